package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gcm.GCMRegistrar;
import com.radiusnetworks.ibeacon.IBeaconConsumer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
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

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
@SuppressLint("NewApi")
public class MyPhoneGapActivity extends CordovaActivity implements BillingProcessor.IBillingHandler, IBeaconConsumer, CordovaInterface {

	public static SystemWebView cwv;
	AsyncTask<Void, Void, Void> mRegisterTask;
	static String AppId;
	File file;

	File SDCardRoot;
	String name;
	String SDDirectoryShareIMG = "SDDirectoryShareIMG.jpg";

	String foldername = "";
	static String appName = null;
	static String appDomainValue;
	public static String status;

	static String lat;
	static String lng;

	public class DownloadFile extends AsyncTask<String, Void, String> {
		
	   @Override

	   protected String doInBackground(String... sUrl) {
		   
		 
		   
	        try {
	        	String build = sUrl[0].toString().trim();
	        	String converted = URLEncoder.encode(build, "UTF-8");
	        	String slashstring = "%2F";
	        	String replaceSlashString = converted.replace(slashstring, "/");
	        	String colonElement = "%3A";
	        	String replaceColonString = replaceSlashString.replace(colonElement, ":");
	        	URL url = new URL(replaceColonString);
	        	String getAppyAppFullPath = sUrl[1].toString().trim();			
	           URLConnection connection = url.openConnection();
	           connection.connect();
	           // this will be useful so that you can show a typical 0-100% progress bar
	           int fileLength = connection.getContentLength();

	           // download the file
	           InputStream input = new BufferedInputStream(url.openStream());
	           OutputStream output = new FileOutputStream(new File(getAppyAppFullPath,"appypie.xml"));

	           byte data[] = new byte[1024];
	           long total = 0;
	           int count;
	           while ((count = input.read(data)) != -1) {
	               total += count;
	               // publishing the progress....
	                MyPhoneGapActivity.this.setProgress((int)(total*100/fileLength));
	               output.write(data, 0, count);
	           }

	           output.flush();
	           output.close();
	           input.close();
	       } catch (Exception e) {
	       }
	       return null;
	   }

	   @Override
	   
	   protected void onPostExecute(String feed) {
		   
		  System.out.println("Application data updating..");
		  try
		  {
			  getAppId();
		  }
		  catch(Exception e)
		  {}
	   }
	}

	class myAsyncTaskShareIMG extends AsyncTask<String,Void,Void> {
		public ProgressDialog dialog = new ProgressDialog(MyPhoneGapActivity.this);

		myAsyncTaskShareIMG() {
			dialog.setMessage("donloading second img");
			dialog.setCancelable(true);
			dialog.setIndeterminate(true);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(String... arg0) {
			String returns_img2 = arg0[0];
			try {
				URL urll = new URL(returns_img2);
				HttpURLConnection urlConnection = (HttpURLConnection) urll
						.openConnection();

				urlConnection.setRequestMethod("GET");
				urlConnection.setDoOutput(true);
				urlConnection.connect();

				SDCardRoot = new File(Environment.getExternalStorageDirectory(),
						foldername + appName);

				if (!SDCardRoot.exists()) {
					SDCardRoot.mkdirs();
					System.out.println("create folder  www.appbuilder.example.image");
				}

				File file = new File(SDCardRoot, SDDirectoryShareIMG);
				FileOutputStream fileOutput = new FileOutputStream(file);
				InputStream inputStream = urlConnection.getInputStream();
				int totalSize = urlConnection.getContentLength();
				int downloadedSize = 0;
				byte[] buffer = new byte[1024];
				int bufferLength = 0;

				while ((bufferLength = inputStream.read(buffer)) > 0) {
					fileOutput.write(buffer, 0, bufferLength);
					downloadedSize += bufferLength;
				}
				fileOutput.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			dialog.dismiss();
		}
	}

	
public class DirectoryPageUploadMultipleFiles extends AsyncTask<String, Void, Void> {

	@Override
	protected void onPreExecute() {
		System.out.println("directory listing uploading");
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(String... params) {

		String dirCatId = params[0]; 
		String headingData = params[1]; 
		String summaryData = params[2]; 
		String bodyData = params[3];
		String emailLabelSend = params[4];
		String emailData = params[5]; 
		String urlLabelData = params[6];
		String urlData = params[7];
		String callLabelData = params[8];
		String callData = params[9];
		String addressLabelData = params[10];
		String addressData = params[11];
		String opentableLabelData = params[12];
		String opentableData = params[13];
		String videoData = params[14];
		String soundrssData = params[15];
		String rssradioData = params[16];
		String customlistData = params[17];
		String customTrackNameData = params[18];
		String customTrackDescriptionData = params[19];
		String mapInApp = params[20];
		String applicationID = params[21];
		String AppName = params[22];
		String owneremail = params[23];
		String ownerName = params[24];
		String userEmail = params[25];
		String userName = params[26];
		String serviceHeaderName = params[27];
		String bodyImageFinalArray = params[28];
		String resellerId = params[29];
		String listId1 = params[30];
		String imageFinalUrlArray = params[31];
		String lat = params[32];
		String longi = params[33];
		if (lat == null || lat.equalsIgnoreCase("null") || lat == "null") {
			lat = "";
		}
		if (longi == null || longi.equalsIgnoreCase("null") || longi == "null") {
			longi = "";
		}
		
		if (listId1.length() == 0 || listId1.equals("null") || listId1 == null || listId1.equals("undefined")) {
			listId1 = "0";
		}
		try {

			HttpClient client = new DefaultHttpClient();
			final String appDomainValue11 = appDomainValue;
			HttpPost post = new HttpPost("http://" + appDomainValue + "/directory/save-mobile-listing");

			MultipartEntity reqEntity = new MultipartEntity();
			
			reqEntity.addPart("catId", new StringBody(dirCatId));
			reqEntity.addPart("heading", new StringBody(headingData));
			reqEntity.addPart("summary", new StringBody(summaryData));
			reqEntity.addPart("body", new StringBody(bodyData));
			reqEntity.addPart("emailLabel", new StringBody(emailLabelSend));
			reqEntity.addPart("email", new StringBody(emailData));
			reqEntity.addPart("urlLabel", new StringBody(urlLabelData));
			reqEntity.addPart("url", new StringBody(urlData));
			reqEntity.addPart("callLabel", new StringBody(callLabelData));
			reqEntity.addPart("call", new StringBody(callData));
			reqEntity.addPart("addressLabel", new StringBody(addressLabelData));
			reqEntity.addPart("address", new StringBody(addressData));
			reqEntity.addPart("openTableLabel", new StringBody(opentableLabelData));
			reqEntity.addPart("openTableUrl", new StringBody(opentableData));
			reqEntity.addPart("youtubeUrl", new StringBody(videoData));
			reqEntity.addPart("rssFeedUrl", new StringBody(soundrssData));
			reqEntity.addPart("radioPlsUrl", new StringBody(rssradioData));
			reqEntity.addPart("customTrackUrl", new StringBody(customlistData));
			reqEntity.addPart("customTrackName", new StringBody(customTrackNameData));
			reqEntity.addPart("customTrackDescription", new StringBody(customTrackDescriptionData));
			reqEntity.addPart("mapInApp", new StringBody(mapInApp));
			reqEntity.addPart("applicationID", new StringBody(applicationID));
			reqEntity.addPart("appName", new StringBody(AppName));
			reqEntity.addPart("appOwnerEmail", new StringBody(owneremail));
			reqEntity.addPart("appOwnerName", new StringBody(ownerName));
			reqEntity.addPart("userEmail", new StringBody(userEmail));
			reqEntity.addPart("appUserName", new StringBody(userName));
			reqEntity.addPart("dirName", new StringBody(serviceHeaderName));
			reqEntity.addPart("bodyImage", new StringBody(bodyImageFinalArray));
			reqEntity.addPart("resellerId", new StringBody(resellerId)); 
			reqEntity.addPart("listId", new StringBody(listId1));
			try
			{
				reqEntity.addPart("latitude", new StringBody(lat));
				reqEntity.addPart("longitude", new StringBody(longi)); 
			}
			catch(Exception e)
			{}
			List<String> myList = new ArrayList<String>();
			
			String[] reloadDataArray;
			reloadDataArray = imageFinalUrlArray.split(",");
			System.out.println("reload123"+reloadDataArray);
			if(reloadDataArray.length>0)
			{
				System.out.println("reload"+reloadDataArray);
				System.out.println("Alex>>>>>>>"+reloadDataArray.length);
				myList = Arrays.asList(reloadDataArray);
			}
			
			if (myList.size() > 0) {
				for (int i = 0; i < myList.size(); i++) {
					
					String mediaData = myList.get(i);
					mediaData = mediaData.replace("commaseprator", ",");
					
					System.out.println("address   " + mediaData);
					
					
					
					try {
						
						if(mediaData.contains("file") ||mediaData.contains("content://")||mediaData.contains("storage/emulated")) 
						{
							
							if(mediaData.contains("file") )
							{
							mediaData = mediaData.substring(5, mediaData.length());
							}
							else if(mediaData.contains("content://"))
							{
								String manufactures = Build.MANUFACTURER;
								if(android.os.Build.VERSION.SDK_INT >= 19)
								{
									if(manufactures.equalsIgnoreCase("samsung"))
									{
										mediaData = getRealPathFromURI(Uri.parse(mediaData));
									}
									else
									{
									    mediaData = getRealPathFromURI_API19(Uri.parse(mediaData));
									}
								}
								else
								{
									 mediaData = getRealPathFromURI(Uri.parse(mediaData));
								}
							   
							}
							System.out.println("mediaData2>>>>>>>>>>"+ mediaData );
							File file = new File( mediaData );
							FileBody bin1 = new FileBody(file, "image/jpeg");
							reqEntity.addPart("imageupload"+i, bin1);
							
						}
					}catch (Exception e) {
							e.printStackTrace();
					}
				}
			}
			
			
			post.setEntity(reqEntity);
			HttpResponse response = client.execute(post);
			HttpEntity resEntity = response.getEntity();
			String response_str = EntityUtils.toString(resEntity);
			status = response_str;
			Log.e("Final Response", status);
			System.out.println("Alex Doe  "+ post.toString());
		} catch (Exception ex) {
			Log.e("Debug", "error: " + ex.getMessage(), ex);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void unused) {
		cwv.loadUrl("javascript:successFormSubmitDir();");
		super.onPostExecute(unused);
	}
}

public class RegisterPageUploadMultipleFiles extends AsyncTask<String, Void, Void> {

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(String... params) {

		String appId = params[0];
		String name = params[1];
		String emailId = params[2];
		String password = params[3];
		String contact = params[4];
		String totCountFile = params[5];
		String path = params[6];
		String formDatas = params[7];
		String formLabels = params[8];
		String elementType = params[9];
		String autoStatus = params[10];

		Log.e("appId>>>>", appId);
		Log.e("name>>>>", name);
		Log.e("emailId>>>>", emailId);
		Log.e("contact>>>>", contact);
		Log.e("totCountFile>>>>", totCountFile);
		Log.e("path>>>>", path);
		Log.e("formDatas>>>>", formDatas);
		Log.e("formLabels>>>>", formLabels);
		Log.e("elementType>>>>", elementType);
		Log.e("autoStatus>>>>", autoStatus);
		String[] singlexactPath;

		singlexactPath = path.split(",");

		try {

			HttpClient client = new DefaultHttpClient();
			HttpPost post = new HttpPost("http://" + appDomainValue + "/appuser/user-registration-save");
			MultipartEntity reqEntity = new MultipartEntity();

			for (int i = 0; i < singlexactPath.length; i++) {

				Log.e("Single Files>>>>", singlexactPath[i]);

				if(singlexactPath[i] != null && singlexactPath[i].length() > 1)
				{
				File file = new File(singlexactPath[i]);
				FileBody bin1 = new FileBody(file);
				reqEntity.addPart("uploadedfile" + i, bin1);
				System.out.println("sam test"+ singlexactPath[i]);
				}
			}
			reqEntity.addPart("appId", new StringBody(appId));
			reqEntity.addPart("name", new StringBody(name));
			reqEntity.addPart("email", new StringBody(emailId));
			reqEntity.addPart("password", new StringBody(password));
			reqEntity.addPart("phone", new StringBody(contact));
			reqEntity.addPart("formLabel", new StringBody(formLabels));
			reqEntity.addPart("formData", new StringBody(formDatas));
			reqEntity.addPart("formFields", new StringBody(elementType));
			reqEntity.addPart("authoStatus", new StringBody(autoStatus));
			reqEntity.addPart("verifyStatus", new StringBody("1"));
			
			post.setEntity(reqEntity);
			HttpResponse response = client.execute(post);
			HttpEntity resEntity = response.getEntity();
			String response_str = EntityUtils.toString(resEntity);
			status = response_str;
			Log.e("Final Response", status);
			
		} catch (Exception ex) {
			Log.e("Debug", "error: " + ex.getMessage(), ex);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void unused) {
		cwv.loadUrl("javascript:successFileuploaded('" + status + "');");
		super.onPostExecute(unused);
	}
}

public class UploadMultipleFiles extends AsyncTask<String, Void, Void> {

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(String... params) {

		String appId = params[0];
		String formPageId = params[1];
		String emailId = params[2];
		String subject = params[3];
		String totalFile = params[4];
		String formName = params[5];
		String formData = params[6];
		String formLabel = params[7];
		String ExactPath = params[8];
		String formElementsType = params[9];
		String formmailHeadingText = params[10];
		String appNameFB = params[11];
		
		Log.e("appId>>>>", appId);
		Log.e("formPageId>>>>", formPageId);
		Log.e("emailId>>>>", emailId);
		Log.e("subject>>>>", subject);
		Log.e("totalFile>>>>", totalFile);
		Log.e("formName>>>>", formName);
		Log.e("formData>>>>", formData);
		Log.e("formLabel>>>>", formLabel);
		Log.e("ExactPath>>>>", ExactPath);
		Log.e("formElementsType>>>>", formElementsType);
		Log.e("formmailHeadingText>>>>", formmailHeadingText);
		Log.e("formmailHeadingText>>>>", appNameFB);

		String[] singlexactPath;

		singlexactPath = ExactPath.split(",");

		try {

			HttpClient client = new DefaultHttpClient();

			HttpPost post = new HttpPost("http://" + appDomainValue + "/formbuilder/send-custom-mail-template");
			MultipartEntity reqEntity = new MultipartEntity();

			for (int i = 0; i < singlexactPath.length; i++) {

				Log.e("Single Files>>>>", singlexactPath[i]);

				File file = new File(singlexactPath[i]);
				FileBody bin1 = new FileBody(file);
				reqEntity.addPart("uploadedfile" + i, bin1);

			}

			reqEntity.addPart("appId", new StringBody(appId));
			reqEntity.addPart("formPageId", new StringBody(formPageId));
			reqEntity.addPart("emailId", new StringBody(emailId));
			reqEntity.addPart("subject", new StringBody(subject));
			reqEntity.addPart("totalFile", new StringBody(totalFile));
			reqEntity.addPart("formName", new StringBody(formName));
			reqEntity.addPart("formData", new StringBody(formData));
			reqEntity.addPart("formLabel", new StringBody(formLabel));
			reqEntity.addPart("formFields", new StringBody(formElementsType));
			reqEntity.addPart("appName", new StringBody(appNameFB));
			reqEntity.addPart("mailHeadingText", new StringBody(formmailHeadingText));

			post.setEntity(reqEntity);
			HttpResponse response = client.execute(post);
			HttpEntity resEntity = response.getEntity();
			String response_str = EntityUtils.toString(resEntity);
			Log.e("Final Response", response_str);
		} catch (Exception ex) {
			Log.e("Debug", "error: " + ex.getMessage(), ex);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void unused) {
		cwv.loadUrl("javascript:sendOnServerSuccess();");
		super.onPostExecute(unused);
	}
}
	
	private class RegisterGCMServiceTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... params) {

			Log.e("", "RegisterGCMServiceTask starts now....."+ new Date().getSeconds() / 1000);
			registerReceiver(mHandleMessageReceiver, new IntentFilter("com.example.pushnotification.DISPLAY_MESSAGE"));

			// Get GCM registration id
			final String regId = GCMRegistrar
					.getRegistrationId(getApplicationContext());

			MyApplicationName.GCM_ID = regId;
			MyApplicationName.APP_ID = AppId;

			System.out.println("GCM regID=" + regId);

			// Check if regid already presents
			if (regId.equals("")) {
				// Registration is not present, register now with GCM
				GCMRegistrar.register(getApplicationContext(), "YOUR_GCM_SENDER_ID");
			} else {
				// Device is already registered on GCM Server
				if (GCMRegistrar.isRegisteredOnServer(getApplicationContext())) {
					// Skips registration.
					System.out.println("Already registered with GCM");
				} else {
					// Try to register again, but not in the UI thread.
					final Context context = getApplicationContext();
					mRegisterTask = new AsyncTask<Void, Void, Void>() {

						@Override
						protected Void doInBackground(Void... params) {
							ServerUtilities.register(context,
									AppId, regId,lat,lng);
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							mRegisterTask = null;
						}

					};
					mRegisterTask.execute(null, null, null);
				}
			}
			return null;
		}
	}

}
