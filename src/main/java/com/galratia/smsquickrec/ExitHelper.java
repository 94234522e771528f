/*
 * Builds a new exit dialog on each call from one shared instance that holds no state. Each button
 * and the dialog's cancel get their own listener.
 */
package com.galratia.smsquickrec;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huatsingsoft.contactquickrecovery.R;

/**
 * Asks before leaving the main screen: confirm cancels the dialog and finishes the activity,
 * cancel only closes the dialog.
 */
public class ExitHelper {
	private static final ExitHelper instance = new ExitHelper();

	public static ExitHelper getInstance() {
		return instance;
	}

	public void exit(Context context) {
		Dialog dialog = new Dialog(context);
		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.exit_dialog, null);
		dialog.setContentView(layout);
		layout.findViewById(R.id.confirm).setOnClickListener(new DialogCancelFinishListener(this, dialog, context));
		layout.findViewById(R.id.cancel).setOnClickListener(new NullSafeDialogDismissListener(this, dialog));
		// Set on the dialog rather than on a button, so it runs on every cancel, including the
		// back key while the dialog shows.
		dialog.setOnCancelListener(new LayoutClearCancelListener(this, layout));
		dialog.show();
	}
}
