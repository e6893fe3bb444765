/*
 * Covers the map features. These are the maplocation: and gpslocation: links passed to App.click,
 * directions from the last known fix, the directory map screens, and location prompts and updates
 * passed back to the page. Results are observed through the intents the activity starts
 * (App.nextStarted), the URLs loaded into its web views (App.lastUrl), and the static fields lat
 * and lng. App.idle runs posted main-thread work, so it is called wherever the code under test
 * hands work to the UI thread.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {

	MyPhoneGapActivity app;

	@Before
	public void startApp() {
		app = App.start();
	}

	@Test
	public void mapLocationOpensTheMapOfThePointOrTheAddress() {
		// The payload is latitude&&longitude&&address. The three cases show how the query is
		// chosen: the point 40.7,-74.0 with the address abc, the address when it is a street name,
		// and the address when both coordinates are 0.
		App.click("maplocation:40.7&&-74.0&&abc");
		Intent map = App.nextStarted(app);
		// Maps open in PdfView, which reads the pdfurl extra and loads it into its content web
		// view.
		assertEquals(PdfView.class.getName(), map.getComponent().getClassName());
		assertEquals("http://maps.google.com/maps?q=40.7,-74.0&t=m&z=16", map.getStringExtra("pdfurl"));

		App.click("maplocation:40.7&&-74.0&&Main Street");
		assertEquals("http://maps.google.com/maps?q=Main Street&t=m&z=16", App.nextStarted(app).getStringExtra("pdfurl"));

		App.click("maplocation:0&&0&&x");
		assertEquals("http://maps.google.com/maps?q=x&t=m&z=16", App.nextStarted(app).getStringExtra("pdfurl"));

		PdfView page = Robolectric.buildActivity(PdfView.class, map).setup().get();
		assertEquals(map.getStringExtra("pdfurl"), App.lastUrl(App.contentWebView(page)));
	}

	@Test
	public void gpsLocationShowsTheDirections() {
		// Opening a site first makes cwv1 visible, so the test can see gpslocation hide it again.
		App.click("bottomhttp://shop.test/");
		// The leading zero of 040.7 is gone in the map URL (40.7), so the latitude is parsed as a
		// number and printed again. The last two numbers appear in neither the map URL nor the
		// navigation URL.
		App.click("gpslocation:040.7&&-74.0&&Main Street&&40.1&&-74.5");
		assertEquals(View.GONE, MyPhoneGapActivity.cwv1.getVisibility());
		android.webkit.WebView map = app.mapWebView;
		assertEquals("http://maps.google.com/maps?q=40.7,-74.0&t=m&z=16", App.lastUrl(map));
		assertEquals(View.VISIBLE, map.getVisibility());
		assertEquals("Main Street", ((TextView) app.findViewById(R.id.startNavigation)).getText().toString());
		assertEquals(View.VISIBLE, app.findViewById(R.id.topnavigation).getVisibility());

		// bottomImage starts turn-by-turn navigation to the same point through a
		// google.navigation: URI.
		app.findViewById(R.id.bottomImage).performClick();
		assertEquals(Uri.parse("google.navigation:q=40.7,-74.0"), App.nextStarted(app).getData());

		// shareLocation wraps its text in a chooser, so the share intent is read from
		// EXTRA_INTENT. Its text is a fixed prefix followed by the activity's currentAddress.
		app.shareLocation(null);
		Intent share = App.nextStarted(app).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("My current location : " + app.currentAddress, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void mapInBrowserGivesDirectionsFromTheLastKnownLocation() {
		LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		// Robolectric's location manager is given an enabled GPS provider with a last fix of
		// 10.5,20.25. That fix becomes saddr, and the two arguments become daddr.
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location last = new Location(LocationManager.GPS_PROVIDER);
		last.setLatitude(10.5);
		last.setLongitude(20.25);
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
		app.showMapInBrowser("11.0", "21.0");
		assertEquals(Uri.parse("http://maps.google.com/maps?saddr=10.5,20.25&daddr=11.0,21.0"), App.nextStarted(app).getData());
	}

	@Test
	public void directoryAndMapPagesOpenTheirMaps() throws Exception {
		// A string starting with mappagedir opens MapPageMapMarker. A bare JSON array of places
		// instead opens DirectoryMapMarker for a result, with request code 12123.
		app.showDirectoryOnMap("mappagedir[{\"latitude\":1,\"longitude\":2,\"address\":\"A\"}]");
		assertEquals(MapPageMapMarker.class.getName(), App.nextStarted(app).getComponent().getClassName());

		String places = "[{\"latitude\":1,\"longitude\":2,\"address\":\"Cafe\",\"i\":\"7\",\"j\":\"3\",\"index\":\"0\"},"
				+ "{\"latitude\":5,\"longitude\":6,\"address\":\"Bakery\",\"i\":\"8\",\"j\":\"4\",\"index\":\"1\"}]";
		app.showDirectoryOnMap(places);
		org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
		assertEquals(12123, started.requestCode);
		DirectoryMapMarker marker = Robolectric.buildActivity(DirectoryMapMarker.class, started.intent).setup().get();
		// The page's bridge calls choose on its own thread; the work waits for the UI thread.
		Thread bridge = new Thread(() -> marker.choose(1));
		bridge.start();
		bridge.join();
		// Right after the bridge thread returns, nothing has happened yet, because the work is
		// posted to the main looper. Only App.idle finishes the marker screen and loads the page
		// call built from the second place's i, j and address (8, 4, Bakery).
		assertFalse(marker.isFinishing());
		App.idle();
		assertTrue(marker.isFinishing());
		assertEquals("javascript:createServiceDetailFromMap('8',sessionStorage.getItem('servicePageIndex'),'4','locationMap','true','Bakery');",
				App.lastUrl(MyPhoneGapActivity.cwv));
	}

	@Test
	public void locationSettingsAndTheLocationHandedToThePage() {
		// With location mode off, isLocationEnabled is false. The geolocation prompt from cwv1
		// still shows a dialog before answering the page.
		Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
		assertFalse(app.isLocationEnabled());
		App.click("bottomhttp://shop.test/");
		final List<Boolean> answers = new ArrayList<>();
		android.webkit.GeolocationPermissions.Callback answer = new android.webkit.GeolocationPermissions.Callback() {
			@Override
			public void invoke(String origin, boolean allow, boolean retain) {
				answers.add(allow);
			}
		};
		shadowOf(MyPhoneGapActivity.cwv1).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://shop.test", answer);
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("http://shop.test wants to use your device location.", shadowOf(prompt).getMessage().toString());
		assertTrue(answers.isEmpty());
		// Accepting calls the callback with allow true and, because location is off, also opens
		// the system location settings once the UI thread runs.
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		App.idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, App.nextStarted(app).getAction());

		// openLocationSetting shows its own dialog, and its positive button opens the same
		// settings action.
		app.openLocationSetting();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		App.idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, App.nextStarted(app).getAction());

		Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
		assertTrue(app.isLocationEnabled());
		// With location on, the page is still asked about and a blocked page gets no location.
		shadowOf(MyPhoneGapActivity.cwv1).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://shop.test", answer);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		App.idle();
		assertEquals(Arrays.asList(true, false), answers);

		// The coordinates and label are passed to setLatLongService as double-quoted string
		// arguments.
		MyPhoneGapActivity.sendLocationService(1.5, 2.5, "Here");
		assertEquals("javascript:setLatLongService(\"1.5\",\"2.5\",\"Here\")", App.lastUrl(MyPhoneGapActivity.cwv));

		Location moved = new Location(LocationManager.NETWORK_PROVIDER);
		moved.setLatitude(3.25);
		moved.setLongitude(4.75);
		// After idling, the simulated network fix reaches the activity's location listener, which
		// stores latitude and longitude as strings in the static lat and lng.
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(moved);
		App.idle();
		assertEquals("3.25", MyPhoneGapActivity.lat);
		assertEquals("4.75", MyPhoneGapActivity.lng);
	}
}
