/*
 * Dialog button handler that only cancels the dialog it was pressed in. A null dialog would throw.
 */
package com.galratia.smsquickrec;

import android.content.DialogInterface;

class DialogCancelClickListener implements DialogInterface.OnClickListener {

	DialogCancelClickListener(ExitHelper exitHelper) {
		owner = exitHelper;
	
	}
	final ExitHelper owner;
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		
	}

}
