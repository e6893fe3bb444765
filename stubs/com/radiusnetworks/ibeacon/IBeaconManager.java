// Stand-in for the Radius Networks iBeacon library (IBeaconManager): no beacon radio here. Binding
// connects at once; beacons are reported only by a test's own call to reportRanged().
package com.radiusnetworks.ibeacon;

import android.content.Context;
import android.os.RemoteException;

import java.util.Collection;

public class IBeaconManager {

	private static IBeaconManager instance;
	private RangeNotifier rangeNotifier;
	private Region rangedRegion;
	private IBeaconConsumer consumer;

	public static synchronized IBeaconManager getInstanceForApplication(Context context) {
		if (instance == null) {
			instance = new IBeaconManager();
		}
		return instance;
	}

	public void bind(IBeaconConsumer consumer) {
		this.consumer = consumer;
		consumer.onIBeaconServiceConnect();
	}

	public void unBind(IBeaconConsumer consumer) {
		if (this.consumer == consumer) {
			this.consumer = null;
			rangedRegion = null;
		}
	}

	public void setRangeNotifier(RangeNotifier notifier) {
		rangeNotifier = notifier;
	}

	public void startRangingBeaconsInRegion(Region region) throws RemoteException {
		rangedRegion = region;
	}

	public void reportRanged(Collection<IBeacon> beacons) {
		if (rangeNotifier != null && rangedRegion != null) {
			rangeNotifier.didRangeBeaconsInRegion(beacons, rangedRegion);
		}
	}
}
