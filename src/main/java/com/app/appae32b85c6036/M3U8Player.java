package com.app.appae32b85c6036;

// Plays the HLS stream at m3u8id.
public class M3U8Player extends M3uPlayer {

	@Override
	String streamUrl() {
		return getIntent().getStringExtra("m3u8id");
	}
}
