package com.ons.bellareader;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.epub.EpubReader;

// Shows the book at bookurl (else the url extra), at page pageno, in font size fontsize.
public class EpubReaderMain extends Activity {

	public static String bookurl;
	WebView pageView;
	Book book;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageView = new WebView(this);
		pageView.getSettings().setDefaultFontSize(getIntent().getIntExtra("fontsize", 15));
		setContentView(pageView);
		String path = bookurl != null ? bookurl : getIntent().getStringExtra("url");
		try {
			InputStream in = path.contains("://") ? new URL(path).openStream() : new FileInputStream(path);
			book = new EpubReader().readEpub(in);
			in.close();
			setTitle(book.getTitle());
			int page = Math.min(getIntent().getIntExtra("pageno", 0), book.getSpine().size() - 1);
			String html = new String(book.getSpine().getResource(page).getData(), "UTF-8");
			pageView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
		} catch (Exception e) {
			pageView.loadData("The book can't be read.", "text/plain", "UTF-8");
		}
	}
}
