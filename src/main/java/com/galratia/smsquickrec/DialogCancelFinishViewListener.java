/*
 * Cancels its stored dialog, if any, when the view is clicked, then finishes the owning screen.
 * The context passed in must be an Activity for the cast to succeed.
 */
package com.galratia.smsquickrec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

class DialogCancelFinishViewListener implements View.OnClickListener{

	DialogCancelFinishViewListener(ExitHelper e,Dialog dialog,Context context) {
		owner = e;
		this.dialog = dialog;
		this.context = context;
	}
	final ExitHelper owner;
	private final Dialog dialog;
	private final Context context;
	
	@Override
	public void onClick(View v) {
		if(dialog!=null)
			dialog.cancel();
		((Activity)context).finish();
		
	}

}
