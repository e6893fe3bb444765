package com.app.appae32b85c6036;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Shows the PDF at URL through the Google viewer.
public class PDFViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl("https://docs.google.com/viewer?embedded=true&url=" + android.net.Uri.encode(getIntent().getStringExtra("URL")));
	}
}
