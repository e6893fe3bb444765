package com.app.appae32b85c6036;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Shows the PayPal checkout at webviewdata; when PayPal returns to the shop (a success or cancel
// address, judged on its path: PayPal's own pages name that address in their query) the outcome
// goes to the page through MyPhoneGapActivity's updateFoodPaypalStatus calls.
public class PaypalCheckoutActivity extends PdfView {

	@Override
	void showPage() {
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only the path is tested, because PayPal's own pages carry the return address in
				// their query. A URL with no path becomes the text "null" and loads normally.
				String path = String.valueOf(android.net.Uri.parse(url).getPath());
				if (!path.contains("success") && !path.contains("cancel")) {
					return false;
				}
				// A path that contains success reports success; a cancel path reports failed.
				String status = path.contains("success") ? "success" : "failed";
				if (path.contains("newsstand")) {
					MyPhoneGapActivity.updateFoodPaypalStatusForNewsStand(status);
				} else if (path.contains("signup")) {
					MyPhoneGapActivity.updateFoodPaypalStatusForSignup(status);
				} else if (path.contains("formbuilder")) {
					MyPhoneGapActivity.updateFoodPaypalStatusForFormbuilder(status);
				} else {
					MyPhoneGapActivity.updateFoodPaypalStatus(status);
				}
				finish();
				return true;
			}
		});
		webView.loadUrl(getIntent().getStringExtra("webviewdata"));
	}
}
