/*
 * Passes the bookpath extra to the reader in two ways, through the static EpubReaderMain.bookurl
 * and the url extra, with font size 15. It then finishes so Back skips this screen.
 */
package com.app.appae32b85c6036;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ons.bellareader.EpubReaderMain;

// Opens the book at bookpath in the reader.
public class EpubBook extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The reader checks this static first, so it wins over the url extra.
		EpubReaderMain.bookurl = getIntent().getStringExtra("bookpath");
		Intent intent = new Intent(this, EpubReaderMain.class);
		intent.putExtra("url", EpubReaderMain.bookurl);
		intent.putExtra("fontsize", 15);
		startActivity(intent);
		finish();
	}
}
