/*
 * Checks the Cordova side of MyPhoneGapActivity. This covers static helpers that drive the main
 * page by loading javascript: URLs into the static cwv view, crash reports sent as SOAP requests,
 * and the CordovaInterface methods that pass activity results to a plugin. It also covers the
 * fallback when a page fails to load. page() reads only the most recent URL loaded into cwv, so
 * each assertion has to follow directly after the call it checks.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.apache.cordova.CordovaPlugin;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class CordovaTest {

	MyPhoneGapActivity app;

	@Before
	public void startApp() {
		app = App.start();
	}

	/**
	 * Earlier loads are not kept, so this reflects only the last call made on cwv.
	 */
	private static String page() {
		return App.lastUrl(MyPhoneGapActivity.cwv);
	}

	@Test
	public void staticCallsDriveThePage() {
		MyPhoneGapActivity.updateApp();
		assertEquals("javascript:showConfirm();", page());
		MyPhoneGapActivity.logoutFromApp();
		assertEquals("javascript:logoutFromApp();", page());
		MyPhoneGapActivity.autoUpdateCheck(true);
		assertEquals("javascript:autoUpdateApp(true);", page());
		MyPhoneGapActivity.loadFirstPage();
		assertEquals("javascript:loadFirstPage();", page());
		MyPhoneGapActivity.loadSearchPage("3");
		assertEquals("javascript:openPage('3');", page());
		// Arguments are placed inside single-quoted JavaScript strings, so quotes are escaped and
		// backslashes doubled: O'Brien becomes 'O\'Brien' and 555\1 becomes '555\\1'.
		MyPhoneGapActivity.updateUserProfile("O'Brien", "555\\1");
		assertEquals("javascript:updateUserProfile('O\\'Brien','555\\\\1');", page());
	}

	@Test
	public void crashReportsAreSentOnlyForAKnownApp() throws Exception {
		// TestServer listens on port 80 and answers the crash-report path with a canned SOAP
		// envelope. This lets getStackValues finish its call and leaves the captured request
		// available to inspect.
		try (TestServer service = new TestServer(80)) {
			service.answer("/services/utility-soap/", "<v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"><v:Body>"
					+ "<n0:crashReportResponse xmlns:n0=\"x\"><return>logged</return></n0:crashReportResponse></v:Body></v:Envelope>");
			MyPhoneGapActivity.getStackValues("java.lang.NullPointerException at Page.load");
			TestServer.Request sent = service.request("/services/utility-soap/");
			// The SOAPAction header, the namespace of the crashReport element, and its appId,
			// appName and crashReport children are all checked against what was sent.
			assertEquals("http://schemas.xmlsoap.org/wsdl/", sent.soapAction);
			assertTrue(sent.text().contains("<n0:crashReport xmlns:n0=\"http://crash-reports.example/services/utility-soap/\">"));
			assertTrue(sent.text().contains("<appId>ae32b85c6036</appId>"));
			assertTrue(sent.text().contains("<appName>My App</appName>"));
			assertTrue(sent.text().contains("<crashReport>java.lang.NullPointerException at Page.load</crashReport>"));

			// With AppId empty, no request may reach the server. AppId is static, so the finally
			// block restores it and later tests still see the real ID.
			service.requests.clear();
			String appId = MyPhoneGapActivity.AppId;
			MyPhoneGapActivity.AppId = "";
			try {
				MyPhoneGapActivity.getStackValues("another crash");
			} finally {
				MyPhoneGapActivity.AppId = appId;
			}
			assertTrue(service.requests.isEmpty());
		}
	}

	@Test
	public void cordovaInterfaceHandsResultsToThePlugin() throws Exception {
		assertSame(app, app.getActivity());
		// get() waits for the submitted task and rethrows any failure, proving the pool actually
		// runs work.
		Future<?> ran = app.getThreadPool().submit(() -> { });
		ran.get();
		// onMessage returns null for a message it does not handle, and hasPermission is false when
		// nothing is granted. The two request calls are expected not to throw when given a null
		// plugin.
		assertNull(app.onMessage("onPageFinished", null));
		assertFalse(app.hasPermission("android.permission.CAMERA"));
		app.requestPermission(null, 1, "android.permission.CAMERA");
		app.requestPermissions(null, 1, new String[] { "android.permission.CAMERA" });

		final int[] got = new int[2];
		CordovaPlugin plugin = new CordovaPlugin() {
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent intent) {
				got[0] = requestCode;
				got[1] = resultCode;
			}
		};
		// startActivityForResult remembers the plugin. The result Robolectric feeds back for
		// request code 77 therefore reaches that plugin's onActivityResult with the same code and
		// RESULT_OK.
		app.startActivityForResult(plugin, new Intent(Intent.ACTION_PICK), 77);
		ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
		assertEquals(77, started.requestCode);
		shadowOf(app).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
		assertEquals(77, got[0]);
		assertEquals(Activity.RESULT_OK, got[1]);

		CordovaPlugin other = new CordovaPlugin();
		// setActivityResultCallback replaces the static activityResultCallback that receives the
		// next activity result.
		app.setActivityResultCallback(other);
		assertSame(other, MyPhoneGapActivity.activityResultCallback);
	}

	@Test
	public void aFailedPageReloadsTheStartPage() {
		// A load error (code -2) on a bundled page makes the client reload index.html from the www
		// assets into cwv.
		MyPhoneGapActivity.cwv.loadUrl("file:///android_asset/www/missing.html");
		shadowOf(MyPhoneGapActivity.cwv).getWebViewClient().onReceivedError(MyPhoneGapActivity.cwv, -2, "not found",
				"file:///android_asset/www/missing.html");
		assertEquals("file:///android_asset/www/index.html", page());
	}
}
