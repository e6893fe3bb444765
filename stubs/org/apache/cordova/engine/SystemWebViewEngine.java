// Replacement for Apache Cordova's SystemWebViewEngine: the engine over one SystemWebView.
package org.apache.cordova.engine;

import android.view.View;

import org.apache.cordova.CordovaWebViewEngine;

public class SystemWebViewEngine implements CordovaWebViewEngine {

	protected final SystemWebView webView;

	public SystemWebViewEngine(SystemWebView webView) {
		this.webView = webView;
	}

	@Override
	public View getView() {
		return webView;
	}
}
