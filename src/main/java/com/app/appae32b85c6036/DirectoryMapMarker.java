/*
 * Builds an HTML page in the inherited web view: an embedded map centred on the first place, then
 * one link for each place. Each link calls choose through the JavaScript bridge named map. The
 * parsed array stays in places, so choose can look up the tapped index after the page has loaded.
 */
package com.app.appae32b85c6036;

import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONObject;

// A map of the places in urlData (a JSON array of {latitude, longitude, address, i, j, index}).
// Choosing a place shows its details on the page (MyPhoneGapActivity.ShowDirectoryDetails).
public class DirectoryMapMarker extends PdfView {

	JSONArray places;

	@Override
	void showPage() {
		// The bridge is registered before the page loads, so the page's onclick handlers can call
		// map.choose.
		webView.addJavascriptInterface(this, "map");
		String urlData = getIntent().getStringExtra("urlData");
		StringBuilder html = new StringBuilder("<html><body>");
		try {
			// Parsing starts at the first '[', so any text in front of the array is dropped.
			places = new JSONArray(urlData.substring(urlData.indexOf('[')));
			JSONObject first = places.getJSONObject(0);
			html.append("<iframe width=\"100%\" height=\"70%\" src=\"https://maps.google.com/maps?output=embed&q=")
					.append(first.getString("latitude")).append(',').append(first.getString("longitude")).append("\"></iframe>");
			for (int n = 0; n < places.length(); n++) {
				html.append("<p><a href=\"#\" onclick=\"map.choose(").append(n).append(")\">")
						.append(android.text.TextUtils.htmlEncode(places.getJSONObject(n).optString("address"))).append("</a></p>");
			}
		} catch (Exception e) {
			// A missing extra, bad JSON and an empty array all end up here: an empty array throws
			// on getJSONObject(0).
			html.append("<p>No places to show.</p>");
		}
		webView.loadDataWithBaseURL("https://maps.google.com/", html.append("</body></html>").toString(), "text/html", "UTF-8", null);
	}

	@JavascriptInterface
	public void choose(final int n) {
		// Bridge calls arrive on a WebView thread, so the work moves to the UI thread before the
		// activity finishes.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject place = places.getJSONObject(n);
					// optString turns a missing field into an empty string, so a partial place is
					// still passed on.
					MyPhoneGapActivity.ShowDirectoryDetails(place.optString("j"), place.optString("index"), place.optString("i"), place.optString("address"));
					setResult(RESULT_OK);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
