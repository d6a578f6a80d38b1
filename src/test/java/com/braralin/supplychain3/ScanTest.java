package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.collector.wo_receipt.WoReceiptScanActivity;
import com.braralin.supplychain3.collector.wo_receipt.adapter.ScanPartAdapter;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.Store;
import stubserver.StubServer;

/** The collector scan screens against the stand-in server; a scan arrives as the iData scanner's broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void loggedIn() {
        Store.get().reset();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Config.setHost("service.example");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", "10000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "alps");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply", done.getAsBoolean());
    }

    /** The receipt scan screen as the order list's scan button opens it (funId of the list's order type). */
    private static WoReceiptScanActivity openReceiptScan() throws InterruptedException {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WoReceiptScanActivity.class);
        i.putExtra("funId", OrderConfig.getFunId(OrderConfig.WoReceipt));
        WoReceiptScanActivity a = Robolectric.buildActivity(WoReceiptScanActivity.class, i).setup().get();
        LinearLayout fields = a.findViewById(R.id.ll_setting);
        await(() -> fields.getChildCount() == 2);
        return a;
    }

    private static void scan(WoReceiptScanActivity a, String code) {
        a.sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedPartsAreSavedAsReceipt() throws Exception {
        WoReceiptScanActivity a = openReceiptScan();
        assertEquals("生产入库单", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        LinearLayout fields = a.findViewById(R.id.ll_setting);
        EditText part = fields.getChildAt(0).findViewById(R.id.et_value);
        TextView total = a.findViewById(R.id.tv_total);
        part.requestFocus();
        scan(a, "P001");
        await(() -> "1".equals(total.getText().toString()));
        part.requestFocus();
        scan(a, "P001");
        ScanPartAdapter lines = (ScanPartAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        await(() -> Double.parseDouble(lines.getData().get(0).getQuantity()) == 2);
        part.requestFocus();
        scan(a, "NOPART");
        await(() -> "物料不存在: NOPART".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", total.getText().toString());

        a.findViewById(R.id.btn_confirm).performClick();
        List<JsonObject> saved = Store.get().table("WoReceipt");
        await(() -> saved.size() == 1);
        JsonObject line = saved.get(0).getAsJsonArray("BodyList").get(0).getAsJsonObject();
        assertEquals("P001", Store.s(line, "part_id"));
        assertEquals(2.0, Double.parseDouble(Store.s(line, "quantity")), 0);
        await(() -> "0".equals(total.getText().toString()));
    }

    @Test
    public void saveWithoutLinesIsRefused() throws Exception {
        WoReceiptScanActivity a = openReceiptScan();
        a.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无明细", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Store.get().table("WoReceipt").size());
    }
}
