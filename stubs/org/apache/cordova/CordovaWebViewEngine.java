// Replacement for Apache Cordova's CordovaWebViewEngine: the engine behind a CordovaWebView.
package org.apache.cordova;

import android.view.View;

public interface CordovaWebViewEngine {

	View getView();
}
