package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.engine.SystemWebView;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
@SuppressWarnings("deprecation")
public class MyPhoneGapActivity extends CordovaActivity implements BillingProcessor.IBillingHandler, IBeaconConsumer, CordovaInterface
{
	String Device_Oriantation="";
	String AppBackground_Img_Port = "";
	int width;
	public static SystemWebView cwv;
	int Oriantation_ID,height;
	String Device_Density="";
	int Device_metrics_DensityDpi;
	AlertDialogManager alert = new AlertDialogManager();
	static SharedPreferences sharedpreferences;
	static SharedPreferences.Editor editor;
	static String AppId;
	
	private String getRightAngleImage(String photoPath) {
		try {
			String exifPath = photoPath;
			if(photoPath.contains(":")){
				exifPath = photoPath.split(":")[1];
			}
			ExifInterface ei = new ExifInterface(exifPath);
			int degree = 0; 
			int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_UNDEFINED:
					degree = 0;
					break;
				case ExifInterface.ORIENTATION_NORMAL:
					degree = 0;
					break;            
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				default:
					degree = 90;
			}
			photoPath = rotateImage(degree,photoPath);  
		}
		catch (Exception e) {e.printStackTrace();}
		return photoPath;
	}
	// Rotates wide images and scales them to a width of 255 px, overwriting the file
	private String rotateImage(int degree,String imagePath)
	{
		if(degree<=0){
			return imagePath;
		}
		try{
			int IMAGE_SIZE = 255;
			File imgFile = new  File(imagePath);
			if(imgFile.exists()){
				Bitmap b=BitmapFactory.decodeFile(imgFile.getAbsolutePath());
				Matrix matrix = new Matrix();
				float scale_factor=(float)IMAGE_SIZE/(float)b.getWidth();
				matrix.postRotate(degree);
				matrix.postScale(scale_factor,scale_factor);
				if(b.getWidth()>b.getHeight()){
					b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);
				}
				String imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
				String imageType = imageName.substring(imageName.lastIndexOf(".") + 1);
				FileOutputStream out = null;
				String outPath = imagePath;
				if(imagePath.contains(":")){
					outPath = imagePath.split(":")[1];
				}
				out = new FileOutputStream(outPath);
				if(imageType.equalsIgnoreCase("png")){
					b.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				else if(imageType.equalsIgnoreCase("jpeg")|| imageType.equalsIgnoreCase("jpg")){
					b.compress(Bitmap.CompressFormat.JPEG, 100, out);
				}
				out.flush();
				out.close();
				b.recycle();
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return imagePath;
	}
	
	private String getRightAngleImage1(String photoPath) {
		try {
			ExifInterface ei = new ExifInterface(photoPath.split(":")[1]);
			int degree = 0; 
			int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_UNDEFINED:
					degree = 0;
					break;
				case ExifInterface.ORIENTATION_NORMAL:
					degree = 0;
					break;            
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				default:
					degree = 90;
			}
			photoPath = rotateImage1(degree,photoPath);  
		}
		catch (Exception e) {e.printStackTrace();}
		return photoPath;
	}
	private String rotateImage1(int degree,String imagePath)
	{
		if(degree<=0){
			return imagePath;
		}
		try{
			int IMAGE_SIZE = 255;
			File imgFile = new  File(imagePath.split(":")[1]);
			if(imgFile.exists()){
				Bitmap b=BitmapFactory.decodeFile(imgFile.getAbsolutePath());
				Matrix matrix = new Matrix();
				float scale_factor=(float)IMAGE_SIZE/(float)b.getWidth();
				matrix.postRotate(degree);
				matrix.postScale(scale_factor,scale_factor);
				if(b.getWidth()>b.getHeight()){
					b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);
				}
				String imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
				String imageType = imageName.substring(imageName.lastIndexOf(".") + 1);
				FileOutputStream out = null;
				out = new FileOutputStream(imagePath.split(":")[1]);
				if(imageType.equalsIgnoreCase("png")){
					b.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				else if(imageType.equalsIgnoreCase("jpeg")|| imageType.equalsIgnoreCase("jpg")){
					b.compress(Bitmap.CompressFormat.JPEG, 100, out);
				}
				out.flush();
				out.close();
				b.recycle();
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return imagePath;
	}
	
	public static String getRealPathFromUri(Context context, Uri contentUri) 
	{
		Cursor cursor = null;
		try { 
			String[] proj = { MediaStore.Images.Media.DATA };
			cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} 
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	@JavascriptInterface
	public void uploadMultipleFilesRegister(String applicationID,String name,String email,String password,String contact,String totCountFile, String path,String formDatas,String formLabels,String elementType,String autoStatus){
        RegisterPageUploadMultipleFiles umf = new RegisterPageUploadMultipleFiles();
        //asynctask called
        umf.execute(applicationID,name,email,password,contact,totCountFile,path,formDatas,formLabels,elementType,autoStatus);
    }
	
	@JavascriptInterface
	public void uploadMultipleFilesAppointment(String applicationID,String appointmentPageId,String subcat,String ownerEmail,String appdate,String apptime,String name,String email,String phone,String associates,String All_selectedDates,String userDeviceType,String userDeviceId,String userDeviceToken,String formLabels,String elementType,String autoStatus,String totCountFile, String path){
		AppointmentPageUploadMultipleFiles umf = new AppointmentPageUploadMultipleFiles();
	    //asynctask called
		umf.execute(applicationID,appointmentPageId,subcat,ownerEmail,appdate,apptime,name,email,phone,associates,All_selectedDates,userDeviceType,userDeviceId,userDeviceToken,formLabels,elementType,autoStatus,totCountFile,path);
	}
	
	@JavascriptInterface
	public void uploadMultipleFilesDirectory(String catId,String headingData,String summaryData,String bodyData,String emailLabelSend,String emailData,
			String urlLabelData,String urlData,String callLabelData,String callData,String addressLabelData,String addressData,String opentableLabelData,
			String opentableData,String videoData,String soundrssData,String rssradioData,String customlistData,String customTrackNameData,String customTrackDescriptionData,String mapInApp,String applicationID,String AppName,String email,String name,String isLogin,String username,String FinalShareName,String bodyImageFinalArray,String ResellerId,String listPageId,String imageFinalUrlArray,String lat,String longi){
		DirectoryPageUploadMultipleFiles umf = new DirectoryPageUploadMultipleFiles();
        //asynctask called
        umf.execute(catId,headingData,summaryData,bodyData,emailLabelSend,emailData,urlLabelData,urlData,callLabelData,callData,addressLabelData,addressData,opentableLabelData,opentableData,videoData,soundrssData,rssradioData,customlistData,customTrackNameData,customTrackDescriptionData,mapInApp,applicationID,AppName,email,name,isLogin,username,FinalShareName,bodyImageFinalArray,ResellerId,listPageId,imageFinalUrlArray,lat,longi);
	}
	
	@JavascriptInterface
	public void SaveSettingProfileDirecotory(String appId,String description,String userName,String checkAdmin,String pPics){
		SaveSettingProfileDirecotory umf = new SaveSettingProfileDirecotory();
        umf.execute(appId,description,userName,checkAdmin,pPics);
	}
	
	@JavascriptInterface
	public void SaverequestserviceDirecotory(String applicationID,String owner,String service_id,String category_id,String business_id,String fullname,String phone,String email,String datetime,String message,String imageFileUri,String imageFilePath) {
			SaverequestserviceDirecotory umf = new SaverequestserviceDirecotory();
			//asynctask called
			umf.execute(applicationID,owner,service_id,category_id,business_id,fullname,phone,email,datetime,message,imageFileUri,imageFilePath);
		}

    @JavascriptInterface
	public void SaverequestserviceDirecotory(String applicationID,String owner,String service_id,String category_id,String business_id,String fullname,String phone,String email,String datetime,String message,String imageFileUri,String imageFilePath,String appName,String pageName) {
			SaverequestserviceDirecotory umf = new SaverequestserviceDirecotory();
			//asynctask called
			umf.execute(applicationID,owner,service_id,category_id,business_id,fullname,phone,email,datetime,message,imageFileUri,imageFilePath,appName,pageName);
		}
	
		@JavascriptInterface
		public void liveVideoPlayMethod(String url,String liveStreamFlag,String audioVideo) {
			boolean checkLib = true;
			// Logs the names of the bundled raw resources
			Field[] ID_Fields = R.raw.class.getFields();
			for(int count=0; count < ID_Fields.length; count++) {
			Log.i("Raw Asset: ", ID_Fields[count].getName());
				if(ID_Fields[count].getName().equals("libarm")) {
					checkLib = true;
				}
			}

			if (AppId.equals("YOUR_APP_ID_1")){
			Intent i = new Intent(Intent.ACTION_VIEW);
			Uri data = Uri.parse(url);
			i.setDataAndType(data, "video/*");
			startActivity(i);
			}

			else {
				if(checkLib) {
					if (url.contains(".mp4")){

						Intent i = new Intent(Intent.ACTION_VIEW);
						Uri data = Uri.parse(url);
						i.setDataAndType(data, "video/mp4");
						if(isCallable(i)) {
							if (AppId.equals("YOUR_APP_ID_2") || AppId.equals("YOUR_APP_ID_1")) {
								startActivity(i);
							}
							else {
								if (!url.equals("http://media.vendor.example/video/sample_upload.mp4")) {
									if (liveStreamFlag.equals("NO")) {
										Intent i1 = new Intent(MyPhoneGapActivity.this, TvPlay.class);
										i1.putExtra("url", url);
										i1.putExtra("autoPlay", audioVideo);
										startActivity(i1);
									} else {
										startActivity(i);
									}

								} else {
									startActivity(i);
								}
							}
						}else {
							Intent i1 = new Intent(MyPhoneGapActivity.this, TvPlay.class);
							i1.putExtra("url", url);
							i1.putExtra("autoPlay", audioVideo);
							startActivity(i1);
						}
					}
					else if (url.equals("http://live.stream.example/hls-live/channel01/live/stream1.m3u8")){
						Intent i1 = new Intent(MyPhoneGapActivity.this, M3uPlayer.class);
						i1.putExtra("url", url);
						startActivity(i1);
					}
					else {
						if(liveStreamFlag.equals("NO")) {
							Intent i1 = new Intent(MyPhoneGapActivity.this, TvPlay.class);
							i1.putExtra("url", url);
							i1.putExtra("autoPlay", audioVideo);
							startActivity(i1);
						}
						else {
							Intent i = new Intent(Intent.ACTION_VIEW);
							Uri data = Uri.parse(url);
							i.setDataAndType(data, "video/*");
							startActivity(i);
						}
					}
				}else {
					alert.showAlertDialog(MyPhoneGapActivity.this, MyApplicationName.APP_NAME, "For this Feature you have to rebuilt the App or contact to support@vendor.example",300);
                }
            }

		}

			@JavascriptInterface
	public void switchToNativeDeviceApp(String url,boolean b) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			Uri data = Uri.parse(url);
			i.setData(data);
			startActivity(i);
	}
	private boolean isCallable(Intent intent) {
				List<ResolveInfo> list =( List<ResolveInfo>) getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
				return list.size() > 0;
		}
	
	public void getRealPathImage(){
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.setType("image/*");
		startActivityForResult(Intent.createChooser(i, "Select Picture"), 0);
	}
	
	@JavascriptInterface
    public String returnNotificationCount()
    {
        int getPushCoutExist=sharedpreferences.getInt("notificationCount", 0);
        String uploadRequired=String.valueOf(getPushCoutExist);
        return uploadRequired;
    }

    public void updatePushCount()
    {
       editor=sharedpreferences.edit();
       int getPushCoutExist=sharedpreferences.getInt("notificationCount", 0);
       int saveNewValue=getPushCoutExist+MyApplicationName.Notification_Count;
       editor.putInt("notificationCount", saveNewValue);
       editor.apply();
    }
	
	public static void clearNotifiaction() {
		System.out.println("tester1234");

        editor=sharedpreferences.edit();
        editor.putInt("notificationCount", 0);
        editor.apply();
        MyApplicationName.Notification_Count = 0;
        cwv.loadUrl("javascript:clearNotificationBedge();");

	}
	
	@JavascriptInterface
	 public void PdfUrlToaster(String urlFile){
		Intent intent = new Intent(MyPhoneGapActivity.this, DownloadFileDemo.class);
		intent.putExtra("Url", urlFile);
		startActivity(intent);
	}
	
	@JavascriptInterface
	public void openWebUrl(String webUrl){
		try{
			if(webUrl.contains("pdf")){
				if (webUrl.contains("@@@@@false")) {
					webUrl = webUrl.split("@@@@@false")[0];

				}
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
						Uri.parse("https://docs.google.com/gview?embedded=true&url="+webUrl));
				startActivity(browserIntent);
			}else{
					Uri uri = Uri.parse(webUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
			}
		}catch(Exception e){
			alert.showAlertDialog(MyPhoneGapActivity.this, MyApplicationName.APP_NAME, "Please enter correct web url.",1);
		}
		
	}
	
	@JavascriptInterface
	public void shareLink(String shareUrl){
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share Rss");
		sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(sharingIntent,"Share RSS Feed URL"));
    }
	
	public static void loadFirstPage(){
		cwv.loadUrl("javascript:loadFirstPage();");
	}
	
	@JavascriptInterface
	public int Header_CheckDevice_ScreenResolution() {
		
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);


		width = metrics.widthPixels;

		
		return width;
	}
	
	@JavascriptInterface
	public String CheckDevice_Screen_AppBackground() {	
		
		boolean isTablet_OR_Phone = isTablet(this);
	
		// Check Device Density	
			
			Check_Device_Dencity();				
		
		// Check Device Orientation 
			
			Check_Device_Oriantation();	
			
		//Check Device Width,Height
			
			CheckDevice_ScreenResolution();			
		
		
			if(isTablet_OR_Phone)
			{
				
				//PORTRAIT VIEW ------ DEFINE TABLET BACKGROUND IMAGE
				
				if(Device_Oriantation.equals("PORTRAIT"))
				{					
					
					if(width>=600 && width<720 && height>=1024 && height<1280)
					{
						AppBackground_Img_Port="Port_TAB_600x1024px";				
						
						
					}
					else if (width>=720 && height>=1280)
					{
						AppBackground_Img_Port="Port_TAB_720x1280px";
										
						
					}
					else
					{
						AppBackground_Img_Port="Port_Default_TAB";
						
					}
				}
				
				// LAND SCAPE VIEW ------ DEFINE TABLET BACKGROUND IMAGE

				else
				{					
					
					if(width>=1024 && width<1280 && height>=600 && height<720)
					{
						AppBackground_Img_Port="Land_TAB_1024x600px";
									
						
					}
					else if (width>=1280 && height>=720)
					{
						AppBackground_Img_Port="Land_TAB_1280x720px";
					
					}
					else 
					{
						AppBackground_Img_Port="Land_Default_TAB";
						
					}
				}
			}
			else
			{
				
				if(Device_Density.equals("MDPI"))
				{
					//PORTRAIT VIEW ------ MDPI BACKGROUND IMAGE
					
					if(Device_Oriantation.equals("PORTRAIT"))
					{							
						
						if(width>=320 && width<480 && height>=480 && height<800)
						{
							AppBackground_Img_Port="Port_MDPI_320x480px";
							
						}
					}
					
					// LAND SCAPE VIEW ------ MDPI BACKGROUND IMAGE
					else
					{							
						
						if(width>=480 && width<800 && height>=320 && height<480)
						{
							AppBackground_Img_Port="Land_MDPI_480x320px";
							
						}
						
						
					}
				}
				else if(Device_Density.equals("HDPI"))
				{
					//PORTRAIT VIEW ------ HDPI BACKGROUND IMAGE
					
					if(Device_Oriantation.equals("PORTRAIT"))
					{
										
						
						if(width>=480 && width<720 && height>=800 && height<1280)
						{
							AppBackground_Img_Port="Port_HDPI_480x800px";							
						
						}
					}
					
					
					// LAND SCAPE VIEW ------ HDPI BACKGROUND IMAGE
					
					else
					{	
						
						
						if(width>=800 && width<1280 && height>=480 && height<720)
						{
							AppBackground_Img_Port="Land_HDPI_800x480px";
									
							
						}	
						
						
						
					}
					
					
				}
				else if(Device_Density.equals("XHDPI"))
				{
					//======================  PORTRAIT VIEW ------ XHDPI BACKGROUND IMAGE ====================
					   
					  if(Device_Oriantation.equals("PORTRAIT"))
					  {
						  
						if(width>=720 && height>=1184)
						{
							AppBackground_Img_Port="Port_XHDPI_720x1280px";
							
						
						}  	
						
					  }
					
					  
					  //=================  LAND SCAPE VIEW ------ XHDPI BACKGROUND IMAGE ======================
					  
					  else
					  {							 

						 if(width>=1185 && height<=720 )
						 {
							 AppBackground_Img_Port="Land_XHDPI_1280x720px";
									   
						 }						
						 
					  }					  
				}
				else if(Device_Density.equals("XXHDPI"))
				{					
					//===============  PORTRAIT VIEW ------ XXHDPI BACKGROUND IMAGE =================
					
					 if(Device_Oriantation.equals("PORTRAIT"))
						{												
			                
							 if(width>=1080 && height>=1700)
							 {
								 AppBackground_Img_Port="Port_XXHDPI_1080x1920px";									 
							 }
						}
					 
					 //===============  LAND SCAPE VIEW ------ XXHDPI BACKGROUND IMAGE =====================
					    else
						{	
											
			
							 if(width>=1700 && height>=1080 )
							 {
								 AppBackground_Img_Port="Land_XXHDPI_1920x1080px";									
							 }
							     					  
						} 									
				}
                else if(Device_Density.equals("XXXHDPI"))
                {
                    //===============  PORTRAIT VIEW ------ XXXHDPI BACKGROUND IMAGE =================

                    if(Device_Oriantation.equals("PORTRAIT"))
                    {

                      AppBackground_Img_Port="Port_XXXHDPI";

                    }

                    //===============  LAND SCAPE VIEW ------ XXXHDPI BACKGROUND IMAGE =====================
                    else
                    {


                       AppBackground_Img_Port="Land_XXXHDPI";


                    }
                }

				else //DEFAULT FOR PHONE
				{								
					AppBackground_Img_Port="Port_Default_PHONE";
					
				}
			}
			
		
		return AppBackground_Img_Port;	
		
	}
	
//================================  Check Device Dencity =========================================================	
	
	    private void Check_Device_Dencity() 
	    {
	    	
	    	
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			
         
			Device_metrics_DensityDpi = metrics.densityDpi;
			
//	        160 mdpi
//					240 hdpi
//					320 xhdpi
//					480 xxhdpi
//					 640 xxxhdpi
			
			if(Device_metrics_DensityDpi==240)
			{
				
				Device_Density="HDPI";
			}
			else if(Device_metrics_DensityDpi==160)
			{				
				
				Device_Density="MDPI";
			}
			else if(Device_metrics_DensityDpi==320)
			{				
				Device_Density="XHDPI";
			}				
			else if(Device_metrics_DensityDpi==480)
			{			
				
				Device_Density="XXHDPI";
			}
			else if(Device_metrics_DensityDpi==640)
			{

                Device_Density="XXXHDPI";
            }
			else
			{
				
				Device_Density="";	
				
			}
			
			
		}
	    
	    
	  //====================================  Check Device Orientation  ============================================
	    
		private void Check_Device_Oriantation() 
		{				
			
			Oriantation_ID=getResources().getConfiguration().orientation;
			
			switch (Oriantation_ID) {
			case 0:				
				Device_Oriantation="UNDEFINED";
				
				break;
			case 1:				
				Device_Oriantation="PORTRAIT";
				break;
			case 2:				
				Device_Oriantation="LANDSCAPE";
				break;

			default:
				Device_Oriantation="";
				break;
			}
		
		}
		
		
//=================================== Check Screen Resolution PXL  ======================================			         		
	
	private void CheckDevice_ScreenResolution() {
		
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);


		width = metrics.widthPixels;
		height = metrics.heightPixels;
		
	}

}
