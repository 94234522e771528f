/*
 * Shows the splash layout, then after splashDelay milliseconds (1000) runs SplashDelayTask on the
 * main thread through a Handler created here.
 */
package com.galratia.smsquickrec;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.huatsingsoft.contactquickrecovery.R;

public class SplashActivity extends Activity {
	private final int splashDelay=1000;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			setContentView(R.layout.splash);
			try{
			Handler handler=new Handler();
		    	handler.postDelayed(new SplashDelayTask(this),splashDelay);
			}catch(Exception e){
				
			}

	}
}
