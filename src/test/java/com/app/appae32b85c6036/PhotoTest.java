/*
 * Robolectric tests for the activity's photo, file-picker, chat-upload, camera and barcode
 * bridges, each checking the intents started and the JavaScript URL last loaded into
 * MyPhoneGapActivity.cwv. Results are fed back with receiveResult on the same intents the activity
 * started, so request codes and actions line up. The Gallery provider stands in for the media
 * store so content URIs resolve to file paths. A local TestServer on port 80 answers the SOAP
 * upload. The photo helper writes JPEGs whose pixels and EXIF orientation disagree, so the
 * rotation code has something to turn.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ons.barcodeUI.SimpleScannerActivity;
import com.ons.chat.Option;
import com.ons.chat.OptionforCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	MyPhoneGapActivity app;

	@Before
	public void startApp() {
		app = App.start();
	}

	/**
	 * Writes a blank JPEG of the given size into the app's files directory, then stamps the EXIF
	 * orientation tag afterwards, because compress writes no such tag.
	 */
	private File photo(String name, int width, int height, int exifOrientation) throws Exception {
		File file = new File(app.getFilesDir(), name);
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		ExifInterface exif = new ExifInterface(file.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(exifOrientation));
		exif.saveAttributes();
		return file;
	}

	@Test
	public void formFilePickerTakesAPhotoOrPicksOne() {
		app.customFormBuilderGetfile(111);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Item 1 must open the gallery picker under the caller's request code 111 and set picCheck
		// to 2; item 0 opens the camera with picCheck 1, and item 2 resets picCheck to 0.
		shadowOf(dialog).clickOnItem(1);
		ShadowActivity.IntentForResult gallery = shadowOf(app).getNextStartedActivityForResult();
		assertEquals(111, gallery.requestCode);
		assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
		assertEquals(2, app.picCheck);
		// Registers Gallery under the "media" authority so the picked content URI resolves; for
		// ".../media/3" it yields "/sdcard/DCIM/3.jpg", which the page must receive in double
		// quotes.
		Robolectric.setupContentProvider(Gallery.class, "media");
		shadowOf(app).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/3")));
		assertEquals("javascript:setFilePath(\"/sdcard/DCIM/3.jpg\")", App.lastUrl(MyPhoneGapActivity.cwv));

		app.customFormBuilderGetfile(111);
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
		ShadowActivity.IntentForResult camera = shadowOf(app).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(1, app.picCheck);

		app.customFormBuilderGetfile(111);
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
		assertEquals(0, app.picCheck);
	}

	// The gallery's media store: each image's file path.
	public static class Gallery extends android.content.ContentProvider {
		@Override
		public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			cursor.addRow(new Object[] { "/sdcard/DCIM/" + uri.getLastPathSegment() + ".jpg" });
			return cursor;
		}

		@Override
		public boolean onCreate() {
			// Returning true marks the provider as loaded; the write methods below do nothing.
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, android.content.ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void rotatedPhotosAreTurnedAndScaled() throws Exception {
		File wide = photo("wide.jpg", 400, 200, ExifInterface.ORIENTATION_ROTATE_90);
		app.CheckIamgeOrientation("file:" + wide.getPath());
		Bitmap turned = BitmapFactory.decodeFile(wide.getPath());
		// Rotating 400x200 by 90 gives 200x400, then scaling the long side to 255 gives
		// 200*255/400 = 127.5, hence a width of 128 give or take one.
		assertEquals(255, turned.getHeight());
		assertEquals(128, turned.getWidth(), 1);
		// The same rotation must apply to a .jfif file, not only .jpg.
		File other = photo("wide.jfif", 400, 200, ExifInterface.ORIENTATION_ROTATE_90);
		app.CheckIamgeOrientation("file:" + other.getPath());
		assertEquals(255, BitmapFactory.decodeFile(other.getPath()).getHeight());

		File upright = photo("upright.jpg", 200, 400, ExifInterface.ORIENTATION_NORMAL);
		long before = upright.length();
		assertEquals("file:" + upright.getPath(), app.CheckIamgeOrientation("file:" + upright.getPath()));
		// An upright photo must come back under its own path with the file length unchanged,
		// meaning it was not rewritten.
		assertEquals(before, upright.length());
	}

	@Test
	public void aChatPhotoIsPickedAndUploaded() throws Exception {
		// Fixes the device id so the upload body can be checked for <uuid>dev42</uuid>.
		android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "dev42");
		app.openOptionActivity();
		ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
		assertEquals(1234, started.requestCode);
		Option option = Robolectric.buildActivity(Option.class, started.intent).setup().get();
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		Uri picked = Uri.parse("content://media/external/images/media/5");
		// Registers real JPEG bytes under the picked URI so Option can open it through the content
		// resolver.
		shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
		shadowOf(option).receiveResult(shadowOf(option).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
		assertTrue(option.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(option).getResultCode());
		// The result reaching the main activity carries no data, yet the page must get the picked
		// URI, so the URI travels outside that result intent.
		shadowOf(app).receiveResult(started.intent, Activity.RESULT_OK, null);
		assertEquals("javascript:loadImage('content://media/external/images/media/5')", App.lastUrl(MyPhoneGapActivity.cwv));
		assertTrue(app.checkImageValue());

		// Listens on port 80 and answers the SOAP path with an uploadpicResponse;
		// try-with-resources closes the server even when an assertion fails.
		try (TestServer soap = new TestServer(80)) {
			soap.answer("/services/utility-soap/", "<?xml version=\"1.0\"?><v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\">"
					+ "<v:Body><n0:uploadpicResponse xmlns:n0=\"x\"><return>uploaded</return></n0:uploadpicResponse></v:Body></v:Envelope>");
			app.updatePhoto(true);
			TestServer.Request sent = soap.request("/services/utility-soap/");
			assertTrue(sent.text().contains("<n0:uploadpic"));
			assertTrue(sent.text().contains("<uuid>dev42</uuid>"));
			assertEquals("javascript:loadChatRoomAfterImageUpdate(true)", App.lastUrl(MyPhoneGapActivity.cwv));
		}
	}

	@Test
	public void recorderOpensTheCamera() {
		app.Recorder();
		Intent recorder = App.nextStarted(app);
		assertEquals(OptionforCamera.class.getName(), recorder.getComponent().getClassName());
		OptionforCamera camera = Robolectric.buildActivity(OptionforCamera.class, recorder).setup().get();
		Intent chooser = shadowOf(camera).getNextStartedActivityForResult().intent;
		// The camera screen must start a chooser whose wrapped EXTRA_INTENT is an image capture.
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
	}

	@Test
	public void aScannedBarcodeReachesThePageEscaped() throws Exception {
		app.callBarCodeReader();
		ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
		assertEquals(9, started.requestCode);
		SimpleScannerActivity scanner = Robolectric.buildActivity(SimpleScannerActivity.class, started.intent).setup().get();
		// Encodes text containing double quotes, so the test also checks the escaping on the way
		// to the page.
		BitMatrix matrix = new QRCodeWriter().encode("say \"hi\"", BarcodeFormat.QR_CODE, 200, 200);
		Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 200; x++) {
			for (int y = 0; y < 200; y++) {
				picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
			}
		}
		Intent camera = shadowOf(scanner).getNextStartedActivityForResult().intent;
		// The drawn QR bitmap is returned as the camera's "data" extra, which the scanner must
		// decode.
		shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
		Intent scanned = shadowOf(scanner).getResultIntent();
		assertEquals("QR_CODE", scanned.getStringExtra("BarFormat"));
		shadowOf(app).receiveResult(started.intent, Activity.RESULT_OK, scanned);
		// The scanned text's quotes must arrive backslash-escaped, followed by the format name as
		// a second string argument.
		assertEquals("javascript:getBarCodeText(\"say \\\"hi\\\"\", \"QR_CODE\")", App.lastUrl(MyPhoneGapActivity.cwv));
		assertFalse(scanned.getStringExtra("BarResult").isEmpty());
	}
}
