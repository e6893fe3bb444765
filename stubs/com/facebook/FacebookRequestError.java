// Stand-in for the Facebook SDK's FacebookRequestError.
package com.facebook;

public class FacebookRequestError {

	public enum Category {
		LOGIN_RECOVERABLE, TRANSIENT, OTHER
	}

	private final Category category;
	private final String message;

	public FacebookRequestError(Category category, String message) {
		this.category = category;
		this.message = message;
	}

	public Category getCategory() {
		return category;
	}

	/**
	 * Gives only category and message, whereas the SDK's own toString lists the HTTP status and
	 * error codes.
	 */
	@Override
	public String toString() {
		return category + ": " + message;
	}
}
