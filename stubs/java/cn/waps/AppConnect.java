// Stand-in for the ad and points-wall SDK (not served by any registry): the points live in
// memory from 0 until close(), the config has no server and gives the default, and the ads show
// nothing: they only log that they were asked for.
package cn.waps;

import android.content.Context;
import android.util.Log;

public class AppConnect {
	private static final String TAG = "AppConnect";
	private static AppConnect instance;
	private int points = 0;

	public static synchronized AppConnect getInstance(String appId, String channel, Context context) {
		if (instance == null)
			instance = new AppConnect();
		return instance;
	}

	public static AppConnect getInstance(Context context) {
		return getInstance(null, null, context);
	}

	public void initUninstallAd(Context context) {
		Log.i(TAG, "initUninstallAd");
	}

	public void initPopAd(Context context) {
		Log.i(TAG, "initPopAd");
	}

	public void showPopAd(Context context) {
		Log.i(TAG, "showPopAd");
	}

	public String getConfig(String key, String defaultValue) {
		return defaultValue;
	}

	public synchronized void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints(TAG, points);
	}

	public synchronized void awardPoints(int amount, UpdatePointsNotifier notifier) {
		points += amount;
		notifier.getUpdatePoints(TAG, points);
	}

	public synchronized void spendPoints(int amount) {
		points -= amount;
	}

	public void close() {
		synchronized (AppConnect.class) {
			instance = null;
		}
	}
}
