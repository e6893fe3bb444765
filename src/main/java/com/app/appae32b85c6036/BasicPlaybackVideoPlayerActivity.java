package com.app.appae32b85c6036;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Plays the Ooyala video embed_code of the provider pcode.
public class BasicPlaybackVideoPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		setTitle(getIntent().getStringExtra("selection_name"));
		webView.loadUrl("https://player.ooyala.com/iframe.html?ec=" + getIntent().getStringExtra("embed_code") + "&pbid=&pcode=" + getIntent().getStringExtra("pcode"));
	}
}
