package com.app.appae32b85c6036;

// Shows the Facebook page's feed at URLDEFA.
public class FacebookFeeds extends PdfView {

	@Override
	void showPage() {
		// The address in URLDEFA is loaded as given, in PdfView's web view.
		webView.loadUrl(getIntent().getStringExtra("URLDEFA"));
	}
}
