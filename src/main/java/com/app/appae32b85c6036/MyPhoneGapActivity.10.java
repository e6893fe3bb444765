package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import java.io.File;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class MyPhoneGapActivity extends CordovaActivity implements
		BillingProcessor.IBillingHandler, IBeaconConsumer, CordovaInterface {

	static SharedPreferences sharedpreferences;
	static SharedPreferences.Editor editor;
	static String AppId;

	Dialog mDialog;

	Document doc;
	Element Element_DfaultTag, Element_DfaultTagBG;
	Element Element_CustomeTag, Element_CustomeTagBG;
	static String appName = null;
	String Device_Oriantation = "";

	String AppBackground_Port = "";
	String AppBackground_Land = "";
	String AppImgURl_Port = "";
	String AppImgURl_Land = "";

	int width, height;
	String ImgURl = "", ImgURl_Land = "", ImgURl_Port = "";
	File filee, file;
	File SDCardRoot;

	Node nodeAppIdd, nodeAppIddd, nodeAppIddfaultBG, nodeAppIdcustomeBG;
	String ImgName = "0";
	String foldername = "";

	@JavascriptInterface
	public void showOverlay() {
		showProgressDiaLog(this, "");
		// set time out for progress dialog ( 800 mill.second )
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (mDialog != null) {
					if (mDialog.isShowing()) {
						mDialog.dismiss();
						mDialog = null;
					}
				}
			}
		}, 800);
	}

	public void showProgressDiaLog(Context thiss, String msg) {
		mDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		mDialog.setContentView(R.layout.progress_dialog);
		TextView mTVprogress_msg = (TextView) mDialog.findViewById(R.id.progress_dialog_textView_progress_msg);
		mTVprogress_msg.setText(msg);
		mDialog.setCancelable(true);
		mDialog.show();
	}

	@JavascriptInterface
	public void goToPdfReader(String urlValue, String checkThirdParty) {
		try {
			System.out.println("pdfreader>>> goToPdfReader try" + urlValue);
			if (urlValue.contains("@@@@@true") || urlValue.contains("@@@@@false")) {
				urlValue = urlValue.substring(0, (urlValue.indexOf("pdf@@@@@") + 3));
			}
			if (checkThirdParty.equalsIgnoreCase("YES")) {
				File f = new File(urlValue.toString());
				Uri path = Uri.fromFile(f);
				if (urlValue.contains("http://")) {
					path = Uri.parse(urlValue);
				}
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(path, "application/pdf");
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(this, "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
				}
			} else {
				Intent intent = new Intent(this, PDFViewActivity.class);
				intent.putExtra("URL", urlValue);
				startActivity(intent);
			}
		} catch (Exception e) {
			System.out.println("pdfreader>>> goToPdfReader Exception");
			e.printStackTrace();
		}
	}

	private void DonloadHeaderImg() {
		nodeAppIdd = doc.getElementsByTagName("appData").item(0);

		if (nodeAppIdd.getNodeType() == Node.ELEMENT_NODE) {
			Element_DfaultTag = (Element) nodeAppIdd;
			String navigationBarType = Element_DfaultTag.getElementsByTagName("navigationBarType").item(0).getTextContent().trim();

			String HeaderBarbackgroundColor = Element_DfaultTag.getElementsByTagName("headerBarBackgroundColor").item(0).getTextContent().trim();

			String HeaderbarTextColor = Element_DfaultTag.getElementsByTagName("headerBarTextColor").item(0).getTextContent().trim();

			if (HeaderBarbackgroundColor.equals("none"))
				HeaderBarbackgroundColor = "#000000";
			if (!HeaderBarbackgroundColor.equals("")) {
				// convert rgba(...) / rgb(...) values to a hex colour
				if (HeaderBarbackgroundColor.contains("rgba")) {
					String[] rgbArray = HeaderBarbackgroundColor.split(",");
					rgbArray[0] = rgbArray[0].split("\\(")[1];
					rgbArray[3] = rgbArray[3].split("\\)")[0];
					String red = "";
					String green = "";
					String blue = "";

					// AlphaChannel
					String AlphaChannel = Integer.toHexString(Integer.parseInt(rgbArray[3]));
					red = Integer.toHexString(Integer.parseInt(rgbArray[0]));
					green = Integer.toHexString(Integer.parseInt(rgbArray[1]));
					blue = Integer.toHexString(Integer.parseInt(rgbArray[2]));
					if (blue.length() == 1 && AppId.equalsIgnoreCase("6a8e315bd2bd")) {
						blue = "0" + blue;
					}
					HeaderBarbackgroundColor = "#" + red + green + blue;
				} else if (HeaderBarbackgroundColor.contains("rgb")) {
					String[] rgbArray = HeaderBarbackgroundColor.split(",");
					rgbArray[0] = rgbArray[0].split("\\(")[1];
					rgbArray[2] = rgbArray[2].split("\\)")[0];
					String red = "";
					String green = "";
					String blue = "";
					red = Integer.toHexString(Integer.parseInt(rgbArray[0]));
					green = Integer.toHexString(Integer.parseInt(rgbArray[1]));
					blue = Integer.toHexString(Integer.parseInt(rgbArray[2]));
					HeaderBarbackgroundColor = "#" + red + green + blue;
				}

				if (HeaderBarbackgroundColor.length() <= 4) {
					HeaderBarbackgroundColor = HeaderBarbackgroundColor + "000";
				}
			} else { // HeaderBarbackgroundColor is empty ....
				if (HeaderBarbackgroundColor.length() <= 4) {
					HeaderBarbackgroundColor = HeaderBarbackgroundColor + "000";
				}
			}
			if (HeaderbarTextColor.length() <= 4)
				HeaderbarTextColor = HeaderbarTextColor + "fff";

			System.out.println("Headerbar color code : " + "HeaderBarbackgroundColor " + " " + HeaderBarbackgroundColor + "  , " + " HeaderbarTextColor " + " " + HeaderbarTextColor);

			editor = sharedpreferences.edit();
			editor.putString("HeaderBarbackgroundColor", HeaderBarbackgroundColor);
			editor.putString("HeaderbarTextColor", HeaderbarTextColor);
			editor.putString("navigationBarType", navigationBarType);
			editor.apply();
			if (navigationBarType.equalsIgnoreCase("image")) {
				nodeAppIddd = doc.getElementsByTagName("customHeaderImage").item(0);
				if (nodeAppIddd.getNodeType() == Node.ELEMENT_NODE) {
					Element_CustomeTag = (Element) nodeAppIddd;
					Header_CheckDevice_ScreenResolutionn();
					ImgURl_Port = GetHeaderImgeURl_XML(width);
					ImgURl_Land = GetHeaderImgeURl_XML(height);
					System.out.println("ImgURl_Port :  " + ImgURl_Port + " \n ImgURl_Land  :  " + ImgURl_Land);

					String lastImgURl_Port, lastImgURl_Land;
					lastImgURl_Port = sharedpreferences.getString("ImgURl_Port", "");
					lastImgURl_Land = sharedpreferences.getString("ImgURl_Land", "");
					System.out.println("ImgURl_Port sharedpreferences :  " + lastImgURl_Port + "\n  ImgURl_Land  sharedpreferences:  " + lastImgURl_Land);
					SDCardRoot = new File(Environment.getExternalStorageDirectory(), foldername + appName);
					if (ImgURl_Port.length() >= 10) {
						file = new File(SDCardRoot, "header_port_img.jpg");
						filee = new File(SDCardRoot, "header_land_img.jpg");
						if (file.exists() && filee.exists()) {
							if (lastImgURl_Port.equals(ImgURl_Port) && lastImgURl_Land.equals(ImgURl_Land))
								ImgName = "1";
							else {
								file.delete();
								filee.delete();
								myAsyncTask_Port myWebFetch = new myAsyncTask_Port();
								myWebFetch.execute(new String[] { ImgURl_Port, ImgURl_Land });
							}
							System.out.println("Orlen Vask ImgURl_Port " + " " + " file.exists() ");
						} else {
							myAsyncTask_Port myWebFetch = new myAsyncTask_Port();
							myWebFetch.execute(new String[] { ImgURl_Port, ImgURl_Land });
						}
					}
				}
			} else
				System.out.println("Orlen Header Image Not Donload ");
		}
	}

	public int Header_CheckDevice_ScreenResolutionn() {
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		width = metrics.widthPixels;
		height = metrics.heightPixels;

		return width;
	}

	private void DonloadBGImg() {
		nodeAppIddfaultBG = doc.getElementsByTagName("appData").item(0);

		if (nodeAppIddfaultBG.getNodeType() == Node.ELEMENT_NODE) {
			Element_DfaultTagBG = (Element) nodeAppIddfaultBG;
			String backgroundType = Element_DfaultTagBG.getElementsByTagName("backgroundType").item(0).getTextContent().trim();
			editor = sharedpreferences.edit();
			editor.putString("appbackgroundType", backgroundType);
			editor.apply();
			if (backgroundType.equalsIgnoreCase("custom_image") || backgroundType.equalsIgnoreCase("library_image")) {
				nodeAppIdcustomeBG = doc.getElementsByTagName("customBackgroundImage").item(0);
				if (nodeAppIdcustomeBG.getNodeType() == Node.ELEMENT_NODE) {
					Element_CustomeTagBG = (Element) nodeAppIdcustomeBG;

					CheckDeviceAppBackgroundImg();

					AppImgURl_Port = GetBGImgeURl_XML(AppBackground_Port);
					AppImgURl_Land = GetBGImgeURl_XML(AppBackground_Land);

					System.out.println("ImgURl_Port :  " + AppImgURl_Port + " \n AppImgURl_Land  :  " + AppImgURl_Land);

					String appImgURl_Port, appImgURl_Land;
					appImgURl_Port = sharedpreferences.getString("AppImgURl_Port", "");
					appImgURl_Land = sharedpreferences.getString("AppImgURl_Land", "");
					System.out.println("ImgURl_Port sharedpreferences :  " + appImgURl_Port + "\n  ImgURl_Land  sharedpreferences:  " + appImgURl_Land);
					SDCardRoot = new File(Environment.getExternalStorageDirectory(), foldername + appName);
					if (AppImgURl_Port.length() >= 10) {
						file = new File(SDCardRoot, "appbg_port_img.jpg");
						filee = new File(SDCardRoot, "appbg_land_img.jpg");
						if (file.exists() && filee.exists()) {
							if (appImgURl_Port.equals(AppImgURl_Port) && appImgURl_Land.equals(AppImgURl_Land))
								ImgName = "1";
							else {
								file.delete();
								filee.delete();
								myAsyncTask_BGImg myWebFetch = new myAsyncTask_BGImg();
								myWebFetch.execute(new String[] { AppImgURl_Port, AppImgURl_Land });
							}
							System.out.println("Orlen Vask ImgURl_Port " + " " + " file.exists() ");
						} else {
							myAsyncTask_BGImg myWebFetch = new myAsyncTask_BGImg();
							myWebFetch.execute(new String[] { AppImgURl_Port, AppImgURl_Land });
						}
					}
				}
			} else { // app back ground color
				String appBarbackgroundColor = Element_DfaultTag.getElementsByTagName("appBackground").item(0).getTextContent().trim();
				if (appBarbackgroundColor.length() <= 4)
					appBarbackgroundColor = appBarbackgroundColor + "fff";
				System.out.println("Orlen" + " " + "appBarbackgroundColor " + " " + "Image Not Donload ");
				System.out.println("Headerbar color code : " + "  " + "HeaderbarTextColor " + " " + appBarbackgroundColor);
				editor = sharedpreferences.edit();
				editor.putString("appBarbackgroundColor", appBarbackgroundColor);
				editor.putString("appbackgroundType", backgroundType);
				editor.apply();
			}
		}
	}

	private String GetBGImgeURl_XML(String screensize) {
		String bgimage = screensize;
		String bgImgURl = "";
		Node nodeAppMadServe;
		try {
			nodeAppMadServe = doc.getElementsByTagName("customBackgroundImage").item(0);
			if (nodeAppMadServe != null) {
				if (bgimage.equals("Port_Default_PHONE")) {
					if (doc.getElementsByTagName("appBackground").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("appBackground").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Land_Default_PHONE")) {
					if (doc.getElementsByTagName("appBackground").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("appBackground").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Port_Default_TAB")) {
					if (doc.getElementsByTagName("appIpadBackground").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("appIpadBackground").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Land_Default_TAB")) {
					if (doc.getElementsByTagName("appIpadBackground").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("appIpadBackground").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Port_MDPI_320x480px")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_320_480").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Port_HDPI_480x800px")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_480_800").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Port_XHDPI_720x1280px")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_720_1280").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Port_TAB_720x1280px")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_720_1280").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Land_HDPI_800x480px")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_800_480").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Land_XHDPI_1280x720px")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_1334_750").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Land_TAB_1280x720px")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_1334_750").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Port_TAB_600x1024px")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_640_1136").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Land_TAB_1024x600px")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_1136_640").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Port_XXHDPI_1080x1920px")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_1242_2208").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Land_XXHDPI_1920x1080px")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_2208_1242").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Port_XXXHDPI")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_1536_2048").item(0).getTextContent().trim();
					}
				} else if (bgimage.equals("Land_XXXHDPI")) {
					if (doc.getElementsByTagName("customBackgroundImage").item(0) != null) {
						bgImgURl = Element_CustomeTagBG.getElementsByTagName("bg_2048_1536").item(0).getTextContent().trim();
					}
				}
			} else {
				bgImgURl = Element_DfaultTagBG.getElementsByTagName("appBackground").item(0).getTextContent().trim();
			}

			if (bgImgURl.equalsIgnoreCase("")) {
				Check_Device_Oriantation();
				if (Device_Oriantation.equals("PORTRAIT")) {
					bgImgURl = Element_DfaultTagBG.getElementsByTagName("appBackground").item(0).getTextContent().trim();
				} else {
					if (doc.getElementsByTagName("nav_header_ipad_image_name").item(0) != null) {
						bgImgURl = Element_DfaultTagBG.getElementsByTagName("appIpadBackground").item(0).getTextContent().trim();
					} else {
						bgImgURl = Element_DfaultTagBG.getElementsByTagName("appBackground").item(0).getTextContent().trim();
					}
				}
			}
		} catch (Exception e) {
		}
		System.out.println("bgImgURl " + " " + "before condition return : " + bgImgURl);
		if (bgImgURl.equalsIgnoreCase("") || ImgURl.length() <= 10)
			if (!screensize.contains("Port")) {
				bgImgURl = Element_DfaultTagBG.getElementsByTagName("appIpadBackground").item(0).getTextContent().trim();
			} else {
				bgImgURl = Element_DfaultTagBG.getElementsByTagName("appBackground").item(0).getTextContent().trim();
			}
		System.out.println("bgImgURl " + " " + "condition return : " + bgImgURl);
		return bgImgURl;
	}

}
