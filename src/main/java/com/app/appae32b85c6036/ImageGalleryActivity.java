/*
 * Splits the comma-separated URLs and shows the one at position in a full-screen ImageView.
 * showImage fetches and decodes the image on a new thread and posts the bitmap back to the UI
 * thread. Each tap moves to the next image.
 */
package com.app.appae32b85c6036;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

// Shows the images of bigImageUrls (comma separated), starting at position; a tap shows the next one.
public class ImageGalleryActivity extends Activity {

	String[] imageUrls;
	int position;
	ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageUrls = getIntent().getStringExtra("bigImageUrls").split(",");
		// position arrives as a string extra and is trimmed before parsing.
		position = Integer.parseInt(getIntent().getStringExtra("position").trim());
		imageView = new ImageView(this);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Wraps to the first image after the last; with 3 URLs, position 2 goes to 0.
				position = (position + 1) % imageUrls.length;
				showImage();
			}
		});
		setContentView(imageView);
		showImage();
	}

	void showImage() {
		// Each entry is trimmed, so spaces after the commas do no harm.
		final String url = imageUrls[position].trim();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					// A failed load leaves the previous image on screen.
					e.printStackTrace();
				}
			}
		}).start();
	}
}
