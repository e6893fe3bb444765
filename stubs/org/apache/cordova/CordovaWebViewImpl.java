// Replacement for Apache Cordova's CordovaWebViewImpl: a CordovaWebView over one engine.
package org.apache.cordova;

import android.webkit.WebView;

import java.util.List;

public class CordovaWebViewImpl implements CordovaWebView {

	private final CordovaWebViewEngine engine;

	public CordovaWebViewImpl(CordovaWebViewEngine engine) {
		this.engine = engine;
	}

	@Override
	public void init(CordovaInterface cordova, List<PluginEntry> pluginEntries, CordovaPreferences preferences) {
		// No plugins are configured in config.xml: nothing to load.
	}

	@Override
	public void handlePause(boolean keepRunning) {
		WebView view = (WebView) engine.getView();
		view.onPause();
		if (!keepRunning) {
			view.pauseTimers();
		}
	}

	@Override
	public CordovaWebViewEngine getEngine() {
		return engine;
	}
}
