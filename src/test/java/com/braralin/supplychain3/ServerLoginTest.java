/*
 * Runs the app's login and document network calls against a server that StubServer starts once for
 * the class. Before each test, Config is pointed at the host those calls reach. The network
 * classes answer through callbacks, so await turns each call into a blocking one by pumping the
 * main looper until a callback stores a value. login builds the parameter map the login call takes
 * and reads the reply into LoginBean. The tests check a seeded user's login, a refused password,
 * and that a record inserted through one call comes back from a listing made through the SOAP
 * helper.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.braralin.supplychain3.bean.LoginBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.ApiHelper2;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.GsonUtil;
import com.evvito.webservice.callback.CallBackString;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;
import stubserver.StubServer;

/** The login and the generic document calls of the stand-in server, through the app's own network classes. */
@RunWith(RobolectricTestRunner.class)
public class ServerLoginTest {
    /** The seed user (stubs/server/seed.json). */
    private static final String ACCOUNT = "13800000001", PASSWORD = "demo123", NAME = "王明";

    @BeforeClass
    public static void startServer() {
        // Runs once, before any test in the class, so every test shares one server and whatever
        // data earlier tests left in it.
        StubServer.start();
    }

    @Before
    public void pointAtServer() {
        // Runs before every test, so each one starts with Config pointing at this host whatever
        // another test set.
        Config.setHost("service.example");
    }

    /**
     * Hands a recording callback to call, then polls up to 1500 times, each round idling the main
     * looper and sleeping 10 ms (about 15 s in all plus idle time), until either callback has
     * stored a value.
     */
    private static String await(java.util.function.Consumer<CallBackString> call) throws Exception {
        // A one-slot array lets the anonymous callback write the outcome, since a captured local
        // must stay effectively final.
        final Object[] out = new Object[1];
        call.accept(new CallBackString() {
            @Override
            public void onError(Call<String> c, Throwable t) {
                out[0] = t;
            }

            @Override
            public void onSuccess(Call<String> c, Response<String> r, String resultStr) {
                out[0] = resultStr;
            }
        });
        for (int i = 0; i < 1500 && out[0] == null; i++) {
            // Idling runs tasks queued on the Robolectric main looper, where the reply callback
            // may be posted; without it the loop could end with nothing stored.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // An error fails the test with the cause attached; if onSuccess delivered a null string,
        // the slot stays empty and the check below fails with "no reply".
        if (out[0] instanceof Throwable) throw new AssertionError("request failed", (Throwable) out[0]);
        assertNotNull("no reply", out[0]);
        return (String) out[0];
    }

    private static LoginBean login(String account, String password) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // TreeMap keeps the keys sorted; session, ip and port are sent empty and loginFlag is
        // fixed to "Normal".
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", account);
        params.put("userPWD", password);
        params.put("loginFlag", "Normal");
        params.put("sessionGUID", "");
        params.put("type", Config.APP_TYPE);
        params.put("ip", "");
        params.put("port", "");
        return GsonUtil.GsonToBean(await(cb -> ApiHelper2.getInstance(ctx).requestPCAccUserLogin(params, cb)), LoginBean.class);
    }

    @Test
    public void seedUserLogsInWithNameAndCurrency() throws Exception {
        LoginBean bean = login(ACCOUNT, PASSWORD);
        // A ResState of 0 marks success in these replies; the name must match the seed user and a
        // system currency must come back.
        assertEquals(0, bean.getResState());
        assertEquals(NAME, bean.getUser_Name());
        assertNotNull(bean.getSysCurrency().getCurrency_id());
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() throws Exception {
        LoginBean bean = login(ACCOUNT, PASSWORD + "x");
        // A refused login still returns a parsed bean: non-zero ResState plus the server's message
        // text.
        assertNotEquals(0, bean.getResState());
        assertEquals("密码错误", bean.getResMessage());
    }

    @Test
    public void insertedRecordIsListedByNextCall() throws Exception {
        LoginBean user = login(ACCOUNT, PASSWORD);
        // The calls after login identify the user by ID and password joined with '&'.
        String userInfo = user.getUser_ID() + "&" + user.getUser_PWD();
        Context ctx = RuntimeEnvironment.getApplication();
        TreeMap<String, Object> insert = new TreeMap<>();
        insert.put("userInfo", userInfo);
        // link_man holds '<' and '>', and the check at the end expects them back unchanged after
        // the round trip.
        insert.put("objHeadJson", "{\"customer_id\":\"C001\",\"link_man\":\"孙红 <采购部>\",\"mobile\":\"13600000099\"}");
        // The record has a head only, so the line list is sent empty.
        insert.put("objLineListJson", "");
        insert.put("orderType", "CustLinkMan");
        ResCommBean saved = GsonUtil.GsonToBean(await(cb -> ApiHelper.getInstance(ctx).requestOrderInsertPCOnePC(insert, cb)), ResCommBean.class);
        assertEquals(0, saved.getResState());

        TreeMap<String, Object> list = new TreeMap<>();
        list.put("userInfo", userInfo);
        // The keyword is the mobile number just inserted, so exactly one row should match.
        list.put("objCondition", "{\"customer_id\":\"C001\",\"keyword\":\"13600000099\"}");
        list.put("PageIndex", 0);
        list.put("PageSize", 10);
        list.put("orderType", "CustLinkMan");
        list.put("orderByJson", "");
        list.put("extendCondiction", "");
        // Listing goes through WebService3 directly, as a blocking call with 20000 passed as its
        // timeout argument, not through await.
        SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectListPC", list, "联系人列表", 20000);
        // The first property of the SOAP result is a JSON string whose DataList holds the rows.
        JSONArray rows = new JSONObject(result.getProperty(0).toString()).getJSONArray("DataList");
        assertEquals(1, rows.length());
        // The row's number must equal the Trans_No the insert reply returned.
        assertEquals(saved.getTrans_No(), rows.getJSONObject(0).getString("number"));
        assertEquals("孙红 <采购部>", rows.getJSONObject(0).getString("link_man"));
    }
}
