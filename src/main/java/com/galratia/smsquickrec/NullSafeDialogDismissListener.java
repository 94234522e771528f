/*
 * View click handler that cancels the dialog fixed at construction and does nothing when that
 * dialog is null. The activity stays open.
 */
package com.galratia.smsquickrec;

import android.app.Dialog;
import android.view.View;

class NullSafeDialogDismissListener implements View.OnClickListener {

	NullSafeDialogDismissListener(ExitHelper e, Dialog dialog) {
		owner = e;
		this.dialog = dialog;
	}
	final ExitHelper owner;
	private final Dialog dialog;
	
	@Override
	public void onClick(View v) {
		if(dialog!=null)
			dialog.cancel();
		
	}

}
