// Replacement for Apache Cordova's CordovaPlugin: the one callback the app hands results to.
package org.apache.cordova;

import android.content.Intent;

public class CordovaPlugin {

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}
}
