/*
 * Drives one MediaRecorder and one MediaPlayer from three buttons, and both use the same
 * recording.3gp in the app's private files folder. Record replaces any earlier recorder and starts
 * a fresh capture that overwrites the file. Stop ends and frees that capture. Play builds a new
 * player on the file. The recorder and player fields let each handler and onDestroy reach the live
 * objects and release them.
 */
package com.app.appae32b85c6036;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;

// Records audio with the microphone; Stop ends the recording, Play plays it back.
public class AudioRecordingActivity extends Activity {

	/**
	 * Null whenever no capture is running: Stop checks this before calling stop, and onDestroy
	 * checks it before release.
	 */
	MediaRecorder recorder;
	MediaPlayer player;
	File recording;
	Button record, stop, play;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The file name is fixed, so each new recording overwrites the last one and Play always
		// plays the latest.
		recording = new File(getFilesDir(), "recording.3gp");
		LinearLayout layout = new LinearLayout(this);
		record = addButton(layout, "Record");
		stop = addButton(layout, "Stop");
		play = addButton(layout, "Play");
		setContentView(layout);
		record.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// If Record is tapped twice without Stop, the older recorder is released here
					// so it gives up the microphone.
					if (recorder != null) {
						recorder.release();
					}
					recorder = new MediaRecorder();
					// MediaRecorder needs this order: audio source, output format, encoder, output
					// file, then prepare and start.
					recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
					recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
					recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
					recorder.setOutputFile(recording.getAbsolutePath());
					recorder.prepare();
					recorder.start();
				} catch (Exception e) {
					e.printStackTrace();
					recorder.release();
					recorder = null;
					Toast.makeText(AudioRecordingActivity.this, "Recording failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		});
		stop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (recorder != null) {
					recorder.stop();
					recorder.release();
					recorder = null;
				}
			}
		});
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Any earlier player is released first, so replaying starts from the beginning
					// and players do not pile up.
					if (player != null) {
						player.release();
					}
					player = new MediaPlayer();
					player.setDataSource(recording.getAbsolutePath());
					player.prepare();
					player.start();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (recorder != null) {
			recorder.release();
		}
		if (player != null) {
			player.release();
		}
	}

	/**
	 * The buttons sit side by side because a new LinearLayout is horizontal by default.
	 */
	private Button addButton(LinearLayout layout, String text) {
		Button button = new Button(this);
		button.setText(text);
		layout.addView(button);
		return button;
	}
}
