package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.activity.CpyNewsActivity;
import com.braralin.supplychain3.mvp_body.newsdetail.NewsDetailActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** Message center: a sender's notices in tabs, and the accept / modify flow of one received order. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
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
        Store.get().table("notice").add(new JsonParser().parse("{NoticeID:'N1',Receiver:'10000001',Bill_Status:'1',ReadStatus:'0',"
                + "FromOrderType:'PurchaseOrder',OrderType:'CustOrder',OrderID:'PO9',SendPlatform:'2000001',Ven_cus_short_name:'远东贸易',"
                + "Msg:'新的采购订单',SendTime:'2024-06-06 10:00:00',ADate:'2024-06-06',NoticClassify:'Order',"
                + "Head:[{trans_no:'PO9',trans_date:'2024-06-06',customer_id:'C001',customer_name:'华南五金商行',remark:''}],"
                + "BodyList:[{part_id:'P001',description:'六角螺栓 M8',quantity:'200',unit_price:'0.5',tax_price:'0.5'}]}").getAsJsonObject());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply", done.getAsBoolean());
    }

    private static JsonObject notice() {
        return Store.get().findBy("notice", "NoticeID", "N1");
    }

    @Test
    public void senderNoticesListedInUnreadTab() throws Exception {
        Bundle b = new Bundle();
        b.putString("Ven_cus_short_name", "远东贸易");
        b.putString("SendPlatform", "2000001");
        b.putString("NoticClassify", "Order");
        CpyNewsActivity a = Robolectric.buildActivity(CpyNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CpyNewsActivity.class).putExtras(b)).setup().get();
        assertEquals("远东贸易", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        Fragment unread = a.getSupportFragmentManager().getFragments().get(0);
        await(() -> unread.getView() != null && ((BaseQuickAdapter<?, ?>) ((RecyclerView) unread.getView().findViewById(R.id.recyclerView)).getAdapter()).getData().size() == 1);
    }

    private static NewsDetailActivity openDetail() throws Exception {
        Bundle b = new Bundle();
        b.putString("NoticeID", "N1");
        b.putString("FromOrderdType", "PurchaseOrder");
        b.putString("OrderType", "CustOrder");
        b.putString("SendPlatform", "2000001");
        b.putString("secondTitleName", "远东贸易");
        b.putInt("BillType", 1);
        NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtras(b)).setup().get();
        await(() -> "PO9".equals(((TextView) a.findViewById(R.id.tv_transNo)).getText().toString()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_btn1).getVisibility());
        return a;
    }

    @Test
    public void acceptMakesOwnOrder() throws Exception {
        int before = Store.get().table("CustOrder").size();
        NewsDetailActivity a = openDetail();
        a.findViewById(R.id.btnAccept).performClick();
        await(() -> "2".equals(Store.s(notice(), "Bill_Status")));
        JsonObject own = Store.get().find("CustOrder", Store.s(notice(), "MyFinalTransNo"));
        assertEquals(before + 1, Store.get().table("CustOrder").size());
        assertEquals("P001", ((JsonArray) own.get("BodyList")).get(0).getAsJsonObject().get("part_id").getAsString());
        await(() -> a.findViewById(R.id.ll_btn1).getVisibility() == View.GONE);
    }

    @Test
    public void modifyThenSubmitSendsEditedRemark() throws Exception {
        NewsDetailActivity a = openDetail();
        a.findViewById(R.id.btnUpdate).performClick();
        await(() -> a.findViewById(R.id.ll_btn2).getVisibility() == View.VISIBLE);
        assertEquals("5", Store.s(notice(), "Bill_Status"));
        ((EditText) a.findViewById(R.id.et_remark)).setText("请改到下周交货");
        a.findViewById(R.id.btnConfirm).performClick();
        await(() -> "7".equals(Store.s(notice(), "Bill_Status")));
        assertEquals("请改到下周交货", Store.s(notice().getAsJsonArray("Head").get(0).getAsJsonObject(), "remark"));
    }
}
