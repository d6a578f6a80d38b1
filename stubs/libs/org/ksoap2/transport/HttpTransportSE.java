// Stand-in for ksoap2-android's org.ksoap2.transport.HttpTransportSE (not served by the registry): posts the
// envelope's bodyOut as a SOAP 1.1 request over HttpURLConnection and parses the reply's first Body element into
// bodyIn. Connection failures and timeouts throw from HttpURLConnection; a SOAP fault or a non-2xx status throws
// an IOException.
package org.ksoap2.transport;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

public class HttpTransportSE {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    private final String url;
    private final int timeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        boolean dotNet = envelope instanceof SoapSerializationEnvelope && ((SoapSerializationEnvelope) envelope).dotNet;
        // The SOAP 1.1 envelope namespace is written whatever version the envelope holds, while
        // ksoap2 picks its namespaces from the version given to SoapEnvelope.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><v:Envelope xmlns:i=\"")
                .append(XSI).append("\" xmlns:v=\"").append(SoapEnvelope.ENV).append("\"><v:Header /><v:Body>");
        SoapObject body = (SoapObject) envelope.bodyOut;
        String tag = dotNet ? body.getName() : "n0:" + body.getName();
        sb.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(escape(body.getNamespace())).append("\">");
        for (int i = 0; i < body.getPropertyCount(); i++) {
            PropertyInfo p = body.getPropertyInfo(i);
            writeElement(sb, p.name, p.getValue());
        }
        sb.append("</").append(tag).append("></v:Body></v:Envelope>");
        byte[] request = sb.toString().getBytes(StandardCharsets.UTF_8);

        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            conn.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            conn.setFixedLengthStreamingMode(request.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(request);
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
            try {
                envelope.bodyIn = parseBody(in);
            } catch (XmlPullParserException e) {
                if (code / 100 != 2) throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
                throw e;
            } finally {
                in.close();
            }
            if (code / 100 != 2) throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
        } finally {
            conn.disconnect();
        }
    }

    private static void writeElement(StringBuilder sb, String name, Object value) {
        if (value == null) {
            sb.append('<').append(name).append(" i:null=\"true\" />");
            return;
        }
        // Elements carry no i:type attribute here, while ksoap2 writes one for each property
        // unless the envelope's implicitTypes is set.
        sb.append('<').append(name).append('>');
        if (value instanceof KvmSerializable) {
            KvmSerializable k = (KvmSerializable) value;
            for (int i = 0; i < k.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                k.getPropertyInfo(i, new Hashtable(), info);
                writeElement(sb, info.name, k.getProperty(i));
            }
        } else {
            sb.append(escape(value.toString()));
        }
        sb.append("</").append(name).append('>');
    }

    private static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\r': sb.append("&#13;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Body -> first element, as a SoapObject; a Fault throws. */
    private static Object parseBody(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser p = Xml.newPullParser();
        p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        p.setInput(in, null);
        while (p.next() != XmlPullParser.END_DOCUMENT) {
            if (p.getEventType() == XmlPullParser.START_TAG && "Body".equals(p.getName())
                    && SoapEnvelope.ENV.equals(p.getNamespace())) {
                if (p.nextTag() != XmlPullParser.START_TAG) break;
                Object body = parseElement(p);
                if ("Fault".equals(p.getName()) && SoapEnvelope.ENV.equals(p.getNamespace())) {
                    SoapObject fault = (SoapObject) body;
                    StringBuilder msg = new StringBuilder("SOAP fault");
                    for (int i = 0; i < fault.getPropertyCount(); i++) {
                        if ("faultstring".equals(fault.getPropertyInfo(i).name)) msg.append(": ").append(fault.getProperty(i));
                    }
                    // A fault throws at this point, whereas ksoap2 parses it into a SoapFault kept
                    // in bodyIn, which getResponse then throws.
                    throw new IOException(msg.toString());
                }
                return body instanceof SoapObject ? body : new SoapObject(p.getNamespace(), p.getName());
            }
        }
        throw new XmlPullParserException("no SOAP Body in the reply");
    }

    /** At a START_TAG: returns its text, or a SoapObject when it has child elements; leaves the parser on its END_TAG. */
    private static Object parseElement(XmlPullParser p) throws XmlPullParserException, IOException {
        SoapObject obj = null;
        String ns = p.getNamespace(), name = p.getName();
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = p.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (obj == null) obj = new SoapObject(ns, name);
                String child = p.getName();
                obj.addProperty(child, parseElement(p));
            } else if (event == XmlPullParser.TEXT) {
                text.append(p.getText());
            }
        }
        // Text children come back as plain Strings here, where ksoap2 gives SoapPrimitive values.
        return obj != null ? obj : text.toString();
    }
}
