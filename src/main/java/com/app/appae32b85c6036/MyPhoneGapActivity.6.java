package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.ellarel.sdk.BannerAd;
import com.ellarel.sdk.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ons.bellareader.DatabaseHelperAdapterReader;
import com.ons.bellareader.EpubManipulator;
import com.ons.chat.Option;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.engine.SystemWebView;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

@SuppressLint("NewApi")
@TargetApi(9)
public class MyPhoneGapActivity extends CordovaActivity implements BillingProcessor.IBillingHandler, IBeaconConsumer, CordovaInterface{

	public static SystemWebView cwv;
    static WebView cwv1;
	String[] beaconURLs;
	static SharedPreferences sharedpreferences;
	static SharedPreferences.Editor editor;
	ArrayList<String> beaconUUID = new ArrayList<String>();
	WebView mapWebView;
	static String AppId;
	ConnectionDetector cdConnectionDetector;
	public String applicationPlanType;
	public String applicationMadServe;
	FrameLayout 	adLayout;
	FrameLayout 	adLayout1;
	FrameLayout 	adLayout2;
	String addIdInterstial, addIdBanner, airPushAppId;
	private Handler 		mHandler;
	Document doc;

	ImageView closeAds,closeAds1,closeAds2;
	
	BannerAd bannerAd;
	int exitNum = 0;
	String appLock = "";
	String appBandwidth="false";
	
	public void setImage(String imageUrl){
        editor = sharedpreferences.edit();
        editor.putString("imageUrl",imageUrl);
        editor.apply();	
    }

	@JavascriptInterface
    public String getImage(){
		String imageUrl = sharedpreferences.getString("imageUrl", "");
        return imageUrl;
    }
	@JavascriptInterface
	public void openOptionActivity(){
	       Intent i = new Intent(this,Option.class);
    	   startActivityForResult(i, 1234);
	}
	
	@JavascriptInterface
	public void updatePhoto(final boolean value){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				uploadImage(Option.bitmap,Option.android_id,value);
			}
		});
	}
	
	@JavascriptInterface
	public  void uploadImage(Bitmap bitmap,String uuid,boolean value){
		String NAMESPACE_CRASH = "http://soap.example/services/utility-soap/";
		String URL_CRASH = "http://soap.example/services/utility-soap/";
		String SOAP_ACTION = "http://schemas.xmlsoap.org/wsdl/";	
		ByteArrayOutputStream bos = new ByteArrayOutputStream(); 
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] data = bos.toByteArray(); 
        String file = Base64.encodeToString(data, Base64.DEFAULT);
		try{
			SoapObject request = new SoapObject(NAMESPACE_CRASH, "uploadpic");
			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport(URL_CRASH);
			request.addProperty("image", file);
			request.addProperty("uuid", uuid);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = false;
			envelope.setOutputSoapObject(request);
			androidHttpTransport.call(SOAP_ACTION, envelope);
			Object results = envelope.getResponse();  	
			String temp = results.toString();
			Toast.makeText(getApplicationContext(), ""+temp, Toast.LENGTH_LONG).show();
			cwv.loadUrl("javascript:loadChatRoomAfterImageUpdate("+value+")");
		}catch(Exception e){
			Toast.makeText(getApplicationContext(), ""+e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	@JavascriptInterface
	public boolean checkImageValue(){
			if(Option.bitmap != null){
				return true;
			}
			return false;
	}

	
	

    @JavascriptInterface
    public void setUserStatus(String userId){
        editor = sharedpreferences.edit();
        editor.putString("fooduserid",userId);
        editor.apply();	
    }

	@JavascriptInterface//get userId
    public String getUserStatus(){
		String userId = sharedpreferences.getString("fooduserid", "");
        return userId;
    }

	//NevigatorLoginStattus

    @JavascriptInterface
    public void setLoginStatus(String loginStatus){
        editor = sharedpreferences.edit();
        editor.putString("loginstatus",loginStatus);
        editor.apply();	
    }

	@JavascriptInterface
    public String getLoginStatus(){
		String loginStatus = sharedpreferences.getString("loginstatus", "");
        return loginStatus;
    }
	
	
    @JavascriptInterface//get BeaconData
    public void holdBeaconData(String url){
    	url = url.substring(12);
    	beaconURLs = url.split(",");
     	   for(int i = 0; i < beaconURLs.length; i++){
     		   beaconUUID.add(beaconURLs[i]);
     	   }
		callbeaconService();
	}	
	
	public boolean isGooglePlayServicesInstalled() {
		try {
			getPackageManager().getApplicationInfo("com.google.android.gsf", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) { }
		return false;
	}

	@JavascriptInterface	
	public void setOrientationForBarcodeCancel(){
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	@JavascriptInterface
	public void setOrientationToDefault(){
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	@JavascriptInterface
	public void showAndHideAdView(final String value){
		this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				System.out.println("appypie>>"+value);
						try {
							if (value.equalsIgnoreCase("show")) 
							{
								System.out.println("appypie>>  App ID : "+addIdBanner);
								if (addIdBanner.toLowerCase().contains("ca-app-pub") 
													&& cdConnectionDetector.isConnectingToInternet()) 
								{
									adLayout.setVisibility(View.VISIBLE);
									try {
										final com.google.android.gms.ads.InterstitialAd interstitial 
												= new com.google.android.gms.ads.InterstitialAd(MyPhoneGapActivity.this);
										// Create ad request.
										AdRequest adRequest = new AdRequest.Builder().build();
										
										AdListener adlist = new AdListener() {
											@Override
											    public void onAdLoaded() {
									            // Displays interstitial ad as soon as it is available
									                try {
									                	interstitial.show();
													} catch (Exception e) {
														Log.d("Display error", e.toString());
													}
											  }
										}; 
										interstitial.setAdUnitId(addIdInterstial);
										interstitial.loadAd(adRequest);
										interstitial.setAdListener(adlist);
										try {
											interstitial.show();
										} catch (Exception e) {
											Log.d("Display error", e.toString());
										}
									} catch (Exception e) {
										System.out.println("error in interstial addid>>>>>>>>>>>>>>>>>>"+addIdInterstial);
										e.printStackTrace();
									}
									if(mHandler == null) {
										mHandler = new Handler();
										startRepeatingTask();
									}
								}
								if ((applicationPlanType.equalsIgnoreCase("Free") || appLock.contains("Android") || appBandwidth.equalsIgnoreCase("true"))
										&& cdConnectionDetector.isConnectingToInternet())
								{
									adLayout1.setVisibility(View.VISIBLE);
									openEllaRelVideoAds();
								}
								else 
								{
									if (!applicationPlanType.equalsIgnoreCase("Free") && applicationMadServe.equalsIgnoreCase("True")) 
									{
										adLayout1.setVisibility(View.VISIBLE);
										openEllaRelVideoAds();
									}
								}
								if (airPushAppId  != null && airPushAppId.length() > 1 && cdConnectionDetector.isConnectingToInternet()) {
									adLayout2.setVisibility(View.VISIBLE);
									if(mHandler == null) {
										mHandler = new Handler();
										startRepeatingTask();
									}
								}
							}
							else
							{
								System.out.println("hide Layout");
								if (bannerAd != null) 
									bannerAd.hide();
								adLayout.setVisibility(View.INVISIBLE);
								adLayout1.setVisibility(View.INVISIBLE);
								adLayout2.setVisibility(View.INVISIBLE);

							}
							closeAds2.setVisibility(View.INVISIBLE);
							closeAds1.setVisibility(View.INVISIBLE);
							closeAds.setVisibility(View.INVISIBLE);

							}catch (Exception e) {
							e.printStackTrace();
						}
		}
		});
  }
	
	@JavascriptInterface	
	public void closeAdsLayout(){
		this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					System.out.println("devuser hide layout");
					adLayout.setVisibility(View.INVISIBLE);
					adLayout1.setVisibility(View.INVISIBLE);
					adLayout2.setVisibility(View.INVISIBLE);
					closeAds2.setVisibility(View.INVISIBLE);
					closeAds1.setVisibility(View.INVISIBLE);
					closeAds.setVisibility(View.INVISIBLE);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});
}

	@JavascriptInterface	
	public void setApplicationPackage(String applicationpackage){
        editor = sharedpreferences.edit();
        editor.putString("applicationpackage",applicationpackage);
        editor.apply();	
    }
	@JavascriptInterface
	public String getApplicationPackage(){
		String applicationpackage = sharedpreferences.getString("applicationpackage", "");
        return applicationpackage;	
	}

	public void close(View v) {
		showAndHideAdView("hide");
	}
	
	@JavascriptInterface		
	public boolean isLocationEnabled() 
	{
		if (Build.VERSION.SDK_INT >= 19){
	        int off = 0;
	        try {
	            off = Settings.Secure.getInt(getApplicationContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
	        } catch (Settings.SettingNotFoundException e) {
	            e.printStackTrace();
	        }
	        return off != Settings.Secure.LOCATION_MODE_OFF;
	    }else {
	        final String locationProviders = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
	        return !TextUtils.isEmpty(locationProviders);
	    }
	}
	
	@JavascriptInterface		
	public void openLocationSetting() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(MyPhoneGapActivity.this);

		// Setting Dialog Title
		alertDialog.setTitle("Location");

		// Setting Dialog Message
		alertDialog.setMessage("Please enable Location Service.");

		// On pressing Enable button
		alertDialog.setCancelable(false);
		alertDialog.setPositiveButton("Enable", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				dialog.dismiss();
				MyPhoneGapActivity.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));	
			}
		});

		// on pressing cancel button
		alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				dialog.dismiss();
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}
	
	private String getResponseFromUrl(String url){
		String resString = "";
		HttpClient httpclient = new DefaultHttpClient();
		HttpGet httpget = new HttpGet(url); 
		HttpResponse response;
		try {
			response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();
			InputStream is = entity.getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
			sb.append(line);
			}
			resString = sb.toString();
			is.close();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return resString;
	}
	
	public static int countSubstring(String subStr, String str){
	    return (str.length() - str.replace(subStr, "").length()) / subStr.length();
	}
	
	public String changeTag(String demo){
		int i = demo.indexOf("<object");
		int j = demo.indexOf("</object>");
	    String finalString = demo.substring(i, j+9).replace("data", "src").replace("<object", "<iframe").replace("</object>", "</iframe>").replace("/v/", "/embed/");
	    String htmlstr = demo.substring(0, i)+finalString+demo.substring(j+9);
	    return htmlstr;
	}
	
	@JavascriptInterface
	public void deleteBookMark(String bookname){
		DatabaseHelperAdapterReader mydb = new DatabaseHelperAdapterReader(MyPhoneGapActivity.this);
    	mydb.deleteBookmarkByBookname(bookname);
	}
	
	@JavascriptInterface
	public void downloadUnzip(String url, String info) {

		System.out.println("unzip----------url="+url+"----info="+info);
	    String unziplocation = Environment.getExternalStorageDirectory()+"/Downloads/"+info;
	    
	    try
	    {
	        new EpubManipulator(unziplocation,info);
	    }
	    catch (Exception e)
	    {
	        e.printStackTrace();
	    } 
	}
	
	@JavascriptInterface	
	public void photo(String videoid,String videoInfo){
		Intent intent = new Intent(this, ImageGalleryActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("position",videoid);
		intent.putExtra("bigImageUrls",videoInfo);
		startActivity(intent);
	}
 
	
	@JavascriptInterface	
	public void rateAndShare(String sharetext){
		String updateScreenData=parseXmlUpdateData();
		Intent intent = new Intent(this, NotificationListActivity.class);
		intent.putExtra("urlData",sharetext);
		intent.putExtra("screenData", updateScreenData);
		startActivity(intent);
	}
	
	
	private String parseXmlUpdateData(){
		JSONObject jsonData=new JSONObject();
		try {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Refuse DOCTYPE declarations where the parser supports it, so no external entities are resolved
		try {
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			dbf.setExpandEntityReferences(false);
		}
	    DocumentBuilder db = dbf.newDocumentBuilder();
	    InputStream inputStream = new FileInputStream(new File(getFilesDir(),"appypie.xml"));
		Document doc = db.parse(inputStream);
	    doc.getDocumentElement().normalize();
	    Node nodeAppId = doc.getElementsByTagName("updateSettings").item(0);
	    Node nodeAppData = doc.getElementsByTagName("appData").item(0);
	    if (nodeAppId.getNodeType() == Node.ELEMENT_NODE) {
            Element eElement = (Element) nodeAppId;
            jsonData.put("appUpdate", eElement.getElementsByTagName("appUpdate").item(0).getTextContent().trim());
            jsonData.put("autoUpdate", eElement.getElementsByTagName("autoUpdatePage").item(0).getTextContent().trim());
            jsonData.put("appUpdateAvailable", eElement.getElementsByTagName("appUpdateAvailable").item(0).getTextContent().trim());
            jsonData.put("updateButton", eElement.getElementsByTagName("updateButton").item(0).getTextContent().trim());
            jsonData.put("rateAndShare", eElement.getElementsByTagName("rateAndShare").item(0).getTextContent().trim());
            jsonData.put("appUpdateAvailableDesc", eElement.getElementsByTagName("appUpdateAvailableDesc").item(0).getTextContent().trim());
            jsonData.put("rateAndShareDesc", eElement.getElementsByTagName("rateAndShareDesc").item(0).getTextContent().trim());
            jsonData.put("rateNow", eElement.getElementsByTagName("rateNow").item(0).getTextContent().trim());
            jsonData.put("shareNow", eElement.getElementsByTagName("shareNow").item(0).getTextContent().trim());
            jsonData.put("applicationUpdated", eElement.getElementsByTagName("applicationUpdated").item(0).getTextContent().trim());
            jsonData.put("date", eElement.getElementsByTagName("date").item(0).getTextContent().trim());
            jsonData.put("lastNotification", eElement.getElementsByTagName("lastNotification").item(0).getTextContent().trim());
            jsonData.put("noUpdateAbailable", eElement.getElementsByTagName("noUpdateAbailable").item(0).getTextContent().trim());
        }
	    if(nodeAppData.getNodeType()== Node.ELEMENT_NODE){
		    Element eElementAppData = (Element) nodeAppData;
		    jsonData.put("appBackground", eElementAppData.getElementsByTagName("appBackground").item(0).getTextContent().trim());
            jsonData.put("appId", eElementAppData.getElementsByTagName("appId").item(0).getTextContent().trim());
            jsonData.put("appTheme", eElementAppData.getElementsByTagName("appTheme").item(0).getTextContent().trim());
	    }
	    }catch(DOMException e){
	    	e.printStackTrace();
	    } catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
	        e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return jsonData.toString();
	}

	@JavascriptInterface	
	public void youTube(String videoid,String videoInfo) 
	{
		Intent intent = new Intent(this, VideoDemo.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("videoId",videoid);
		intent.putExtra("videoInfo",videoInfo);
		startActivity(intent);
	}
	
	@JavascriptInterface
	public void exitApp(){
		if(exitNum >= 2 ){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						if(!AppId.equals("2b77f6096336")){
							cwv.loadUrl("");
							cwv1.loadUrl("");
							mapWebView.loadUrl("");
							mapWebView = null;
							cwv1 = null;
							cwv = null;
							System.exit(0);
						}
					}catch(Exception e){
						e.printStackTrace();
					}
				}	
			});			
		}else{
			popUpExit();
		}
	}
	
}
