/*
 * Listens to the step counter sensor while the screen is in the foreground and shows steps counted
 * from the first reading received. The counter sensor reports a total since boot, so the first
 * value is kept as the baseline.
 */
package com.newpedometer;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

// Counts the steps taken since it opened, with the step counter sensor.
public class Pedometer extends Activity implements SensorEventListener {

	TextView stepsView;
	/**
	 * -1 means there is no baseline yet, since the sensor's totals are never negative.
	 */
	float firstCount = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stepsView = new TextView(this);
		stepsView.setText("0");
		setContentView(stepsView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		Sensor counter = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
		if (counter != null) {
			manager.registerListener(this, counter, SensorManager.SENSOR_DELAY_UI);
		} else {
			stepsView.setText("No step counter on this device.");
		}
	}

	/**
	 * The listener is added in onResume and removed here, so the sensor is used only while the
	 * screen is visible.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The baseline survives pause and resume, so steps taken while paused show up with the
		// next reading.
		if (firstCount < 0) {
			firstCount = event.values[0];
		}
		// For example, a first reading of 1200 and a later one of 1215 shows 15.
		stepsView.setText(String.valueOf((int) (event.values[0] - firstCount)));
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
