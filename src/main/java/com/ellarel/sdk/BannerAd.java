/*
 * Places a banner ad over the hosting activity's window and keeps replacing it every five seconds
 * until hidden. show() first stops any earlier cycle through hide(). It then builds one request
 * URL from the locale country, screen orientation, tablet check, app label, ip and advertising id,
 * inflates the banner layout into the window's root view, and adds an AdserveView for that URL. A
 * Timer fires every 5000 ms and posts to the Handler of the thread that called show(); unless
 * ishide is set, that work swaps in a fresh AdserveView for the same URL at the size held in
 * Response. hide() sets the flag, cancels the timer and removes the layout.
 */
package com.ellarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.appae32b85c6036.R;
import com.ellarel.sdk.data.Response;

import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

public class BannerAd {

	RelativeLayout relativeLayout;
	private Context context;
	private String deviceOrientation;
	private String publisherId;
	String url;
	private Activity activity;
	AdserveView bannerAdserveView;
	private String appId;
	private String ip;
	private String Advtid;
	ViewGroup rootView;
	View adView;
	/**
	 * Read by the posted timer work; hide() sets it so that a tick already queued on the handler
	 * does nothing once the timer is cancelled.
	 */
	Boolean ishide = false;
	Timer timer;
	private final String appCat;
	/**
	 * The context must be an Activity, because it is cast here and its window and UI thread are
	 * used later; any other Context throws ClassCastException.
	 */
	public BannerAd(Context context, String publisherId, String appId, String appCat, String ip, String AvtId) {

		this.context = context;
		this.publisherId = publisherId;
		this.activity = (Activity) context;
		this.appId = appId;
		this.appCat = appCat;
		this.ip = ip;
		this.Advtid = AvtId;
	}

	public void show() {

		// Stops a running cycle first, so calling show() twice never leaves two timers swapping
		// views into two overlays.
		hide();
		String country = context.getResources().getConfiguration().locale.getCountry();

		deviceOrientation = getDeviceOriantation();

		ishide = false;

		String deviceType;
		if (isTablet(context)) {
			deviceType = "androidtab";
		} else {
			deviceType = "android";
		}

		try {
			// App label and advertising id are URL-encoded, and a null id is sent as an empty gpid
			// value; the URL is kept in a field so each timer tick reuses it.
			url = "https://www.adserver.example/md.request_test1.php?device_type=" + deviceType + "&reftag=com.app.app" + appId + "&ads_type=banner&device_orientation=" + deviceOrientation + "&country=" + country + "&rt=android_app&device_name=AND&pub_type=APP&pub_id=" + appId + "&appName=" + URLEncoder.encode(getApplicationName(), "UTF-8") + "&bundleid=com.appypie." + URLEncoder.encode(getApplicationName(), "UTF-8") + "&i=" + ip + "&gpid=" + URLEncoder.encode(Advtid == null ? "" : Advtid, "UTF-8");
		} catch (Exception e) {
		}
		bannerAdserveView = new AdserveView(context, publisherId, url, true, false);
		
		
		// Bound to the calling thread's Looper; when that is the UI thread, posted work cannot run
		// before show() returns, so createBannerView below has already set relativeLayout.
		final Handler handler = new Handler();
		timer = new Timer();
		TimerTask doAsynchronousTask = new TimerTask() {
		    @Override
		    public void run() {
		        handler.post(new Runnable() {
		            public void run() {

		                if (!ishide) {
							try {
								activity.runOnUiThread(new Thread(new Runnable() {
									public void run() {

										bannerAdserveView = new AdserveView(context, publisherId, url, true, false);
										showBanner(Response.bannerWidth, Response.bannerHeight);
									}

								}));
							} catch (Exception e) {
								System.out.println("jordan URL->"+" exception"+url);
								e.printStackTrace();
							}

		                }
		            }
		        });
		    }
		};
		
		// The first run has no delay, then it repeats every 5000 ms until hide() cancels the
		// timer.
		timer.schedule(doAsynchronousTask, 0, 5000); //execute in every 5000 ms
		    
		    
		

		createBannerView();
		showBanner(Response.bannerWidth, Response.bannerHeight);

	}

	public void hide() {

		ishide = true;
		// On the first show() the timer is still null, so nothing is removed; later calls remove
		// the overlay that the previous show() added.
		if (timer != null) {
			timer.cancel();
			rootView.removeView(adView);
		}
	}

	private String getApplicationName() {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}

	private void showBanner(int bannerWidth, int bannerHeight) {
		System.out.println("jordan layout length=="+relativeLayout.getChildCount());
		// Walks from the last child down, so removing one does not shift the indices still to
		// visit.
		for(int i=relativeLayout.getChildCount()-1;i>=0;i--)
		{
			View vv = relativeLayout.getChildAt(i);
			relativeLayout.removeView(vv);
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(convertToDp(bannerWidth), convertToDp(bannerHeight));
		relativeLayout.addView(bannerAdserveView, params);
		
	}

	private void createBannerView() {

		rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		adView = inflater.inflate(R.layout.banner, rootView, false);
		relativeLayout = (RelativeLayout) adView.findViewById(R.id.ellarelAdView);
		rootView.addView(adView);
		
	}

	/**
	 * Scales by display density and rounds to the nearest whole value: 320 at density 2.0 gives
	 * 640.5, which the cast turns into 640 pixels; 50 at density 1.5 gives 75.
	 */
	private int convertToDp(int dip) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dip * scale + 0.5f);
	}

	private boolean isTablet(Context context) {
		// Masks out the size bits of screenLayout, so large and xlarge screens count as tablets.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	private String getDeviceOriantation() {
		int Oriantation_ID = context.getResources().getConfiguration().orientation;
		String deviceOriantation = "";
		// Any other value, such as ORIENTATION_SQUARE, leaves the empty string.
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

}
