package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.facebook.CallbackManager;
import com.ons.musicplayer.MainActivity;
import com.ons.radio.PlayerActivity;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import com.radiusnetworks.ibeacon.IBeaconManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.w3c.dom.Document;

// Main Cordova activity: hosts the app's web views and routes their custom link schemes.
@SuppressLint("NewApi")
@TargetApi(9)
public class MyPhoneGapActivity extends CordovaActivity implements BillingProcessor.IBillingHandler, IBeaconConsumer, CordovaInterface {
    static SharedPreferences sharedpreferences;
    static SharedPreferences.Editor editor;
    static String AppId;
    public static SystemWebView cwv;
    static WebView cwv1;
    CallbackManager callbackManager;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View mCustomView;
    private FrameLayout customViewContainer;
    WebView mapWebView;
    TextView startNavigation, topNavigation;
    RelativeLayout bottomDirection, topDirection;
    static String lat, lng, appName = null;
    public static String osVersion, manufacturer, model, device, apiLevel, status;
    public static int checkplaying;

    public static String resellerValue;
    private RelativeLayout admobBanner;

    String mapLatitide, mapLongitude, mapAddress, currentAddress;

    ProgressBar pd;

    private AudioManager audio;

    ConnectionDetector cdConnectionDetector;
    PhoneStateListener phoneStateListener;
    TelephonyManager mgr;
    ImageView topImage, bottomImage;

    public static String foodpaypalcond = "0";

    FrameLayout adLayout;
    FrameLayout adLayout1;
    FrameLayout adLayout2;
    String addIdBanner;
    private ImageButton backward;
    String[] beaconURLs;
    ImageView closeAds;
    ImageView closeAds1;
    ImageView closeAds2;
    private CordovaWebView cordovaWebView;
    String deviceModel;
    Document doc;
    private SharedPreferences fbPreference;
    private ImageButton forward;
    String[] inAppURL;
    private RelativeLayout layout;
    Uri mCapturedImageURI;
    private IntentFilter mIntentFilter;
    private BroadcastReceiver mReceiver;
    private ValueCallback<Uri> mUploadMessage;
    Preferences mpreferences;
    ImageView offlinemodeImage;
    ImageView offlinemodeImage1;
    ImageView offlinemodeImage2;
    private String redirectedUrl;
    private ImageButton reloadIcon;
    private FrameLayout reloadtwitterheader;
    double screenInches;
    String firstItem = "";
    ArrayList<String> beaconUUID = new ArrayList<>();
    AlertDialogManager alert = new AlertDialogManager();
    private IBeaconManager iBeaconManager = IBeaconManager.getInstanceForApplication(this);
    private boolean bound = false;
    private String webViewFirstURL = "";
    private String inAppNavigation = "";
    public String navigationLayout = "";
    public String beaconStatus = "";
    private List<String> webviewURLList = new ArrayList<>();
    boolean pauseTrue = false;
    boolean flag = false;
    String appLanguage = "en";
    Runnable r = null;
    Handler h = null;
    private boolean fullScreeenSinglePageCheck = false;
    protected CordovaInterfaceImpl cordovaInterface = new CordovaInterfaceImpl(this) {
        @Override
        public Object onMessage(String id, Object data) {
            if ("onPageFinished".equals(id)) {
            }
            return super.onMessage(id, data);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        callbackManager = CallbackManager.Factory.create();
        super.init();

        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        fbPreference = getSharedPreferences("MyFBPrefs", Context.MODE_PRIVATE);
        mpreferences = new Preferences(getApplicationContext());

        osVersion = android.os.Build.VERSION.RELEASE;
        apiLevel = String.valueOf(android.os.Build.VERSION.SDK_INT);
        model = android.os.Build.MODEL;
        device = android.os.Build.DEVICE;
        manufacturer = android.os.Build.MANUFACTURER;


        mIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d(TAG, " onRecieve");
                if (cdConnectionDetector.isConnectingToInternet()) {
                    updateStatus();
                    startAdd();

                }
            }
        };

        if (manufacturer.equalsIgnoreCase("amazon") || manufacturer.contains("amazon") || manufacturer.contains("Amazon")) {
            alert.showAlertDialog(MyPhoneGapActivity.this, MyApplicationName.APP_NAME, "Application not supported on this device.", 22);
        } else {

            setContentView(R.layout.main);

            closeAds = (ImageView) findViewById(R.id.closeAds);
            closeAds1 = (ImageView) findViewById(R.id.closeAds1);
            appName = getApplicationName();
            copyAappypieXMl();

            cdConnectionDetector = new ConnectionDetector(this);
            AppId = getAppId();

            System.out.println("SplashScreenActivity called in start");
            Intent mIntent1 = new Intent(this, SplashScreenActivity.class);
            startActivity(mIntent1);

            getMyPublicIP();
            RegisterForNetworkChange();
            try {
                PackageInfo info = getPackageManager().getPackageInfo("com.appy.appydb380ccab9dbb", PackageManager.GET_SIGNATURES);
                System.out.println("fb ckecking");
                for (Signature signature : info.signatures) {
                    System.out.println("fb ckecking sig matched");
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    Log.e("MY KEY HASH:", "KEY" + " Hash " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
                }
            } catch (PackageManager.NameNotFoundException e) {
                System.out.println(e.toString());
            } catch (NoSuchAlgorithmException e) {

                System.out.println(e.toString());
            }
            h = new Handler();
            // Polls the geofence data every two seconds.
            r = new Runnable() {
                @Override
                public void run() {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);


                    getFenceData();
                    h.postDelayed(this, 2000);
                }
            };
            h.postDelayed(r, 2000);

            try {
                if (beaconStatus.equalsIgnoreCase("true")) {
                    if (android.os.Build.VERSION.SDK_INT > 17) {

                        if (!bound) {
                            iBeaconManager.bind(this);
                            bound = true;
                        }
                        Log.e("", "onresume after beacon starts now....." + (new Date().getSeconds() / 1000));
                    }
                }
            } catch (Exception e) {

            }
            adLayout = (FrameLayout) findViewById(R.id.adLayout);
            adLayout1 = (FrameLayout) findViewById(R.id.adLayout1);
            admobBanner = (RelativeLayout) findViewById(R.id.adsdkContent1);
            layout = (RelativeLayout) findViewById(R.id.adsdkContent);
            adLayout2 = (FrameLayout) findViewById(R.id.adLayout2);
            closeAds2 = (ImageView) findViewById(R.id.closeAds2);
            adLayout2.setVisibility(View.INVISIBLE);
            closeAds2.setVisibility(View.INVISIBLE);
            offlinemodeImage = (ImageView) findViewById(R.id.defaultAds);
            offlinemodeImage1 = (ImageView) findViewById(R.id.defaultAds1);
            offlinemodeImage2 = (ImageView) findViewById(R.id.defaultAds2);

            Log.e("", "getting current location starts now....." + (new Date().getSeconds() / 1000));

            try {

                onNewIntent(getIntent());
                LocationManager mollylocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                Criteria criteria = new Criteria();
                LocationListener mlocListener = new LocationListener() {

                    @Override
                    public void onLocationChanged(Location location) {

                        lat = Double.toString(location.getLatitude());
                        lng = Double.toString(location.getLongitude());

                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };
                mollylocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mlocListener);
            } catch (Exception e) {
                System.out.println("location exception=" + e);
            }

            if (sharedpreferences.getInt("notificationCount", -1) == -1) {
                editor = sharedpreferences.edit();
                editor.putInt("notificationCount", 0);
                editor.apply();
            }


            if (cdConnectionDetector.isConnectingToInternet()) {
            }

            try {
                DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                InputStream is = new FileInputStream(new File(getFilesDir(), "appypie.xml"));
                Document doc = db.parse(is);
                doc.getDocumentElement().normalize();

                navigationLayout = doc.getElementsByTagName("layout").item(0).getTextContent().toString();
            } catch (Exception e) {

            }


            System.out.println("SplashScreenActivity called");
            cwv = (SystemWebView) findViewById(R.id.tutorialView);
            cwv.addJavascriptInterface(this, "toaster");
            ConfigXmlParser parser = new ConfigXmlParser();
            parser.parse(this);

            cordovaWebView = new CordovaWebViewImpl(new SystemWebViewEngine(cwv));
            cordovaWebView.init(cordovaInterface, parser.getPluginEntries(), parser.getPreferences());

            cwv1 = (WebView) findViewById(R.id.tutorialView1);
            cwv1.addJavascriptInterface(this, "casey");
            mapWebView = (WebView) findViewById(R.id.mapwebview);
            forward = (ImageButton) findViewById(R.id.forward);
            backward = (ImageButton) findViewById(R.id.backward);

            reloadIcon = (ImageButton) findViewById(R.id.reloadIcon);

            reloadtwitterheader = (FrameLayout) findViewById(R.id.headre_reload);
            System.out.println("casey android version>>>" + android.os.Build.VERSION.SDK_INT);
            if (android.os.Build.VERSION.SDK_INT > 17) {
                try {
                    cwv1.getSettings().setMediaPlaybackRequiresUserGesture(false);
                } catch (Exception e) {

                }
            }
            if (AppId.equalsIgnoreCase("fd9a066e2787")) {
                cwv1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                cwv1.setBackgroundColor(Color.parseColor("#284b77"));
            }
            customViewContainer = (FrameLayout) findViewById(R.id.customViewContainer);
            startNavigation = (TextView) findViewById(R.id.startNavigation);
            bottomDirection = (RelativeLayout) findViewById(R.id.bottomDirection);
            bottomDirection.setVisibility(View.INVISIBLE);
            topNavigation = (TextView) findViewById(R.id.topnavigation);
            topDirection = (RelativeLayout) findViewById(R.id.topDirection);
            topDirection.setVisibility(View.INVISIBLE);
            topImage = (ImageView) findViewById(R.id.topImage);
            bottomImage = (ImageView) findViewById(R.id.bottomImage);

            deviceModel = Build.MODEL;

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);

            screenInches = Math.sqrt(x + y);

            bottomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + mapLatitide + "," + mapLongitude));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 141);
                }
            });
            backward.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (cwv1.canGoBack()) {
                        if (!AppId.equalsIgnoreCase("2b77f6096336") && !cwv1.getOriginalUrl().equalsIgnoreCase("http://shop.customer.example/")) {
                            cwv1.goBack();
                        }

                        if ((cwv1.getOriginalUrl().equalsIgnoreCase("about:blank") || cwv1.getOriginalUrl().equalsIgnoreCase("") || cwv1.getOriginalUrl().toString().length() == 0) && !AppId.equalsIgnoreCase("2b77f6096336") && !cwv1.getOriginalUrl().equalsIgnoreCase("http://shop.customer.example/")) {

                            String javascript = "onBackKeyDown()";
                            cwv.loadUrl("javascript:" + javascript);
                        }
                    }

                }
            });
            forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cwv1.canGoForward()) {
                        cwv1.goForward();
                    }
                }
            });
            reloadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cwv1.loadUrl("javascript:window.location.reload( true )");
                }
            });
            pd = (ProgressBar) findViewById(R.id.progressBar1);

            cwv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (pd.isShown()) {
                        pd.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
            cwv1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (pd.isShown()) {
                        pd.setVisibility(View.GONE);
                    }
                    return false;
                }
            });


            audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            MyApplicationName.APP_NAME = getResources().getString(R.string.app_name);

            if (android.os.Build.VERSION.SDK_INT > 15) {
                fixJellyBeanIssues();
                if (getIntent().getStringExtra("fromnotification") != null) {
                    SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                    String lastBeaconUUID = mPreferences.getString("lastBeaconUUID", "");
                    String lastBeaconMinor = mPreferences.getString("lastBeaconMinor", "");
                    String lastBeaconMajor = mPreferences.getString("lastBeaconMajor", "");
                    if (appLanguage.equalsIgnoreCase("sa")) {
                        if (!navigationLayout.equals("slidemenu")) {
                            cwv.loadUrl("file:///android_asset/www/index3.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= 11) {
                                cwv.loadUrl("file:///android_asset/www/index4.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);

                            } else {
                                cwv.loadUrl("file:///android_asset/www/index4.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);
                            }
                        }
                    } else {
                        if (!navigationLayout.equals("slidemenu")) {
                            cwv.loadUrl("file:///android_asset/www/index.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= 11) {
                                cwv.loadUrl("file:///android_asset/www/index2.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);

                            } else {
                                cwv.loadUrl("file:///android_asset/www/index2.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);
                            }
                        }
                    }
                } else {

                    if (appLanguage.equalsIgnoreCase("sa")) {
                        if (!navigationLayout.equals("slidemenu")) {
                            cwv.loadUrl("file:///android_asset/www/index3.html");
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= 11) {
                                cwv.loadUrl("file:///android_asset/www/index4.html");

                            } else {
                                cwv.loadUrl("file:///android_asset/www/index4.html");
                            }
                        }
                    } else {
                        if (!navigationLayout.equals("slidemenu")) {
                            cwv.loadUrl("file:///android_asset/www/index.html");
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= 11) {
                                cwv.loadUrl("file:///android_asset/www/index2.html");

                            } else {
                                cwv.loadUrl("file:///android_asset/www/index2.html");
                            }
                        }
                    }
                }
                WebSettings webSettings = cwv.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                cwv.getSettings().setLoadWithOverviewMode(true);
                cwv.getSettings().setDomStorageEnabled(true);
                webSettings.setDatabaseEnabled(true);
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    webSettings.setAllowUniversalAccessFromFileURLs(true);
                }
                String databasePath = this.getApplicationContext().getDir("databases", Context.MODE_PRIVATE).getPath();
                cwv.getSettings().setDatabasePath(databasePath);
                cwv.requestFocus();
                cwv.requestFocusFromTouch();

                cwv.requestFocus(View.FOCUS_DOWN);


                reloadtwitterheader.setVisibility(View.INVISIBLE);
            } else {
                if (getIntent().getStringExtra("fromnotification") != null) {
                    SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                    String lastBeaconUUID = mPreferences.getString("lastBeaconUUID", "");
                    String lastBeaconMinor = mPreferences.getString("lastBeaconMinor", "");
                    String lastBeaconMajor = mPreferences.getString("lastBeaconMajor", "");
                    if (appLanguage.equalsIgnoreCase("sa")) {
                        if (!navigationLayout.equals("slidemenu")) {
                            cwv.loadUrl("file:///android_asset/www/index3.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= 11) {
                                cwv.loadUrl("file:///android_asset/www/index4.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);

                            } else {
                                cwv.loadUrl("file:///android_asset/www/index4.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);
                            }
                        }
                    } else {
                        if (!navigationLayout.equals("slidemenu")) {
                            cwv.loadUrl("file:///android_asset/www/index.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= 11) {
                                cwv.loadUrl("file:///android_asset/www/index2.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);

                            } else {
                                cwv.loadUrl("file:///android_asset/www/index2.html?appid=" + lastBeaconUUID + "@@" + lastBeaconMinor + "@@" + lastBeaconMajor);
                            }
                        }
                    }
                } else {

                    if (appLanguage.equalsIgnoreCase("sa")) {
                        if (!navigationLayout.equals("slidemenu")) {
                            cwv.loadUrl("file:///android_asset/www/index3.html");
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= 11) {
                                cwv.loadUrl("file:///android_asset/www/index4.html");

                            } else {
                                cwv.loadUrl("file:///android_asset/www/index4.html");
                            }
                        }
                    } else {
                        if (!navigationLayout.equals("slidemenu")) {
                            cwv.loadUrl("file:///android_asset/www/index.html");
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= 11) {
                                cwv.loadUrl("file:///android_asset/www/index2.html");

                            } else {
                                cwv.loadUrl("file:///android_asset/www/index2.html");
                            }
                        }
                    }
                }
                WebSettings webSettings = cwv.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                cwv.getSettings().setLoadWithOverviewMode(true);
                cwv.getSettings().setDomStorageEnabled(true);
                webSettings.setDatabaseEnabled(true);
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    webSettings.setAllowUniversalAccessFromFileURLs(true);
                }
                String databasePath = this.getApplicationContext().getDir("databases", Context.MODE_PRIVATE).getPath();
                cwv.getSettings().setDatabasePath(databasePath);
                cwv.requestFocus();
                cwv.requestFocusFromTouch();

                cwv.requestFocus(View.FOCUS_DOWN);

                reloadtwitterheader.setVisibility(View.INVISIBLE);
            }

            // Handles the custom link schemes sent by the app's own HTML pages.
            cwv.setWebViewClient(new SystemWebViewClient((SystemWebViewEngine) appView.getEngine()) {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    String newURL;
                    if (url.contains("@@@@@")) {

                        inAppURL = url.split("@@@@@");
                        inAppNavigation = inAppURL[1];
                        newURL = inAppURL[0];

                    } else {
                        newURL = url;
                        inAppNavigation = "false";


                    }
                    if (newURL.contains("#####")) {
                        newURL.substring(12, newURL.length());
                        Intent myArrayIntent = new Intent(MyPhoneGapActivity.this, MainActivity.class);
                        myArrayIntent.putExtra("songArray", newURL);

                        startActivity(myArrayIntent);
                    } else if ((newURL).contains("slidemenuissue")) {
                        System.out.println("slidemenuissue" + newURL);
                        if (newURL.contains("full")) {
                            cwv1.setX((float) 34800.0);
                            reloadtwitterheader.setVisibility(View.INVISIBLE);
                        } else {
                            cwv1.setX((float) 0.0);
                        }
                        return true;
                    } else if (newURL.contains("foodpaypal:")) {
                        foodpaypalcond = "1";
                        Intent myArrayIntent = new Intent(MyPhoneGapActivity.this, PaypalCheckoutActivity.class);
                        String webviewdatas = newURL.substring(11);
                        myArrayIntent.putExtra("webviewdata", webviewdatas);
                        myArrayIntent.putExtra("resellerValue", resellerValue);
                        startActivity(myArrayIntent);
                        return true;
                    } else if (newURL.contains("playvimeo:")) {
                        Intent mIntent2 = new Intent(MyPhoneGapActivity.this, Vimeo.class);
                        String vimeoId = newURL.substring(10, newURL.length());
                        mIntent2.putExtra("vimeoid", vimeoId);
                        startActivity(mIntent2);

                    } else if (newURL.contains("m3u8url:")) {
                        Intent m3u8Intent = new Intent(MyPhoneGapActivity.this, M3U8Player.class);
                        String m3u8Id = newURL.substring(8, newURL.length());
                        m3u8Intent.putExtra("m3u8id", m3u8Id);
                        startActivity(m3u8Intent);

                    } else if (newURL.contains("adviewlayout:")) {

                        String adsvalue = newURL.substring(13);
                        showAndHideAdView(adsvalue);

                    } else if (newURL.contains("maplocation:")) {
                        // maplocation:latitude&&longitude&&address

                        String latLongAddress = newURL.substring(12, newURL.length());
                        String[] split = latLongAddress.split("&&");
                        String mapLatitide = split[0];
                        String mapLongitude = split[1];
                        String mapAddress = split[2];


                        try {
                            String navigateurl;
                            if (mapLatitide != null && !mapLatitide.equals("") && !mapLatitide.equalsIgnoreCase("0")) {
                                navigateurl = "http://maps.google.com/maps?q=" + mapLatitide + "," + mapLongitude + "&t=m&z=16";

                            } else {
                                navigateurl = "http://maps.google.com/maps?q=" + mapAddress + "&t=m&z=16";

                            }
                            if (mapAddress != null && mapAddress.length() > 1 && !mapAddress.equalsIgnoreCase("abc")) {
                                navigateurl = "http://maps.google.com/maps?q=" + mapAddress + "&t=m&z=16";

                            }


                            if (AppId.equals("67c180749a6a")) {
                                openWebUrl(navigateurl);
                            } else {
                                Intent mIntent2 = new Intent(MyPhoneGapActivity.this, PdfView.class);
                                mIntent2.putExtra("pdfurl", navigateurl);
                                startActivity(mIntent2);
                            }
                        } catch (Exception e) {

                        }

                    } else if (newURL.contains("gpslocation:")) {
                        cwv1.stopLoading();
                        cwv1.loadUrl("");
                        cwv1.setVisibility(View.GONE);
                        reloadtwitterheader.setVisibility(View.INVISIBLE);

                        String latLongAddress = newURL.substring(13, newURL.length());
                        String[] split = latLongAddress.split("&&");
                        mapLatitide = split[0];
                        mapLongitude = split[1];
                        mapAddress = split[2];
                        double currentlatitude = Double.parseDouble(split[3]);
                        double currentlongitude = Double.parseDouble(split[4]);
                        currentAddress = getCompleteAddressString(currentlatitude, currentlongitude);


                        WebSettings mapWebSettings = mapWebView.getSettings();
                        mapWebSettings.setJavaScriptEnabled(true);
                        mapWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        try {
                            cwv.getSettings().setSupportZoom(true);
                            cwv.getSettings().setBuiltInZoomControls(true);
                            if (android.os.Build.VERSION.SDK_INT >= 11) {
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        cwv.getSettings().setDisplayZoomControls(false);
                                    }
                                }.run();
                            } else {
                                //Using java reflections to get the ZoomButtonsController
                                ZoomButtonsController zoom_controll = (ZoomButtonsController) cwv.getClass().getMethod("getZoomButtonsController").invoke(cwv, null);
                                //Make it invisible
                                zoom_controll.getContainer().setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }

                        mapWebSettings.setPluginState(WebSettings.PluginState.ON);
                        mapWebSettings.setDomStorageEnabled(true);


                        mapWebView.setId(6);
                        mapWebView.getSettings().setLoadWithOverviewMode(true);
                        mapWebView.getSettings().setUseWideViewPort(true);
                        mapWebView.requestFocus();
                        mapWebView.requestFocusFromTouch();
                        mapWebView.clearHistory();
                        mapWebView.clearCache(true);
                        mapWebView.clearView();
                        if (AppId.equals("fcc0b97a13f8") || AppId.equals("82fe34bcdf17") ||
                                AppId.equals("a873b3f9a510") || AppId.equals("db81ec17f510")) {

                            mapWebView.loadUrl("http://maps.google.com/maps?q=" + mapAddress + "&t=m&z=16");
                        } else {
                            mapWebView.loadUrl("http://maps.google.com/maps?q=" + mapLatitide + "," + mapLongitude + "&t=m&z=16");
                        }

                        mapWebView.setVisibility(View.VISIBLE);
                        mapWebView.setWebChromeClient(new WebChromeClient());

                        startNavigation.setTypeface(null, Typeface.NORMAL);
                        topNavigation.setTypeface(null, Typeface.NORMAL);
                        if (navigationLayout.equalsIgnoreCase("bottom")) {
                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) bottomDirection.getLayoutParams();
                            lp.setMargins(0, 0, 0, 90);
                        }
                        topDirection.setVisibility(View.VISIBLE);
                        bottomDirection.setVisibility(View.VISIBLE);
                        startNavigation.setVisibility(View.VISIBLE);
                        startNavigation.setText(mapAddress);
                        topNavigation.setVisibility(View.VISIBLE);
                        topNavigation.setText(currentAddress);


                        if (newURL.contains("gpslocation:1")) {
                            if (android.os.Build.VERSION.SDK_INT != 10) changeMarginMatrixMap();
                        } else if (android.os.Build.VERSION.SDK_INT != 10) {
                            changeMarginBottomMap();
                            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) startNavigation.getLayoutParams();
                            mlp.bottomMargin = 0;
                        }
                    } else if (newURL.contains("beaconcheck:")) {
                        String beacon_url = newURL.substring(12);
                        beaconURLs = beacon_url.split(",");
                        for (int i = 0; i < beaconURLs.length; i++) {
                            beaconUUID.add(beaconURLs[i]);
                        }
                        callbeaconService();

                    }

                    if (newURL.equals("file:///android_asset/www/close")) {
                        finish();
                    }
                    if (newURL.equalsIgnoreCase("removeWebSite:")) {

                        cwv1.stopLoading();
                        cwv1.loadUrl("");
                        cwv1.setVisibility(View.GONE);
                        reloadtwitterheader.setVisibility(View.INVISIBLE);
                        mapWebView.stopLoading();
                        mapWebView.loadUrl("");
                        mapWebView.setVisibility(View.GONE);
                        showAndHideAdView("hide");
                        topDirection.setVisibility(View.INVISIBLE);
                        bottomDirection.setVisibility(View.INVISIBLE);
                        startNavigation.setVisibility(View.INVISIBLE);
                        topNavigation.setVisibility(View.INVISIBLE);

                    } else if (newURL.equalsIgnoreCase("removewebsitewithoutads:")) {
                        cwv1.stopLoading();
                        cwv1.loadUrl("");
                        cwv1.setVisibility(View.GONE);
                        reloadtwitterheader.setVisibility(View.INVISIBLE);
                        mapWebView.stopLoading();
                        mapWebView.loadUrl("");
                        mapWebView.setVisibility(View.GONE);
                        showAndHideAdView("show");
                        topDirection.setVisibility(View.INVISIBLE);
                        bottomDirection.setVisibility(View.INVISIBLE);
                        startNavigation.setVisibility(View.INVISIBLE);
                        topNavigation.setVisibility(View.INVISIBLE);

                    } else if (newURL.equalsIgnoreCase("soundRecorder:")) {

                        Intent mIntent1 = new Intent(MyPhoneGapActivity.this, AudioRecordingActivity.class);
                        startActivity(mIntent1);

                    } else if (newURL.equalsIgnoreCase("openSocialShare:")) {

                        Intent mIntent1 = new Intent(MyPhoneGapActivity.this, SocialShare.class);
                        startActivity(mIntent1);

                    } else if (newURL.contains("fullscreenwesite")) {
                        if (!cdConnectionDetector.isConnectingToInternet()) {
                            // Internet Connection is not present
                            alert.showAlertDialog(MyPhoneGapActivity.this, MyApplicationName.APP_NAME,
                                    "Network not available.", 24);
                            // stop executing code by return
                            return true;
                        }

                        mapWebView.setVisibility(View.GONE);
                        topDirection.setVisibility(View.GONE);
                        bottomDirection.setVisibility(View.GONE);
                        startNavigation.setVisibility(View.GONE);
                        topNavigation.setVisibility(View.GONE);
                        String urlarray = newURL.substring(16);

                        if (urlarray.contains("singlepageid")) {
                            urlarray = urlarray.substring(12);
                            if (urlarray.contains("forheaderbottom")) {
                                urlarray = urlarray.substring(15);
                                if (android.os.Build.VERSION.SDK_INT != 10)
                                    changeMarginTop();
                                System.out.println("Jordan website complete URL : " + urlarray);
                            } else
                                fullScreeenSinglePageCheck = true;
                        }

                        redirectedUrl = urlarray;
                        webViewFirstURL = "bottom" + urlarray;
                        firstItem = "";
                        cwv1.clearView();
                        if (!pd.isShown())
                            pd.setVisibility(View.VISIBLE);


                        if (urlarray.contains("google.com/calendar") || urlarray.contains("www.portal.customer.example")) {
                            int contentWidth = (int) (cwv1.getScale() * 100);
                            System.out.println("loading calender site>>>>>>>>>>>>>>>>>>>>>>" + contentWidth);
                            int initialScale = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                            cwv1.requestFocus();
                            cwv1.requestFocusFromTouch();
                        } else {
                            cwv1.requestFocus();
                            cwv1.requestFocusFromTouch();

                        }


                        if (urlarray.contains("codepage:")) {
                            reloadtwitterheader.setVisibility(View.INVISIBLE);
                            inAppNavigation = "false";
                            urlarray = "<html><head><meta name='msapplication-window' content='width=device-width;height=device-height'/>" +
                                    "<meta name='viewport' content='width=device-width, initial-scale=1.0, " +
                                    "maximum-scale=1.0, user-scalable=0'/></head><body>" + urlarray.substring(9) + "</body></html>";
                            cwv1.loadData(urlarray, "text/html", "UTF-8");
                        } else {

                            System.out.println("executing object tag url>>>>>>>>>>>" + urlarray);
                            try {
                                if (urlarray.contains("http://expo.customer.example")) {

                                    String demo = getResponseFromUrl(urlarray);

                                    if (demo.contains("<object")) {
                                        System.out.println("executing object tag html");
                                        int count = countSubstring("<object", demo);
                                        for (int i = 0; i < count; i++) {
                                            String text = changeTag(demo);
                                            demo = text;
                                        }
                                        System.out.println("loading object tag url>>>>>>>>>>>" + demo);
                                        cwv1.loadDataWithBaseURL(urlarray, demo, null, null, null);
                                    }

                                } else
                                    cwv1.loadUrl(urlarray);
                            } catch (Exception e) {
                                System.out.println("MyPhoneGapActivity.onCreate(...).new CordovaWebViewClient() {...}.shouldOverrideUrlLoading()");
                                e.printStackTrace();
                            }
                        }
                        cwv1.setVisibility(View.VISIBLE);

                        if (android.os.Build.VERSION.SDK_INT != 10) {
                            if (!newURL.contains("forheaderbottom")) {
                                changeMarginBottomTopForFullWebSite(newURL);
                            }
                        }

                    } else if (newURL.contains("bottomhttp") || newURL.contains("bottommailto") || newURL.contains("bottomtel")) {

                        if (!cdConnectionDetector.isConnectingToInternet()) {
                            // Internet Connection is not present
                            alert.showAlertDialog(MyPhoneGapActivity.this, MyApplicationName.APP_NAME,
                                    "Network not available.", 24);
                            // stop executing code by return
                            return true;
                        }
                        mapWebView.setVisibility(View.GONE);
                        topDirection.setVisibility(View.INVISIBLE);
                        bottomDirection.setVisibility(View.INVISIBLE);
                        startNavigation.setVisibility(View.INVISIBLE);
                        topNavigation.setVisibility(View.INVISIBLE);

                        if ((newURL.substring(6, 10)).equalsIgnoreCase("tel:")) {

                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse(newURL.substring(6, newURL.length())));
                            startActivity(intent);

                        } else if ((newURL.substring(6, 13)).equalsIgnoreCase("mailto:")) {

                            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                            emailIntent.setType("plain/text");
                            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{newURL.substring(6, newURL.length())});
                            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                        } else {

                            if (newURL.substring(newURL.lastIndexOf(".")).contains(".mp4") || newURL.substring(newURL.lastIndexOf(".")).contains(".m3u8")
                                    || newURL.substring(newURL.lastIndexOf(".")).contains(".ogg") || newURL.substring(newURL.lastIndexOf(".")).contains(".mov")
                                    || newURL.substring(newURL.lastIndexOf(".")).contains(".3gp")) {

                                newURL = newURL.substring(6, newURL.length());
                                playVideoInsideNativePlayer(newURL);
                                return false;

                            } else {
                                String urlarray = newURL.substring(6);
                                redirectedUrl = urlarray;
                                webViewFirstURL = "bottom" + urlarray;
                                firstItem = "";
                                cwv1.clearView();

                                if (urlarray.equalsIgnoreCase("https://www.rides.customer.example")) {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(urlarray));
                                    startActivity(i);
                                    cwv.goBack();
                                    return true;

                                }

                                if (!pd.isShown())
                                    pd.setVisibility(View.VISIBLE);

                                if (urlarray.contains("google.com/calendar") || urlarray.contains("www.portal.customer.example")) {
                                    int contentWidth = (int) (cwv1.getScale() * 100);
                                    System.out.println("loading calender site>>>>>>>>>>>>>>>>>>>>>>" + contentWidth);
                                    int initialScale = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                                    cwv1.requestFocus();
                                    cwv1.requestFocusFromTouch();
                                } else {
                                    cwv1.requestFocus();
                                    cwv1.requestFocusFromTouch();

                                }

                                if (urlarray.contains("codepage:")) {
                                    reloadtwitterheader.setVisibility(View.INVISIBLE);
                                    inAppNavigation = "false";
                                    urlarray = "<html><head><meta name='msapplication-window' content='width=device-width;height=device-height'/>" +
                                            "<meta name='viewport' content='width=device-width, initial-scale=1.0, " +
                                            "maximum-scale=1.0, user-scalable=0'/></head><body>" + urlarray.substring(9) + "</body></html>";
                                    cwv1.loadData(urlarray, "text/html", "UTF-8");
                                } else {

                                    System.out.println("executing object tag url>>>>>>>>>>>" + urlarray);
                                    try {
                                        if (urlarray.contains("http://expo.customer.example")) {

                                            String demo = getResponseFromUrl(urlarray);

                                            if (demo.contains("<object")) {
                                                System.out.println("executing object tag html");
                                                int count = countSubstring("<object", demo);
                                                for (int i = 0; i < count; i++) {
                                                    String text = changeTag(demo);
                                                    demo = text;
                                                }
                                                System.out.println("loading object tag url>>>>>>>>>>>" + demo);
                                                cwv1.loadDataWithBaseURL(urlarray, demo, null, null, null);
                                            }

                                        } else
                                            cwv1.loadUrl(urlarray);

                                        flag = true;
                                    } catch (Exception e) {
                                        System.out.println("MyPhoneGapActivity.onCreate(...).new CordovaWebViewClient() {...}.shouldOverrideUrlLoading()");
                                        e.printStackTrace();
                                    }
                                }
                                cwv1.setVisibility(View.VISIBLE);

                                if (android.os.Build.VERSION.SDK_INT != 10) changeMarginBottomTop();
                            }
                        }

                    } else if (newURL.contains("showhttp") || newURL.contains("showmailto") || newURL.contains("showtel")) {

                        try {
                            if (!cdConnectionDetector.isConnectingToInternet()) {
                                // Internet Connection is not present
                                alert.showAlertDialog(MyPhoneGapActivity.this, MyApplicationName.APP_NAME,
                                        "Network not available.", 24);
                                // stop executing code by return
                                return true;
                            }
                            mapWebView.setVisibility(View.GONE);
                            topDirection.setVisibility(View.INVISIBLE);
                            bottomDirection.setVisibility(View.INVISIBLE);
                            startNavigation.setVisibility(View.INVISIBLE);
                            topNavigation.setVisibility(View.INVISIBLE);
                            cwv1.setX((float) 0.0);
                            if ((newURL.substring(4, 8)).equalsIgnoreCase("tel:")) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse(newURL.substring(4, newURL.length())));
                                startActivity(intent);

                            } else if ((newURL.substring(4, 11)).equalsIgnoreCase("mailto:")) {

                                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                                emailIntent.setType("plain/text");
                                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{newURL.substring(11, newURL.length())});
                                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                            } else {

                                if (newURL.substring(newURL.lastIndexOf(".")).contains(".mp4") || newURL.substring(newURL.lastIndexOf(".")).contains(".m3u8")
                                        || newURL.substring(newURL.lastIndexOf(".")).contains(".ogg") || newURL.substring(newURL.lastIndexOf(".")).contains(".mov")
                                        || newURL.substring(newURL.lastIndexOf(".")).contains(".3gp")) {
                                    newURL = newURL.substring(4, newURL.length());
                                    playVideoInsideNativePlayer(newURL);
                                    return true;
                                } else {

                                    String urlarray = newURL.substring(4);
                                    redirectedUrl = urlarray;
                                    webViewFirstURL = "showme" + urlarray;
                                    firstItem = "";
                                    cwv1.clearView();
                                    if (urlarray.equalsIgnoreCase("https://www.rides.customer.example")) {
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(urlarray));
                                        startActivity(i);
                                        cwv.goBack();
                                        return true;

                                    }
                                    if (!pd.isShown())
                                        pd.setVisibility(View.VISIBLE);
                                    if (urlarray.contains("google.com/calendar") || urlarray.contains("www.portal.customer.example")) {
                                        int contentWidth = (int) (cwv1.getScale() * 100);
                                        System.out.println("loading calender site>>>>>>>>>>>>>>>>>>>>>>" + contentWidth);

                                        int initialScale = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                                        cwv1.setInitialScale(initialScale);
                                        cwv1.requestFocus();
                                        cwv1.requestFocusFromTouch();
                                    } else {
                                        cwv1.requestFocus();
                                        cwv1.requestFocusFromTouch();

                                    }
                                    if (urlarray.contains("codepage:")) {
                                        reloadtwitterheader.setVisibility(View.INVISIBLE);
                                        inAppNavigation = "false";
                                        urlarray = "<html><head><meta name='msapplication-window' content='width=device-width;height=device-height'/>" +
                                                "<meta name='viewport' content='width=device-width, initial-scale=1.0, " +
                                                "maximum-scale=1.0, user-scalable=0'/></head><body>" + urlarray.substring(9) + "</body></html>";
                                        cwv1.loadData(urlarray, "text/html", "UTF-8");
                                    } else {

                                        try {
                                            if (urlarray.contains("http://expo.customer.example")) {

                                                String demo = getResponseFromUrl(urlarray);

                                                if (demo.contains("<object")) {
                                                    System.out.println("executing object tag html");
                                                    int count = countSubstring("<object", demo);
                                                    for (int i = 0; i < count; i++) {
                                                        String text = changeTag(demo);
                                                        demo = text;

                                                    }
                                                    System.out.println("loading object tag url>>>>>>>>>>>" + demo);
                                                    cwv1.loadDataWithBaseURL(urlarray, demo, null, null, null);
                                                }


                                            } else
                                                cwv1.loadUrl(urlarray);


                                            flag = true;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    cwv1.setVisibility(View.VISIBLE);
                                    if (android.os.Build.VERSION.SDK_INT != 10) changeMarginTop();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("Web URL or Phone no is not correct : " + e.toString());
                            String message = "Web page not found.";
                            cwv.loadUrl("javascript:showAlert(\"" + message + "\")");
                        }

                    } else if (newURL.contains("first")) {
                        String loadURL = newURL.substring(5, 9);
                        if (loadURL.equalsIgnoreCase("tel:")) {


                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse(newURL.substring(5, newURL.length())));
                            startActivity(intent);

                        } else if ((newURL.substring(5, 12)).equalsIgnoreCase("mailto:")) {


                            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                            emailIntent.setType("plain/text");
                            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{newURL.substring(5, newURL.length())});
                            startActivity(Intent.createChooser(emailIntent, "Send mail..."));


                        } else {
                            String urlarray = newURL.substring(5);
                            redirectedUrl = urlarray;
                            firstItem = urlarray;
                            webViewFirstURL = "bottom" + urlarray;
                            cwv1.clearView();

                            if (urlarray.contains("google.com/calendar") || urlarray.contains("www.portal.customer.example")) {
                                int contentWidth = (int) (cwv1.getScale() * 100);
                                System.out.println("loading calender site>>>>>>>>>>>>>>>>>>>>>>" + contentWidth);
                                int initialScale = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                                cwv1.requestFocus();
                                cwv1.requestFocusFromTouch();
                            } else {
                                cwv1.requestFocus();
                                cwv1.requestFocusFromTouch();

                            }
                            flag = true;
                            cwv1.loadUrl(urlarray);
                            cwv1.setVisibility(View.VISIBLE);
                            if (android.os.Build.VERSION.SDK_INT != 10) changeMarginBottomTop();
                        }
                    }

                    WebSettings webSettings = cwv1.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

                    try {
                        cwv1.getSettings().setSupportZoom(true);
                        cwv1.getSettings().setBuiltInZoomControls(true);
                        if (android.os.Build.VERSION.SDK_INT >= 11) {
                            new Runnable() {
                                @Override
                                public void run() {
                                    cwv1.getSettings().setDisplayZoomControls(false);
                                }
                            }.run();
                        } else {
                            //Using java reflections to get the ZoomButtonsController
                            ZoomButtonsController zoom_controll = (ZoomButtonsController) cwv1.getClass().getMethod("getZoomButtonsController").invoke(cwv1, null);
                            //Make it invisible
                            zoom_controll.getContainer().setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                    }

                    webSettings.setPluginState(WebSettings.PluginState.ON);
                    webSettings.setDomStorageEnabled(true);


                    cwv1.setId(6);
                    cwv1.requestFocus(View.FOCUS_DOWN);
                    cwv1.setFocusable(true);
                    cwv1.setFocusableInTouchMode(true);
                    cwv1.getSettings().setUseWideViewPort(true);
                    cwv1.getSettings().setLoadWithOverviewMode(true);
                    cwv1.getSettings().setSupportMultipleWindows(true);

                    cwv1.setWebChromeClient(new WebChromeClient() {
                        private View mVideoProgressView;
                        private Bitmap mDefaultVideoPoster;

                        @Override
                        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                            WebView newWebView = new WebView(view.getContext());
                            newWebView.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    if (url.contains("calendar"))
                                        cwv1.loadUrl(url);
                                    else {
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        startActivity(browserIntent);
                                    }

                                    return true;
                                }
                            });
                            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                            transport.setWebView(newWebView);
                            resultMsg.sendToTarget();
                            return true;
                        }

                        @Override
                        public boolean onShowFileChooser(
                                WebView webView, ValueCallback<Uri[]> filePathCallback,
                                FileChooserParams fileChooserParams) {
                            String acceptType = "";
                            String[] types = fileChooserParams.getAcceptTypes();
                            for (int i = 0; i < types.length; i++) {
                                if (types[i] == null || types[i].length() == 0) continue;
                                acceptType += types[i] + ";";
                            }
                            if (acceptType.length() == 0) acceptType = "*/*";
                            final ValueCallback<Uri[]> finalFilePathCallback = filePathCallback;
                            ValueCallback<Uri> vc = new ValueCallback<Uri>() {
                                @Override
                                public void onReceiveValue(Uri value) {
                                    Uri[] result = null;
                                    if (value != null) result = new Uri[]{value};
                                    finalFilePathCallback.onReceiveValue(result);
                                }
                            };
                            openFileChooser(vc, acceptType, "filesystem");
                            return true;
                        }

                        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                            mUploadMessage = uploadMsg;
                            Intent pickImageIntent = new Intent(
                                    Intent.ACTION_GET_CONTENT);
                            pickImageIntent.addCategory(Intent.CATEGORY_OPENABLE);
                            pickImageIntent.setType("image/*");

                            try {
                                String arg = "temp.jpg";
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.TITLE, arg);
                                mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                Intent captureIntent = new Intent(
                                        android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                                Intent chooserIntent = new Intent(
                                        Intent.ACTION_CHOOSER);
                                chooserIntent.putExtra(Intent.EXTRA_INTENT,
                                        pickImageIntent);
                                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select");
                                Intent[] arr = {captureIntent};
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arr);
                                startActivityForResult(Intent.createChooser(chooserIntent, "File Chooser"), 1);
                            } catch (Exception ignired) {

                            }
                        }

                        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                            mUploadMessage = uploadMsg;
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.setType("*/*");
                            startActivityForResult(Intent.createChooser(i, "File Browser"), 1);
                        }

                        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                            mUploadMessage = uploadMsg;
                            Intent pickImageIntent = new Intent(
                                    Intent.ACTION_GET_CONTENT);
                            pickImageIntent.addCategory(Intent.CATEGORY_OPENABLE);
                            pickImageIntent.setType("image/*");
                            try {
                                String arg = "temp.jpg";
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.TITLE, arg);
                                mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                Intent captureIntent = new Intent(
                                        android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                                Intent chooserIntent = new Intent(
                                        Intent.ACTION_CHOOSER);
                                chooserIntent.putExtra(Intent.EXTRA_INTENT,
                                        pickImageIntent);
                                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select");
                                Intent[] arr = {captureIntent};
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arr);
                                startActivityForResult(Intent.createChooser(chooserIntent, "File Chooser"), 1);
                            } catch (Exception ignired) {

                            }
                        }

                        @Override
                        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                            callback.invoke(origin, true, false);

                            showEnableDialog(origin);


                        }


                        @Override
                        public void onShowCustomView(View view,
                                                     int requestedOrientation,
                                                     CustomViewCallback callback) {
                            onShowCustomView(view, callback);
                        }

                        @Override
                        public void onShowCustomView(View view, CustomViewCallback callback) {
                            if (mCustomView != null) {
                                callback.onCustomViewHidden();
                                return;
                            }
                            mCustomView = view;
                            cwv1.setVisibility(View.GONE);
                            customViewContainer.setVisibility(View.VISIBLE);
                            customViewContainer.addView(view);
                            customViewCallback = callback;


                        }

                        @Override
                        public View getVideoLoadingProgressView() {
                            if (mVideoProgressView == null) {
                                LayoutInflater inflater = LayoutInflater.from(MyPhoneGapActivity.this);
                                mVideoProgressView = inflater.inflate(R.layout.video_progress, null);
                            }
                            return mVideoProgressView;
                        }

                        @Override
                        public void onHideCustomView() {
                            super.onHideCustomView();
                            if (mCustomView != null) {
                                cwv1.setVisibility(View.VISIBLE);
                                customViewContainer.setVisibility(View.GONE);
                                mCustomView.setVisibility(View.GONE);
                                customViewContainer.removeView(mCustomView);
                                customViewCallback.onCustomViewHidden();
                                mCustomView = null;
                            }

                        }
                    });


                    return super.shouldOverrideUrlLoading(view, newURL);

                }

            });

            cwv1.setDownloadListener(new DownloadListener() {

                @Override
                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimetype,
                                            long contentLength) {

                    System.out.println("download files url>>>>>>>>>>>>>>>>>>" + url);
                    if (url.contains(".pdf")) {
                        Uri source = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, source);
                        startActivity(intent);

                    } else {
                        Uri source = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, source);
                        startActivity(intent);

                    }
                }
            });

            cwv1.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean result = true;
                    System.out.println("website webview>>>>>>" + url);
                    boolean shouldOverride = false;

                    if ((url).contains("intent:/#Intent;scheme")) {

                        System.out.println("=== webViewFirstURL webViewFirstURL : " + webViewFirstURL);
                        String urlarray;
                        urlarray = webViewFirstURL.substring(6);
                        System.out.println("=== url url " + urlarray);
                    } else {
                        if ((url).contains("whatsapp://send")) {

                            System.out.println("whatsapp loading");
                            shouldOverride = true;

                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("" + url));
                            startActivityForResult(i, 1);

                        } else if (url.contains("appypielink:")) {

                            openPage(url.split(":")[1]);
                        } else if ((url.contains("http://www.chia-anime.com") || url.contains("http://animeget.net/") || url.contains("embedcf.chia-anime.com")) && url.contains("?id=")) {

                            shouldOverride = true;
                            Intent mIntent2 = new Intent(MyPhoneGapActivity.this, Vimeo.class);
                            mIntent2.putExtra("vimeoid", url);
                            startActivity(mIntent2);

                        } else if ((url.contains("videoPlayUrlInsideNativePlayer"))) {
                            System.out.println("loading native player" + url);
                            String[] toasterVideo = url.split("##");
                            shouldOverride = true;
                            playVideoInsideNativePlayer(toasterVideo[1]);
                        } else {
                            try {
                                System.out.println("url overloading>>>>" + url);

                                if (url.startsWith("tel:")) {
                                    shouldOverride = true;
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                    startActivity(intent);
                                } else if (url.startsWith("mailto:")) {

                                    String urlstr = url.substring(7, url.length());
                                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                                    emailIntent.setType("plain/text");
                                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{urlstr});
                                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                                    shouldOverride = true;
                                } else if (!url.substring(url.lastIndexOf(".")).contains(".mp4") && !url.substring(url.lastIndexOf(".")).contains(".m3u8")
                                        && !url.substring(url.lastIndexOf(".")).contains(".ogg") && !url.substring(url.lastIndexOf(".")).contains(".mov")
                                        && !url.substring(url.lastIndexOf(".")).contains(".3gp")) {

                                    String redirectedURL = url.replace("//m.", "//www.");

                                    if (!redirectedURL.equals(webViewFirstURL.substring(6))) {
                                        if (webViewFirstURL.substring(0, 6).matches("bottom")) {
                                            if (inAppNavigation.equals("false")) {
                                                reloadtwitterheader.setVisibility(View.INVISIBLE);
                                            } else if (!AppId.equals("2b77f6096336") && !AppId.equals("05ecad395d07")) {
                                                reloadtwitterheader.setVisibility(View.VISIBLE);
                                                changeMarginMatrix();
                                            }

                                        } else if (webViewFirstURL.substring(0, 16).matches("fullscreenwesite")) {

                                            if (inAppNavigation.equals("false")) {
                                                changeMarginTopFull();

                                                url = webViewFirstURL.substring(16);
                                                reloadtwitterheader.setVisibility(View.INVISIBLE);

                                            } else {
                                                reloadtwitterheader.setVisibility(View.VISIBLE);
                                                changeMarginTopFull();

                                                url = webViewFirstURL.substring(16);
                                            }

                                        } else {
                                            if (inAppNavigation.equals("false")) {
                                                changeMarginTop();
                                                url = webViewFirstURL.substring(6);
                                                reloadtwitterheader.setVisibility(View.INVISIBLE);

                                            } else {
                                                reloadtwitterheader.setVisibility(View.VISIBLE);

                                                changeMarginBottom();
                                                url = webViewFirstURL.substring(6);
                                            }
                                        }
                                    } else {
                                        if (webViewFirstURL.substring(0, 6).matches("bottom")) {
                                            if (android.os.Build.VERSION.SDK_INT != 10) {
                                                if (fullScreeenSinglePageCheck == false) {
                                                    changeMarginBottomTop();
                                                }
                                            }

                                        } else {
                                            if (android.os.Build.VERSION.SDK_INT != 10) changeMarginTop();

                                        }
                                    }

                                    if (!pd.isShown())
                                        pd.setVisibility(View.VISIBLE);

                                    if (redirectedUrl.equals("http://idx.listings.example/search/68423/28")) {
                                        shouldOverride = true;
                                    } else {
                                        shouldOverride = false;
                                    }
                                } else {
                                    System.out.println("loading native player" + url);
                                    shouldOverride = true;
                                    playVideoInsideNativePlayer(url);
                                }
                            } catch (Exception e) {
                                System.out.println("MyPhoneGapActivity.onCreate(...).new CordovaWebViewClient() {...}.shouldOverrideUrlLoading()");
                                e.printStackTrace();
                            }
                        }
                        result = shouldOverride;
                    }
                    return result;
                }


                @Override
                public void onPageFinished(WebView view, String url) {
                    System.out.println("on finish");

                    if (!(cwv1.canGoForward()) && (forward.getVisibility() == 0)) {

                        forward.setImageResource(R.drawable.forwards_less);

                    } else if (cwv1.canGoForward() && (forward.getVisibility() == 0)) {

                        forward.setImageResource(R.drawable.forwards);

                    }
                    if (!(cwv1.canGoBack()) && (backward.getVisibility() == 0)) {

                        backward.setImageResource(R.drawable.backwards_less);

                    } else if (cwv1.canGoBack() && (backward.getVisibility() == 0)) {

                        backward.setImageResource(R.drawable.backwards);

                    }


                    webviewURLList.add(0, url);
                    if (url.equals("http://pages.builder.example/code_page_html/codepage_1443770638253_28.html"))
                        flag = false;

                    if (pd.isShown()) {
                        pd.setVisibility(View.GONE);
                    }

                    if (url.contains("http://www.chia-anime.com") || url.contains("http://animeget.net/")) {
                        String javascript = "javascript: var temp=0;" +
                                "   var a=document.getElementsByTagName('video')[0];" +
                                " a.addEventListener('play', function() {a.pause();" +
                                "window.location.href='videoPlayUrlInsideNativePlayer##'+a.src;}, false);";
                        view.loadUrl(javascript);
                    }

                }

                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {

                    view.loadUrl("file:///android_asset/help.html");
                }


                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    callback.invoke(origin, true, false);
                    showEnableDialog(origin);


                }

                @Override
                public void onReceivedHttpAuthRequest(final WebView view,
                                                      final HttpAuthHandler handler, final String host,
                                                      final String realm) {

                    AlertDialog.Builder alert = new AlertDialog.Builder(MyPhoneGapActivity.this);

                    LinearLayout lila1 = new LinearLayout(MyPhoneGapActivity.this);
                    lila1.setOrientation(1);
                    final EditText username = new EditText(MyPhoneGapActivity.this);
                    final EditText password = new EditText(MyPhoneGapActivity.this);


                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT,
                            LinearLayout.LayoutParams.FILL_PARENT, 0.5f);
                    username.setLayoutParams(param);
                    username.setHint("Login");

                    password.setLayoutParams(param);
                    password.setHint("Password");

                    lila1.addView(username);
                    lila1.addView(password);


                    alert.setTitle("Authentication Required");

                    alert.setView(lila1);

                    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            handler.proceed(username.getText().toString(), password.getText().toString());
                        }
                    });

                    alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.cancel();
                            pd.setVisibility(View.INVISIBLE);

                        }
                    });

                    alert.show();

                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    Log.d(TAG, "==> " + error.toString());
                    // The default implementation cancels the load.
                    super.onReceivedSslError(view, handler, error);
                }


            });

            mapWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {

                }

            });

            Log.e("", "before getAdId starts now....." + (new Date().getSeconds() / 1000));
            addIdBanner = getAdId();
            Log.e("", "before phoneStateListener starts now....." + (new Date().getSeconds() / 1000));
            // Pauses and resumes the radio and music players around phone calls.
            phoneStateListener = new PhoneStateListener() {


                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    switch (state) {
                        case TelephonyManager.CALL_STATE_IDLE:
                            Log.e("DEBUG", "IDLE new ");
                            try {
                                if (PlayerActivity.audioSignal != null && PlayerActivity.audioSignal.isPlaying() == false) {
                                    if (PlayerActivity.status == 1) {
                                        PlayerActivity.audioOncall = false;
                                    }
                                    if (PlayerActivity.status == 0) {
                                        PlayerActivity.audioOncall = true;
                                    }
                                    if (PlayerActivity.audioSignal != null && PlayerActivity.audioSignal.isPlaying() == false) {

                                        if (checkplaying == 0) {
                                            System.out.println("Jordan Lee Now playing  CALL_STATE_IDLE 11");
                                            checkplaying = 0;

                                            PlayerActivity.audioSignal.play();
                                            pauseTrue = false;

                                        } else {
                                            System.out.println("Jordan Lee Now playing CALL_STATE_IDLE 12");
                                            checkplaying = 1;
                                            PlayerActivity.audioSignal.stop();
                                            pauseTrue = false;
                                        }

                                    }
                                } else if (MainActivity.mp != null && !MainActivity.mp.isPlaying()) {
                                    System.out.println("Jordan Lee Now playing  CALL_STATE_IDLE 2");
                                    MainActivity.mp.start();
                                }
                            } catch (Exception ex) {


                            }


                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                            // called when someone is ringing to this phone
                            try {
                                if (PlayerActivity.audioSignal != null && PlayerActivity.audioSignal.isPlaying()) {
                                    System.out.println("Jordan Lee Now CALL_STATE_RINGING 1");
                                    checkplaying = 0;
                                    pauseTrue = false;
                                    PlayerActivity.audioOncall = PlayerActivity.audioSignal.isPlaying();
                                    PlayerActivity.audioSignal.stop();
                                } else if (MainActivity.mp != null && MainActivity.mp.isPlaying()) {
                                    System.out.println("Jordan Lee Now CALL_STATE_RINGING 2");
                                    MainActivity.mp.pause();
                                } else {
                                    System.out.println("Jordan Lee Now CALL_STATE_RINGING 3");
                                    checkplaying = 1;
                                    PlayerActivity.audioSignal.stop();
                                }
                            } catch (Exception exception) {

                            }

                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            Log.e("DEBUG", "OFFHOOK new ");
                            try {
                                if (PlayerActivity.audioSignal != null && PlayerActivity.audioSignal.isPlaying()) {
                                    System.out.println("Jordan Lee Now CALL_STATE_OFFHOOK  1");
                                    checkplaying = 0;

                                    PlayerActivity.audioSignal.stop();
                                    pauseTrue = false;
                                } else if (PlayerActivity.audioSignal != null && PlayerActivity.audioSignal.isPlaying() == false) {

                                    if (checkplaying == 0) {
                                        System.out.println("Jordan Lee Now CALL_STATE_OFFHOOK  1");
                                        checkplaying = 0;
                                        PlayerActivity.audioSignal.stop();
                                        pauseTrue = false;
                                    } else {
                                        System.out.println("Jordan Lee Now CALL_STATE_OFFHOOK  1");
                                        checkplaying = 1;
                                        PlayerActivity.audioSignal.stop();
                                        pauseTrue = false;
                                    }

                                } else if (MainActivity.mp != null && MainActivity.mp.isPlaying()) {
                                    System.out.println("Jordan Lee Now CALL_STATE_OFFHOOK  2");
                                    MainActivity.mp.pause();
                                } else if (pauseTrue) {
                                    pauseTrue = true;
                                    System.out.println("Jordan Lee Now CALL_STATE_OFFHOOK 3");
                                    checkplaying = 1;
                                    PlayerActivity.audioOncall = PlayerActivity.audioSignal.isPlaying();
                                    PlayerActivity.audioSignal.stop();
                                }
                            } catch (Exception lg) {

                            }
                            break;
                        default:
                            break;

                    }

                    super.onCallStateChanged(state, incomingNumber);
                }

            };
            mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (mgr != null) {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }

    }
}
