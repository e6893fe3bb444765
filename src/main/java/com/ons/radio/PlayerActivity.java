package com.ons.radio;

import android.app.Activity;

// The radio player's state that the main activity's call handling reads; nothing starts it here.
public class PlayerActivity extends Activity {

	public interface AudioSignal {
		boolean isPlaying();

		void play();

		void stop();
	}

	/**
	 * These are static, so they are shared across the process. audioSignal stays null until
	 * assigned, status starts at 0 and audioOncall at false.
	 */
	public static AudioSignal audioSignal;
	public static int status;
	public static boolean audioOncall;
}
