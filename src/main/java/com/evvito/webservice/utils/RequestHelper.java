/*
 * Builds SOAP 1.1 request envelopes from a method name and a map of parameters, escaping every
 * value for XML. Each map entry becomes an element named by its key, and list values become
 * repeated <string> children inside it. WebServiceUtils sends the resulting text and later uses
 * toStart and toEnd to find the <methodResult> element in the reply.
 */
package com.evvito.webservice.utils;

import com.evvito.webservice.stringutils.StringEscapeUtils;

import java.util.List;
import java.util.Map;

public class RequestHelper {

    public static String toStart(String name) {
        return "<" + name + ">";
    }

    public static String toEnd(String name) {
        return "</" + name + ">";
    }

    /**
     * Ignores name and always yields <string>, the item element used for list entries.
     */
    public static String toStringStart(String name) {
        return "<string>";
    }

    public static String toStringEnd(String name) {
        return "</string>";
    }

    public static String getParameterToXml(String methodName, Map<String, Object> map, boolean showLog) {
        StringBuffer sbf = new StringBuffer();
        StringBuffer logsb = new StringBuffer();
        logsb.append(methodName + "{");
        // Elements follow the map's iteration order. When WebServiceUtils creates the map itself,
        // it is a TreeMap, so keys come out sorted.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sbf.append(toStart(entry.getKey()));
            logsb.append(entry.getKey() + "=");
            // List values are cast unchecked to List<String>, so a non-String element throws
            // ClassCastException inside the loop. Example: key ids with [a, b] gives
            // <ids><string>a</string><string>b</string></ids>.
            if (entry.getValue() instanceof List) {
                List<String> listparams = (List) entry.getValue();
                for (String item : listparams) {
                    sbf.append(toStringStart(entry.getKey()));
                    sbf.append(String2XML(item));
                    sbf.append(toStringEnd(entry.getKey()));
                    logsb.append(item + ",");
                }
            } else {
                // String concatenation turns a null value into the text "null", which is sent as
                // the element content.
                sbf.append(String2XML("" + entry.getValue()));
                logsb.append(entry.getValue() + ";");
            }
            sbf.append(toEnd(entry.getKey()));
        }
        logsb.append("}");
        // The method element uses the tempuri.org namespace, and its name must match the service
        // operation for the reply tag lookup in WebServiceUtils to work.
        String str = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
                "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                "  <soap:Body>" +
                "    <" + methodName + " xmlns=\"http://tempuri.org/\">" +
                sbf.toString() +
                "    </" + methodName + ">" +
                "  </soap:Body>" +
                "</soap:Envelope>";
        if (showLog)
            LoggerUtil.d("SC3请求：>>>", methodName);
        return str;
    }

    private static String String2XML(String param) {
        return StringEscapeUtils.escapeXml(param);
    }

}
