/*
 * Exercises the bridge methods of MyPhoneGapActivity that the web page calls: saved string values,
 * badge counting, device and file details, screen-size checks and the timed overlay. Each test
 * gets its own activity from App.start in startApp. Some of the state read here lives in static
 * fields, such as MyApplicationName.Notification_Count and MyPhoneGapActivity.cwv, alongside the
 * instance. The screen tests set Robolectric qualifiers first and only then start the activity
 * again, because the screen is measured when the activity is created.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

	MyPhoneGapActivity app;

	@Before
	public void startApp() {
		// Tests that need another screen or start-up setting call App.start again after changing
		// it.
		app = App.start();
	}

	@Test
	public void savedValuesAreReadBack() {
		// Before anything is saved, every getter returns the empty string rather than null.
		assertEquals("", app.getUserStatus());
		assertEquals("", app.getLoginStatus());
		assertEquals("", app.getImage());
		assertEquals("", app.getloyalityEmail());
		app.setUserStatus("u42");
		app.setLoginStatus("true");
		app.setImage("http://img.test/me.png");
		app.setApplicationPackage("com.other.app");
		app.setloyalityEmail("me@mail.test");
		app.setloyalityXMLPath("/data/loyalty.xml");
		app.setFromNotification("true");
		assertEquals("u42", app.getUserStatus());
		assertEquals("true", app.getLoginStatus());
		assertEquals("http://img.test/me.png", app.getImage());
		assertEquals("com.other.app", app.getApplicationPackage());
		assertEquals("me@mail.test", app.getloyalityEmail());
		assertEquals("/data/loyalty.xml", app.getloyalityXMLPath());
		assertEquals("true", app.getFromNotification());
		// Saving the empty string reads back as empty, so an empty value replaces a saved one
		// instead of being skipped.
		app.setUserStatus("");
		assertEquals("", app.getUserStatus());
	}

	@Test
	public void badgeCountAddsUpAndClears() {
		// The count reaches the page as a string. updatePushCount adds the current
		// Notification_Count to the stored total instead of replacing it, so 2 and then 3 gives
		// "5".
		assertEquals("0", app.returnNotificationCount());
		MyApplicationName.Notification_Count = 2;
		app.updatePushCount();
		MyApplicationName.Notification_Count = 3;
		app.updatePushCount();
		assertEquals("5", app.returnNotificationCount());
		// clearNotifiaction zeroes both the stored total and the static counter. It also tells the
		// main page to clear its badge by loading a javascript: URL into the static cwv view.
		MyPhoneGapActivity.clearNotifiaction();
		assertEquals("0", app.returnNotificationCount());
		assertEquals(0, MyApplicationName.Notification_Count);
		assertEquals("javascript:clearNotificationBedge();", App.lastUrl(MyPhoneGapActivity.cwv));
	}

	@Test
	public void deviceInformation() throws Exception {
		// Robolectric's secure settings supply the Android ID, so the expected values do not
		// depend on the machine running the test.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		assertEquals("a1b2c3", app.getDeviceID());
		// The unique ID is the Android ID followed by "ae32b85c6036", which is the same app ID
		// sent in crash reports: "a1b2c3" becomes "a1b2c3ae32b85c6036".
		assertEquals("a1b2c3ae32b85c6036", app.getUniqueDeviceId());
		// androidVerion returns the platform level as a string, here the one the test runner
		// emulates.
		assertEquals("35", app.androidVerion());
		assertEquals("com.app.appae32b85c6036", app.getAppPackageName());
		// The score argument does not appear in the result; the link is the store page of this
		// package.
		assertEquals("https://play.google.com/store/apps/details?id=com.app.appae32b85c6036", app.shareScore("10"));
		assertEquals(new File(app.getFilesDir(), "appypie.xml").getCanonicalPath(), app.getInternalStorageFileDir());

		// A 2048-byte file must report 2.0, so getFileSize gives the size in kilobytes (bytes
		// divided by 1024) as a double.
		File book = new File(app.getFilesDir(), "book.pdf");
		FileOutputStream out = new FileOutputStream(book);
		out.write(new byte[2048]);
		out.close();
		assertEquals(2.0, app.getFileSize(book.getPath()), 0.0);
		assertTrue(app.checkFile(book.getPath()));
		assertFalse(app.checkFile(book.getPath() + ".missing"));

		// The path is relative, so the folder is created under the working directory, where
		// getFilesFromFolder finds it. The finally block deletes the file and then each directory
		// from the deepest up, because File.delete removes only empty directories.
		File folder = new File("storage/emulated/0/epubtemp");
		folder.mkdirs();
		try {
			new File(folder, "guide.pdf").createNewFile();
			assertTrue(app.getFilesFromFolder("guide.pdf"));
			assertFalse(app.getFilesFromFolder("other.pdf"));
		} finally {
			new File(folder, "guide.pdf").delete();
			new File("storage/emulated/0/epubtemp").delete();
			new File("storage/emulated/0").delete();
			new File("storage/emulated").delete();
			new File("storage").delete();
		}
	}

	@Test
	public void screenChecksOfAPhone() {
		// 360dp at xhdpi (2x) is 720 pixels wide and 640dp is 1280 pixels high. These numbers
		// appear in the resolution check and in the Port_XHDPI_720x1280px background key.
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-port-xhdpi");
		app = App.start();
		assertEquals(720, app.Header_CheckDevice_ScreenResolution());
		assertEquals("Port_XHDPI_720x1280px", app.CheckDevice_Screen_AppBackground());
		assertEquals("PORTRAIT", app.Headeroriantation());
		// With the default start-up config a phone is not a single-page layout, and both header
		// image checks return 0.
		assertFalse(app.SinglePageCheck());
		assertEquals(0, app.Header_CheckPortImg());
		assertEquals(0, app.Header_CheckLandImg());
		// Cancelling the barcode scan forces landscape. setOrientationToDefault must restore
		// UNSPECIFIED so the screen can rotate freely again.
		app.setOrientationForBarcodeCancel();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.getRequestedOrientation());
		app.setOrientationToDefault();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, app.getRequestedOrientation());
	}

	@Test
	public void screenChecksOfALandscapeTablet() throws Exception {
		RuntimeEnvironment.setQualifiers("w1280dp-h800dp-xlarge-land-mdpi");
		// App.config supplies the start-up setting pageid "1,2". With it, SinglePageCheck on an
		// xlarge landscape screen returns true, and the background key is the tablet one.
		app = App.start(App.config("pageid", "1,2"));
		assertEquals("Land_TAB_1280x720px", app.CheckDevice_Screen_AppBackground());
		assertEquals("LANDSCAPE", app.Headeroriantation());
		assertTrue(app.SinglePageCheck());
	}

	@Test
	public void overlayClosesItselfAfter800ms() {
		// showOverlay schedules its own dismissal on the main looper. Idling the looper by 800 ms
		// runs it, which hides the dialog and sets mDialog back to null.
		app.showOverlay();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(app.mDialog);
	}
}
