/*
 * Shows the app icon full-screen and closes itself after TIMER_RUNTIME milliseconds.
 */
package com.app.appae32b85c6036;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

public class SplashScreenActivity extends Activity {

	/**
	 * 3000 ms is three seconds; because it is public and static, other code can change it before
	 * the screen opens.
	 */
	public static int TIMER_RUNTIME = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView splash = new ImageView(this);
		splash.setImageResource(R.drawable.icon);
		setContentView(splash);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, TIMER_RUNTIME);
	}
}
