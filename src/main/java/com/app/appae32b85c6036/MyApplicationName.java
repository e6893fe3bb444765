/*
 * Static values shared by the whole app; ServerUtilities reads SOAP_URL and SOAP_NAMESPACE for its
 * registration call.
 */
package com.app.appae32b85c6036;

public class MyApplicationName {

	public static String APP_NAME = "";
	public static String SOAP_URL = "";
	public static String SOAP_NAMESPACE = "";
	public static String GCM_ID = "";
	public static String APP_ID = "";
	public static int Notification_Count = 0;
}
