/*
 * Robolectric tests that drive the activity's upload and download methods against a local
 * TestServer and check both what reaches the server and which javascript: URL the app loads back
 * into its web view. Each test gets a fresh server and an app whose config points its server
 * address at that server, and the server is stopped after each test. Helpers write small files
 * into the app's files folder for upload. Results are checked only after App.await sees the
 * expected request or page, so no test depends on a call having finished when it returns.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {

	TestServer server;
	MyPhoneGapActivity app;

	@Before
	public void startAppWithALocalServer() throws Exception {
		server = new TestServer();
		// Points the app's server at this test's server; every path checked below is looked up in
		// server.requests.
		app = App.start(App.config("servernameappy", "127.0.0", "reseller", server.reseller()));
	}

	@After
	public void stopServer() {
		server.close();
	}

	/**
	 * Writes content as UTF-8 into the app's files folder and returns the file, whose path the
	 * upload methods take; a file of the same name is overwritten.
	 */
	private File file(String name, String content) throws Exception {
		File file = new File(app.getFilesDir(), name);
		FileOutputStream out = new FileOutputStream(file);
		out.write(content.getBytes("UTF-8"));
		out.close();
		return file;
	}

	/**
	 * Waits until a request for path has arrived, then looks it up again, because the condition's
	 * own result is not kept.
	 */
	private TestServer.Request awaitRequest(final String path) throws Exception {
		App.await(() -> server.request(path) != null);
		return server.request(path);
	}

	/**
	 * Waits until the web view's last loaded URL equals call exactly, so the expected javascript:
	 * string must match character for character or the wait never ends.
	 */
	private void awaitPage(final String call) throws Exception {
		App.await(() -> call.equals(App.lastUrl(MyPhoneGapActivity.cwv)));
	}

	@Test
	public void formFilesAreMailed() throws Exception {
		// Two paths joined by a comma; the second file's body is expected in the mail request, so
		// both files must be sent.
		String paths = file("a.txt", "first file").getPath() + "," + file("b.txt", "second file").getPath();
		app.uploadMultipleFiles("ae32b85c6036", "7", "me@mail.test", "Subject", "2", "Contact", "data", "labels", paths, "text", "Heading", "My App");
		awaitPage("javascript:sendOnServerSuccess();");
		TestServer.Request sent = server.request("/formbuilder/send-custom-mail-template");
		// The first file's multipart part is expected under the name uploadedfile0.
		assertTrue(sent.text().contains("name=\"uploadedfile0\""));
		assertTrue(sent.text().contains("second file"));
	}

	@Test
	public void registrationIsSavedAndItsAnswerReachesThePage() throws Exception {
		// The body set here is expected back, quoted, inside the successFileuploaded callback.
		server.answer("/appuser/user-registration-save", "registered");
		app.uploadMultipleFilesRegister("ae32b85c6036", "Ann", "ann@mail.test", "pw", "555", "1", file("cv.txt", "my cv").getPath(), "d", "l", "t", "1");
		awaitPage("javascript:successFileuploaded('registered');");
		assertTrue(server.request("/appuser/user-registration-save").text().contains("my cv"));
	}

	@Test
	public void appointmentsAreSent() throws Exception {
		app.uploadMultipleFilesAppointment("ae32b85c6036", "9", "Haircut", "owner@mail.test", "2026-12-24", "10:00", "Ann", "ann@mail.test",
				"555", "none", "2026-12-24", "android", "dev1", "tok1", "labels", "types", "1", "1", file("note.txt", "note").getPath());
		TestServer.Request sent = awaitRequest("/formbuilder/send-appointment-custom");
		assertTrue(sent.text().contains("owner@mail.test"));
		// Only the start of the callback is checked, because the quoted text is whatever the app
		// passes along; this path has no answer set, so the server replies 404.
		App.await(() -> App.lastUrl(MyPhoneGapActivity.cwv).startsWith("javascript:appointementDataSendSuccess('"));
	}

	@Test
	public void directoryListingsAreSavedWithTheirImages() throws Exception {
		// 34 string arguments, all "x" except the three set below; index 31 carries a file: URI
		// whose bytes must reach the server as part imageupload0, and index 32 holds the text
		// "null".
		String[] fields = new String[34];
		java.util.Arrays.fill(fields, "x");
		fields[30] = "12";
		fields[31] = "file:" + file("shop.jpg", "jpeg bytes").getPath();
		fields[32] = "null";
		app.uploadMultipleFilesDirectory(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8], fields[9],
				fields[10], fields[11], fields[12], fields[13], fields[14], fields[15], fields[16], fields[17], fields[18], fields[19], fields[20],
				fields[21], fields[22], fields[23], fields[24], fields[25], fields[26], fields[27], fields[28], fields[29], fields[30], fields[31],
				fields[32], fields[33]);
		awaitPage("javascript:successFormSubmitDir();");
		TestServer.Request sent = server.request("/directory/save-mobile-listing");
		assertTrue(sent.text().contains("name=\"imageupload0\""));
		assertTrue(sent.text().contains("jpeg bytes"));
	}

	@Test
	public void profileSettingsAnswerByWhatTheServerSays() throws Exception {
		// First call: with an image file the page gets 'success' followed by the server's answer,
		// here an image address.
		server.answer("/directory/directory-setting", "http://img.test/me.jpg");
		app.SaveSettingProfileDirecotory("ae32b85c6036", "Ann", "Main St", "ann@mail.test", "file:" + file("me.jpg", "face").getPath());
		awaitPage("javascript:successFormSaveProfile('success','http://img.test/me.jpg');");
		assertTrue(server.request("/directory/directory-setting").text().contains("face"));

		// Second call: an empty image argument gives 'local_imageURI_exist' instead, followed by
		// the new answer 'saved'.
		server.answer("/directory/directory-setting", "saved");
		app.SaveSettingProfileDirecotory("ae32b85c6036", "Ann", "Main St", "ann@mail.test", "");
		awaitPage("javascript:successFormSaveProfile('local_imageURI_exist','saved');");
	}

	@Test
	public void serviceRequestsOfBothFormsAreSent() throws Exception {
		server.answer("/directory/insert-list-form-bulder", "ok");
		// Twelve-argument form; the request body must contain the description text.
		app.SaverequestserviceDirecotory("ae32b85c6036", "owner@mail.test", "3", "4", "5", "Ann", "555", "Main St", "100", "Fix it", "", "");
		awaitPage("javascript:sendSuccessServiceRequest('ok')");
		assertTrue(server.request("/directory/insert-list-form-bulder").text().contains("Fix it"));

		// request(path) returns the first match, so without clearing, the second lookup would find
		// the first call's body.
		server.requests.clear();
		server.answer("/directory/insert-list-form-bulder", "ok2");
		// Fourteen-argument form; its last value must reach the server too.
		app.SaverequestserviceDirecotory("ae32b85c6036", "owner@mail.test", "3", "4", "5", "Ann", "555", "Main St", "100", "Paint", "", "", "My App", "Services");
		awaitPage("javascript:sendSuccessServiceRequest('ok2')");
		assertTrue(server.request("/directory/insert-list-form-bulder").text().contains("Services"));
	}

	@Test
	public void anUnreachableServerStillAnswersThePage() throws Exception {
		// The server is stopped before the upload, yet the same success callback is still expected
		// on the page.
		server.close();
		app.uploadMultipleFiles("ae32b85c6036", "7", "me@mail.test", "Subject", "1", "Contact", "data", "labels", file("a.txt", "x").getPath(),
				"text", "Heading", "My App");
		awaitPage("javascript:sendOnServerSuccess();");
	}

	@Test
	public void aNewConfigIsDownloadedAndRead() throws Exception {
		// Serves a config equal to the current one but with a different appId; the app is expected
		// to fetch it from the given URL and put the new id into the static AppId.
		server.answer("/config/appypie.xml", App.config("servernameappy", "127.0.0", "reseller", server.reseller(), "appId", "fedcba987654"));
		app.updateApplicationXML(server.url("/config/appypie.xml"));
		App.await(() -> "fedcba987654".equals(MyPhoneGapActivity.AppId));
	}

	@Test
	public void headerAndBackgroundImagesAreDownloaded() throws Exception {
		server.answer("/header.jpg", "header");
		server.answer("/bg.jpg", "background");
		// Turns the default config into one with an image navigation bar and a custom background,
		// and inserts header and background image addresses in two sizes each before the closing
		// tag; /header980.jpg has no answer and gets 404.
		String xml = App.config("servernameappy", "127.0.0", "reseller", server.reseller(), "backgroundType", "custom_image")
				.replace("<navigationBarType>color</navigationBarType>", "<navigationBarType>image</navigationBarType>")
				.replace("<appBackground>#fff</appBackground>", "<appBackground>" + server.url("/bg.jpg") + "</appBackground>")
				.replace("</appypie>", "<customHeaderImage><header_320_44>" + server.url("/header.jpg") + "</header_320_44>"
						+ "<header_980_88>" + server.url("/header980.jpg") + "</header_980_88></customHeaderImage>"
						+ "<customBackgroundImage><appBackground>" + server.url("/bg.jpg") + "</appBackground>"
						+ "<appIpadBackground>" + server.url("/bg.jpg") + "</appIpadBackground></customBackgroundImage></appypie>");
		App.start(xml);
		final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		// Waits for both saved addresses; the downloaded files are then checked by their length.
		App.await(() -> prefs.contains("ImgURl_Port") && prefs.contains("AppImgURl_Port"));
		assertEquals(server.url("/header.jpg"), prefs.getString("ImgURl_Port", null));
		assertEquals(server.url("/bg.jpg"), prefs.getString("AppImgURl_Port", null));
		File folder = new File(Environment.getExternalStorageDirectory(), "My App");
		// Expected lengths are the UTF-8 byte counts of the served bodies: "header" is 6 bytes and
		// "background" is 10.
		assertEquals(6, new File(folder, "header_port_img.jpg").length());
		assertEquals(10, new File(folder, "appbg_port_img.jpg").length());

		// A phone 1080 pixels wide takes the 980 header.
		RuntimeEnvironment.setQualifiers("w1080dp-h1920dp");
		// Clears the saved addresses so the wait below is met by the second start and not by
		// values left from the first.
		prefs.edit().clear().commit();
		App.start(xml);
		App.await(() -> prefs.contains("ImgURl_Port"));
		// Only the saved address is checked here, since a download of the 980 image would get 404.
		assertEquals(server.url("/header980.jpg"), prefs.getString("ImgURl_Port", null));
	}
}
