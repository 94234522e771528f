/*
 * Cancel listener that removes every child view from the given RelativeLayout whenever the dialog
 * it is attached to is cancelled, by any means.
 */
package com.galratia.smsquickrec;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

class LayoutClearCancelListener implements DialogInterface.OnCancelListener {

	LayoutClearCancelListener(ExitHelper e,RelativeLayout layout) {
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
