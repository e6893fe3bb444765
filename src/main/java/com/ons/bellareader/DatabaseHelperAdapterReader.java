/*
 * Wraps a version-1 SQLite database with a single bookmarks table. open gets the writable handle
 * that getBookStatus uses, while saveBookmark and deleteBookmarkByBookname each get their own
 * handle from the helper. saveBookmark deletes and then inserts, so each url ends with one row.
 */
package com.ons.bellareader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The reader's bookmarks: one row a book, with the page, the scroll position and the font size.
public class DatabaseHelperAdapterReader {

	public static final String TABLE = "bookmarks";
	private final SQLiteOpenHelper helper;
	/**
	 * Set only by open, so getBookStatus fails until open has been called.
	 */
	private SQLiteDatabase db;

	public DatabaseHelperAdapterReader(Context context) {
		helper = new SQLiteOpenHelper(context, "bellareader.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, page INTEGER,"
						+ " author TEXT, title TEXT, info TEXT, xvalue INTEGER, fontsize INTEGER)");
			}

			// Left empty, so a version bump keeps the existing table unchanged.
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public DatabaseHelperAdapterReader open() {
		db = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		// Closes the helper's shared database, which also closes the handle that open returned.
		helper.close();
	}

	/**
	 * Returns every column of the rows for this url; the caller must close the cursor.
	 */
	public Cursor getBookStatus(String url) {
		return db.query(TABLE, null, "url = ?", new String[] { url }, null, null, null);
	}

	// Keeps the book's place as its one bookmark row, in place of the one it had.
	public void saveBookmark(String url, int page, String author, String title, String info, int xvalue, int fontsize) {
		SQLiteDatabase db = helper.getWritableDatabase();
		// Removing the old row before inserting keeps one bookmark per url.
		db.delete(TABLE, "url = ?", new String[] { url });
		ContentValues row = new ContentValues();
		row.put("url", url);
		row.put("page", page);
		row.put("author", author);
		row.put("title", title);
		row.put("info", info);
		row.put("xvalue", xvalue);
		row.put("fontsize", fontsize);
		db.insert(TABLE, null, row);
	}

	public int deleteBookmarkByBookname(String bookname) {
		// Matches on title, not url, and returns the number of rows removed.
		return helper.getWritableDatabase().delete(TABLE, "title = ?", new String[] { bookname });
	}
}
