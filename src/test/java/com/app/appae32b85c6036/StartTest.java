/*
 * Robolectric tests of what happens when the main activity starts: which start page the web view
 * loads, which values the shipped config sets, that the splash screen is started, and the refusal
 * dialog on one manufacturer. Configs are written before create with App.writeConfig or passed to
 * App.start.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startLoadsTheStartPageAndReadsTheShippedConfig() {
		ActivityController<MyPhoneGapActivity> app = Robolectric.buildActivity(MyPhoneGapActivity.class).create();
		MyPhoneGapActivity activity = app.get();
		// With the shipped config the plain index.html is loaded, and the static AppId, domain and
		// saved language take its values.
		assertEquals("file:///android_asset/www/index.html", App.lastUrl(MyPhoneGapActivity.cwv));
		assertEquals("ae32b85c6036", MyPhoneGapActivity.AppId);
		assertEquals("app.localhost", MyPhoneGapActivity.appDomainValue);
		assertEquals("en", activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("appLanguage", null));
		Intent splash = shadowOf(activity).getNextStartedActivity();
		assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
		// Runs the rest of the lifecycle to show it completes without throwing.
		app.start().postCreate(null).resume().visible().pause().stop().destroy();
	}

	@Test
	public void layoutAndLanguageChooseTheStartPage() throws Exception {
		// Slidemenu layout gives index2, language sa gives index3, and both together give index4.
		assertEquals("file:///android_asset/www/index2.html", startPage(App.config("layout", "slidemenu")));
		assertEquals("file:///android_asset/www/index3.html", startPage(App.config("lang", "sa")));
		assertEquals("file:///android_asset/www/index4.html", startPage(App.config("lang", "sa", "layout", "slidemenu")));
	}

	/**
	 * Writes the config, creates a new activity and returns the URL its web view loaded last.
	 */
	private static String startPage(String appypieXml) throws Exception {
		App.writeConfig(appypieXml);
		Robolectric.buildActivity(MyPhoneGapActivity.class).create();
		return App.lastUrl(MyPhoneGapActivity.cwv);
	}

	@Test
	public void theConfigIsCopiedOnlyWhenAbsent() throws Exception {
		App.start(App.config("appId", "0123456789ab"));
		assertEquals("0123456789ab", MyPhoneGapActivity.AppId);
	}

	@Test
	public void anAmazonDeviceIsRefused() {
		// MANUFACTURER is set by reflection for this test only; the finally block puts back
		// "unknown" so later tests see the usual value.
		ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Amazon");
		try {
			// cwv is static and may be left set by an earlier start; clearing it first lets the
			// assertion show that the refused start made no web view.
			MyPhoneGapActivity.cwv = null;
			ActivityController<MyPhoneGapActivity> refused = Robolectric.buildActivity(MyPhoneGapActivity.class).setup();
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals("Application not supported on this device.", shadowOf(dialog).getMessage().toString());
			assertNull(MyPhoneGapActivity.cwv);
			refused.pause().stop().destroy();
		} finally {
			ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "unknown");
		}
	}

	@Test
	public void splashFinishesAfterItsTime() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		assertTrue(!splash.isFinishing());
		// Advances the main looper's clock by the splash time so work posted for that moment runs.
		org.robolectric.shadows.ShadowLooper.idleMainLooper(SplashScreenActivity.TIMER_RUNTIME, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertTrue(splash.isFinishing());
	}
}
