// Replacement for Apache Cordova's SystemWebViewClient: the app's own file:// pages load in the
// web view; other addresses are not navigated to (no allow-navigation entries here).
package org.apache.cordova.engine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.apache.cordova.CordovaActivity;

public class SystemWebViewClient extends WebViewClient {

	protected final SystemWebViewEngine parentEngine;

	public SystemWebViewClient(SystemWebViewEngine parentEngine) {
		this.parentEngine = parentEngine;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return !url.startsWith("file://");
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		if (view.getContext() instanceof CordovaActivity) {
			((CordovaActivity) view.getContext()).onReceivedError(errorCode, description, failingUrl);
		}
	}
}
