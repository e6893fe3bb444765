/*
 * Opens the system content picker for any image type and, on a successful pick, decodes the image
 * and stores it, its content URI string and the device's ANDROID_ID in static fields for other
 * code to read after this activity closes. The activity's own result only reports success or
 * cancellation.
 */
package com.ons.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;

import java.io.InputStream;

// Picks a photo from the gallery; keeps its path, its bitmap and the device id for the chat upload.
public class Option extends Activity {

	public static String imagePath;
	public static Bitmap bitmap;
	public static String android_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		pick.setType("image/*");
		startActivityForResult(pick, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is not checked, since this activity starts only one request. A cancel
		// or empty result leaves the static fields as an earlier pick left them.
		if (resultCode == RESULT_OK && data != null && data.getData() != null) {
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
				imagePath = data.getData().toString();
				android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
				setResult(RESULT_OK);
			} catch (Exception e) {
				setResult(RESULT_CANCELED);
			}
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
