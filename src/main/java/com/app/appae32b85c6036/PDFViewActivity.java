package com.app.appae32b85c6036;

// Shows the PDF at URL through the Google viewer.
public class PDFViewActivity extends PdfView {

	@Override
	void showPage() {
		// The PDF address is encoded so it fits into the viewer's url parameter.
		webView.loadUrl("https://docs.google.com/viewer?embedded=true&url=" + android.net.Uri.encode(getIntent().getStringExtra("URL")));
	}
}
