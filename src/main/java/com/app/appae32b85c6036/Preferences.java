/*
 * Getters and setters over one private SharedPreferences file, named by
 * MyPhoneGapActivity.MyFacebookPREFERENCES; each setter saves with apply, which writes in the
 * background.
 */
package com.app.appae32b85c6036;

import android.content.Context;
import android.content.SharedPreferences;

// The signed-in Facebook user, as the sign-in (makeMeRequest) keeps it in MyFBPrefs.
public class Preferences {

	private SharedPreferences prefs;

	public Preferences(Context context) {
		prefs = context.getSharedPreferences(MyPhoneGapActivity.MyFacebookPREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * Values that were never set read as empty strings.
	 */
	public String getNAME() {
		return prefs.getString("FBNAME", "");
	}

	public void setNAME(String name) {
		prefs.edit().putString("FBNAME", name).apply();
	}

	public String getEMAIL() {
		return prefs.getString("FBEMAILID", "");
	}

	public void setEMAIL(String email) {
		prefs.edit().putString("FBEMAILID", email).apply();
	}

	/**
	 * Stored as an int under the Facebook_login key.
	 */
	public void setFacebook_login(int value) {
		prefs.edit().putInt("Facebook_login", value).apply();
	}
}
