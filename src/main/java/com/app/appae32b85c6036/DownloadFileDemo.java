/*
 * Runs the download on a background thread. It streams the URL's bytes into a file named after the
 * URL's last path segment. It then goes back to the UI thread to open a viewer or show the error,
 * and finishes in both cases.
 */
package com.app.appae32b85c6036;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

// Downloads the file at Url into the app's Downloads folder, then opens it with ACTION_VIEW.
public class DownloadFileDemo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String url = getIntent().getStringExtra("Url");
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// For example, .../docs/report.pdf is saved as report.pdf, and an existing
					// file with that name is overwritten.
					final File file = new File(getExternalFilesDir("Downloads"), Uri.parse(url).getLastPathSegment());
					// try-with-resources closes both streams before the viewer is launched, so the
					// file is complete when it opens.
					try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(file)) {
						byte[] buffer = new byte[8192];
						for (int read; (read = in.read(buffer)) != -1;) {
							out.write(buffer, 0, read);
						}
					}
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Intent view = new Intent(Intent.ACTION_VIEW);
							// The MIME type comes from the file's extension; an unknown extension
							// leaves the type null.
							String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
							view.setDataAndType(Uri.fromFile(file), MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
							startActivity(view);
							finish();
						}
					});
				} catch (final Exception e) {
					// Any failure, including a missing Url extra, is reported here on the UI
					// thread, because the Toast is shown from there.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(DownloadFileDemo.this, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
							finish();
						}
					});
				}
			}
		}).start();
	}
}
