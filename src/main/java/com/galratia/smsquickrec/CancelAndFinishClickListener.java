/*
 * Dialog button handler that cancels the dialog it was pressed in, if there is one, and then
 * closes the activity it was given as context.
 */
package com.galratia.smsquickrec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

class CancelAndFinishClickListener implements DialogInterface.OnClickListener {

	CancelAndFinishClickListener(ExitHelper e, Context context) {
		owner = e;
		this.context = context;
	}
	final ExitHelper owner;
	private final Context context;
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The context is cast to Activity, so any other kind of Context throws ClassCastException
		// on click.
		if(dialog!=null)
			dialog.cancel();
		((Activity)context).finish();
		
	}

}
