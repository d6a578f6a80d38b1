/*
 * Robolectric tests drive the app's receipt, payment, pay-method, bank-card, merchant, payout and
 * bill screens through their real clicks, then check the records the app's saves leave in Store or
 * the views and toasts it shows. Before each test, loggedIn sets the host and stored credentials
 * so every screen acts for a logged-in user. Pickers all follow one pattern: a click starts an
 * activity for result, the test builds that activity from the captured intent, taps a row, and
 * hands its result code and intent back with receiveResult before pressing the form's confirm.
 * Asynchronous replies are waited for with await on a view or Store condition.
 */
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


import com.braralin.supplychain3.activity.AddCashOrderActivity;
import com.braralin.supplychain3.activity.AddPayOrderActivity;
import com.braralin.supplychain3.activity.AddPayOutItemActivity;
import com.braralin.supplychain3.activity.ActRecPayAddActivity;
import com.braralin.supplychain3.activity.ProductListNewActivity;
import com.braralin.supplychain3.activity.BaseCategoryActivity;
import com.braralin.supplychain3.mvp_body.addpayout.AddPayOutActivity;
import com.braralin.supplychain3.activity.PayActivity;
import com.braralin.supplychain3.activity.PayDetailActivity;
import com.braralin.supplychain3.activity.PayTypeActivity;
import com.braralin.supplychain3.activity.VendorListActivity;
import com.braralin.supplychain3.activity.ApplyPosActivity;
import com.braralin.supplychain3.activity.BankListActivity1;
import com.braralin.supplychain3.activity.BusinessSettingListActivity;
import com.braralin.supplychain3.activity.CashDetailActivity;
import com.braralin.supplychain3.activity.CashPayListActivity;
import com.braralin.supplychain3.activity.GetAcceptSaveTypeListActivity;
import com.braralin.supplychain3.activity.CommonListStrinActivity;
import com.braralin.supplychain3.bean.MerchantBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.mvp_body.merchant.MerchantDetailActivity;
import com.braralin.supplychain3.mvp_body.addcustcard.AddCustCardActivity;
import com.braralin.supplychain3.mvp_body.addcustcard.CustBankBean;
import com.braralin.supplychain3.mvp_body.addcustcard.CustBankListActivity;
import com.braralin.supplychain3.mvp_body.addcustcard.CustCardCheckActivity;
import com.braralin.supplychain3.widget.dialog.PictureCodeDialog;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.Store;

/** Receipts, payments, receive/pay methods, banks, merchants and the POS notice against the stand-in server. */
public class PaymentTest extends AppTestBase {
    /**
     * Runs before every test, so each screen finds a host and a stored user id and password, as
     * after a login.
     */
    @Before
    public void loggedIn() {
        // Every request the screens make goes to this host, so it must be set before any activity
        // is opened.
        Config.setHost("service.example");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", "10000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
    }

    /**
     * setup() moves the activity through create, start and resume. Idling the main looper then
     * runs work those steps posted, so views and first replies are in place before the caller
     * reads them.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * An explicit intent built on the application context; the extras each test adds are what the
     * screens read in onCreate.
     */
    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * Returns -1 while the list has no adapter yet, so an await comparing against a count keeps
     * waiting instead of matching an empty list or throwing.
     */
    private static int items(Activity a) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    /** Taps row i of a screen's list, as a person does. */
    private static void tap(Activity a, int i) {
        ((RecyclerView) a.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Taps the form's 收款方式 and, in the picker it opens, the method in row i. */
    private static void pickPayMethod(Activity a, int i) throws Exception {
        // The row starts GetAcceptSaveTypeListActivity for a result instead of opening an inline
        // chooser.
        a.findViewById(R.id.rl_accent).performClick();
        // getNextStartedActivityForResult removes the started intent from the shadow's queue, so a
        // later call in the same test sees the next start.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // Building the picker from the captured intent gives it the same extras the form sent.
        GetAcceptSaveTypeListActivity p = open(GetAcceptSaveTypeListActivity.class, pick);
        // The picker fills from a reply; tapping before its three rows are bound would find no
        // view holder. Row 1 is the method later saved as YH01.
        await(() -> items(p) == 3);
        tap(p, i);
        // Delivers the picker's result as the framework would when it finishes, so the form fills
        // in the chosen method.
        shadowOf(a).receiveResult(pick, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** Opens the receipt or payment form and takes the newest open bill into it 从上游单据. */
    private static Activity newestBill(Class<?> c, String orderType) throws Exception {
        // isPre false selects the bill-based form. asSubclass throws ClassCastException if c is
        // not an Activity.
        Activity a = open(c.asSubclass(Activity.class), intent(c).putExtra("orderType", orderType).putExtra("isPre", false));
        // The "from upper order" link starts GetUpperOrder3Activity for a result.
        a.findViewById(R.id.tv_from).performClick();
        Intent from = shadowOf(a).getNextStartedActivityForResult().intent;
        com.braralin.supplychain3.activity.GetUpperOrder3Activity up = open(com.braralin.supplychain3.activity.GetUpperOrder3Activity.class, from);
        RecyclerView rv = up.findViewById(R.id.recyclerView);
        await(() -> items(up) > 0);
        // Without a measure and a layout pass at a fixed 480 by 1600 size, the RecyclerView binds
        // no view holders and findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        // Row 0 is the newest open bill; its mark icon selects it, since a tap on the row itself
        // does not.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_mark).performClick();
        up.findViewById(R.id.btnConfirm).performClick();
        // The picker sets its result before finishing, so waiting for isFinishing ensures
        // getResultIntent holds the chosen bill.
        await(up::isFinishing);
        // Hands the selection back, which fills the form's expandable bill list and its amount.
        shadowOf(a).receiveResult(from, shadowOf(up).getResultCode(), shadowOf(up).getResultIntent());
        return a;
    }

    /**
     * Inserts a pre-receipt (cash_type P) with receive method XJ straight into the Cash table and
     * returns the stored record; tests read its trans_no to open it.
     */
    private static JsonObject preCash(String amount) {
        JsonObject h = new JsonObject();
        h.addProperty("customer_id", "C001");
        h.addProperty("customer_name", "华南五金商行");
        h.addProperty("cash_type", "P");
        h.addProperty("act_amt", amount);
        h.addProperty("accept_type", "XJ");
        return Store.get().insert("Cash", h, null, "10000001");
    }

    /**
     * Each case row holds the form class, the order type, the expected bill label, the amount key
     * with its expected value, and the body key with the bill number it must link to; cases run
     * one after another in a single test.
     */
    @Test
    public void receiptAndPaymentTakeTheOpenAmountOfABill() throws Exception {
        // screen, its type, the bill it pulls from, what the group shows, where the saved document keeps amount and bill
        Object[][] cases = {{AddCashOrderActivity.class, "Cash", "应收单号：AR20240612001", "act_amt", "565", "ar_no", "AR20240612001"},
                {AddPayOrderActivity.class, "Payment", "应付单号：AP20240613001", "act_pay_amt", "226", "ap_no", "AP20240613001"}};
        for (Object[] c : cases) {
            // The opened form already holds the chosen bill, so only the method is left to pick
            // before saving.
            Activity a = newestBill((Class<?>) c[0], (String) c[1]);
            android.widget.ExpandableListView bills = a.findViewById(R.id.expand_list);
            // Builds group 0's view directly from the adapter with no convertView, so the label
            // can be read without laying out the expandable list.
            TextView billNo = bills.getExpandableListAdapter().getGroupView(0, false, null, bills).findViewById(R.id.tv_arno);
            assertEquals(c[2], billNo.getText().toString());

            // Row 0 of the method picker is enough here; no amount is typed because the bill
            // supplies it.
            pickPayMethod(a, 0);
            a.findViewById(R.id.btnConfirm).performClick();
            // Waits for exactly one stored record, so each case also shows the save happened once.
            await(() -> Store.get().table((String) c[1]).size() == 1);
            JsonObject rec = Store.get().table((String) c[1]).get(0);
            // The saved amount equals the bill's open amount, 565 for the receivable and 226 for
            // the payable.
            assertEquals(c[4], Store.s(rec, (String) c[3]));
            // Receipt and payment records keep their lines under the lower-case key bodyList, and
            // the first line carries the bill number in ar_no or ap_no.
            assertEquals(c[6], Store.s(rec.getAsJsonArray("bodyList").get(0).getAsJsonObject(), (String) c[5]));
        }
    }

    /**
     * Opens a pre-receipt form with the customer passed in, so only amount and method must be
     * filled before it saves.
     */
    @Test
    public void preReceiptNeedsAmountAndMethodThenSaves() throws Exception {
        Intent in = intent(AddCashOrderActivity.class).putExtra("orderType", "Cash").putExtra("isPre", true)
                .putExtra("CUST_ID", "C001").putExtra("CUST_NAME", "华南五金商行");
        AddCashOrderActivity a = open(AddCashOrderActivity.class, in);
        // Saving with nothing filled shows the amount toast first, so the amount is checked before
        // the method.
        a.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请填写预收金额", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_amount)).setText("100");
        a.findViewById(R.id.btnConfirm).performClick();
        // Once an amount is set, the method check is the next one to fail.
        assertEquals("请选择收款方式", ShadowToast.getTextOfLatestToast());

        pickPayMethod(a, 1);
        // After the picker result arrives, the form shows the chosen method's name.
        assertEquals("招商银行基本户", ((TextView) a.findViewById(R.id.tv_accent)).getText().toString());

        // With amount and method set, this click saves; the toasts above appear at once, while
        // this save waits on a reply.
        a.findViewById(R.id.btnConfirm).performClick();
        await(() -> Store.get().table("Cash").size() == 1);
        JsonObject rec = Store.get().table("Cash").get(0);
        assertEquals("100", Store.s(rec, "act_amt"));
        assertEquals("P", Store.s(rec, "cash_type"));
        // YH01 is what picker row 1 saves, and cash_type P marks the record as a pre-receipt.
        assertEquals("YH01", Store.s(rec, "accept_type"));
        assertEquals("华南五金商行", Store.s(rec, "customer_name"));
    }

    @Test
    public void receiptListShowsStoredPreReceipts() throws Exception {
        // The two inserts happen before the list opens, so its first load already sees them.
        preCash("50");
        preCash("70");
        CashPayListActivity a = open(CashPayListActivity.class,
                intent(CashPayListActivity.class).putExtra("orderType", "Cash").putExtra("isPre", true));
        // Two inserted pre-receipts give three adapter items, one more than the records added
        // here; the payment list test shows the same offset of one.
        await(() -> items(a) == 3);
    }

    @Test
    public void receiptDetailEditsAmount() throws Exception {
        // trans_no of the inserted record is the key the detail screen loads by.
        String no = Store.s(preCash("50"), "trans_no");
        CashDetailActivity a = open(CashDetailActivity.class, intent(CashDetailActivity.class)
                .putExtra("orderType", "Cash").putExtra("pStrTrans_No", no).putExtra("isPre", true));
        EditText amount = a.findViewById(R.id.et_amount);
        // startsWith is used because the loaded amount may be shown with decimals.
        await(() -> amount.getText().toString().startsWith("50"));
        amount.setText("80");
        // The save button sits inside the approveView layout, so it is looked up there rather than
        // on the activity.
        a.findViewById(R.id.approveView).findViewById(R.id.btn_save).performClick();
        // Finds the record again by its number and waits until its stored amount is the edited
        // one.
        await(() -> "80".equals(Store.s(Store.get().find("Cash", no), "act_amt")));
    }

    @Test
    public void bankPickerListsBanks() throws Exception {
        BankListActivity1 a = open(BankListActivity1.class, intent(BankListActivity1.class));
        // At least as many items as Bank records; the list may hold more items than the table.
        await(() -> items(a) >= Store.get().table("Bank").size());
    }

    @Test
    public void merchantSettingsListPaymentChannels() throws Exception {
        BusinessSettingListActivity a = open(BusinessSettingListActivity.class, intent(BusinessSettingListActivity.class));
        // The merchant settings list is expected to show at least four channel rows.
        await(() -> items(a) >= 4);
    }

    @Test
    public void posNoticeShowsItsApplication() {
        // The notice screen shows its extras directly, so no wait is needed before reading the
        // views.
        ApplyPosActivity a = open(ApplyPosActivity.class, intent(ApplyPosActivity.class)
                .putExtra("NoticeID", "POS001").putExtra("msg_title", "POS申请已受理").putExtra("Remark", "三个工作日内安装"));
        assertEquals("POS001", ((TextView) a.findViewById(R.id.tv_transNo)).getText().toString());
        assertEquals("POS申请已受理", ((TextView) a.findViewById(R.id.tv_msg_title)).getText().toString());
    }

    @Test
    public void prePaymentPicksVendorAndMethodThenIsListed() throws Exception {
        AddPayOrderActivity a = open(AddPayOrderActivity.class,
                intent(AddPayOrderActivity.class).putExtra("orderType", "Payment").putExtra("isPre", true));
        // Saving before a vendor is chosen stops at the vendor check.
        a.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());
        // The vendor picker is started for a result from this row.
        a.findViewById(R.id.rl_selectSustomer).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        VendorListActivity v = open(VendorListActivity.class, pick);
        RecyclerView rv = v.findViewById(R.id.recyclerView);
        // Waits for row 0 to be bound, since the vendor list fills from a reply.
        await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // The click target is the row's content view, not the item view itself.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_itemContent).performClick();
        shadowOf(a).receiveResult(pick, shadowOf(v).getResultCode(), shadowOf(v).getResultIntent());
        // The picked vendor is read from the picker's result, so the test does not rely on which
        // vendor sits first.
        String vendor = ((VendorBean) shadowOf(v).getResultIntent().getSerializableExtra("selected")).getVendor_id();
        ((EditText) a.findViewById(R.id.et_amount)).setText("300");
        pickPayMethod(a, 0);
        a.findViewById(R.id.btnConfirm).performClick();
        // The save ends by starting PayDetailActivity for a result; peek waits for that without
        // taking it from the queue.
        await(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        assertEquals(PayDetailActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Index 0 is safe because no payment existed before this test.
        JsonObject rec = Store.get().table("Payment").get(0);
        assertEquals("300", Store.s(rec, "act_pay_amt"));
        // payment_type P marks a pre-payment, as cash_type P does for receipts.
        assertEquals("P", Store.s(rec, "payment_type"));
        assertEquals(vendor, Store.s(rec, "vendor_id"));
        CashPayListActivity l = open(CashPayListActivity.class,
                intent(CashPayListActivity.class).putExtra("orderType", "Payment").putExtra("isPre", true));
        // One saved pre-payment shows as two items, the same offset of one seen in the receipt
        // list.
        await(() -> items(l) == 2);
    }

    @Test
    public void weChatPayOpensPayCodeOnlyWithMerchant() throws Exception {
        // Opens the pay-type screen for a receivable of 88 with an empty list of order body keys.
        Intent in = intent(PayTypeActivity.class).putExtra("orderType", "ActReceivable").putExtra("transNo", "AR0001")
                .putExtra("amount", "88").putExtra("type2", "Bill").putExtra("orderBodyKey", new ArrayList<>());
        PayTypeActivity a = open(PayTypeActivity.class, in);
        // With no Merchant record, the tap opens the OpenPayDialog fragment instead of creating a
        // trade.
        a.findViewById(R.id.rl_pay_wechat).performClick();
        await(() -> a.getFragmentManager().findFragmentByTag("OpenPayDialog") != null);
        // The refused tap must not create a PosPay trade.
        assertTrue(Store.get().table("PosPay").isEmpty());
        JsonObject m = new JsonObject();
        m.addProperty("Platform_ID", "1000001");
        m.addProperty("Merchant_RZ_Type", "2");
        // Adds a merchant record with a platform id and a certification type, after which the same
        // tap is allowed.
        Store.get().insert("Merchant", m, null, "");
        a.findViewById(R.id.rl_pay_wechat).performClick();
        // This time the screen starts PayActivity with a normal start, not for a result.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject t = Store.get().table("PosPay").get(0);
        assertEquals("pay://" + Store.s(t, "trans_no"), pay.getStringExtra("qrCodeStr"));
        // The channel is passed on as payType WS.
        assertEquals("WS", pay.getStringExtra("payType"));
    }

    @Test
    public void customerCardSavesThenCertifiesBySmsCode() throws Exception {
        AddCustCardActivity a = open(AddCustCardActivity.class, intent(AddCustCardActivity.class)
                .putExtra("cust_id", "C001").putExtra("cust_name", "华南五金商行").putExtra("orderType", "CustomerBankCard"));
        // The bank row starts BankListActivity1 for a result.
        a.findViewById(R.id.ll_bank).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        BankListActivity1 b = open(BankListActivity1.class, pick);
        RecyclerView rv = b.findViewById(R.id.recyclerView);
        // Waits both for the whole bank list and for row 0 to be bound before tapping it.
        await(() -> items(b) >= Store.get().table("Bank").size() && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(a).receiveResult(pick, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        // The bank id comes from the picker's result, to compare with the saved card later.
        String bankId = shadowOf(b).getResultIntent().getStringExtra("bank_id");
        // Lets the form finish handling the bank result before the next picker opens.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.ll_user).performClick();
        Intent type = shadowOf(a).getNextStartedActivityForResult().intent;
        // The card-holder type list is filled without waiting on a reply, so row 1 is tapped at
        // once.
        CommonListStrinActivity t = open(CommonListStrinActivity.class, type);
        RecyclerView types = t.findViewById(R.id.recyclerView);
        // Row 1 is the type saved as credential_type 1.
        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_itemContent).performClick();
        shadowOf(a).receiveResult(type, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        ((EditText) a.findViewById(R.id.et_cardNo)).setText("6225880012345678");
        ((EditText) a.findViewById(R.id.et_userName)).setText("张三");
        ((EditText) a.findViewById(R.id.et_userNo)).setText("E12345678");
        ((EditText) a.findViewById(R.id.et_userPhone)).setText("13800138000");
        // Runs posted work from the result and the field edits before saving.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_save).performClick();
        // Waits for one saved card record for the customer.
        await(() -> Store.get().table("CustomerBankCard").size() == 1);
        JsonObject card = Store.get().table("CustomerBankCard").get(0);
        assertEquals("C001", Store.s(card, "customer_id"));
        assertEquals(bankId, Store.s(card, "bank_id"));
        assertEquals("1", Store.s(card, "credential_type"));
        // After the save the card number field shows a masked value containing an asterisk.
        await(() -> ((TextView) a.findViewById(R.id.et_cardNo)).getText().toString().contains("*"));

        shadowOf(Looper.getMainLooper()).idle();
        // The check link starts CustCardCheckActivity for a result.
        a.findViewById(R.id.tv_requestCheck).performClick();
        Intent chk = shadowOf(a).getNextStartedActivityForResult().intent;
        CustCardCheckActivity c = open(CustCardCheckActivity.class, chk);
        // Asking for an SMS code first opens PictureCodeDialog, so the image code must be passed
        // first.
        c.findViewById(R.id.tv_verificationCode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PictureCodeDialog d = (PictureCodeDialog) c.getFragmentManager().findFragmentByTag("PictureCodeDialog");
        // The image code is made when the dialog runs, so the test reads it by reflection from the
        // dialog's private mCodeUtils.
        Object codes = org.robolectric.util.ReflectionHelpers.getField(d, "mCodeUtils");
        ((EditText) d.getDialog().findViewById(R.id.et_ivcode)).setText(
                (String) org.robolectric.util.ReflectionHelpers.callInstanceMethod(codes, "getCode"));
        // Passing the image code sends the SMS request, which leaves a record in the cardcode
        // table.
        d.getDialog().findViewById(R.id.tv_next).performClick();
        await(() -> !Store.get().table("cardcode").isEmpty());
        ((EditText) c.findViewById(R.id.et_verificationCode)).setText(Store.s(Store.get().table("cardcode").get(0), "Code"));
        shadowOf(Looper.getMainLooper()).idle();
        c.findViewById(R.id.tv_save).performClick();
        // The check screen finishes once the code is accepted.
        await(c::isFinishing);
        // The stored card is then marked Y in is_cetification.
        assertEquals("Y", Store.s(Store.get().table("CustomerBankCard").get(0), "is_cetification"));
    }

    @Test
    public void merchantDetailSavesDraftFromSettingsList() throws Exception {
        // The merchant screen uses the stored platform id, which the saved record must carry.
        SPUtil.put(RuntimeEnvironment.getApplication(), "Platform_ID", "1000001");
        BusinessSettingListActivity l = open(BusinessSettingListActivity.class, intent(BusinessSettingListActivity.class));
        RecyclerView rv = l.findViewById(R.id.recyclerView);
        // Waits for at least four rows and for row 1 to be bound, since tap needs its view holder.
        await(() -> items(l) >= 4 && rv.findViewHolderForAdapterPosition(1) != null);
        tap(l, 1);
        // The started intent carries the tapped row's MerchantBean.
        Intent in = shadowOf(l).getNextStartedActivityForResult().intent;
        MerchantDetailActivity a = open(MerchantDetailActivity.class, in);
        ((EditText) a.findViewById(R.id.et_apply_name)).setText("李四");
        ((EditText) a.findViewById(R.id.et_apply_phone)).setText("13900139000");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().table("Merchant").size() == 1);
        JsonObject m = Store.get().table("Merchant").get(0);
        assertEquals("李四", Store.s(m, "Apply_Name"));
        assertEquals("1000001", Store.s(m, "Platform_ID"));
        // The saved type comes from the tapped row's bean value, not from the form.
        assertEquals(((MerchantBean) in.getSerializableExtra("MerchantBean")).getValue(), Store.s(m, "Merchant_RZ_Type"));
        // Saving keeps the detail screen open, so the record is a draft that can still be edited.
        assertTrue(!a.isFinishing());
    }

    @Test
    public void merchantDetailSavesTheEditedServiceNumber() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "Platform_ID", "1000001");
        BusinessSettingListActivity l = open(BusinessSettingListActivity.class, intent(BusinessSettingListActivity.class));
        RecyclerView rv = l.findViewById(R.id.recyclerView);
        await(() -> items(l) >= 4 && rv.findViewHolderForAdapterPosition(1) != null);
        tap(l, 1);
        // Same path as the previous test, but only the name and service number are filled in.
        MerchantDetailActivity a = open(MerchantDetailActivity.class, shadowOf(l).getNextStartedActivityForResult().intent);
        ((EditText) a.findViewById(R.id.et_apply_name)).setText("李四");
        ((EditText) a.findViewById(R.id.et_custome_service_no)).setText("4008001234");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().table("Merchant").size() == 1);
        // The edited service number is the value stored, under Custome_Service_No.
        assertEquals("4008001234", Store.s(Store.get().table("Merchant").get(0), "Custome_Service_No"));
    }

    @Test
    public void payOutSavesDocumentWithItsLine() throws Exception {
        // Opens an empty payout form; lines are added through a separate item screen.
        AddPayOutActivity a = open(AddPayOutActivity.class, intent(AddPayOutActivity.class).putExtra("orderType", "Payout"));
        // The add button starts AddPayOutItemActivity for a result.
        a.findViewById(R.id.imgBtn_add).performClick();
        Intent add = shadowOf(a).getNextStartedActivityForResult().intent;
        AddPayOutItemActivity it = open(AddPayOutItemActivity.class, add);
        it.findViewById(R.id.tv_costItem).performClick();
        Intent cost = shadowOf(it).getNextStartedActivityForResult().intent;
        // Instead of opening the category screen, the test hands back its result directly with
        // BaseCategoryActivity's result code and an id and name, as that screen would.
        shadowOf(it).receiveResult(cost, BaseCategoryActivity.ResultCode, new Intent().putExtra("id", "F001").putExtra("name", "差旅费"));
        shadowOf(Looper.getMainLooper()).idle();
        // The type row opens SelectFromDialog as a fragment, not an activity.
        it.findViewById(R.id.tv_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView kinds = ((com.braralin.supplychain3.fragment.SelectFromDialogFragment) it.getFragmentManager()
                .findFragmentByTag("SelectFromDialog")).getDialog().findViewById(R.id.recyclerView);
        // Row 0 of that dialog is the type saved as trans_type O.
        kinds.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        it.findViewById(R.id.tv_cashType).performClick();
        Intent way = shadowOf(it).getNextStartedActivityForResult().intent;
        GetAcceptSaveTypeListActivity p = open(GetAcceptSaveTypeListActivity.class, way);
        await(() -> items(p) == 3);
        // Row 1 of the method picker, which the line stores as save_type YH01.
        tap(p, 1);
        shadowOf(it).receiveResult(way, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        ((EditText) it.findViewById(R.id.edt_amt)).setText("120");
        shadowOf(Looper.getMainLooper()).idle();
        // This button confirms the line and sets the item screen's result.
        it.findViewById(R.id.btn_right1).performClick();
        // Hands the finished line to the payout form before saving.
        shadowOf(a).receiveResult(add, shadowOf(it).getResultCode(), shadowOf(it).getResultIntent());
        a.findViewById(R.id.btn_save).performClick();
        await(() -> Store.get().table("Payout").size() == 1);
        // Payout keeps its lines under BodyList with a capital B, unlike receipts and payments.
        JsonObject line = Store.get().table("Payout").get(0).getAsJsonArray("BodyList").get(0).getAsJsonObject();
        assertEquals("F001", Store.s(line, "item_id"));
        assertEquals("O", Store.s(line, "trans_type"));
        assertEquals("YH01", Store.s(line, "save_type"));
        // The line keeps the cost item, type, method and amount as entered.
        assertEquals("120", Store.s(line, "rec_amt"));
    }

    @Test
    public void bankCardFormsNameTheEmptyFieldOnSave() {
        AddCustCardActivity a = open(AddCustCardActivity.class, intent(AddCustCardActivity.class)
                .putExtra("cust_id", "C001").putExtra("cust_name", "华南五金商行").putExtra("orderType", "CustomerBankCard"));
        // With no bank chosen the save stops at once with a toast; no reply is waited for.
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        // The check screen gets a card built here, with only account and phone set.
        CustBankBean card = new CustBankBean();
        card.setAccount_no("6225880012345678");
        card.setTel_no("13800138000");
        CustCardCheckActivity c = open(CustCardCheckActivity.class, intent(CustCardCheckActivity.class)
                .putExtra("bean", card).putExtra("orderType", "CustomerBankCard"));
        // Saving without an SMS code is refused before any request.
        c.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerCardNoLongerStoredShowsNoData() throws Exception {
        // Passing an account_no opens the form on an existing card; this card is not in the store,
        // so the load finds nothing.
        AddCustCardActivity a = open(AddCustCardActivity.class, intent(AddCustCardActivity.class).putExtra("cust_id", "C001")
                .putExtra("cust_name", "华南五金商行").putExtra("account_no", "6225880012345678").putExtra("orderType", "CustomerBankCard"));
        // The empty reply is shown as a no-data toast.
        await(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after that toast instead of closing.
        assertTrue(!a.isFinishing());
    }

    @Test
    public void receiptDetailShowsTheNameOfItsReceiveMethod() throws Exception {
        // The inserted pre-receipt has method XJ.
        String no = Store.s(preCash("50"), "trans_no");
        CashDetailActivity a = open(CashDetailActivity.class, intent(CashDetailActivity.class)
                .putExtra("orderType", "Cash").putExtra("pStrTrans_No", no).putExtra("isPre", true));
        // The detail shows the method's name, not the stored code XJ.
        await(() -> "现金".equals(((TextView) a.findViewById(R.id.tv_accent)).getText().toString()));
    }

    @Test
    public void customerCardListShowsTheBankOfEachCard() throws Exception {
        // The card is stored with only a bank id, so the list must look up the bank's name itself.
        JsonObject card = new JsonObject(); // as SaveCusBankCard keeps it: the app sends the bank's id
        card.addProperty("account_no", "6225880012345678");
        card.addProperty("customer_id", "C001");
        card.addProperty("bank_id", "CMB");
        Store.get().insert("CustomerBankCard", card, null, "10000001");
        CustBankListActivity a = open(CustBankListActivity.class, intent(CustBankListActivity.class)
                .putExtra("cust_id", "C001").putExtra("cust_name", "华南五金商行").putExtra("orderType", "CustomerBankCard"));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Waits until row 0 shows the bank name looked up from the stored bank id.
        await(() -> {
            RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
            TextView bank = row == null ? null : row.itemView.findViewById(R.id.tv_name); // the loading view until the reply
            return bank != null && "招商银行".equals(bank.getText().toString());
        });
    }

    @Test
    public void receivableBillListShowsLinesAndTotalAndABillWithoutCurrencyShowsTheCompanys() throws Exception {
        // Two amount digits make totals show two decimals.
        SPUtil.setAmount_digit("2"); // the login keeps the currency's digits
        Intent i = intent(com.braralin.supplychain3.activity.CommonApproveListActivity.class).putExtra("approvedState", false)
                .putExtra("orderType", "ActReceivable").putExtra("BasicDataListBean", new com.braralin.supplychain3.bean.OrderListBean());
        Activity list = open(com.braralin.supplychain3.activity.CommonApproveListActivity.class, i);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The list uses BaseQuickAdapter, whose data list and header count are needed to find the
        // bill's row.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> ad = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Waits until the reply has loaded one bill into the adapter's data.
        await(() -> ad.getData().size() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        // The first bill sits after any header rows, so its position is the header count.
        android.view.View bill = rv.findViewHolderForAdapterPosition(ad.getHeaderLayoutCount()).itemView;
        assertEquals("共1种商品，总计：", ((TextView) bill.findViewById(R.id.tv_totalQty)).getText().toString());
        // 565 with two amount digits shows as 565.00 after the currency sign.
        assertEquals("￥565.00", ((TextView) bill.findViewById(R.id.tv_totalAmount)).getText().toString());

        // A bill with no currency field, as the bill screen saves it, so the screen must fall back
        // to the company's currency.
        JsonObject head = new JsonObject(), line = new JsonObject(); // saved as the bill screen saves it: no currency
        head.addProperty("customer_id", "C001");
        head.addProperty("tax_id", "VAT13");
        head.addProperty("tax_rate", "0.13");
        line.addProperty("part_id", "P001");
        line.addProperty("quantity", "2");
        line.addProperty("unit_price", "10");
        line.addProperty("tax_price", "11.3");
        line.addProperty("all_amt", "22.6");
        line.addProperty("goods_amt", "22.6");
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        lines.add(line);
        // The stored bill's trans_no is what the bill screen loads by.
        String no = Store.s(Store.get().insert("ActReceivable", head, lines, "10000001"), "trans_no");
        Activity a = open(com.braralin.supplychain3.activity.ActRecPayAddActivity.class, intent(com.braralin.supplychain3.activity.ActRecPayAddActivity.class)
                .putExtra("orderType", "ActReceivable").putExtra("mId", no));
        // Waits until the total is loaded; 22.6 with two digits shows as 22.60.
        await(() -> ((TextView) a.findViewById(R.id.tv_totalAmount)).getText().toString().endsWith("22.60"));
        // The sign shown is the company's, since the bill has none of its own.
        assertEquals("￥22.60", ((TextView) a.findViewById(R.id.tv_totalAmount)).getText().toString());
    }

    @Test
    public void payableBillIsPricedAtTheBuyCostAndItsPaymentPaysIt() throws Exception {
        // Price and amount digits are both two, so 0.1 shows as 0.10 and totals as 0.40.
        SPUtil.setPrice_digit("2"); // the login keeps the currency's digits
        SPUtil.setAmount_digit("2");
        Activity a = open(ActRecPayAddActivity.class, intent(ActRecPayAddActivity.class).putExtra("orderType", "ActPayable").putExtra("funId", "0403"));
        // The vendor row starts VendorListActivity for a result.
        a.findViewById(R.id.rl_selectVendor).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        VendorListActivity v = open(VendorListActivity.class, pick);
        RecyclerView vendors = v.findViewById(R.id.recyclerView);
        await(() -> vendors.findViewHolderForAdapterPosition(1) != null);
        // Row 1 of the list is the vendor that the saved bill stores as V001.
        vendors.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_itemContent).performClick(); // 精工紧固件厂
        shadowOf(a).receiveResult(pick, shadowOf(v).getResultCode(), shadowOf(v).getResultIntent());
        a.findViewById(R.id.imgBtn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add button opens the SelectProductDialog fragment, whose add link starts
        // ProductListNewActivity with a normal start.
        a.getFragmentManager().findFragmentByTag("SelectProductDialog").getView().findViewById(R.id.tv_add).performClick();
        ProductListNewActivity p = open(ProductListNewActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView parts = p.findViewById(R.id.recyclerView);
        // Waits until row 0 is bound and shows its checkbox, since the list fills from a reply.
        await(() -> parts.findViewHolderForAdapterPosition(0) != null && parts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox) != null);
        android.view.View row = parts.findViewHolderForAdapterPosition(0).itemView; // 不锈钢垫片 M8, the newer part
        // The reference price shown is the buy cost, 0.10.
        assertEquals("参考进价：0.10", ((TextView) row.findViewById(R.id.tv_productReferencePrice)).getText().toString());
        row.findViewById(R.id.checkBox).performClick();
        // After the checkbox, three more taps bring the total to 0.40, four units at 0.10.
        for (int i = 0; i < 3; i++) row.findViewById(R.id.btn_add).performClick();
        p.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bill's total reflects the returned quantity and price.
        assertEquals("￥0.40", ((TextView) a.findViewById(R.id.tv_totalAmount)).getText().toString());
        a.findViewById(R.id.btn_save).performClick();
        // The table already held one payable bill, so the new one makes two and sits at index 1.
        await(() -> Store.get().table("ActPayable").size() == 2);
        JsonObject bill = Store.get().table("ActPayable").get(1);
        assertEquals("V001", Store.s(bill, "vendor_id"));
        // The line amount is saved with two decimals, as shown.
        assertEquals("0.40", Store.s(bill.getAsJsonArray("BodyList").get(0).getAsJsonObject(), "ap_amt"));
        // The approve button is shown only once the save has finished.
        await(() -> a.findViewById(R.id.btn_approve).isShown());
        a.findViewById(R.id.btn_approve).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("Approve")).getView().findViewById(R.id.btn_confirm).performClick();
        await(() -> "Y".equals(Store.s(bill, "approved")));

        // Once approved, the new bill is the newest open one that the payment form takes.
        Activity pay = newestBill(AddPayOrderActivity.class, "Payment");
        pickPayMethod(pay, 0);
        pay.findViewById(R.id.btnConfirm).performClick();
        await(() -> Store.get().table("Payment").size() == 1);
        JsonObject rec = Store.get().table("Payment").get(0);
        // The payment stores the amount as 0.4, without the trailing zero the bill shows.
        assertEquals("0.4", Store.s(rec, "act_pay_amt"));
        // The payment's line links back to this bill by its number.
        assertEquals(Store.s(bill, "trans_no"), Store.s(rec.getAsJsonArray("bodyList").get(0).getAsJsonObject(), "ap_no"));
    }

    @Test
    public void billStaysItselfAfterPreviousFindsNoneAndIsSavedAsAnUpdate() throws Exception {
        JsonObject head = new JsonObject(), line = new JsonObject();
        head.addProperty("customer_id", "C001");
        line.addProperty("part_id", "P001");
        line.addProperty("quantity", "1");
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        lines.add(line);
        // Inserts a receivable bill and keeps its number to open it.
        String no = Store.s(Store.get().insert("ActReceivable", head, lines, "10000001"), "trans_no");
        Activity a = open(ActRecPayAddActivity.class, intent(ActRecPayAddActivity.class).putExtra("orderType", "ActReceivable").putExtra("mId", no));
        // Waits until the screen shows the loaded bill's number.
        await(() -> no.equals(((TextView) a.findViewById(R.id.tv_transNo)).getText().toString()));
        // The newly inserted bill is the newest, so no bill comes before it.
        a.findViewById(R.id.iv_up).performClick(); // the newest bill is the first
        // Finding no previous bill shows a toast and keeps the current bill on screen.
        assertEquals("没有上一单了", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_remark)).setText("已核对");
        a.findViewById(R.id.btn_save).performClick();
        // Saving updates the same bill by its number.
        await(() -> "已核对".equals(Store.s(Store.get().find("ActReceivable", no), "remark")));
        // Still two bills: the save updated this one instead of adding a new bill.
        assertEquals(2, Store.get().table("ActReceivable").size());
    }

    @Test
    public void backOnAPendingPayCodeAsksFirstThenCancelsTheTrade() throws Exception {
        // Creates a pending PosPay trade for the pay screen to watch.
        JsonObject t = new JsonObject();
        t.addProperty("pay_type", "WS");
        t.addProperty("state", "WaitForPaying");
        String trade = Store.s(Store.get().insert("PosPay", t, null, "10000001"), "trans_no");
        PayActivity a = open(PayActivity.class, intent(PayActivity.class).putExtra("orderType", "ActReceivable").putExtra("transNo", "AR0001")
                .putExtra("amount", "88").putExtra("payType", "WS").putExtra("out_trade_no", trade).putExtra("qrCodeStr", "pay://" + trade));
        // Back is sent as a full down and up pair, as a key press arrives.
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // A pending trade keeps the screen open after Back and asks first.
        assertTrue(!a.isFinishing());
        ((android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("ExitDialog")).getView().findViewById(R.id.btnConfirm).performClick();
        // Waits until the stored trade is Canceled and the screen has finished.
        await(() -> "Canceled".equals(Store.s(Store.get().find("PosPay", trade), "state")) && a.isFinishing());
    }
}
