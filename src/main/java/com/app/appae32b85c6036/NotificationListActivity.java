/*
 * Builds a vertical screen with one text view. With screenData, it parses that JSON for a title, a
 * description and two button labels. It then adds one button for the app's store page and one for
 * a share chooser that carries urlData. Without screenData, it shows the noNotifiactionText saved
 * in MyPrefs, or an empty string if none is saved.
 */
package com.app.appae32b85c6036;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

// Shows the rate-and-share screen (screenData from appypie.xml, urlData the text to share; its
// rateNow and shareNow labels are its two actions), or, opened from a push, the notification screen.
public class NotificationListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout screen = new LinearLayout(this);
		screen.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(this);
		screen.addView(text);
		setContentView(screen);
		String screenData = getIntent().getStringExtra("screenData");
		// Whether screenData is present is the only thing that picks the mode.
		if (screenData != null) {
			try {
				JSONObject data = new JSONObject(screenData);
				text.setText(data.optString("rateAndShare") + "\n" + data.optString("rateAndShareDesc") + "\n"
						+ getIntent().getStringExtra("urlData"));
				// The store link is built from this app's package name.
				addAction(screen, data.optString("rateNow"), new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("urlData"));
				// The share label is also used as the chooser's title.
				addAction(screen, data.optString("shareNow"), Intent.createChooser(share, data.optString("shareNow")));
			} catch (Exception e) {
				// If the JSON does not parse, the screen shows only urlData and adds no buttons.
				text.setText(getIntent().getStringExtra("urlData"));
			}
		} else {
			text.setText(getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("noNotifiactionText", ""));
		}
	}

	/**
	 * Each button starts the Intent built for it in advance.
	 */
	private void addAction(LinearLayout screen, String label, final Intent action) {
		Button button = new Button(this);
		button.setText(label);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(action);
			}
		});
		screen.addView(button);
	}
}
