// Stand-in for Google Play services' AdvertisingIdClient: Play services are not on this device.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClient {

	public static Info getAdvertisingIdInfo(Context context) throws IOException,
			GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
		throw new GooglePlayServicesNotAvailableException(1);
	}

	public static class Info {

		public String getId() {
			return null;
		}
	}
}
