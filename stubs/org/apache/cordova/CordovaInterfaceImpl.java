// Replacement for Apache Cordova's CordovaInterfaceImpl: the activity's default CordovaInterface.
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CordovaInterfaceImpl implements CordovaInterface {

	protected Activity activity;
	protected ExecutorService threadPool = Executors.newCachedThreadPool();
	protected CordovaPlugin activityResultCallback;

	public CordovaInterfaceImpl(Activity activity) {
		this.activity = activity;
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	@Override
	public ExecutorService getThreadPool() {
		return threadPool;
	}

	@Override
	public Object onMessage(String id, Object data) {
		if ("exit".equals(id)) {
			activity.finish();
		}
		return null;
	}

	@Override
	public void setActivityResultCallback(CordovaPlugin plugin) {
		// Cordova's class first cancels any earlier callback with RESULT_CANCELED; this stub only
		// replaces it.
		activityResultCallback = plugin;
	}

	@Override
	public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
		activityResultCallback = command;
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public boolean hasPermission(String permission) {
		return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public void requestPermission(CordovaPlugin plugin, int requestCode, String permission) {
		requestPermissions(plugin, requestCode, new String[] { permission });
	}

	@Override
	public void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions) {
		// The plugin is ignored here, while Cordova's class registers it to get
		// onRequestPermissionResult.
		activity.requestPermissions(permissions, requestCode);
	}
}
