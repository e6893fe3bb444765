/*
 * Plays a stream in a full-screen VideoView with media controls. Subclasses pick the address by
 * overriding streamUrl, which returns the url extra by default.
 */
package com.app.appae32b85c6036;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

// Plays the stream at url.
public class M3uPlayer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView videoView = new VideoView(this);
		videoView.setMediaController(new MediaController(this));
		setContentView(videoView);
		videoView.setVideoURI(Uri.parse(streamUrl()));
		videoView.start();
	}

	/**
	 * Called from onCreate, so an override must not depend on state that is set later.
	 */
	String streamUrl() {
		return getIntent().getStringExtra("url");
	}
}
