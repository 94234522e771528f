/*
 * Shows the pop-up ad over the fragment's activity whenever the view this listener is set on is
 * clicked.
 */
package com.galratia.smsquickrec;

import android.view.View;

import cn.waps.AppConnect;

class AdClickListener implements View.OnClickListener
{
	final RecoveryFragment fragment;
	
	AdClickListener(RecoveryFragment fragment)
	{
	   this.fragment=fragment;
	}
	
	@Override
	public void onClick(View arg0) {
		AppConnect.getInstance(fragment.activity).showPopAd(fragment.activity);
	}
}
