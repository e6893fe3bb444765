// Stand-in for the Ellarel ad network SDK (data.Response): the last ad's size and addresses.
package com.ellarel.sdk.data;

public class Response {

	public static int bannerWidth = 320;
	public static int bannerHeight = 50;
	public static String imageUrl;
	public static String clickUrl;
}
