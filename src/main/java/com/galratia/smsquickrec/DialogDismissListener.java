/*
 * View click handler that cancels the dialog given at construction. That dialog must not be null,
 * or the click throws.
 */
package com.galratia.smsquickrec;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

	DialogDismissListener(ExitHelper e, Dialog dialog) {
		owner = e;
		this.dialog = dialog;
	}
	final ExitHelper owner;
	private final Dialog dialog;
	
	@Override
	public void onClick(View v) {
		dialog.cancel();
	}

}
