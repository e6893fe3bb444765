/*
 * Builds a plain vertical screen from the starting intent's extras: the message text, an image
 * view and, only when webUrl is non-empty, a tappable line that opens that address. The image
 * named by fenceMsgImage is downloaded in the background and set afterwards. On any failure the
 * image view stays empty.
 */
package com.ons.geofence;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

// Shows a fence's or push's message, its image (fenceMsgImage) and its link (webUrl).
public class NotificationGeofance extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView message = new TextView(this);
		message.setText(getIntent().getStringExtra("message"));
		layout.addView(message);
		final ImageView image = new ImageView(this);
		layout.addView(image);
		final String webUrl = getIntent().getStringExtra("webUrl");
		if (webUrl != null && webUrl.length() > 0) {
			TextView link = new TextView(this);
			link.setText(webUrl);
			link.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
				}
			});
			layout.addView(link);
		}
		setContentView(layout);
		final String imageUrl = getIntent().getStringExtra("fenceMsgImage");
		if (imageUrl != null && imageUrl.length() > 0) {
			// The network read runs off the UI thread because Android rejects network access on
			// the main thread. The bitmap is handed back with runOnUiThread because views may only
			// be changed there.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						InputStream in = new URL(imageUrl).openStream();
						final Bitmap bitmap = BitmapFactory.decodeStream(in);
						in.close();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								image.setImageBitmap(bitmap);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).start();
		}
	}
}
