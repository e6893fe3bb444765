package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ons.bellareader.DatabaseHelperAdapterReader;
import com.ons.bellareader.EpubReaderMain;
import com.ons.chat.OptionforCamera;
import com.ons.geofence.NotificationGeofance;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nl.siegmann.epublib.domain.Author;
import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.domain.Metadata;
import nl.siegmann.epublib.epub.EpubReader;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.engine.SystemWebView;

@SuppressLint("NewApi")
@TargetApi(9)
public class MyPhoneGapActivity extends CordovaActivity implements
		BillingProcessor.IBillingHandler, IBeaconConsumer, CordovaInterface {
	Uri mCapturedImageURI;
	public int picCheck = 0;
	String appLock = "", appBandwidth = "false", autologin = "";
	String str = "";
	String currentAddress;
	public static SystemWebView cwv;
	
	ImageView closeAds ;

	ConnectionDetector cdConnectionDetector;
	public String applicationMadServe,applicationPlanType;

	String addIdBanner;
	private Handler mHandler;
	String uAId;
	private RelativeLayout admobBanner;
	private AdView adView;
	///////////////////Start- EBook Reader Code//////////////////////////////

	@JavascriptInterface
	public void EbookViewer(final String url, String info, String authorname, final String title) {
		System.out.println("unzip----------url=" + url + "----info="+ info);
		String temurl = url.substring(16);
		
		temurl = "/mnt/sdcard" + temurl;
		temurl = temurl.replace("++++", " ");
		
		try {

			FileInputStream fs;
			fs = new FileInputStream(temurl);
			
			EpubReader epubreader = new EpubReader();
			Book book = epubreader.readEpub(fs);
			
			Metadata metadata = book.getMetadata();

			List<Author> autori = metadata.getAuthors();

			if (autori.size() > 0) {
				authorname = autori.get(0).getFirstname() + " " + autori.get(0).getLastname();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		EpubReaderMain.bookurl = temurl;

		DatabaseHelperAdapterReader mydb = new DatabaseHelperAdapterReader(this);
		mydb.open();
		Cursor cr = mydb.getBookStatus(EpubReaderMain.bookurl);
		Log.e("book url>>>>>>>>>>>>>>", cr.getCount() + "");
		if (cr.getCount() > 0) {
			cr.moveToFirst();

			Intent i = new Intent(this, EpubReaderMain.class);
			i.putExtra("url", cr.getString(1));
			i.putExtra("info", cr.getString(4));
			i.putExtra("title", cr.getString(4));
			i.putExtra("authorname", cr.getString(3));
			i.putExtra("xvalue", cr.getInt(6));
			i.putExtra("pageno", cr.getInt(2));
			i.putExtra("p_page_value", "");
			i.putExtra("activityName", "Bookmark");
			i.putExtra("fontsize", cr.getInt(7));
			startActivity(i);
			

		} else {
			Intent intent = new Intent(this, EpubReaderMain.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Log.e("url ", url);
			intent.putExtra("url", url);
			intent.putExtra("info", info);
			intent.putExtra("authorname", authorname);
			intent.putExtra("title", title);
			intent.putExtra("activityName", "EbookViewer");
			intent.putExtra("fontsize", 15);
			startActivity(intent);
			
		}
		mydb.close();
	}

	@JavascriptInterface
	public String getAppPackageName() {
		return getApplicationContext().getPackageName();
	}

	@JavascriptInterface
	public void playVideoInsideNativePlayer(String videoUrl) {
		try {

			System.out.println("playVideoInsideNativePlayer videoUrl : "+ videoUrl);

			Intent in = new Intent(Intent.ACTION_VIEW);
			in.setDataAndType(Uri.parse(videoUrl), "video/*");

			startActivity(in);

		} catch (Exception e) {
		}

	}

	public static void ShowDirectoryDetails(String j,String index, String i,String address) {

		cwv.loadUrl("javascript:createServiceDetailFromMap('" + i
				+ "',sessionStorage.getItem('servicePageIndex'),'" + j
				+ "','locationMap','true','"+address+"');");
	}

	@JavascriptInterface
	public void showDirectoryOnMap(String sharetext) {
		
		if(sharetext.contains("mappagedir"))
		{
			Intent intent = new Intent(this, MapPageMapMarker.class);
			intent.putExtra("urlData",sharetext);
			startActivity(intent);
		}
		else
		{
			Intent intent = new Intent(this, DirectoryMapMarker.class);
			intent.putExtra("urlData",sharetext);
			startActivityForResult(intent, 12123);
		}
	}

	@SuppressWarnings("deprecation")
	private void executeAdListener() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				uAId = getAnalyticsId();
				if (uAId != null && uAId.trim().length() > 1) {
					Tracker t = ((UILApplication) getApplication()).getTracker(
							UILApplication.TrackerName.APP_TRACKER, uAId);
					// Set screen name.
					t.setScreenName(getApplicationContext().getString(
							R.string.app_name));

					// Send a screen view.
					t.send(new HitBuilders.AppViewBuilder().build());

				}
				try {
					TelephonyManager tm = (TelephonyManager) MyPhoneGapActivity.this
							.getSystemService(Context.TELEPHONY_SERVICE);
					String countryCodeValue = tm.getNetworkCountryIso();
					Locale l = new Locale("", countryCodeValue);
					String countryname = l.getDisplayCountry();

				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					if (applicationPlanType.equalsIgnoreCase("Free")
							|| appLock.contains("Android")
							|| appBandwidth.equalsIgnoreCase("true")) {
						if (cdConnectionDetector.isConnectingToInternet()) {
							openEllaRelBannerAds();
						}
					} else {
						if (applicationPlanType.equalsIgnoreCase("Free")
								&& appLock.contains("Android")
								&& appBandwidth.equalsIgnoreCase("true")) {
							
						} else {
							if (cdConnectionDetector.isConnectingToInternet()) {
								if (applicationMadServe
										.equalsIgnoreCase("True")) {
									openEllaRelBannerAds();
								}
							}
						}
					}

					if (getIntent()
							.getStringExtra("frompushnotification") != null) {
						System.out.println("SEND TO>>>>>>>>>>"
								+ getIntent().getStringExtra("SendTo"));

						String userLoginStatus = getUserStatus();
						if (userLoginStatus.equalsIgnoreCase("")
								&& autologin.equalsIgnoreCase("false")
								|| userLoginStatus.equalsIgnoreCase("true")
								&& autologin.equalsIgnoreCase("true")) {
							if (getIntent().getStringExtra("SendTo") != null
									&& !getIntent().getStringExtra("SendTo")
											.equals("noPageid")
									&& getIntent().getStringExtra("SendTo")
											.length() > 0) {

								cwv.loadUrl("javascript:openpagefromnotification('"
										+ getIntent()
												.getStringExtra("SendTo") + "');");

							}else if( getIntent().getStringExtra("geofance").equalsIgnoreCase("geofanceMember")){
								Bundle bundle = new Bundle();
								String message="";
								String webUrl="";
								String geofance="";
								String internalUrl="";
								String fenceMsgImage="";
								String frompushnotification="";
								try {
									if(getIntent().getStringExtra("message")!=null){
									message=getIntent().getStringExtra("message");
									webUrl=getIntent().getStringExtra("webUrl");
									geofance=getIntent().getStringExtra("geofance");
									internalUrl=getIntent().getStringExtra("internalUrl");
									fenceMsgImage=getIntent().getStringExtra("fenceMsgImage");
									frompushnotification=getIntent().getStringExtra("frompushnotification");
									bundle.putString("message", message);
									bundle.putString("webUrl", webUrl);
									bundle.putString("fenceMsgImage", fenceMsgImage);
									bundle.putString("frompushnotification", frompushnotification);
									}
									
								} catch (Exception e) {
									
									e.printStackTrace();
								}
								Intent intent = new Intent(MyPhoneGapActivity.this, NotificationGeofance.class);
								intent.putExtras(bundle);
								startActivity(intent);  
								
							}else {
								startActivity(new Intent(
										MyPhoneGapActivity.this,
										NotificationListActivity.class)
										.putExtra("frompushnotification",
												"true"));
							}
						}

					}

				} catch (final Exception e1) {
					e1.printStackTrace();
				}
			}
		});

	}

	@JavascriptInterface
	public void startGCM() {

		Log.e("", "startGCM starts now....." + new Date().getSeconds() / 1000);

		updatePushCount();

		MyApplicationName.Notification_Count = 0;
		SplashScreenActivity.TIMER_RUNTIME = 0;

		if (cdConnectionDetector.isConnectingToInternet()) {

			if (isGooglePlayServicesInstalled()) {

				GCMRegistrar.checkDevice(this);
				GCMRegistrar.checkManifest(this);
				try {
					RegisterGCMServiceTask objRegisterGCMServiceTask = new RegisterGCMServiceTask();
					objRegisterGCMServiceTask
							.execute(new String[] { "Registering GCM Service....." });
				} catch (Exception e2) {

					e2.printStackTrace();
				}
			}

			try {
				executeAdListener();
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (isGooglePlayServicesInstalled()) {
							System.out.println("addIdBanner>>>>>>>>>>>>>>>>>>"+ addIdBanner);
							try {
								adView = new AdView(MyPhoneGapActivity.this);
								if (addIdBanner.contains("ca-app-pub")) {
									
									if (mHandler == null) {
							               mHandler = new Handler();
							               startRepeatingTask();
							           }
								}
								adView.setAdListener(new AdListener() {

									public void onAdLoaded() {
										super.onAdLoaded();
										closeAds.setVisibility(View.INVISIBLE);
									}

									public void onAdFailedToLoad(int errorCode) {

										super.onAdFailedToLoad(errorCode);
										System.out.println("tester ad loading failed");
										closeAds.setVisibility(View.INVISIBLE);
										
										
									}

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

								adView.loadAd(new AdRequest.Builder().build());
								admobBanner.addView(adView);
							} catch (final Exception e) {
								System.out.println("error in addIdBanner>>>>>>>>>>>>>>>>>>"+ addIdBanner);
								e.printStackTrace();
							}
						}
					}
				});

			} catch (final Exception e1) {

			}

		}

	}

	@JavascriptInterface
	public void Recorder() {
		System.out.println("1");
		Intent i = new Intent(this, OptionforCamera.class);
		startActivity(i);
	}

	@JavascriptInterface
	public String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
		String strAdd = "";
		System.out.println("lat & lng data>>" + LATITUDE + "////" + LONGITUDE);
		Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);

		try {

			Geocoder geocoder1 = new Geocoder(this, Locale.ENGLISH);

			List<Address> addresses = geocoder1.getFromLocation(LATITUDE,LONGITUDE, 1);
			StringBuilder str = new StringBuilder();

			if (Geocoder.isPresent()) {

				// no address is found for some places, e.g. at sea
				if (addresses != null && !addresses.isEmpty()) {
					Address returnAddress = addresses.get(0);

					String localityString = returnAddress.getLocality();

					String country = returnAddress.getCountryName();
					String countryCode = returnAddress.getCountryCode();
					String postalCode = returnAddress.getPostalCode();
					if (localityString == null)
						localityString = "";
					str.append(localityString + " ");

					strAdd = str.toString();
				}

			} else {
				Toast.makeText(getApplicationContext(),
						"geocoder not present",Toast.LENGTH_SHORT).show();
			}
		} catch (IOException e) {
			Log.e("tag", e.getMessage());
		}

		return strAdd;
	}

	public void shareLocation(View v) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "My current location : " + currentAddress;
		sharingIntent
				.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}

	@JavascriptInterface
	public void switchTorch(String torchFlag) {
		System.out.println("1");
		try {
			if (torchFlag.equals("on")) {

				// wait until a previous release has finished
				while (releasing) {
					Thread.sleep(10);
				}

				mCamera = Camera.open();

				if (Build.VERSION.SDK_INT >= 11) {
					mCamera.setPreviewTexture(new SurfaceTexture(0));
				}
				toggleTorch(true);
			} else if (torchFlag.equals("off")) {

				toggleTorch(false);
				releaseCamera();

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private boolean isCapable() {
		PackageManager pm = this.getActivity().getPackageManager();

		boolean isCapable = false;

		FeatureInfo[] array = pm.getSystemAvailableFeatures();

		for (FeatureInfo f : array) {
			if (PackageManager.FEATURE_CAMERA_FLASH
					.equalsIgnoreCase(f.name)) {
				isCapable = true;
				break;
			}
		}

		return isCapable;
	}

	private void toggleTorch(boolean switchOn) {
		Camera.Parameters mParameters = mCamera.getParameters();

		if (isCapable()) {
			mParameters
					.setFlashMode(switchOn ? Camera.Parameters.FLASH_MODE_TORCH
							: Camera.Parameters.FLASH_MODE_OFF);
			mCamera.setParameters(mParameters);
			mCamera.startPreview();
		}
	}

	private boolean releasing;
	private Camera mCamera = null;

	private void releaseCamera() {
		releasing = true;
		new Thread(new Runnable() {
			public void run() {
				mCamera.setPreviewCallback(null);
				mCamera.stopPreview();
				mCamera.release();
				releasing = false;
			}
		}).start();
	}

	@JavascriptInterface
	public String shareScore(String score) {
		System.out.println("666666666666--" + score);
		String a="";
		a="https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
		
		return a;
	}

	@JavascriptInterface
	public void callSkype(String skype_id) {
		if (!appInstalledOrNot("com.skype.raider")) {
			//NOT INSTALL
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.skype.raider"));
			startActivity(i);
		} else {
			//INSTALL
			Uri skypeUri = Uri.parse("skype:" + skype_id + "?call");
			Intent myIntent = new Intent(Intent.ACTION_VIEW, skypeUri);
			myIntent.setComponent(new ComponentName("com.skype.raider","com.skype.raider.Main"));
			myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(myIntent);
		}
	}

  public boolean appInstalledOrNot(String pkg) {
    boolean app_installed = false;
    try {
      PackageManager pm = getPackageManager();
      pm.getApplicationInfo(pkg, 0);
      app_installed = true;
    }
    catch (PackageManager.NameNotFoundException e) {
      app_installed = false;
    }
    return app_installed;
  }

	@JavascriptInterface
	public void customFormBuilderGetfile(int REQUEST_PATH) {

		final CharSequence[] items = { "Take Photo", "Select from Gallery",
				"Cancel" };

		AlertDialog.Builder builder = new AlertDialog.Builder(MyPhoneGapActivity.this,R.style.DialogSlideAnim);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int item) {
				if (items[item].equals("Take Photo")) {
					try {

						String fileName = "temp.jpg";
						ContentValues values = new ContentValues();
						values.put(MediaStore.Images.Media.TITLE, fileName);
						mCapturedImageURI = getContentResolver().insert(
								MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								values);
						Intent i = new Intent(
								MediaStore.ACTION_IMAGE_CAPTURE);
						i.putExtra(MediaStore.EXTRA_OUTPUT,
								mCapturedImageURI);
						picCheck = 1;
						startActivityForResult(i,REQUEST_PATH);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (items[item].equals("Select from Gallery")) {
					try {
						if (REQUEST_PATH == 111) {
							Intent galleryIntent = new Intent(Intent.ACTION_PICK,
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							// Start the Intent
							startActivityForResult(galleryIntent,REQUEST_PATH);
							picCheck = 2;
						} else {
							getRealPathImage();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (items[item].equals("Cancel")) {
					try {
						picCheck = 0;
						dialog.cancel();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							picCheck = 0;
							dialog.cancel();
						}
					});
				}
			}
		});
		builder.show();
	}
}
