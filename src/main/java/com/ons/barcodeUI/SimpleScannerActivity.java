/*
 * Asks the camera app for a picture. In onActivityResult it decodes the returned thumbnail with
 * ZXing and returns the text and format as BarResult and BarFormat. A cancelled picture or a
 * failed decode returns RESULT_CANCELED.
 */
package com.ons.barcodeUI;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

// Scans a barcode: takes a picture with the camera and decodes it; returns BarResult and BarFormat.
public class SimpleScannerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Set first, so every path that does not decode a code reports a cancel.
		setResult(RESULT_CANCELED);
		if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
			// Without an output file, ACTION_IMAGE_CAPTURE returns only a small bitmap under the
			// data key.
			Bitmap bitmap = (Bitmap) data.getExtras().get("data");
			try {
				// The ARGB pixels are read row by row with a stride equal to the width, which is
				// the layout RGBLuminanceSource expects.
				int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
				bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
				// If no code is found, decode throws and the catch leaves the cancel result in
				// place.
				Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
						new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
				setResult(RESULT_OK, new Intent().putExtra("BarResult", result.getText())
						.putExtra("BarFormat", result.getBarcodeFormat().toString()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		finish();
	}
}
