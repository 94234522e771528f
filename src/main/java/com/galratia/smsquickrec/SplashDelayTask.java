/*
 * Starts the main screen first and only then finishes the splash, so the splash is not left on the
 * back stack.
 */
package com.galratia.smsquickrec;

import android.content.Intent;

/**
 * Posted by the splash screen: opens the main screen and closes the splash.
 */
class SplashDelayTask implements Runnable {

	SplashDelayTask(SplashActivity activity) {
		this.activity = activity;
	}

	final SplashActivity activity;

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}
}
