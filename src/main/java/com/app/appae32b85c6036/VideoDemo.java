package com.app.appae32b85c6036;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Plays the YouTube video videoId; videoInfo is its title.
public class VideoDemo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		setTitle(getIntent().getStringExtra("videoInfo"));
		webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("videoId") + "?autoplay=1");
	}
}
