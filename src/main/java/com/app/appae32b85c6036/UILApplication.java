/*
 * Keeps Google Analytics trackers in the Application object, one for each TrackerName, and creates
 * each one the first time it is asked for.
 */
package com.app.appae32b85c6036;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class UILApplication extends Application {

	public enum TrackerName {
		APP_TRACKER
	}

	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	// One analytics Tracker per name
	public synchronized Tracker getTracker(TrackerName trackerId, String uaId) {
		// Only the uaId of the first call for a name is used; ids passed in later calls are
		// ignored.
		if (!mTrackers.containsKey(trackerId)) {
			mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(uaId));
		}
		return mTrackers.get(trackerId);
	}
}
