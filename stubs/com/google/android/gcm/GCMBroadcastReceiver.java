// Stand-in for the GCM client library's broadcast receiver: it hands a delivered push (the intent
// com.google.android.c2dm.intent.RECEIVE) to the app's GCMIntentService. No push service sends one here.
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(intent).setClassName(context, context.getPackageName() + ".GCMIntentService"));
	}
}
