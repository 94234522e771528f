/*
 * Cancels the dialog given at construction when the view is clicked. A null dialog makes the click
 * throw.
 */
package com.galratia.smsquickrec;

import android.app.Dialog;
import android.view.View;

class DialogDismissViewListener implements View.OnClickListener {

	DialogDismissViewListener(ExitHelper e, Dialog dialog) {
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
