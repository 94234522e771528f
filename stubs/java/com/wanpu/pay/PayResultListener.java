// Stand-in for the payment SDK's result callback (the SDK is not served by any registry).
package com.wanpu.pay;

import android.content.Context;

public interface PayResultListener {
	void onPayFinish(Context context, String orderId, int resultCode, String resultString,
			int payType, float amount, String couponsStr);
}
