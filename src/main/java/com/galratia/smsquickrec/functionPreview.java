/*
 * Activity that shows a single web page in a WebView, with a drawable background on the support
 * action bar.
 */
package com.galratia.smsquickrec;

import android.os.Bundle;
import android.webkit.WebView;

import com.huatsingsoft.contactquickrecovery.R;

public class functionPreview extends android.support.v7.app.AppCompatActivity{

	WebView webView ;
	String url;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.function_preview);
		
		webView = (WebView) findViewById(R.id.webView_preview);	
		
		// getSupportActionBar returns null when the theme has no action bar, so this screen needs
		// a theme that supplies one.
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bar_bg));
		url="http://preview.example/item/8968a2a2d45ce19028ce9d4b";
		
		webView.loadUrl(url);
		// The client is set after loadUrl has been called and handles page navigation for this
		// activity from then on.
		webView.setWebViewClient(new PreviewWebViewClient(this));
		
	}
	

	
}
