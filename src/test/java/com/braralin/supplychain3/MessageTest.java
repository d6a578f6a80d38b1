/*
 * Robolectric tests that drive the app's message, warning, follow-up and approval screens against
 * the in-process Store tables. Each test seeds rows, builds an activity from an intent with
 * extras, clicks its views and then checks the rendered lists or the rows written back to Store.
 * The @Before hook stores a login and seeds one unread order notice, N1, which notice() and
 * openDetail() reuse. Several tests edit the object notice() returns before a screen opens and
 * expect that screen to see the edit. row() lays a RecyclerView out at a fixed size so view
 * holders exist before clicking.
 */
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.activity.CooperativeActivity;
import com.braralin.supplychain3.activity.CustVendFollowActivity;
import com.braralin.supplychain3.activity.CustVendFollowSelectListActivity;
import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.HistoryRecordListActivity1;
import com.braralin.supplychain3.activity.NewsActivity;
import com.braralin.supplychain3.activity.PayScanActivity;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.BizApproveDialog;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.ToDoWarkBean;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.mvp_body.newspageapprove.ApproveCenterActivity;
import com.braralin.supplychain3.mvp_body.todowork.TodoWorkActivity;
import com.braralin.supplychain3.receive.MyReceiver;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import cn.jpush.android.api.JPushInterface;
import com.braralin.supplychain3.activity.CpyNewsActivity;
import com.braralin.supplychain3.activity.SelectOrderNoticeListActivity;
import com.braralin.supplychain3.activity.WarnDelaySettingActivity;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.fragment.WarnSettingFragment;
import com.braralin.supplychain3.mvp_body.warnmsg.WarnMsgActivity;
import com.braralin.supplychain3.mvp_body.newsdetail.NewsDetailActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import stubserver.Store;

/** Message center: a sender's notices in tabs, and the accept / modify flow of one received order. */
public class MessageTest extends AppTestBase {
    /**
     * Runs before every test, so each test starts with the login preferences and the N1 notice in
     * place before any activity is built.
     */
    @Before
    public void loggedIn() {
        // The host is set before any screen is built, because the screens issue their requests as
        // soon as setup() runs.
        Config.setHost("service.example");
        // The notices' Receiver values match this userId, which is what makes them belong to the
        // logged-in user.
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", "10000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
        // N1 starts unhandled (Bill_Status '1') and unread (ReadStatus '0'). Its Head trans_no PO9
        // is what openDetail waits for, and its single BodyList line P001 is what
        // acceptMakesOwnOrder expects to find copied into the new order.
        Store.get().table("notice").add(new JsonParser().parse("{NoticeID:'N1',Receiver:'10000001',Bill_Status:'1',ReadStatus:'0',"
                + "FromOrderType:'PurchaseOrder',OrderType:'CustOrder',OrderID:'PO9',SendPlatform:'2000001',ven_cus_short_name:'远东贸易',"
                + "Msg:'新的采购订单',SendTime:'2024-06-06 10:00:00',ADate:'2024-06-06',NoticClassify:'Order',"
                + "Head:[{trans_no:'PO9',trans_date:'2024-06-06',customer_id:'C001',customer_name:'华南五金商行',remark:''}],"
                + "BodyList:[{part_id:'P001',description:'六角螺栓 M8',quantity:'200',unit_price:'0.5',tax_price:'0.5'}]}").getAsJsonObject());
    }

    /**
     * Looks N1 up again on each call. Tests use it to alter the seed before a screen loads and to
     * read Bill_Status or Head after a button press.
     */
    private static JsonObject notice() {
        return Store.get().findBy("notice", "NoticeID", "N1");
    }

    /** The order notices from the partner 远东贸易, as its message group opens them. */
    private static CpyNewsActivity partnerOrderNotices() {
        // The extras repeat N1's short name, SendPlatform and NoticClassify, so the opened list
        // covers only order notices from sender platform 2000001.
        Bundle b = new Bundle();
        b.putString("Ven_cus_short_name", "远东贸易");
        b.putString("SendPlatform", "2000001");
        b.putString("NoticClassify", "Order");
        // setup() takes the activity through create, start and resume, so its fragments and first
        // load have begun when it is returned.
        return Robolectric.buildActivity(CpyNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CpyNewsActivity.class).putExtras(b)).setup().get();
    }

    /**
     * An order notice with no BodyList must still appear in the sender's unread tab and open its
     * detail screen.
     */
    @Test
    public void orderNoticeWithoutLinesOpens() throws Exception {
        // BodyList is dropped before the list activity is built, so both the list and the tap see
        // a notice without lines.
        notice().remove("BodyList");
        CpyNewsActivity a = partnerOrderNotices();
        // Fragment 0 is taken to be the unread tab, which is where an unread N1 belongs.
        Fragment unread = a.getSupportFragmentManager().getFragments().get(0);
        // The view and the adapter are both checked, because the fragment inflates and loads
        // asynchronously; the count of 1 is N1 alone.
        await(() -> unread.getView() != null && ((BaseQuickAdapter<?, ?>) ((RecyclerView) unread.getView().findViewById(R.id.recyclerView)).getAdapter()).getData().size() == 1);
        RecyclerView rv = unread.getView().findViewById(R.id.recyclerView);
        // Adding the header layout count turns data index 0 into its adapter position. Without it,
        // a header view would be clicked instead of N1's row.
        row(rv, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount()).findViewById(R.id.item).performClick();
        // The tap is checked only by the activity it queued; that activity is never built here.
        assertEquals(NewsDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Only approved orders shipping within the warning window are listed when a warning group's
     * more link is followed.
     */
    @Test
    public void warnGroupMoreListsOnlyTheDueOrders() throws Exception {
        // The ship date is set relative to today, two days ahead, so the order stays due whenever
        // the test runs.
        add("CustOrder", "{trans_no:'CO7',approved:'Y',customer_id:'C001',est_ship_date:'" + LocalDate.now().plusDays(2) + "'}");
        TodoWorkActivity a = Robolectric.buildActivity(TodoWorkActivity.class, new Intent().putExtra("type", TodoWorkActivity.TODO_WARN)).setup().get();
        await(() -> list(a) != null && ((BaseQuickAdapter<?, ?>) list(a)).getData().size() == 4); // the orders' groups and the two stock warnings
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The more link of the first data row opens that group's full list.
        row(rv, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount()).findViewById(R.id.tv_more).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The list activity is built from the exact intent the tap produced, so it receives the
        // extras the group passed.
        Activity l = Robolectric.buildActivity(com.braralin.supplychain3.activity.CommonApproveListActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        await(() -> list(l) != null && !((BaseQuickAdapter<?, ?>) list(l)).getData().isEmpty());
        java.util.List<?> rows = ((BaseQuickAdapter<?, ?>) list(l)).getData();
        // Exactly one row, CO7, must remain after the list's own filtering.
        assertEquals(1, rows.size());
        assertEquals("CO7", ((com.braralin.supplychain3.bean.OrderItemBean) rows.get(0)).getTrans_no());
    }

    /**
     * A second notice, N2, comes from another platform (3000001). The filtered tab must therefore
     * still hold only N1.
     */
    @Test
    public void senderNoticesListedInUnreadTab() throws Exception {
        Store.get().table("notice").add(new JsonParser().parse("{NoticeID:'N2',Receiver:'10000001',Bill_Status:'1',ReadStatus:'0',"
                + "FromOrderType:'CustOrder',SendPlatform:'3000001',Msg:'另一家的订单',SendTime:'2024-06-07 10:00:00',NoticClassify:'Order'}").getAsJsonObject());
        CpyNewsActivity a = partnerOrderNotices();
        // The title shows the short name passed in the extras.
        assertEquals("远东贸易", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        Fragment unread = a.getSupportFragmentManager().getFragments().get(0);
        // A size of 1, not 2, shows that N2 was filtered out by SendPlatform.
        await(() -> unread.getView() != null && ((BaseQuickAdapter<?, ?>) ((RecyclerView) unread.getView().findViewById(R.id.recyclerView)).getAdapter()).getData().size() == 1);
    }

    /**
     * Opens N1's detail the way the notice list would and returns it only once it has loaded and
     * shows the first button row. The accept and modify tests depend on both.
     */
    private static NewsDetailActivity openDetail() throws Exception {
        Bundle b = new Bundle();
        b.putString("NoticeID", "N1");
        // The extra key is spelled FromOrderdType; it must match the key the detail screen reads.
        b.putString("FromOrderdType", "PurchaseOrder");
        b.putString("OrderType", "CustOrder");
        b.putString("SendPlatform", "2000001");
        b.putString("secondTitleName", "远东贸易");
        b.putInt("BillType", 1);
        NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtras(b)).setup().get();
        // PO9 in tv_transNo means N1's Head has been loaded and bound.
        await(() -> "PO9".equals(((TextView) a.findViewById(R.id.tv_transNo)).getText().toString()));
        // ll_btn1 holds the buttons for an unhandled notice, such as btnAccept and btnUpdate.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_btn1).getVisibility());
        return a;
    }

    /**
     * Accepting a received purchase order creates one new CustOrder with the same lines and marks
     * the notice handled.
     */
    @Test
    public void acceptMakesOwnOrder() throws Exception {
        // The row count is taken before the detail opens, so the check below proves exactly one
        // order was added.
        int before = Store.get().table("CustOrder").size();
        NewsDetailActivity a = openDetail();
        a.findViewById(R.id.btnAccept).performClick();
        // Bill_Status 2 is the accepted state. The test waits for it before reading
        // MyFinalTransNo, which names the order that was created.
        await(() -> "2".equals(Store.s(notice(), "Bill_Status")));
        JsonObject own = Store.get().find("CustOrder", Store.s(notice(), "MyFinalTransNo"));
        assertEquals(before + 1, Store.get().table("CustOrder").size());
        // The new order's first line carries P001, the part from N1's only BodyList line.
        assertEquals("P001", ((JsonArray) own.get("BodyList")).get(0).getAsJsonObject().get("part_id").getAsString());
        // Once the notice is accepted, the first button row is hidden so it cannot be accepted
        // twice.
        await(() -> a.findViewById(R.id.ll_btn1).getVisibility() == View.GONE);
    }

    /**
     * Modifying goes through two states. btnUpdate moves the notice to Bill_Status 5 and shows
     * ll_btn2; btnConfirm submits the edit and moves it to 7.
     */
    @Test
    public void modifyThenSubmitSendsEditedRemark() throws Exception {
        NewsDetailActivity a = openDetail();
        a.findViewById(R.id.btnUpdate).performClick();
        await(() -> a.findViewById(R.id.ll_btn2).getVisibility() == View.VISIBLE);
        // The status is already 5 at this point, before anything is submitted.
        assertEquals("5", Store.s(notice(), "Bill_Status"));
        ((EditText) a.findViewById(R.id.et_remark)).setText("请改到下周交货");
        a.findViewById(R.id.btnConfirm).performClick();
        await(() -> "7".equals(Store.s(notice(), "Bill_Status")));
        // The edited remark is written into the notice's first Head entry, not into a separate
        // field.
        assertEquals("请改到下周交货", Store.s(notice().getAsJsonArray("Head").get(0).getAsJsonObject(), "remark"));
    }

    /**
     * Returns the adapter of the activity's R.id.recyclerView. This can be null before the screen
     * has loaded, which is why callers check for null inside await conditions.
     */
    private static RecyclerView.Adapter<?> list(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
    }

    /**
     * A ChangeList entry on N1 must appear as one row in the document history for PO9.
     */
    @Test
    public void documentHistoryListsNoticeChanges() throws Exception {
        // Each change sits under a record object with type, time, text and company name.
        notice().add("ChangeList", new JsonParser().parse("[{record:{type:'2',time:'2024-06-06 11:00:00',text:'修改',companyname:'远东贸易'}}]"));
        // The orderdType and trans_no extras match N1's FromOrderType and OrderID, which ties the
        // history to N1.
        SelectOrderNoticeListActivity a = Robolectric.buildActivity(SelectOrderNoticeListActivity.class,
                new Intent().putExtra("orderdType", "PurchaseOrder").putExtra("trans_no", "PO9")).setup().get();
        await(() -> list(a) != null && list(a).getItemCount() == 1);
    }

    /**
     * A warning-days setting is saved and then used by the sales-order warning list.
     */
    @Test
    public void warnSettingSavedAndUsedByWarnList() throws Exception {
        WarnDelaySettingActivity a = Robolectric.buildActivity(WarnDelaySettingActivity.class,
                new Intent().putExtra("type", "预警消息")).setup().get();
        // The settings screen hosts one fragment; index 0 is that WarnSettingFragment.
        WarnSettingFragment f = (WarnSettingFragment) a.getSupportFragmentManager().getFragments().get(0);
        // The fragment loads three setting rows.
        await(() -> f.getAdapter().getData().size() == 3);
        // Finds the row whose write_type is E. The loop has no bound, so if no E row exists it
        // throws IndexOutOfBoundsException rather than failing an assertion.
        int e = 0;
        while (!"E".equals(f.getAdapter().getData().get(e).getWrite_type())) e++;
        row((RecyclerView) f.getView().findViewById(R.id.recyclerView), e).findViewById(R.id.et_days).performClick();
        // Idling the main looper commits the dialog's fragment transaction, so findFragmentByTag
        // can find ChangeNumDialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a framework android.app.DialogFragment, so it is looked up through
        // getFragmentManager(), not the support manager.
        View days = ((android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("ChangeNumDialog")).getView();
        ((EditText) days.findViewById(R.id.etQty)).setText("10");
        days.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // btn_right1 saves the setting. IC002's parameter_value then holds the 10 days typed into
        // the dialog.
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> "10".equals(Store.s(Store.get().find("IndexConfig", "IC002"), "parameter_value")));
        // The order ships 8 days from today. That falls inside the 10-day window just saved, so it
        // should count as due.
        Store.get().table("CustOrder").add(new JsonParser().parse("{trans_no:'CO9',approved:'Y',customer_name:'华南五金商行',est_ship_date:'"
                + LocalDate.now().plusDays(8) + "'}").getAsJsonObject());
        // WarnDays carries the same 10 days into the list activity.
        WarnMsgActivity w = Robolectric.buildActivity(WarnMsgActivity.class, new Intent().putExtra("type", "销售订单预警")
                .putExtra("orderType", "CustOrder").putExtra("WarnDays", "10")).setup().get();
        await(() -> ((BaseQuickAdapter<?, ?>) list(w)).getData().size() == 1);
    }

    /**
     * An approved sales order shipping 5 days in the past shows up in the overdue list.
     */
    @Test
    public void overdueOrdersListed() throws Exception {
        // The date is set relative to today, so the order stays overdue whenever the test runs.
        Store.get().table("CustOrder").add(new JsonParser().parse("{trans_no:'CO8',approved:'Y',est_ship_date:'" + LocalDate.now().minusDays(5) + "'}").getAsJsonObject());
        WarnMsgActivity w = Robolectric.buildActivity(WarnMsgActivity.class, new Intent().putExtra("type", "销售订单逾期")
                .putExtra("orderType", "CustOrder")).setup().get();
        await(() -> ((BaseQuickAdapter<?, ?>) list(w)).getData().size() == 1);
    }

    /**
     * Parts below safety stock or above maximum stock are counted in the home warning groups and
     * shown with their limits.
     */
    @Test
    public void belowSafetyStockRowShowsThePartsLimits() throws Exception {
        SPUtil.setAmount_digit("2"); // the login keeps the currency's digits
        Store.put(Store.get().find("Part", "P002"), "max_stock", "400"); // 500 in stock
        // 首页 > 预警消息 groups the parts below their safety stock and those above their maximum; a group's 更多 lists them
        TodoWorkActivity a = Robolectric.buildActivity(TodoWorkActivity.class, new Intent().putExtra("type", TodoWorkActivity.TODO_WARN)).setup().get();
        // The same four groups as in the due-orders test must load.
        await(() -> list(a) != null && ((BaseQuickAdapter<?, ?>) list(a)).getData().size() == 4);
        // Group data index 3 shows a count of 1 after the max_stock change made above.
        assertEquals("1", ((ToDoWarkBean) ((BaseQuickAdapter<?, ?>) list(a)).getData().get(3)).getCount());
        RecyclerView groups = a.findViewById(R.id.recyclerView);
        // Data index 2 is the group opened. The header count is added to convert it to an adapter
        // position.
        row(groups, ((BaseQuickAdapter<?, ?>) list(a)).getHeaderLayoutCount() + 2).findViewById(R.id.tv_more).performClick();
        // The warning list is built from the intent the more link queued.
        WarnMsgActivity w = Robolectric.buildActivity(WarnMsgActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView rv = w.findViewById(R.id.recyclerView);
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        View r = row(rv, 0);
        assertEquals("类别：螺栓", ((TextView) r.findViewById(R.id.tv_hub)).getText().toString());
        // Limits use the 2 amount digits set above, so a limit of 300 renders as 300.00.
        assertEquals("安全库存：300.00", ((TextView) r.findViewById(R.id.tv_safe)).getText().toString());
        assertEquals("最大库存：1000.00", ((TextView) r.findViewById(R.id.tv_hight)).getText().toString());
    }

    /**
     * The view is measured and laid out at exactly 1080 by 4000 pixels. Without a layout pass,
     * RecyclerView creates no holders and findViewHolderForAdapterPosition returns null. Only
     * positions that fit in 4000 pixels get a holder.
     */
    private static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // Rows are re-fetched after each layout, so callers should not keep a row across data
        // changes.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Parses the Gson JSON text, which accepts single quotes and unquoted keys, and appends it to
     * the named table.
     */
    private static void add(String table, String json) {
        Store.get().table(table).add(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * The news list shows senders rather than single notices, and tapping a sender opens that
     * sender's notices.
     */
    @Test
    public void newsListShowsOneRowPerSender() throws Exception {
        // N2 comes from the same sender as N1 but carries an earlier SendTime.
        add("notice", "{NoticeID:'N2',Receiver:'10000001',Bill_Status:'1',ReadStatus:'0',SendPlatform:'2000001',ven_cus_short_name:'远东贸易',"
                + "Msg:'旧订单',SendTime:'2024-06-01 10:00:00',NoticClassify:'Order'}");
        // N3 comes from a different platform, 3000001, with its own short name.
        add("notice", "{NoticeID:'N3',Receiver:'10000001',Bill_Status:'1',ReadStatus:'0',SendPlatform:'3000001',ven_cus_short_name:'北方机电',"
                + "Msg:'另一家的订单',SendTime:'2024-06-05 10:00:00',NoticClassify:'Order'}");
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class, new Intent().putExtra("NoticClassifyName", "订单消息")
                .putExtra("NoticClassify", "Order")).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The adapter must hold three items before any row is read.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        View first = row(rv, 0);
        assertEquals("远东贸易", ((TextView) first.findViewById(R.id.tv_newsTitle)).getText().toString());
        // The first row shows N1's message, the later of the sender's two notices.
        assertEquals("新的采购订单", ((TextView) first.findViewById(R.id.tv_newsDetail)).getText().toString());
        first.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CpyNewsActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries SendPlatform, which CpyNewsActivity uses to filter by sender.
        assertEquals("2000001", next.getStringExtra("SendPlatform"));
    }

    /**
     * Inviting a company found by typing its platform ID, and then again after scanning it, sends
     * one vendor invite and one customer invite to that platform's user.
     */
    @Test
    public void cooperationInviteAfterScan() throws Exception {
        // The own platform is 1000001; the partner being searched is 2000001.
        SPUtil.put(RuntimeEnvironment.getApplication(), "Platform_ID", "1000001");
        add("company", "{Platform_ID:'2000001',Company_Name:'远东贸易有限公司',Link_Man:'李雷'}");
        // This user belongs to platform 2000001 and is the expected Receiver of both invites.
        add("user", "{User_ID:'20000001',User_PWD:'x',User_Name:'李雷',Platform_ID:'2000001'}");
        CooperativeActivity a = Robolectric.buildActivity(CooperativeActivity.class).setup().get();
        EditText field = a.findViewById(R.id.et_search);
        field.setText("2000001");
        // The Enter key on the search field starts the lookup; the result appears as a popup.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow typed = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("远东贸易有限公司", ((TextView) typed.getContentView().findViewById(R.id.tv_cpyName)).getText().toString());
        // tv_invitev sends the vendor invite, which is stored as a notice with ExpandOrderID
        // VENDOR.
        typed.getContentView().findViewById(R.id.tv_invitev).performClick();
        await(() -> Store.get().findBy("notice", "ExpandOrderID", "VENDOR") != null);
        assertEquals("20000001", Store.s(Store.get().findBy("notice", "ExpandOrderID", "VENDOR"), "Receiver"));
        // rl_scan starts PayScanActivity for a result.
        a.findViewById(R.id.rl_scan).performClick();
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PayScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result is delivered with SCAN_RESULTCODE and the scanned platform ID in
        // scan_result, just as if the scanner had returned it.
        shadowOf(a).receiveResult(scan, PayScanActivity.SCAN_RESULTCODE, new Intent().putExtra("scan_result", "2000001"));
        // The wait is for a popup other than the first one, which proves the scan opened a new
        // popup.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != typed);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("远东贸易有限公司", ((TextView) pop.getContentView().findViewById(R.id.tv_cpyName)).getText().toString());
        // tv_invitec sends the customer invite, stored with ExpandOrderID CUST.
        pop.getContentView().findViewById(R.id.tv_invitec).performClick();
        await(() -> Store.get().findBy("notice", "ExpandOrderID", "CUST") != null);
        assertEquals("20000001", Store.s(Store.get().findBy("notice", "ExpandOrderID", "CUST"), "Receiver"));
    }

    /**
     * A popup opened before the activity is stopped and restarted must still send its invite to
     * the account that was looked up.
     */
    @Test
    public void inviteAfterLeavingAndReturningGoesToTheCheckedAccount() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "Platform_ID", "1000001");
        add("company", "{Platform_ID:'2000001',Company_Name:'远东贸易有限公司',Link_Man:'李雷'}");
        add("user", "{User_ID:'20000001',User_PWD:'x',User_Name:'李雷',Platform_ID:'2000001'}");
        org.robolectric.android.controller.ActivityController<CooperativeActivity> c = Robolectric.buildActivity(CooperativeActivity.class).setup();
        EditText field = c.get().findViewById(R.id.et_search);
        field.setText("2000001");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The activity goes through a full stop and restart. The popup reference kept from before
        // is then clicked.
        c.pause().stop().restart().start().resume();
        pop.getContentView().findViewById(R.id.tv_invitec).performClick();
        await(() -> Store.get().findBy("notice", "ExpandOrderID", "CUST") != null);
        assertEquals("20000001", Store.s(Store.get().findBy("notice", "ExpandOrderID", "CUST"), "Receiver"));
    }

    /**
     * One follow-up is added, listed, edited from the list and deleted, all through the UI.
     */
    @Test
    public void followUpAddedListedEditedAndDeleted() throws Exception {
        CustVendFollowActivity a = Robolectric.buildActivity(CustVendFollowActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_content)).setText("下周二来访");
        ((CheckBox) a.findViewById(R.id.cb_app)).setChecked(true);
        // Saving before any receiver is chosen only shows a toast; no row is added.
        a.findViewById(R.id.btn1).performClick();
        assertEquals("未选择接收方！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_follow).performClick();
        // Idling commits the SelectFromDialog fragment so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((SelectFromDialogFragment) a.getFragmentManager().findFragmentByTag("SelectFromDialog")).onItemClick(CustVendFollowActivity.CUSTOMER_TYPE);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CustomerListActivity.class.getName(), pick.getComponent().getClassName());
        CustomerBean c = new CustomerBean();
        c.setCustomer_id("C001");
        c.setFull_name("华南五金商行");
        // The picked customer is handed back under request code 2331 in the selected extra.
        shadowOf(a).receiveResult(pick, 2331, new Intent().putExtra("selected", c));
        a.findViewById(R.id.btn1).performClick();
        // Exactly one row must be written once a receiver is set.
        await(() -> Store.get().table("CustVendFollow").size() == 1);
        JsonObject f = Store.get().table("CustVendFollow").get(0);
        assertEquals("C001", Store.s(f, "customer_id"));
        assertEquals("下周二来访", Store.s(f, "link_content"));

        // The list activity gets an empty extras bundle, not null extras.
        CustVendFollowSelectListActivity l = Robolectric.buildActivity(CustVendFollowSelectListActivity.class,
                new Intent().putExtras(new Bundle())).setup().get();
        RecyclerView rv = l.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        // Tapping row 0 opens the editor for a result, carrying the saved row's trans_no.
        row(rv, 0).findViewById(R.id.item).performClick();
        Intent open = shadowOf(l).getNextStartedActivityForResult().intent;
        assertEquals(Store.s(f, "trans_no"), open.getStringExtra("trans_no"));
        // The editor is built from that intent, so it loads the existing follow-up and does not
        // start a blank one.
        CustVendFollowActivity e = Robolectric.buildActivity(CustVendFollowActivity.class, open).setup().get();
        await(() -> "下周二来访".equals(((EditText) e.findViewById(R.id.et_content)).getText().toString()));
        ((EditText) e.findViewById(R.id.et_content)).setText("改为周三来访");
        e.findViewById(R.id.btn1).performClick();
        // The edit updates row 0 in place; the table still holds a single follow-up.
        await(() -> "改为周三来访".equals(Store.s(Store.get().table("CustVendFollow").get(0), "link_content")));

        // row() lays the list out again before the delete button is clicked.
        row(rv, 0).findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.DialogFragment) l.getFragmentManager().findFragmentByTag("DeleteDialog")).getView().findViewById(R.id.btnConfirm).performClick();
        await(() -> Store.get().table("CustVendFollow").isEmpty());
    }

    /**
     * Picking a vendor and then a customer leaves only the customer as receiver, with vendor_id
     * saved as an empty string.
     */
    @Test
    public void followUpReceiverPickedAgainReplacesTheFormerOne() throws Exception {
        CustVendFollowActivity a = Robolectric.buildActivity(CustVendFollowActivity.class).setup().get();
        com.braralin.supplychain3.bean.VendorBean v = new com.braralin.supplychain3.bean.VendorBean();
        v.setVendor_id("V9");
        CustomerBean c = new CustomerBean();
        c.setCustomer_id("C001");
        // Each pair is a receiver type constant and the bean returned for that type, picked in
        // this order.
        Object[][] picks = {{CustVendFollowActivity.VENDOR_TYPE, v}, {CustVendFollowActivity.CUSTOMER_TYPE, c}};
        for (Object[] p : picks) {
            a.findViewById(R.id.ll_follow).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((SelectFromDialogFragment) a.getFragmentManager().findFragmentByTag("SelectFromDialog")).onItemClick((Integer) p[0]);
            // Each pass takes the intent the pick started, so the queue is empty before the next
            // pass.
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 2331, new Intent().putExtra("selected", (java.io.Serializable) p[1]));
        }
        ((CheckBox) a.findViewById(R.id.cb_app)).setChecked(true);
        a.findViewById(R.id.btn1).performClick();
        await(() -> Store.get().table("CustVendFollow").size() == 1);
        assertEquals("C001", Store.s(Store.get().table("CustVendFollow").get(0), "customer_id"));
        assertEquals("", Store.s(Store.get().table("CustVendFollow").get(0), "vendor_id"));
    }

    /**
     * A follow-up created from a purchase order keeps p_trans_type PurcOrder when it is reopened
     * and saved again.
     */
    @Test
    public void ownOrderFollowUpKeepsItsSourceTypeWhenSavedAgain() throws Exception {
        add("CustVendFollow", "{trans_no:'F2',vendor_id:'V9',p_no:'PO9',p_line_no:'1',p_trans_type:'PurcOrder',link_content:'请确认交期'}");
        CustVendFollowActivity a = Robolectric.buildActivity(CustVendFollowActivity.class, new Intent().putExtra("trans_no", "F2")).setup().get();
        await(() -> "请确认交期".equals(((EditText) a.findViewById(R.id.et_content)).getText().toString()));
        ((EditText) a.findViewById(R.id.et_content)).setText("交期改为周五");
        a.findViewById(R.id.btn1).performClick();
        // Saving again updates F2 in place; the check below then confirms its source type was
        // kept.
        await(() -> "交期改为周五".equals(Store.s(Store.get().find("CustVendFollow", "F2"), "link_content")));
        assertEquals("PurcOrder", Store.s(Store.get().find("CustVendFollow", "F2"), "p_trans_type"));
    }

    /**
     * This uses the CustVendFollowActivity from the mvp_body package. Sending with btn2 there
     * updates F3 instead of adding a row.
     */
    @Test
    public void followUpOpenedAgainIsUpdatedWhenSent() throws Exception {
        add("CustVendFollow", "{trans_no:'F3',customer_id:'C001',customer_name:'华南五金商行',link_content:'样品已寄出',if_send_app:'Y'}");
        com.braralin.supplychain3.mvp_body.custvendfollow.CustVendFollowActivity a = Robolectric.buildActivity(
                com.braralin.supplychain3.mvp_body.custvendfollow.CustVendFollowActivity.class, new Intent().putExtra("trans_no", "F3")).setup().get();
        await(() -> "样品已寄出".equals(((EditText) a.findViewById(R.id.et_content)).getText().toString()));
        ((EditText) a.findViewById(R.id.et_content)).setText("样品已签收");
        a.findViewById(R.id.btn2).performClick();
        await(() -> "样品已签收".equals(Store.s(Store.get().find("CustVendFollow", "F3"), "link_content")));
        // A count of 1 shows F3 was updated rather than copied.
        assertEquals(1, Store.get().table("CustVendFollow").size());
    }

    /**
     * A follow-up received from a vendor shows its text and history, and a reply is stored as a
     * new follow-up addressed to that vendor.
     */
    @Test
    public void receivedFollowUpShowsThreadAndReplySent() throws Exception {
        // V9's web_id equals the notice's SendPlatform, which links the sender platform to this
        // vendor record.
        add("Vendor", "{vendor_id:'V9',full_name:'远东贸易有限公司',web_id:'2000001',mob_no:'13700000099'}");
        add("CustVendFollow", "{trans_no:'F1',platform_id:'2000001',create_man:'20000001',customer_id:'X1',link_content:'货已发出',trans_date:'2024-06-06'}");
        add("notice", "{NoticeID:'N7',Receiver:'10000001',Bill_Status:'1',ReadStatus:'0',SendPlatform:'2000001',ReceivePlatform:'1000001',"
                + "FromOrderType:'CustVendFollow',OrderID:'F1',NoticClassify:'CustVendFollow',Head:[{trans_no:'F1',link_content:'货已发出',customer_id:'X1'}]}");
        // The extras identify the notice and the follow-up it points to, F1.
        Intent in = new Intent().putExtra("NoticeID", "N7").putExtra("SendPlatform", "2000001").putExtra("ReceivePlatform", "1000001").putExtra("OrderID", "F1");
        CustVendFollowActivity a = Robolectric.buildActivity(CustVendFollowActivity.class, in).setup().get();
        await(() -> "货已发出".equals(((EditText) a.findViewById(R.id.et_content)).getText().toString()));
        // ll_historyRecord opens the history list, which must load at least one entry.
        a.findViewById(R.id.ll_historyRecord).performClick();
        HistoryRecordListActivity1 h = Robolectric.buildActivity(HistoryRecordListActivity1.class, shadowOf(a).getNextStartedActivity()).setup().get();
        await(() -> list(h) != null && list(h).getItemCount() >= 1);
        // The first tap on btn2 switches the screen into reply mode, and the button's label
        // changes to the send text.
        a.findViewById(R.id.btn2).performClick();
        await(() -> "发送".equals(((TextView) a.findViewById(R.id.btn2)).getText().toString()));
        ((EditText) a.findViewById(R.id.et_content)).setText("已收到，谢谢");
        ((CheckBox) a.findViewById(R.id.cb_app)).setChecked(true);
        // The second tap sends the reply. It is stored as a second follow-up whose vendor_id is
        // V9.
        a.findViewById(R.id.btn2).performClick();
        await(() -> Store.get().table("CustVendFollow").size() == 2);
        assertEquals("V9", Store.s(Store.get().table("CustVendFollow").get(1), "vendor_id"));
    }

    /**
     * The approval center counts pending sales orders. Its dialogs approve or return whole orders
     * and single business lines.
     */
    @Test
    public void approvalCenterListsPendingAndDialogsApproveAndReturn() throws Exception {
        add("CustOrder", "{trans_no:'CO5',approved:'N'}");
        add("CustOrder", "{trans_no:'CO6',approved:'N'}");
        ApproveCenterActivity a = Robolectric.buildActivity(ApproveCenterActivity.class).setup().get();
        RecyclerView left = a.findViewById(R.id.rv_left), right = a.findViewById(R.id.rv_right);
        await(() -> left.getAdapter().getItemCount() > 1);
        // Left row 1 is clicked without its header offset; its first right-hand entry must be the
        // CustOrder function.
        row(left, 1).performClick();
        com.braralin.supplychain3.bean.FunBean sal = (com.braralin.supplychain3.bean.FunBean) ((BaseQuickAdapter<?, ?>) right.getAdapter()).getData().get(0);
        assertEquals("CustOrder", sal.getWeb_type_id());
        // The expected count is taken from the table's own unapproved rows, not fixed at the two
        // added above.
        assertEquals((int) Store.get().table("CustOrder").stream().filter(o -> "N".equals(Store.s(o, "approved"))).count(), sal.getQuantity());

        // The callbacks set these flags, so the test can wait for each dialog to finish.
        boolean[] done = new boolean[2];
        // The arguments are the order key, its type and two status values.
        ApproveDialog.show(a, "CO5", "CustOrder", "Y", "N", () -> done[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("Approve")).getView().findViewById(R.id.btn_confirm).performClick();
        await(() -> done[0]);
        assertEquals("Y", Store.s(Store.get().find("CustOrder", "CO5"), "approved"));
        ApproveDialog.show(a, "CO6", "CustOrder", "Y", "N", () -> done[1] = true);
        shadowOf(Looper.getMainLooper()).idle();
        View v = ((android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("Approve")).getView();
        ((RadioGroup) v.findViewById(R.id.radioGroup)).check(R.id.rBtn1);
        v.findViewById(R.id.btn_confirm).performClick();
        await(() -> done[1]);
        assertEquals("R", Store.s(Store.get().find("CustOrder", "CO6"), "approved"));

        // A business record with two lines, both in status S.
        add("Business", "{business_id:'B1',BodyList:[{line_no:'1',status:'S'},{line_no:'2',status:'S'}]}");
        for (String[] t : new String[][]{{"1", "Y"}, {"2", "R"}}) {
            BizApproveDialog.show(a, "B1", t[0], "B1", "Business", "Y", "N", () -> { });
            shadowOf(Looper.getMainLooper()).idle();
            View b = ((android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("Approve")).getView();
            if ("R".equals(t[1])) ((RadioGroup) b.findViewById(R.id.radioGroup)).check(R.id.rBtn1);
            b.findViewById(R.id.btn_confirm).performClick();
            JsonObject line = Store.get().find("Business", "B1").getAsJsonArray("BodyList").get(Integer.parseInt(t[0]) - 1).getAsJsonObject();
            await(() -> !"S".equals(Store.s(line, "status")));
            // A returned business line becomes N, not R as with a whole order; an approved line
            // becomes Y.
            assertEquals("R".equals(t[1]) ? "N" : "Y", Store.s(line, "status"));
        }
    }

    /**
     * A pending Cash receipt is counted under the finance root of the approval center.
     */
    @Test
    public void approvalCenterListsPendingReceipts() throws Exception {
        add("Cash", "{trans_no:'CA5',approved:'N'}");
        ApproveCenterActivity a = Robolectric.buildActivity(ApproveCenterActivity.class).setup().get();
        RecyclerView left = a.findViewById(R.id.rv_left), right = a.findViewById(R.id.rv_right);
        await(() -> left.getAdapter().getItemCount() > 1);
        java.util.List<?> roots = ((BaseQuickAdapter<?, ?>) left.getAdapter()).getData();
        int fin = 0;
        while (fin < roots.size() && !"金融服务".equals(((com.braralin.supplychain3.bean.FunBean) roots.get(fin)).getWeb_type_name())) fin++;
        assertTrue(fin < roots.size());
        row(left, fin).performClick();
        com.braralin.supplychain3.bean.FunBean cash = (com.braralin.supplychain3.bean.FunBean) ((BaseQuickAdapter<?, ?>) right.getAdapter()).getData().get(0);
        assertEquals("Cash", cash.getWeb_type_id());
        // The count of 1 is the single CA5 receipt added above.
        assertEquals(1, cash.getQuantity());
    }

    /**
     * The overdue to-do screen lists the sales order in its first group, and its right button
     * opens the delay settings.
     */
    @Test
    public void todoOverdueListedAndSettingsOpened() throws Exception {
        add("CustOrder", "{trans_no:'CO8',approved:'Y',est_ship_date:'" + LocalDate.now().minusDays(5) + "'}");
        TodoWorkActivity a = Robolectric.buildActivity(TodoWorkActivity.class, new Intent().putExtra("type", TodoWorkActivity.TODO_DELAY)).setup().get();
        // The screen loads two groups.
        await(() -> list(a) != null && ((BaseQuickAdapter<?, ?>) list(a)).getData().size() == 2);
        ToDoWarkBean sal = (ToDoWarkBean) ((BaseQuickAdapter<?, ?>) list(a)).getData().get(0);
        assertEquals("CO8", sal.getChild().get(0).getTrans_no());
        a.findViewById(R.id.btn_right).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WarnDelaySettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TodoWorkActivity.TODO_DELAY, next.getStringExtra("type"));
    }

    /**
     * Tapping a push notification opens the sender's notice list with the sender taken from the
     * push payload.
     */
    @Test
    public void pushTapOpensSenderNews() throws Exception {
        // The intent is limited to the app's own package and category, so only the app's receivers
        // get the JPush opened action.
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{NoticeID:'N1',OrderType:'PurchaseOrder',NoticClassify:'Order',Ven_cus_short_name:'远东贸易',SendPlatform:'2000001',bill_status:'1'}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Idling delivers the broadcast, so the receiver has run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is started from the application context, so it is read from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CpyNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2000001", next.getStringExtra("SendPlatform"));
        assertEquals("远东贸易", next.getStringExtra("Ven_cus_short_name"));
    }

    /**
     * Sending a follow-up raised on a purchase order line notifies the user of the chosen vendor's
     * platform.
     */
    @Test
    public void sendTapOnOrderFollowUpNotifiesVendor() throws Exception {
        add("Vendor", "{vendor_id:'V9',full_name:'远东贸易有限公司',web_id:'2000001'}");
        add("user", "{User_ID:'20000001',User_PWD:'x',User_Name:'李雷',Platform_ID:'2000001'}");
        CustVendFollowActivity a = Robolectric.buildActivity(CustVendFollowActivity.class, new Intent().putExtra("p_no", "PO9")
                .putExtra("p_line_no", "1").putExtra("p_trans_type", "PurcOrder").putExtra("p_trans_type_name", "采购订单")).setup().get();
        // With p_ extras present, ll_follow starts the pick activity directly. No type dialog is
        // shown, unlike the other follow-up tests.
        a.findViewById(R.id.ll_follow).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        com.braralin.supplychain3.bean.VendorBean v = new com.braralin.supplychain3.bean.VendorBean();
        v.setVendor_id("V9");
        v.setFull_name("远东贸易有限公司");
        shadowOf(a).receiveResult(pick, 2331, new Intent().putExtra("selected", v));
        ((EditText) a.findViewById(R.id.et_content)).setText("请确认交期");
        ((CheckBox) a.findViewById(R.id.cb_app)).setChecked(true);
        TextView send = a.findViewById(R.id.btn2);
        // The button is labelled with the send text before it is tapped.
        assertEquals("发送", send.getText().toString());
        send.performClick();
        // The notice goes to user 20000001 of platform 2000001, which is V9's web_id.
        await(() -> Store.get().findBy("notice", "Receiver", "20000001") != null);
        JsonObject f = Store.get().table("CustVendFollow").get(0);
        assertEquals("PO9", Store.s(f, "p_no"));
        // The notice's OrderID is the new follow-up's trans_no.
        assertEquals(Store.s(f, "trans_no"), Store.s(Store.get().findBy("notice", "Receiver", "20000001"), "OrderID"));
    }

    /**
     * An overdue row shows the order number and the customer, and tapping it opens that order.
     */
    @Test
    public void overdueRowShowsOrderAndOpensIt() throws Exception {
        add("CustOrder", "{trans_no:'CO8',approved:'Y',customer_name:'华南五金商行',est_ship_date:'" + LocalDate.now().minusDays(5) + "'}");
        WarnMsgActivity w = Robolectric.buildActivity(WarnMsgActivity.class, new Intent().putExtra("type", "销售订单逾期")
                .putExtra("orderType", "CustOrder")).setup().get();
        RecyclerView rv = w.findViewById(R.id.recyclerView);
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        View r = row(rv, 0);
        // The row prefixes the order number with a label.
        assertEquals("单号：CO8", ((TextView) r.findViewById(R.id.tv_transNo)).getText().toString());
        assertEquals("华南五金商行", ((TextView) r.findViewById(R.id.tv_companyName)).getText().toString());
        r.performClick();
        // The tap passes the order number as transNo.
        assertEquals("CO8", shadowOf(w).getNextStartedActivity().getStringExtra("transNo"));
    }

    /**
     * All six lines of an order notice are shown on its detail screen.
     */
    @Test
    public void orderNoticeDetailShowsEveryLine() throws Exception {
        JsonArray lines = new JsonArray();
        for (int i = 1; i <= 6; i++)
            lines.add(new JsonParser().parse("{part_id:'P00" + i + "',part_description:'螺栓 M" + i + "',quantity:'10',unit_price:'0.5',tax_price:'0.5'}"));
        // The six-line BodyList is attached before openDetail, so the detail screen loads these
        // lines.
        notice().add("BodyList", lines);
        RecyclerView rv = openDetail().findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter().getItemCount() == 6);
        // Six attached children, not just an adapter count of six, show that every line was
        // actually laid out.
        assertEquals(6, rv.getChildCount());
    }
}
