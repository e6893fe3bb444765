package com.app.appae32b85c6036;

// Plays the Ooyala video embed_code of the provider pcode.
public class BasicPlaybackVideoPlayerActivity extends PdfView {

	@Override
	void showPage() {
		setTitle(getIntent().getStringExtra("selection_name"));
		// embed_code and pcode go into the player address exactly as given; pbid stays empty.
		webView.loadUrl("https://player.ooyala.com/iframe.html?ec=" + getIntent().getStringExtra("embed_code") + "&pbid=&pcode=" + getIntent().getStringExtra("pcode"));
	}
}
