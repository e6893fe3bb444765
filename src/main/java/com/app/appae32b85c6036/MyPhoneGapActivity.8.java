package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.newpedometer.Pedometer;
import com.ons.barcodeUI.SimpleScannerActivity;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@SuppressLint("NewApi")
@TargetApi(9)
public class MyPhoneGapActivity extends CordovaActivity implements BillingProcessor.IBillingHandler,IBeaconConsumer,CordovaInterface
{

	public static SystemWebView cwv;

	AlertDialogManager alert = new AlertDialogManager();


	static SharedPreferences.Editor editor;

	BillingProcessor bp;

	Document doc;

	Preferences mpreferences;

	/***********************++Get Device Id and Get Dvice Tokon ********/
	
		// -------------------- Get Device ID ----------------------//
	@JavascriptInterface
	public String getDeviceID() {
		String deviceUUID = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		return deviceUUID;
	}

	// -------------------- Get Device Token ----------------------//
	@JavascriptInterface
	public String getDeviceToken() {
		return MyApplicationName.GCM_ID;
	}
	
	//************************** Social Share *********************
	
	@JavascriptInterface
	public void shareNotes(String msg) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, msg);
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
	}

	@JavascriptInterface
	public void openBook(String bookpath) {
		Intent i = new Intent(this, EpubBook.class);
		i.putExtra("bookpath", bookpath);
		startActivity(i);
	}

	@JavascriptInterface
	public void startPedoMeter() {
		Intent i = new Intent(this, Pedometer.class);
		startActivity(i);

	}

	@JavascriptInterface
	public double getFileSize(String path) {
		DecimalFormat f = new DecimalFormat("###0.0");
		File file = new File(path);
		double kilobytes = (file.length() / 1024.0);
		return kilobytes;
	}
	
	//**********************Login Status************************
	
	@JavascriptInterface
	public String getValues(){
		String fbEmailValue;
		if((mpreferences.getNAME()) == "" && (mpreferences.getEMAIL()) == "") {
			fbEmailValue = ""; 
		} else {
			fbEmailValue = mpreferences.getNAME(); 
		}
		return fbEmailValue; 

	}
	
	@JavascriptInterface
	public void logout(){
		mpreferences.setFacebook_login(0);
		mpreferences.setNAME("");
		mpreferences.setEMAIL("");
		disconnectFromFacebook();

	}
	
	
	@JavascriptInterface
	public String getInternalStorageFileDir( )throws IOException
	{
		File fileExists = new File(getFilesDir(), "appypie.xml");
		
		return fileExists.getCanonicalPath().toString();
		
	}
	
	
	Intent servIntent = null;
	private void getFenceData(){
		try {
			Log.v("amriteshlatlong", "MyPhoneGap :  getFenceData()");

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputStream inputStream = new FileInputStream(new File(getFilesDir(), "appypie.xml"));		
			Document doc = db.parse(inputStream);
			
			doc.getDocumentElement().normalize();
			Node fenceCondition = doc.getElementsByTagName("fence").item(0);
			String fenceString = fenceCondition.getTextContent().toString();
			if(fenceString.equals("true")){
				JSONArray jsonArray = new JSONArray();
				NodeList nodeList = doc.getElementsByTagName("fencingData");
				for (int itr = 0; itr < nodeList.getLength(); itr++)
				{
					Node node = nodeList.item(itr);
					
					if (node.getNodeType() == Node.ELEMENT_NODE)
					{
						Element eElement = (Element) node;
						JSONObject jsonObject = new JSONObject();
						
						Log.v("amriteshPush" , "" + eElement.getElementsByTagName("fenceMessage").item(0).getTextContent());
						
						if(GeofenceUtils.contains(eElement.getElementsByTagName("fenceMessage").item(0).getTextContent()))
							jsonObject.put("fenceMessage", eElement.getElementsByTagName("fenceMessage").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("fenceMsgUrl").item(0).getTextContent()))
							jsonObject.put("fenceMsgUrl", eElement.getElementsByTagName("fenceMsgUrl").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("fenceMsgInternalUrl").item(0).getTextContent()))
							jsonObject.put("fenceMsgInternalUrl", eElement.getElementsByTagName("fenceMsgInternalUrl").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("fenceMsgImage").item(0).getTextContent()))
							jsonObject.put("fenceMsgImage", eElement.getElementsByTagName("fenceMsgImage").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("fenceMsgSound").item(0).getTextContent()))
							jsonObject.put("fenceMsgSound", eElement.getElementsByTagName("fenceMsgSound").item(0).getTextContent());						
						if(GeofenceUtils.contains(eElement.getElementsByTagName("latitudeFence").item(0).getTextContent()))
							jsonObject.put("latitudeFence", eElement.getElementsByTagName("latitudeFence").item(0).getTextContent());						
						if(GeofenceUtils.contains(eElement.getElementsByTagName("longitudeFence").item(0).getTextContent()))
							jsonObject.put("longitudeFence", eElement.getElementsByTagName("longitudeFence").item(0).getTextContent());						
						if(GeofenceUtils.contains(eElement.getElementsByTagName("fenceRadius").item(0).getTextContent()))
							jsonObject.put("fenceRadius", eElement.getElementsByTagName("fenceRadius").item(0).getTextContent());						
						if(GeofenceUtils.contains(eElement.getElementsByTagName("distanceType").item(0).getTextContent()))
							jsonObject.put("distanceType", eElement.getElementsByTagName("distanceType").item(0).getTextContent());
						
						if(GeofenceUtils.contains(eElement.getElementsByTagName("pushTimeZone").item(0).getTextContent()))
							jsonObject.put("pushTimeZone", eElement.getElementsByTagName("pushTimeZone").item(0).getTextContent());
						
						if(GeofenceUtils.contains(eElement.getElementsByTagName("pushScheduleDate").item(0).getTextContent()))
							jsonObject.put("pushScheduleDate", eElement.getElementsByTagName("pushScheduleDate").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("pushScheduleDateEnd").item(0).getTextContent()))
							jsonObject.put("pushScheduleDateEnd", eElement.getElementsByTagName("pushScheduleDateEnd").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("pushScheduleMon").item(0).getTextContent()))
							jsonObject.put("pushScheduleMon", eElement.getElementsByTagName("pushScheduleMon").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("pushScheduleTue").item(0).getTextContent()))
							jsonObject.put("pushScheduleTue", eElement.getElementsByTagName("pushScheduleTue").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("pushScheduleWed").item(0).getTextContent()))
							jsonObject.put("pushScheduleWed", eElement.getElementsByTagName("pushScheduleWed").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("pushScheduleThur").item(0).getTextContent()))
							jsonObject.put("pushScheduleThur", eElement.getElementsByTagName("pushScheduleThur").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("pushScheduleFri").item(0).getTextContent()))
							jsonObject.put("pushScheduleFri", eElement.getElementsByTagName("pushScheduleFri").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("pushScheduleSat").item(0).getTextContent()))
							jsonObject.put("pushScheduleSat", eElement.getElementsByTagName("pushScheduleSat").item(0).getTextContent());
						if(GeofenceUtils.contains(eElement.getElementsByTagName("pushScheduleSun").item(0).getTextContent()))
							jsonObject.put("pushScheduleSun", eElement.getElementsByTagName("pushScheduleSun").item(0).getTextContent());
						
						if(GeofenceUtils.contains(eElement.getElementsByTagName("scheduleType").item(0).getTextContent()))
							jsonObject.put("scheduleType", eElement.getElementsByTagName("scheduleType").item(0).getTextContent());

						jsonArray.put(itr, jsonObject);	
					}
				}
				
				// Store the location data in the shared preferences
				editor.putString("data",jsonArray.toString());
				editor.putString("datalength",String.valueOf(jsonArray.length()));
			
				editor.apply();
				
				if (isMyServiceRunning(com.ons.geofence.MyService.class) == false) {
					
					servIntent = new Intent(this, com.ons.geofence.MyService.class);
					startService(servIntent);
				}
								
				System.out.println("amritesh----" + jsonArray.toString());

			} // end if
			
		} //end try
		
		 catch (DOMException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	private boolean isMyServiceRunning(Class<?> serviceClass) {
	    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
	    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
	        if (serviceClass.getName().equals(service.service.getClassName())) {
	            return true;
	        }
	    }
	    return false;
	}

	
	
	
	private void showEnableDialog(String messageUrl) {
		// Ask the user to turn on location when it is off
		if (!isLocationEnabled()) {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Confirm");
			alert.setMessage(messageUrl + " wants to use your device location.");
			alert.setPositiveButton("Allow",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.cancel();
					startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
				}
			});
			alert.setNegativeButton("Block",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.cancel();
				}
			});
			alert.show();
		}
	}
	
	
	String paymentId = "";
	String signupPaymentCheck = "";
	int paymentStatus = 0;

	@JavascriptInterface
	public void hitInAppPurchase(final String productId, final String publicKey,final String transactionType) 
	{
		runOnUiThread(new Runnable()
		{public void run()
			{
		bp = new BillingProcessor(MyPhoneGapActivity.this, publicKey,MyPhoneGapActivity.this);
		Handler abc = new Handler();
		bp.consumePurchase(productId);
		paymentId = productId;abc.postDelayed(new Runnable() {
		public void run() 
				{if (transactionType.equalsIgnoreCase("subscription")) 
						{bp.subscribe(MyPhoneGapActivity.this,productId);
						} else if (transactionType.equalsIgnoreCase("managed")) 
								{bp.purchase(MyPhoneGapActivity.this,productId);
								} else 
								{bp.purchase(MyPhoneGapActivity.this,productId);
					}}}, 300);}
			});}// end for Payment

	@JavascriptInterface
	public void hitInAppPurchaseForSignup(final String productId,final String publicKey, final String transactionType) {
		runOnUiThread(new Runnable(){
			public void run() {
				signupPaymentCheck = "true";
		bp = new BillingProcessor(MyPhoneGapActivity.this, publicKey,MyPhoneGapActivity.this);Handler abc = new Handler();
		bp.consumePurchase(productId);paymentId = productId;abc.postDelayed(new Runnable() {
		public void run(){if (transactionType.equalsIgnoreCase("subscription")) 
						{bp.subscribe(MyPhoneGapActivity.this,productId);
						} else if (transactionType.equalsIgnoreCase("managed")) 
								{bp.purchase(MyPhoneGapActivity.this,productId);
								} else {bp.purchase(MyPhoneGapActivity.this,productId);}}}, 300);}});}
	
	@Override
	public void onBillingError(int arg0, Throwable arg1) {
		System.out.println("krishna<<<<<<<<<<<<<<<<<onBillingError");
		paymentStatus = 1;
		if(signupPaymentCheck.equalsIgnoreCase("true")){
			signupPaymentCheck = "";
			cwv.loadUrl("javascript:signUpPaymentError();");
		} else {
			cwv.loadUrl("javascript:inappSuccess('failed');");
		}
	}

	@Override
	public void onBillingInitialized() {
	}

	@Override
	public void onProductPurchased(String arg0, TransactionDetails arg1) {
		if(signupPaymentCheck.equalsIgnoreCase("true")){
			signupPaymentCheck = "";
			cwv.loadUrl("javascript:signUpPaymentSuccess();");
		} else {
			cwv.loadUrl("javascript:inappSuccess('success');");
		}
		try {
			boolean flasg = bp.consumePurchase(paymentId);
			System.out.println("consume done" + flasg);
		} catch (Exception ex) {
		}
	}

	@Override
	public void onPurchaseHistoryRestored() {
	
	}
	

@JavascriptInterface
public void callBarCodeReader(){
       
       Intent i=new Intent(this,SimpleScannerActivity.class);
     
       startActivityForResult(i,9);
      
}

//--------------------------------------------
//------------ File uploadation module----------
//--------------------------------------------

@JavascriptInterface
public void  uploadMultipleFiles (String applicationID,String formbuilderPageId,String requestEmail,String submissionEmailSub,String uploadFileCount,String customFormName,String formDatas,String formLabels,String globalExactPath,String elementType,String mailHeadingText,String appName)
{
	String appId = applicationID;
	String formPageId = formbuilderPageId;
	String emailId = requestEmail;
	String subject = submissionEmailSub;
	String totalFile = uploadFileCount; 
	String formName = customFormName;
	String formData = formDatas;
	String formLabel = formLabels;
	String ExactPath = globalExactPath;
	String formElementsType = elementType;
	String formmailHeadingText = mailHeadingText;
	String appNameFB = appName;

	UploadMultipleFiles umf = new UploadMultipleFiles();
	umf.execute(appId,formPageId,emailId,subject,totalFile,formName,formData,formLabel,ExactPath,formElementsType,formmailHeadingText,appNameFB);

}

@JavascriptInterface
public String getRealPathFromURI(Uri contentUri)
{System.out.println("image uri path>>>"+contentUri);
  	 Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
  	 int column_index=0;
  	 try
  	 {cursor.moveToFirst();
  	  column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
  	  if(column_index==-1)
  			{
  		  Cursor cursor1=getContentResolver().query(Uri.parse(contentUri.getPath()), null, null, null, null);
  	        cursor1 = getContentResolver().query(Uri.parse(contentUri.getPath().substring(6,contentUri.getPath().indexOf("ACTUAL")-1)), null, null, null, null);
  	        cursor1.moveToFirst();
  	       column_index = cursor1.getColumnIndex(MediaStore.Images.Media.DATA);
  	        return cursor1.getString(column_index);
  			}
  	 }
  		 catch(Exception ex)
  		 {}
  		
  	 return cursor.getString(column_index);
  }
public String getRealPathFromURI_API19(Uri uri){

	String filePath = "";

	String wholeID = DocumentsContract.getDocumentId(uri);

	// Split at colon, use second item in the array
	String id = wholeID.split(":")[1];

	String[] column = { MediaStore.Images.Media.DATA };     

	// where id is equal to             
	String sel = MediaStore.Images.Media._ID + "=?";

	Cursor cursor = getContentResolver().
	                      query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
	                      column, sel, new String[]{ id }, null);

	int columnIndex = cursor.getColumnIndex(column[0]);

	if (cursor.moveToFirst()) {
	    filePath = cursor.getString(columnIndex);
	}
	cursor.close();
	return filePath;
}


@JavascriptInterface
public void openChat(String value,String username){
	getPackageManager();
	if (value.contains("skype")){
		Intent skype = getPackageManager().getLaunchIntentForPackage("com.skype.raider");
		if(skype!=null){
			    Log.e("username",username);
			    String mySkypeUri = "skype:"+username+"?chat";
			    SkypeUri(this, mySkypeUri);
		}
		else{
			  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.skype.raider")));
		}
	}
	
	if (value.contains("linechat")){
		Intent linechat = getPackageManager().getLaunchIntentForPackage("jp.naver.line.android");
		if(linechat!=null){
			startActivity(linechat);
		}
		else{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jp.naver.line.android")));
		}
	}
	
	if (value.contains("whatsapp")){
		Intent def = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
		if(def!=null){
			startActivity(def);
		}
		else{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
		}
	}
	if (value.contains("wechat")){
		Intent wechat = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
		if(wechat!=null){
			startActivity(wechat);
		}
		else{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tencent.mm")));
		}
	}
	if (value.contains("snapchat")){
		Intent snapchat = getPackageManager().getLaunchIntentForPackage("com.snapchat.android");
		if(snapchat!=null){
			startActivity(snapchat);
		}
		else{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.snapchat.android")));
		}
	}
	
	}



@JavascriptInterface
public String CheckIamgeOrientation(String imageUrl){
	String path;
	if(imageUrl.contains("content")){
		String myfile = getRealPathFromUri(this, Uri.parse(imageUrl));
		path=getRightAngleImage(myfile);
	}
	else
		path=getRightAngleImage1(imageUrl);
	return path;
}


	

}
