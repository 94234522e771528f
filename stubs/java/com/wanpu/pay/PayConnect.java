// Stand-in for the payment SDK (not served by any registry): no pay view and no money. pay()
// answers unpaid, unless a test's own call to setPaidForTest(true) switched it to pay.
package com.wanpu.pay;

import android.content.Context;
import android.provider.Settings;

public class PayConnect {
	private static PayConnect instance;
	private boolean paid = false;

	public static synchronized PayConnect getInstance(String appId, String channel, Context context) {
		if (instance == null)
			instance = new PayConnect();
		return instance;
	}

	public static PayConnect getInstance(Context context) {
		return getInstance(null, null, context);
	}

	/** For tests only: makes pay() answer paid. */
	public void setPaidForTest(boolean paid) {
		this.paid = paid;
	}

	public String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public void pay(Context context, String orderId, String userId, float price, String goodsName,
			String goodsDesc, String notifyUrl, PayResultListener listener) {
		if (paid)
			listener.onPayFinish(context, orderId, 0, "支付成功", 1, price, null);
		else
			listener.onPayFinish(context, orderId, -1, "支付未完成", 0, price, null);
	}

	public void confirm(String orderId, int payType) {
	}

	public void closePayView(Context context) {
	}

	public void close() {
		synchronized (PayConnect.class) {
			instance = null;
		}
	}
}
