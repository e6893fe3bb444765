/*
 * Robolectric tests of the activity's share, mail, call and link-opening methods, checked through
 * the intents the activity starts. Most checks read the next started intent via App.nextStarted,
 * and chosen() unwraps the intent offered inside a chooser. install() makes a package appear
 * installed with a launcher activity, so tests can compare the app's choice with and without the
 * target present. The last two tests build the rate-and-share screen from the intent the app
 * starts and then click its views.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {

	MyPhoneGapActivity app;

	@Before
	public void startApp() {
		app = App.start();
	}

	// The intent that a chooser started by the app offers.
	private Intent chosen() {
		Intent chooser = App.nextStarted(app);
		// Fails at once if the app started something other than a chooser.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/**
	 * Registers pkg as installed, with an activity pkg.Main that has a MAIN/LAUNCHER filter, so a
	 * lookup of its launcher activity in the package manager finds it.
	 */
	private void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new android.content.pm.ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		shadowOf(app.getPackageManager()).installPackage(info);
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		try {
			shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
		} catch (Exception e) {
			// The filter call declares a checked exception; it is rethrown as AssertionError so
			// callers need no throws clause.
			throw new AssertionError(e);
		}
	}

	@Test
	public void textIsShared() {
		app.shareNotes("Buy milk");
		assertEquals("Buy milk", chosen().getStringExtra(Intent.EXTRA_TEXT));
		app.shareLink("http://feed.test/rss");
		assertEquals("http://feed.test/rss", chosen().getStringExtra(Intent.EXTRA_TEXT));
		app.sharefoodproduct("Pizza", "Cheese", "http://img.test/p.png");
		// The three values are joined into fixed labelled lines, spelling and spacing included,
		// with the image URL after a newline and a space.
		assertEquals("Product Name : Pizza\nProduct Detaisl : Cheese\n Image URL : http://img.test/p.png", chosen().getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void directoryEntriesAreSharedWithTheirImage() throws Exception {
		// A second argument that is not an image address gives a plain-text chooser straight away.
		app.shareDirectory("Cafe on Main", "no image");
		Intent text = chosen();
		assertEquals("text/plain", text.getType());
		assertEquals("Cafe on Main", text.getStringExtra(Intent.EXTRA_TEXT));

		try (TestServer server = new TestServer()) {
			// Serves four known bytes so the shared file can be compared byte for byte.
			server.answers.put("/cafe.png", new byte[] { 1, 2, 3, 4 });
			app.shareDirectory("Cafe on Main", server.url("/cafe.png"));
			// The chooser waits for the image.
			assertNull(App.nextStarted(app));
			// Waits for the start that follows the image download.
			App.await(() -> shadowOf(app).peekNextStartedActivity() != null);
			Intent image = chosen();
			assertEquals("image/*", image.getType());
			// The stream extra is a file URI; its path is read back from disk.
			final File shared = new File(((Uri) image.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
			assertArrayEquals(new byte[] { 1, 2, 3, 4 }, Files.readAllBytes(shared.toPath()));
		}
	}

	@Test
	public void aDrawnImageIsSavedAndShared() throws Exception {
		// Base64 of three bytes; they must be decoded and written unchanged to color_pics.jpg
		// under AppBuilder on external storage, and that file's URI offered in the chooser.
		app.downloadImaeg(Base64.encodeToString(new byte[] { 9, 8, 7 }, Base64.DEFAULT));
		File saved = new File(Environment.getExternalStorageDirectory(), "AppBuilder/color_pics.jpg");
		assertArrayEquals(new byte[] { 9, 8, 7 }, Files.readAllBytes(saved.toPath()));
		assertEquals(Uri.fromFile(saved), chosen().getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void mailAndCall() {
		// Six hashes separate address and subject: the part before goes into EXTRA_EMAIL, the part
		// after into EXTRA_SUBJECT.
		app.sendemail("info@shop.test######Opening hours");
		Intent mail = chosen();
		assertEquals("info@shop.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Opening hours", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		app.makeCall("5551234");
		// The call intent is started directly, not through a chooser.
		assertEquals(Uri.parse("tel:5551234"), App.nextStarted(app).getData());
	}

	@Test
	public void chatAppsOpenWhenInstalledElseTheirStorePage() {
		// While the package is absent the app's store page opens; after install() the same call
		// targets that package instead.
		app.openChat("whatsapp", "me");
		assertEquals(Uri.parse("market://details?id=com.whatsapp"), App.nextStarted(app).getData());
		install("com.whatsapp");
		app.openChat("whatsapp", "me");
		assertEquals("com.whatsapp", App.nextStarted(app).getPackage());

		// The call method follows the same rule: a web store address while absent, a call URI
		// built from the given name once installed.
		app.callSkype("friend");
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.skype.raider"), App.nextStarted(app).getData());
		install("com.skype.raider");
		app.callSkype("friend");
		assertEquals(Uri.parse("skype:friend?call"), App.nextStarted(app).getData());

		// The package is taken from the id parameter of the store address; until that package is
		// installed, the address itself is opened.
		app.openDeepLinkURL("https://play.google.com/store/apps/details?id=com.shop.app&hl=en");
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.shop.app&hl=en"), App.nextStarted(app).getData());
		install("com.shop.app");
		app.openDeepLinkURL("https://play.google.com/store/apps/details?id=com.shop.app&hl=en");
		assertEquals("com.shop.app", App.nextStarted(app).getPackage());

		// With true the URI is opened as given.
		app.switchToNativeDeviceApp("geo:1,2", true);
		assertEquals(Uri.parse("geo:1,2"), App.nextStarted(app).getData());
	}

	@Test
	public void webAddressesOpenInTheBrowserOrTheViewer() {
		// A document address ending in @@@@@false opens through an online document viewer with the
		// address embedded; without that suffix the address opens as is.
		app.openWebUrl("http://docs.test/menu.pdf@@@@@false");
		assertEquals(Uri.parse("https://docs.google.com/gview?embedded=true&url=http://docs.test/menu.pdf"), App.nextStarted(app).getData());
		app.openWebUrl("http://shop.test/");
		assertEquals(Uri.parse("http://shop.test/"), App.nextStarted(app).getData());

		// With activity checks on, Robolectric throws when no activity handles a started intent,
		// so the text without a scheme reaches the app's error dialog; checks are turned off again
		// right after.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		app.openWebUrl("no scheme at all");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Please enter correct web url.", shadowOf(dialog).getMessage().toString());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

		// This method opens the address in the app's own PdfView screen, passed in the pdfurl
		// extra.
		app.openTheWebsiteOnNewPage("http://chat.test/");
		Intent page = App.nextStarted(app);
		assertEquals(PdfView.class.getName(), page.getComponent().getClassName());
		assertEquals("http://chat.test/", page.getStringExtra("pdfurl"));
	}

	@Test
	public void rateAndShareShowsTheTextsOfTheConfig() throws Exception {
		app.rateAndShare("Try this app");
		Intent rate = App.nextStarted(app);
		assertEquals(NotificationListActivity.class.getName(), rate.getComponent().getClassName());
		// screenData is JSON carrying the config's texts and the app id.
		JSONObject screen = new JSONObject(rate.getStringExtra("screenData"));
		assertEquals("Rate and share", screen.getString("rateAndShare"));
		assertEquals("ae32b85c6036", screen.getString("appId"));
		NotificationListActivity shown = Robolectric.buildActivity(NotificationListActivity.class, rate).setup().get();
		// The text view is the first child of the screen's root layout; it must hold both the
		// given text and the config's invitation line.
		TextView text = (TextView) ((ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		assertTrue(text.getText().toString().contains("Try this app"));
		assertTrue(text.getText().toString().contains("Tell your friends about this app."));

		// After App.click the next started intent must be the SocialShare screen, whose own
		// chooser offers the app's store page address.
		App.click("openSocialShare:");
		Intent social = App.nextStarted(app);
		assertEquals(SocialShare.class.getName(), social.getComponent().getClassName());
		SocialShare share = Robolectric.buildActivity(SocialShare.class, social).setup().get();
		Intent offered = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://play.google.com/store/apps/details?id=com.app.appae32b85c6036", offered.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateAndShareScreenRatesAndSharesTheTextGiven() throws Exception {
		// Each case holds the text to share, then the rate and share button labels written into
		// the config before the call.
		String[][] cases = {{"Try this app", "Rate now", "Share now"}, {"Best app!", "Rate us", "Tell a friend"}};
		for (String[] given : cases) {
			App.writeConfig(App.config("rateNow", given[1], "shareNow", given[2]));
			app.rateAndShare(given[0]);
			NotificationListActivity shown = Robolectric.buildActivity(NotificationListActivity.class, App.nextStarted(app)).setup().get();
			ViewGroup screen = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
			// Buttons are read by position, as children 1 and 2 of the screen layout.
			Button rate = (Button) screen.getChildAt(1);
			Button share = (Button) screen.getChildAt(2);
			assertEquals(given[1], rate.getText().toString());
			rate.performClick();
			// Rating opens the store page of this app's package with ACTION_VIEW.
			Intent store = shadowOf(shown).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.app.appae32b85c6036"), store.getData());
			assertEquals(given[2], share.getText().toString());
			share.performClick();
			Intent offered = shadowOf(shown).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, offered.getAction());
			assertEquals("text/plain", offered.getType());
			assertEquals(given[0], offered.getStringExtra(Intent.EXTRA_TEXT));
		}
	}
}
