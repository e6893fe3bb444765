package com.app.appae32b85c6036;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONObject;

// Shows the rate-and-share screen (screenData from appypie.xml, urlData the text to share),
// or, opened from a push, the notification screen.
public class NotificationListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		setContentView(text);
		String screenData = getIntent().getStringExtra("screenData");
		if (screenData != null) {
			try {
				JSONObject data = new JSONObject(screenData);
				text.setText(data.optString("rateAndShare") + "\n" + data.optString("rateAndShareDesc") + "\n"
						+ getIntent().getStringExtra("urlData") + "\n" + data.optString("rateNow") + " | " + data.optString("shareNow"));
			} catch (Exception e) {
				text.setText(getIntent().getStringExtra("urlData"));
			}
		} else {
			text.setText(getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("noNotifiactionText", ""));
		}
	}
}
