// Replacement for ksoap2's SoapEnvelope: the SOAP 1.1 envelope, written and read as XML.
package org.ksoap2;

import org.ksoap2.serialization.SoapObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapEnvelope {

	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public Object bodyIn;
	public Object bodyOut;
	public int version;

	public SoapEnvelope(int version) {
		this.version = version;
	}

	public String toXml() {
		SoapObject out = (SoapObject) bodyOut;
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		xml.append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Body>");
		xml.append("<n0:").append(out.getName()).append(" xmlns:n0=\"").append(escape(out.getNamespace())).append("\">");
		for (int i = 0; i < out.getPropertyCount(); i++) {
			Object value = out.getProperty(i);
			xml.append('<').append(out.getPropertyName(i)).append('>');
			xml.append(value == null ? "" : escape(value.toString()));
			xml.append("</").append(out.getPropertyName(i)).append('>');
		}
		xml.append("</n0:").append(out.getName()).append("></v:Body></v:Envelope>");
		return xml.toString();
	}

	// Reads the answer's Body: its first element becomes bodyIn, as a SoapObject of its children's texts.
	public void parseBody(Document doc) {
		// A SOAP Fault is read here like any answer, while ksoap2 turns it into a SoapFault that
		// getResponse throws.
		Node body = doc.getElementsByTagNameNS(ENV, "Body").item(0);
		for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				SoapObject in = new SoapObject(n.getNamespaceURI(), n.getLocalName());
				for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
					if (c instanceof Element) {
						in.addProperty(c.getLocalName(), c.getTextContent());
					}
				}
				// Children are kept only as text, while ksoap2 builds nested SoapObjects and
				// SoapPrimitives.
				bodyIn = in;
				return;
			}
		}
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
