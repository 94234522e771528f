/*
 * Runs on the looper it is bound to and turns numeric message codes from background recovery work
 * into changes on a ResultActivity. Code 9 builds and shows a horizontal progress dialog, 99 sets
 * that dialog's maximum and 88 its current progress. Code 9 must therefore arrive before 99 or 88,
 * or those codes act on whatever dialog the field held before. Code 1 closes the dialog and
 * reports the result, and code 2 refreshes the points display.
 */
package com.galratia.smsquickrec;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.galratia.smsquickrec.data.MyApplication;

import java.util.ArrayList;

class RecoveryResultHandler extends Handler {
	
	RecoveryResultHandler(ResultActivity activity){
		this.activity=activity;
	}
	final ResultActivity activity;
	@Override
	public void handleMessage(Message m) {
		if (m.what == 9) {
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // 设置风格为进度条
			activity.progressDialog.setTitle("温馨提示");
			activity.progressDialog.setMessage("正在进行恢复，请稍后...");
			activity.progressDialog.setIndeterminate(false);
			// The user may cancel with the back key, but touching outside the dialog does not
			// close it.
			activity.progressDialog.setCancelable(true);
			activity.progressDialog.setCanceledOnTouchOutside(false);
			activity.progressDialog.show();
		}

		if (m.what == 99) {
			activity.progressDialog.setMax(m.arg1);
		}

		if (m.what == 88) {
			activity.progressDialog.setProgress(m.arg1);
		}

		if (m.what == 1) {
			activity.progressDialog.cancel();
			// obj holds the items left after recovery; the shown list keeps only those.
			((MyApplication) activity.getApplication()).getItems().retainAll((ArrayList) m.obj);
			activity.smsAdapter.notifyDataSetChanged();
			// arg1 is the number of contacts restored. Zero shows a prompt and makes the action
			// button clickable again. A positive count sets MainActivity.spendPending and shows a
			// second toast about the cost.
			if(m.arg1==0){
				Toast.makeText(activity, "请选择需要恢复的联系人!", Toast.LENGTH_LONG).show();
				activity.actionButton.setClickable(true);
			}else{
				Toast.makeText(activity, "成功恢复联系人" + m.arg1 + "条",
						Toast.LENGTH_LONG).show();
				if (m.arg1 > 0) {
					MainActivity.spendPending = true;
					Toast.makeText(activity, "恢复消耗50星星值,将会在软件退出后扣除",
							Toast.LENGTH_LONG).show();
				}
			}
			

		} else if (m.what == 2) {

			// Code 2 refreshes the shown points and hands the same value to the adapter.
			activity.starNumText.setText("" + activity.points);
			activity.smsAdapter.setPoints(activity.points);
			activity.smsAdapter.notifyDataSetChanged();
		}
		
	}
}
