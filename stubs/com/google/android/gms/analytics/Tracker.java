// Stand-in for Google Analytics' Tracker: keeps the hits it is sent (no analytics server here).
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

	public final String trackingId;
	public final List<Map<String, String>> sent = new ArrayList<Map<String, String>>();
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Map<String, String> copy = new HashMap<String, String>(hit);
		copy.put("&cd", screenName);
		sent.add(copy);
	}
}
