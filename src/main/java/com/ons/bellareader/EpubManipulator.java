/*
 * The constructor does all the work. It opens the EPUB as a URL when the path contains "://" and
 * as a file otherwise, then streams each ZIP entry into the matching file under the target folder.
 */
package com.ons.bellareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

// Unzips the EPUB at epubUrl (an address or a file path) into the folder location.
public class EpubManipulator {

	public EpubManipulator(String location, String epubUrl) throws IOException {
		File folder = new File(location);
		InputStream in = epubUrl.contains("://") ? new URL(epubUrl).openStream() : new FileInputStream(epubUrl);
		// Closing the ZipInputStream also closes the stream under it.
		try (ZipInputStream zip = new ZipInputStream(in)) {
			byte[] buffer = new byte[8192];
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
				File file = new File(folder, entry.getName());
				// Comparing canonical paths stops entries such as ../x from landing outside the
				// folder; one such entry ends the whole extraction with an IOException.
				if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
					throw new IOException("Entry outside the folder: " + entry.getName());
				}
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				// Parent folders are created here because a file entry can come before its
				// directory entry, or with no directory entry at all.
				file.getParentFile().mkdirs();
				try (FileOutputStream out = new FileOutputStream(file)) {
					for (int read; (read = zip.read(buffer)) != -1;) {
						out.write(buffer, 0, read);
					}
				}
			}
		}
	}
}
