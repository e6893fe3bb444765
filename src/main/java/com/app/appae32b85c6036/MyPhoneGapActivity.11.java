package com.app.appae32b85c6036;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class MyPhoneGapActivity extends CordovaActivity implements BillingProcessor.IBillingHandler, IBeaconConsumer,
        CordovaInterface {

    
    String ImgURl = "";
    static String appName = null;
    File SDCardRoot;
    String foldername = "";
    Document doc;
    Element Element_CustomeTag, Element_DfaultTag;
    File file;
    static SharedPreferences sharedpreferences;
    static SharedPreferences.Editor editor;
    int height;
    int width;
    String Device_Density = "";
    String Device_Oriantation = "";
    String AppBackground_Port = "";
    String AppBackground_Land = "";
    
    
    public void DonlaodBGImgFromURL(String write, String imgurl) {
        try {
            System.out.println("ImgURl_Port imgurl  " + Device_Oriantation + "   write  " + write + "   , " + imgurl);
            URL urll = new URL(imgurl);
            HttpURLConnection urlConnection = (HttpURLConnection) urll.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(true);
            urlConnection.connect();
            Check_Device_Oriantation();

            String s = Device_Oriantation;
            SDCardRoot =
                    new File(Environment.getExternalStorageDirectory(), foldername + appName);
            // create a File object for the parent directory

            if (!SDCardRoot.exists()) {
                SDCardRoot.mkdirs();
                System.out.println("create folder  image.app-builder.example");
            }
            File file;
            if (write.equals("0"))
            {
                file = new File(SDCardRoot, "appbg_port_img.jpg");
            }
            else
            {
                file = new File(SDCardRoot, "appbg_land_img.jpg");
            }
            FileOutputStream fileOutput = new FileOutputStream(file);
            InputStream inputStream = urlConnection.getInputStream();
            urlConnection.getContentLength();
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
    }

    public void CheckDeviceAppBackgroundImg() {
        
        boolean isTablet_OR_Phone = isTablet(MyPhoneGapActivity.this);
        Check_Device_Dencity();
        Check_Device_Oriantation();
        CheckDevice_ScreenResolution();
        
        if (isTablet_OR_Phone) {
            if (Device_Oriantation.equals("PORTRAIT")) {
                if (width >= 600 && width < 720 && height >= 1024 && height < 1280) {
                    AppBackground_Port = "Port_TAB_600x1024px";
                    AppBackground_Land = "Land_TAB_1024x600px";
                } else if (width >= 720 && height >= 1280) {
                    AppBackground_Port = "Port_TAB_720x1280px";
                    AppBackground_Land = "Land_TAB_1280x720px";
                } else {
                    AppBackground_Port = "Port_Default_TAB";
                    AppBackground_Land = "Land_Default_TAB";
                }
            }
            else {
                if (width >= 1024 && width < 1280 && height >= 600 && height < 720) {
                    AppBackground_Port = "Port_TAB_600x1024px";
                    AppBackground_Land = "Land_TAB_1024x600px";
                } else if (width >= 1280 && height >= 720) {
                    AppBackground_Port = "Port_TAB_720x1280px";
                    AppBackground_Land = "Land_TAB_1280x720px";
                } else {

                    AppBackground_Port = "Port_Default_TAB";
                    AppBackground_Land = "Land_Default_TAB";
                }
            }
        }
        /*******************************************TABLET******************************************/

        else  {
              /*MDPI ScreenDensity WidhtHeight define Width Hight MDPI */
             

            if (Device_Density.equals("MDPI")) {
                if (Device_Oriantation.equals("PORTRAIT"))
                {
                    if (width >= 320 && width < 480 && height >= 480 && height < 800) {
                        AppBackground_Port = "Port_MDPI_320x480px";
                        AppBackground_Land = "Land_MDPI_480x320px";
                    }

                }
                else {
                    if (width >= 480 && width < 800 && height >= 320 && height < 480) {
                        AppBackground_Port = "Port_MDPI_320x480px";
                        AppBackground_Land = "Land_MDPI_480x320px";
                    }
                }
            }

            else if (Device_Density.equals("HDPI")) {

                /* HDPI_ ScreenDensity WidhtHeight define Width Hight HDPI */

                if (Device_Oriantation.equals("PORTRAIT"))
                {
                    if (width >= 480 && width < 720 && height >= 800 && height < 1280) {
                        AppBackground_Port = "Port_HDPI_480x800px";
                        AppBackground_Land = "Land_HDPI_800x480px";
                    }
                }
                else {
                    if (width >= 800 && width < 1280 && height >= 480 && height < 720) {
                        AppBackground_Port = "Port_HDPI_480x800px";
                        AppBackground_Land = "Land_HDPI_800x480px";
                    }
                }
            }

            /* XHDPI_ ScreenDensity WidhtHeight define Width Hight XHDPI */
            else if (Device_Density.equals("XHDPI")) {
                if (Device_Oriantation.equals("PORTRAIT"))
                {
                    if (width >= 720 && height >= 1184) {
                        AppBackground_Port = "Port_XHDPI_720x1280px";
                        AppBackground_Land = "Land_XHDPI_1280x720px";
                    }

                }
                else {
                    if (width >= 1185 && height <= 720) {
                        AppBackground_Port = "Port_XHDPI_720x1280px";
                        AppBackground_Land = "Land_XHDPI_1280x720px";
                    }
                }
            }

            else if (Device_Density.equals("XXHDPI")) {
                  /* XXHDPI_ ScreenDensity WidhtHeight define Width Hight XXHDPI */
                if (Device_Oriantation.equals("PORTRAIT"))
                {
                    if (width >= 1080 && height >= 1700) {
                        AppBackground_Port = "Port_XXHDPI_1080x1920px";
                        AppBackground_Land = "Land_XXHDPI_1920x1080px";
                    }
                }
                else {
                    if (width >= 1700 && height >= 1080) {
                        AppBackground_Port = "Port_XXHDPI_1080x1920px";
                        AppBackground_Land = "Land_XXHDPI_1920x1080px";
                    }
                }
            }

            else if (Device_Density.equals("XXXHDPI")) {

                if (Device_Oriantation.equals("PORTRAIT"))
                {
                    AppBackground_Port = "Port_XXXHDPI";
                    AppBackground_Land = "Land_XXXHDPI";
                }
                else {
                    AppBackground_Port = "Port_XXXHDPI";
                    AppBackground_Land = "Land_XXXHDPI";
                }
            }

            else {
                AppBackground_Port = "Port_Default_PHONE";
                AppBackground_Land = "Land_Default_PHONE";
            }

        }
    }
    
    
    private String GetHeaderImgeURl_XML(int widhsize) {
        int headerimage = widhsize;
        ImgURl="";

        try {
            Node nodeAppMadServe = doc.getElementsByTagName("customHeaderImage").item(0);
            if (nodeAppMadServe != null)
            {
                if (headerimage >= 320 && headerimage < 480) {
                    if (doc.getElementsByTagName("header_320_44").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_320_44").item(0).getTextContent().trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }

                }

                if (headerimage >= 480 && headerimage < 540) {

                    if (doc.getElementsByTagName("header_320_44").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_320_44").item(0).getTextContent().trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

                if (headerimage >= 540 && headerimage < 640) {

                    if (doc.getElementsByTagName("header_480_44").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_480_44").item(0).getTextContent().trim();
                    } else {

                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }

                }

                if (headerimage >= 640 && headerimage < 730) {
                    if (doc.getElementsByTagName("header_640_88").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_640_88").item(0).getTextContent().trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

                if (headerimage >= 730 && headerimage < 750) {
                    if (doc.getElementsByTagName("header_720_44").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_720_44").item(0).getTextContent().trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

                if (headerimage >= 750 && headerimage < 980) {
                    if (doc.getElementsByTagName("header_750_88").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_750_88").item(0).getTextContent().trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

                if (headerimage >= 1090 && headerimage < 1136) {
                    if (doc.getElementsByTagName("header_980_88").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_980_88").item(0).getTextContent().trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

                if (headerimage >= 1136 && headerimage < 1242) {
                    if (doc.getElementsByTagName("header_980_88").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_980_88").item(0).getTextContent().trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

                if (headerimage >= 1242 && headerimage < 1280) {
                    if (doc.getElementsByTagName("header_1242_132").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_1242_132").item(0).getTextContent()
                                        .trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

                if (headerimage >= 1280 && headerimage < 1334) {
                    if (doc.getElementsByTagName("header_1280_44").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_1280_44").item(0).getTextContent()
                                        .trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

                if (headerimage >= 1334 && headerimage < 1536) {
                    if (doc.getElementsByTagName("header_1242_132").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_1242_132").item(0).getTextContent()
                                        .trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

                if (headerimage >= 1536 && headerimage < 1925) {

                    if (doc.getElementsByTagName("header_1334_88").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_1334_88").item(0).getTextContent().trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }

                }

                if (headerimage >= 1925 && headerimage < 2048) {

                    if (doc.getElementsByTagName("header_1536_88").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_1536_88").item(0).getTextContent().trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

                if (headerimage >= 2048 && headerimage < 2208) {
                    if (doc.getElementsByTagName("header_2048_88").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_2048_88").item(0).getTextContent().trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

                if (headerimage >= 2208) {
                    if (doc.getElementsByTagName("header_2208_132").item(0) != null) {
                        ImgURl =
                                Element_CustomeTag.getElementsByTagName("header_2208_132").item(0).getTextContent()
                                        .trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }

            }
            else
            {
                ImgURl = Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0).getTextContent().trim();
            }
            if (ImgURl.equalsIgnoreCase("")) {
                Check_Device_Oriantation();

                if (Device_Oriantation.equals("PORTRAIT")) {
                    ImgURl =
                            Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0).getTextContent()
                                    .trim();
                }
                else {
                    if (doc.getElementsByTagName("nav_header_ipad_image_name").item(0) != null) {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_ipad_image_name").item(0)
                                        .getTextContent().trim();
                    } else {
                        ImgURl =
                                Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0)
                                        .getTextContent().trim();
                    }
                }
            }

        } catch (Exception e) {
            // default tag img is used below
        }
        System.out.println("ImgURl  before condition return : "+ImgURl);
        if (ImgURl.equalsIgnoreCase("") || ImgURl.length() <= 10) {
            ImgURl = Element_DfaultTag.getElementsByTagName("nav_header_image_name").item(0).getTextContent().trim();
        }
        System.out.println("ImgURl  condition return : "+ImgURl);
        return ImgURl;
    }
    public void DonlaodImgFromURL(String write, String imgurl) {
        try {
            System.out.println("ImgURl_Port imgurl  " + Device_Oriantation + "   write  " + write + "   , " + imgurl);
            URL urll = new URL(imgurl);
            HttpURLConnection urlConnection = (HttpURLConnection) urll.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(true);
            urlConnection.connect();
            Check_Device_Oriantation();

            String s = Device_Oriantation;
            SDCardRoot =
                    new File(Environment.getExternalStorageDirectory(), foldername + appName);
            // create a File object for the parent directory

            if (!SDCardRoot.exists()) {
                SDCardRoot.mkdirs();
                System.out.println("create folder  image.app-builder.example");
            }
            File file;
            if (Device_Oriantation.equals("PORTRAIT")) {
                if (write.equals("0")) {
                    file = new File(SDCardRoot, "header_port_img.jpg");
                } else {
                    file = new File(SDCardRoot, "header_land_img.jpg");
                }
            } else {
                if (write.equals("0")) {
                    file = new File(SDCardRoot, "header_land_img.jpg");
                } else {
                    file = new File(SDCardRoot, "header_port_img.jpg");
                }
            }
            FileOutputStream fileOutput = new FileOutputStream(file);
            InputStream inputStream = urlConnection.getInputStream();
            urlConnection.getContentLength();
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
    }
    
    @JavascriptInterface
    public int Header_CheckPortImg() {
        SDCardRoot = new File(Environment.getExternalStorageDirectory(), foldername + appName);
        file = new File(SDCardRoot, "header_port_img.jpg");
        int exitis = 0;
        if (file.exists()) {
            exitis = 1;
        }
        return exitis;
    }
    
    @JavascriptInterface
    public int Header_CheckLandImg() {
        SDCardRoot = new File(Environment.getExternalStorageDirectory(), foldername + appName);
        file = new File(SDCardRoot, "header_land_img.jpg");
        int exitis = 0;
        if (file.exists()) {
            exitis = 1;
        }
        return exitis;
    }

    @JavascriptInterface
    public void setloyalityEmail(String id) {
        editor = sharedpreferences.edit();
        editor.putString("loyality_email", id);
        editor.apply();
    }
    
    @JavascriptInterface
    public String getloyalityEmail() {
        String id = sharedpreferences.getString("loyality_email", "");
        return id;
    }

    @JavascriptInterface
    public void setloyalityXMLPath(String path) {
        editor = sharedpreferences.edit();
        editor.putString("loyality_xmlpath", path);
        editor.apply();
    }
    
    @JavascriptInterface
    public String getloyalityXMLPath() {
        String path = sharedpreferences.getString("loyality_xmlpath", "");
        return path;
    }
    
    @JavascriptInterface
    public String Headeroriantation() {
        Check_Device_Oriantation();
        return Device_Oriantation;
    }

    private boolean singlePageCheck = true;

    @JavascriptInterface
    public boolean SinglePageCheck() {
        return singlePageCheck;
    }


    public void SkypeUri(Context myContext, String mySkypeUri) {


        Uri skypeUri = Uri.parse(mySkypeUri);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, skypeUri);


        myIntent.setComponent(new ComponentName("com.skype.raider", "com.skype.raider.Main"));
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        myContext.startActivity(myIntent);

        return;
    }
    
    @JavascriptInterface
    public void downloadImaeg(String dataurl) {
        System.out.println("robin data==" + dataurl);

        if (dataurl != null) {
            FileOutputStream fos = null;
            try {

                File SDCardRootPath =
                        new File(Environment.getExternalStorageDirectory(),
                                "AppBuilder/");

                File folder = SDCardRootPath;
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File outputFile = new File(folder, "color_pics.jpg");

                fos = new FileOutputStream(outputFile);

                byte[] decodedString = Base64.decode(dataurl, Base64.DEFAULT);
                fos.write(decodedString);
                fos.flush();
                fos.close();

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM,
                        Uri.fromFile(outputFile));
                shareIntent.setType("image/*");
                startActivity(Intent.createChooser(shareIntent, "Share image via:"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @JavascriptInterface
    public void sendemail(final String emailDataValue) {

        String[] emaildata = emailDataValue.split("######");
        String emailSubject = emaildata.length > 1 ? emaildata[1] : "";

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[]{emaildata[0]});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                emailSubject);

        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }

}
