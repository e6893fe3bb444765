/*
 * Offers a chooser with image capture as the main choice and video capture as an extra initial
 * choice. It closes as soon as any result comes back, and no captured data is read or kept.
 */
package com.ons.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

// Takes a photo or a video with the camera app.
public class OptionforCamera extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent chooser = Intent.createChooser(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "Take a photo or a video");
		chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { new Intent(MediaStore.ACTION_VIDEO_CAPTURE) });
		startActivityForResult(chooser, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		finish();
	}
}
