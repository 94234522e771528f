/*
 * Background thread that posts code 9 to open the progress dialog and then runs recoverContacts on
 * itself, off the UI thread.
 */
package com.galratia.smsquickrec;

class RecoveryStartThread extends Thread {

	RecoveryStartThread(ResultActivity activity) {
		this.activity = activity;
	}

	final ResultActivity activity;

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(9);
		activity.recoverContacts();

	}
}
