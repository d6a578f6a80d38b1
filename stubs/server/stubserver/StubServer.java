// Stand-in for the app's back end (test-only): the front. Listens on 127.0.0.1 on the default profile's ports of
// network/Config.java, reads the SOAP 1.1 envelope of both clients (ksoap2 with SOAPAction, and WebServiceUtils'
// hand-built one without it: the method is the Body's first element), dispatches through Registry and answers
// <XResponse xmlns="http://tempuri.org/"><XResult>JSON</XResult></XResponse>. The web ports serve a plain page for
// each path and the files stored from base64 uploads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

public final class StubServer {
    public static final int[] PORTS = {6484, 6394, 6483, 6488, 6468, 6500, 6501};
    /** The SOAP services each port answers; FinanceWS is only reachable through a dynamic URL table. */
    static final Map<Integer, List<String>> SERVICES = new HashMap<>();
    static {
        SERVICES.put(6484, Arrays.asList("LoginRegisterWS", "CONSUPPLYCHAINWS", "scan", "FinanceWS"));
        SERVICES.put(6394, Arrays.asList("ACCForPhoneWS"));
        SERVICES.put(6501, Arrays.asList("PlatformControl"));
    }
    /** Marks a running server for every class loader of the JVM (Robolectric may load this class more than once). */
    private static final String RUNNING = "stubserver.running";
    private static final Gson GSON = new Gson();
    private static List<HttpServer> servers;
    static boolean log;

    private StubServer() { }

    public static void main(String[] args) throws Exception {
        log = true;
        start(false);
        System.out.println("stub server on 127.0.0.1, ports " + Arrays.toString(PORTS)
                + ": 6484 LoginRegisterWS/CONSUPPLYCHAINWS/scan .asmx, 6394 ACCForPhoneWS.asmx, 6501 PlatformControl.asmx, 6483/6488/6468/6500 pages and files");
    }

    /** Starts all ports once per JVM (daemon threads), on the address the hosts file gives the app's host names; later calls do nothing. */
    public static void start() { start(true); }

    static synchronized void start(boolean daemon) {
        if (System.getProperty(RUNNING) != null) return;
        Store.get();
        Registry.load();
        List<HttpServer> list = new ArrayList<>();
        Thread t = new Thread(() -> {
            try {
                for (int port : PORTS) {
                    HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("service.example"), port), 50);
                    s.createContext("/", StubServer::handle);
                    s.setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread w = new Thread(r, "stubserver-" + port);
                        w.setDaemon(daemon);
                        return w;
                    }));
                    s.start();
                    list.add(s);
                }
            } catch (Exception e) {
                for (HttpServer s : list) s.stop(0);
                list.clear();
                throw new IllegalStateException("stubserver: cannot listen on 127.0.0.1", e);
            }
        });
        t.setDaemon(daemon);
        Throwable[] err = new Throwable[1];
        t.setUncaughtExceptionHandler((th, e) -> err[0] = e);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (err[0] != null) throw (RuntimeException) err[0];
        servers = list;
        System.setProperty(RUNNING, "true");
    }

    /** Stops the ports this class started; start() may be called again. */
    public static synchronized void stop() {
        if (servers == null) return;
        for (HttpServer s : servers) s.stop(0);
        servers = null;
        System.clearProperty(RUNNING);
    }

    private static void handle(HttpExchange x) {
        try {
            String path = URLDecoder.decode(x.getRequestURI().getRawPath(), "UTF-8");
            String svc = path.toLowerCase().contains(".asmx") ? path.replaceAll("(?i)^.*/([^/]+)\\.asmx.*$", "$1") : null;
            if (svc != null && "POST".equals(x.getRequestMethod())) {
                List<String> allowed = SERVICES.get(x.getLocalAddress().getPort());
                String known = null;
                if (allowed != null) for (String a : allowed) if (a.equalsIgnoreCase(svc)) known = a;
                if (known == null) send(x, 404, "text/plain; charset=utf-8", ("no service " + svc + " on this port").getBytes(StandardCharsets.UTF_8));
                else soap(x, known);
            } else {
                byte[] f = Store.get().file(path);
                if (f != null) send(x, 200, URLConnection.guessContentTypeFromName(path), f);
                else send(x, 200, "text/html; charset=utf-8", page(path, x.getRequestURI().getRawQuery()));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            x.close();
        }
    }

    private static byte[] page(String path, String query) {
        String p = path.replace("&", "&amp;").replace("<", "&lt;"), q = query == null ? "" : query.replace("&", "&amp;").replace("<", "&lt;");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p + "</title></head><body><h1>" + p + "</h1><p>" + q
                + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static void soap(HttpExchange x, String service) throws Exception {
        Element method;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(read(x.getRequestBody()))).getDocumentElement();
            method = first(first(env, "Body"), null);
        } catch (Exception e) {
            method = null;
        }
        if (method == null) {
            send(x, 500, "text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<soap:Body><soap:Fault><faultcode>soap:Client</faultcode><faultstring>no SOAP body</faultstring></soap:Fault></soap:Body></soap:Envelope>")
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        for (Node n = method.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element p = (Element) n;
            if ("true".equals(p.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "null"))
                    || "true".equals(p.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil"))) {
                params.put(name(p), null);
            } else if (first(p, null) != null) {
                List<String> items = new ArrayList<>();
                for (Node c = p.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) items.add(c.getTextContent());
                params.put(name(p), items);
            } else {
                params.put(name(p), p.getTextContent());
            }
        }
        String host = x.getRequestHeaders().getFirst("Host");
        Req r = new Req(service, name(method), params, host == null ? "127.0.0.1" : host.replaceAll(":\\d+$", ""));
        JsonElement json = answer(r);
        if (log) System.out.println(service + "." + r.method + (r.disc().isEmpty() ? "" : "[" + r.disc() + "]") + " -> " + Store.s(json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(), "ResState"));
        // Gson writes <, > and & inside strings as \u003c, \u003e, \u0026: the text needs no XML escaping, so the
        // Retrofit client (which does not un-escape) and ksoap2 (which does) read the same JSON.
        String m = r.method;
        send(x, 200, "text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body><" + m
                + "Response xmlns=\"http://tempuri.org/\"><" + m + "Result>" + GSON.toJson(json) + "</" + m + "Result></" + m
                + "Response></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the operation under the store's lock; credentials are checked unless the operation is open. */
    static JsonElement answer(Req r) {
        String key = Registry.keyFor(r);
        if (key == null) {
            System.err.println("stubserver: no operation " + r.service + "/" + r.method + (r.disc().isEmpty() ? "" : ":" + r.disc()));
            return Reply.fail("服务器不支持该操作: " + r.method + (r.disc().isEmpty() ? "" : " " + r.disc()));
        }
        Store store = Store.get();
        synchronized (store) {
            String[] c = r.credentials();
            JsonObject u = c == null ? null : store.find("user", c[0]);
            if (u != null && Store.s(u, "User_PWD").equals(c[1])) r.user = u;
            else if (!Registry.isOpen(key)) return Reply.relogin();
            try {
                Object out = Registry.op(key).run(r);
                return out instanceof JsonElement ? (JsonElement) out : out instanceof String ? Req.parse((String) out) : GSON.toJsonTree(out);
            } catch (Exception e) {
                e.printStackTrace();
                return Reply.fail("服务器错误: " + e);
            }
        }
    }

    private static Element first(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) return (Element) n;
        return null;
    }

    private static String name(Element e) {
        return (e.getLocalName() != null ? e.getLocalName() : e.getNodeName()).trim();
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws Exception {
        x.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        x.sendResponseHeaders(code, "HEAD".equals(x.getRequestMethod()) ? -1 : body.length);
        if (!"HEAD".equals(x.getRequestMethod())) try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }
}
