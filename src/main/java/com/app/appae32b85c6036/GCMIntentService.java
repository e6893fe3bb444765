package com.app.appae32b85c6036;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gcm.GCMBaseIntentService;

// The app's push messages: each one is counted for the badge (updatePushCount), shown on the running
// page (the DISPLAY_MESSAGE broadcast) and posted as a notification whose tap opens the app with the
// message's fields.
public class GCMIntentService extends GCMBaseIntentService {

	@Override
	protected void onMessage(Context context, Intent intent) {
		String message = intent.getStringExtra("message");
		// The shared counter gives each message its own notification id and request code, so a new
		// message neither replaces an older notification nor overwrites its PendingIntent.
		int id = ++MyApplicationName.Notification_Count;
		context.sendBroadcast(new Intent("com.example.pushnotification.DISPLAY_MESSAGE").putExtra("message", message));
		// Every push extra is passed on to the activity; frompushnotification marks the launch as
		// coming from a push.
		Intent open = new Intent(context, MyPhoneGapActivity.class).putExtras(intent).putExtra("frompushnotification", "true");
		// NEW_TASK is required to start an activity from a service context.
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent pending = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.icon)
				.setContentTitle(context.getString(R.string.app_name)).setContentText(message)
				.setContentIntent(pending).setAutoCancel(true).build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify("push", id, notification);
	}
}
