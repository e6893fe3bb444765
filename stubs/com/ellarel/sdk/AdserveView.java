// Stand-in for the Ellarel ad network SDK (AdserveView): an empty ad view. There is no ad server
// here, so every load reports bannerLoadFailed to its listener.
package com.ellarel.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdserveView extends FrameLayout {

	public AdserveView(Context context, String publisherId, String url, boolean animation, boolean test) {
		super(context);
	}

	public void setBannerListener(BannerListener listener) {
		listener.bannerLoadFailed(new RequestException("no ad server"));
	}

	public void resume() {
	}

	public void pause() {
	}
}
