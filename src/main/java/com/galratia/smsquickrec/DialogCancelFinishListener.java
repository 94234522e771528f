/*
 * View click handler that cancels the dialog fixed at construction, skipping it when null, and
 * then finishes the context. The context must be an Activity, or the cast throws.
 */
package com.galratia.smsquickrec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

class DialogCancelFinishListener implements View.OnClickListener{

	DialogCancelFinishListener(ExitHelper e,Dialog dialog,Context context) {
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
