package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.ons.musicplayer.MainActivity;
import com.ons.radio.PlayerActivity;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import com.radiusnetworks.ibeacon.IBeaconManager;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.engine.SystemWebView;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class MyPhoneGapActivity extends CordovaActivity implements BillingProcessor.IBillingHandler, IBeaconConsumer, CordovaInterface {
	private BroadcastReceiver mReceiver;
	private View mCustomView;
	public static SystemWebView cwv;		
	private ImageButton forward;
	TelephonyManager mgr;
	PhoneStateListener phoneStateListener;
	AsyncTask<Void, Void, Void> mRegisterTask;
	double screenInches;
	BillingProcessor bp;
	String AppVersion;
	public boolean inCustomView() {
		return (mCustomView != null);
	}
	static String AppId;

	public void hideCustomView() {

	}
	private IBeaconManager iBeaconManager = IBeaconManager.getInstanceForApplication(this);
	private boolean bound = false;
	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(mReceiver);
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		if (inCustomView())
		{
			hideCustomView();
		}
	}

	public void callbeaconService()
	{
		if(Build.VERSION.SDK_INT ==  Build.VERSION_CODES.JELLY_BEAN_MR2 || Build.VERSION.SDK_INT ==  Build.VERSION_CODES.KITKAT)
		{
			iBeaconManager.bind(this);	
		}
	}

	WebView mapWebView;
	private ImageButton backward;
	private ImageButton reloadIcon;
	public String navigationLayout ="";
	private boolean singlePageCheck = true;

	static WebView cwv1;
	Intent servIntent = null;
	private int retryCount = 0;
	int exitNum = 0;

	private void changeMarginBottomForMAdServe(String layoutType)
	{

		RelativeLayout mylayout  = (RelativeLayout) findViewById(R.id.adsdkContent);   
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mylayout.getLayoutParams();
		if(isTablet(this) == true)
		{
			if(layoutType.equalsIgnoreCase("other"))
			{
				params.setMargins(0, 20, 0, 0);
			}
			else
			{
				params.setMargins(0, 20, 0, 70);
			}
		}
		else
		{
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float screenDPIx = dm.xdpi;
			if(screenDPIx <= 240)
			{
				if(layoutType.equalsIgnoreCase("other"))
				{
					params.setMargins(0, 20, 0, 0);	
				}
				else
				{
					params.setMargins(0, 20, 0, 100);	
				}
			}
			else if(screenDPIx > 240 && screenDPIx <= 320)
			{
				if(layoutType.equalsIgnoreCase("other"))
				{
					params.setMargins(0, 20, 0, 0);	
				}
				else
				{
					params.setMargins(0, 20, 0, 200);	
				}
			}
			else if (screenDPIx > 320 && screenDPIx <= 480 ) {
				if(layoutType.equalsIgnoreCase("other"))
				{
					params.setMargins(0, 20, 0, 0);	
				}
				else
				{
					params.setMargins(0, 20, 0, 200);	
				}
			}
			else {
				if(layoutType.equalsIgnoreCase("other"))
				{
					params.setMargins(0, 20, 0, 0);	
				}
				else
				{
					params.setMargins(0, 20, 0, 200);	
				}
			}
		}	
	}


	private void changeMarginBottomTop()
	{
		Resources r = getResources();
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,23,r.getDisplayMetrics());
		int px1 =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30,r.getDisplayMetrics());

		FrameLayout mylayout  = (FrameLayout) findViewById(R.id.mainLayoutId);   
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mylayout.getLayoutParams();
		if(isTablet(this) == true)
		{
			if((screenInches > 4.2) && (screenInches < 6.0))
			{
				params.setMargins(0, px, 0, px1);
			}
			else
			{
				params.setMargins(0, px, 0, px1);
			}
			mylayout.setLayoutParams(params);
		}
		else
		{
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float screenDPIx = dm.xdpi;
			if(screenDPIx <= 240)
			{
				params.setMargins(0, px, 0, px1);	
			}
			else if(screenDPIx > 240 && screenDPIx <= 320)
			{
				params.setMargins(0, px, 0, px1);	
			}
			else if (screenDPIx > 320 && screenDPIx <= 480 ) {
				params.setMargins(0, px, 0, px1);	
			}
			else {
				params.setMargins(0, px, 0, px1);	
			}
			mylayout.setLayoutParams(params);
		}
		cwv1.setLayoutParams(params);

	}
	private void changeMarginBottomTopForFullWebSite(String url)
	{
		Resources r = getResources();
		int px1 =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30,r.getDisplayMetrics());
		if(url.contains("fullscreenwesitesinglepageid"))
		{ 
			px1 =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0,r.getDisplayMetrics());
		}
		FrameLayout mylayout  = (FrameLayout) findViewById(R.id.mainLayoutId);   
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mylayout.getLayoutParams();
		if(isTablet(this) == true)
		{
			if((screenInches > 4.2) && (screenInches < 6.0))
			{
				params.setMargins(0, 0, 0, px1);
			}
			else
			{
				params.setMargins(0, 0, 0, px1);
			}
			mylayout.setLayoutParams(params);
		}
		else
		{
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float screenDPIx = dm.xdpi;
			if(screenDPIx <= 240)
			{
				params.setMargins(0, 0, 0, px1);	
			}
			else if(screenDPIx > 240 && screenDPIx <= 320)
			{
				params.setMargins(0, 0, 0, px1);	
			}
			else if (screenDPIx > 320 && screenDPIx <= 480 ) {
				params.setMargins(0, 0, 0, px1);	
			}
			else {
				params.setMargins(0, 0, 0, px1);	
			}
			mylayout.setLayoutParams(params);
		}
		cwv1.setLayoutParams(params);

	}	

	String headerstatus ="";
	private void changeMarginMatrix()
	{
		Resources r = getResources();
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,46,r.getDisplayMetrics());
		int px1 =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30,r.getDisplayMetrics());
		int pxbutton = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,17,r.getDisplayMetrics());
		int px1button = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15,r.getDisplayMetrics());
		int px2button = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,60,r.getDisplayMetrics());

		FrameLayout mylayout  = (FrameLayout) findViewById(R.id.mainLayoutId);   
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mylayout.getLayoutParams();
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, px1button, px2button , 0);
		lp.gravity =Gravity.RIGHT;

		FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp1.setMargins(0, px1button, pxbutton , 0);
		lp1.gravity =Gravity.RIGHT;

		FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp2.setMargins(pxbutton, px1button, 0, 0);
		lp2.gravity =Gravity.LEFT;

		if(isTablet(this) == true)
		{
			if((screenInches > 4.2) && (screenInches < 6.0))
			{
				params.setMargins(0, px, 0, px1);
			}
			else
			{
				params.setMargins(0, px, 0, px1);
			}
			if(singlePageCheck==false)
			{
				if(headerstatus.equals("none"))
				{
					int px3 =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30,r.getDisplayMetrics());
					params.setMargins(0, px3 , 0, 0);
					forward.setLayoutParams(lp1);
					backward.setLayoutParams(lp);
					reloadIcon.setLayoutParams(lp2);
				}
				else
				{
					int px3 =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0,r.getDisplayMetrics());
					lp.setMargins(0, 50, 95 , 0);
					lp1.setMargins(0, 50, 50 , 0);
					lp2.setMargins(50, 50, 0 , 0);
					params.setMargins(0, 50 , 0, 0);
					forward.setLayoutParams(lp1);
					backward.setLayoutParams(lp);
					reloadIcon.setLayoutParams(lp2);	
				}	
			}
			mylayout.setLayoutParams(params);
		}
		else
		{
			System.out.println("1");
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float screenDPIx = dm.xdpi;
			if(screenDPIx <= 240)
			{
				params.setMargins(0, px, 0, px1);	
			}
			else if(screenDPIx > 240 && screenDPIx <= 320)
			{
				params.setMargins(0, px, 0, px1);	
			}
			else if (screenDPIx > 320 && screenDPIx <= 480 ) {
				params.setMargins(0, px, 0, px1);		
			}
			else {
				params.setMargins(0, px, 0, px1);		
			}
			if(singlePageCheck==false)
			{
				System.out.println("2");
				if(headerstatus.equals("none"))
				{
					System.out.println("3");
					int px2 =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30,r.getDisplayMetrics());
					params.setMargins(0, px2 , 0, 0);
					forward.setLayoutParams(lp1);
					backward.setLayoutParams(lp);
					reloadIcon.setLayoutParams(lp2);
				}
				else
				{
					int px2 =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,43,r.getDisplayMetrics());
					lp.setMargins(0, 150, 95 , 0);
					lp1.setMargins(0, 150, 50 , 0);
					lp2.setMargins(50, 150, 0 , 0);
					params.setMargins(0, px2 , 0, 0);
					forward.setLayoutParams(lp1);
					backward.setLayoutParams(lp);
					reloadIcon.setLayoutParams(lp2);
				}	
			}
			else
			{
				if(headerstatus.equals("none"))
				{
					forward.setLayoutParams(lp1);
					backward.setLayoutParams(lp);
					reloadIcon.setLayoutParams(lp2);
					Resources r1 = getResources();
					int px2 =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30,r1.getDisplayMetrics());
					int px3 =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,22,r1.getDisplayMetrics());
					if(navigationLayout.equalsIgnoreCase("bottom"))
					{
						params.setMargins(0, 0, 0,px2);
					}
					else
					{
						params.setMargins(0, px3, 0,0);
					}
				}
			}	
			mylayout.setLayoutParams(params);
		}
		cwv1.setLayoutParams(params);

	}

	private void changeMarginBottomMap()
	{
		FrameLayout	mylayout  = (FrameLayout) findViewById(R.id.mapWebview);   
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mylayout .getLayoutParams();
		if(isTablet(this) == true)
		{
			if((screenInches > 4.2) && (screenInches < 6.0))
			{
				params.setMargins(0, 35,0, 0);
			}
			else
			{
				params.setMargins(0, 40,0, 0);
			}
		}
		else
		{
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float screenDPIx = dm.xdpi;
			if(screenDPIx <= 240)
			{
				params.setMargins(0,40, 0, 0);
			}
			else if(screenDPIx > 240 && screenDPIx <= 320)
			{
				params.setMargins(0, 52,0, 0);
			}
			else if (screenDPIx > 320 && screenDPIx <= 480 ) {
				params.setMargins(0, 75,0, 0);
			}
			else {
				params.setMargins(0, 90,0, 0);
			}
			mylayout.setLayoutParams(params);
		}
		mapWebView.setLayoutParams(params);
	}

	private void changeMarginBottom()
	{
		Resources r = getResources();
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,46,r.getDisplayMetrics());
		FrameLayout mylayout  = (FrameLayout) findViewById(R.id.mainLayoutId);   
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mylayout.getLayoutParams();
		if(isTablet(this) == true)
		{
			if((screenInches > 4.2) && (screenInches < 6.0))
			{
				params.setMargins(0, px, 0, 0);
			}
			else
			{
				params.setMargins(0, px, 0, 0);
			}
		}
		else
		{
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float screenDPIx = dm.xdpi;
			if(screenDPIx <= 240)
			{
				params.setMargins(0, px, 0, 0);	
			}
			else if(screenDPIx > 240 && screenDPIx <= 320)
			{
				params.setMargins(0, px, 0, 0);	
			}
			else if (screenDPIx > 320 && screenDPIx <= 480 ) {
				params.setMargins(0, px, 0, 0);	
			}
			else {
				params.setMargins(0, px, 0, 0);	
			}
			mylayout.setLayoutParams(params);
		}
		cwv1.setLayoutParams(params);

	}

	private void changeMarginMatrixMap()
	{
		FrameLayout mylayout  = (FrameLayout) findViewById(R.id.mapWebview);   
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mylayout.getLayoutParams();

		if(isTablet(this) == true)
		{
			if((screenInches > 4.2) && (screenInches < 6.0))
			{
				params.setMargins(0, 31, 0, 50);
			}
			else
			{
				params.setMargins(0, 35, 0, 30);
			}
			mylayout.setLayoutParams(params);
		}
		else
		{
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float screenDPIx = dm.xdpi;
			if(screenDPIx <= 240)
			{
				params.setMargins(0, 40, 0, 45);	
			}
			else if(screenDPIx > 240 && screenDPIx <= 320)
			{
				params.setMargins(0, 55, 0, 60);	
			}
			else if (screenDPIx > 320 && screenDPIx <= 480 ) {
				params.setMargins(0, 115, 0, 95);	
			}
			else {
				params.setMargins(0, 90, 0, 105);	
			}
			mylayout.setLayoutParams(params);
		}
		mapWebView.setLayoutParams(params);
	}

	private void changeMarginTopFull()
	{
		Resources r = getResources();
		FrameLayout mylayout  = (FrameLayout) findViewById(R.id.mainLayoutId);   
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mylayout.getLayoutParams();
		if(isTablet(this) == true)
		{
			if((screenInches > 4.2) && (screenInches < 6.0))
			{
				params.setMargins(0, 0, 0, 0);
			}
			else
			{
				params.setMargins(0, 0, 0, 0);
			}
		}
		else
		{
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float screenDPIx = dm.xdpi;
			if(screenDPIx <= 240)
			{
				params.setMargins(0, 0, 0, 0);	
			}
			else if(screenDPIx > 240 && screenDPIx <= 320)
			{
				params.setMargins(0, 0, 0, 0);	
			}
			else if (screenDPIx > 320 && screenDPIx <= 480 ) {
				params.setMargins(0, 0, 0, 0);	
			}
			else {
				params.setMargins(0, 0, 0, 0);	
			}
			mylayout.setLayoutParams(params);
		}
		cwv1.setLayoutParams(params);
	}
	private void changeMarginTop()
	{
		Resources r = getResources();
		int px =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,23,r.getDisplayMetrics());
		FrameLayout mylayout  = (FrameLayout) findViewById(R.id.mainLayoutId);   
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mylayout.getLayoutParams();
		if(isTablet(this) == true)
		{
			if((screenInches > 4.2) && (screenInches < 6.0))
			{
				params.setMargins(0, px, 0, 0);
			}
			else
			{
				params.setMargins(0, px, 0, 0);
			}
		}
		else
		{
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float screenDPIx = dm.xdpi;
			if(screenDPIx <= 240)
			{
				params.setMargins(0, px, 0, 0);	
			}
			else if(screenDPIx > 240 && screenDPIx <= 320)
			{
				params.setMargins(0, px, 0, 0);	
			}
			else if (screenDPIx > 320 && screenDPIx <= 480 ) {
				params.setMargins(0, px, 0, 0);	
			}
			else {
				params.setMargins(0, px, 0, 0);	
			}
			mylayout.setLayoutParams(params);
		}
		cwv1.setLayoutParams(params);

	}

	@JavascriptInterface
	public void updateApplicationXML(String xmlvalue)
	{
		if((AppId != null) && (AppVersion != null))
		{
			try {
				if(PlayerActivity.audioSignal != null){
					if(PlayerActivity.audioSignal.isPlaying())
					{
						PlayerActivity.audioSignal.stop();
					}
				}
				if(MainActivity.mp != null) {
					if(MainActivity.mp.isPlaying())
					{
						MainActivity.mp.stop();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			if(xmlvalue != null && xmlvalue.contains(".xml"))
			{

				String filePath = getFilesDir().toString();
				try
				{
					DownloadFile downloadFile = new DownloadFile();
					downloadFile.execute(xmlvalue,filePath);
				}
				catch(Exception e)
				{
					System.out.println("Exception in Downloading file..");
					e.printStackTrace();

				}
			}
		}
	}  

	@TargetApi(16)
	protected void fixJellyBeanIssues()
	{

	}   
	@Override
	public void onReceivedError(int errorCode, String description, String failingUrl)
	{           
		if (retryCount < 3)

		{
			retryCount++;
			cwv.loadUrl("file:///android_asset/www/index.html");  
		}

		else

		{
			cwv.loadUrl("file:///android_asset/www/index.html");

		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy(); 
		if(exitNum >= 2)
	      {
		try {
			if (mRegisterTask != null) {
				mRegisterTask.cancel(true);
			}
			setFromNotification("");
			try {
				unregisterReceiver(mHandleMessageReceiver);
				GCMRegistrar.onDestroy(this);
			} catch (Exception e) {
				Log.e("UnRegister Receiver Error", "> " + e.getMessage());
			}
			if (mgr != null) {
				mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
			}
			if(Build.VERSION.SDK_INT > 17)
			{
				iBeaconManager.unBind(this);
				bound = false;
			}
			if (bp != null) {
				bp.release();
			}
			if (servIntent != null) 
			{
				stopService(servIntent);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
			super.onDestroy();
		} catch (Exception e) {
		}
	      }
	      else
	      {
	    	  popUpExit();
	      }
	    
	}
	// First press shows a hint, a second press within two seconds exits the app.
	public void popUpExit()
	{
		exitNum++;
		if(exitNum == 1)
		{
			Toast.makeText( this,"Press again to exit",Toast.LENGTH_SHORT).show();
			Handler handler = new Handler();
			handler.postDelayed(runnEx, 2000);
		}
		else if(exitNum == 2)
		{
			exitApp();	
		}
	}
	
	Runnable runnEx = new Runnable() {
		@Override
		public void run() {
			exitNum =0;
		}
	};
}
