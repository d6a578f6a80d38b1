/*
 * Robolectric tests for the collector scan screens: receipt scanning, sale shipment, labour
 * tickets, shipment checks, stock and lot queries, and the scan settings screens. loggedIn sets
 * the host and credentials and replaces Build.BRAND before each test. A scan is delivered by
 * scan(), which broadcasts the SCANRESULT action with the code in the value extra and then drains
 * the main looper. Tests that need two scans sent before the first reply is handled send the first
 * broadcast directly, without idling. ScanSetting rows are changed, or documents inserted through
 * doc, before a screen opens, and after confirm the saved documents are read back from the Store
 * tables.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.collector.shipper.SaleSendActivity;
import com.braralin.supplychain3.collector.shipper.SaleSendAdapter;
import com.braralin.supplychain3.collector.shipper_check.QrShipperCheckActivity;
import com.braralin.supplychain3.collector.shipper_check.ShipperCheckActivity;
import com.braralin.supplychain3.collector.shipper_check.ShipperCheckAdapter;
import com.braralin.supplychain3.collector.ticket.TicketScanActivity;
import com.braralin.supplychain3.collector.wo_receipt.LotNoScanActivity;
import com.braralin.supplychain3.collector.wo_receipt.QueryStockActivity;
import com.braralin.supplychain3.collector.wo_receipt.ScanFieldSettingListActivity;
import com.braralin.supplychain3.collector.wo_receipt.ScanSettingActivity;
import com.braralin.supplychain3.collector.wo_receipt.ScanSnoListActivity;
import com.braralin.supplychain3.collector.wo_receipt.WoReceiptScanActivity;
import com.braralin.supplychain3.collector.wo_receipt.adapter.QueryStockAdapter;
import com.braralin.supplychain3.collector.wo_receipt.adapter.ScanPartAdapter;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;


import stubserver.Store;

/** The collector scan screens against the stand-in server; a scan arrives as the iData scanner's broadcast. */
public class ScanTest extends AppTestBase {
    /**
     * Same host and credentials as the product tests, set before any screen is built.
     */
    @Before
    public void loggedIn() {
        Config.setHost("service.example");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", "10000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
        // Build.BRAND is a static final field, so it can only be replaced through reflection; it
        // is set before any screen is built in the test.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "alps");
    }

    /** The receipt scan screen as the order list's scan button opens it (funId of the list's order type). */
    private static WoReceiptScanActivity openReceiptScan() throws InterruptedException {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WoReceiptScanActivity.class);
        // funId is the function id OrderConfig gives for the WoReceipt order type.
        i.putExtra("funId", OrderConfig.getFunId(OrderConfig.WoReceipt));
        WoReceiptScanActivity a = Robolectric.buildActivity(WoReceiptScanActivity.class, i).setup().get();
        LinearLayout fields = a.findViewById(R.id.ll_setting);
        // With the default scan settings the screen builds two input rows. Tests reach fields by
        // child index 0 and 1, so they depend on the order in which the screen adds them.
        await(() -> fields.getChildCount() == 2);
        return a;
    }

    private static void scan(Activity a, String code) {
        // The screen receives the broadcast on the main looper, so the idle that follows is what
        // runs its handling.
        a.sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedPartsAreSavedAsReceipt() throws Exception {
        WoReceiptScanActivity a = openReceiptScan();
        // The title confirms the screen picked up the receipt order type from funId.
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
        // Quantities are strings, so they are parsed as numbers; "2" and "2.0" both match.
        await(() -> Double.parseDouble(lines.getData().get(0).getQuantity()) == 2);
        part.requestFocus();
        scan(a, "P001");
        await(() -> Double.parseDouble(lines.getData().get(0).getQuantity()) == 3);
        // Worked trace: three part scans give one line with quantity 3. The lot scan then splits
        // one unit off onto a new line carrying lot L240602, which leaves 2 + 1 units on two
        // lines.
        scan(a, "L240602");
        await(() -> "2".equals(total.getText().toString()));
        assertEquals(2.0, Double.parseDouble(lines.getData().get(0).getQuantity()), 0);
        assertEquals("L240602", lines.getData().get(1).getLot_no());
        assertEquals(1.0, Double.parseDouble(lines.getData().get(1).getQuantity()), 0);
        part.requestFocus();
        // An unknown part code gives a toast and adds no line, so the total stays at 2.
        scan(a, "NOPART");
        await(() -> "物料不存在: NOPART".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", total.getText().toString());

        a.findViewById(R.id.btn_confirm).performClick();
        List<JsonObject> saved = Store.get().table("WoReceipt");
        // One WoReceipt document is saved, and its first body line carries P001 with quantity 2,
        // the line that has no lot.
        await(() -> saved.size() == 1);
        JsonObject line = saved.get(0).getAsJsonArray("BodyList").get(0).getAsJsonObject();
        assertEquals("P001", Store.s(line, "part_id"));
        assertEquals(2.0, Double.parseDouble(Store.s(line, "quantity")), 0);
        // After a successful save the line total goes back to 0.
        await(() -> "0".equals(total.getText().toString()));
    }

    /** 物料代号 then 仓库 scanned before the first reply is handled: the part's reply still adds its line. */
    @Test
    public void partScannedJustBeforeLocationIsKept() throws Exception {
        // Both ScanSetting rows are changed before openReceiptScan, because the screen reads its
        // settings while it is being set up.
        Store.put(Store.get().find("ScanSetting", "SS005"), "parameter_value", "0");
        Store.put(Store.get().find("ScanSetting", "SS003"), "parameter_value", "2");
        WoReceiptScanActivity a = openReceiptScan();
        LinearLayout fields = a.findViewById(R.id.ll_setting);
        fields.getChildAt(0).findViewById(R.id.et_value).requestFocus();
        // Sent without idling, so the WH01 scan goes out before the reply for P001 is handled. The
        // idle inside scan() then handles both.
        a.sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", "P001"));
        scan(a, "WH01");
        TextView total = a.findViewById(R.id.tv_total);
        await(() -> "1".equals(total.getText().toString()));
        ScanPartAdapter lines = (ScanPartAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        assertEquals("P001", lines.getData().get(0).getPart_id());
    }

    /** The same combined code scanned twice before the first reply is handled: both count, as the second starts a new item. */
    @Test
    public void combinedCodeScannedTwiceQuicklyCountsBoth() throws Exception {
        // SS005 and SS002 are changed before the screen loads its settings.
        Store.put(Store.get().find("ScanSetting", "SS005"), "parameter_value", "0");
        Store.put(Store.get().find("ScanSetting", "SS002"), "parameter_value", "2");
        WoReceiptScanActivity a = openReceiptScan();
        ((LinearLayout) a.findViewById(R.id.ll_setting)).getChildAt(1).findViewById(R.id.et_value).requestFocus();
        // The same combined code is broadcast twice with no idle in between. The expected result
        // is one line with quantity 2, not a single count.
        a.sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", "P001;;"));
        scan(a, "P001;;");
        ScanPartAdapter lines = (ScanPartAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        await(() -> lines.getData().size() == 1 && Double.parseDouble(lines.getData().get(0).getQuantity()) == 2);
    }

    /** 序列号 switched on in 扫描配置: an item scanned as 物料代号, 批号, 序列号 is a line of its own counted by its serials, as edited and saved. */
    @Test
    public void scannedSerialNumbersReachTheSavedLine() throws Exception {
        WoReceiptScanActivity a = openReceiptScan();
        // The arrow opens a dialog whose first entry starts the scan settings screen.
        a.findViewById(R.id.iv_down).performClick();
        await(() -> a.getFragmentManager().findFragmentByTag("SelectFromDialog") != null);
        row(a.getFragmentManager().findFragmentByTag("SelectFromDialog").getView().findViewById(R.id.recyclerView), 0).performClick();
        Intent toSetting = shadowOf(a).getNextStartedActivity();
        ScanSettingActivity s = Robolectric.buildActivity(ScanSettingActivity.class, toSetting).setup().get();
        RecyclerView groups = s.findViewById(R.id.recyclerView);
        // The settings screen shows four groups; the third group's inner list holds the field
        // switches.
        await(() -> groups.getAdapter().getItemCount() == 4);
        android.view.View serial = row(row(groups, 2).findViewById(R.id.recyclerView), 2);
        assertEquals("序列号", ((TextView) serial.findViewById(R.id.tv_name)).getText().toString());
        // The switch is marked pressed before the click, as a real touch would leave it.
        serial.findViewById(R.id.sw_on).setPressed(true);
        serial.findViewById(R.id.sw_on).performClick();
        // The row is found again inside the wait, because the list may rebind its views after the
        // switch changes. The row's value text reads 3 once the change is stored.
        await(() -> "3".equals(((TextView) row(row(groups, 2).findViewById(R.id.recyclerView), 2).findViewById(R.id.tv_pv)).getText().toString()));
        s.onBackPressed();
        // The settings screen is closed with back, and only its result code is handed over; then
        // the scan screen must show a third field.
        shadowOf(a).receiveResult(toSetting, shadowOf(s).getResultCode(), null);
        LinearLayout fields = a.findViewById(R.id.ll_setting);
        await(() -> fields.getChildCount() == 3);
        // Running the delayed posts for 600 ms lets the rebuilt fields settle before scanning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TextView total = a.findViewById(R.id.tv_total);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        ScanPartAdapter lines = (ScanPartAdapter) rv.getAdapter();
        scan(a, "P001");
        await(() -> "1".equals(total.getText().toString()));
        scan(a, "L240602");
        // The first P001 scan made one line, and the lot scan sets that line's lot number.
        await(() -> "L240602".equals(lines.getData().get(0).getLot_no()));
        fields.getChildAt(0).findViewById(R.id.et_value).requestFocus();
        scan(a, "P001");
        await(() -> Double.parseDouble(lines.getData().get(0).getQuantity()) == 2);
        scan(a, "L240602");
        // After the repeated lot scan a dialog is shown, and the test waits for it to be dismissed
        // before scanning serials.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        scan(a, "SN0001,SN0002");
        await(() -> "2".equals(total.getText().toString()));
        assertEquals(1.0, Double.parseDouble(lines.getData().get(0).getQuantity()), 0);
        assertEquals("SN0001,SN0002", lines.getData().get(1).getSerial_no());
        assertEquals(2.0, Double.parseDouble(lines.getData().get(1).getQuantity()), 0);

        row(rv, 1).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment d = (DialogFragment) a.getFragmentManager().findFragmentByTag("CommonDialog");
        d.getView().findViewById(R.id.tv_sno).performClick();
        // The line dialog's serial button starts the serial list, passing the line's comma-joined
        // serials in serial_no.
        Intent toSno = shadowOf(a).getNextStartedActivity();
        assertEquals("SN0001,SN0002", toSno.getStringExtra("serial_no"));
        ScanSnoListActivity sno = Robolectric.buildActivity(ScanSnoListActivity.class, toSno).setup().get();
        // Marking the second serial and saving leaves SN0001 alone, so the line's quantity drops
        // from 2 to 1.
        row(sno.findViewById(R.id.recyclerView), 1).findViewById(R.id.iv_mark).performClick();
        sno.findViewById(R.id.btn_right1).performClick();
        shadowOf(a).receiveResult(toSno, shadowOf(sno).getResultCode(), shadowOf(sno).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        d.getView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.0, Double.parseDouble(lines.getData().get(1).getQuantity()), 0);
        a.findViewById(R.id.btn_confirm).performClick();
        await(() -> Store.get().table("WoReceipt").size() == 1);
        JsonObject line = Store.get().table("WoReceipt").get(0).getAsJsonArray("BodyList").get(1).getAsJsonObject();
        assertEquals("SN0001", Store.s(line, "serial_no"));
        assertEquals(1.0, Double.parseDouble(Store.s(line, "quantity")), 0);
    }

    /** The line's quantity cleared in its dialog, then stepped with the plus button, counts from 0. */
    @Test
    public void clearedQuantityStepsFromZero() throws Exception {
        WoReceiptScanActivity a = openReceiptScan();
        EditText part = ((LinearLayout) a.findViewById(R.id.ll_setting)).getChildAt(0).findViewById(R.id.et_value);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        ScanPartAdapter lines = (ScanPartAdapter) rv.getAdapter();
        part.requestFocus();
        scan(a, "P001");
        await(() -> "1".equals(((TextView) a.findViewById(R.id.tv_total)).getText().toString()));
        part.requestFocus();
        // A second scan of the same part brings the line to quantity 2 before its dialog is
        // opened.
        scan(a, "P001");
        await(() -> Double.parseDouble(lines.getData().get(0).getQuantity()) == 2);
        row(rv, 0).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment d = (DialogFragment) a.getFragmentManager().findFragmentByTag("CommonDialog");
        EditText qty = d.getView().findViewById(R.id.etQty);
        // With the field emptied, the plus button counts from 0 and gives 1, not 3.
        qty.setText("");
        d.getView().findViewById(R.id.btnAdd).performClick();
        assertEquals(1.0, Double.parseDouble(qty.getText().toString()), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the dialog writes the dialog quantity back to the line.
        d.getView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.0, Double.parseDouble(lines.getData().get(0).getQuantity()), 0);
    }

    /** The line's dialog open while the screen turns, then closed. */
    @Test
    public void lineDialogClosesAfterTheScreenTurns() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WoReceiptScanActivity.class);
        i.putExtra("funId", OrderConfig.getFunId(OrderConfig.WoReceipt));
        // The controller is kept so the same activity can be recreated as on a screen rotation.
        org.robolectric.android.controller.ActivityController<WoReceiptScanActivity> c = Robolectric.buildActivity(WoReceiptScanActivity.class, i).setup();
        WoReceiptScanActivity a = c.get();
        LinearLayout fields = a.findViewById(R.id.ll_setting);
        await(() -> fields.getChildCount() == 2);
        fields.getChildAt(0).findViewById(R.id.et_value).requestFocus();
        scan(a, "P001");
        await(() -> "1".equals(((TextView) a.findViewById(R.id.tv_total)).getText().toString()));
        row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate builds a new activity instance. The fragment manager brings the dialog back by
        // its tag, so it is looked up on the new instance.
        WoReceiptScanActivity turned = c.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment d = (DialogFragment) turned.getFragmentManager().findFragmentByTag("CommonDialog");
        d.getView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After close the tag no longer resolves, so the restored dialog was really removed.
        assertEquals(null, turned.getFragmentManager().findFragmentByTag("CommonDialog"));
    }

    private static android.view.View row(RecyclerView rv, int position) {
        // A 4000 pixel height lays out enough rows for the longer lists and the nested lists in
        // these tests; a position outside it still gives a null holder.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void saveWithoutLinesIsRefused() throws Exception {
        WoReceiptScanActivity a = openReceiptScan();
        // Saving with no lines shows a toast and writes no WoReceipt document.
        a.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无明细", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Store.get().table("WoReceipt").size());
    }

    /**
     * A null funId leaves the extra out. Unlike the product tests' open, this one does not idle,
     * so callers rely on await or scan() to run posted work.
     */
    private static <T extends Activity> T open(Class<T> c, String funId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (funId != null) i.putExtra("funId", funId);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Builds one body line from name/value pairs: ("part_id", "P001") sets part_id. An odd number
     * of arguments throws ArrayIndexOutOfBoundsException at i + 1. Every document gets customer
     * C001 and employee E001 in its head and is inserted under user 10000001; callers read
     * trans_no from the returned object.
     */
    private static JsonObject doc(String table, String... lineFields) {
        JsonArray lines = new JsonArray();
        JsonObject line = new JsonObject(), head = new JsonObject();
        for (int i = 0; i < lineFields.length; i += 2) line.addProperty(lineFields[i], lineFields[i + 1]);
        lines.add(line);
        head.addProperty("customer_id", "C001");
        head.addProperty("employee_id", "E001");
        return Store.get().insert(table, head, lines, "10000001");
    }

    @Test
    public void saleSendScansOrderPartsIntoShipment() throws Exception {
        SaleSendActivity a = open(SaleSendActivity.class, null);
        EditText part = a.findViewById(R.id.edt_combcode);
        TextView count = a.findViewById(R.id.tv_count);
        // The order number is scanned first; once it is accepted, focus moves to the combined-code
        // field, and the test waits for that.
        scan(a, "CO20240605001");
        await(part::hasFocus);
        scan(a, "P001");
        await(() -> "1".equals(count.getText().toString()));
        scan(a, "P001");
        SaleSendAdapter lines = (SaleSendAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        // Two scans of P001 against the order add up on one line.
        await(() -> Double.parseDouble(lines.getDataList().get(0).getQuantity()) == 2);
        a.findViewById(R.id.btn_confirm).performClick();
        await(() -> Store.get().table("Shipper").size() == 1);
        JsonObject ship = Store.get().table("Shipper").get(0), line = ship.getAsJsonArray("BodyList").get(0).getAsJsonObject();
        // The shipment takes customer C001 from the order, and its line keeps the order number and
        // quantity 2.
        assertEquals("C001", Store.s(ship, "customer_id"));
        assertEquals("CO20240605001", Store.s(line, "order_no"));
        assertEquals(2.0, Double.parseDouble(Store.s(line, "quantity")), 0);
    }

    /** A quantity changed in the line's dialog is priced again: the line's amount and the total follow it. */
    @Test
    public void saleSendDialogQuantityRepricesTheLine() throws Exception {
        // Sets two price decimals, as the login would store them for the company.
        SPUtil.setPrice_digit("2"); // as the login stores the company's (seed: 2)
        SaleSendActivity a = open(SaleSendActivity.class, null);
        EditText part = a.findViewById(R.id.edt_combcode);
        scan(a, "CO20240605001");
        await(part::hasFocus);
        scan(a, "P001");
        await(() -> "1".equals(((TextView) a.findViewById(R.id.tv_count)).getText().toString()));
        row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.lly_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment d = (DialogFragment) a.getFragmentManager().findFragmentByTag("ChangeNumDialog");
        ((EditText) d.getView().findViewById(R.id.etQty)).setText("4");
        d.getView().findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SaleSendAdapter lines = (SaleSendAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        // Worked number: quantity 4 gives amount 2.00, so this order line's unit price is 0.5. The
        // screen total equals that single line's amount.
        assertEquals(2.0, Double.parseDouble(lines.getDataList().get(0).getAmount()), 0);
        assertEquals(2.0, Double.parseDouble(((TextView) a.findViewById(R.id.tv_price)).getText().toString()), 0);
    }

    @Test
    public void ticketScanSavesDispatchLineForEmployee() throws Exception {
        String pgd = Store.s(doc("LABOR_PGD", "operation_id", "OP10", "part_id", "P001", "hr_per_unit", "0.5", "operation_unit", "H", "count_salary_type", "U", "labor_per_unit", "2"), "trans_no");
        TicketScanActivity a = open(TicketScanActivity.class, null);
        RecyclerView lines = a.findViewById(R.id.recyclerView);
        scan(a, "E999");
        // An unknown employee gives a toast, and the next scan is still read as an employee.
        await(() -> "员工不存在: E999".equals(ShadowToast.getTextOfLatestToast()));
        scan(a, "E001");
        // Once an employee is accepted, focus moves to the dispatch line field.
        await(() -> a.findViewById(R.id.et_up_trans_line_no).hasFocus());
        scan(a, pgd + "-1");
        await(() -> lines.getAdapter().getItemCount() == 1);
        a.findViewById(R.id.btn_confirm).performClick();
        await(() -> Store.get().table("TICKET").size() == 1);
        JsonObject line = Store.get().table("TICKET").get(0).getAsJsonArray("BodyList").get(0).getAsJsonObject();
        // The saved ticket line refers back to the dispatch order and carries the scanned employee
        // and the order's operation.
        assertEquals(pgd, Store.s(line, "pgd_no"));
        assertEquals("E001", Store.s(line, "employee_id"));
        assertEquals("OP10", Store.s(line, "operation_id"));
    }

    /** An employee id the server refuses is not given to the next line: the line keeps its dispatch order's employee. */
    @Test
    public void ticketScanDoesNotUseRefusedEmployee() throws Exception {
        String pgd = Store.s(doc("LABOR_PGD", "operation_id", "OP10", "part_id", "P001", "hr_per_unit", "0.5", "operation_unit", "H", "count_salary_type", "U", "labor_per_unit", "2"), "trans_no");
        TicketScanActivity a = open(TicketScanActivity.class, null);
        scan(a, "E999");
        await(() -> "员工不存在: E999".equals(ShadowToast.getTextOfLatestToast()));
        // Focus is moved by hand, since the refused employee did not move it.
        a.findViewById(R.id.et_up_trans_line_no).requestFocus();
        scan(a, pgd + "-1");
        await(() -> ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        a.findViewById(R.id.btn_confirm).performClick();
        await(() -> Store.get().table("TICKET").size() == 1);
        // E001 is the employee doc put in the dispatch order's head, not a scanned value.
        assertEquals("E001", Store.s(Store.get().table("TICKET").get(0).getAsJsonArray("BodyList").get(0).getAsJsonObject(), "employee_id"));
    }

    @Test
    public void shipperCheckKeepsCheckedQuantities() throws Exception {
        String no = Store.s(doc("Shipper", "part_id", "P001", "lot_no", "L1", "quantity", "10"), "trans_no");
        ShipperCheckActivity a = open(ShipperCheckActivity.class, null);
        a.findViewById(R.id.et_trans_no).requestFocus();
        scan(a, no);
        await(() -> a.findViewById(R.id.et_product_qr_code).hasFocus());
        // The combined code is customer;part;quantity;lot and covers all 10 units of the single
        // line.
        scan(a, "C001;P001;10;L1");
        a.findViewById(R.id.btn_complete).performClick();
        JsonObject line = Store.get().find("Shipper", no).getAsJsonArray("BodyList").get(0).getAsJsonObject();
        // The check is stored once the line is marked Y in if_match, with the scanned count 10 in
        // scan_qty1.
        await(() -> "Y".equals(Store.s(line, "if_match")));
        assertEquals("10", Store.s(line, "scan_qty1"));
    }

    /** A scan beyond what the open lines of its part and lot still need is refused whole: no line is marked checked. */
    @Test
    public void shipperCheckRefusesExcessScanWhole() throws Exception {
        JsonObject ship = doc("Shipper", "part_id", "P001", "lot_no", "L1", "quantity", "5");
        // The second line copies the first with line_no 2. That gives two lines of 5 for P001 and
        // lot L1, so 10 units are open.
        JsonObject second = ship.getAsJsonArray("BodyList").get(0).getAsJsonObject().deepCopy();
        second.addProperty("line_no", "2");
        ship.getAsJsonArray("BodyList").add(second);
        ShipperCheckActivity a = open(ShipperCheckActivity.class, null);
        a.findViewById(R.id.et_trans_no).requestFocus();
        scan(a, Store.s(ship, "trans_no"));
        await(() -> a.findViewById(R.id.et_product_qr_code).hasFocus());
        // 12 is more than the 10 open units across both lines, so the scan is refused before any
        // line is marked.
        scan(a, "C001;P001;12;L1");
        assertEquals("已扫描数量大于发货数量", ShadowToast.getTextOfLatestToast());
        ShipperCheckAdapter lines = (ShipperCheckAdapter) ((RecyclerView) a.findViewById(R.id.myRecyclerView)).getAdapter();
        assertEquals("N", lines.getData().get(0).getIf_match());
    }

    @Test
    public void qrShipperCheckMatchesCombinedCodeAndStoresCheck() throws Exception {
        JsonObject tpl = new JsonObject();
        tpl.addProperty("fun_id", "getNull");
        // Each ScanSetting row stored under fun_id getNull is copied as a new row for ch_0204,
        // with its ID blanked so the insert makes a new row.
        for (JsonObject r : Store.get().query("ScanSetting", tpl, null)) {
            JsonObject c = r.deepCopy();
            c.addProperty("ID", "");
            c.addProperty("fun_id", "ch_0204");
            // Among the rows of type scan, only the combcode parameter is switched on, so the
            // screen shows a single field.
            if ("scan".equals(Store.s(c, "type"))) c.addProperty("parameter_value", "combcode".equals(Store.s(c, "parameter")) ? "1" : "0");
            Store.get().insert("ScanSetting", c, null, "10000001");
        }
        String no = Store.s(doc("Shipper", "part_id", "P001", "lot_no", "L1", "quantity", "10"), "trans_no");
        QrShipperCheckActivity a = open(QrShipperCheckActivity.class, null);
        LinearLayout fields = a.findViewById(R.id.ll_setting);
        await(() -> fields.getChildCount() == 1);
        a.findViewById(R.id.et_trans_no).requestFocus();
        scan(a, no);
        await(() -> ((RecyclerView) a.findViewById(R.id.myRecyclerView)).getAdapter().getItemCount() == 1);
        // Focus moves to the combined field only after delayed posts have run, hence the 600 ms of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(fields.getChildAt(0).findViewById(R.id.et_value).hasFocus());
        // This screen's combined code has the order part;lot;quantity, unlike the shipment check
        // screen's.
        scan(a, "P001;L1;10");
        a.findViewById(R.id.btn_complete).performClick();
        JsonObject line = Store.get().find("Shipper", no).getAsJsonArray("BodyList").get(0).getAsJsonObject();
        await(() -> "Y".equals(Store.s(line, "if_match")));
        assertEquals("10", Store.s(line, "scan_qty1"));
    }

    @Test
    public void queryStockListsLotsOfScannedPart() throws Exception {
        QueryStockActivity a = open(QueryStockActivity.class, null);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        a.findViewById(R.id.et_part_id).requestFocus();
        scan(a, "P001");
        await(() -> "2".equals(((TextView) a.findViewById(R.id.tv_total)).getText().toString()));
        // Among the two lots listed for P001 is L240601, with 120 remaining.
        assertTrue(((QueryStockAdapter) list.getAdapter()).getData().stream().anyMatch(r -> "L240601".equals(r.getLot_no()) && "120".equals(r.getSurplus_quantity())));
    }

    @Test
    public void lotNoScanListsLotsOfPart() throws Exception {
        LotNoScanActivity a = open(LotNoScanActivity.class, "0633");
        LinearLayout fields = a.findViewById(R.id.ll_setting);
        await(() -> fields.getChildCount() == 2);
        fields.getChildAt(0).findViewById(R.id.et_value).requestFocus();
        // P002 has no lots in this data, which gives a no-data toast; focus is set again before
        // the next scan.
        scan(a, "P002");
        await(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        fields.getChildAt(0).findViewById(R.id.et_value).requestFocus();
        scan(a, "P001");
        await(() -> "2".equals(((TextView) a.findViewById(R.id.tv_total)).getText().toString()));
    }

    @Test
    public void scanSettingSavesPartSeparator() throws Exception {
        ScanSettingActivity a = open(ScanSettingActivity.class, "0312");
        RecyclerView groups = a.findViewById(R.id.recyclerView);
        await(() -> groups.getAdapter().getItemCount() == 4);
        // Scrolling and then giving the looper 100 ms gets the second group's holder laid out
        // before it is looked up.
        groups.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment d = (DialogFragment) a.getFragmentManager().findFragmentByTag("CommonDialog");
        ((EditText) d.getView().findViewById(R.id.et_remark)).setText("#");
        d.getView().findViewById(R.id.btnConfirm).performClick();
        JsonObject f = new JsonObject();
        f.addProperty("fun_id", "0312");
        f.addProperty("parameter", "partdelimiter");
        // The separator counts as saved once the ScanSetting row for fun_id 0312 with parameter
        // partdelimiter holds "#".
        await(() -> "#".equals(Store.s(Store.get().query("ScanSetting", f, null).get(0), "parameter_value")));
    }

    @Test
    public void scanSettingShowsASwitchForEachScannedField() throws Exception {
        ScanSettingActivity a = open(ScanSettingActivity.class, "0107");
        RecyclerView groups = a.findViewById(R.id.recyclerView);
        await(() -> groups.getAdapter().getItemCount() == 4);
        groups.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The third group's inner RecyclerView holds one row per scanned field; its first row is
        // the part code.
        RecyclerView fields = groups.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recyclerView);
        android.view.View partId = fields.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("物料代号", ((TextView) partId.findViewById(R.id.tv_name)).getText().toString());
        android.widget.Switch on = partId.findViewById(R.id.sw_on);
        // The part code field is shown with its switch visible and already on.
        assertTrue(on.getVisibility() == android.view.View.VISIBLE && on.isChecked());
    }

    @Test
    public void fieldConfigListsTheFieldsInTheirOrder() throws Exception {
        ScanFieldSettingListActivity a = open(ScanFieldSettingListActivity.class, "0633");
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        // The wait also needs the first holder, because the adapter can report five items before
        // any row has been laid out.
        await(() -> rows.getAdapter().getItemCount() == 5 && rows.findViewHolderForAdapterPosition(0) != null);
        // For funId 0633 the first field in the configured order is the lot number.
        assertEquals("批号", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }
}
