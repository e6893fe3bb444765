package com.app.appae32b85c6036;

public class GeofenceUtils {

	// true when the text holds a value
	public static boolean contains(String value) {
		// Null and whitespace-only text both count as empty.
		return value != null && value.trim().length() > 0;
	}
}
