/*
 * Loads the whole book with epublib on a background thread. Back on the UI thread, it shows spine
 * items as HTML in a WebView, with Previous and Next buttons below. page holds the index of the
 * spine item on screen, and scroll holds a one-time offset applied when the first page finishes
 * loading. onPause writes the path, page, scroll position and font size to the bookmark table.
 */
package com.ons.bellareader;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.epub.EpubReader;

// Shows the book at bookurl (else the url extra), one spine item a page, from page pageno, in font
// size fontsize, scrolled to xvalue; Previous and Next turn the page. Leaving the reader keeps the
// book's place as its bookmark.
public class EpubReaderMain extends Activity {

	/**
	 * Static, so a value set by EpubBook wins over the url extra and stays set for later openings.
	 */
	public static String bookurl;
	WebView pageView;
	Book book;
	String path;
	int page;
	/**
	 * Used once: onPageFinished scrolls to it and then resets it to 0, so later pages open at the
	 * top.
	 */
	int scroll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageView = new WebView(this);
		pageView.getSettings().setDefaultFontSize(getIntent().getIntExtra("fontsize", 15));
		scroll = getIntent().getIntExtra("xvalue", 0);
		pageView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				view.scrollTo(0, scroll);
				scroll = 0;
			}
		});
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// A height of zero with weight 1 lets the page fill the space above the buttons.
		layout.addView(pageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout buttons = new LinearLayout(this);
		addButton(buttons, "Previous", -1);
		addButton(buttons, "Next", 1);
		layout.addView(buttons);
		setContentView(layout);
		path = bookurl != null ? bookurl : getIntent().getStringExtra("url");
		// The book may be a remote address: it is read off the UI thread, then shown on it.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Book read = null;
				// The same "://" test as EpubManipulator: an address is streamed, and anything
				// else is read as a file.
				try (InputStream in = path.contains("://") ? new URL(path).openStream() : new FileInputStream(path)) {
					read = new EpubReader().readEpub(in);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// If the read failed, loaded is null; book.getTitle then throws and the catch
				// shows the error text.
				final Book loaded = read;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							book = loaded;
							setTitle(book.getTitle());
							showPage(getIntent().getIntExtra("pageno", 0));
						} catch (Exception e) {
							pageView.loadData("The book can't be read.", "text/plain", "UTF-8");
						}
					}
				});
			}
		}).start();
	}

	void showPage(int to) throws Exception {
		// Clamps the page to the spine; with 10 items, -1 becomes 0 and 12 becomes 9.
		page = Math.max(0, Math.min(to, book.getSpine().size() - 1));
		// The spine item's bytes are decoded as UTF-8 and loaded with a null base URL.
		String html = new String(book.getSpine().getResource(page).getData(), "UTF-8");
		pageView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}

	private void addButton(LinearLayout layout, String text, final int step) {
		Button button = new Button(this);
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Before the book has loaded, book is null and showPage throws, so the tap does
				// nothing.
				try {
					showPage(page + step);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		layout.addView(button);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Skipped when the book never loaded, so a book that failed to load gets no bookmark.
		if (book != null) {
			DatabaseHelperAdapterReader marks = new DatabaseHelperAdapterReader(this);
			// getScrollY is saved as xvalue, and onCreate reads xvalue back as the vertical
			// scroll.
			marks.saveBookmark(path, page, getIntent().getStringExtra("authorname"), getIntent().getStringExtra("title"),
					getIntent().getStringExtra("info"), pageView.getScrollY(), pageView.getSettings().getDefaultFontSize());
			marks.close();
		}
	}
}
