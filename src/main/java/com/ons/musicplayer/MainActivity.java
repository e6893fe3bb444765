/*
 * Plays audio sources one after another. Each completion releases the shared static player and
 * starts a new one on the next entry. The label shows the playing entry and clears after the last.
 */
package com.ons.musicplayer;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

// Plays the songs of songArray (the link's parts after the first "#####") in order with mp.
public class MainActivity extends Activity {

	public static MediaPlayer mp;
	String[] songs;
	int current;
	TextView nowPlaying;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nowPlaying = new TextView(this);
		setContentView(nowPlaying);
		songs = getIntent().getStringExtra("songArray").split("#####");
		current = 0;
		playNext();
	}

	void playNext() {
		if (mp != null) {
			mp.release();
			mp = null;
		}
		// Advancing before use means index 0 is never played.
		current++;
		if (current >= songs.length) {
			nowPlaying.setText("");
			return;
		}
		try {
			mp = new MediaPlayer();
			mp.setDataSource(songs[current]);
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer player) {
					playNext();
				}
			});
			mp.prepare();
			mp.start();
			nowPlaying.setText(songs[current]);
		} catch (Exception e) {
			e.printStackTrace();
			// A source that fails to load or start is logged and skipped by moving straight to the
			// next entry.
			playNext();
		}
	}
}
