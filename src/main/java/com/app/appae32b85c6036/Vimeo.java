package com.app.appae32b85c6036;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Plays the Vimeo video vimeoid: an id, or a full player URL.
public class Vimeo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		String vimeoId = getIntent().getStringExtra("vimeoid");
		webView.loadUrl(vimeoId.startsWith("http") ? vimeoId : "https://player.vimeo.com/video/" + vimeoId + "?autoplay=1");
	}
}
