// Stand-in for the Radius Networks iBeacon library (IBeaconConsumer): no beacon radio here.
package com.radiusnetworks.ibeacon;

public interface IBeaconConsumer {

	void onIBeaconServiceConnect();
}
