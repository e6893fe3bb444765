package com.app.appae32b85c6036;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Shows the PayPal checkout at webviewdata; when PayPal returns to the shop (a success or cancel
// address) the outcome goes to the page through MyPhoneGapActivity's updateFoodPaypalStatus calls.
public class PaypalCheckoutActivity extends PdfView {

	@Override
	void showPage() {
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (!url.contains("success") && !url.contains("cancel")) {
					return false;
				}
				String status = url.contains("success") ? "success" : "failed";
				if (url.contains("newsstand")) {
					MyPhoneGapActivity.updateFoodPaypalStatusForNewsStand(status);
				} else if (url.contains("signup")) {
					MyPhoneGapActivity.updateFoodPaypalStatusForSignup(status);
				} else if (url.contains("formbuilder")) {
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
