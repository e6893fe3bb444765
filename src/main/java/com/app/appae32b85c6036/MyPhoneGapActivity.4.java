package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.WebView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.ons.geofence.NotificationGeofance;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONObject;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@SuppressLint("NewApi")
@TargetApi(9)
public class MyPhoneGapActivity extends CordovaActivity implements
		BillingProcessor.IBillingHandler, IBeaconConsumer, CordovaInterface {

	Document doc;
	Node nodeAppIddd;

	String addIdInterstial;
	static SharedPreferences sharedpreferences;
	static SharedPreferences.Editor editor;
	private boolean bound = false;
	String uAId, airPushAppId, AppVersion;

	static String appDomainValue;
	public static String resellerValue;
	public String applicationPlanType;
	public String applicationMadServe;

	private BroadcastReceiver mReceiver;
	private IntentFilter mIntentFilter;

	private String notificationTitle, notificationNotes;
	public static SystemWebView cwv;

	static WebView cwv1;

	boolean flag = false;
	String appLanguage = "en";
	private boolean singlePageCheck = true;
	String headerstatus = "";
	static String AppId, ApplicationVersion;
	String autoUpdateStatus = "";
	String appLock = "";
	String appBandwidth = "false";
	String mappCategory = "";
	private CordovaWebView cordovaWebView;
	String autologin = "";

	public String navigationLayout = "";
	public String beaconStatus = "";

	private String getAdId() {
		// Reads the banner ad id, falling back to the interstitial id
		String StringCollect = null;
		Log.e("",
				" inside getAdId starts now....."
						+ (new Date().getSeconds()) / 1000);
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db;
			try {
				db = dbf.newDocumentBuilder();
				InputStream inputStream = new FileInputStream(new File(
						getFilesDir(), "appypie.xml"));

				Document doc = db.parse(inputStream);
				doc.getDocumentElement().normalize();
				Node nodeAppIdd = doc.getElementsByTagName("appMobIdBanner")
						.item(0);
				StringCollect = nodeAppIdd.getTextContent().toString();

				Node nodeAddIds = doc.getElementsByTagName(
						"appMobIdInterstitial").item(0);

				addIdInterstial = nodeAddIds.getTextContent().toString().trim();
				try {
					if (StringCollect.length() < 5) {
						StringCollect = addIdInterstial;
						System.out.println("appypie>> AdMobId is not Available ");
					}
				}

				catch (Exception ex) {
					System.out.println("appypie>> AdMobId ERROR : " + ex.toString());
					StringCollect = addIdInterstial;
				}

			} catch (DOMException e1) {
				e1.printStackTrace();
			} catch (ParserConfigurationException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			} catch (SAXException e1) {
				e1.printStackTrace();
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		return StringCollect != null ? StringCollect.trim() : "";
	}

	private String getAppId() { // get the AppId
		String StringCollect = null;
		Log.e("",
				" inside getAppId starts now....."
						+ (new Date().getSeconds()) / 1000);
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db;
			try {
				db = dbf.newDocumentBuilder();
				InputStream inputStream = new FileInputStream(new File(
						getFilesDir(), "appypie.xml"));

				doc = db.parse(inputStream);
				doc.getDocumentElement().normalize();
				Node nodeAppIdd = doc.getElementsByTagName("appId").item(0);
				Node nodeAddd = doc.getElementsByTagName("reseller").item(0);
				Node nodeAppVersion = doc.getElementsByTagName("version")
						.item(0);
				Node nodeAppPlanType = doc.getElementsByTagName("plan").item(0);
				Node nodeAppLangType = doc.getElementsByTagName("lang").item(0);
				Node nodeAppBeaconType = doc.getElementsByTagName("beacon")
						.item(0);
				Node nodeAutoUpdateType = doc.getElementsByTagName("autoUpdate")
						.item(0);
				Node nodeAppIddd = doc.getElementsByTagName("updateSettings")
						.item(0);

				Element eElement = (Element) nodeAppIddd;
				String nodeenableSharee = eElement
						.getElementsByTagName("enableShare").item(0)
						.getTextContent().toString();

				System.out
				.println("Sam Lee enable nodeenableSharee : "
						+ nodeenableSharee);

				String serverPlateformValue = doc
						.getElementsByTagName("servernameappy").item(0)
						.getTextContent().toString();

				Element e = (Element) doc.getElementsByTagName("appCategory").item(0);
				mappCategory = e.getTextContent().toString();

				Node SinglePageCheck = doc.getElementsByTagName("pageid").item(
						0);
				Node nodePageTextColor = doc
						.getElementsByTagName("pageTextColor").item(0);

				StringCollect = nodeAppIdd.getTextContent().toString();

				String singlePage = SinglePageCheck.getTextContent().toString();
				singlePageCheck = singlePage.contains(",");

				headerstatus = doc.getElementsByTagName("navigationBarType").item(0).getTextContent().toString();

				String headerBarFont = doc.getElementsByTagName("headerBarFont")
						.item(0).getTextContent().toString();

				autologin = doc.getElementsByTagName("autoLogin").item(
						0).getTextContent().toString();

				String primaryButtonBgColor = doc
						.getElementsByTagName("primaryButtonBgColor").item(0)
						.getTextContent().toString();
				if (primaryButtonBgColor.length() <= 4) {
					primaryButtonBgColor = primaryButtonBgColor + "fff";
				}

				String secondaryButtonBgColor = doc
						.getElementsByTagName("secondaryButtonBgColor")
						.item(0).getTextContent().toString();
				if (secondaryButtonBgColor.length() <= 4) {
					secondaryButtonBgColor = secondaryButtonBgColor + "fff";
				}

				NodeList nodeAirPushAppIdAndroid = doc
						.getElementsByTagName("airPushAppIdAndroid");

				if (nodeAirPushAppIdAndroid != null
						&& nodeAirPushAppIdAndroid.getLength() > 0) {
					airPushAppId = nodeAirPushAppIdAndroid.item(0)
							.getTextContent().toString();
				}

				String buttonTextColor = doc
						.getElementsByTagName("buttonTextColor").item(0)
						.getTextContent().toString();
				if (buttonTextColor.length() <= 4) {
					buttonTextColor = buttonTextColor + "fff";
				}

				String headerBarTitle = doc
						.getElementsByTagName("headerBarTitle").item(0)
						.getTextContent().toString();

				autoUpdateStatus = nodeAutoUpdateType.getTextContent()
						.toString();

				applicationPlanType = nodeAppPlanType.getTextContent()
						.toString();

				beaconStatus = nodeAppBeaconType.getTextContent().toString(); 
				appLanguage = nodeAppLangType.getTextContent().toString().trim();

				String textColor = nodePageTextColor.getTextContent()
						.toString();
				if (textColor.length() <= 4) {
					textColor = textColor + "fff";
				}

				String iconColor = doc.getElementsByTagName("pageIconColor")
						.item(0).getTextContent().toString();
				if (iconColor.length() <= 4) {
					iconColor = iconColor + "fff";
				}

				String enableCastscreen = "No";
				try {
					Node videoTag = doc.getElementsByTagName("Video").item(0);
					if (videoTag == null || !videoTag.hasChildNodes()
							|| videoTag.getNodeType() != Node.ELEMENT_NODE) {

					} else {
						Element videoEl = (Element) videoTag;
						Node enableCastscreenTag = videoEl
								.getElementsByTagName("enableCastscreen").item(
										0);

						if (enableCastscreenTag == null) {

						} else {
							enableCastscreen = enableCastscreenTag
									.getTextContent().trim();
							editor.putString("enableCastscreen",
									enableCastscreen);
							System.out
							.println("enableCastscreen::enableCastscreen::"
									+ enableCastscreen);
						}
					}

				} catch (Exception ex) {
				}

				appLock = doc .getElementsByTagName("blockDeviceType").item(0).getTextContent().toString();

				appBandwidth = doc.getElementsByTagName("appBandwidthExceeded").item(0).getTextContent().toString();

				if (appLock.contains("Android") || appBandwidth.equalsIgnoreCase("true")) {
					navigationLayout = "others";
				}

				// setting value in preferences
				Node nodeenableExitTxt = eElement.getElementsByTagName("exitFromApp").item(0);
				Node nodeenableNotifiactionTxt = eElement.getElementsByTagName("noNewNotification").item(0);

				String nodeenableExitText = nodeenableExitTxt.getTextContent().toString();
				String nodeenableNotifiationText = nodeenableNotifiactionTxt .getTextContent().toString();

				editor = sharedpreferences.edit();
				editor.putString("appPlane", applicationPlanType);
				editor.putString("autoUpdateStatus", autoUpdateStatus);
				editor.putString("appLanguage", appLanguage);
				editor.putString("textColor", textColor);
				editor.putString("enableShare", nodeenableSharee);
				editor.putString("iconColor", iconColor);
				editor.putString("headerBarTitle", headerBarTitle);
				editor.putString("headerBarFont", headerBarFont);
				editor.putString("primaryButtonBgColor", primaryButtonBgColor);
				editor.putString("secondaryButtonBgColor",
						secondaryButtonBgColor);
				editor.putString("buttonTextColor", buttonTextColor);
				editor.putString("enableCastscreen", enableCastscreen);
				editor.putString("appdomainValue", serverPlateformValue + "."
						+ nodeAddd.getTextContent().toString());
				editor.putString("exitappText",nodeenableExitText);
				editor.putString("noNotifiactionText",nodeenableNotifiationText);
				editor.apply();

				appDomainValue = serverPlateformValue + "."
						+ nodeAddd.getTextContent().toString();
				System.out.println("robin appDomainValue>>>" + appDomainValue);

				resellerValue = nodeAddd.getTextContent().toString().trim();

				String soapURL = "http://" + serverPlateformValue + "."
						+ nodeAddd.getTextContent().toString()
						+ "/services/angular-soap/";

				AppId = StringCollect;
				AppVersion = nodeAppVersion.getTextContent().toString();
				ApplicationVersion = nodeAppVersion.getTextContent().toString();

				MyApplicationName.SOAP_URL = soapURL;
				MyApplicationName.SOAP_NAMESPACE = soapURL;

				Node nodeAppMadServe1 = doc.getElementsByTagName(
						"ellarelAndroid").item(0);
				if (nodeAppPlanType != null) {
					try {
						applicationMadServe = nodeAppMadServe1
								.getTextContent().toString();
					} catch (Exception ex) {
						System.out.println("nodeAppMadServe ERROR: "
								+ ex.toString());
					}
				}

				// DOWNLOAD HEADER AND BACKGROUND IMAGE
				DonloadHeaderImg();
				DonloadBGImg();

			} catch (DOMException e1) {
				e1.printStackTrace();
			} catch (ParserConfigurationException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			} catch (SAXException e1) {
				e1.printStackTrace();
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		return StringCollect != null ? StringCollect : "";
	}

	private String getAnalyticsId() { // get the analyticsId
		String stringCollect = null;
		Log.e("",
				" inside getAnalyticsId starts now....."
						+ (new Date().getSeconds()) / 1000);
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db;
			try {
				db = dbf.newDocumentBuilder();
				InputStream inputStream = new FileInputStream(new File(
						getFilesDir(), "appypie.xml"));

				Document doc = db.parse(inputStream);
				doc.getDocumentElement().normalize();
				Node nodeAddIdAnalytics = doc.getElementsByTagName("uaId")
						.item(0);

				stringCollect = nodeAddIdAnalytics.getTextContent().toString();

				Node nodeAppPlanType = doc.getElementsByTagName("plan").item(0);
				applicationPlanType = nodeAppPlanType.getTextContent()
						.toString();

			} catch (DOMException e1) {
				e1.printStackTrace();
			} catch (ParserConfigurationException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			} catch (SAXException e1) {
				e1.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return stringCollect != null ? stringCollect : "";
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.e("",
				" inside onStart starts now....."
						+ (new Date().getSeconds()) / 1000);
		if (uAId != null && uAId.trim().length() > 1) {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
		}
		Log.e("",
				" after onStart starts now....."
						+ (new Date().getSeconds()) / 1000);
	}

	boolean pauseTrue = false;

	@Override
	protected void onPause() {
		super.onPause();

		pauseTrue = true;
		if (cwv != null) {
			if (cwv1 != null && flag == true) {
				cwv1.onPause();
				cwv1.pauseTimers(); // for pausing all layout

			}
		} else {
			cordovaWebView.handlePause(true);
			if (Build.VERSION.SDK_INT > 17) {
				bound = true;
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		registerReceiver(mReceiver, mIntentFilter);
		if (cwv1 != null) {
			cwv1.onResume();
			cwv1.resumeTimers();// for enable all layout
		}

		cwv.loadUrl("javascript:handleOrientationForViews();");
	}

	@Override
	protected void onNewIntent(final Intent intent) {

		super.onNewIntent(intent);
		String message = "", webUrl = "", fenceMsgImage = "", geofance = "", frommessage = "", internalUrl = "";
		Log.v("morganlatlong", "MyPhoneGapActiivity : onNewIntent()");

		Bundle bundle = new Bundle();
		JSONObject geofenceLogin = new JSONObject();
		try {
			if (intent.getStringExtra("message") != null) {

				message = intent.getStringExtra("message");
				webUrl = intent.getStringExtra("webUrl");
				geofance = intent.getStringExtra("geofance");
				internalUrl = intent.getStringExtra("internalUrl");
				fenceMsgImage = intent.getStringExtra("fenceMsgImage");
				frommessage = intent.getStringExtra("frompushnotification");
				bundle.putString("message", message);
				bundle.putString("webUrl", webUrl);
				bundle.putString("fenceMsgImage", fenceMsgImage);
				bundle.putString("frompushnotification", frommessage);
				bundle.putString("internalUrl", internalUrl);

				geofenceLogin.put("message", message);
				geofenceLogin.put("webUrl", webUrl);
				geofenceLogin.put("geofance", geofance);
				geofenceLogin.put("internalUrl", internalUrl);
				geofenceLogin.put("fenceMsgImage", fenceMsgImage);
				geofenceLogin.put("frompushnotification", frommessage);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		final String userLoginStatus = getUserStatus();

		if (userLoginStatus.equalsIgnoreCase("") && autologin.equalsIgnoreCase("true")) {

			if (geofenceLogin.length() > 0) {
				editor = sharedpreferences.edit();
				editor.putString("geofenceLogin", geofenceLogin.toString());
				editor.apply();
			}

			setFromNotification("true");

		} else {

			if (intent.getStringExtra("frompushnotification") != null) {
				Log.e("called","Called1: " + intent.getStringExtra("SendTo"));
				System.out.println("SEND TO>>>>>>>>>>"
						+ intent.getStringExtra("SendTo"));

				// Check for Page Id and send user to page.

				if (userLoginStatus.equalsIgnoreCase("")
						&& autologin.equalsIgnoreCase("false")
						|| userLoginStatus.equalsIgnoreCase("true")
						&& autologin.equalsIgnoreCase("true")) {

					if (intent.getStringExtra("SendTo") != null
							&& !intent.getStringExtra("SendTo").equals(
									"noPageid")) {

						Log.e("called","Called2: ");

						System.out
								.println("=== cwv when ne intent is call : "
										+ cwv);
						if (cwv == null) {
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									System.out
											.println("=== cwv when ne intent is call 1: "
													+ cwv);
									cwv.loadUrl("javascript:openpagefromnotification('"
											+ escapeJs(intent.getStringExtra("SendTo"))
											+ "');");
									System.out
											.println("=== cwv when ne intent is call 2: ");
								}
							}, 3 * 1000);

						} else {
							cwv.loadUrl("javascript:openpagefromnotification('"
									+ escapeJs(intent.getStringExtra("SendTo")) + "');");
						}
					} else {
						if (message != null && geofance != null && geofance.equalsIgnoreCase("geofanceMorgan")) {
							Log.v("morganlatlong", "MyPhoneGapActiivity : check for geofance");
							Intent intent2 = new Intent(MyPhoneGapActivity.this, NotificationGeofance.class);
							intent2.putExtras(bundle);
							startActivity(intent2);
							
						} else {
							Intent geoIntent = new Intent(MyPhoneGapActivity.this, NotificationListActivity.class).putExtra("frompushnotification","true");
							startActivity(geoIntent);
						}

					}

				}
			}
		}
	}

	private static String escapeJs(String value) {
		StringBuilder sb = new StringBuilder();
		for (char c : value.toCharArray()) {
			if (Character.isLetterOrDigit(c) || c == '_' || c == '-') {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	// beacon methods

	public void sendNotification(String pushBeaconUID, int pushMinor,
			int pushMajor) {
		// Get an instance of the Notification Manager

		NotificationManager manger = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(R.drawable.icon, "Alert",
				System.currentTimeMillis());

		// Define the Notification's expanded message and Intent:

		Intent notificationIntent = new Intent(this, MyPhoneGapActivity.class);
		notificationIntent.putExtra("fromnotification", "true");

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		editor = preferences.edit();
		editor.putString("lastBeaconUUID", pushBeaconUID);
		editor.putString("lastBeaconMinor", String.valueOf(pushMinor));
		editor.putString("lastBeaconMajor", String.valueOf(pushMajor));
		editor.apply();

		PendingIntent intent = PendingIntent.getActivity(this, 0,
				notificationIntent, 0);
		notification.setLatestEventInfo(this, notificationNotes,
				notificationTitle, intent);

		notification.flags = Notification.FLAG_INSISTENT;

		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		// Pass the Notification to the Notification Manager:
		manger.notify(1, notification);

	}

	// copies appypie.xml from the assets into the files dir if it is not there yet
	private String copyAappypieXMl() {
		Log.e("",
				" inside copyAappypieXMl starts now....."
						+ (new Date().getSeconds()) / 1000);
		AssetManager assetManager = getAssets();
		String[] files = null;
		String response = null;
		files = new String[] { "appypie.xml" };
		for (String filename : files) {
			InputStream in = null;
			OutputStream out = null;

			File fileExist = new File(getFilesDir(), "appypie.xml");

			if (!fileExist.exists()) {
				try {
					in = assetManager.open("www/" + filename);
					System.out.println("read from asset...." + filename
							+ getFilesDir());
					fileExist.createNewFile();
					out = new FileOutputStream(fileExist, true);
					copyFile(in, out);
					in.close();
					in = null;
					out.flush();
					out.close();
					out = null;
					response = "done";

				} catch (IOException e) {
					Log.e("tag", "Failed to copy asset file: " + filename, e);
					response = "notedone";
				}

			} else {
				response = "done";
			}
		}

		Log.e("",
				" after copyAappypieXMl starts now....."
						+ (new Date().getSeconds()) / 1000);
		return response;
	}



}
