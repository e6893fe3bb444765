// Stand-in for the Ellarel ad network SDK (Video): plays the video ad at videoURL.
package com.ellarel.sdk;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

public class Video extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView videoView = new VideoView(this);
		setContentView(videoView);
		videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoURL")));
		videoView.start();
	}
}
