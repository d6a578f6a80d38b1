/*
 * Drives the order-area screens end to end under Robolectric. Each test seeds documents into the
 * shared Store, opens an activity with intent extras, taps its views, and then checks the screen's
 * text or what the Store holds after a save, approval or delete. The helpers build intents from
 * key/value pairs, insert documents, and lay out RecyclerView rows so that view holders exist.
 * They also hand results back from picker screens by hand, because Robolectric only records a
 * started activity and does not run it. Every test starts from the host and login values set in
 * loggedIn, and loads and saves that finish later are waited out with await on a condition.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.net.Uri;

import com.braralin.supplychain3.activity.AddCostActivity;
import com.braralin.supplychain3.activity.AddCostItemActivity;
import com.braralin.supplychain3.activity.AddCustContactActivity;
import com.braralin.supplychain3.activity.AddTicketActivity;
import com.braralin.supplychain3.activity.BaseCategoryActivity;
import com.braralin.supplychain3.activity.DocumentActivity;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.mvp_body.orderexpress.OrderExpressActivity;
import com.braralin.supplychain3.mvp_body.orderinvoice.OrderInvoiceActivity;
import com.braralin.supplychain3.mvp_body.ordernotice.OrderNoticeActivity;
import org.greenrobot.eventbus.EventBus;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.braralin.supplychain3.activity.CommonApproveListActivity;
import com.braralin.supplychain3.activity.GetUpperOrder3Activity;
import com.braralin.supplychain3.activity.OrderEditActivity;
import com.braralin.supplychain3.activity.ProductListNewActivity;
import com.braralin.supplychain3.activity.ExpressAddressActivity;
import com.braralin.supplychain3.bean.OrderItemBean;
import com.braralin.supplychain3.bean.OrderListBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.collector.bluetooth.ShipperPrintActivity;
import com.braralin.supplychain3.mvp_body.QuoteList.QuoteListActivity;
import com.braralin.supplychain3.mvp_body.orderinventory.OrderInventoryActivity;
import com.braralin.supplychain3.mvp_body.orderquote.OrderQuoteActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Quote, inventory-document and print screens of the orders area against the stand-in server. */
public class OrderTest extends AppTestBase {
    /**
     * Runs before every test, so a test that points Config at offline.example gets the normal host
     * back before the next one starts.
     */
    @Before
    public void loggedIn() {
        Config.setHost("service.example");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", "10000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
    }

    /**
     * Extras come as alternating key and value strings: open(C.class, "orderType", "Quote",
     * "trans_no", no) puts orderType=Quote and trans_no=no. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key. setup() takes the activity through create,
     * start and resume, and idling the main looper afterwards runs work posted during start-up
     * before the test reads any views.
     */
    private static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** A document of the type with one line per part, stored as the server keeps it; returns its number. */
    private static String stored(String type, String remark, String... parts) {
        // Every line gets quantity 2 and unit price 10 whatever the part, and the head always
        // names customer C001, so a reopened document shows that customer.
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
        // The record is inserted as the logged-in user 10000001 from loggedIn, and its trans_no is
        // read back with Store.s; tests use that number to reopen or look up the document.
        return Store.s(Store.get().insert(type, head, lines, "10000001"), "trans_no");
    }

    /** The row view at the adapter position, laid out as on a screen. */
    private static android.view.View row(RecyclerView rv, int position) {
        // A RecyclerView only creates view holders during layout, so the list is measured and laid
        // out at a fixed 480x1600 first. A position outside the laid-out range gives a null
        // holder, and reading itemView then throws NullPointerException.
        int w = android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY);
        rv.measure(w, android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of documents of the type not yet approved (订单录入 for sales orders), as the 业务 grid opens it. */
    private static CommonApproveListActivity approveList(String orderType) {
        // Unlike open, this does not idle the looper, so callers wait on the adapter's data before
        // touching rows.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommonApproveListActivity.class);
        i.putExtra("approvedState", false);
        i.putExtra("orderType", orderType);
        i.putExtra("BasicDataListBean", new OrderListBean());
        return Robolectric.buildActivity(CommonApproveListActivity.class, i).setup().get();
    }

    /**
     * The view is cast to TextView, so the id must name a TextView or a subclass such as EditText;
     * an id missing from the layout throws NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void orderListShowsTheSeededOrderLinesAndTheirTotal() throws Exception {
        SPUtil.setAmount_digit("2"); // the login keeps the currency's digits
        SPUtil.setPrice_digit("2");
        CommonApproveListActivity a = approveList("CustOrder");
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Waits until the adapter holds one row per stored CustOrder, so the list has finished
        // loading before a row is laid out.
        await(() -> ad.getData().size() == Store.get().table("CustOrder").size());
        // BaseQuickAdapter puts header views before the data rows, so position
        // getHeaderLayoutCount() is the first document. With two amount digits, 200 x 0.6215 =
        // 124.30 exactly, shown with the ￥ sign.
        android.view.View order = row(rv, ad.getHeaderLayoutCount()); // CO20240610001: 200 x 0.6215 with tax
        assertEquals("￥124.30", ((TextView) order.findViewById(R.id.tv_totalAmount)).getText().toString());
        // getChildAt(0) works because row() laid out the order row, and the nested line list with
        // it.
        android.view.View line = ((RecyclerView) order.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("六角螺栓 M8", ((TextView) line.findViewById(R.id.tv_descr)).getText().toString());
        assertEquals("规格：M8x30 镀锌", ((TextView) line.findViewById(R.id.tv_productSKU)).getText().toString());
        // The same 0.6215 unit price, rounded to the two price digits set above, reads 0.62.
        assertEquals("含税单价：￥0.62", ((TextView) line.findViewById(R.id.tv_productColor)).getText().toString());
    }

    @Test
    public void savedOrderReopensWithItsCustomerName() throws Exception {
        // stored gives the order customer C001 and the remark "named". The remark appearing in
        // et_remark shows the load is done before the customer name is read.
        String no = stored("CustOrder", "named", "P001");
        OrderEditActivity a = open(OrderEditActivity.class, "orderType", "CustOrder", "transNo", no);
        await(() -> "named".equals(text(a, R.id.et_remark)));
        assertEquals("华南五金商行", text(a, R.id.tv_companyName));
    }

    /** Taps the form's 来自 and returns the dialog of the documents a new one can come from. */
    private static com.braralin.supplychain3.fragment.SelectFromDialogFragment fromDialog(Activity a) throws Exception {
        // The dialog is added to the activity's framework fragment manager under the tag
        // SelectFromDialog, so the test waits for that tag to appear after the click.
        a.findViewById(R.id.imgBtn_from).performClick();
        await(() -> a.getFragmentManager().findFragmentByTag("SelectFromDialog") != null);
        return (com.braralin.supplychain3.fragment.SelectFromDialogFragment) a.getFragmentManager().findFragmentByTag("SelectFromDialog");
    }

    @Test
    public void shipmentPullsLinesFromAnApprovedSalesOrder() throws Exception {
        // No transNo is given, so the shipment form starts as a new document.
        OrderEditActivity a = open(OrderEditActivity.class, "orderType", "Shipper", "funId", "0204");
        com.braralin.supplychain3.fragment.SelectFromDialogFragment from = fromDialog(a);
        // The dialog's choices are read from its arguments under SelectFromList, so they can be
        // checked without laying the dialog out.
        List<?> choices = (List<?>) from.getArguments().getSerializable("SelectFromList");
        assertEquals("销售订单", ((com.braralin.supplychain3.bean.SelectFromListBean) choices.get(0)).getFun_Name());
        RecyclerView kinds = from.getView().findViewById(R.id.recyclerView);
        // Tapping the first kind records a start of GetUpperOrder3Activity, and the test builds
        // that activity itself from the recorded intent.
        row(kinds, 0).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        GetUpperOrder3Activity up = Robolectric.buildActivity(GetUpperOrder3Activity.class, started).setup().get();
        RecyclerView rv = up.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // iv_mark selects the row, and Confirm then finishes the picker with a result intent whose
        // headKey holds the chosen document's head.
        row(rv, 0).findViewById(R.id.iv_mark).performClick();
        up.findViewById(R.id.btnConfirm).performClick();
        await(up::isFinishing);
        assertEquals("C001", ((UpperOrderHead) shadowOf(up).getResultIntent().getSerializableExtra("headKey")).getCustomer_id());
    }

    @Test
    public void costItemPickerListsTheStoredItems() throws Exception {
        AddCostActivity a = open(AddCostActivity.class, "orderType", "CustCharge");
        a.findViewById(R.id.imgBtn_add).performClick();
        // Both screens are built from recorded intents. On the item screen, tapping tv_costItem
        // records a start of CostItemListActivity.
        AddCostItemActivity item = Robolectric.buildActivity(AddCostItemActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        item.findViewById(R.id.tv_costItem).performClick();
        Intent pick = shadowOf(item).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(com.braralin.supplychain3.activity.CostItemListActivity.class, pick).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        // Waits for one adapter row per stored Item record, so the list is complete. This screen's
        // list uses the id recyclerview rather than recyclerView.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == Store.get().table("Item").size());
        // measure(0, 0) passes UNSPECIFIED on both axes, so the list sizes itself to its content,
        // and the layout at 480x800 then gives it child views.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        rv.getChildAt(0).findViewById(R.id.checkbox).performClick();
        // The list's result is delivered to the item screen by hand, which is how the chosen item
        // reaches tv_costItem. Its id extra then finds the Store record whose description must be
        // shown.
        shadowOf(item).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        String id = shadowOf(list).getResultIntent().getStringExtra("id");
        assertEquals(Store.s(Store.get().find("Item", id), "description"), text(item, R.id.tv_costItem));
    }

    @Test
    public void approveListShowsDocumentsAndOpensOne() throws Exception {
        stored("CustOrder", "first", "P001");
        // The second order has two lines. The checks on position 0 expect it to come first, so the
        // list shows the newest document at the top.
        String no = stored("CustOrder", "second", "P001", "P002");
        CommonApproveListActivity a = approveList("CustOrder");
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        await(() -> ad.getData().size() == Store.get().table("CustOrder").size());
        assertEquals(2, ((OrderItemBean) ad.getData().get(0)).getBodyList().size());
        // Clicking the first document row records a start of OrderEditActivity that carries that
        // document's number in transNo.
        row(rv, ad.getHeaderLayoutCount()).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderEditActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(no, detail.getStringExtra("transNo"));
    }

    @Test
    public void upperOrderLinesFillTheNewDocument() throws Exception {
        // The source quote is marked approved Y and has one line of 3 x P002. The picker is opened
        // to pull from Quote documents into a new CustOrder.
        JsonObject head = new JsonObject();
        head.addProperty("customer_id", "C001");
        head.addProperty("approved", "Y");
        JsonArray lines = new JsonArray();
        JsonObject l = new JsonObject();
        l.addProperty("part_id", "P002");
        l.addProperty("quantity", "3");
        lines.add(l);
        Store.get().insert("Quote", head, lines, "10000001");
        GetUpperOrder3Activity a = open(GetUpperOrder3Activity.class, "orderType", "CustOrder", "up_order_type", "Quote", "next_order_type", "CustOrder");
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        row(rv, 0).findViewById(R.id.iv_mark).performClick();
        a.findViewById(R.id.btnConfirm).performClick();
        await(a::isFinishing);
        // The result intent carries the head under headKey and the chosen lines, as a serializable
        // list, under bodyKey.
        Intent back = shadowOf(a).getResultIntent();
        assertEquals("C001", ((UpperOrderHead) back.getSerializableExtra("headKey")).getCustomer_id());
        List<UpperOrderBody> body = (List<UpperOrderBody>) back.getSerializableExtra("bodyKey");
        assertEquals("P002", body.get(0).getPart_id());
    }

    @Test
    public void upperOrderPickerWhoseLoadFailedAsksForASelectionOnConfirm() throws Exception {
        Config.setHost("offline.example"); // a name with no address: the first load fails
        GetUpperOrder3Activity a = open(GetUpperOrder3Activity.class, "orderType", "CustOrder", "up_order_type", "Quote", "next_order_type", "CustOrder");
        // Waiting for any toast lets the failed load finish before Confirm is pressed. With
        // nothing selected, Confirm then toasts 请选择单据.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        a.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请选择单据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quoteListShowsStoredQuotes() throws Exception {
        // Two quotes are added on top of any seeded ones, so the check is for at least two rows
        // rather than exactly two.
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
        // OrderQuoteActivity takes the number under trans_no, while OrderEditActivity takes it
        // under transNo.
        OrderQuoteActivity a = open(OrderQuoteActivity.class, "orderType", "Quote", "trans_no", no);
        await(() -> "old".equals(text(a, R.id.et_remark)));
        ((EditText) a.findViewById(R.id.et_remark)).setText("new remark");
        a.findViewById(R.id.btn_save).performClick();
        // The save reaches the Store asynchronously, so the test waits on the stored remark
        // instead of checking right after the click.
        await(() -> "new remark".equals(Store.s(Store.get().find("Quote", no), "remark")));
    }

    @Test
    public void inventoryDocumentShowsItsLines() throws Exception {
        // Two lines, P001 and P002, make tv_totalQty read 共2种商品; the total amount itself sits in a
        // separate view.
        String no = stored("InvPk", "out", "P001", "P002");
        OrderInventoryActivity a = open(OrderInventoryActivity.class, "orderType", "InvPk", "trans_no", no);
        await(() -> text(a, R.id.tv_transNo).contains(no));
        assertEquals("共2种商品，总计：", text(a, R.id.tv_totalQty));
        assertEquals("out", text(a, R.id.et_remark));
    }

    @Test
    public void printWithoutPrinterReportsConnectFailure() {
        // Only the header number is set and the body list is empty. TotalQty and TotalAmount are
        // passed as strings.
        UpperOrderHead head = new UpperOrderHead();
        head.setTrans_no("SHI001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShipperPrintActivity.class);
        i.putExtra("OrderHead", head);
        i.putExtra("OrderBodyList", new ArrayList<UpperOrderBody>());
        i.putExtra("TotalQty", "0");
        i.putExtra("TotalAmount", "0.00");
        ShipperPrintActivity a = Robolectric.buildActivity(ShipperPrintActivity.class, i).setup().get();
        ((EditText) a.findViewById(R.id.et_print_count)).setText("1");
        // With no printer to connect to, pressing print for one copy ends in the connect-failure
        // toast once the looper has run.
        a.findViewById(R.id.btn_print).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("连接失败！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * setText replaces the whole content and fires the field's text watchers, as typing would.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the view that opens a picker and hands the picker's answer back, as the picker screen would. */
    private static void pick(Activity a, int id, int resultCode, String key, java.io.Serializable picked) {
        // The click must record a started activity, and that intent is answered with resultCode
        // and one extra, so the form's result handling runs as if the picker had returned. Tests
        // pass 2331 for the customer, department and employee pickers and RESULT_OK for the bill
        // type.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(started, resultCode, new Intent().putExtra(key, picked));
    }

    /**
     * Asserts the table holds exactly one record before returning it, so a duplicate save fails
     * here instead of silently reading one of several records.
     */
    private static JsonObject only(String type) {
        assertEquals(1, Store.get().table(type).size());
        return Store.get().table(type).get(0);
    }

    /** Types the price into the field of the first line's dialog and confirms it. */
    private static void linePrice(Activity a, int field, String price) throws Exception {
        // Tapping rl_item on the first line opens the line dialog, tagged OBD in the framework
        // fragment manager.
        row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.rl_item).performClick();
        await(() -> a.getFragmentManager().findFragmentByTag("OBD") != null);
        android.view.View line = a.getFragmentManager().findFragmentByTag("OBD").getView();
        line.findViewById(field).requestFocus(); // the field's watcher is attached while it has focus
        ((EditText) line.findViewById(field)).setText(price);
        // Confirm applies the typed price to the line, and idling runs any update the form posts
        // before the next step.
        line.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void orderEditSavesNewOrderThenItsEdit() throws Exception {
        SPUtil.setExchange_rate("1"); // the login keeps the currency's rate and digits
        SPUtil.setPrice_digit("2");
        int n = Store.get().table("CustOrder").size();
        OrderEditActivity a = open(OrderEditActivity.class, "orderType", "CustOrder", "funId", "0202");
        a.findViewById(R.id.btn_save).performClick();
        // Saving with no lines is refused with a toast before anything is sent.
        assertEquals("未选择物料！", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.imgBtn_add).performClick();
        // imgBtn_add only starts the product list. The chosen products come back through EventBus,
        // so the test posts a ProductSelectNewEvent itself, here P001 x 3.
        assertEquals(ProductListNewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ProductNewListBean p = new ProductNewListBean();
        p.setPart_id("P001");
        p.setSelectQty(3);
        EventBus.getDefault().post(new ProductSelectNewEvent(Collections.singletonList(p)));
        // The untaxed unit price 1.25 must be saved as sys_unit_price 1.25 on the first line.
        linePrice(a, R.id.et_unit_price, "1.25");
        type(a, R.id.et_remark, "first");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().findBy("CustOrder", "remark", "first") != null);
        JsonObject rec = Store.get().findBy("CustOrder", "remark", "first");
        assertEquals("P001", Store.s(rec.getAsJsonArray("BodyList").get(0).getAsJsonObject(), "part_id"));
        assertEquals("1.25", Store.s(rec.getAsJsonArray("BodyList").get(0).getAsJsonObject(), "sys_unit_price"));
        // The new record's number is kept, so the second save can be checked against the same
        // record.
        String no = Store.s(rec, "trans_no");
        // The second edit must wait for the form to reflect the first save, and
        // tv_selectCompanyName going GONE is the sign used for that.
        await(() -> a.findViewById(R.id.tv_selectCompanyName).getVisibility() == android.view.View.GONE);
        // This time the taxed price 2.5 is typed; with two price digits it is stored as
        // sys_tax_price 2.50.
        linePrice(a, R.id.et_tax_price, "2.5");
        type(a, R.id.et_remark, "second");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> "second".equals(Store.s(Store.get().find("CustOrder", no), "remark")));
        assertEquals("2.50", Store.s(Store.get().find("CustOrder", no).getAsJsonArray("BodyList").get(0).getAsJsonObject(), "sys_tax_price"));
        // Exactly one record was added across both saves, so the second save updated the first
        // record instead of inserting another.
        assertEquals(n + 1, Store.get().table("CustOrder").size());
    }

    @Test
    public void costDocumentSavesItsCostItem() throws Exception {
        AddCostActivity a = open(AddCostActivity.class, "orderType", "CustCharge");
        a.findViewById(R.id.imgBtn_add).performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        AddCostItemActivity item = Robolectric.buildActivity(AddCostItemActivity.class, add).setup().get();
        // Saving the item with no cost item chosen toasts the hint text of tv_costItem, so the
        // expected message is read from that view.
        item.findViewById(R.id.btn_right1).performClick();
        assertEquals(((TextView) item.findViewById(R.id.tv_costItem)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        Intent ci = new Intent().putExtra("id", "IT01").putExtra("name", "差旅费");
        item.findViewById(R.id.tv_costItem).performClick();
        // The cost item comes back with result code BaseCategoryActivity.ResultCode and id and
        // name extras; IT01 is what the saved line must carry as item_id.
        shadowOf(item).receiveResult(shadowOf(item).getNextStartedActivity(), BaseCategoryActivity.ResultCode, ci);
        DepartmentBean d = new DepartmentBean();
        d.setDept_id("D01");
        d.setDescription("销售部");
        EmployeeBean e = new EmployeeBean();
        e.setEmployee_id("E001");
        e.setName("王明");
        // The same department fills both department fields and the same employee fills both person
        // fields, all through pick() with result code 2331 and the selected extra.
        pick(item, R.id.tv_dept, 2331, "selected", d);
        pick(item, R.id.tv_cost_dept, 2331, "selected", d);
        pick(item, R.id.tv_man, 2331, "selected", e);
        pick(item, R.id.tv_cost_man, 2331, "selected", e);
        type(item, R.id.edt_amt, "88");
        item.findViewById(R.id.btn_right1).performClick();
        // With the cost item, departments, employees and amount 88 filled in, the second save
        // passes and finishes the item screen.
        assertTrue(item.isFinishing());
        // The item screen's result is handed back to the cost form under the add request, which
        // puts the line on the document before it is saved.
        shadowOf(a).receiveResult(add, Activity.RESULT_OK, shadowOf(item).getResultIntent());
        type(a, R.id.et_remark, "trip");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().table("CustCharge").size() == 1);
        JsonObject line = only("CustCharge").getAsJsonArray("BodyList").get(0).getAsJsonObject();
        assertEquals("trip", Store.s(only("CustCharge"), "remark"));
        assertEquals("IT01", Store.s(line, "item_id"));
        assertEquals("88", Store.s(line, "amount"));
        // Both person fields hold E001, so this checks only the id stored as salesman2, not which
        // field supplied it.
        assertEquals("E001", Store.s(line, "salesman2"));
    }

    @Test
    public void newCostDocumentRowOpensTheItemEditor() throws Exception {
        AddCostActivity a = open(AddCostActivity.class, "orderType", "CustCharge");
        a.findViewById(R.id.imgBtn_add).performClick();
        com.braralin.supplychain3.bean.CostBodyBean line = new com.braralin.supplychain3.bean.CostBodyBean();
        line.setAmount("88");
        // A CostBodyBean with only an amount, returned under bean, adds a row to the list without
        // going through the item screen.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bean", line));
        // Tapping the new row's item view must open the item editor for that line.
        row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.item).performClick();
        assertEquals(AddCostItemActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ticketThatFailedToLoadIgnoresThePreviousArrow() throws Exception {
        // No ticket is stored as NOSUCH, so the load fails with a toast, and the test waits for
        // that toast before tapping iv_up.
        AddTicketActivity a = open(AddTicketActivity.class, "orderType", "TICKET", "orderNo", "NOSUCH");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        a.findViewById(R.id.iv_up).performClick();
        assertTrue(!a.isFinishing());
    }

    @Test
    public void ticketSavesTypedRemark() throws Exception {
        // The ticket's only line is given produced_qty 5 on its stored record before the screen
        // opens, so the screen loads 5 as the completed quantity.
        String no = stored("TICKET", "old", "P001");
        Store.get().find("TICKET", no).getAsJsonArray("BodyList").get(0).getAsJsonObject().addProperty("produced_qty", "5");
        AddTicketActivity a = open(AddTicketActivity.class, "orderType", "TICKET", "orderNo", no);
        await(() -> "old".equals(text(a, R.id.et_remark)));
        row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.root).performClick(); // 完成数量 5 -> 8
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the line's root opens a dialog tagged ChangeNumDialog, where the new quantity is
        // typed.
        android.view.View d = a.getFragmentManager().findFragmentByTag("ChangeNumDialog").getView();
        ((EditText) d.findViewById(R.id.etQty)).setText("8");
        d.findViewById(R.id.btnConfirm).performClick();
        // With a single line, the completed total equals that line's new quantity of 8, shown
        // formatted as a double.
        assertEquals("8.0", text(a, R.id.tv_totalAmount)); // 总计完成数量
        type(a, R.id.et_remark, "done");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> "done".equals(Store.s(Store.get().find("TICKET", no), "remark")));
    }

    @Test
    public void newTicketSavesLinePickedFromDispatchOrder() throws Exception {
        // The dispatch document of type LABOR_PGD is marked approved Y and has a single P003 line
        // with no quantity.
        JsonObject head = new JsonObject();
        head.addProperty("approved", "Y");
        JsonArray lines = new JsonArray();
        JsonObject l = new JsonObject();
        l.addProperty("part_id", "P003");
        lines.add(l);
        Store.get().insert("LABOR_PGD", head, lines, "10000001");
        // Opened with no extras, AddTicketActivity starts a new ticket, and imgBtn_add records a
        // start of GetUpperOrder3Activity for choosing the source.
        AddTicketActivity a = open(AddTicketActivity.class);
        a.findViewById(R.id.imgBtn_add).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        GetUpperOrder3Activity up = Robolectric.buildActivity(GetUpperOrder3Activity.class, started).setup().get();
        RecyclerView rv = up.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        row(rv, 0).findViewById(R.id.iv_mark).performClick();
        up.findViewById(R.id.btnConfirm).performClick();
        await(up::isFinishing);
        // The picker's result is handed back to the ticket form under the same request intent,
        // which fills the new ticket's lines before the save.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(up).getResultIntent());
        a.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().table("TICKET").size() == 1);
        assertEquals("P003", Store.s(only("TICKET").getAsJsonArray("BodyList").get(0).getAsJsonObject(), "part_id"));
    }

    @Test
    public void invoiceSavesTypedNumberAndAmount() throws Exception {
        // The customer arrives as the CUST_ID and CUST_NAME extras, so no customer picker is
        // needed.
        OrderInvoiceActivity a = open(OrderInvoiceActivity.class, "orderType", "Invoice", "CUST_ID", "C001", "CUST_NAME", "华南五金商行");
        type(a, R.id.et_billNo, "FP001");
        type(a, R.id.et_billAmt, "120");
        // The bill type picker answers with typeName 普通发票, and the saved record holds invoice_type
        // B, so the form turns the name into that code before saving.
        pick(a, R.id.ll_billType, Activity.RESULT_OK, "typeName", "普通发票");
        a.findViewById(R.id.btn_save).performClick();
        // Also waiting for tv_transNo to show 单号： plus the stored number means the form has
        // handled the save reply, not just that the record exists.
        await(() -> Store.get().table("Invoice").size() == 1
                && text(a, R.id.tv_transNo).equals("单号：" + Store.s(only("Invoice"), "trans_no")));
        assertEquals("B", Store.s(only("Invoice"), "invoice_type"));
        assertEquals("FP001", Store.s(only("Invoice"), "invoice_no"));
        assertEquals("120", Store.s(only("Invoice"), "amount"));
        assertEquals("C001", Store.s(only("Invoice"), "customer_id"));
    }

    @Test
    public void newSalesInvoiceTotalsTheProductsAddedAfterTheCustomer() throws Exception {
        SPUtil.setAmount_digit("2"); // the login keeps the currency's digits and sign
        SPUtil.setSuffixCurrency(RuntimeEnvironment.getApplication(), "￥");
        CommonApproveListActivity list = approveList("Invoice");
        // btn_right on the invoice list records a start of a new OrderInvoiceActivity.
        list.findViewById(R.id.btn_right).performClick();
        OrderInvoiceActivity a = Robolectric.buildActivity(OrderInvoiceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The customer is read from the Store as JSON and turned into a CustomerBean, so its
        // tax_rate is the stored one.
        CustomerBean c = GsonUtil.GsonToBean(Store.get().find("Customer", "C001").toString(), CustomerBean.class);
        pick(a, R.id.ll_cust, 2331, "selected", c);
        a.findViewById(R.id.imgBtn_add).performClick();
        List<ProductNewListBean> picked = new ArrayList<>();
        // The parts are read from the Store the same way and then given the chosen quantities.
        for (String id : new String[]{"P001", "P002"}) picked.add(GsonUtil.GsonToBean(Store.get().find("Part", id).toString(), ProductNewListBean.class));
        picked.get(0).setSelectQty(3); // the picker's rows as it lists them, with the quantities chosen
        picked.get(1).setSelectQty(2);
        EventBus.getDefault().post(new ProductSelectNewEvent(picked));
        // tax is the multiplier 1 + rate, and the expected totals scale the untaxed sums by it.
        // P001 at 0.50 x 3 = 1.50 plus P002 at 0.20 x 2 = 0.40 gives 1.90 untaxed.
        double tax = 1 + com.braralin.supplychain3.utils.ConvertUtils.toDouble(c.getTax_rate());
        assertEquals("共2种商品，总计：￥" + String.format("%.2f", 1.90 * tax), text(a, R.id.tv_totalQty) + text(a, R.id.tv_totalAmount));
        row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.item).performClick(); // 3 -> 4 bolts in the line's dialog
        await(() -> a.getFragmentManager().findFragmentByTag("OBD") != null);
        android.view.View line = a.getFragmentManager().findFragmentByTag("OBD").getView();
        ((android.view.ViewGroup) line.findViewById(R.id.qty_view)).getChildAt(2).performClick();
        // Confirm applies the quantity raised by one press of the third child of qty_view.
        line.findViewById(R.id.btn_confirm).performClick();
        // The extra bolt adds 0.50, so the untaxed sum becomes 2.00 + 0.40 = 2.40 before tax is
        // applied.
        assertEquals("￥" + String.format("%.2f", 2.40 * tax), text(a, R.id.tv_totalAmount));
        a.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().table("Invoice").size() == 1);
        JsonArray lines = only("Invoice").getAsJsonArray("BodyList");
        // invoice_amt is the untaxed line amount: 4 x 0.50 = 2.00 and 2 x 0.20 = 0.40. all_amt is
        // the taxed amount, 2.00 x tax.
        assertEquals("2.00", Store.s(lines.get(0).getAsJsonObject(), "invoice_amt"));
        assertEquals("0.40", Store.s(lines.get(1).getAsJsonObject(), "invoice_amt"));
        assertEquals(String.format("%.2f", 2.00 * tax), Store.s(lines.get(0).getAsJsonObject(), "all_amt"));
        await(() -> text(a, R.id.tv_transNo).equals("单号：" + Store.s(only("Invoice"), "trans_no"))); // reloaded, with no 发票类型 chosen
    }

    @Test
    public void invoiceOpenedFromTheListSavesALineDeletedAndIsApproved() throws Exception {
        String no = stored("Invoice", "two lines", "P001", "P002");
        // invoice_type B is set on the stored record, so the reopened form shows 普通发票 as its bill
        // type.
        Store.put(Store.get().find("Invoice", no), "invoice_type", "B");
        CommonApproveListActivity list = approveList("Invoice");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The list must hold exactly one invoice, the one just stored, before its row is opened.
        await(() -> ad.getData().size() == 1);
        row(rv, ad.getHeaderLayoutCount()).performClick();
        OrderInvoiceActivity a = Robolectric.buildActivity(OrderInvoiceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> text(a, R.id.tv_billType).equals("普通发票") && text(a, R.id.tv_totalQty).startsWith("共2种"));
        // Deleting the second line, P002, leaves P001 as the only line to save.
        row(a.findViewById(R.id.recyclerView), 1).findViewById(R.id.btn_delete).performClick();
        a.findViewById(R.id.btn_save).performClick();
        // Besides the shortened body, the test waits for btn_approve to be shown, because
        // approving comes after the save.
        await(() -> Store.get().find("Invoice", no).getAsJsonArray("BodyList").size() == 1 && a.findViewById(R.id.btn_approve).isShown());
        assertEquals("P001", Store.s(Store.get().find("Invoice", no).getAsJsonArray("BodyList").get(0).getAsJsonObject(), "part_id"));
        // Approving opens a dialog tagged Approve, and its confirm must set approved Y and make
        // the status read 已审批.
        a.findViewById(R.id.btn_approve).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) a.getFragmentManager().findFragmentByTag("Approve")).getView().findViewById(R.id.btn_confirm).performClick();
        await(() -> "已审批".equals(text(a, R.id.tv_status0)));
        assertEquals("Y", Store.s(Store.get().find("Invoice", no), "approved"));
    }

    @Test
    public void newOrderLinesTakeTheTaxOfTheCustomerPickedAfterThem() throws Exception {
        SPUtil.setAmount_digit("2");
        OrderEditActivity a = open(OrderEditActivity.class, "orderType", "CustOrder", "funId", "0202");
        ProductNewListBean p = new ProductNewListBean();
        p.setPart_id("P001");
        p.setSelectQty(3);
        // The line is added before any customer is chosen, so it is on the form before any
        // customer tax is known.
        EventBus.getDefault().post(new ProductSelectNewEvent(Collections.singletonList(p)));
        // rl_selectCompany starts the customer picker for a result, and the test waits until that
        // start is recorded.
        a.findViewById(R.id.rl_selectCompany).performClick();
        await(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        JsonObject c = Store.get().find("Customer", "C001").deepCopy(); // as the picker hands back a customer with a 6% tax
        c.addProperty("tax_id", "VAT6");
        c.addProperty("tax_rate", "0.06");
        c.addProperty("tax_name", "增值税6%");
        // Handing back the 6% customer must update the line already on the form: the saved head
        // carries tax_id VAT6 and its first line tax_rate 0.06.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 2331, new Intent().putExtra("selected", GsonUtil.GsonToBean(c.toString(), CustomerBean.class)));
        a.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().findBy("CustOrder", "tax_id", "VAT6") != null);
        assertEquals("0.06", Store.s(Store.get().findBy("CustOrder", "tax_id", "VAT6").getAsJsonArray("BodyList").get(0).getAsJsonObject(), "tax_rate"));
    }

    @Test
    public void noticeEditSavesTypedRemark() throws Exception {
        String no = stored("ShipperNotice", "old", "P001");
        OrderNoticeActivity a = open(OrderNoticeActivity.class, "orderType", "ShipperNotice", "transNo", no);
        await(() -> "old".equals(text(a, R.id.et_remark)));
        type(a, R.id.et_remark, "ship soon");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> "ship soon".equals(Store.s(Store.get().find("ShipperNotice", no), "remark")));
        // The save must keep the single stored line, and a body size of 1 shows it was neither
        // dropped nor duplicated.
        assertEquals(1, Store.get().find("ShipperNotice", no).getAsJsonArray("BodyList").size());
    }

    /** Pages from the newer of two stored documents to the older one (下一单) and deletes it there. */
    private static void pageOnAndDelete(Activity a, String type, String newer, String older) throws Exception {
        // et_remark shows which document is on screen. iv_down moves to the next one, and the
        // remark changing to older confirms the page turned.
        await(() -> newer.equals(text(a, R.id.et_remark)));
        a.findViewById(R.id.iv_down).performClick();
        await(() -> older.equals(text(a, R.id.et_remark)));
        // The delete button sits inside approveView, and its confirmation dialog, tagged
        // DeleteDialog, exists only after the looper runs.
        a.findViewById(R.id.approveView).findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) a.getFragmentManager().findFragmentByTag("DeleteDialog")).getView().findViewById(R.id.btnConfirm).performClick();
        // The helper waits until one record of the type is left, and each caller then checks that
        // it is the newer one.
        await(() -> Store.get().table(type).size() == 1);
    }

    @Test
    public void invoicePagedToAnotherIsDeletedThere() throws Exception {
        String first = stored("Invoice", "first", "P001");
        String second = stored("Invoice", "second", "P002"); // the newer is listed first
        // Opening on the newer document means iv_down leads to the older, first-stored one.
        OrderInvoiceActivity a = open(OrderInvoiceActivity.class, "orderType", "Invoice", "transNo", second);
        pageOnAndDelete(a, "Invoice", "second", "first");
        assertEquals(second, Store.s(only("Invoice"), "trans_no"));
    }

    @Test
    public void noticePagedToAnotherIsDeletedThere() throws Exception {
        stored("ShipperNotice", "first", "P001");
        String second = stored("ShipperNotice", "second", "P002");
        OrderNoticeActivity a = open(OrderNoticeActivity.class, "orderType", "ShipperNotice", "transNo", second);
        pageOnAndDelete(a, "ShipperNotice", "second", "first");
        assertEquals(second, Store.s(only("ShipperNotice"), "trans_no"));
    }

    @Test
    public void expressPagedToAnotherIsDeletedThere() throws Exception {
        stored("SaleExpress", "first", "P001");
        String second = stored("SaleExpress", "second", "P002");
        OrderExpressActivity a = open(OrderExpressActivity.class, "orderType", "SaleExpress", "transNo", second);
        pageOnAndDelete(a, "SaleExpress", "second", "first");
        assertEquals(second, Store.s(only("SaleExpress"), "trans_no"));
    }

    @Test
    public void invoiceLeftWhileItsSaveRunsTakesTheReply() throws Exception {
        String no = stored("Invoice", "old", "P001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderInvoiceActivity.class).putExtra("orderType", "Invoice").putExtra("transNo", no);
        // The controller is kept so the activity can be taken through pause, stop and destroy
        // while its save is still pending.
        org.robolectric.android.controller.ActivityController<OrderInvoiceActivity> c = Robolectric.buildActivity(OrderInvoiceActivity.class, i).setup();
        OrderInvoiceActivity a = c.get();
        await(() -> "old".equals(text(a, R.id.et_remark)));
        type(a, R.id.et_remark, "left");
        a.findViewById(R.id.btn_save).performClick();
        c.pause().stop().destroy(); // back before the server answers
        // The record must still be updated although the screen is already gone.
        await(() -> "left".equals(Store.s(Store.get().find("Invoice", no), "remark")));
        // Fifty rounds of a 10 ms sleep and a looper idle let a reply from another thread reach
        // the main looper after destroy; the test passes if handling it does not throw.
        for (int k = 0; k < 50; k++) { // the reply reaches the closed screen
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void purchaseExpressFromASourceOrderSavesItsVendor() throws Exception {
        // The SysBillFlow record links PurcExpressNotice, fun_id 0121, to PurcExpress, next_fun_id
        // 0122, so that the notice is offered in the 来自 dialog of a purchase express.
        JsonObject flow = new JsonObject(), head = new JsonObject(), l = new JsonObject();
        flow.addProperty("fun_id", "0121");
        flow.addProperty("Fun_Name", "采购物流通知单");
        flow.addProperty("web_type_id", "PurcExpressNotice");
        flow.addProperty("next_fun_id", "0122");
        flow.addProperty("next_web_type_id", "PurcExpress");
        Store.get().insert("SysBillFlow", flow, null, "");
        head.addProperty("vendor_id", "V001");
        head.addProperty("approved", "Y");
        l.addProperty("part_id", "P001");
        l.addProperty("quantity", "2");
        JsonArray lines = new JsonArray();
        lines.add(l);
        // The source notice is approved, has vendor V001 and one P001 line; the saved express must
        // copy that vendor.
        Store.get().insert("PurcExpressNotice", head, lines, "10000001");
        OrderExpressActivity a = open(OrderExpressActivity.class, "orderType", "PurcExpress");
        // The first row of the 来自 dialog records a start of GetUpperOrder3Activity for the notice.
        row(fromDialog(a).getView().findViewById(R.id.recyclerView), 0).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        GetUpperOrder3Activity up = Robolectric.buildActivity(GetUpperOrder3Activity.class, started).setup().get();
        RecyclerView rv = up.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        row(rv, 0).findViewById(R.id.iv_mark).performClick();
        up.findViewById(R.id.btnConfirm).performClick();
        await(up::isFinishing);
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(up).getResultIntent());
        a.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().table("PurcExpress").size() == 1);
        assertEquals("V001", Store.s(only("PurcExpress"), "vendor_id"));
    }

    @Test
    public void expressSavesTypedWaybill() throws Exception {
        OrderExpressActivity a = open(OrderExpressActivity.class, "orderType", "SaleExpress");
        type(a, R.id.et_logno, "SF1001");
        type(a, R.id.et_remark, "fragile");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().table("SaleExpress").size() == 1);
        // The waybill typed into et_logno is stored as express_no.
        assertEquals("SF1001", Store.s(only("SaleExpress"), "express_no"));
        assertEquals("fragile", Store.s(only("SaleExpress"), "remark"));
    }

    @Test
    public void inventoryDocumentSavesTypedRemark() throws Exception {
        String no = stored("InvPk", "out", "P001");
        OrderInventoryActivity a = open(OrderInventoryActivity.class, "orderType", "InvPk", "trans_no", no);
        await(() -> "out".equals(text(a, R.id.et_remark)));
        type(a, R.id.et_remark, "counted");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> "counted".equals(Store.s(Store.get().find("InvPk", no), "remark")));
    }

    @Test
    public void inventoryDocumentSavesPickedEmployee() throws Exception {
        String no = stored("InvPk", "out", "P001");
        OrderInventoryActivity a = open(OrderInventoryActivity.class, "orderType", "InvPk", "trans_no", no);
        await(() -> "out".equals(text(a, R.id.et_remark)));
        EmployeeBean e = new EmployeeBean();
        e.setEmployee_id("E001");
        e.setName("王明");
        // The employee picker's answer, given with result code 2331 under selected, must be saved
        // as executant_man.
        pick(a, R.id.tv_user, 2331, "selected", e);
        a.findViewById(R.id.btn_save).performClick();
        await(() -> "E001".equals(Store.s(Store.get().find("InvPk", no), "executant_man")));
    }

    @Test
    public void attachmentUploadsWithTheOrderListsAndDeletes() throws Exception {
        // A 4x4 PNG written to the cache directory gives the photo picker a real file to return.
        File img = new File(RuntimeEnvironment.getApplication().getCacheDir(), "doc.png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String no = stored("CustOrder", "with file", "P001");
        OrderEditActivity o = open(OrderEditActivity.class, "orderType", "CustOrder", "transNo", no);
        await(() -> "with file".equals(text(o, R.id.et_remark)));
        // ll_addFile records a start of DocumentActivity, and the chosen photo is handed to it as
        // a file Uri in the result data.
        o.findViewById(R.id.ll_addFile).performClick();
        Intent docs = shadowOf(o).getNextStartedActivity();
        DocumentActivity a = Robolectric.buildActivity(DocumentActivity.class, docs).setup().get();
        a.findViewById(R.id.btn_select_photo).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter().getItemCount() == 1);
        // btn_state starts that row's upload, and its text turns to 上传完毕 when the upload has
        // finished.
        row(rv, 0).findViewById(R.id.btn_state).performClick();
        await(() -> "上传完毕".equals(((TextView) row(rv, 0).findViewById(R.id.btn_state)).getText().toString()));
        a.findViewById(R.id.btn_back).performClick();
        // The document screen's result goes back to the order form with code 1000. Saving the
        // order then writes one Cust_Ad_File record carrying the order's number.
        shadowOf(o).receiveResult(docs, 1000, shadowOf(a).getResultIntent());
        o.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().table("Cust_Ad_File").size() == 1);
        assertEquals(no, Store.s(only("Cust_Ad_File"), "trans_no"));
        // Store.file returns the bytes kept at the record's file_path, which must not be empty.
        assertTrue(Store.get().file(Store.s(only("Cust_Ad_File"), "file_path")).length > 0);
        // Reopened with the order's number, type CUST_ORDER and the form name
        // GetCustAdFileByCustAdFileID, the screen lists the stored attachment.
        DocumentActivity b = open(DocumentActivity.class, "TransNo", no, "TransType", "CUST_ORDER", "form", "GetCustAdFileByCustAdFileID");
        RecyclerView list = b.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        // btn_right1 is tapped before the row's iv_delete, and the delete must remove both the
        // Store record and the row.
        b.findViewById(R.id.btn_right1).performClick();
        row(list, 0).findViewById(R.id.iv_delete).performClick();
        await(() -> Store.get().table("Cust_Ad_File").isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void attachmentBackWarnsOfAFailedUploadAfterALaterSuccess() throws Exception {
        File img = new File(RuntimeEnvironment.getApplication().getCacheDir(), "doc.png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DocumentActivity a = open(DocumentActivity.class);
        // The same image is picked twice and becomes two rows.
        for (int k = 0; k < 2; k++) {
            a.findViewById(R.id.btn_select_photo).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        }
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter().getItemCount() == 2);
        Config.setHost("offline.example"); // a name with no address: the first upload fails
        row(rv, 0).findViewById(R.id.btn_state).performClick();
        await(() -> "重新上传".equals(((TextView) row(rv, 0).findViewById(R.id.btn_state)).getText().toString()));
        // With the host restored, the second upload succeeds, leaving one failed row and one
        // finished row.
        Config.setHost("service.example");
        row(rv, 1).findViewById(R.id.btn_state).performClick();
        await(() -> "上传完毕".equals(((TextView) row(rv, 1).findViewById(R.id.btn_state)).getText().toString()));
        // Back must not close the screen while a row still shows the failed state, even though the
        // last upload succeeded.
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(!a.isFinishing());
    }

    @Test
    public void approveListDeletesDocument() throws Exception {
        stored("CustOrder", "gone", "P001");
        CommonApproveListActivity a = approveList("CustOrder");
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // n is read after the store, so it counts the seeded orders plus the one just added.
        int n = Store.get().table("CustOrder").size();
        await(() -> ad.getData().size() == n);
        // row() is called only to lay the list out, so the holder at that position exists for the
        // cast below.
        row(rv, ad.getHeaderLayoutCount());
        ((com.chad.library.adapter.base.BaseViewHolder) rv.findViewHolderForAdapterPosition(ad.getHeaderLayoutCount())).getView(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) a.getFragmentManager().findFragmentByTag("DeleteDialog")).getView().findViewById(R.id.btnConfirm).performClick();
        // Both the Store and the list must drop one document.
        await(() -> Store.get().table("CustOrder").size() == n - 1 && ad.getData().size() == n - 1);
    }

    @Test
    public void custContactSavesTypedContent() throws Exception {
        AddCustContactActivity a = open(AddCustContactActivity.class, "orderType", "CustomerFollow", "CUST_ID", "C001",
                "CUST_NAME", "华南五金商行", "salesId", "E001", "salesName", "王明");
        // A duration is typed but no content, so the save is refused with 请填写内容.
        type(a, R.id.edt_time, "2");
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_remark, "visited");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().table("CustomerFollow").size() == 1);
        assertEquals("C001", Store.s(only("CustomerFollow"), "customer_id"));
        // The typed remark is stored as the follow-up line's contents, while the customer id comes
        // from the CUST_ID extra.
        assertEquals("visited", Store.s(only("CustomerFollow").getAsJsonArray("BodyList").get(0).getAsJsonObject(), "contents"));
    }

    @Test
    public void expressAddressSaveNamesTheEmptyFieldThenReturnsTheAddress() throws Exception {
        OrderExpressActivity o = open(OrderExpressActivity.class, "orderType", "SaleExpress");
        o.findViewById(R.id.rl_address).performClick();
        ExpressAddressActivity a = Robolectric.buildActivity(ExpressAddressActivity.class, shadowOf(o).getNextStartedActivity()).setup().get();
        // Each save attempt names the first required field still empty: first the contact, later
        // the delivery address.
        a.findViewById(R.id.btn_right1).performClick();
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_linkman, "李雷");
        type(a, R.id.edt_linkMob, "13800000000");
        type(a, R.id.edt_recMan, "韩梅");
        type(a, R.id.edt_recUnit, "华南五金商行");
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_right1).performClick();
        assertEquals("请输入收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
        type(a, R.id.edt_recAddress, "广州市天河路1号");
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_right1).performClick();
        // With every field filled, the screen finishes and returns an UpperOrderHead under bean
        // that holds the typed address.
        assertTrue(a.isFinishing());
        assertEquals("广州市天河路1号", ((UpperOrderHead) shadowOf(a).getResultIntent().getSerializableExtra("bean")).getRec_addr());
    }

    @Test
    public void reopenedShipmentLineShowsItsPartUnitAndWarehouseNames() throws Exception {
        // The line stores only ids, part P001, unit PCS and warehouse WH01, and the reopened form
        // must show the names the Store holds for them.
        JsonObject head = new JsonObject(), line = new JsonObject();
        head.addProperty("customer_id", "C001");
        head.addProperty("remark", "ids only");
        line.addProperty("part_id", "P001");
        line.addProperty("unit", "PCS");
        line.addProperty("location_id", "WH01");
        line.addProperty("quantity", "5");
        JsonArray lines = new JsonArray();
        lines.add(line);
        String no = Store.s(Store.get().insert("Shipper", head, lines, "10000001"), "trans_no");
        OrderEditActivity a = open(OrderEditActivity.class, "orderType", "Shipper", "transNo", no);
        await(() -> "ids only".equals(text(a, R.id.et_remark)));
        android.view.View l = row(a.findViewById(R.id.recyclerView), 0);
        assertEquals("六角螺栓 M8", ((TextView) l.findViewById(R.id.tv_descr)).getText().toString());
        assertEquals("单位：个", ((TextView) l.findViewById(R.id.tv_productUnit)).getText().toString());
        assertEquals("仓库：主仓库", ((TextView) l.findViewById(R.id.tv_location_id)).getText().toString());
    }

    @Test
    public void seededSalesOrderShowsItsTaxAndANewOneCanComeFromAQuote() throws Exception {
        // CO20240610001 is a seeded order, and its tax reads 含税 followed by the tax name.
        OrderEditActivity a = open(OrderEditActivity.class, "orderType", "CustOrder", "transNo", "CO20240610001");
        await(() -> "含税 | 增值税13%".equals(text(a, R.id.tv_taxName)));

        // A separate new sales order is opened so that its 来自 dialog can be checked to offer 报价单
        // first.
        OrderEditActivity n = open(OrderEditActivity.class, "orderType", "CustOrder", "funId", "0202");
        com.braralin.supplychain3.fragment.SelectFromDialogFragment from = fromDialog(n);
        List<?> choices = (List<?>) from.getArguments().getSerializable("SelectFromList");
        assertEquals("报价单", ((com.braralin.supplychain3.bean.SelectFromListBean) choices.get(0)).getFun_Name());
    }

    /** The picker the form started (for a result), opened, once it has listed its rows. */
    private static int picked(Activity form, Class<? extends Activity> c) throws Exception {
        // The form must have started the picker for a result, and the picker is built from that
        // recorded intent.
        await(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        Activity p = Robolectric.buildActivity(c, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rv = p.findViewById(R.id.recyclerView);
        // More than one adapter item means at least one data row besides the footer.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        return rv.getAdapter().getItemCount() - 1; // less the load-more footer
    }

    @Test
    public void salesOrderPicksFromTheSeededPayTermsAndShipToAddresses() throws Exception {
        OrderEditActivity a = open(OrderEditActivity.class, "orderType", "CustOrder", "transNo", "CO20240610001");
        // The seeded order's customer name is awaited first, so the pickers open for that
        // customer.
        await(() -> "东城建材有限公司".equals(text(a, R.id.tv_companyName)));
        a.findViewById(R.id.rl_address).performClick();
        assertEquals(2, picked(a, com.braralin.supplychain3.activity.ShipmentsAddressListActivity.class)); // the customer's ship-to addresses
        a.findViewById(R.id.ll_payway).performClick();
        // After the footer is taken off, the pay-condition picker lists three seeded terms.
        assertEquals(3, picked(a, com.braralin.supplychain3.activity.PayConditionListActivity.class));
    }

    @Test
    public void orderWithManyLinesShowsEveryLineOnTheScrollingForm() throws Exception {
        // Ten lines alternate P001 and P002.
        String no = stored("CustOrder", "ten lines", "P001", "P002", "P001", "P002", "P001", "P002", "P001", "P002", "P001", "P002");
        OrderEditActivity a = open(OrderEditActivity.class, "orderType", "CustOrder", "transNo", no);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        // The whole window is measured and laid out at 720x1280. The check that follows needs all
        // ten rows as children, none of them recycled off screen.
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        assertEquals(10, rv.getChildCount()); // the form scrolls, so every line is laid out
    }
}
