/*
 * Prints the app name from resources and the first URL the web view loaded right after create,
 * before the rest of the lifecycle runs.
 */
package com.app.appae32b85c6036;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// Starts the app the way the phone does and prints what it shows (README's start command).
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		ActivityController<MyPhoneGapActivity> controller = Robolectric.buildActivity(MyPhoneGapActivity.class).create();
		MyPhoneGapActivity activity = controller.get();
		System.out.println("App name:       " + activity.getString(R.string.app_name));
		System.out.println("Start page:     " + shadowOf(MyPhoneGapActivity.cwv).getLastLoadedUrl());
		controller.start().postCreate(null).resume().visible();
		// getNextStartedActivity removes one intent per call and gives null when none are left, so
		// this loop prints every started component once.
		for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null;) {
			System.out.println("Started screen: " + started.getComponent().getClassName());
		}
	}
}
