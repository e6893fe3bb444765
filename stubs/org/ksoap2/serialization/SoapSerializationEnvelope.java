// Replacement for ksoap2's SoapSerializationEnvelope.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {

	/**
	 * Ignored here, unlike in ksoap2.
	 */
	public boolean dotNet;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	// The first value of the answer's element, as ksoap2 returns it.
	public Object getResponse() {
		SoapObject in = (SoapObject) bodyIn;
		return in.getPropertyCount() == 0 ? null : in.getProperty(0);
	}
}
