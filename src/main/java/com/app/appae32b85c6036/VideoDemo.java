package com.app.appae32b85c6036;

// Plays the YouTube video videoId; videoInfo is its title.
public class VideoDemo extends PdfView {

	@Override
	void showPage() {
		setTitle(getIntent().getStringExtra("videoInfo"));
		// videoId goes into the embed address; autoplay starts playback as soon as the page loads.
		webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("videoId") + "?autoplay=1");
	}
}
