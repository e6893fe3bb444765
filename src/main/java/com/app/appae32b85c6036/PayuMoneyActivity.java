/*
 * Reads the payment fields from intent extras, signs them with a SHA-512 hash of a pipe-joined
 * string that ends with the salt, and POSTs the URL-encoded form to baseUrl in the inherited web
 * view.
 */
package com.app.appae32b85c6036;

import android.net.Uri;

import java.security.MessageDigest;

// Posts the PayU payment form (with its SHA-512 hash) to baseUrl in a web view.
public class PayuMoneyActivity extends PdfView {

	@Override
	void showPage() {
		String key = extra("key"), txnid = extra("orderid"), amount = extra("amount"), productinfo = extra("appId");
		String firstname = extra("firstName"), email = extra("email");
		// The field order and separators must match what the receiving server hashes; the salt
		// goes into the hash but is not sent in the form.
		String hash = sha512(key + "|" + txnid + "|" + amount + "|" + productinfo + "|" + firstname + "|" + email
				+ "|||||||||||" + extra("salt"));
		// The hash is hex, so it is the one field that needs no encoding.
		String form = "key=" + Uri.encode(key) + "&txnid=" + Uri.encode(txnid) + "&amount=" + Uri.encode(amount)
				+ "&productinfo=" + Uri.encode(productinfo) + "&firstname=" + Uri.encode(firstname)
				+ "&lastname=" + Uri.encode(extra("lastName")) + "&email=" + Uri.encode(email)
				+ "&phone=" + Uri.encode(extra("mobile")) + "&hash=" + hash;
		webView.postUrl(extra("baseUrl"), form.getBytes());
	}

	/**
	 * Missing extras become empty strings, so neither the hash nor the form ever contains the text
	 * null.
	 */
	private String extra(String name) {
		String value = getIntent().getStringExtra(name);
		return value != null ? value : "";
	}

	static String sha512(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes("UTF-8"))) {
				// Writes two lowercase hex digits per byte, so the 64-byte digest becomes 128
				// characters.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
