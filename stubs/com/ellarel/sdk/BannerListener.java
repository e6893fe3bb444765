// Stand-in for the Ellarel ad network SDK (BannerListener): no ad server here.
package com.ellarel.sdk;

public interface BannerListener {

	void bannerLoadSucceeded();

	void bannerLoadFailed(RequestException e);

	void adClicked();

	void noAdFound();
}
