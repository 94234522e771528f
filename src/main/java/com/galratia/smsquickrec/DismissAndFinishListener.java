/*
 * Dialog button handler that cancels the clicked dialog if present and then finishes the activity
 * held as context, so the screen closes after the choice.
 */
package com.galratia.smsquickrec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {

	DismissAndFinishListener(ExitHelper e, Context context) {
		owner = e;
		this.context = context;
	}
	final ExitHelper owner;
	private final Context context;
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		if(dialog!=null)
			dialog.cancel();
			
		((Activity)context).finish();
	}

}
