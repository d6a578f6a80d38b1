/*
 * Exercises the project's network and list classes against a local HTTP listener and a Robolectric
 * activity. Each network test starts a listener through serve, points a config value at it, makes
 * a call, then checks what the listener recorded in the shared seen map. The save and restore
 * hooks bracket every test, stopping the listener and putting back the static config values so
 * endpoints do not leak between tests. The SOAP test reparses the posted envelope with a
 * namespace-aware DOM parser to check element order, namespaces and escaping. The last test drives
 * a list adapter through RefreshUtils pull and load-more cycles and checks binding, footer state
 * and click positions.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.adapter.PopupListLoginAdapter;
import com.braralin.supplychain3.bean.PopupListBean;
import com.braralin.supplychain3.bean.GetUrlDataBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.evvito.webservice.api.ApiConfig;
import com.evvito.webservice.callback.CallBackString;
import com.evvito.webservice.utils.WebServiceUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import retrofit2.Call;
import retrofit2.Response;

/** The outside-library stand-ins (ksoap2, RetrofitUrlManager, the list adapter) as the project's classes use them. */
@RunWith(RobolectricTestRunner.class)
public class LibStubsNetTest {
    /**
     * Expected both as the prefix of the SOAPAction header and as the namespace of the method
     * element in the posted body.
     */
    private static final String TEMPURI = "http://tempuri.org/";
    private HttpServer server;
    /**
     * Written by listener pool threads and read by the test thread, so it is a concurrent map;
     * each request overwrites every key, so only the latest request is visible.
     */
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    private String serviceUrl, loginWs;

    /** A listener on 127.0.0.1 that records the request and answers with the given status and body. */
    private String serve(int status, String reply, long delayMs) throws Exception {
        // Port 0 makes the OS pick a free port, which the returned base URL then carries.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Exchanges run on pool threads, so a handler sleeping for delayMs does not stall the
        // server's own dispatch thread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until read returns 0 or -1, collecting the whole request body before anything
            // is recorded.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            seen.put("body", body.toString("UTF-8"));
            seen.put("path", ex.getRequestURI().getPath());
            // A missing header makes getFirst return null, which String.valueOf turns into the
            // text "null"; the Domain-Name check depends on this.
            seen.put("type", String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
            seen.put("action", String.valueOf(ex.getRequestHeaders().getFirst("SOAPAction")));
            seen.put("domain", String.valueOf(ex.getRequestHeaders().getFirst("Domain-Name")));
            // The delay comes after recording, so the request is captured even when the client
            // gives up before the reply arrives.
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException ignored) {
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // The exact byte length is declared before writing, and closing the stream in the try
            // block ends the exchange.
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Closes at once with no grace period; the null check covers tests that never started a
     * listener.
     */
    private void stop() {
        if (server != null) server.stop(0);
    }

    @Before
    public void save() {
        // These are static fields shared by the whole JVM, so they are saved here and restored
        // after each test.
        serviceUrl = Config.ServiceURL;
        loginWs = Config.LoginRegisterWS;
    }

    @After
    public void restore() {
        stop();
        Config.ServiceURL = serviceUrl;
        // The saved LoginRegisterWS value is written back through setHostDynamic as a single-entry
        // list, and only when it was non-empty.
        if (!loginWs.isEmpty()) Config.setHostDynamic(Collections.singletonList(new GetUrlDataBean("LoginRegisterWS", loginWs)));
    }

    /**
     * Wraps a body fragment in a SOAP 1.1 envelope so the reply looks like a service response.
     */
    private static String envelope(String inner) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + inner + "</soap:Body></soap:Envelope>";
    }

    /**
     * Keeps only element children, skipping whitespace text nodes, so list indexes count elements.
     */
    private static List<Element> children(Node parent) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) list.add((Element) n);
        }
        return list;
    }

    @Test
    public void soapCallPostsEnvelopeAndReadsResult() throws Exception {
        // The result text holds escaped entities; once parsed they become a literal less-than and
        // ampersand, as the first assertion expects.
        String url = serve(200, envelope("<DeleteBankCardResponse xmlns=\"http://tempuri.org/\"><DeleteBankCardResult>"
                + "{\"ResState\":1,\"ResMessage\":\"a&lt;b &amp; c\"}</DeleteBankCardResult></DeleteBankCardResponse>"), 0);
        // TreeMap sorts keys by String order, where uppercase comes first: PageIndex, userID,
        // userPWD; the array parameter is posted after them.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userPWD", "p&<w");
        params.put("userID", "u1");
        // An Integer value, which must reach the body as the text 2.
        params.put("PageIndex", 2);

        Config.ServiceURL = url + "/ACCForPhoneWS.asmx";
        SoapObject result = OldWebService.requestArray("DeleteBankCard", params, "pAccountNoList",
                Arrays.asList("6222", "x&y"), "test", 20000);

        assertEquals("{\"ResState\":1,\"ResMessage\":\"a<b & c\"}", result.getProperty(0).toString());
        assertEquals("/ACCForPhoneWS.asmx", seen.get("path"));
        // The SOAPAction header is the namespace followed by the method name, wrapped in double
        // quotes.
        assertEquals("\"" + TEMPURI + "DeleteBankCard\"", seen.get("action"));
        assertTrue(seen.get("type").startsWith("text/xml"));
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(seen.get("body").getBytes(StandardCharsets.UTF_8)))
                .getDocumentElement();
        Element body = (Element) env.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
        // The first element inside Body is the method call itself.
        Element method = children(body).get(0);
        assertEquals("DeleteBankCard", method.getLocalName());
        assertEquals(TEMPURI, method.getNamespaceURI());
        List<Element> props = children(method);
        List<String> names = new ArrayList<>();
        for (Element e : props) names.add(e.getLocalName());
        assertEquals(Arrays.asList("PageIndex", "userID", "userPWD", "pAccountNoList"), names);
        assertEquals("2", props.get(0).getTextContent());
        // The ampersand and less-than come back intact, so the client escaped them when writing
        // the body.
        assertEquals("p&<w", props.get(2).getTextContent());
        List<Element> items = children(props.get(3));
        assertEquals(2, items.size());
        // Each array item is posted as an element named string.
        assertEquals("string", items.get(1).getLocalName());
        assertEquals("x&y", items.get(1).getTextContent());
    }

    @Test
    public void failedSoapCallsGiveNull() throws Exception {
        TreeMap<String, Object> params = new TreeMap<>();
        // A 500 reply carrying a SOAP fault must make the call return null.
        String url = serve(500, envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>boom</faultstring></soap:Fault>"), 0);
        Config.ServiceURL = url + "/ACCForPhoneWS.asmx";
        assertNull(OldWebService.requestCommon("GetX", params, "t", 20000));
        stop();
        // The reply is held back 3000 ms while the call below allows 500, so it must give up and
        // return null.
        url = serve(200, envelope("<GetXResponse xmlns=\"http://tempuri.org/\"><GetXResult>{}</GetXResult></GetXResponse>"), 3000);
        Config.ServiceURL = url + "/ACCForPhoneWS.asmx";
        assertNull(OldWebService.requestCommon("GetX", params, "t", 500));
        stop();
        // With the listener stopped nothing answers on that port, and the failed connection must
        // also give null.
        assertNull(OldWebService.requestCommon("GetX", params, "t", 20000));
    }

    @Test
    public void domainNameHeaderSendsRequestToRegisteredService() throws Exception {
        String base = serve(200, envelope("<GetUserResponse xmlns=\"http://tempuri.org/\"><GetUserResult>{\"ResState\":1}"
                + "</GetUserResult></GetUserResponse>"), 0);
        // Registers the loopback listener under LoginRegisterWS so the builder below resolves its
        // address from there.
        Config.setHostDynamic(Collections.singletonList(new GetUrlDataBean("LoginRegisterWS", base + "/LoginRegisterWS.asmx")));
        WebServiceUtils ws = new WebServiceUtils.Builder(Robolectric.buildActivity(Activity.class).setup().get())
                .setServiceName(ApiConfig.LoginRegisterWS).setTimeOutBySeconds(10).create();
        // A one-element array lets the anonymous callback hand its result back to the test method.
        final String[] got = new String[1];
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", "u1");
        ws.commonRequest("GetUser", params, new CallBackString() {
            @Override
            public void onError(Call<String> call, Throwable t) {
                got[0] = "error " + t;
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                got[0] = resultStr;
            }
        });
        // Polls for up to 200 rounds of 50 ms, idling the main looper each time so callbacks
        // posted to the main thread can run.
        for (int i = 0; i < 200 && got[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("{\"ResState\":1}", got[0]);
        assertEquals("/LoginRegisterWS.asmx", seen.get("path"));
        // The Domain-Name header does not reach the listener, which recorded its absence as
        // "null".
        assertEquals("null", seen.get("domain"));
        assertTrue(seen.get("body").contains("<userID>u1</userID>"));
    }

    @Test
    public void listAdapterBindsLoadsMoreAndReportsClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set as content so the list is laid out and child views exist for the lookups below.
        RecyclerView rv = new RecyclerView(activity);
        activity.setContentView(rv);
        PopupListLoginAdapter adapter = new PopupListLoginAdapter(null);
        // counts[0] and counts[1] tally calls of the first and second callbacks passed to
        // RefreshUtils.
        int[] counts = new int[2];
        List<Object> clicks = new ArrayList<>();
        RefreshUtils refresh = new RefreshUtils(activity, rv, null, () -> counts[0]++, adapter, () -> counts[1]++);
        // The listener records view id and position, so one list checks both which view was
        // clicked and where.
        adapter.setOnItemChildClickListener((a, v, position) -> clicks.add(v.getId() + ":" + position));

        List<PopupListBean> page = new ArrayList<>();
        for (int i = 0; i < 3; i++) page.add(new PopupListBean("id" + i, "name" + i, "pw"));
        // A pull with three items must bind rows and fire the second callback once.
        refresh.setOnRefreshSuccess(RefreshUtils.Load_Pull, page, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Rows show the name, two spaces, then the id.
        assertEquals("name0  id0", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(1, counts[1]);

        // A load-more with one item and true must append to the four items, show the load-more end
        // view and leave counts[1] at 1.
        refresh.setOnRefreshSuccess(RefreshUtils.Load_More,
                new ArrayList<>(Arrays.asList(new PopupListBean("id3", "name3", "pw"))), true);
        TextView header = new TextView(activity);
        // The header shifts every data row down one adapter position.
        adapter.addHeaderView(header);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, adapter.getData().size());
        assertEquals(1, counts[1]);
        assertEquals(View.VISIBLE, rv.findViewById(R.id.load_more_end).getVisibility());
        assertEquals(1, adapter.getHeaderLayoutCount());

        // With one header, adapter position 4 is data index 3 and position 1 is data index 0, so
        // the listener must get 3 and 0.
        rv.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_delete).performClick();
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList(R.id.iv_delete + ":3", R.id.root + ":0"), clicks);

        // A pull with null data must clear the list.
        refresh.setOnRefreshSuccess(RefreshUtils.Load_Pull, null, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.getData().isEmpty());
        ((ViewGroup) rv.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        // With the list empty, clicking the first child of the row after the header fires the
        // first callback once.
        assertEquals(1, counts[0]);
    }
}
