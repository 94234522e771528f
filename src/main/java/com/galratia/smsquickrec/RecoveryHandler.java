/*
 * Turns numbered messages into the UI steps of a recovery run: creating and filling a progress
 * dialog, then opening ResultActivity when the run ends (11) or the root check fails (7). It
 * writes progressDialog and progressCount into the fragment it was built with.
 */
package com.galratia.smsquickrec;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RecoveryHandler extends Handler
{   

	final RecoveryFragment fragment;
	
	RecoveryHandler(RecoveryFragment fragment)
	{
	  this.fragment=fragment;
	} 
   
		@Override
		public void handleMessage(Message msg){
		 	 // Message 9 must arrive before 10, 11 and 99, since only this case creates the dialog
		 	 // those cases use.
		 	 if(  msg.what==9)  
		 	 {    
			    fragment.progressDialog=new ProgressDialog(fragment.activity);
			    fragment.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);		  //内容显示格式定义
			    /* ProgressDialog的标题 */
			    fragment.progressDialog.setTitle("温馨提示");
			    /* ProgressDialog显示数据 */
			    fragment.progressDialog.setMessage("正在进行恢复，请稍后...");				  
			    fragment.progressDialog.setIndeterminate(false);
			    fragment.progressDialog.setCancelable(true);							  
			    fragment.progressDialog.setCanceledOnTouchOutside(false);
		
			    fragment.progressDialog.show();						 
		 	 }	
		 	if(msg.what==10)
		 	{
		 		// Each 10 moves the bar by one; progressCount starts at 1, so the first 10 sets 1,
		 		// the second 2.
		 		fragment.progressDialog.setProgress(fragment.progressCount++);
		 	} 
		 	if(msg.what==11)  
		 	{
		 		fragment.progressDialog.cancel();
		 		fragment.activity.startActivity(new Intent(fragment.activity,ResultActivity.class));
		 		fragment.activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		 	}
		 	if(msg.what==7)
		 	{
		 		 Toast.makeText(fragment.activity, "没有root权限,请root以后使用", Toast.LENGTH_LONG).show();
		 		fragment.activity.startActivity(new Intent(fragment.activity,ResultActivity.class));
		 	}
		 	if(msg.what==99)
		 	{			 		
		 		 // The maximum comes from arg1; with arg1 of 40 the bar is full once forty 10
		 		 // messages have arrived.
		 		 fragment.progressDialog.setMax(msg.arg1);
		 	}
	  } 
}
