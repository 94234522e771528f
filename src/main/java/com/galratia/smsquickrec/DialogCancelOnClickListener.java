/*
 * Dialog button handler that cancels the clicked dialog and does nothing else. A null dialog would
 * throw.
 */
package com.galratia.smsquickrec;

import android.content.DialogInterface;

class DialogCancelOnClickListener implements DialogInterface.OnClickListener {

	DialogCancelOnClickListener(ExitHelper e) {
		owner = e;
	}
	final ExitHelper owner;

	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		
	}

}
