package com.app.appae32b85c6036;

// Plays the Vimeo video vimeoid: an id, or a full player URL.
public class Vimeo extends PdfView {

	@Override
	void showPage() {
		String vimeoId = getIntent().getStringExtra("vimeoid");
		// Any value starting with http is loaded as given.
		webView.loadUrl(vimeoId.startsWith("http") ? vimeoId : "https://player.vimeo.com/video/" + vimeoId + "?autoplay=1");
	}
}
