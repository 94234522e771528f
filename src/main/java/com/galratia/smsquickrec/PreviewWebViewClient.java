/*
 * Keeps link navigation inside the preview's WebView, and after every zoom change asks for focus
 * on that WebView again, including touch-mode focus.
 */
package com.galratia.smsquickrec;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PreviewWebViewClient extends WebViewClient {
	
	final functionPreview preview;

	PreviewWebViewClient(functionPreview preview) {
		this.preview = preview;
	}

	public void onScaleChanged(WebView view, float oldScale, float newScale) {
		super.onScaleChanged(view, oldScale, newScale);
		preview.webView.requestFocus();
		preview.webView.requestFocusFromTouch();
	}

	/**
	 * The url is loaded into this same view, and returning true tells the WebView that the host
	 * has handled the navigation itself.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		preview.webView.getSettings().getJavaScriptEnabled();
		return true;
	}
}
