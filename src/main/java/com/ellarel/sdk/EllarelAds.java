/*
 * Requests one ad of a chosen type and shows it once the view reports a successful load. show()
 * builds a request URL from the ad type, orientation, tablet check and locale country, creates an
 * AdserveView, and registers a listener on it. On success, the banner type inflates the banner
 * layout with a close button onto the window's root view, and every other type starts the
 * Interstitial activity with the orientation, size and rotation in intent extras. resume() and
 * pause() forward to the view that show() created, so show() must be called first.
 */
package com.ellarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.appae32b85c6036.R;
import com.ellarel.sdk.data.Response;

public class EllarelAds {

	private Context context;

	private String publisherId;
	private String adType;
	private String deviceOrientation;
	/**
	 * Created anew by each show(); resume() and pause() act on the latest one.
	 */
	AdserveView mAdserveView;
	/**
	 * Compared with adType in the load callback; any adType not equal to BANNER takes the
	 * interstitial path.
	 */
	public static String BANNER = "banner";
	public static String INTERSTITIAL = "interstitial";
	private Activity activity;
	

	/**
	 * The context is cast to Activity and its window is used, so it must be an Activity.
	 */
	public EllarelAds(Context context, String publisherId, String adType) {
		this.context = context;
		this.publisherId = publisherId;
		this.activity = (Activity) context;
		this.adType = adType;

	}

	public void show() {

		String country = context.getResources().getConfiguration().locale.getCountry();

		deviceOrientation = getDeviceOriantation();

		String deviceType;
		if (isTablet(context)) {
			deviceType = "androidtab";
		} else {
			deviceType = "android";
		}

		// Only device type, ad type, orientation and country vary between requests.
		final String url = "https://www.adserver.example/md.request_test1.php?device_type="+deviceType+"&ads_type=" + adType + "&device_orientation=" + deviceOrientation + "&country=" + country + "&rt=android_app&device_name=AND";
		mAdserveView = new AdserveView(context,publisherId, url,  true, false);

		mAdserveView.setBannerListener(new BannerListener() {
			@Override
			public void bannerLoadSucceeded() {
				if (adType.equals(BANNER)) {
					showBanner(Response.bannerWidth, Response.bannerHeight);
				} else {
					Intent intent = new Intent(context, Interstitial.class);
					intent.putExtra("deviceOrientation", deviceOrientation);
					// Sizes go as strings because Interstitial reads them with getStringExtra and
					// Integer.parseInt; the values are those in Response when the load callback
					// fires.
					intent.putExtra("bannerWidth", Response.bannerWidth + "");
					intent.putExtra("bannerHeight", Response.bannerHeight + "");
					// Interstitial uses this flag to pick the normal or the reverse orientation;
					// for example, a landscape display at ROTATION_270 sends false and gets
					// reverse landscape.
					intent.putExtra("rotation", getRotation(context));
					context.startActivity(intent);
				}
			}

			@Override
			public void bannerLoadFailed(RequestException e) {
			}

			@Override
			public void adClicked() {
			}

			@Override
			public void noAdFound() {
			}
		});

	}

	private boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	private String getDeviceOriantation() {
		int Oriantation_ID = context.getResources().getConfiguration().orientation;
		String deviceOriantation = "";
		switch (Oriantation_ID) {
		case Configuration.ORIENTATION_LANDSCAPE:
			deviceOriantation = "LANDSCAPE";
			break;
		case Configuration.ORIENTATION_PORTRAIT:
			deviceOriantation = "PORTRAIT";
			break;
		case Configuration.ORIENTATION_UNDEFINED:
			deviceOriantation = "UNDEFINED";
			break;
		default:
			break;
		}
		return deviceOriantation;
	}

	// true when the display is in its natural rotation or turned by 90 degrees
	private boolean getRotation(Context context) {
		final WindowManager mWinMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		final int displayRotation = mWinMgr.getDefaultDisplay().getRotation();
		boolean rotationEnabled = false;
		switch (displayRotation) {
		case Surface.ROTATION_0:
			rotationEnabled = true;
			break;
		case Surface.ROTATION_90:
			rotationEnabled = true;
			break;
		case Surface.ROTATION_180:
			rotationEnabled = false;
			break;
		case Surface.ROTATION_270:
			rotationEnabled = false;
			break;
		}
		return rotationEnabled;
	}

	private void showBanner(int bannerWidth, int bannerHeight) {

		// rootView and adView are final so the close listener can capture them; each call inflates
		// a new overlay, and its close button removes only that one.
		final ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View adView = inflater.inflate(R.layout.banner, rootView, false);
		RelativeLayout relativeLayout = (RelativeLayout) adView.findViewById(R.id.ellarelAdView);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(convertToDp(bannerWidth), convertToDp(bannerHeight));
		relativeLayout.addView(mAdserveView, params);
		ImageView img_close = (ImageView) adView.findViewById(R.id.closeAds);

		img_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rootView.removeView(adView);
			}
		});

		rootView.addView(adView);

	}

	private int convertToDp(int dip) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dip * scale + 0.5f);
	}

	public void resume() {
		mAdserveView.resume();
	}

	public void pause() {
		mAdserveView.pause();
	}

}
