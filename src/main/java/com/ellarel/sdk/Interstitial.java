/*
 * Full-screen activity that shows an already created ad view at the orientation and size given in
 * its intent. It hides the title bar and sets the full-screen flags before setContentView, as
 * Android requires for window features. It then locks the orientation from the extras and adds the
 * static AdserveView held by InterstitialAd to the container, and the close button finishes the
 * activity.
 */
package com.ellarel.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.appae32b85c6036.R;

public class Interstitial extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.interstitial);

		Intent intent = getIntent();
		String deviceOrientation = intent.getStringExtra("deviceOrientation");
		// Defaults to true when the extra is missing, which gives the normal landscape or portrait
		// lock.
		boolean rotation = intent.getBooleanExtra("rotation", true);

		// LANDSCAPE or PORTRAIT with rotation true locks to that orientation, and with rotation
		// false to its reverse; any other orientation string leaves it unspecified.
		if (deviceOrientation.equals("LANDSCAPE") && rotation == true) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (deviceOrientation.equals("PORTRAIT") & rotation == true) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (deviceOrientation.equals("LANDSCAPE") && rotation == false) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
		} else if (deviceOrientation.equals("PORTRAIT") & rotation == false) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}

		// Sizes arrive as decimal strings; "300" at density 2.0 becomes 600 pixels.
		int bannerWidth = Integer.parseInt(intent.getStringExtra("bannerWidth"));
		int bannerHeight = Integer.parseInt(intent.getStringExtra("bannerHeight"));

		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.ellarelAdView);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(convertToDp(bannerWidth), convertToDp(bannerHeight));
		relativeLayout.addView(InterstitialAd.interstitialAdserveView, params);

		ImageView img_close = (ImageView) findViewById(R.id.closeAds);
		img_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private int convertToDp(int dip) {
		float scale = this.getResources().getDisplayMetrics().density;
		return (int) (dip * scale + 0.5f);
	}

}
