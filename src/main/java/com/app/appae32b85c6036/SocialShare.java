/*
 * Opens a plain-text share chooser with the app name as subject and this package's store link as
 * text. It finishes at once, so only the chooser stays on screen.
 */
package com.app.appae32b85c6036;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// Opens the share chooser with the app's store link.
public class SocialShare extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
		// The chooser asks every time rather than using a remembered default app.
		startActivity(Intent.createChooser(share, "Share via"));
		finish();
	}
}
