/*
 * Robolectric tests of the mall screens that seed rows through Store, open an activity, work its
 * views, and then check the Store tables or the views again. open only drains what is already
 * queued on the main looper, so results that come later are checked through await with a
 * condition. The @Before method stores the host and the logged-in user that the screens read. card
 * writes an encrypted bank card row for that user, sure confirms the latest dialog, and the text
 * helpers read a TextView by id. The web-screen tests instead inspect each WebView's clients and
 * last loaded URL through Robolectric shadows.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.braralin.supplychain3.activity.AddressListActivity;
import com.braralin.supplychain3.activity.BankCardAddActivity;
import com.braralin.supplychain3.activity.BankCardDetailActivity;
import com.braralin.supplychain3.activity.BankCardListActivity;
import com.braralin.supplychain3.activity.BankListActivity;
import com.braralin.supplychain3.activity.CollectActivity;
import com.braralin.supplychain3.activity.GoodsClassificationActivity;
import com.braralin.supplychain3.activity.OrderDetailActivity;
import com.braralin.supplychain3.activity.PayCodeActivity;
import com.braralin.supplychain3.activity.ProductDetailActivity;
import com.braralin.supplychain3.activity.ProductSearch1Activity;
import com.braralin.supplychain3.activity.ProductSearchActivity;
import com.braralin.supplychain3.activity.ShoppingCartActivity;
import com.braralin.supplychain3.activity.ShoppingMallActivity;
import com.braralin.supplychain3.activity.VendorDetailActivity;
import com.braralin.supplychain3.fragment.CollectDPFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.AESUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

/** The B2B mall: bank cards and pay code, cart, collections, address picker, search and the web pages. */
public class MallTest extends AppTestBase {
    /**
     * Serves both as the logged-in id and as the owner of every row the tests seed, so seeded rows
     * belong to the same user the screens act as.
     */
    private static final String USER = "10000001";

    /**
     * Runs before each test. It points Config at the host and writes the user id and password into
     * SPUtil, where the screens look up who is logged in. One test overwrites the password
     * afterwards.
     */
    @Before
    public void loggedIn() {
        Config.setHost("service.example");
        SPUtil.put(app(), "userId", USER);
        SPUtil.put(app(), "userPwd", "demo123");
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Builds the activity through create, start and resume, then runs every task already queued on
     * the main looper. Anything that completes later still needs await.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent(app(), c));
    }

    /**
     * Encrypts with AESUtil and drops line breaks, so the stored cipher text is a single line.
     * card stores its sensitive fields in this form.
     */
    private static String enc(String s) throws Exception {
        return AESUtil.getInstance().encrypt(s).replace("\n", "");
    }

    /**
     * The account number, holder name, ID number and phone are stored encrypted, while the bank id
     * and name are stored in plain text, with credential type "0". The returned object is the
     * stored row itself. Tests change it with Store.put before opening a screen and read it again
     * after a save.
     */
    private static JsonObject card(String no) throws Exception {
        JsonObject c = new JsonObject();
        c.addProperty("User_ID", USER);
        c.addProperty("Account_no", enc(no));
        c.addProperty("Name", enc("王明"));
        c.addProperty("Credential_no", enc("11010519491231002X"));
        c.addProperty("Tel_no", enc("13800000001"));
        c.addProperty("Credential_type", "0");
        c.addProperty("Bank_id", "CMB");
        c.addProperty("Bank_name", "招商银行");
        return Store.get().insert("MallBankCard", c, null, USER);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Presses btn_sure in the most recent dialog, which is the confirmation each delete asks for.
     */
    private static void sure() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void bankPickerFiltersAndReturnsChosenBank() throws Exception {
        BankListActivity a = open(BankListActivity.class);
        ListView list = a.findViewById(R.id.listView);
        // The picker starts out listing three banks.
        await(() -> list.getAdapter().getCount() == 3);
        ((EditText) a.findViewById(R.id.et_search)).setText("招商");
        // The filter applies as the text changes, so the count is checked at once without await.
        assertEquals(1, list.getAdapter().getCount());
        // Position 0 of the filtered list is the only match, and the picker finishes with
        // FLAG_RESULTCODE and that bank's id.
        list.performItemClick(null, 0, 0);
        assertEquals(BankListActivity.FLAG_RESULTCODE, shadowOf(a).getResultCode());
        assertEquals("CMB", shadowOf(a).getResultIntent().getStringExtra("bank_id"));
    }

    @Test
    public void bankCardAddNeedsBankThenBindsWithSmsCode() throws Exception {
        BankCardAddActivity a = open(BankCardAddActivity.class);
        // Pressing submit with no bank chosen stops at the toast.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择开户银行！", ShadowToast.getTextOfLatestToast());
        EditText no = a.findViewById(R.id.et_bankNo);
        // An eight-digit prefix is enough for the screen to look up the bank and show its name.
        // The full number is typed afterwards.
        no.setText("62258800");
        await(() -> "招商银行".equals(text(a, R.id.tv_selectBank)));
        no.setText("6225880012345678");
        ((EditText) a.findViewById(R.id.et_accountName)).setText("王明");
        ((EditText) a.findViewById(R.id.et_credentialsNo)).setText("11010519491231002X");
        ((EditText) a.findViewById(R.id.et_phoneNo)).setText("13800000001");
        a.findViewById(R.id.btn_getVerifyCode).performClick();
        // codes is the live MallSmsCode table, so the await sees the row the code request adds,
        // and the code typed in is the one stored there.
        List<JsonObject> codes = Store.get().table("MallSmsCode");
        await(() -> codes.size() == 1);
        ((EditText) a.findViewById(R.id.et_verifyCode)).setText(Store.s(codes.get(0), "Code"));
        a.findViewById(R.id.btn_submit).performClick();
        List<JsonObject> cards = Store.get().table("MallBankCard");
        await(() -> cards.size() == 1 && a.isFinishing());
        // Account_no is stored encrypted and must decrypt to the typed number, while the bank name
        // and id are stored plain.
        assertEquals("6225880012345678", AESUtil.getInstance().decrypt(Store.s(cards.get(0), "Account_no")));
        assertEquals("招商银行", Store.s(cards.get(0), "Bank_name"));
        assertEquals("CMB", Store.s(cards.get(0), "Bank_id"));
    }

    @Test
    public void bankCardListDeletesChosenCard() throws Exception {
        card("6225880012345678");
        BankCardListActivity a = open(BankCardListActivity.class);
        ListView list = a.findViewById(R.id.listView);
        await(() -> list.getAdapter().getCount() == 1);
        // btn_right1 puts the list into its selection mode before a row is ticked.
        a.findViewById(R.id.btn_right1).performClick();
        View row = list.getAdapter().getView(0, null, list);
        // The row is built straight from the adapter. Its number shows three masked groups
        // followed by the last four digits.
        assertEquals("****  ****  ****  5678", text(row, R.id.tv_bankNo));
        row.findViewById(R.id.cb_check).performClick();
        a.findViewById(R.id.btn_delete).performClick();
        sure();
        // Both the table and the list must become empty, so the list has to reload after the
        // delete.
        await(() -> Store.get().table("MallBankCard").isEmpty() && list.getAdapter().getCount() == 0);
    }

    @Test
    public void bankCardListRecycledRowShowsItsOwnTick() throws Exception {
        card("6225880012345678");
        card("6225880087654321");
        BankCardListActivity a = open(BankCardListActivity.class);
        ListView list = a.findViewById(R.id.listView);
        await(() -> list.getAdapter().getCount() == 2);
        a.findViewById(R.id.btn_right1).performClick();
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.cb_check).performClick();
        // Row 0's view, ticked, is passed as convertView for position 1. getView must set the box
        // from row 1's own state, unticked, instead of leaving row 0's tick in place.
        View recycled = list.getAdapter().getView(1, row, list);
        assertFalse(((CheckBox) recycled.findViewById(R.id.cb_check)).isChecked());
    }

    @Test
    public void bankCardDetailKeepsThePassportType() throws Exception {
        JsonObject c = card("6225880012345678");
        // The live row is changed to credential type "2" with a passport number before the list
        // loads it.
        Store.put(c, "Credential_type", "2");
        Store.put(c, "Credential_no", enc("E12345678"));
        BankCardListActivity list = open(BankCardListActivity.class);
        ListView lv = list.findViewById(R.id.listView);
        await(() -> lv.getAdapter().getCount() == 1);
        lv.performItemClick(null, 0, 0);
        // The detail screen opens with the intent the list started on the row click, so it gets
        // exactly the extras the list passes.
        BankCardDetailActivity a = open(BankCardDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("护照", text(a, R.id.tv_selectCredentials));
        ((EditText) a.findViewById(R.id.et_accountName)).setText("王小明");
        a.findViewById(R.id.btn_submit).performClick();
        await(a::isFinishing);
        // Saving a changed name must leave the credential type at "2", and Name is stored
        // encrypted with the new value.
        assertEquals("2", Store.s(c, "Credential_type"));
        assertEquals("王小明", AESUtil.getInstance().decrypt(Store.s(c, "Name")));
    }

    @Test
    public void bankCardDetailSavesEditedName() throws Exception {
        JsonObject c = card("6225880012345678");
        // The extras are given directly, with "id" set to the ID the Store assigned on insert, so
        // the save updates that same row.
        Intent i = new Intent(app(), BankCardDetailActivity.class).putExtra("id", Store.s(c, "ID"))
                .putExtra("bankCardNo", "6225880012345678").putExtra("accountName", "王明")
                .putExtra("credentialNo", "11010519491231002X").putExtra("telNo", "13800000001")
                .putExtra("credentialType", "0").putExtra("bankId", "CMB").putExtra("bankName", "招商银行");
        BankCardDetailActivity a = open(BankCardDetailActivity.class, i);
        ((EditText) a.findViewById(R.id.et_accountName)).setText("王小明");
        a.findViewById(R.id.btn_submit).performClick();
        await(a::isFinishing);
        assertEquals("王小明", AESUtil.getInstance().decrypt(Store.s(c, "Name")));
    }

    @Test
    public void payCodeShowsServerCodeOfFirstCard() throws Exception {
        card("6225880012345678");
        // The controller is kept so the activity can be paused, stopped and destroyed once the
        // checks are done.
        ActivityController<PayCodeActivity> ctl = Robolectric.buildActivity(PayCodeActivity.class, new Intent(app(), PayCodeActivity.class)).setup();
        PayCodeActivity a = ctl.get();
        List<JsonObject> codes = Store.get().table("MallPayCode");
        // The wait ends once the MallPayCode table holds a code and the barcode text is filled in.
        await(() -> !codes.isEmpty() && text(a, R.id.tv_barcode).length() > 0);
        // The tip is the first card's bank name followed by the last four digits of its number in
        // parentheses.
        assertEquals("招商银行(5678)", text(a, R.id.tv_payTip));
        // The expected barcode is the SN with two spaces after every full group of four
        // characters, so "12345678" shows as "1234  5678  ", trailing spaces included.
        assertEquals(Store.s(codes.get(0), "SN").replaceAll("(.{4})", "$1  "), text(a, R.id.tv_barcode));
        ctl.pause().stop().destroy();
    }

    @Test
    public void shoppingCartSavesChangedQuantity() throws Exception {
        ShoppingCartActivity a = open(ShoppingCartActivity.class);
        ExpandableListView elv = a.findViewById(R.id.expandableListView);
        // The condition also covers an adapter that is still null before the cart loads. Group 0
        // must hold two lines.
        await(() -> elv.getExpandableListAdapter() != null && elv.getExpandableListAdapter().getChildrenCount(0) == 2);
        // The first press on btn_right1 opens editing, tv_add raises the first line's quantity,
        // and the second press saves, after which the stored Quantity must read "101".
        a.findViewById(R.id.btn_right1).performClick();
        elv.getExpandableListAdapter().getChildView(0, 0, false, null, elv).findViewById(R.id.tv_add).performClick();
        a.findViewById(R.id.btn_right1).performClick();
        JsonObject line = Store.get().table("MallCart").get(0);
        await(() -> "101".equals(Store.s(line, "Quantity")));
    }

    @Test
    public void collectedGoodsDeleteCheckedOnes() throws Exception {
        CollectActivity a = open(CollectActivity.class);
        ExpandableListView elv = a.findViewById(R.id.expandableListView);
        await(() -> elv.getExpandableListAdapter() != null && elv.getExpandableListAdapter().getChildrenCount(0) == 1);
        // cb_checkAll ticks every good, and the delete waits for the confirmation that sure()
        // gives.
        a.findViewById(R.id.cb_checkAll).performClick();
        a.findViewById(R.id.btn_delete).performClick();
        sure();
        await(() -> Store.get().table("MallCollectGoods").isEmpty());
    }

    @Test
    public void collectedGoodsOfTwoShopsDeleteEachOnce() throws Exception {
        // A good from a second vendor, so the list shows two shop groups.
        JsonObject g = new JsonObject();
        g.addProperty("User_ID", USER);
        g.addProperty("entity_id", "2000002");
        g.addProperty("VendorName", "远航包装");
        g.addProperty("part_id", "P002");
        g.addProperty("img_path", "");
        g.addProperty("description", "纸箱");
        Store.get().insert("MallCollectGoods", g, null, USER);
        CollectActivity a = open(CollectActivity.class);
        ExpandableListView elv = a.findViewById(R.id.expandableListView);
        await(() -> elv.getExpandableListAdapter() != null && elv.getExpandableListAdapter().getGroupCount() == 2);
        a.findViewById(R.id.cb_checkAll).performClick();
        a.findViewById(R.id.btn_delete).performClick();
        sure();
        // Two toasts are expected, one per shop. The check that "收藏商品不存在" never showed guards
        // against the same good being deleted twice.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(Store.get().table("MallCollectGoods").isEmpty());
        assertFalse(ShadowToast.showedToast("收藏商品不存在"));
    }

    @Test
    public void collectedGoodsOfOneShopDeletedLeavesTheOtherShopUnasked() throws Exception {
        JsonObject g = new JsonObject();
        g.addProperty("User_ID", USER);
        g.addProperty("entity_id", "2000002");
        g.addProperty("part_id", "P002");
        Store.get().insert("MallCollectGoods", g, null, USER);
        CollectActivity a = open(CollectActivity.class);
        ExpandableListView elv = a.findViewById(R.id.expandableListView);
        await(() -> elv.getExpandableListAdapter() != null && elv.getExpandableListAdapter().getGroupCount() == 2);
        // Only the first shop's first good is ticked, so one row must remain in the table.
        elv.getExpandableListAdapter().getChildView(0, 0, false, null, elv).findViewById(R.id.cb_checkChild).performClick();
        a.findViewById(R.id.btn_delete).performClick();
        sure();
        await(() -> Store.get().table("MallCollectGoods").size() == 1);
        // After repliesTaken, exactly one toast, the success message, has shown, so the unticked
        // shop produced no message.
        repliesTaken();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectedGoodsLeftWhileTheirDeleteRunsClosesQuietly() throws Exception {
        // The controller is kept so the activity can be destroyed in the middle of the delete.
        ActivityController<CollectActivity> c = Robolectric.buildActivity(CollectActivity.class, new Intent(app(), CollectActivity.class)).setup();
        ExpandableListView elv = c.get().findViewById(R.id.expandableListView);
        await(() -> elv.getExpandableListAdapter() != null && elv.getExpandableListAdapter().getGroupCount() == 1);
        c.get().findViewById(R.id.cb_checkAll).performClick();
        c.get().findViewById(R.id.btn_delete).performClick();
        synchronized (Store.get()) { // the server answers only once the user has left
            sure();
            // The confirm and the destroy both happen while the Store's lock is held, so the
            // activity is already gone when any answer comes.
            c.pause().stop().destroy();
        }
        // The delete still reaches the Store after the activity has gone, and repliesTaken then
        // runs on the late answers.
        await(() -> Store.get().table("MallCollectGoods").isEmpty());
        repliesTaken();
    }

    @Test
    public void collectedShopsDeleteCheckedOne() throws Exception {
        CollectActivity a = open(CollectActivity.class);
        // rb_dp switches to the shop tab, and idle commits the fragment transaction so that
        // CollectDPFragment's view exists.
        a.findViewById(R.id.rb_dp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = null;
        // The shop list lives in the fragment's view, not directly in the activity's layout, so
        // later lookups start from root. root stays null if no CollectDPFragment is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof CollectDPFragment) root = f.getView();
        ListView list = root.findViewById(R.id.listView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        // The first row is the seeded shop "精工紧固件". Deleting it leaves only vendor 2000002 in the
        // table.
        assertEquals("精工紧固件", text(row, R.id.tv_shortName));
        row.findViewById(R.id.cb_check).performClick();
        root.findViewById(R.id.btn_delete).performClick();
        sure();
        await(() -> Store.get().table("MallCollectVendor").size() == 1);
        assertEquals("2000002", Store.s(Store.get().table("MallCollectVendor").get(0), "VendorID"));
    }

    @Test
    public void collectedShopsLeftWhileTheirDeleteRunsClosesQuietly() throws Exception {
        ActivityController<CollectActivity> c = Robolectric.buildActivity(CollectActivity.class, new Intent(app(), CollectActivity.class)).setup();
        c.get().findViewById(R.id.rb_dp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = null;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) if (f instanceof CollectDPFragment) root = f.getView();
        ListView list = root.findViewById(R.id.listView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // This time every shop is ticked, so the table must end up empty even though the screen is
        // destroyed first.
        root.findViewById(R.id.cb_checkAll).performClick();
        root.findViewById(R.id.btn_delete).performClick();
        synchronized (Store.get()) { // the server answers only once the user has left
            sure();
            c.pause().stop().destroy();
        }
        await(() -> Store.get().table("MallCollectVendor").isEmpty());
        repliesTaken();
    }

    @Test
    public void addressPickerReturnsTappedAddress() throws Exception {
        JsonObject ad = new JsonObject();
        ad.addProperty("Address_ID", "A01");
        ad.addProperty("Contact", "王明");
        ad.addProperty("Mobile", "13800000001");
        ad.addProperty("Address_Name", "深圳市南山区科技园一路1号");
        Store.get().insert("Address", ad, null, USER);
        AddressListActivity a = open(AddressListActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The wait also needs a bound holder at position 0, because the tap goes to that holder's
        // view.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker returns result code 223 with the address text under address_name.
        assertEquals(223, shadowOf(a).getResultCode());
        assertEquals("深圳市南山区科技园一路1号", shadowOf(a).getResultIntent().getStringExtra("address_name"));
    }

    @Test
    public void addressPickerSearchKeepsMatchingAddresses() throws Exception {
        String[][] rows = {{"A01", "王明", "深圳市南山区科技园一路1号"}, {"A02", "李华", "广州市天河区体育西路2号"}};
        for (String[] r : rows) {
            JsonObject ad = new JsonObject();
            ad.addProperty("Address_ID", r[0]);
            ad.addProperty("Contact", r[1]);
            ad.addProperty("Address_Name", r[2]);
            Store.get().insert("Address", ad, null, USER);
        }
        AddressListActivity a = open(AddressListActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        ((EditText) a.findViewById(R.id.et_search)).setText("广州");
        // Searching for "广州" leaves the matching address at position 0, which the tap then
        // returns.
        a.findViewById(R.id.btn_search).performClick();
        await(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("广州市天河区体育西路2号", shadowOf(a).getResultIntent().getStringExtra("address_name"));
    }

    @Test
    public void productSearchKeepsHistoryAndOpensResults() {
        ProductSearchActivity a = open(ProductSearchActivity.class, new Intent(app(), ProductSearchActivity.class).putExtra("vendor", "2000001"));
        ((EditText) a.findViewById(R.id.et_search)).setText("螺栓");
        // One search both starts ProductSearch1Activity with the term and adds the term to the
        // history list.
        a.findViewById(R.id.btn_search).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductSearch1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("螺栓", next.getStringExtra("search_str"));
        ListView history = a.findViewById(R.id.myListView);
        assertEquals(1, history.getAdapter().getCount());
    }

    @Test
    public void mallPageGetsQuotedUserOnlyOnMallServer() {
        // The password contains an apostrophe so the test can check how it is quoted inside the
        // script.
        SPUtil.put(app(), "userPwd", "it's");
        WebView web = open(ShoppingMallActivity.class).findViewById(R.id.webView);
        // Reporting 100% progress makes the activity load the setUser script. The values sit
        // inside double quotes, so the apostrophe passes through as typed.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals("javascript:setUser(\"" + USER + "\", \"it's\")", shadowOf(web).getLastLoadedUrl());
        // On another host the same progress event loads nothing, so the last URL is still the one
        // loaded by hand.
        web.loadUrl("http://other.example/");
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals("http://other.example/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void mallWebScreensHandOutsideLinksToTheSystem() {
        Object[][] screens = {
                {ShoppingMallActivity.class, new Intent(), R.id.webView},
                {VendorDetailActivity.class, new Intent().putExtra("vendor_id", "2000001"), R.id.webview},
                {ProductDetailActivity.class, new Intent().putExtra("part_id", "P001").putExtra("vendor_id", "2000001"), R.id.webView},
                {ProductSearch1Activity.class, new Intent(), R.id.webview},
                {GoodsClassificationActivity.class, new Intent().putExtra("vendor", "2000001"), R.id.webview},
                {OrderDetailActivity.class, new Intent(), R.id.webview}};
        // For each screen, one link under Config.WebIP and one outside link are offered to its
        // WebViewClient. The class name serves as the assertion message.
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked") Class<? extends Activity> c = (Class<? extends Activity>) s[0];
            Activity a = open(c, ((Intent) s[1]).setClass(app(), c));
            WebView web = a.findViewById((Integer) s[2]);
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Config.WebIP + "/Page/Next.aspx");
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/");
            // The WebIP link was loaded in the WebView. The outside link was not, since the WebIP
            // link is still the last loaded URL.
            assertEquals(c.getName(), Config.WebIP + "/Page/Next.aspx", shadowOf(web).getLastLoadedUrl());
            Intent out = shadowOf(a).getNextStartedActivity();
            // The outside link is passed on as an ACTION_VIEW intent carrying the URL.
            assertEquals(c.getName(), Intent.ACTION_VIEW, out.getAction());
            assertEquals("http://other.example/", out.getDataString());
        }
    }

    @Test
    public void mallWebScreensLoadTheirPages() {
        Object[][] screens = {
                {ShoppingMallActivity.class, new Intent(), R.id.webView, "/Page/ShelvesPhone/SelectSupplier.aspx"},
                {VendorDetailActivity.class, new Intent().putExtra("vendor_id", "2000001"), R.id.webview, "/PhonePage/PhoneProduct/PhoneProductList.aspx"},
                {ProductDetailActivity.class, new Intent().putExtra("part_id", "P001").putExtra("vendor_id", "2000001"), R.id.webView, "/PhonePage/ProductInfo/ProductDetail.aspx"},
                {ProductSearch1Activity.class, new Intent(), R.id.webview, "/PhonePage/PhoneProduct/PhProductSearch.aspx"},
                {GoodsClassificationActivity.class, new Intent().putExtra("vendor", "2000001"), R.id.webview, "/PhonePage/PhPurchase/GoodsClassification.aspx"},
                {OrderDetailActivity.class, new Intent(), R.id.webview, "/PhonePage/PhOrder/PhOrderDetail.aspx"}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked") Class<? extends Activity> c = (Class<? extends Activity>) s[0];
            Activity a = open(c, ((Intent) s[1]).setClass(app(), c));
            // Each screen's first load must be exactly WebIP plus its page path, so the intent
            // extras add nothing to the URL.
            assertEquals(Config.WebIP + s[3], shadowOf((WebView) a.findViewById((Integer) s[2])).getLastLoadedUrl());
        }
    }
}
