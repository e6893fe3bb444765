/*
 * Downloads the feed on a background thread and collects the text of each title element found
 * inside an item element. It then sets the list's adapter on the UI thread, with the titles in
 * document order.
 */
package com.simplerssreader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Xml;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

// Lists the titles of the RSS feed at url.
public class MainActivity extends Activity {

	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = new ListView(this);
		setContentView(list);
		final String url = getIntent().getStringExtra("url");
		new Thread(new Runnable() {
			@Override
			public void run() {
				final List<String> titles = new ArrayList<String>();
				try (InputStream in = new URL(url).openStream()) {
					XmlPullParser parser = Xml.newPullParser();
					parser.setInput(in, null);
					// The flag keeps the channel's own title out of the list, so a feed with a
					// channel title and two items lists exactly two entries.
					boolean inItem = false;
					for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
						if (event == XmlPullParser.START_TAG && parser.getName().equals("item")) {
							inItem = true;
						} else if (event == XmlPullParser.START_TAG && inItem && parser.getName().equals("title")) {
							titles.add(parser.nextText());
						} else if (event == XmlPullParser.END_TAG && parser.getName().equals("item")) {
							inItem = false;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// This is posted even after a failure, so the list shows whatever titles were read
				// before the error, possibly none.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						list.setAdapter(new ArrayAdapter<String>(MainActivity.this, android.R.layout.simple_list_item_1, titles));
					}
				});
			}
		}).start();
	}
}
