package com.galratia.smsquickrec;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import cn.waps.AppConnect;

import com.huatsingsoft.contactquickrecovery.R;
import com.wanpu.pay.PayConnect;

public class MainActivity extends AppCompatActivity {    
	
	public static int points=0;          //积分
	public static boolean spendPending=false;

	public void setActionBarBackground()
	{
		ActionBar bar=getSupportActionBar();
		bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bar_bg));
		
	}    
	
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The SDK instance is created with the id first; later getInstance(this) calls reuse it.
        AppConnect.getInstance("YOUR_APP_ID","default",this);	//初始化
        PayConnect.getInstance("YOUR_APP_ID", "default", this); 
        AppConnect.getInstance(this).initUninstallAd(this); 
        AppConnect.getInstance(this).initPopAd(this);
        // On recreation the fragment manager restores the fragment itself, so adding here only on
        // first start avoids a duplicate; the restored one is given this activity.
        if (savedInstanceState==null)
    	{                      
     	   RecoveryFragment fragment=new RecoveryFragment();
     	   fragment.setActivity(this);
     	   
           getSupportFragmentManager()
           .beginTransaction()
           .add(R.id.container, fragment)
           .commit();
    	}
        else
           ((RecoveryFragment)getSupportFragmentManager().findFragmentById(R.id.container)).setActivity(this);
        
        setActionBarBackground();
        spendPending=false;
    }
    @Override  
	protected void onDestroy() {  
		// 50 points are charged only if spendPending was set during this run; onCreate resets it
		// to false.
		if(spendPending){
			   AppConnect.getInstance(this).spendPoints(50);    //扣除积分
		}
		PayConnect.getInstance(this).close();		
	    AppConnect.getInstance(this).close();  
	    super.onDestroy();  
	}   
      
      
	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	    if (keyCode == KeyEvent.KEYCODE_BACK) {  
	         ExitHelper.getInstance().exit(this);
	    }  
	    // Back is consumed and goes through ExitHelper instead of the default finish; other keys keep
	    // their default handling.
	    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);  
	}  
    
}
