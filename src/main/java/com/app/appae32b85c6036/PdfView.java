package com.app.appae32b85c6036;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Shows the page at pdfurl in a web view.
public class PdfView extends Activity {

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		// JavaScript is on for every screen that extends this class.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		// Runs after the web view is set as the content, so overriding showPage methods can use
		// webView.
		showPage();
	}

	// Loads what this screen shows.
	void showPage() {
		webView.loadUrl(getIntent().getStringExtra("pdfurl"));
	}
}
