// Replacement for Apache Cordova's CordovaWebView: the calls the app makes.
package org.apache.cordova;

import java.util.List;

public interface CordovaWebView {

	void init(CordovaInterface cordova, List<PluginEntry> pluginEntries, CordovaPreferences preferences);

	void handlePause(boolean keepRunning);

	CordovaWebViewEngine getEngine();
}
