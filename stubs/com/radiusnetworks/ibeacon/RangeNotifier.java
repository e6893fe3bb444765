// Stand-in for the Radius Networks iBeacon library (RangeNotifier).
package com.radiusnetworks.ibeacon;

import java.util.Collection;

public interface RangeNotifier {

	void didRangeBeaconsInRegion(Collection<IBeacon> iBeacons, Region region);
}
