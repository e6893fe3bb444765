// Replacement for ksoap2's AndroidHttpTransport: posts the envelope over HTTP and reads the answer.
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

public class AndroidHttpTransport {

	private final String url;

	public AndroidHttpTransport(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapEnvelope envelope) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("SOAPAction", soapAction);
		connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
		OutputStream os = connection.getOutputStream();
		os.write(envelope.toXml().getBytes("UTF-8"));
		os.close();
		// Any status from 400 throws here; ksoap2 still parses the SOAP fault of a 500 answer.
		if (connection.getResponseCode() >= 400) {
			throw new IOException("HTTP " + connection.getResponseCode());
		}
		InputStream is = connection.getInputStream();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		envelope.parseBody(factory.newDocumentBuilder().parse(is));
		is.close();
	}
}
