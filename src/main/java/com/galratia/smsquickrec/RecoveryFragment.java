/*
 * Builds the start screen and hands itself to both click listeners, which reach its activity,
 * handler and progress fields; RecoveryHandler writes progressDialog and progressCount.
 */
package com.galratia.smsquickrec;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.huatsingsoft.contactquickrecovery.R;

/*
 * Main app fragment with the start button and a text view that shows
 * a pop-up advertisement when clicked.
 */
public class RecoveryFragment extends Fragment{

	private Button startButton;
	ProgressDialog progressDialog;
	int progressCount=1;
	TextView textView;
	/**
	 * Replaced through setActivity, which MainActivity calls on first start and after recreation;
	 * dialogs, toasts and new screens use this reference.
	 */
	Activity activity=getActivity();
	Handler	 handler=new RecoveryHandler(this);
	
	public void setActivity(Activity activity)
	{
    	this.activity=activity;
	}	
					 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
	
		View view = inflater.inflate(
				R.layout.fragment_main, container, false);
		
		startButton = (Button) view.findViewById(R.id.startButton);
		startButton.setOnClickListener(new StartClickListener(this));
		
		textView=(TextView)view.findViewById(R.id.textView2);
		textView.setOnClickListener(new AdClickListener(this));
		
		return view;
	
	} 
	 
	@Override
	public void onResume(){  
	    // Undoes the setClickable(false) from StartClickListener, so the button works again once
	    // this fragment resumes.
	    startButton.setClickable(true);
		super.onResume();
	}

 
}
