/*
 * Tests how the main activity routes links and keys. App.click passes a URL through the main
 * view's link handling. Prefixes such as bottom, show, first and fullscreenwesite… send what
 * follows to the website view cwv1 or to another app, while other prefixes hide the view, slide it
 * or close the activity. Later tests drive cwv1's WebViewClient and WebChromeClient directly
 * through its shadow to cover the toolbar, link rules, errors, custom video, pop-up windows, HTTP
 * login and file picking. The last tests cover the back and volume keys and the two-press exit.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	MyPhoneGapActivity app;

	@Before
	public void startApp() {
		app = App.start();
	}

	/**
	 * The website view lives in a static field, so it is read at each use rather than kept in this
	 * test.
	 */
	private WebView site() {
		return MyPhoneGapActivity.cwv1;
	}

	@Test
	public void siteLinksOpenTheWebsiteView() {
		// click returns true when the link is taken over, rather than left to load in the main
		// view.
		assertTrue(App.click("bottomhttp://shop.test/"));
		assertEquals("http://shop.test/", App.lastUrl(site()));
		assertEquals(View.VISIBLE, site().getVisibility());

		App.click("showhttp://news.test/");
		assertEquals("http://news.test/", App.lastUrl(site()));

		App.click("firsthttp://first.test/");
		assertEquals("http://first.test/", App.lastUrl(site()));

		// The URL is followed by @@@@@ and a flag, and only the part before @@@@@ is loaded.
		App.click("fullscreenwesitesinglepageidforheaderbottomhttp://full.test/@@@@@true");
		assertEquals("http://full.test/", App.lastUrl(site()));
		assertEquals(View.VISIBLE, site().getVisibility());
	}

	@Test
	public void aCodePageIsShownAsHtml() {
		// A codepage payload is HTML. It is wrapped in a body and loaded as data rather than as a
		// URL.
		App.click("fullscreenwesitecodepage:<p>Hello</p>");
		assertTrue(shadowOf(site()).getLastLoadData().data.contains("<body><p>Hello</p></body>"));
	}

	@Test
	public void phoneMailAndVideoLinksOpenTheirApps() {
		App.click("bottomtel:5551234");
		Intent dial = App.nextStarted(app);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals(Uri.parse("tel:5551234"), dial.getData());

		// mailto links go through a chooser, so the email intent is found inside EXTRA_INTENT. The
		// show, bottom and first prefixes all behave the same way.
		App.click("showmailto:info@shop.test");
		Intent mail = App.nextStarted(app).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("info@shop.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		App.click("bottommailto:sales@shop.test");
		mail = App.nextStarted(app).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("sales@shop.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		App.click("firstmailto:first@shop.test");
		mail = App.nextStarted(app).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("first@shop.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		App.click("showhttp://media.test/clip.mp4");
		Intent video = App.nextStarted(app);
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals("video/*", video.getType());
		assertEquals(Uri.parse("http://media.test/clip.mp4"), video.getData());
	}

	@Test
	public void offlineTheSiteIsRefused() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, a site link shows the Network not available dialog and loads
		// nothing, so cwv1's last URL stays null.
		shadowOf(cm).setActiveNetworkInfo(null);
		App.click("bottomhttp://shop.test/");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Network not available.", shadowOf(dialog).getMessage().toString());
		assertNull(App.lastUrl(site()));
	}

	@Test
	public void removeSlideAndCloseLinks() {
		App.click("bottomhttp://shop.test/");
		App.click("removeWebSite:");
		assertEquals(View.GONE, site().getVisibility());

		// slidemenuissuefull moves cwv1 far off screen (x = 34800), and slidemenuissue returns it
		// to x = 0.
		App.click("slidemenuissuefull");
		assertEquals(34800f, site().getX(), 0f);
		App.click("slidemenuissue");
		assertEquals(0f, site().getX(), 0f);

		// A link to the www close page finishes the activity.
		App.click("file:///android_asset/www/close");
		assertTrue(app.isFinishing());
	}

	@Test
	public void theAppsOwnPagesLoadInTheMainView() {
		// A page in the app's own www folder is left to the main view (false), while an outside
		// URL is taken over (true).
		assertFalse(App.click("file:///android_asset/www/index.html#page2"));
		assertTrue(App.click("http://elsewhere.test/"));
	}

	@Test
	public void websiteViewButtonsAndArrows() {
		App.click("bottomhttp://shop.test/");
		ImageButton back = (ImageButton) app.findViewById(R.id.backward);
		ImageButton forward = (ImageButton) app.findViewById(R.id.forward);
		// onPageFinished refreshes the arrow images from the view's history: when only back is
		// possible, back shows its active image and forward shows the faded one.
		shadowOf(site()).setCanGoBack(true);
		shadowOf(site()).getWebViewClient().onPageFinished(site(), "http://shop.test/a");
		assertEquals(R.drawable.backwards, shadowOf(back.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.forwards_less, shadowOf(forward.getDrawable()).getCreatedFromResId());

		// Each tap on the back button calls goBack on cwv1 once. The reload icon loads a
		// javascript: reload that forces a fresh copy of the page.
		int before = shadowOf(site()).getGoBackInvocations();
		back.performClick();
		assertEquals(before + 1, shadowOf(site()).getGoBackInvocations());

		app.findViewById(R.id.reloadIcon).performClick();
		assertEquals("javascript:window.location.reload( true )", App.lastUrl(site()));
	}

	@Test
	public void websiteViewButtonsShowTheirStateAndName() {
		App.click("bottomhttp://shop.test/");
		ImageButton back = (ImageButton) app.findViewById(R.id.backward);
		shadowOf(site()).getWebViewClient().onPageFinished(site(), "http://shop.test/a");
		// The back button's colour differs between the cannot-go-back and can-go-back states.
		// Every toolbar button has a fully opaque colour, a drawable with a size and a non-empty
		// content description.
		int cannotGoBack = ((GradientDrawable) back.getDrawable()).getColor().getDefaultColor();
		shadowOf(site()).setCanGoBack(true);
		shadowOf(site()).getWebViewClient().onPageFinished(site(), "http://shop.test/b");
		assertNotEquals(cannotGoBack, ((GradientDrawable) back.getDrawable()).getColor().getDefaultColor());
		for (int id : new int[] {R.id.backward, R.id.forward, R.id.reloadIcon}) {
			ImageButton button = (ImageButton) app.findViewById(id);
			assertEquals(255, Color.alpha(((GradientDrawable) button.getDrawable()).getColor().getDefaultColor()));
			assertTrue(button.getDrawable().getIntrinsicWidth() > 0);
			assertFalse(button.getContentDescription().toString().isEmpty());
		}
	}

	@Test
	public void websiteViewLinks() {
		App.click("bottomhttp://shop.test/");
		WebView view = site();
		// Inside the site view, non-web schemes such as whatsapp: and tel: are intercepted and
		// sent out as intents. appypielink:N becomes openPage(N) on the main view once the UI
		// thread runs. Ordinary http links on the site return false and load in place.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "whatsapp://send?text=hi"));
		assertEquals(Uri.parse("whatsapp://send?text=hi"), App.nextStarted(app).getData());

		shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "appypielink:4");
		App.idle();
		assertEquals("javascript:openPage(4);", App.lastUrl(MyPhoneGapActivity.cwv));

		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:5550000"));
		assertEquals(Intent.ACTION_DIAL, App.nextStarted(app).getAction());

		assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://shop.test/page2"));

		// A download is handed to a viewer intent for the file URL. A load error switches cwv1 to
		// the bundled help page.
		shadowOf(view).getDownloadListener().onDownloadStart("http://shop.test/menu.pdf", "", "", "application/pdf", 10);
		assertEquals(Uri.parse("http://shop.test/menu.pdf"), App.nextStarted(app).getData());

		shadowOf(view).getWebViewClient().onReceivedError(view, -2, "failed", "http://shop.test/");
		assertEquals("file:///android_asset/help.html", App.lastUrl(view));
	}

	@Test
	public void websiteViewHeaderFullScreenVideoAndNewWindows() {
		// With the @@@@@true flag, moving to another page within the site shows the header reload
		// bar.
		App.click("bottomhttp://shop.test/@@@@@true");
		WebView view = site();
		shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://shop.test/other");
		assertEquals(View.VISIBLE, app.findViewById(R.id.headre_reload).getVisibility());

		View video = new View(app);
		// onShowCustomView moves the full-screen view into customViewContainer and hides cwv1, and
		// onHideCustomView reverses both changes.
		shadowOf(view).getWebChromeClient().onShowCustomView(video, new android.webkit.WebChromeClient.CustomViewCallback() {
			@Override
			public void onCustomViewHidden() {
			}
		});
		assertEquals(View.VISIBLE, app.findViewById(R.id.customViewContainer).getVisibility());
		assertEquals(View.GONE, view.getVisibility());
		shadowOf(view).getWebChromeClient().onHideCustomView();
		assertEquals(View.GONE, app.findViewById(R.id.customViewContainer).getVisibility());
		assertEquals(View.VISIBLE, view.getVisibility());

		// The client fills in the WebViewTransport carried by the Message. That new window does
		// not load links itself but sends them to an outside viewer.
		android.os.Message created = android.os.Message.obtain(new android.os.Handler(), 0, view.new WebViewTransport());
		assertTrue(shadowOf(view).getWebChromeClient().onCreateWindow(view, false, true, created));
		WebView window = ((WebView.WebViewTransport) created.obj).getWebView();
		assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "http://ads.test/popup"));
		assertEquals(Uri.parse("http://ads.test/popup"), App.nextStarted(app).getData());
	}

	@Test
	public void websiteViewAsksForHttpLogin() {
		App.click("bottomhttp://shop.test/");
		// An HTTP auth request from the site opens a dialog titled Authentication Required.
		shadowOf(site()).getWebViewClient().onReceivedHttpAuthRequest(site(), null, "shop.test", "members");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Authentication Required", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void websiteViewFileChooserGetsThePickedFile() {
		App.click("bottomhttp://shop.test/");
		final Uri[][] chosen = new Uri[1][];
		// The file chooser is started for a result as ACTION_CHOOSER. The URI in the result's data
		// is passed to the page's callback as a one-element array.
		shadowOf(site()).getWebChromeClient().onShowFileChooser(site(), new android.webkit.ValueCallback<Uri[]>() {
			@Override
			public void onReceiveValue(Uri[] value) {
				chosen[0] = value;
			}
		}, new android.webkit.WebChromeClient.FileChooserParams() {
			public int getMode() { return MODE_OPEN; }
			public String[] getAcceptTypes() { return new String[] { "image/*" }; }
			public boolean isCaptureEnabled() { return false; }
			public CharSequence getTitle() { return null; }
			public String getFilenameHint() { return null; }
			public Intent createIntent() { return null; }
		});
		Intent chooser = shadowOf(app).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		shadowOf(app).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/1")));
		assertEquals(Uri.parse("content://media/picked/1"), chosen[0][0]);
	}

	@Test
	public void keysGoBackAndChangeTheVolume() {
		App.click("bottomhttp://shop.test/");
		// While the site view is showing, back hides it first, even though cwv could go back.
		// Volume down is handled (returns true) and lowers the music stream by one step, never
		// below 0.
		shadowOf(MyPhoneGapActivity.cwv).setCanGoBack(true);
		app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(View.GONE, site().getVisibility());

		android.media.AudioManager audio = (android.media.AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		int volume = audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC);
		assertTrue(app.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(Math.max(0, volume - 1), audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));

		// With the site view hidden and no back history, back finishes the activity.
		shadowOf(MyPhoneGapActivity.cwv).setCanGoBack(false);
		app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(app.isFinishing());
	}

	@Test
	public void exitNeedsASecondPressWithinTwoSeconds() {
		// The first press shows a toast. After two seconds have passed, the next press counts as a
		// first press again, leaving exitNum at 1.
		app.popUpExit();
		assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		app.popUpExit();
		assertEquals(1, app.exitNum);

		// This security manager refuses System.exit so the test JVM keeps running. The check is
		// that cwv is null after a second press inside the two-second window.
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(java.security.Permission perm) {
			}
		});
		try {
			app.popUpExit();
			assertNull(MyPhoneGapActivity.cwv);
		} finally {
			System.setSecurityManager(previous);
		}
	}
}
