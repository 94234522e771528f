/*
 * Shows a toast with the payment result. When resultCode is 0 it also credits 200 points twice:
 * once through AppConnect and once by adding to the static MainActivity.points. It then confirms
 * the order and closes the payment view.
 */
package com.galratia.smsquickrec;

import android.content.Context;
import android.widget.Toast;

import cn.waps.AppConnect;

import com.wanpu.pay.PayConnect;
import com.wanpu.pay.PayResultListener;

public class PayFinishListener implements PayResultListener {
	final ResultActivity activity;
	
	public PayFinishListener(ResultActivity activity){
		this.activity = activity;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onPayFinish(Context context, String orderId, int resultCode,
			String resultString, int payType, float amount,
			String couponsStr) {
		
		// a result code of 0 means the payment went through
		if (resultCode == 0) {
			Toast.makeText(activity.getApplicationContext(),
					resultString+"："+amount+"元",
					Toast.LENGTH_LONG).show();
			AppConnect.getInstance(activity).awardPoints(200, activity);
			MainActivity.points += 200;
			// The order is confirmed with the same orderId and payType the callback received, and
			// only after that is the payment view closed.
			PayConnect.getInstance(activity).confirm(orderId, payType);
			PayConnect.getInstance(activity).closePayView(context);

		} else {

			Toast.makeText(activity.getApplicationContext(),
					resultString,
					Toast.LENGTH_LONG).show();
		}
	}

}
