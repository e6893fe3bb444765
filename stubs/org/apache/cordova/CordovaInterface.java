// Replacement for Apache Cordova's CordovaInterface (Activity-based Cordova): the calls the app makes.
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

public interface CordovaInterface {

	Activity getActivity();

	ExecutorService getThreadPool();

	Object onMessage(String id, Object data);

	void setActivityResultCallback(CordovaPlugin plugin);

	void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);

	boolean hasPermission(String permission);

	void requestPermission(CordovaPlugin plugin, int requestCode, String permission);

	void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions);
}
