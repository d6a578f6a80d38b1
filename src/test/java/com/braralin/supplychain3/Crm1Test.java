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

import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.mvp_body.crmsalerecord.CRMSaleRecordDetailActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** CRM customers, customer info and sales records against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class Crm1Test {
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

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply", done.getAsBoolean());
    }

    private static int rows(Activity a) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    @Test
    public void customerListShowsTheUsersCustomers() throws Exception {
        CRMListActivity a = open(CRMListActivity.class, intent(CRMListActivity.class).putExtra("type", 1004));
        await(() -> rows(a) >= 2);
    }

    @Test
    public void customerInfoShowsTheStoredCustomer() throws Exception {
        CRMCustInfoActivity a = open(CRMCustInfoActivity.class, intent(CRMCustInfoActivity.class).putExtra("id", "C001").putExtra("type", 1004));
        await(() -> "华南五金商行".equals(((TextView) a.findViewById(R.id.tv_customer_name)).getText().toString()));
    }

    @Test
    public void saleRecordNeedsContentThenIsStored() throws Exception {
        CRMSaleRecordDetailActivity a = open(CRMSaleRecordDetailActivity.class, intent(CRMSaleRecordDetailActivity.class).putExtra("id", "C001"));
        a.findViewById(R.id.btn_right1).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Store.get().table("SaleRecord").size());
        ((EditText) a.findViewById(R.id.et_remark)).setText("电话回访");
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().table("SaleRecord").size() == 1);
        assertEquals("C001", Store.s(Store.get().table("SaleRecord").get(0), "pdata_id"));
    }
}
