package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.collector.bluetooth.ShipperPrintActivity;
import com.braralin.supplychain3.mvp_body.QuoteList.QuoteListActivity;
import com.braralin.supplychain3.mvp_body.orderinventory.OrderInventoryActivity;
import com.braralin.supplychain3.mvp_body.orderquote.OrderQuoteActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** Quote, inventory-document and print screens of the orders area against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void loggedIn() {
        Store.get().reset();
        Config.setHost("service.example");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", "10000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
    }

    private static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply", done.getAsBoolean());
    }

    /** A document of the type with one line per part, stored as the server keeps it; returns its number. */
    private static String stored(String type, String remark, String... parts) {
        JsonObject head = new JsonObject();
        head.addProperty("customer_id", "C001");
        head.addProperty("remark", remark);
        JsonArray lines = new JsonArray();
        for (String p : parts) {
            JsonObject l = new JsonObject();
            l.addProperty("part_id", p);
            l.addProperty("quantity", "2");
            l.addProperty("unit_price", "10");
            lines.add(l);
        }
        return Store.s(Store.get().insert(type, head, lines, "10000001"), "trans_no");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void quoteListShowsStoredQuotes() throws Exception {
        stored("Quote", "q1", "P001");
        stored("Quote", "q2", "P002");
        QuoteListActivity a = open(QuoteListActivity.class, "orderType", "Quote");
        await(() -> {
            RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
            return ad != null && ad.getItemCount() >= 2;
        });
    }

    @Test
    public void quoteEditSavesTypedRemark() throws Exception {
        String no = stored("Quote", "old", "P001");
        OrderQuoteActivity a = open(OrderQuoteActivity.class, "orderType", "Quote", "trans_no", no);
        await(() -> "old".equals(text(a, R.id.et_remark)));
        ((EditText) a.findViewById(R.id.et_remark)).setText("new remark");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> "new remark".equals(Store.s(Store.get().find("Quote", no), "remark")));
    }

    @Test
    public void inventoryDocumentShowsItsLines() throws Exception {
        String no = stored("InvPk", "out", "P001", "P002");
        OrderInventoryActivity a = open(OrderInventoryActivity.class, "orderType", "InvPk", "trans_no", no);
        await(() -> text(a, R.id.tv_transNo).contains(no));
        assertEquals("共2种商品，总计：", text(a, R.id.tv_totalQty));
        assertEquals("out", text(a, R.id.et_remark));
    }

    @Test
    public void printWithoutPrinterReportsConnectFailure() {
        UpperOrderHead head = new UpperOrderHead();
        head.setTrans_no("SHI001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShipperPrintActivity.class);
        i.putExtra("OrderHead", head);
        i.putExtra("OrderBodyList", new ArrayList<UpperOrderBody>());
        i.putExtra("TotalQty", "0");
        i.putExtra("TotalAmount", "0.00");
        ShipperPrintActivity a = Robolectric.buildActivity(ShipperPrintActivity.class, i).setup().get();
        ((EditText) a.findViewById(R.id.et_print_count)).setText("1");
        a.findViewById(R.id.btn_print).performClick();
        assertEquals("连接失败！", ShadowToast.getTextOfLatestToast());
    }
}
