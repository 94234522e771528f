/*
 * Cancels the stored dialog on a view click, skipping the call when no dialog was given. Unlike
 * the finishing listeners, it leaves the activity running.
 */
package com.galratia.smsquickrec;

import android.app.Dialog;
import android.view.View;

class NullSafeDialogViewListener implements View.OnClickListener {

	NullSafeDialogViewListener(ExitHelper e, Dialog dialog) {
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
