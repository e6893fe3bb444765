/*
 * Sends one SOAP 1.1 registerDevice call to the configured server, carrying the app id, push
 * registration id, device type and location. Only when that call succeeds does it mark the device
 * as registered with GCMRegistrar.
 */
package com.app.appae32b85c6036;

import android.content.Context;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public final class ServerUtilities {

	// Registers this device's push id with the app's server (MyApplicationName.SOAP_URL).
	public static boolean register(Context context, String appId, String regId, String lat, String lng) {
		try {
			SoapObject request = new SoapObject(MyApplicationName.SOAP_NAMESPACE, "registerDevice");
			request.addProperty("appId", appId);
			request.addProperty("deviceId", regId);
			request.addProperty("deviceType", "Android");
			request.addProperty("lat", lat);
			request.addProperty("lng", lng);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// With dotNet false, ksoap2 builds its standard envelope rather than the .NET style.
			envelope.dotNet = false;
			envelope.setOutputSoapObject(request);
			// The SOAP action is the namespace followed by the method name; MyApplicationName must
			// be set before this runs.
			new AndroidHttpTransport(MyApplicationName.SOAP_URL).call(MyApplicationName.SOAP_NAMESPACE + "registerDevice", envelope);
			// Reached only when the call returned without throwing.
			GCMRegistrar.setRegisteredOnServer(context, true);
			return true;
		} catch (Exception e) {
			// Any failure is logged and returns false, and the registered flag stays as it was.
			Log.e("ServerUtilities", "register failed: " + e);
			return false;
		}
	}
}
