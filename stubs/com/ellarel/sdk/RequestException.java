// Stand-in for the Ellarel ad network SDK (RequestException).
package com.ellarel.sdk;

public class RequestException extends Exception {

	public RequestException(String message) {
		super(message);
	}
}
