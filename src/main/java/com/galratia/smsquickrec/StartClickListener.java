/*
 * A tap shows a root-permission toast, disables the tapped view until RecoveryFragment resumes,
 * and runs ContactRecovery.prepare with the fragment's activity and handler.
 */
package com.galratia.smsquickrec;

import android.view.View;
import android.widget.Toast;

class StartClickListener implements View.OnClickListener
{
	final RecoveryFragment fragment;
	
	StartClickListener(RecoveryFragment fragment)
	{
	  this.fragment=fragment; 	
	}
	
	@Override
	public void onClick(View arg0) {
		Toast.makeText(fragment.getActivity(), "请授予root权限", Toast.LENGTH_SHORT).show();
    	arg0.setClickable(false);		    	
    	ContactRecovery cr=new ContactRecovery(fragment.activity,fragment.handler);
    	cr.prepare();
	}
	
}
