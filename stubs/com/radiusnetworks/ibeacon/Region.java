// Stand-in for the Radius Networks iBeacon library (Region).
package com.radiusnetworks.ibeacon;

public class Region {

	/**
	 * The arguments are ignored here; the real Region keeps them.
	 */
	public Region(String uniqueId, String proximityUuid, Integer major, Integer minor) {
	}
}
