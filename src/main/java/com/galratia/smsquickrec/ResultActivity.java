/*
 * Lists the scanned contacts from MyApplication, selects them all or none through a check box, and
 * restores the selected ones once the star balance reaches 200. Recovery inserts each chosen
 * contact anew, deletes its old raw contact, and reports progress and the leftover list to
 * RecoveryResultHandler as numbered messages. The balance is queried online at each resume, never
 * kept below MainActivity.points, and announced with message 2; another button starts a payment
 * priced by item count.
 */
package com.galratia.smsquickrec;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.RawContacts;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.galratia.model.ContactItem;
import com.galratia.adapter.SmsAdapter;
import com.galratia.smsquickrec.data.MyApplication;
import com.huatsingsoft.contactquickrecovery.R;
import com.wanpu.pay.PayConnect;

import java.util.ArrayList;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemClickListener,CompoundButton.OnCheckedChangeListener,UpdatePointsNotifier  {
   private ListView smsList;
   private Button starButton;
   private CheckBox chooseAllBox;
   SmsAdapter smsAdapter;
   ProgressDialog progressDialog;
   /**
    * Star balance; recovery and full display of items both need at least 200, and each update
    * raises it to MainActivity.points if lower.
    */
   public int points=0;
   Button actionButton;
   Handler handler=new RecoveryResultHandler(this);
   TextView starNumText;
   
 /**
  * The sync-adapter flag makes the provider remove the raw contact row outright instead of only
  * marking it deleted.
  */
 public void deleteRawContact(long id){
	 Uri uri = Uri.parse(RawContacts.CONTENT_URI.toString() + "?"+ ContactsContract.CALLER_IS_SYNCADAPTER+"=1");
	 this.getContentResolver().delete(uri, "_id=?", new String[]{String.valueOf(id)});
  }
 
 /**
  * Creates one raw contact per phone number, each with the name and that one number: numbers A and
  * B give two separate raw contacts. A null array inserts nothing.
  */
 public void insertContacts(String name,String[] phoneNumbers)
 {
	ContentValues values = new ContentValues(); //实例化一个ContentValues用来装载待插入的数据
		if(phoneNumbers!=null)
		{
			for(int i=0;i<phoneNumbers.length;i++)
			{
				String phoneNumber=phoneNumbers[i];
				// Needed from the second number on, since values still holds the previous phone
				// row; the raw contact is inserted empty and only its new id is used.
				values.clear();
				Uri rawContactUri=this.getContentResolver().insert(RawContacts.CONTENT_URI, values); //往raw_contact表中插入一条数据，返回此次操作生成的rawContactId
				long rawContactId=ContentUris.parseId(rawContactUri);
		        //往data表插入数据--人名
				values.put(ContactsContract.Data.RAW_CONTACT_ID,rawContactId);
				values.put(ContactsContract.Data.MIMETYPE,StructuredName.CONTENT_ITEM_TYPE); //使用名字类型
				values.put(StructuredName.DISPLAY_NAME, name);                        //name为变量，存储的是联系人的姓名
				getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);          //将联系人信息保存到系统通讯录里 
			   
				values.clear();
				values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
				values.put(ContactsContract.Data.MIMETYPE,Phone.CONTENT_ITEM_TYPE);      //使用电话类型
				values.put(Phone.NUMBER, phoneNumber);
				getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
			}
		}
    
}
  
    public void showScanResult()
    {
		 ArrayList<ContactItem> items=((MyApplication)getApplication()).getItems();
		 // The adapter gets points as they are now; from onCreate that is still the initial 0,
		 // since the balance is only fetched in onResume.
		 smsAdapter=new SmsAdapter(this,R.layout.smsitem,items,points);
		 smsList.setAdapter(smsAdapter); 
		 if(items.size()==0)
		{
			new AlertDialog.Builder(this)
		    .setMessage("抱歉,没有扫描到可以恢复的联系人")
		    .setIcon(R.drawable.ic_launcher)
		    .setPositiveButton("确定", null)
		    .setTitle("温馨提示")
		    .show();
		}
	     else
	     {
	        AlertDialog.Builder builder=new AlertDialog.Builder(this);
	        builder.setMessage("扫描到联系人:"+items.size()+"个").setIcon(R.drawable.ic_launcher).setPositiveButton("确定",null).setTitle("温馨提示").show();			  
	     }
    }
    
    public void recoverContacts()
    {
		 // The loop works on a copy; the list that the screen shows changes on the UI thread, at
		 // message 1.
		 ArrayList<ContactItem> items=new ArrayList<ContactItem>(((MyApplication)getApplication()).getItems());
		 Message msg=new Message();
		 msg.what=99;
		 msg.arg1=items.size();
		 // Message 99 goes out before any insert and carries the total, e.g. 40 for a 40-item
		 // list, checked or not.
		 handler.sendMessage(msg);
	 
		 int count=0;
		 for(int i=0;i<items.size();i++)
		 {
			ContactItem item=items.get(i);
			 // A contact without numbers inserts nothing, so it is neither deleted nor counted.
			 if(item.isChecked() && item.getPhoneNumbers()!=null && item.getPhoneNumbers().length>0){
		     insertContacts(item.getName(), item.getPhoneNumbers());
		     // Removing index i slides the next item into i, so i steps back; with A, B, C and A
		     // recovered, B is examined next at index 0 instead of skipped.
		     items.remove(i);
		     i=i-1;
		     // A failed delete is ignored and the item still counts, because its new copy is
		     // already inserted.
		     try{
		    	deleteRawContact(item.getRawContactId()); 
		     }catch(Exception e){};
		     count++; 
		 } 
		 // Sent on every loop pass, recovered or not, with the running count, so a 40-item list
		 // yields 40 such messages.
		 Message msg2=new Message();
		 msg2.what=88;
		 msg2.arg1=count;
		 handler.sendMessage(msg2);
		}
		
		 
		// arg1 holds how many were recovered and obj the copy with those removed, i.e. the items
		// left unrecovered.
		Message msg3=new Message();
		msg3.what=1;
		msg3.arg1=count;
		msg3.obj=items;
	    handler.sendMessage(msg3);		 
		
     }
     
	/**
	 * 在线积分查询成功时调用
	 */
	@Override
	public void getUpdatePoints(String arg0, int arg1) {
		// The online value is taken, then raised to MainActivity.points if lower: 150 online and
		// 300 locally gives 300.
		points=arg1;
		 if(points<MainActivity.points)
       	  points=MainActivity.points;
	    handler.sendEmptyMessage(2);
	}

	/**
	 * 在线积分查询失败时调用
	 */
	@Override
	public void getUpdatePointsFailed(String arg0) {
		if(points<MainActivity.points)
       	  points=MainActivity.points;
		handler.sendEmptyMessage(2);
	}
   
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		 // Both branches set every scanned item to the box's new state, so unchecking deselects
		 // all of them.
		 ArrayList<ContactItem> items=((MyApplication)getApplication()).getItems();
		
		if(isChecked)       //是，选择
		  for(int i=0;i<items.size();i++){
			 ContactItem item=items.get(i);
			 item.setChecked(isChecked);
		  }
		  else{
			  for(int i=0;i<items.size();i++){
				 ContactItem item=items.get(i);
				 item.setChecked(isChecked);
			  }
		  }
		 smsAdapter.notifyDataSetChanged(); 
	}
	@Override
	public void onClick(View arg0) {
		
		if(arg0.getId()==R.id.action)
		{
		 ArrayList<ContactItem> items=((MyApplication)getApplication()).getItems();
		 if(items.size()==0)
		    Toast.makeText(this, "抱歉，没有扫描到可恢复的联系人", Toast.LENGTH_LONG).show();
		 else
		   if (points<200){
		    Toast.makeText(this, "星星不足200, 无法恢复选择项", Toast.LENGTH_LONG).show();		   
		   }else{
			// Disabled so a second tap cannot start a second recovery thread; onResume enables it
			// again.
			actionButton.setClickable(false);
		    new RecoveryStartThread(this).start();		    
		   } 
		}
		else if(arg0.getId()==R.id.starget)
		{
			ArrayList<ContactItem>items=((MyApplication)getApplication()).getItems(); 
			int itemSize=items.size();
			if(itemSize==0)
				Toast.makeText(this, "无需支付", Toast.LENGTH_SHORT).show();
			else
			{
				// Fee tiers by scanned item count, upper bounds exclusive: 14 items cost 10, 15
				// cost 20, 60 cost 30, and 300 or more cost 50.
				int fee=0;
				 if(itemSize<15)fee=10;
				 else if(itemSize<25) fee=20;
				 else if(itemSize<50) fee=25;
				 else if(itemSize<100) fee=30;
				 else if(itemSize<150) fee=35;
				 else if(itemSize<200) fee=40;
				else if(itemSize<300) fee=45;
				 else fee=50;
				 				
				 String tranNo=String.valueOf(System.currentTimeMillis());  
				 String userID=PayConnect.getInstance(this).getDeviceId(this);
				 
				 // The remote rate defaults to 1; a non-numeric value makes Float.valueOf throw.
				 // With 60 items and rate 0.8 the amount is 24.0.
				 float rate = Float.valueOf(AppConnect.getInstance(this).getConfig("pricerate", "1"));  
				 float amount=fee*rate; 
				PayConnect.getInstance(this).pay(this,tranNo, userID, amount, "200星星购买","恢复通讯录",null, new PayFinishListener(this));
				super.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			}
			
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_layout);
		
		smsList=(ListView)this.findViewById(R.id.smsList);
		smsList.setOnItemClickListener(this);
		 
		showScanResult();        //显示扫描结果
		 
		 
		actionButton=(Button)this.findViewById(R.id.action);
		actionButton.setOnClickListener(this);
	 
		ActionBar bar=getSupportActionBar();
		
		chooseAllBox=(CheckBox)this.findViewById(R.id.chooseall);
		chooseAllBox.setOnCheckedChangeListener(this);
		
		
		starButton=(Button)this.findViewById(R.id.starget);
		starButton.setOnClickListener(this);
		bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bar_bg));
		bar.setStackedBackgroundDrawable(getResources().getDrawable(R.drawable.bar_bg));
		 
		starNumText=(TextView)this.findViewById(R.id.startnum);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public void onItemClick(AdapterView parent, View v, int position,
			long id) {
		 // Below 200 a tap only shows a toast; at 200 or more nothing happens here.
		 if (points<200){
		    Toast.makeText(this, "星星不足200,无法完整显示", Toast.LENGTH_LONG).show();		   
		 }
	}
	 @Override  
	    public boolean onKeyDown(int keyCode, KeyEvent event) {  
	        if (keyCode == KeyEvent.KEYCODE_BACK) {  
	              finish();
	              // Set right after finish so this exit uses the slide animations instead of the
	              // default ones.
	              super.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	        }  
	        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);  
	    }  
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			Intent intent=new Intent(this,functionPreview.class);
			startActivity(intent);
			super.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onResume(){
		
		// The online answer comes back through getUpdatePoints or getUpdatePointsFailed; the lines
		// below use the value held now, so message 2 goes out before that answer.
		AppConnect.getInstance(this).getPoints(this);	
		if(points<MainActivity.points)
       	  points=MainActivity.points;
		handler.sendEmptyMessage(2);
		actionButton.setClickable(true);
		super.onResume();
	}
	
}
