// Stand-in for the GCM client library's base intent service: a delivered push (the intent
// com.google.android.c2dm.intent.RECEIVE) goes to the app's onMessage. No push service sends one here.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

	protected GCMBaseIntentService() {
		super("GCMIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
			onMessage(getApplicationContext(), intent);
		}
	}

	protected abstract void onMessage(Context context, Intent intent);
}
