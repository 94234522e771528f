/*
 * When the attached dialog is cancelled, by button, back key or code, all child views are removed
 * from the RelativeLayout given at construction.
 */
package com.galratia.smsquickrec;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

class LayoutClearOnCancelListener implements DialogInterface.OnCancelListener {

	LayoutClearOnCancelListener(ExitHelper e,RelativeLayout layout) {
		owner = e;
		this.layout = layout;
	}
	final ExitHelper owner;
	private final RelativeLayout layout;
	
	@Override
	public void onCancel(DialogInterface dialog) {
		layout.removeAllViews();
	}

}
