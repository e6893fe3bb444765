/*
 * Requests a video (vast) ad and opens it in the Video activity when a load succeeds. show()
 * builds a request URL from the tablet check, locale country, app label, package name and first
 * non-loopback IPv4 address, with the orientation fixed to landscape. It creates an AdserveView,
 * calls resume() and then pause() on it, and registers a listener. On success with a non-null
 * Response.imageUrl it starts Video with that URL and Response.clickUrl; on failure it casts the
 * context to the app's main activity class and asks it to open interstitial ads instead.
 */
package com.ellarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.app.appae32b85c6036.MyPhoneGapActivity;
import com.ellarel.sdk.data.Response;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

public class VideoAd {

	private Context context;
	private String publisherId;
	AdserveView videoAdserveView;
	private String appId;

	public VideoAd(Context context, String publisherId, String appId) {
		this.context = context;
		this.publisherId = publisherId;
		this.appId = appId;
	}

	public void show() {

		String country = context.getResources().getConfiguration().locale.getCountry();

		String deviceType;
		if (isTablet(context)) {
			deviceType = "androidtab";
		} else {
			deviceType = "android";
		}

		try {

			// App label and IP are URL-encoded, while the package name and country go in as they
			// are.
			String url = "https://www.adserver.example/md.request_test1.php?device_type=" + deviceType + "&ads_type=vast&device_orientation=landscape&country=" + country + "&rt=android_app&device_name=AND&pub_type=APP&pub_id=" + appId + "&appname=" + URLEncoder.encode(getApplicationName(), "UTF-8") + "&bundleid=" + getApplicationPackageName() + "&i=" + URLEncoder.encode(getIPAddress(true), "UTF-8");
			videoAdserveView = new AdserveView(context, publisherId, url, true, false);
			videoAdserveView.resume();
			videoAdserveView.pause();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		videoAdserveView.setBannerListener(new BannerListener() {
			@Override
			public void bannerLoadSucceeded() {

				// When imageUrl is null, nothing is started even though the load succeeded.
				if (Response.imageUrl != null) {

					Intent intent = new Intent(context, com.ellarel.sdk.Video.class);
					intent.putExtra("videoURL", Response.imageUrl);
					intent.putExtra("clickURL", Response.clickUrl);
					context.startActivity(intent);
				}
			}

			@Override
			public void bannerLoadFailed(RequestException e) {
				// The context must be the activity class imported above, or the cast on the next
				// line throws ClassCastException.
				System.out.println("video ads loading failed");
				((MyPhoneGapActivity) context).openEllaRelInterstialAds();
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

	private String getApplicationName() {
		return (String) context.getApplicationInfo().loadLabel(context.getPackageManager());
	}

	private String getApplicationPackageName() {
		return context.getApplicationInfo().packageName;
	}

	/**
	 * Scans every interface and each of its addresses in enumeration order, skipping loopback, and
	 * returns the first address whose text has no colon, which marks it as IPv4. When useIPv4 is
	 * false, when nothing matches, or when any exception occurs, it returns an empty string.
	 */
	private String getIPAddress(boolean useIPv4) {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
				for (InetAddress addr : addrs) {
					if (!addr.isLoopbackAddress()) {
						String sAddr = addr.getHostAddress();
						boolean isIPv4 = sAddr.indexOf(':') < 0;

						if (useIPv4) {
							if (isIPv4)
								return sAddr;
						}
					}
				}
			}
		} catch (Exception ignored) {
		}
		return "";
	}

}
