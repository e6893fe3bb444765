package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import java.io.File;
import java.io.IOException;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.engine.SystemWebView;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

@SuppressLint("NewApi")
@TargetApi(9)
public class MyPhoneGapActivity extends CordovaActivity implements
        BillingProcessor.IBillingHandler, IBeaconConsumer , CordovaInterface {
    public static SystemWebView cwv;
	static String appDomainValue;
	static SharedPreferences sharedpreferences;
	static SharedPreferences.Editor editor;
	static String appName =null;
	
	public static  String status;
	File file,filee,SDCardRoot;
	ConnectionDetector cdConnectionDetector;
    String name;	
	String AppImgURl_Port = "", AppImgURl_Land = "", ImgURl_Land = "",ImgURl_Port = "";
	String ImgName = "0";
	String foldername="";
	private void RegisterForNetworkChange() {	       
		 IntentFilter mNetworkStateChangedFilter = new IntentFilter();
         mNetworkStateChangedFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
         NetworkChangeReceiver mNetworkStateIntentReceiver = new NetworkChangeReceiver();
         registerReceiver(mNetworkStateIntentReceiver, mNetworkStateChangedFilter);
         
	}	 
	 private class NetworkChangeReceiver extends BroadcastReceiver
     {
         @Override
         public void onReceive(final Context context, final Intent intent) 
         {
             if (cdConnectionDetector.isConnectingToInternet()) 
             {
             	showAndHideAdView("show");	
             }
         }
     }
	String AdvtId = "";
	void FetchGoogleAdvtId() {
		new AsyncTask<Void, Void, String>() {
			protected String doInBackground(Void... params) {

				AdvertisingIdClient.Info adInfo = null;
				try {
					adInfo = AdvertisingIdClient
							.getAdvertisingIdInfo(getApplicationContext());
				} catch (GooglePlayServicesNotAvailableException e) {

					e.printStackTrace();
				} catch (GooglePlayServicesRepairableException e) {

					e.printStackTrace();
				} catch (IOException e) {

					e.printStackTrace();
				}

				String id = "0";
				try {
					id = adInfo.getId();
				} catch (NullPointerException e) {

					e.printStackTrace();
				}
				return id;

			}

			protected void onPostExecute(String id) {
				AdvtId = id;
			}

		}.execute();
	}
	
	@SuppressWarnings("deprecation")
	@JavascriptInterface
    public void getFacebookFeeds(String page_url) {
		System.out.println("=== facebook feeds :" + page_url);
		try 
		{
			parseXmlUpdateData();
			Intent fbfeedintent = new Intent(MyPhoneGapActivity.this,
					FacebookFeeds.class);
			fbfeedintent.putExtra("URLDEFA", page_url);
			startActivity(fbfeedintent);
			
		} 
		catch (Exception ex) 
		{			
			ex.printStackTrace();
		}
	}
	
	@SuppressWarnings("deprecation")
	@JavascriptInterface
    public void showMapInBrowser(String lat ,String longi ) 
			{
		try 
		{
			
			System.out.println("==== lat is in : "+lat);
			System.out.println("==== long is in : "+longi);
			
		
			double hh = Double.parseDouble(lat);
		    double mm = Double.parseDouble(longi);


			System.out.println("==== lat is in 1: "+hh);
			System.out.println("==== long is in 1: "+mm);
			
			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			Criteria criteria = new Criteria();
			String provider = locationManager.getBestProvider(criteria, true);
			Location location = locationManager.getLastKnownLocation(provider);
			
			
			if (location != null) 
			{
				rootlat = location.getLatitude();
				rootlang = location.getLongitude();				
			}
			Intent navigation = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://maps.google.com/maps?" + "saddr="
							+ rootlat + "," + rootlang + "&daddr="
							+ hh + "," + mm));
			navigation.setClassName("com.google.android.apps.maps",
					"com.google.android.maps.MapsActivity");
			startActivity(navigation);

		} 
		catch (Exception ex) 
		{			
			ex.printStackTrace();
		}
	}
	
	
	@SuppressWarnings("deprecation")
	@JavascriptInterface
	public void sharefoodproduct(String name, String msg, String imgurl) 
	{
		System.out.println("Jordan DIRECTORY share-view");

		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, 
				appName + ": Product Details");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				"Product Name : " + name+ "\nProduct Detaisl : " + msg
				+"\n Image URL : "+imgurl);

		startActivity(Intent.createChooser(sharingIntent, "Share using"));

	}
   
	double rootlat;
	double rootlang;

	// Downloads the two header images and remembers their URLs once the files exist
	class myAsyncTask_Port extends AsyncTask<String, Void, Void>{
		
		public ProgressDialog dialog = new ProgressDialog(MyPhoneGapActivity.this);
		
		myAsyncTask_Port()
		{
			dialog.setMessage("donloading second img");
			dialog.setCancelable(true);
			dialog.setIndeterminate(true);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected Void doInBackground(String... params) {
			String img1=params[0];
			String img2=params[1];
			System.out.println("ImgURl_Port  img1 "+img1+" , img2  "+img2);
			ImgName="0";
			DonlaodImgFromURL("0", img1);
			ImgName="1";
			System.out.println("startdonload second img");
			DonlaodImgFromURL("1", img2);
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			dialog.dismiss();
			editor = sharedpreferences.edit();
			SDCardRoot = new File(Environment.getExternalStorageDirectory(), foldername+appName);
			file = new File(SDCardRoot, "header_port_img.jpg");
			if(file.exists())
			{
				editor.putString("ImgURl_Port", ImgURl_Port);
			}
			file = new File(SDCardRoot, "header_land_img.jpg");
			if(file.exists())
			{
				editor.putString("ImgURl_Land", ImgURl_Land);
			}
			editor.apply();
		}
	}// Async Task ends Here

	// Downloads the two app background images and remembers their URLs once the files exist
	class myAsyncTask_BGImg extends AsyncTask<String, Void, Void>{
		
		public ProgressDialog dialog = new ProgressDialog(MyPhoneGapActivity.this);
		
		myAsyncTask_BGImg()
		{
			dialog.setMessage("donloading second img");
			dialog.setCancelable(true);
			dialog.setIndeterminate(true);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected Void doInBackground(String... params) {
			String img1=params[0];
			String img2=params[1];
			System.out.println("ImgURl_Port  img1 "+img1+" , img2  "+img2);
			DonlaodBGImgFromURL("0", img1);
			System.out.println("startdonload second img");
			DonlaodBGImgFromURL("1", img2);
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			dialog.dismiss();
			editor = sharedpreferences.edit();
			SDCardRoot = new File(Environment.getExternalStorageDirectory(), foldername+appName);
			file = new File(SDCardRoot, "appbg_port_img.jpg");
			filee = new File(SDCardRoot, "appbg_land_img.jpg");
			if(file.exists())
			{
				editor.putString("AppImgURl_Port", AppImgURl_Port);
			}
			if(filee.exists())
			{
				editor.putString("AppImgURl_Land", AppImgURl_Land);
			}
			editor.apply();
		}
	}// Async Task ends Here

	public class AppointmentPageUploadMultipleFiles extends AsyncTask<String, Void, Void>{
		
		@Override
		protected void onPreExecute() {
			
			super.onPreExecute();
		}
		
		@Override
		protected Void doInBackground(String... params) {
			
			int dataCnt=0;
			
			String appId=params[dataCnt++];
			String formPageId=params[dataCnt++];
			String subject=params[dataCnt++];
			String ownerEmail=params[dataCnt++];
			String appointmentDate=params[dataCnt++];
			String appointmentTime=params[dataCnt++];
			String userName=params[dataCnt++];
			String userEmail=params[dataCnt++];
			String userPhone=params[dataCnt++];
			String userRemark=params[dataCnt++];
			String status=params[dataCnt++];
			String userDeviceType=params[dataCnt++];
			String userDeviceId=params[dataCnt++];
			String userDeviceToken=params[dataCnt++];
			String formData=params[dataCnt++];
			String formLabel=params[dataCnt++];
			String formFields=params[dataCnt++];
			String totCountFile=params[dataCnt++];
			String path=params[dataCnt++];
			
			Log.e("appId>>>>",appId);
			Log.e("formPageId>>>>",formPageId);
			Log.e("subject>>>>",subject);
			Log.e("ownerEmail>>>>",ownerEmail);
			Log.e("appointmentDate>>>>",appointmentDate);
			Log.e("appointmentTime>>>>",appointmentTime);
			Log.e("userName>>>>",userName);
			Log.e("userEmail>>>>",userEmail);
			Log.e("userPhone>>>>",userPhone);
			Log.e("userRemark>>>>",userRemark);
			Log.e("appId>>>>",appId);
			Log.e("status>>>>",status);
			Log.e("userDeviceType>>>>",userDeviceType);
			Log.e("formLabel>>>>",formLabel);
			Log.e("formDatas>>>>",formData);
			Log.e("formFields>>>>",formFields);
			Log.e("totCountFile>>>>",totCountFile);
			Log.e("path>>>>",path);
			

			String[] singlexactPath=path.split(",");
			
			 try {
			        HttpClient client = new DefaultHttpClient();
			        HttpPost post = new HttpPost("http://"+appDomainValue+"/formbuilder/send-appointment-custom");
			        MultipartEntity reqEntity = new MultipartEntity();			
			        for(int i=0;i<singlexactPath.length;i++)
			        {
			        	Log.e("Single Files>>>>", singlexactPath[i]);
			        	File file=new File(singlexactPath[i]);
			            FileBody bin1 = new FileBody(file);
			            reqEntity.addPart("uploadedfile"+i,bin1);
			        }
			        reqEntity.addPart("appId", new StringBody(appId));
			        reqEntity.addPart("formPageId", new StringBody(formPageId));			        
			        reqEntity.addPart("subject", new StringBody(subject));
			        reqEntity.addPart("ownerEmail", new StringBody(ownerEmail));
			        reqEntity.addPart("appointmentDate", new StringBody(appointmentDate));
			        reqEntity.addPart("appointmentTime", new StringBody(appointmentTime));
			        reqEntity.addPart("userName", new StringBody(userName));
			        reqEntity.addPart("userEmail", new StringBody(userEmail));
			        reqEntity.addPart("userPhone", new StringBody(userPhone));
			        reqEntity.addPart("userRemark", new StringBody(userRemark));
			        reqEntity.addPart("status", new StringBody(status));
			        reqEntity.addPart("userDeviceType",  new StringBody(userDeviceType));
			        reqEntity.addPart("userDeviceId", new StringBody(userDeviceId));
			        reqEntity.addPart("userDeviceToken", new StringBody(userDeviceToken));
			        reqEntity.addPart("formLabel", new StringBody(formLabel));
			        reqEntity.addPart("formData", new StringBody(formData));
			        reqEntity.addPart("formFields", new StringBody(formFields));
			        post.setEntity(reqEntity);
			        HttpResponse response = client.execute(post);
			        HttpEntity resEntity = response.getEntity();
			        final String response_str = EntityUtils.toString(resEntity);
			        Log.e("Final Response", response_str);
			    } catch (Exception ex) {
			        Log.e("Debug", "error: " + ex.getMessage(), ex);
			    }
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			cwv.loadUrl("javascript:appointementDataSendSuccess('"+status+"');");
			super.onPostExecute(result);
		}		
	}// Async Task ends Here

		public class SaverequestserviceDirecotory extends AsyncTask<String, Void, Void>{
			
			@Override
			protected void onPreExecute() {
				System.out.println("directory listing uploading");
				super.onPreExecute();
			}
			
			@Override
			protected Void doInBackground(String... params) {
				
				int dataCnt=0;
				
				String applicationID=params[dataCnt++];
				String ownerEmailId=params[dataCnt++];
				String pageId=params[dataCnt++];
				String categoryId=params[dataCnt++];
				String dirPageId=params[dataCnt++];
				String name=params[dataCnt++];
				String phone=params[dataCnt++];
				String address=params[dataCnt++];
				String budget=params[dataCnt++];
				String requirement=params[dataCnt++];
				String s=params[dataCnt++];
				
				String globalimageurl=params[dataCnt++];
				String appName=params[dataCnt++];
				String heading=params[dataCnt++];
					
			 try 
		     {
		        HttpClient client = new DefaultHttpClient();
		        HttpPost post = new HttpPost("http://"+appDomainValue+"/directory/insert-list-form-bulder");
		        
		        MultipartEntity reqEntity = new MultipartEntity();			        
		        
		   
		        reqEntity.addPart("appId", new StringBody(applicationID));
		        reqEntity.addPart("ownerEmailId", new StringBody(ownerEmailId));
		        reqEntity.addPart("pageId",  new StringBody(pageId));
		        reqEntity.addPart("categoryId", new StringBody(categoryId));
		        reqEntity.addPart("dirPageId", new StringBody(dirPageId));
		        reqEntity.addPart("name", new StringBody(name));
		        reqEntity.addPart("phone", new StringBody(phone));
		        reqEntity.addPart("address", new StringBody(address));
		        reqEntity.addPart("budget", new StringBody(budget));	
		        reqEntity.addPart("requirement", new StringBody(requirement));
		        reqEntity.addPart("appName", new StringBody(appName));
		        reqEntity.addPart("heading", new StringBody(heading));
		       
		   
		        try
		        {
		        	if(globalimageurl.contains("file") || globalimageurl.contains("content://") || globalimageurl.contains("storage/emulated"))
		        	{
			        	
		        		if(globalimageurl.contains("file"))
		        		{
		        			globalimageurl = globalimageurl.substring(5,globalimageurl.length());
		        		}
		        		else if(globalimageurl.contains("content://"))
		        		{
		        			globalimageurl =getRealPathFromURI(Uri.parse(globalimageurl));		        			
		        		}
		        		
		        	System.out.println("mediaData2>>>>>>>>>>"+globalimageurl);
			        File file=new File(globalimageurl);
			        FileBody bin1 = new FileBody(file,"image/jpeg");
			        reqEntity.addPart("uploadedfile"+0,bin1);
		        	}
		        	else
		            {
		            	reqEntity.addPart("uploadedfile"+0,new StringBody(""));	
		            }
		        }
		        catch(Exception e){
		        	
				}		
		        
		         post.setEntity(reqEntity);		        
		         HttpResponse response = client.execute(post);
		         HttpEntity resEntity = response.getEntity();
		         final String response_str = EntityUtils.toString(resEntity);
		         status=response_str;
		         
		         
		         Log.e("Final Response  ",response_str+"  status "+status);
			} catch (Exception ex) {
					Log.e(" Final Response  Debug", "error: " + ex.getMessage(), ex);
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				Toast.makeText(getApplicationContext(), status, Toast.LENGTH_LONG).show();
				
				Log.e(" Final Response  Debug", "  onPostExecute "+status);
				
				cwv.loadUrl("javascript:sendSuccessServiceRequest('"+status+"')");
				super.onPostExecute(result);
			}
			
		}// Async Task ends Here

		public class SaveSettingProfileDirecotory extends AsyncTask<String, Void, Void>{
			
			@Override
			protected void onPreExecute() {
				System.out.println("directory listing uploading");
				super.onPreExecute();
			}
			
			String imagePath;
			
			@Override
			protected Void doInBackground(String... params) {
				
				int dataCnt=0;
				
				String applicationID=params[dataCnt++];
				String settingName=params[dataCnt++];
				String settingLoc=params[dataCnt++];
				String emailId=params[dataCnt++];	
				imagePath=params[dataCnt++];
				
			
			 try {
			        HttpClient client = new DefaultHttpClient();
			        HttpPost post = new HttpPost("http://"+appDomainValue+"/directory/directory-setting");
			        MultipartEntity reqEntity = new MultipartEntity();			    			
			        		        
			        reqEntity.addPart("name", new StringBody(settingName));
			        reqEntity.addPart("email", new StringBody(emailId));
			        reqEntity.addPart("address",  new StringBody(settingLoc));
			        reqEntity.addPart("appId", new StringBody(applicationID));
			      			        			        
			        try
			        {
			        	if(imagePath.contains("file") || imagePath.contains("content://") || imagePath.contains("storage/emulated"))
			        	{
				        	
			        		if(imagePath.contains("file"))
			        		{
			        			imagePath = imagePath.substring(5,imagePath.length());
			        		
			        		}
			        		else if(imagePath.contains("content://"))
			        		{
			        			imagePath =getRealPathFromURI(Uri.parse(imagePath));		        			
			        		}
			        		else
			        		{
			        			imagePath =imagePath;
			        		}
			        		
			        	
			        		
			        	System.out.println("mediaData2>>>>>>>>>>"+imagePath);
				        File file=new File(imagePath);
				        FileBody bin1 = new FileBody(file,"image/jpeg");
				        reqEntity.addPart("imageupload",bin1);
			        	}
			        	else
			            {
			            	reqEntity.addPart("imageupload",new StringBody(""));	
			            }
			        }
			        catch(Exception e){
			        	
					}
			        post.setEntity(reqEntity);		        
			        HttpResponse response = client.execute(post);			        
			        HttpEntity resEntity = response.getEntity();
			        final String response_str = EntityUtils.toString(resEntity);
			        status=response_str;
			     							        
			        Log.e("Final Response  ",response_str+"  status "+status);
				} 
				catch (Exception ex) 
				{
						Log.e(" Final Response  Debug", "error: " + ex.getMessage(), ex);
					}				
					return null;
			}
			
			@Override
			protected void onPostExecute(Void result) 
			{
				
				
				if(status.contains(".jpg") && status.contains("http://"))
		        {
					cwv.loadUrl("javascript:successFormSaveProfile('success','"+status+"');");
		        	
		        }
		        else if(imagePath.length()<=10)
		        {
		        	cwv.loadUrl("javascript:successFormSaveProfile('local_imageURI_exist','"+status+"');");
		        	
		        }
		        else
		        {
		        	cwv.loadUrl("javascript:successFormSaveProfile('Failed','"+status+"');");
		        	
		        }
				
				
				
				
				super.onPostExecute(result);
			}
		}// Async Task ends Here
		
		
	
	
}
