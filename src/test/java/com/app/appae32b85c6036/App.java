package com.app.appae32b85c6036;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

// Test helper: starts the app with the shipped or a changed appypie.xml and drives its pages.
final class App {

	static String shippedConfig() throws Exception {
		// The path is relative to the working directory, so tests must run from the module
		// directory.
		return new String(Files.readAllBytes(Paths.get("src/main/assets/www/appypie.xml")), StandardCharsets.UTF_8);
	}

	// The shipped config with the first <tag>…</tag> of each pair given a new value.
	static String config(String... tagsAndValues) throws Exception {
		String xml = shippedConfig();
		// Arguments go in tag/value pairs, and an odd count throws. The tag is used in a regex and
		// the value in a replacement string, so regex characters or "$" and "\" change the result.
		// A tag whose content holds "<" is left unchanged. For example, ("plan", "Free") gives
		// <plan>Free</plan>.
		for (int n = 0; n < tagsAndValues.length; n += 2) {
			String tag = tagsAndValues[n];
			xml = xml.replaceFirst("<" + tag + ">[^<]*</" + tag + ">", "<" + tag + ">" + tagsAndValues[n + 1] + "</" + tag + ">");
		}
		return xml;
	}

	static MyPhoneGapActivity start() {
		return Robolectric.buildActivity(MyPhoneGapActivity.class).setup().get();
	}

	static MyPhoneGapActivity start(String appypieXml) throws Exception {
		// The config is written to the files directory before the activity is built.
		writeConfig(appypieXml);
		return start();
	}

	static void writeConfig(String appypieXml) throws Exception {
		FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "appypie.xml"));
		out.write(appypieXml.getBytes(StandardCharsets.UTF_8));
		out.close();
	}

	// A link that the main page loads, as its web view client receives it.
	static boolean click(String url) {
		// cwv is static, so this goes to the most recently started main page.
		return shadowOf(MyPhoneGapActivity.cwv).getWebViewClient().shouldOverrideUrlLoading(MyPhoneGapActivity.cwv, url);
	}

	static String lastUrl(WebView view) {
		return shadowOf(view).getLastLoadedUrl();
	}

	// The web view that a screen shows as its content.
	static WebView contentWebView(android.app.Activity screen) {
		return (WebView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Skips SplashScreenActivity starts. Returns null once no started activity is left.
	 */
	static Intent nextStarted(MyPhoneGapActivity activity) {
		Intent intent;
		do {
			intent = shadowOf(activity).getNextStartedActivity();
		} while (intent != null && intent.getComponent() != null
				&& intent.getComponent().getClassName().equals(SplashScreenActivity.class.getName()));
		return intent;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Runs the main looper until the condition holds (background work posting back), 10 s at most.
	static void await(Callable<Boolean> condition) throws Exception {
		// Uses wall-clock time. The 20 ms sleep gives background threads time between looper runs.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in 10 s");
			}
			idle();
			Thread.sleep(20);
		}
	}
}
