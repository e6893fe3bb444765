package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import com.google.android.gcm.GCMRegistrar;
import com.ons.geofence.MyService;
import com.ons.geofence.NotificationGeofance;
import com.radiusnetworks.ibeacon.IBeacon;
import com.radiusnetworks.ibeacon.IBeaconManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	TestServer server;

	@Before
	public void startServer() throws Exception {
		server = new TestServer();
	}

	@After
	public void stopServer() {
		server.close();
	}

	private MyPhoneGapActivity start(String... tagsAndValues) throws Exception {
		String[] all = Arrays.copyOf(tagsAndValues, tagsAndValues.length + 4);
		all[tagsAndValues.length] = "servernameappy";
		all[tagsAndValues.length + 1] = "127.0.0";
		all[tagsAndValues.length + 2] = "reseller";
		all[tagsAndValues.length + 3] = server.reseller();
		return App.start(App.config(all));
	}

	private static String fence(String message, double lat, double lng, String radius, String unit) {
		StringBuilder xml = new StringBuilder("<fencingData><fenceMessage>" + message + "</fenceMessage><fenceMsgUrl>http://shop.test/deal</fenceMsgUrl>"
				+ "<fenceMsgInternalUrl></fenceMsgInternalUrl><fenceMsgImage></fenceMsgImage><fenceMsgSound></fenceMsgSound>"
				+ "<latitudeFence>" + lat + "</latitudeFence><longitudeFence>" + lng + "</longitudeFence><fenceRadius>" + radius
				+ "</fenceRadius><distanceType>" + unit + "</distanceType>");
		for (String tag : new String[] { "pushTimeZone", "pushScheduleDate", "pushScheduleDateEnd", "pushScheduleMon", "pushScheduleTue",
				"pushScheduleWed", "pushScheduleThur", "pushScheduleFri", "pushScheduleSat", "pushScheduleSun", "scheduleType" }) {
			xml.append("<").append(tag).append("></").append(tag).append(">");
		}
		return xml.append("</fencingData>").toString();
	}

	@Test
	public void gcmRegistersANewIdWithTheAppsServer() throws Exception {
		server.answer("/services/angular-soap/", "<v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"><v:Body>"
				+ "<n0:registerDeviceResponse xmlns:n0=\"x\"><return>1</return></n0:registerDeviceResponse></v:Body></v:Envelope>");
		start();
		ActivityController<MyPhoneGapActivity> running = Robolectric.buildActivity(MyPhoneGapActivity.class).setup();
		MyPhoneGapActivity app = running.get();
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gsf";
		playServices.applicationInfo = new android.content.pm.ApplicationInfo();
		shadowOf(app.getPackageManager()).installPackage(playServices);
		app.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE).edit().putString("regId", "reg-123").commit();
		MyApplicationName.Notification_Count = 4;

		app.startGCM();
		App.await(() -> GCMRegistrar.isRegisteredOnServer(app));
		assertEquals("4", app.returnNotificationCount());
		assertEquals("reg-123", app.getDeviceToken());
		assertEquals("reg-123", app.getGCMId());
		assertEquals("ae32b85c6036", MyApplicationName.APP_ID);
		TestServer.Request sent = server.request("/services/angular-soap/");
		assertTrue(sent.text().contains("<deviceId>reg-123</deviceId>"));
		assertTrue(sent.text().contains("<appId>ae32b85c6036</appId>"));

		// The status check starts GCM again and again; a message is still shown once.
		MyApplicationName.APP_ID = "";
		app.startGCM();
		App.await(() -> "ae32b85c6036".equals(MyApplicationName.APP_ID));
		Intent message = new Intent("com.example.pushnotification.DISPLAY_MESSAGE");
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(message).size());
		app.sendBroadcast(message.putExtra("message", "Sale today"));
		App.idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Notification Message", shadowOf(dialog).getTitle().toString());
		assertEquals("Sale today", shadowOf(dialog).getMessage().toString());
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertFalse(lock.isHeld());

		// A screen that is destroyed (rotation, finish) lets go of its receivers.
		running.pause().stop().destroy();
		assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(message).size());
	}

	@Test
	public void deliveredPushesAreCountedShownAndOpenTheirPage() throws Exception {
		MyPhoneGapActivity app = start();
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gsf";
		playServices.applicationInfo = new android.content.pm.ApplicationInfo();
		shadowOf(app.getPackageManager()).installPackage(playServices);
		MyApplicationName.Notification_Count = 0;
		MyApplicationName.APP_ID = "";
		app.startGCM();
		App.await(() -> "ae32b85c6036".equals(MyApplicationName.APP_ID));

		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		for (String[] push : new String[][] { { "Sale today", "7" }, { "New menu", "9" } }) {
			app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", push[0]).putExtra("SendTo", push[1]));
			App.idle();
			Intent delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			Robolectric.buildService(GCMIntentService.class, delivered).create().startCommand(0, 1);
			App.await(() -> ShadowAlertDialog.getLatestDialog() != null
					&& push[0].equals(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString()));
			assertEquals(push[0], shadowOf(notifications).getNotification("push", MyApplicationName.Notification_Count).extras.getString(Notification.EXTRA_TEXT));
		}
		app.updatePushCount();
		assertEquals("2", app.returnNotificationCount());

		shadowOf(notifications).getNotification("push", 2).contentIntent.send();
		Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MyPhoneGapActivity.class.getName(), tapped.getComponent().getClassName());
		app.onNewIntent(tapped);
		assertEquals("javascript:openpagefromnotification('9');", App.lastUrl(MyPhoneGapActivity.cwv));
	}

	@Test
	public void openingFromAPushGoesToItsPageOrMessage() throws Exception {
		MyPhoneGapActivity app = start();
		app.onNewIntent(new Intent().putExtra("message", "Hi").putExtra("frompushnotification", "true").putExtra("SendTo", "7'x"));
		assertEquals("javascript:openpagefromnotification('7\\u0027x');", App.lastUrl(MyPhoneGapActivity.cwv));

		app.onNewIntent(new Intent().putExtra("message", "Near the shop").putExtra("frompushnotification", "true")
				.putExtra("geofance", "geofanceMorgan").putExtra("webUrl", "http://shop.test/"));
		Intent fence = App.nextStarted(app);
		assertEquals(NotificationGeofance.class.getName(), fence.getComponent().getClassName());
		assertEquals("Near the shop", fence.getStringExtra("message"));

		app.onNewIntent(new Intent().putExtra("message", "News").putExtra("frompushnotification", "true"));
		assertEquals(NotificationListActivity.class.getName(), App.nextStarted(app).getComponent().getClassName());
	}

	@Test
	public void withAutoLoginThePushWaitsForTheUser() throws Exception {
		MyPhoneGapActivity app = start("autoLogin", "true");
		app.onNewIntent(new Intent().putExtra("message", "Welcome back").putExtra("frompushnotification", "true")
				.putExtra("webUrl", "http://shop.test/").putExtra("internalUrl", "page:3"));
		assertEquals("true", app.getFromNotification());
		app.openNotificationListActivity("true");
		Intent shown = App.nextStarted(app);
		assertEquals(NotificationGeofance.class.getName(), shown.getComponent().getClassName());
		assertEquals("Welcome back", shown.getStringExtra("message"));
		assertEquals("http://shop.test/", shown.getStringExtra("webUrl"));
		assertEquals("page:3", shown.getStringExtra("internalUrl"));
		assertEquals("", app.getFromNotification());
	}

	@Test
	public void aPushAtStartOpensItsScreen() throws Exception {
		App.writeConfig(App.config());
		MyPhoneGapActivity app = Robolectric.buildActivity(MyPhoneGapActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MyPhoneGapActivity.class).putExtra("frompushnotification", "true")).setup().get();
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gsf";
		playServices.applicationInfo = new android.content.pm.ApplicationInfo();
		shadowOf(app.getPackageManager()).installPackage(playServices);
		while (App.nextStarted(app) != null) {
		}
		app.startGCM();
		App.idle();
		assertEquals(NotificationListActivity.class.getName(), App.nextStarted(app).getComponent().getClassName());
	}

	@Test
	public void fencesAreKeptAndEnteringOneNotifies() throws Exception {
		MyPhoneGapActivity app = App.start(App.config("fence", "true").replace("</appypie>",
				fence("Welcome to the shop", 10.0, 20.0, "100", "meters") + fence("Welcome to the park", 11.0, 21.0, "1", "km") + "</appypie>"));
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		SharedPreferences prefs = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		assertEquals("2", prefs.getString("datalength", null));
		assertEquals("Welcome to the park", new JSONArray(prefs.getString("data", "[]")).getJSONObject(1).getString("fenceMessage"));
		assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		MyService service = Robolectric.buildService(MyService.class).create().get();
		service.onStartCommand(null, 0, 1);
		Location nearShop = new Location(LocationManager.NETWORK_PROVIDER);
		nearShop.setLatitude(10.0003);
		nearShop.setLongitude(20.0);
		service.onLocationChanged(nearShop);
		service.onLocationChanged(nearShop);
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(notifications).getAllNotifications().size());
		Notification entered = shadowOf(notifications).getAllNotifications().get(0);
		Intent opens = shadowOf(entered.contentIntent).getSavedIntent();
		assertEquals(NotificationGeofance.class.getName(), opens.getComponent().getClassName());
		assertEquals("Welcome to the shop", opens.getStringExtra("message"));
		NotificationGeofance shown = Robolectric.buildActivity(NotificationGeofance.class, opens).setup().get();
		assertTrue(shown.getWindow().getDecorView().findViewById(android.R.id.content) != null);
	}

	@Test
	public void aMatchingBeaconNotifiesOncePerInterval() throws Exception {
		MyPhoneGapActivity app = App.start(App.config("beacon", "true"));
		App.click("beaconcheck:FDA50693-A4E2@@100@@7@@x@@Coffee corner@@1");
		app.holdBeaconData("beaconcheck:ABCD@@1@@1@@x@@Elsewhere@@1");
		IBeaconManager radio = IBeaconManager.getInstanceForApplication(app);
		radio.reportRanged(Arrays.asList(new IBeacon("0000-0000", 100, 7)));
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(0, shadowOf(notifications).getAllNotifications().size());

		radio.reportRanged(Arrays.asList(new IBeacon("FDA50693-A4E2", 100, 7)));
		radio.reportRanged(Arrays.asList(new IBeacon("FDA50693-A4E2", 100, 7)));
		assertEquals(1, shadowOf(notifications).getAllNotifications().size());
		Notification beacon = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("Coffee corner", shadowOf(beacon).getContentText().toString());

		Intent tapped = shadowOf(beacon.contentIntent).getSavedIntent();
		assertEquals("true", tapped.getStringExtra("fromnotification"));
		app = Robolectric.buildActivity(MyPhoneGapActivity.class, tapped).create().get();
		assertEquals("file:///android_asset/www/index.html?appid=FDA50693-A4E2@@7@@100", App.lastUrl(MyPhoneGapActivity.cwv));

		MyPhoneGapActivity.backToPhoneGap("12");
		assertEquals("javascript:openpagefromnotification('12')", App.lastUrl(MyPhoneGapActivity.cwv));

		// Seen at 16:00, six hours after a 10:00 notification, a beacon with a five-hour interval notifies again.
		TimeZone zone = TimeZone.getDefault();
		int offset = 16 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
		try {
			String morning = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(System.currentTimeMillis() - 6 * 3600 * 1000L));
			app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("lastNotifyTime", morning).commit();
			app.holdBeaconData("beaconcheck:AFTERNOON@@5@@5@@x@@Tea time@@5");
			radio.reportRanged(Arrays.asList(new IBeacon("AFTERNOON", 5, 5)));
			assertEquals("Tea time", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText().toString());
		} finally {
			TimeZone.setDefault(zone);
		}
		// An entry of the older form, with no interval, names its place fourth.
		app.holdBeaconData("beaconcheck:OLD-1@@2@@3@@Old corner");
		radio.reportRanged(Arrays.asList(new IBeacon("OLD-1", 2, 3)));
		assertEquals("Old corner", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText().toString());
	}
}
