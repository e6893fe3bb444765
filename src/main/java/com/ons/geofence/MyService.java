/*
 * Runs as a sticky service that takes network location fixes and, on each fix, checks each fence
 * in the JSON array stored under "data" in "MyPrefs". Entering a fence's radius posts one
 * notification that opens NotificationGeofance, and leaving it re-arms the fence. A fence's array
 * position keys the inside set, the notification id and the pending intent's request code.
 * Reordering the stored array therefore changes which fences count as already entered.
 */
package com.ons.geofence;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.app.appae32b85c6036.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

// Watches the location and notifies once on entering each fence of the preferences' "data".
public class MyService extends Service implements LocationListener {

	/**
	 * Positions of the fences the last fix was inside. The set lives only in memory, so a
	 * recreated service notifies again for a fence it is still in.
	 */
	final Set<Integer> inside = new HashSet<Integer>();

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			// Fixes come at most about every 10 s, with no minimum movement. A failure here, such
			// as a missing permission, is only logged, and the service still stays sticky.
			manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 0, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return START_STICKY;
	}

	@Override
	public void onLocationChanged(Location location) {
		try {
			JSONArray fences = new JSONArray(getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("data", "[]"));
			for (int n = 0; n < fences.length(); n++) {
				JSONObject fence = fences.getJSONObject(n);
				float[] distance = new float[1];
				// A fence missing latitudeFence, longitudeFence or fenceRadius throws, and the
				// outer catch then skips every later fence for that fix.
				Location.distanceBetween(location.getLatitude(), location.getLongitude(),
						fence.getDouble("latitudeFence"), fence.getDouble("longitudeFence"), distance);
				double radius = fence.getDouble("fenceRadius");
				String unit = fence.optString("distanceType");
				// The radius is in metres unless the unit says otherwise. A 2 mile fence becomes 2
				// × 1609.344 = 3218.688 m.
				if (unit.equalsIgnoreCase("km")) {
					radius *= 1000;
				} else if (unit.equalsIgnoreCase("miles")) {
					radius *= 1609.344;
				}
				if (distance[0] > radius) {
					inside.remove(n);
				} else if (inside.add(n)) {
					notifyFence(n, fence);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void notifyFence(int id, JSONObject fence) {
		Intent open = new Intent(this, NotificationGeofance.class);
		open.putExtra("message", fence.optString("fenceMessage"));
		open.putExtra("webUrl", fence.optString("fenceMsgUrl"));
		open.putExtra("fenceMsgImage", fence.optString("fenceMsgImage"));
		open.putExtra("internalUrl", fence.optString("fenceMsgInternalUrl"));
		open.putExtra("frompushnotification", "true");
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent pending = PendingIntent.getActivity(this, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		Notification notification = new Notification.Builder(this).setSmallIcon(R.drawable.icon)
				.setContentTitle(getString(R.string.app_name)).setContentText(fence.optString("fenceMessage"))
				.setContentIntent(pending).setAutoCancel(true).build();
		((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
