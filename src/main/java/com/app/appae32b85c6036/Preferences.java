package com.app.appae32b85c6036;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

	private SharedPreferences prefs;

	public Preferences(Context context) {
		prefs = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
	}

	public String getNAME() {
		return prefs.getString("NAME", "");
	}

	public void setNAME(String name) {
		prefs.edit().putString("NAME", name).apply();
	}

	public String getEMAIL() {
		return prefs.getString("EMAIL", "");
	}

	public void setEMAIL(String email) {
		prefs.edit().putString("EMAIL", email).apply();
	}

	public void setFacebook_login(int value) {
		prefs.edit().putInt("Facebook_login", value).apply();
	}
}
