// Stand-in for the Ellarel ad network SDK (InterstitialAd): shows its (empty) ad view in the
// Interstitial screen, as BannerAd shows its banner.
package com.ellarel.sdk;

import android.content.Context;
import android.content.Intent;

import com.ellarel.sdk.data.Response;

public class InterstitialAd {

	static AdserveView interstitialAdserveView;
	private final Context context;
	private final String publisherId;

	public InterstitialAd(Context context, String publisherId, String appId, String appCat, String ip, String advtId) {
		this.context = context;
		this.publisherId = publisherId;
	}

	public void show() {
		interstitialAdserveView = new AdserveView(context, publisherId, null, true, false);
		Intent intent = new Intent(context, Interstitial.class);
		intent.putExtra("deviceOrientation", "PORTRAIT");
		intent.putExtra("bannerWidth", Response.bannerWidth + "");
		intent.putExtra("bannerHeight", Response.bannerHeight + "");
		context.startActivity(intent);
	}
}
