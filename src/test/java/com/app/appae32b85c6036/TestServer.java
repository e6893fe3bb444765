/*
 * Requests are recorded in arrival order by a handler on the server's own threads, so both answers
 * and requests use collections the test thread can use at the same time. Tests set bodies with
 * answer() before the app calls, find requests with request(), build addresses with url(), and
 * stop the server with close().
 */
package com.app.appae32b85c6036;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

// Test helper: an HTTP server on 127.0.0.1 that answers each path with the body given for it
// (404 otherwise) and keeps the requests it receives.
final class TestServer implements AutoCloseable {

	static final class Request {
		final String path, soapAction;
		final byte[] body;

		Request(String path, String soapAction, byte[] body) {
			this.path = path;
			this.soapAction = soapAction;
			this.body = body;
		}

		String text() {
			// ISO-8859-1 maps each byte to one char, so a binary multipart body can be searched
			// with contains and never fails to decode.
			return new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
		}
	}

	final Map<String, byte[]> answers = Collections.synchronizedMap(new HashMap<String, byte[]>());
	final List<Request> requests = new CopyOnWriteArrayList<Request>();
	private final HttpServer server;

	TestServer() throws Exception {
		// Port 0 lets the system pick a free port; url() and reseller() read back the real one.
		this(0);
	}

	TestServer(int port) throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Reads the whole body before answering so the recorded request is complete.
			for (int read; (read = in.read(buffer)) != -1;) {
				body.write(buffer, 0, read);
			}
			String path = exchange.getRequestURI().getPath();
			requests.add(new Request(path, exchange.getRequestHeaders().getFirst("SOAPAction"), body.toByteArray()));
			byte[] answer = answers.get(path);
			// A missing answer gives 404 with length -1, which sends no body; a found answer is
			// sent with its exact length.
			exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : answer.length);
			if (answer != null) {
				OutputStream out = exchange.getResponseBody();
				out.write(answer);
				out.close();
			}
			exchange.close();
		});
		server.start();
	}

	TestServer answer(String path, String body) {
		answers.put(path, body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		return this;
	}

	String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	// The address the app's config names its server by: servernameappy "127.0.0" + "." + reseller "1:port".
	String reseller() {
		return "1:" + server.getAddress().getPort();
	}

	Request request(String path) {
		// Returns the first request for path in arrival order, or null; later requests to the same
		// path are never returned.
		for (Request request : requests) {
			if (request.path.equals(path)) {
				return request;
			}
		}
		return null;
	}

	@Override
	public void close() {
		// Stops with no grace period for exchanges still open.
		server.stop(0);
	}
}
