// Stand-in for the Radius Networks iBeacon library (IBeacon): a beacon that was heard.
package com.radiusnetworks.ibeacon;

public class IBeacon {

	private final String proximityUuid;
	private final int major;
	private final int minor;

	public IBeacon(String proximityUuid, int major, int minor) {
		this.proximityUuid = proximityUuid;
		this.major = major;
		this.minor = minor;
	}

	public String getProximityUuid() {
		return proximityUuid;
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}
}
