/*
 * Robolectric tests that start the main activity with the shipped appypie.xml, or a copy with some
 * tags replaced. They check how its ad code places, shows and hides banner and interstitial ads,
 * follows the network connection, fetches request ids and reports to analytics. Network state is
 * set through the shadow connectivity manager. Background work is awaited by running the main
 * looper.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ellarel.sdk.AdserveView;
import com.ellarel.sdk.EllarelAds;
import com.ellarel.sdk.Interstitial;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * Registers a package named com.google.android.gsf with the shadow package manager before
	 * start, so app code that looks for it finds it. The varargs are tag and value pairs for
	 * App.config.
	 */
	private static MyPhoneGapActivity startWithPlayServices(String... tagsAndValues) throws Exception {
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gsf";
		playServices.applicationInfo = new android.content.pm.ApplicationInfo();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
		return App.start(App.config(tagsAndValues));
	}

	/**
	 * No active network info reads as offline; otherwise a connected Wi-Fi network is reported.
	 */
	private static void offline(Context context, boolean offline) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(offline ? null
				: org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
	}

	@Test
	public void admobBannerGoesIntoItsPlaceAndStartsTheStatusCheck() throws Exception {
		MyPhoneGapActivity app = startWithPlayServices("appMobIdBanner", "ca-app-pub-1/2", "appMobIdInterstitial", "ca-app-pub-1/3");
		// Making closeAds visible first lets the test see startAdd hide it. Five seconds of looper
		// time offline later, the status check must have hidden the banner container.
		app.findViewById(R.id.closeAds).setVisibility(View.VISIBLE);
		app.startAdd();
		RelativeLayout banner = (RelativeLayout) app.findViewById(R.id.adsdkContent1);
		AdView adView = (AdView) banner.getChildAt(banner.getChildCount() - 1);
		assertEquals("ca-app-pub-1/2", adView.getAdUnitId());
		assertEquals(View.INVISIBLE, app.findViewById(R.id.closeAds).getVisibility());
		offline(app, true);
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		offline(app, false);

		// Only the interstitial id is set here, and the banner is expected to use it.
		MyPhoneGapActivity noBannerId = startWithPlayServices("appMobIdInterstitial", "ca-app-pub-9/9");
		noBannerId.startAdd();
		RelativeLayout other = (RelativeLayout) noBannerId.findViewById(R.id.adsdkContent1);
		assertEquals("ca-app-pub-9/9", ((AdView) other.getChildAt(other.getChildCount() - 1)).getAdUnitId());
	}

	/**
	 * On the Free plan, show makes adLayout1 visible and starts an Interstitial, and hide makes
	 * both layouts invisible. On the Paid plan, show does nothing unless ellarelAndroid is True.
	 * In that case show works, and closeAdsLayout and close both hide it.
	 */
	@Test
	public void showAndHideFollowThePlan() throws Exception {
		MyPhoneGapActivity free = App.start(App.config("plan", "Free"));
		App.click("adviewlayout:show");
		assertEquals(View.VISIBLE, free.findViewById(R.id.adLayout1).getVisibility());
		Intent interstitial = App.nextStarted(free);
		assertEquals(Interstitial.class.getName(), interstitial.getComponent().getClassName());
		free.showAndHideAdView("hide");
		assertEquals(View.INVISIBLE, free.findViewById(R.id.adLayout1).getVisibility());
		assertEquals(View.INVISIBLE, free.findViewById(R.id.adLayout).getVisibility());

		MyPhoneGapActivity paid = App.start(App.config("plan", "Paid"));
		paid.showAndHideAdView("show");
		assertEquals(View.INVISIBLE, paid.findViewById(R.id.adLayout1).getVisibility());
		assertNull(App.nextStarted(paid));

		MyPhoneGapActivity ellarel = App.start(App.config("plan", "Paid", "ellarelAndroid", "True"));
		ellarel.showAndHideAdView("show");
		assertEquals(View.VISIBLE, ellarel.findViewById(R.id.adLayout1).getVisibility());
		ellarel.closeAdsLayout();
		assertEquals(View.INVISIBLE, ellarel.findViewById(R.id.adLayout1).getVisibility());
		ellarel.showAndHideAdView("show");
		ellarel.close(null);
		assertEquals(View.INVISIBLE, ellarel.findViewById(R.id.adLayout1).getVisibility());
	}

	@Test
	public void statusCheckFollowsTheConnection() throws Exception {
		// Offline, updateStatus hides the ad container and shows the default ads.
		MyPhoneGapActivity app = App.start();
		offline(app, true);
		app.updateStatus();
		assertEquals(View.INVISIBLE, app.findViewById(R.id.adsdkContent1).getVisibility());
		assertEquals(View.VISIBLE, app.findViewById(R.id.defaultAds).getVisibility());

		offline(app, false);
		MyApplicationName.Notification_Count = 3;
		// The connectivity broadcast alone, once the looper runs, must swap them back.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		App.idle();
		assertEquals(View.VISIBLE, app.findViewById(R.id.adsdkContent1).getVisibility());
		assertEquals(View.INVISIBLE, app.findViewById(R.id.defaultAds).getVisibility());
		assertEquals("3", app.returnNotificationCount());
		// The margin is 67 dp in pixels, rounded. At density 1.5 that is 67 × 1.5 = 100.5, so 101.
		int margin = ((FrameLayout.LayoutParams) app.findViewById(R.id.adsdkContent1).getLayoutParams()).bottomMargin;
		assertEquals(Math.round(67 * app.getResources().getDisplayMetrics().density), margin);
	}

	@Test
	public void ellarelBannerRefreshesAndInterstitialShowsTheAd() throws Exception {
		MyPhoneGapActivity app = App.start();
		// With no AdvtId, the banner request URL ends in an empty gpid parameter.
		app.AdvtId = null;
		// These are the threads alive before the banner opens, so only the timer threads it starts
		// are checked after hiding.
		Set<Thread> running = Thread.getAllStackTraces().keySet();
		app.openEllaRelBannerAds();
		assertTrue(((String) ReflectionHelpers.getField(app.bannerAd, "url")).endsWith("&gpid="));
		View root = app.getWindow().getDecorView().getRootView();
		final RelativeLayout banner = (RelativeLayout) root.findViewById(R.id.ellarelAdView);
		final View first = banner.getChildAt(0);
		assertTrue(first instanceof AdserveView);
		// Waits for the refresh to replace the first view, then checks that only one child
		// remains.
		App.await(() -> banner.getChildAt(0) != first);
		assertEquals(1, banner.getChildCount());
		int views = ((ViewGroup) root).getChildCount();
		// Showing a banner already on screen must not add another view to the window.
		app.bannerAd.show();
		assertEquals(views, ((ViewGroup) root).getChildCount());
		app.bannerAd.hide();
		// A hidden banner leaves the screen and stops refreshing.
		assertNull(root.findViewById(R.id.ellarelAdView));
		// Each new Timer-named thread must end within 5 s of hiding.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!running.contains(thread) && thread.getName().startsWith("Timer-")) {
				thread.join(5000);
				assertFalse(thread.isAlive());
			}
		}

		app.openEllaRelInterstialAds();
		Intent shown = App.nextStarted(app);
		Interstitial screen = Robolectric.buildActivity(Interstitial.class, shown).setup().get();
		RelativeLayout ad = (RelativeLayout) screen.findViewById(R.id.ellarelAdView);
		assertTrue(ad.getChildAt(0) instanceof AdserveView);
		screen.findViewById(R.id.closeAds).performClick();
		assertTrue(screen.isFinishing());

		app.openEllaRelVideoAds();
		assertEquals(Interstitial.class.getName(), App.nextStarted(app).getComponent().getClassName());

		// Built directly with this key, neither kind is expected to start a screen.
		new EllarelAds(app, "key", EllarelAds.BANNER).show();
		new EllarelAds(app, "key", EllarelAds.INTERSTITIAL).show();
		assertNull(App.nextStarted(app));
	}

	@Test
	public void adRequestIdsAreFetched() throws Exception {
		// A local server on port 80 answers the IP lookup. The trailing newline must not reach
		// str, and AdvtId later settles to "0".
		try (TestServer ipService = new TestServer(80)) {
			ipService.answer("/ip", "198.51.100.7\n");
			MyPhoneGapActivity app = App.start();
			assertEquals("198.51.100.7", app.str);
			App.await(() -> "0".equals(app.AdvtId));
		}
		// With no server answering, str is expected to be empty.
		MyPhoneGapActivity offline = App.start();
		assertEquals("", offline.str);
	}

	@Test
	public void analyticsReportsTheScreenAndTheActivity() throws Exception {
		// The uaId value becomes the tracker id, and startGCM sends exactly one hit whose &cd
		// screen name is "My App". onStart and onStop set and then clear the started activity.
		MyPhoneGapActivity app = startWithPlayServices("uaId", "UA-1-1");
		app.startGCM();
		Tracker tracker = ((UILApplication) app.getApplication()).getTracker(UILApplication.TrackerName.APP_TRACKER, "UA-1-1");
		assertEquals("UA-1-1", tracker.trackingId);
		assertEquals(1, tracker.sent.size());
		assertEquals("My App", tracker.sent.get(0).get("&cd"));
		app.onStart();
		assertEquals(app, com.google.android.gms.analytics.GoogleAnalytics.getInstance(app).startedActivity);
		app.onStop();
		assertNull(com.google.android.gms.analytics.GoogleAnalytics.getInstance(app).startedActivity);
	}
}
