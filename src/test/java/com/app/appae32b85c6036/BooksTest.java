/*
 * Robolectric tests for the main activity's book and reading features: EPUB reading with
 * bookmarks, opening and unzipping books, PDF viewing inside or outside the app and by download,
 * RSS and Facebook feed pages, and the pedometer. Each test starts the app fresh and writes its
 * EPUB files into a uniquely named directory that is emptied afterwards. It follows the app by
 * building each started intent into its activity.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.newpedometer.Pedometer;
import com.ons.bellareader.EpubReaderMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import nl.siegmann.epublib.domain.Author;
import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.epub.EpubWriter;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {

	MyPhoneGapActivity app;
	File shelf;

	@Before
	public void startApp() {
		app = App.start();
		// The reader's book path is static, so it is cleared to keep one test's book from leaking
		// into the next.
		EpubReaderMain.bookurl = null;
		// EbookViewer reads a page's book link as "/mnt/sdcard" + the link after its first 16 characters.
		shelf = new File("/mnt/sdcard-booktest-" + System.nanoTime());
		// The nano-time suffix gives each test its own directory under the required /mnt/sdcard
		// prefix.
		shelf.mkdirs();
	}

	@After
	public void emptyShelf() {
		// Files go first, because a directory deletes only once it is empty.
		for (File book : shelf.listFiles()) {
			book.delete();
		}
		shelf.delete();
	}

	/**
	 * Writes a two-chapter EPUB titled "Two Chapters" by Ada Writer, so pages can be told apart by
	 * their chapter text.
	 */
	private File epub(String name) throws Exception {
		Book book = new Book();
		book.getMetadata().addTitle("Two Chapters");
		book.getMetadata().addAuthor(new Author("Ada", "Writer"));
		book.addSection("One", new Resource("<html><body><p>First chapter</p></body></html>".getBytes("UTF-8"), "one.html"));
		book.addSection("Two", new Resource("<html><body><p>Second chapter</p></body></html>".getBytes("UTF-8"), "two.html"));
		File file = new File(shelf, name);
		FileOutputStream out = new FileOutputStream(file);
		new EpubWriter().write(book, out);
		out.close();
		return file;
	}

	private static String link(File book) {
		return "file:///storage/" + book.getPath().substring("/mnt/sdcard".length());
	}

	// The reader's page: the first view of its layout, above the Previous and Next buttons.
	private static WebView pageView(android.app.Activity reader) {
		return (WebView) ((ViewGroup) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	// The reader reads the book off the UI thread, then shows the page.
	private static String pageShown(android.app.Activity reader) throws Exception {
		App.await(() -> shadowOf(pageView(reader)).getLastLoadDataWithBaseURL() != null);
		return shadowOf(pageView(reader)).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * A book with no saved place opens at its first chapter with the default font size 15. The
	 * author name is expected to match the book's metadata.
	 */
	@Test
	public void anUnknownBookOpensFreshWithItsAuthor() throws Exception {
		File book = epub("fresh.epub");
		app.EbookViewer(link(book), "info", "page author", "Two Chapters");
		Intent open = App.nextStarted(app);
		assertEquals("Ada Writer", open.getStringExtra("authorname"));
		assertEquals(15, open.getIntExtra("fontsize", 0));
		assertEquals(book.getPath(), EpubReaderMain.bookurl);
		EpubReaderMain reader = Robolectric.buildActivity(EpubReaderMain.class, open).setup().get();
		assertTrue(pageShown(reader).contains("First chapter"));
	}

	@Test
	public void theReaderTurnsPagesAndKeepsItsPlaceAsTheBookmark() throws Exception {
		File book = epub("marked.epub");
		app.EbookViewer(link(book), "info", "", "Two Chapters");
		// In the row under the page, button 1 goes forward and button 0 goes back.
		ActivityController<EpubReaderMain> first = Robolectric.buildActivity(EpubReaderMain.class, App.nextStarted(app)).setup();
		ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) first.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
		assertTrue(pageShown(first.get()).contains("First chapter"));
		buttons.getChildAt(1).performClick();
		assertTrue(pageShown(first.get()).contains("Second chapter"));
		buttons.getChildAt(0).performClick();
		assertTrue(pageShown(first.get()).contains("First chapter"));
		buttons.getChildAt(1).performClick();
		// Scrolling and then closing the reader saves its place. Reopening the same title starts
		// as "Bookmark" on the second chapter and restores the 40 px scroll once the page finishes
		// loading.
		pageView(first.get()).scrollTo(0, 40);
		first.pause().stop().destroy();

		app.EbookViewer(link(book), "info", "", "Two Chapters");
		Intent open = App.nextStarted(app);
		assertEquals("Bookmark", open.getStringExtra("activityName"));
		assertEquals(15, open.getIntExtra("fontsize", 0));
		EpubReaderMain reader = Robolectric.buildActivity(EpubReaderMain.class, open).setup().get();
		WebView page = pageView(reader);
		assertTrue(pageShown(reader).contains("Second chapter"));
		assertEquals(15, page.getSettings().getDefaultFontSize());
		shadowOf(page).getWebViewClient().onPageFinished(page, null);
		assertEquals(40, page.getScrollY());

		// Deleting the bookmark by title makes the next open start at the first chapter again.
		app.deleteBookMark("Two Chapters");
		app.EbookViewer(link(book), "info", "", "Two Chapters");
		assertTrue(pageShown(Robolectric.buildActivity(EpubReaderMain.class, App.nextStarted(app)).setup().get()).contains("First chapter"));
	}

	@Test
	public void booksOpenAndUnzip() throws Exception {
		File book = epub("open.epub");
		// openBook goes through EpubBook, which then starts the reader on the same book.
		app.openBook(book.getPath());
		Intent epubBook = App.nextStarted(app);
		EpubBook opener = Robolectric.buildActivity(EpubBook.class, epubBook).setup().get();
		Intent read = shadowOf(opener).getNextStartedActivity();
		assertEquals(EpubReaderMain.class.getName(), read.getComponent().getClassName());
		assertTrue(pageShown(Robolectric.buildActivity(EpubReaderMain.class, read).setup().get()).contains("First chapter"));

		// downloadUnzip extracts the book into Downloads/<name> on external storage. The exact
		// mimetype text and container.xml show the zip layout came out intact.
		app.downloadUnzip(book.getPath(), "open");
		File unzipped = new File(Environment.getExternalStorageDirectory(), "Downloads/open");
		assertEquals("application/epub+zip", new String(Files.readAllBytes(new File(unzipped, "mimetype").toPath()), "UTF-8"));
		assertTrue(new File(unzipped, "META-INF/container.xml").exists());
	}

	@Test
	public void pdfsOpenOutsideOrInside() throws Exception {
		// A link ending in "@@@@@true" with YES goes to an outside viewer as a PDF, with the
		// suffix removed from the data URI.
		app.goToPdfReader("http://docs.test/menu.pdf@@@@@true", "YES");
		Intent outside = App.nextStarted(app);
		assertEquals(Uri.parse("http://docs.test/menu.pdf"), outside.getData());
		assertEquals("application/pdf", outside.getType());

		// With activity checking on, no installed app takes the PDF intent, so a toast is expected
		// instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		app.goToPdfReader("http://docs.test/menu.pdf", "YES");
		assertEquals("No Application Available to View PDF", ShadowToast.getTextOfLatestToast());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

		// With NO, the in-app viewer loads the link URL-encoded into the Google Docs viewer
		// address.
		app.goToPdfReader("http://docs.test/menu.pdf", "NO");
		Intent inside = App.nextStarted(app);
		PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, inside).setup().get();
		assertEquals("https://docs.google.com/viewer?embedded=true&url=http%3A%2F%2Fdocs.test%2Fmenu.pdf", App.lastUrl(App.contentWebView(viewer)));

		try (TestServer server = new TestServer()) {
			server.answer("/guide.pdf", "%PDF-1.4 guide");
			// PdfUrlToaster starts a download screen that finishes and then opens the saved copy
			// as a PDF, with the server's bytes unchanged.
			app.PdfUrlToaster(server.url("/guide.pdf"));
			Intent download = App.nextStarted(app);
			DownloadFileDemo demo = Robolectric.buildActivity(DownloadFileDemo.class, download).setup().get();
			App.await(() -> demo.isFinishing());
			Intent view = shadowOf(demo).getNextStartedActivity();
			assertEquals("application/pdf", view.getType());
			assertEquals("%PDF-1.4 guide", new String(Files.readAllBytes(new File(view.getData().getPath()).toPath()), "UTF-8"));
		}
	}

	@Test
	public void rssFeedsListTheirItems() throws Exception {
		try (TestServer server = new TestServer()) {
			server.answer("/feed.xml", "<?xml version=\"1.0\"?><rss><channel><title>News</title>"
					+ "<item><title>First story</title></item><item><title>Second story</title></item></channel></rss>");
			// The channel's own title is left out, so only the two item titles are listed, in
			// order.
			app.openRssReader(server.url("/feed.xml"));
			Intent rss = App.nextStarted(app);
			com.simplerssreader.MainActivity reader = Robolectric.buildActivity(com.simplerssreader.MainActivity.class, rss).setup().get();
			final ListView list = (ListView) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0);
			App.await(() -> list.getAdapter() != null);
			assertEquals(2, list.getAdapter().getCount());
			assertEquals("First story", list.getAdapter().getItem(0));
			assertEquals("Second story", list.getAdapter().getItem(1));
		}
	}

	@Test
	public void facebookFeedPageIsShown() {
		// The Facebook page address is loaded unchanged into the feed screen's web view.
		app.getFacebookFeeds("https://m.facebook.com/shop");
		Intent feed = App.nextStarted(app);
		FacebookFeeds page = Robolectric.buildActivity(FacebookFeeds.class, feed).setup().get();
		assertEquals("https://m.facebook.com/shop", App.lastUrl(App.contentWebView(page)));
	}

	@Test
	public void pedometerCountsSteps() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
		shadowOf(sensors).addSensor(counter);
		app.startPedoMeter();
		Pedometer pedometer = Robolectric.buildActivity(Pedometer.class, App.nextStarted(app)).setup().get();
		assertTrue(shadowOf(sensors).hasListener(pedometer, counter));
		// The step counter reports a running total, so readings of 100 and then 112 show 12, the
		// difference from the first reading.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] { 100f }).build());
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] { 112f }).build());
		assertEquals("12", ((TextView) ((ViewGroup) pedometer.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
		assertFalse(pedometer.isFinishing());
	}
}
