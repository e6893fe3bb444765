// Replacement for Apache Cordova's CordovaActivity (Activity-based Cordova): init() builds appView.
package org.apache.cordova;

import android.app.Activity;

import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

public class CordovaActivity extends Activity {

	public static String TAG = "CordovaActivity";

	protected CordovaWebView appView;

	/**
	 * Unlike Cordova's init, this never makes appView the content view.
	 */
	protected void init() {
		ConfigXmlParser parser = new ConfigXmlParser();
		parser.parse(this);
		appView = new CordovaWebViewImpl(new SystemWebViewEngine(new SystemWebView(this)));
		appView.init(new CordovaInterfaceImpl(this), parser.getPluginEntries(), parser.getPreferences());
	}

	// Called by the web view client when a page fails to load.
	public void onReceivedError(int errorCode, String description, String failingUrl) {
	}
}
