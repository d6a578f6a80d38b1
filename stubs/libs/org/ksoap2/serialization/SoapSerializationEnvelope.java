// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (not served by the registry).
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** Parameters are written as unprefixed children in the method's namespace, as .NET asmx services read them. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
