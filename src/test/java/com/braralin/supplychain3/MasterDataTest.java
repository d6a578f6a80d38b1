package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.DepartmentListActivity;
import com.braralin.supplychain3.activity.UnitAddActivity;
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

/** Customer, department and unit screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MasterDataTest {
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
        return ad == null ? -1 : ad.getItemCount() - 1;
    }

    @Test
    public void customerListShowsStoredCustomers() throws Exception {
        CustomerListActivity a = open(CustomerListActivity.class, intent(CustomerListActivity.class));
        await(() -> rows(a) == Store.get().table("Customer").size());
    }

    @Test
    public void departmentDeleteRemovesRecord() throws Exception {
        DepartmentListActivity a = open(DepartmentListActivity.class, intent(DepartmentListActivity.class));
        await(() -> rows(a) == 1);
        a.onDelete(0, "D01");
        a.onConfirm();
        await(() -> Store.get().find("department", "D01") == null);
        await(() -> rows(a) == 0);
    }

    @Test
    public void unitFormNeedsCodeThenSaves() throws Exception {
        UnitAddActivity a = open(UnitAddActivity.class, intent(UnitAddActivity.class).putExtra("isAutoCoding", false));
        a.findViewById(R.id.btn_right1).performClick();
        assertEquals("单位代号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(Store.get().find("Units", "BOX"));
        ((EditText) a.findViewById(R.id.edt_uom)).setText("BOX");
        ((EditText) a.findViewById(R.id.edt_description)).setText("箱");
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().find("Units", "BOX") != null);
        assertEquals("箱", Store.s(Store.get().find("Units", "BOX"), "description"));
    }
}
