package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ons.chat.Option;
import com.radiusnetworks.ibeacon.IBeacon;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import com.radiusnetworks.ibeacon.IBeaconManager;
import com.radiusnetworks.ibeacon.RangeNotifier;
import com.radiusnetworks.ibeacon.Region;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.engine.SystemWebView;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class MyPhoneGapActivity extends CordovaActivity implements BillingProcessor.IBillingHandler,IBeaconConsumer,CordovaInterface
{
	Uri mCapturedImageURI;
	private final ExecutorService threadPool = Executors.newCachedThreadPool();
	private String notificationNotes;
	private String notificationTitle;
	public static String apiLevel,osVersion,model,device,manufacturer;
	
	
	public static SystemWebView cwv;
	public static CordovaPlugin activityResultCallback;
    private Object activityResultKeepRunning;
    private Object keepRunning;

    CallbackManager callbackManager;
	static String AppId,ApplicationVersion;
	static String appName = null;
	static String fbEmailId;
	static long fbID;
	static SharedPreferences sharedpreferences;
	static SharedPreferences.Editor editor;
	
	private Handler mHandler;

	private RelativeLayout admobBanner;
	private AdView adView;
	String addIdBanner;
	ImageView closeAds;

	private ValueCallback<Uri> mUploadMessage;
	public int picCheck = 0;
	String barResult;
	String barFormat;

	BillingProcessor bp;
	int paymentStatus = 0;
	String paymentId = "";
	String signupPaymentCheck = "";

	SharedPreferences.Editor fbEditor;
	private SharedPreferences fbPreference;

	ArrayList<String> beaconUUID = new ArrayList<>();

	private void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public ExecutorService getThreadPool() {
		return threadPool;
	}

	@Override
	public Object onMessage(String id, Object data) {
		return null;
	}

	@Override
	public void setActivityResultCallback(CordovaPlugin command) {
        activityResultCallback = command;
	}

	@Override
	public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {

        activityResultCallback = command;
        activityResultKeepRunning = keepRunning;

        // If multitasking turned on, then disable it for activities that return results
        if (command != null) {
            keepRunning = false;
        }

        // Start activity
        super.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		//////////////////////// FB activity/////////////////////////////////////////
		//callbackmanager is used to route the function
		callbackManager.onActivityResult(requestCode, resultCode, intent);
		// Forward the result to the plugin that started the activity
        CordovaPlugin callback = activityResultCallback;
		if(callback != null) {
			callback.onActivityResult(requestCode, resultCode, intent);
		}
		if(requestCode == 1)
		{

			if(mUploadMessage == null)
				return;
			Uri result = null;
			if (intent != null && resultCode == RESULT_OK )
				result = intent.getData();
			if (mCapturedImageURI !=null && result == null )
			{
				mUploadMessage.onReceiveValue( mCapturedImageURI );
			}
			else
				mUploadMessage.onReceiveValue(result);
			mUploadMessage = null;
			mCapturedImageURI = null;
		}

		if (requestCode == 1234)
		{

			if(resultCode==RESULT_OK)
			{
				try {
					String path=Option.imagePath;
					Log.e("path>>>>>>>>>",path);
					cwv.loadUrl("javascript:loadImage('"+path+"')");

				} catch (Exception e) {
					Toast.makeText(MyPhoneGapActivity.this,"unable to load picture",Toast.LENGTH_LONG).show();
				}

			}
		}
		if (requestCode == 111) {
			if(resultCode==RESULT_OK)
			{
				//pickImage
				try {
					if (picCheck == 1)
						cwv.loadUrl("javascript:setFilePath(\"" + getRealPathFromURI(mCapturedImageURI) + "\")");
					else if (picCheck == 2) {
						Uri selectedImageUri = intent.getData();
						cwv.loadUrl("javascript:setFilePath(\"" + getRealPathFromURI(selectedImageUri) + "\")");
					}
				}catch (Exception e) {

				}
			}
		}
		if (requestCode == 9) {
			if(resultCode==RESULT_OK)
			{
				// barcode scan result
				try {
					barResult = intent.getStringExtra("BarResult");
					barFormat = intent.getStringExtra("BarFormat");
					// Escape scanned text so it stays inside the JS string literal
					String safeResult = String.valueOf(barResult).replace("\\", "\\\\").replace("\"", "\\\"");
					String safeFormat = String.valueOf(barFormat).replace("\\", "\\\\").replace("\"", "\\\"");
					cwv.loadUrl("javascript:getBarCodeText(\"" + safeResult + "\", \"" + safeFormat + "\")");

				}catch (Exception e) {

				}
			}
		}
		try {
			// Pass on the activity result to the helper for handling
			if (!bp.handleActivityResult(requestCode, resultCode, intent)) {
			// not handled, so handle it ourselves (here's where you'd
			// perform any handling of activity results not related to in-app
			// billing...
			super.onActivityResult(requestCode, resultCode, intent);
			}
            System.out.println("devlog<<<<<<<<<<<<<<<<<onactivityresult resultCode=="+resultCode);
            System.out.println("devlog<<<<<<<<<<<<<<<<<onactivityresult intent=="+intent.toString());
			if(resultCode==1 && paymentStatus==1 && signupPaymentCheck.equalsIgnoreCase("")){
				System.out.println("payment success");
				cwv.loadUrl("javascript:inappSuccess('success');");
			} else {
				return;
			}
		} catch (Exception e) {
            System.out.println("devlog<<<<<<<<<<<<<<<<<onactivityresult");
			return;
		}
		//consume the product
		try {
			boolean flasg= bp.consumePurchase(paymentId);
			System.out.println("consume done"+flasg);
		} catch (Exception e) {
			return;
		}
	}
	// banner ad setup
	public void startAdd(){
		runOnUiThread(new Runnable() {
			public void run() {

				if(isGooglePlayServicesInstalled() )
				{
					System.out.println("addIdBanner>>>>>>>>>>>>>>>>>>"+addIdBanner);
					try{
						adView = new AdView(MyPhoneGapActivity.this);
						if(addIdBanner.contains("ca-app-pub")){
							if (mHandler == null) {
								mHandler = new Handler();
								startRepeatingTask();
							}
						}
						adView.setAdListener(new AdListener() {
							@Override
							public void onAdLoaded() {
								super.onAdLoaded();
								closeAds.setVisibility(View.INVISIBLE);
							}

							@Override
							public void onAdFailedToLoad(int ErrorCode) {
								super.onAdFailedToLoad(ErrorCode);
								System.out.println("devlog ad loading failed");
								closeAds.setVisibility(View.INVISIBLE);
							}

							@Override
							public void onAdOpened() {
								super.onAdOpened();
								closeAds.setVisibility(View.INVISIBLE);
							}

							@Override
							public void onAdClosed() {
								super.onAdClosed();
								closeAds.setVisibility(View.INVISIBLE);
							}
						});
						adView.setAdSize(AdSize.BANNER);
						adView.setAdUnitId(addIdBanner);
						AdRequest mAdRequest = new AdRequest.Builder().build();
						adView.loadAd(mAdRequest);
						admobBanner.addView(adView);
					}catch(Exception e)
					{
						System.out.println("error in addIdBanner>>>>>>>>>>>>>>>>>>"+addIdBanner);
						e.printStackTrace();
					}
				}
			}
		});
	}

	public static void updateApp()
	{
		cwv.loadUrl("javascript:showConfirm();");
	}
	public static void logoutFromApp ()
	{
		try {
			if (fbEmailId == null) {
				long fbID = MyPhoneGapActivity.fbID;
			}
		}
		catch (Exception Ex)
		{
		}
		cwv.loadUrl("javascript:logoutFromApp();");
	}
	@JavascriptInterface
	public void disconnectFromFacebook() {
		try
		{

			if (AccessToken.getCurrentAccessToken() != null) {
				//form the request
				final GraphRequest req = new GraphRequest(AccessToken.getCurrentAccessToken(), "/ " + fbID + "/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
					@Override
					public void onCompleted(GraphResponse graphResponse) {

						Log.e("Facebook", "FB ID " + fbID);
						LoginManager.getInstance().logOut();
						fbEmailId = null;
						fbID = 0L;
						fbEditor = fbPreference.edit();
						fbEditor.putLong("FBID", 0);
						fbEditor.putString("FBEMAILID", null);
						fbEditor.putString("FBNAME", null);
						fbEditor.apply();
					}
				});
				req.executeAsync();
			}
		}
		catch (Exception Ex)
		{
			Log.e("Facebook", "Logout Error... " + Ex);
		}
	}
	public static void updateFoodPaypalStatus(String Status)
	{
		cwv.loadUrl("javascript:paypalExpressReturn('"+Status+"');");
	}
	public static void updateFoodPaypalStatusForNewsStand(String Status)
	{
		cwv.loadUrl("javascript:inappSuccess('" + Status + "');");
	}
	public static void updateFoodPaypalStatusForSignup(String Status)
	{
		if(Status.equalsIgnoreCase("success"))
			cwv.loadUrl("javascript:signUpPaymentSuccess();");
	}
	public static void updateFoodPaypalStatusForFormbuilder(String Status)
	{
		if(Status.equalsIgnoreCase("success"))
			cwv.loadUrl("javascript:paypalFormbuilderReturn('Success');");
		else
			cwv.loadUrl("javascript:paypalFormbuilderReturn('failed');");
	}
	public static void updateUserProfile(String name,String number)
	{
		System.out.println("executing user profile updates");
		// Escape values so quotes in them stay inside the JS string literals
		String safeName = String.valueOf(name).replace("\\", "\\\\").replace("'", "\\'");
		String safeNumber = String.valueOf(number).replace("\\", "\\\\").replace("'", "\\'");
		cwv.loadUrl("javascript:updateUserProfile('"+safeName+"','"+safeNumber+"');");
	}
	public static void autoUpdateCheck(boolean isNewContent)
	{
		cwv.loadUrl("javascript:autoUpdateApp("+isNewContent+");");
	}
	public boolean isTablet(Context context) {
		// Large and xlarge screens count as tablets
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	// iBeacon
	private IBeaconManager iBeaconManager = IBeaconManager.getInstanceForApplication(this);
	private String lastBeaconUUID = "";
	private int lastBeaconMajor = 0;
	private int lastBeaconMinor = 0;
	@Override
	public void onIBeaconServiceConnect() {
		Log.e("", " inside onIBeaconServiceConnect starts now....." + (new Date().getSeconds())/1000);

		//Tell the consumer what to do when beacons are detected in a region
		iBeaconManager.setRangeNotifier(new RangeNotifier() {
			@Override
			public void didRangeBeaconsInRegion(Collection<IBeacon> iBeacons, Region region) {

				for (IBeacon beacon : iBeacons) {
					System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>%%%%%%%%%%%%%%%%%%UUUUUUUUUUUUUUU"+beacon.getProximityUuid());

					for (int i = 0; i < beaconUUID.size(); i++) {
						String info[]=beaconUUID.get(i).split("@@");
						System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>%%%%%%%%%%%%%%%%%%UUUUUUUUUUUUUUU"+beacon.getProximityUuid());
						if(info.length>4)
						{
							System.out.println("latest app");
							if(info[0].equalsIgnoreCase(beacon.getProximityUuid()) && info[1].equalsIgnoreCase(String.valueOf(beacon.getMajor()))  && info[2].equalsIgnoreCase(String.valueOf(beacon.getMinor())) )
							{
								try {
									notificationNotes = "Notification";
									notificationTitle = info[4];
									if (!sharedpreferences.getString("lastNotifyTime", "").equalsIgnoreCase("")) {
										String prev = sharedpreferences.getString("lastNotifyTime", "");
										SimpleDateFormat formatter12 = null;
										String previousDate = "";
										String currentDate = "";
										formatter12 = new SimpleDateFormat("dd/MM/yyyy hh:mm");

										Calendar cal = Calendar.getInstance();
										currentDate = formatter12.format(cal.getTime());
										previousDate = prev;
										Date date1 = formatter12.parse(previousDate);
										Date date2 = formatter12.parse(currentDate);
										int i1 = getDifference(date1, date2);
										System.out.println("timeDifferenceInHrs ====" + i1);

										if (i1 > Integer.parseInt(info[5])) {

											lastBeaconUUID = beacon.getProximityUuid();
											lastBeaconMinor = beacon.getMinor();
											lastBeaconMajor = beacon.getMajor();


											SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm");
											Calendar calendar = Calendar.getInstance();
											String currentTime = simpleDateFormat.format(calendar.getTime());
											editor = sharedpreferences.edit();
											// Storing Data using
											// key value pair
											editor.putString("lastNotifyTime", currentTime);
											editor.apply();
											sendNotification(beacon.getProximityUuid(), beacon.getMinor(), beacon.getMajor());
										}
									} else {

										lastBeaconUUID = beacon.getProximityUuid();
										lastBeaconMinor = beacon.getMinor();
										lastBeaconMajor = beacon.getMajor();

										SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm");
										Calendar calendar = Calendar.getInstance();
										String currentTime = simpleDateFormat.format(calendar.getTime());
										editor = sharedpreferences.edit();
										// Storing Data using key value pair
										editor.putString("lastNotifyTime", currentTime);
										editor.apply();
										sendNotification(beacon.getProximityUuid(), beacon.getMinor(), beacon.getMajor());
									}
								} catch (Exception E) {

								}
							}
						}
						else
						{
							System.out.println("old app");
							if(info[0].equalsIgnoreCase(beacon.getProximityUuid()) && info[1].equalsIgnoreCase(String.valueOf(beacon.getMajor()))  && info[2].equalsIgnoreCase(String.valueOf(beacon.getMinor())) )
							{
								System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>%%%%%%%%%%%%%%%%%%UUUUUUUUUUUUUUU");
								notificationNotes = "Notification";
								notificationTitle = info[4];
								if(lastBeaconUUID.equals(beacon.getProximityUuid()) == false && lastBeaconMinor!= beacon.getMinor()  && lastBeaconMajor!= beacon.getMajor() ) {
									lastBeaconUUID = beacon.getProximityUuid();
									lastBeaconMinor = beacon.getMinor();
									lastBeaconMajor = beacon.getMajor();
									sendNotification(beacon.getProximityUuid(),beacon.getMinor(),beacon.getMajor());
								}
							}
						}
					}

				}
			}
		});

		try {
			iBeaconManager.startRangingBeaconsInRegion(new Region("myRangingUniqueId", null, null, null));
		} catch (RemoteException e) {   }

		Log.e("", " after onIBeaconServiceConnect starts now....." + (new Date().getSeconds())/1000);
	}
	private int getDifference(Date startDate, Date endDate) {

		long different = endDate.getTime() - startDate.getTime();
		System.out.println("startDate : " + startDate);
		System.out.println("endDate : "+ endDate);
		System.out.println("different : " + different);

		long secondsInMilli = 1000;
		long minutesInMilli = secondsInMilli * 60;
		long hoursInMilli = minutesInMilli * 60;

		long elapsedHours = different / hoursInMilli;
		different = different % hoursInMilli;
		Log.e("hours is : " , ""+elapsedHours);
		return (int)elapsedHours;
	}
	// crash report
	public static void getStackValues(String result)
	{

		if (!MyPhoneGapActivity.appName.equals("") && !MyPhoneGapActivity.AppId.equals("")) {
			webServiceCall(osVersion, apiLevel, model, device, manufacturer, "Android", MyPhoneGapActivity.appName, MyPhoneGapActivity.AppId, MyPhoneGapActivity.ApplicationVersion, result);
		}
	}
	private static String webServiceCall(String osVersion,String apiLevel,String model,String device,String manufacturer,String deviceType,String appName,String appId,String appVersion,String crashReport) {
		String temp = "0";
		try {
			SoapObject request = new SoapObject("http://crash-reports.example/services/utility-soap/","crashReport");
			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport("http://crash-reports.example/services/utility-soap/");
			request.addProperty("osVersion", osVersion);
			request.addProperty("apiLevel", apiLevel);
			request.addProperty("model", model);
			request.addProperty("device", device);
			request.addProperty("manufacturer", manufacturer);
			request.addProperty("deviceType", deviceType);
			request.addProperty("appName", appName);
			request.addProperty("appId", appId);
			request.addProperty("appVersion", appVersion);
			request.addProperty("crashReport", crashReport);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = false;
			envelope.setOutputSoapObject(request);
			androidHttpTransport.call("http://schemas.xmlsoap.org/wsdl/", envelope);
			final Object results = envelope.getResponse();
			temp = results.toString();
			Log.e("lock response=>>>>>>>>>>>>>>>>>>>>>>>>>>>>.>>", temp);
		} catch (Exception e) {
		}
		return temp;
	}

	public String getApplicationName() {
		Log.e("", " inside getApplicationName starts now....." + (new Date().getSeconds())/1000);
		int stringId = this.getApplicationInfo().labelRes;
		return this.getString(stringId);
	}

}
