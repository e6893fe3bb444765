// Stand-in for the Facebook SDK's AccessToken: signed out unless a test's own call signs a user in
// (setCurrentAccessToken with the user's profile).
package com.facebook;

import org.json.JSONObject;

public class AccessToken {

	private static AccessToken current;
	private final String userId;
	final JSONObject profile;

	public AccessToken(String userId, JSONObject profile) {
		this.userId = userId;
		this.profile = profile;
	}

	public static AccessToken getCurrentAccessToken() {
		return current;
	}

	public static void setCurrentAccessToken(AccessToken token) {
		current = token;
	}

	public String getUserId() {
		return userId;
	}
}
