package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.ellarel.sdk.BannerAd;
import com.ellarel.sdk.InterstitialAd;
import com.ellarel.sdk.VideoAd;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ons.geofence.NotificationGeofance;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.engine.SystemWebView;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(9)
public class MyPhoneGapActivity extends CordovaActivity  implements BillingProcessor.IBillingHandler, IBeaconConsumer,
		CordovaInterface
{
	public static SystemWebView cwv;
	public String navigationLayout = "";
	static String fbEmailId;
	static long  fbID ;
	static String appName = null;
	private RelativeLayout  admobBanner;
	LinearLayout ll;
	ImageView offlinemodeImage;
	SharedPreferences.Editor fbEditor;
	File SDCardRoot,file ;
	String name;

	String SDDirectoryShareIMG = "SDDirectoryShareIMG.jpg";
	private Handler mHandler;

	String foldername="";
	String mappCategory="";

	InterstitialAd interstitialAd;
	VideoAd videoAd;
	BannerAd bannerAd;
	private ArrayList<String> arrayList;

	CallbackManager callbackManager;

	Runnable mStatusChecker = new Runnable() {
		@Override
		public void run() {

			try {
				updateStatus();
			} finally {
				mHandler.postDelayed(mStatusChecker, mInterval);
			}
		}
	};

	ConnectionDetector cdConnectionDetector;
	private SharedPreferences fbPreference;

	String AdvtId = "";


	static String AppId ;
	static SharedPreferences sharedpreferences;
	static SharedPreferences.Editor editor ;

	String str = "";

	public void notifyMessage(String message) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Notification Message");
		alertDialog.setMessage(message);
		alertDialog.setCancelable(true);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();
					}
				});

		alertDialog.show();
	}

	@JavascriptInterface
	public void loginToFacebook(final String loginType)
	{
		Log.e("Facebook","Login Method Call.....");
		if(fbID != 0)
		{
			disconnectFromFacebook();
		}

		if(callbackManager!=null)
		{
			Log.i("Facebook","CallbackManager is not null.....");
		}

		System.out.println("Facebook Login Proceed ......");
		LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(final LoginResult loginResult) {
				Log.e("Facebook","Login Successfull.....");
				AccessToken accessToken = loginResult.getAccessToken();
				accessToken.getUserId();
				makeMeRequest(loginType);
			}

			@Override
			public void onCancel() {
				Log.e("Facebook","Login Cancel.....");
			}

			@Override
			public void onError(FacebookException exception) {
				Log.e("Facebook","Login Error.....");
			}
		});
	}

	private void makeMeRequest(final String type)
	{
		GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
			@Override
			public void onCompleted(JSONObject jsonObject, GraphResponse graphResponse)
			{

				if (jsonObject != null)
				{
					String name = "";
					Log.e("Facebook", "Data " + jsonObject.toString());

					try
					{
						fbID = jsonObject.getLong("id");
						Log.e("Facebook", "FB User ID ....." + fbID);
						if(jsonObject.getString("name")!=null)
						{
							name = jsonObject.getString("name");
						}
						if(jsonObject.getString("email")!=null)
						{
							fbEmailId = jsonObject.getString("email");
							Log.e("Facebook", "Login Email ID ....." + fbEmailId);

						}
					} catch (JSONException e) {
						Log.d("UserDetail","Error parsing returned user data. " + e);
					}

					fbEditor = fbPreference.edit();
					fbEditor.putLong("FBID",fbID);
					fbEditor.putString("FBEMAILID", fbEmailId);
					fbEditor.putString("FBNAME",name);
					fbEditor.apply();

					// Name and e-mail are passed as escaped JS string literals
					if(type.equalsIgnoreCase("FbLogin"))
					{
						cwv.loadUrl("javascript:LoginWithFBUserID(" + JSONObject.quote(name) + "," + JSONObject.quote(String.valueOf(fbEmailId)) + ",\"" + fbID + "\")");

					}else if(type.equalsIgnoreCase("socialapp"))
					{
						cwv.loadUrl("javascript:callAccessSocial(" + JSONObject.quote(name) + "," + JSONObject.quote(String.valueOf(fbEmailId)) + ")");
					}

				}
				else if (graphResponse.getError() != null)
				{
					switch (graphResponse.getError().getCategory())
					{
						case LOGIN_RECOVERABLE:
							Log.d("UserDetail","Authentication error: " + graphResponse.getError());
							break;

						case TRANSIENT:
							Log.d("UserDetail","Transient error. Try again. " + graphResponse.getError());
							break;

						case OTHER:
							Log.d("UserDetail","Some other error: " + graphResponse.getError());
							break;
					}
				}

			}
		});
		Bundle parameters = new Bundle();
		parameters.putString("fields", "id,email,gender,name");
		request.setParameters(parameters);
		request.executeAsync();
	}

	@JavascriptInterface
	public void openTheWebsiteOnNewPage(String zopimUrl)
	{
		Intent i = new Intent(this, PdfView.class);
		i.putExtra("pdfurl", zopimUrl);
		startActivity(i);

	}

	@JavascriptInterface
	public void openDeepLinkURL(String deeplinkUrl)
	{
		String[] deepLinkURLPKGName =deeplinkUrl.split("id=");
		String dpUrl;
		if(deepLinkURLPKGName[1].contains("&"))
		{
			dpUrl=deepLinkURLPKGName[1].split("&")[0];
		}else
		{
			dpUrl=deepLinkURLPKGName[1];
		}

		System.out.println("deeplink url==="+deeplinkUrl);
		try
		{

			boolean check = appInstalledOrNot(dpUrl);
			if (!check)
			{

				Uri uri = Uri.parse(deeplinkUrl);
				Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent1);

			} else
			{

				Intent intentValue = getPackageManager()
						.getLaunchIntentForPackage(dpUrl);
				startActivity(intentValue);
			}
		}catch (Exception e)
		{

		}

	}

	@JavascriptInterface
	public void liveVideoPlayMethodSocial(String url)
	{
		try {

			Intent intent1 = new Intent(MyPhoneGapActivity.this, TvPlay.class);
			intent1.putExtra("url",url);
			startActivity(intent1);
		}catch(Exception E)
		{

		}

	}
	public void setFromNotification(String value)
	{
		editor = sharedpreferences.edit();
		editor.putString("FromNotification", value);
		editor.apply();
	}

	@JavascriptInterface
	public String getFromNotification()
	{
		String fromNotification = sharedpreferences.getString("FromNotification", "");
		return fromNotification;
	}

	@JavascriptInterface
	public void openNotificationListActivity(String loginStatusNotification)
	{
		setFromNotification("");

		sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

		String geofenceLogin11 = sharedpreferences.getString("geofenceLogin", "");
		Log.v("geofenceLogin","" + geofenceLogin11.length());

		String webUrl = "";
		String internalUrl = "";
		String fenceMsgImage = "";
		String frompushnotification="";

		try
		{
			String geofance = "";

			JSONObject abcLogin = new JSONObject(geofenceLogin11);

			if (abcLogin.has("message"))
			{

				String message = abcLogin.getString("message");

				if (abcLogin.has("webUrl")) {
					webUrl = abcLogin.getString("webUrl");
				}

				if (abcLogin.has("geofance")) {
					geofance = abcLogin.getString("geofance");
				}

				if (abcLogin.has("internalUrl")) {
					internalUrl = abcLogin.getString("internalUrl");
				}
				if (abcLogin.has("fenceMsgImage")) {
					fenceMsgImage = abcLogin.getString("fenceMsgImage");
				}
				if (abcLogin.has("frompushnotification")) {
					frompushnotification = abcLogin.getString("frompushnotification");
				}

				Bundle bundle = new Bundle();
				bundle.putString("message", message);
				bundle.putString("webUrl", webUrl);
				bundle.putString("webUrl", geofance);
				bundle.putString("webUrl", internalUrl);
				bundle.putString("fenceMsgImage", fenceMsgImage);
				bundle.putString("frompushnotification", frompushnotification);

				try {
					Intent intentLogin = new Intent(this, NotificationGeofance.class);
					intentLogin.putExtras(bundle);
					startActivity(intentLogin);

					sharedpreferences.edit().remove("geofenceLogin").commit();
					String geofenceLogin113 = sharedpreferences.getString("geofenceLogin", "");
					Log.v("geofenceLogin","" + geofenceLogin113.length());

				} catch (Exception e)
				{
					e.printStackTrace();
				}
			} else {
				Intent intentNotification = new Intent(this, NotificationListActivity.class).putExtra("frompushnotification", "true");
				startActivity(intentNotification);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public String getGCMId()
	{
		System.out.println("Abhi GCM ID "+MyApplicationName.GCM_ID);
		return MyApplicationName.GCM_ID;
	}

	// Ooyala video open in Native Player Screen
	@JavascriptInterface
	public void openOoyalaVideoPlayer(String pcode, String embedcode)
	{
		Intent i = new Intent(this, BasicPlaybackVideoPlayerActivity.class);
		i.putExtra("pcode", pcode);
		i.putExtra("embed_code", embedcode);
		i.putExtra("selection_name", appName);
		startActivity(i);
	}

	@JavascriptInterface
	public void shareDirectory(String msg,String imgurl)
	{
	    if(imgurl.contains("http") && (imgurl.contains("png") || imgurl.contains("jpg")))
		{
			String DiractoryShareimageName = SDDirectoryShareIMG;
			String action = Intent.ACTION_SEND;

			SDCardRoot = new File(Environment.getExternalStorageDirectory(),foldername+appName);
			if(!SDCardRoot.exists())
			{
				SDCardRoot.mkdirs();
			}
			// the download task writes into this field
			file = new File(SDCardRoot,DiractoryShareimageName);
			if(file.exists())
			{

				file.delete();
			}

			new myAsyncTaskShareIMG().execute(imgurl);

			Intent sharingIntent = new Intent(action);
			sharingIntent.setType("image/*");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName+" Directory Details");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, msg);

			String imagePath = Environment.getExternalStorageDirectory() + "/"+foldername+"" + appName+ "/" + DiractoryShareimageName;
			File imageFileToShare = new File(imagePath);
			Uri uri = Uri.fromFile(imageFileToShare);
			sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(Intent.createChooser(sharingIntent, "Share using"));

		}
		else
		{
			System.out.println("Abhishek DIRECTORY share-view");
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName+" Directory Details");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, msg );
			startActivity(Intent.createChooser(sharingIntent, "Share using"));
		}
	}


	public static void loadSearchPage(String index) {

		System.out.println("indexValue===="+index);
		cwv.loadUrl("javascript:openPage('"+index+"');");

	}

	public void updateStatus()
	{

         System.out.println("===== updateStatus");
		try {

			FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) admobBanner.getLayoutParams();
           int px1 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 67, getResources().getDisplayMetrics());
			if (navigationLayout.equalsIgnoreCase("bottom"))
			{
				ll.setMargins(0, 0, 0, px1);

			}else
			{

				ll.setMargins(0,0,0,0);
			}

			admobBanner.setLayoutParams(ll);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		System.out.println("===== reload is call");
		if (cdConnectionDetector.isConnectingToInternet())
		{
			System.out.println("===== reload is call avail ");
			admobBanner.setVisibility(View.VISIBLE);
			offlinemodeImage.setVisibility(View.INVISIBLE);
			startGCM();

		}
		else
		{
			System.out.println("===== reload is call not avia");
			admobBanner.setVisibility(View.INVISIBLE);
			offlinemodeImage.setVisibility(View.VISIBLE);

		}

	}

	void startRepeatingTask() {
		System.out.println("=====startRepeatingTask");
		mStatusChecker.run();
	}

	void stopRepeatingTask() {
		mHandler.removeCallbacks(mStatusChecker);


	}

	@JavascriptInterface
	public void makeCall(String number) {
		String uri = "tel:" + number;
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse(uri));
		startActivity(intent);


	}

	@JavascriptInterface
	public boolean checkFile(String number) {

		String file = "" + number;
		File tempFile = new File(file);
		boolean exist = tempFile.exists();
		return exist;
	}
	@Override
	public boolean hasPermission(String permission) {
		return false;
	}

	@Override
	public void requestPermission(CordovaPlugin plugin, int requestCode, String permission) {

	}

	@Override
	public void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions) {

	}


	@JavascriptInterface
	public void openRssReader(String url)
	{

		Intent intent = new Intent(MyPhoneGapActivity.this,
				com.simplerssreader.MainActivity.class);
		intent.putExtra("url", url);
		startActivity(intent);

	}

	@JavascriptInterface
	public void openPage(final String index) {


		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				cwv.loadUrl("javascript:openPage(" + index + ");");
			}
		});

	}

	@JavascriptInterface
	public String getUniqueDeviceId()
	{

		final String deviceUUID = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		return deviceUUID + AppId;
	}

	@JavascriptInterface
	public String androidVerion() {
		String android_version = Integer.toString(android.os.Build.VERSION.SDK_INT);
		return android_version;
	}


	public static void sendLocationService(double lat, double longi, String address) {
		cwv.loadUrl("javascript:setLatLongService(\"" + lat + "\",\"" + longi + "\",\"" + address + "\")");

	}

	public static void backToPhoneGap(String id) {

		cwv.loadUrl("javascript:openpagefromnotification('" + id + "')");
	}

	// Start - EllaRel SDK Banner Ad
	@JavascriptInterface
	public void openEllaRelBannerAds()
	{
		bannerAd = new BannerAd(MyPhoneGapActivity.this,"YOUR_ELLAREL_APP_KEY",AppId,mappCategory,str,AdvtId);
		bannerAd.show();
	}

	//Start - EllaRel SDK Interstitial Ad
	@JavascriptInterface
	public void openEllaRelInterstialAds()
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				interstitialAd = new InterstitialAd(MyPhoneGapActivity.this,"YOUR_ELLAREL_APP_KEY",AppId,mappCategory,str,AdvtId);
				interstitialAd.show();
			}
		});

	}

	//Start - EllaRel SDK Video Ad
	@JavascriptInterface
	public void openEllaRelVideoAds()
	{
		videoAd=new VideoAd(MyPhoneGapActivity.this,"YOUR_ELLAREL_APP_KEY",AppId);
		videoAd.show();
	}


	//Check Files Exist or Not

	@JavascriptInterface
	public boolean getFilesFromFolder(String filename)
	{
		System.out.println("=== filename for download : "+filename);
		String path="storage/emulated/0/epubtemp";
		System.out.println("=== path "+path);
		String foldeName = path.substring(path.lastIndexOf("/") + 1);
		System.out.println("=== folder name is in : "+foldeName);

		File folder = new File(path);
		System.out.println("=== folde files : "+folder);
		File[] listOfFiles = folder.listFiles();
		arrayList = new ArrayList<String>();
		boolean checkFlag = false;
		 String existFileName="";

		try
		{
			for (int i = 0; i < listOfFiles.length; i++) {

				File file = listOfFiles[i];
				if (file.isFile() && file.getName().endsWith(".pdf")) {

					System.out.println("=== file file : " + file.getName());
					existFileName = file.getName();
					System.out.println("== exti fle name : " + existFileName);
				}
				System.out.println("== exti fle name in for loop : " + existFileName);
				if (existFileName.equalsIgnoreCase(filename))
				{
					System.out.println("=== match hai :");
					checkFlag = true;

				} else {
					System.out.println("=== match nhi hai :");
				}


			}
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return checkFlag;

	}

	public void getMyPublicIP()
	{

		// Get public IP
		FetchGoogleAdvtId();
		try{
			org.apache.http.client.HttpClient httpclient = new DefaultHttpClient(); // Create HTTP Client
			HttpGet httpget = new HttpGet("http://ifcfg.me/ip"); // Set the action you want to do
			HttpResponse response = httpclient.execute(httpget); // Executeit
			HttpEntity entity = response.getEntity();
			entity.getContentLength();
			str =  EntityUtils.toString(entity);
		}catch (Exception e){}
		str = str.replaceAll("\\n", "");
	}

	@JavascriptInterface
	public void openPayU(String  amount,String orderid,String appId,String firstName,String lastName,String email,String mobile,String key,String salt,String baseUrl)
	{
		System.out.println("openPayu::::email::"+email+"::mobile::"+mobile);
		Intent i = new Intent(this, PayuMoneyActivity.class);
		i.putExtra("amount", amount);
		i.putExtra("orderid", orderid);
		i.putExtra("appId", appId);
		i.putExtra("firstName", firstName);
		i.putExtra("lastName", lastName);
		i.putExtra("email", email);
		i.putExtra("mobile", mobile);
		i.putExtra("key", key);
		i.putExtra("salt", salt);
		i.putExtra("baseUrl", baseUrl);

		startActivity(i);
	}

}
