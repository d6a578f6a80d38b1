// Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (not served by the registry): the SOAP version and the
// outgoing/incoming bodies that transport.HttpTransportSE writes and fills.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
