/*
 * Drives the CRM screens under Robolectric against the Store of the stub server. Tests either seed
 * rows with Store.get().insert or rely on the data that the reset restores. They open a screen
 * with open, which runs the activity through setup and drains the main looper, and then poll with
 * the inherited await until a list, a text view or a Store table reaches the expected state. When
 * a screen starts another for a result, the test opens the started intent itself and hands the
 * result back with receiveResult. Helpers such as row and contactTab return null while nothing is
 * bound, so callers wait on them rather than read them once.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.PopupWindow;
import com.braralin.supplychain3.activity.AddCustLinkManActivity;
import com.braralin.supplychain3.activity.BizStepDetailActivity;
import com.braralin.supplychain3.activity.CRMToDoActivity;
import com.braralin.supplychain3.activity.ImportLinkmanActivity;
import com.braralin.supplychain3.activity.MainActivity;
import com.braralin.supplychain3.bean.SaleStepBean;
import com.braralin.supplychain3.mvp_body.UserLogList.UserLogListActivity;
import com.braralin.supplychain3.mvp_body.addcrmbusiness.AddCRMBusinessActivity;
import com.braralin.supplychain3.mvp_body.addsaleclue.AddSaleClueActivity;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoBean;
import com.braralin.supplychain3.mvp_body.crmcuststage.CRMCustStageProcessActivity;
import com.braralin.supplychain3.mvp_body.custlinkman.CustLinkmanListActivity;
import com.braralin.supplychain3.utils.GsonUtil;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.braralin.supplychain3.activity.SelectCustomerLableActivity;
import com.braralin.supplychain3.bean.CustLableResultBean;
import com.braralin.supplychain3.mvp_body.CustomerLableDetailTabList.CustomerLableDetailTabListActivity;
import com.braralin.supplychain3.mvp_body.CustomerLableList.CustomerLableListActivity;
import com.braralin.supplychain3.mvp_body.bizvisitlist.CrmBizListActivity;
import com.braralin.supplychain3.mvp_body.visitplanlist.visitplandetail.VisitPlanDetailActivity;
import com.braralin.supplychain3.widget.FlowLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoActivity;
import com.braralin.supplychain3.mvp_body.crmcuststage.CRMCustStageListActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.mvp_body.crmtodolist.CrmToDoListActivity;
import com.braralin.supplychain3.mvp_body.crmsalerecord.CRMSaleRecordDetailActivity;
import com.braralin.supplychain3.mvp_body.crmsalerecord.CRMSaleRecordListActivity;
import com.braralin.supplychain3.mvp_body.crmcustinfo.crmrecordlist.CRMRecordListActivity;
import com.braralin.supplychain3.mvp_body.ContactCustomerTabList.ContactCustomerTabListActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


import stubserver.Store;

/** CRM customers, customer info and sales records against the stand-in server. */
public class CrmCustomerTest extends AppTestBase {
    @Before
    public void loggedIn() {
        // Sets the host that the app's network Config uses for the requests the screens send.
        Config.setHost("service.example");
        // Stores the login under the keys userId and userPwd. The same user id is passed as the
        // last argument of every Store.insert in these tests.
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", "10000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
        // ToastUtil keeps one Toast made for an earlier test's application; a fresh one is needed for each test
        org.robolectric.util.ReflectionHelpers.setStaticField(com.braralin.supplychain3.utils.ToastUtil.class, "toast", null);
    }

    /**
     * setup takes the activity through create, start, resume and visible, and the idle then runs
     * work posted on the main looper, such as a first request being started. Server replies come
     * later on other threads, which is why most tests call await after open instead of reading the
     * screen at once.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Makes an explicit intent for c in the Robolectric application. Callers chain putExtra calls
     * onto it for the extras the screen reads.
     */
    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * Counts the items in the list with the id recyclerView, which most screens here use.
     */
    private static int rows(Activity a) {
        return rows(a, R.id.recyclerView);
    }

    /**
     * Returns -1 while the list has no adapter yet. A wait such as rows(a) >= 2 therefore stays
     * false until an adapter is set and holds two items, instead of failing. The id must name a
     * RecyclerView in a's layout, or the cast or getAdapter call throws.
     */
    private static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    @Test
    public void newCustomerGetsTheUsersDefaultSalesman() throws Exception {
        // The type extra is passed as the screen expects it. The default salesman comes from a
        // reply, so the test polls for that text.
        AddSaleClueActivity a = open(AddSaleClueActivity.class, intent(AddSaleClueActivity.class).putExtra("type", 1004));
        await(() -> "王明".equals(((TextView) a.findViewById(R.id.tv_sales)).getText().toString()));
        // The department is read only once the salesman text has appeared, and is not polled on
        // its own.
        assertEquals("销售部", ((TextView) a.findViewById(R.id.tv_sales_dept)).getText().toString());
    }

    @Test
    public void customerListShowsTheUsersCustomers() throws Exception {
        // TYPE_CUST selects the customer list. The wait expects at least the two customers of the
        // reset seed data.
        CRMListActivity a = open(CRMListActivity.class, intent(CRMListActivity.class).putExtra("type", CRMListActivity.TYPE_CUST));
        await(() -> rows(a) >= 2);
    }

    @Test
    public void customerInfoShowsTheStoredCustomer() throws Exception {
        // The header name is filled from the customer reply, so the test waits on it before it
        // looks at the pager.
        CRMCustInfoActivity a = open(CRMCustInfoActivity.class, intent(CRMCustInfoActivity.class).putExtra("id", "C001").putExtra("type", 1004));
        await(() -> "华南五金商行".equals(((TextView) a.findViewById(R.id.tv_customer_name)).getText().toString()));
        // the first page (相关资料) is shown below the header, with room for its rows
        await(() -> a.findViewById(R.id.viewPager).getHeight() > 0 && rows(a) >= 1);
    }

    @Test
    public void saleRecordNeedsContentThenIsStored() throws Exception {
        // Opens the sale-record editor for customer C001. Its id extra becomes the record's
        // pdata_id, as the last assertion checks.
        CRMSaleRecordDetailActivity a = open(CRMSaleRecordDetailActivity.class, intent(CRMSaleRecordDetailActivity.class).putExtra("id", "C001"));
        // The first save is tapped with the remark still empty, to exercise the content check.
        a.findViewById(R.id.btn_right1).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-enables on the next loop
        // The content check reports itself only through a toast, so the test reads the latest
        // toast text.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The rejected save must leave SaleRecord empty. A later success then counts as exactly
        // one row.
        assertEquals(0, Store.get().table("SaleRecord").size());
        ((EditText) a.findViewById(R.id.et_remark)).setText("电话回访");
        a.findViewById(R.id.btn_right1).performClick();
        // The second save has content and goes out as a request. The table grows only when the
        // server handles it, so the test polls.
        await(() -> Store.get().table("SaleRecord").size() == 1);
        // Store.s reads a field of the stored JSON record as a string, here the id that was passed
        // to the screen.
        assertEquals("C001", Store.s(Store.get().table("SaleRecord").get(0), "pdata_id"));
    }

    /** Takes the device off the network until the returned action puts it back. */
    private static Runnable offline(Activity a) {
        // The active NetworkInfo is captured before it is cleared. The returned Runnable then
        // restores that same object rather than a new one.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) a.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With a null active network, code that asks the ConnectivityManager for
        // getActiveNetworkInfo sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        return () -> shadowOf(cm).setActiveNetworkInfo(online);
    }

    @Test
    public void saleRecordWhoseFirstSaveFailedIsStoredOnTheNextSave() throws Exception {
        // Same screen and customer as the test above. This time the remark is filled before the
        // network is dropped, so the first save is refused only for lack of network.
        CRMSaleRecordDetailActivity a = open(CRMSaleRecordDetailActivity.class, intent(CRMSaleRecordDetailActivity.class).putExtra("id", "C001"));
        ((EditText) a.findViewById(R.id.et_remark)).setText("电话回访");
        Runnable online = offline(a);
        // The first save is attempted offline.
        a.findViewById(R.id.btn_right1).performClick();
        // Drains the looper so the failed attempt has run its course and ButterKnife's debounce is
        // enabled again before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        online.run();
        a.findViewById(R.id.btn_right1).performClick();
        // Exactly one row must appear: the failed attempt stored nothing, and the retry stored the
        // record once.
        await(() -> Store.get().table("SaleRecord").size() == 1);
        assertEquals("C001", Store.s(Store.get().table("SaleRecord").get(0), "pdata_id"));
    }

    @Test
    public void newProcessWhoseFirstSaveFailedIsInsertedOnTheNextSave() throws Exception {
        // No extras are passed, so the screen opens on a new process rather than on a stored one.
        com.braralin.supplychain3.mvp_body.crmcuststage.CRMCustStageDetailActivity a = open(com.braralin.supplychain3.mvp_body.crmcuststage.CRMCustStageDetailActivity.class,
                intent(com.braralin.supplychain3.mvp_body.crmcuststage.CRMCustStageDetailActivity.class));
        ((EditText) a.findViewById(R.id.et_process_name)).setText("标准销售流程");
        // The row count is taken first because the new process is expected at index before. That
        // still holds if the table already has rows.
        int before = Store.get().table("CustStage").size();
        Runnable online = offline(a);
        a.findViewById(R.id.btn_add).performClick(); // the added stage saves the new process at once, which fails
        // Builds the stage that the stage editor would hand back.
        SaleStepBean stage = new SaleStepBean();
        stage.setStage_name("需求确认");
        // getNextStartedActivityForResult consumes the intent that the add button started.
        // receiveResult delivers RESULT_OK with the stage under the key BodyListBean, the same key
        // that stageOfAProcessIsFilledInAndHandedBack reads from the editor's result.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("BodyListBean", stage));
        // Lets the screen handle the returned stage, including the immediate save that fails while
        // offline.
        shadowOf(Looper.getMainLooper()).idle();
        online.run();
        // With the network back, the explicit save must insert the process that the offline save
        // could not.
        a.findViewById(R.id.btn_right1).performClick();
        // Exactly one new row is expected, so the failed attempt left no partial record.
        await(() -> Store.get().table("CustStage").size() == before + 1);
        // The new process sits at the index recorded before it was added.
        assertEquals("标准销售流程", Store.s(Store.get().table("CustStage").get(before), "process_name"));
    }

    /**
     * Casts the list's adapter to BaseQuickAdapter and returns its backing data. It holds only for
     * lists built on that adapter, and the adapter must already be set, or getData is called on
     * null.
     */
    private static java.util.List<?> data(Activity a) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /**
     * findViewHolderForAdapterPosition returns null until the row has been laid out. A null result
     * therefore means the row is not shown yet, and callers wait on it.
     */
    private static View row(Activity a, int id, int pos) {
        RecyclerView rv = a.findViewById(id); // null until the page's fragment is made
        RecyclerView.ViewHolder h = rv == null ? null : rv.findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    /**
     * Builds a JSON object from alternating keys and values. For example, rec("days", "3") gives
     * {"days":"3"}, with every value stored as a JSON string, numbers included. An odd count of
     * arguments makes kv[i + 1] throw ArrayIndexOutOfBoundsException.
     */
    private static JsonObject rec(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    @Test
    public void labelListShowsEachCustomersLabels() throws Exception {
        CustomerLableListActivity a = open(CustomerLableListActivity.class, intent(CustomerLableListActivity.class));
        // The list holds the two seed customers.
        await(() -> data(a).size() == 2);
        // Index 1 is read as C001, so the server's order puts the other seed customer first.
        CustLableResultBean.DicBean.DataBean c001 = (CustLableResultBean.DicBean.DataBean) data(a).get(1);
        assertEquals("C001", c001.getData_id());
        // The customer's first label value, as a string, is the first entry of its extend list.
        assertEquals("制造业", c001.getExtend().get(0).getPara_group_valueString());
    }

    @Test
    public void labelDetailShowsAndDeletesALabel() throws Exception {
        // The label detail screen takes the customer's id and display name as extras.
        CustomerLableDetailTabListActivity a = open(CustomerLableDetailTabListActivity.class,
                intent(CustomerLableDetailTabListActivity.class).putExtra("data_id", "C001").putExtra("data_name", "华南五金商行"));
        // Waits until the first row is bound and its FlowLayout shows exactly one label chip,
        // which is the label the close button will remove.
        await(() -> row(a, R.id.recyclerView, 0) != null && ((FlowLayout) row(a, R.id.recyclerView, 0).findViewById(R.id.flowlayout)).getChildCount() == 1);
        ((FlowLayout) row(a, R.id.recyclerView, 0).findViewById(R.id.flowlayout)).getChildAt(0).findViewById(R.id.iv_close).performClick();
        // The delete goes through the server. The table emptying shows that the chip's close
        // button removed the stored label row.
        await(() -> Store.get().table("BasicDataParaValue").isEmpty());
    }

    @Test
    public void chosenLabelsAreGivenToTheCustomer() throws Exception {
        CustomerLableDetailTabListActivity a = open(CustomerLableDetailTabListActivity.class,
                intent(CustomerLableDetailTabListActivity.class).putExtra("data_id", "C001").putExtra("data_name", "华南五金商行"));
        // The row must be bound before its ll_parent can be clicked.
        await(() -> row(a, R.id.recyclerView, 0) != null);
        // Tapping the category starts the label picker for a result.
        row(a, R.id.recyclerView, 0).findViewById(R.id.ll_parent).performClick();
        // The intent is kept so it can be opened by hand and later matched in receiveResult.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // Robolectric does not start the picker by itself, so it is built from the captured
        // intent.
        SelectCustomerLableActivity s = open(SelectCustomerLableActivity.class, pick);
        // the category's parameter and sub-category, "all", then the three values under it
        await(() -> rows(s, R.id.rv_bottom) == 6 && row(s, R.id.rv_bottom, 2) != null);
        // By the order in the comment above, position 2 is the "all" row. Choosing it selects the
        // three values, which is why three label rows are expected at the end.
        row(s, R.id.rv_bottom, 2).performClick();
        // Drains the looper so the selection is applied before confirming.
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button sets the picker's result intent.
        s.findViewById(R.id.btn_right1).performClick();
        // The picker's result is handed to the detail screen as if the picker had finished.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        // The chosen labels are stored by a request, so the test polls until all three rows exist.
        await(() -> Store.get().table("BasicDataParaValue").size() == 3);
    }

    @Test
    public void visitSummaryListShowsStoredSummaries() throws Exception {
        // Store.insert takes a table name, the header fields, an optional body array (none here)
        // and the creating user's id, and returns the stored record.
        Store.get().insert("VisitSum", rec("customer_id", "C001", "customer_name", "华南五金商行", "salesman", "10000001"), null, "10000001");
        // The orderType extra selects which kind of record the shared list screen shows.
        CrmBizListActivity a = open(CrmBizListActivity.class, intent(CrmBizListActivity.class).putExtra("orderType", "VisitSum"));
        await(() -> data(a).size() == 1);
    }

    @Test
    public void visitPlanDetailShowsItsSignIn() throws Exception {
        // The returned record carries the trans_no that the store assigned, which links the
        // sign-in and the screen to this plan.
        JsonObject plan = Store.get().insert("VisitPlan", rec("customer_id", "C001", "topic", "回访", "status", "Y"), null, "10000001");
        // The sign-in row points at the plan through ptrans_no, equal to the plan's trans_no.
        Store.get().insert("EmpOutRec", rec("ptrans_no", Store.s(plan, "trans_no"), "sign_place", "西乡大道11号"), null, "10000001");
        // The screen is opened by the plan's trans_no. The sign-in address can only come from the
        // linked EmpOutRec row.
        VisitPlanDetailActivity a = open(VisitPlanDetailActivity.class, intent(VisitPlanDetailActivity.class).putExtra("trans_no", Store.s(plan, "trans_no")));
        await(() -> "西乡大道11号".equals(((TextView) a.findViewById(R.id.tv_sign_address)).getText().toString()));
    }

    @Test
    public void toDoListShowsCustomersNotYetFollowedUp() throws Exception {
        // Both seed customers lack a follow-up, so both are listed.
        CrmToDoListActivity a = open(CrmToDoListActivity.class, intent(CrmToDoListActivity.class).putExtra("type", 1003));
        await(() -> data(a).size() == 2);
    }

    @Test
    public void opportunityListShowsStoredOpportunities() throws Exception {
        // One opportunity is stored for the current user's salesman.
        Store.get().insert("Business", rec("business_name", "门店翻新", "customer_id", "C001", "salesman", "10000001", "status", "N"), null, "10000001");
        CrmBizListActivity a = open(CrmBizListActivity.class, intent(CrmBizListActivity.class).putExtra("orderType", "Business"));
        await(() -> data(a).size() == 1);
    }

    @Test
    public void stageListShowsStoredStages() throws Exception {
        // One body line is built for the process's stages.
        com.google.gson.JsonArray steps = new com.google.gson.JsonArray();
        steps.add(rec("description", "需求确认", "days", "3"));
        // The process is stored with its stage as the body array.
        Store.get().insert("CustStage", rec("description", "标准销售流程"), steps, "10000001");
        CRMCustStageListActivity a = open(CRMCustStageListActivity.class, intent(CRMCustStageListActivity.class));
        // The list shows one process because the reset data holds none, the same assumption that
        // fillOpportunity's wait makes.
        await(() -> data(a).size() == 1);
    }

    /** Taps a row of the list dialog (SelectFromDialogFragment) the screen has open. */
    private static void pick(Activity a, int pos) {
        // Finds the dialog by its tag. If the screen has not shown it yet, f is null and the next
        // call throws, so callers drain the looper after the click that opens it.
        DialogFragment f = (DialogFragment) a.getFragmentManager().findFragmentByTag("SelectFromDialog");
        // The dialog's list is laid out by tap before its row is clicked.
        tap(f.getDialog().findViewById(R.id.recyclerView), pos);
    }

    /**
     * Rows in a dialog or popup are not laid out on their own here.
     */
    private static void tap(RecyclerView rv, int pos) {
        // Measuring and laying the list out at 600 by 2000 binds the rows that fit.
        // findViewHolderForAdapterPosition can then return them.
        rv.measure(0, 0);
        rv.layout(0, 0, 600, 2000);
        // A position whose row is not laid out gives a null holder and throws here.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Runs the work the click posted, such as closing the dialog and updating the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void contactsAreListedAddedAndImportedFromThePhone() throws Exception {
        // One stored contact, so the list starts with one row.
        Store.get().insert("CustLinkMan", rec("customer_id", "C001", "link_man", "李强", "tel", "13900000011"), null, "10000001");
        CustLinkmanListActivity a = open(CustLinkmanListActivity.class, intent(CustLinkmanListActivity.class)
                .putExtra("customer_id", "C001").putExtra("customer_name", "华南五金商行"));
        await(() -> data(a).size() == 1);
        // The right button opens a popup menu instead of a screen.
        a.findViewById(R.id.btn_right).performClick();
        // The popup shown last is the menu just opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = menu.getContentView().findViewById(R.id.menu_listView);
        // Item 0 starts the add-contact screen for a result.
        items.performItemClick(null, 0, 0);
        // The started intent carries the customer extras that the new contact is saved under.
        AddCustLinkManActivity add = open(AddCustLinkManActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        ((EditText) add.findViewById(R.id.et_name)).setText("周岚");
        // Saves the typed name, the only field filled in.
        add.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().table("CustLinkMan").size() == 2);
        // The new contact takes its customer from the list screen's extras.
        assertEquals("C001", Store.s(Store.get().table("CustLinkMan").get(1), "customer_id"));

        // A fake phone-book result with the display name and number columns that the import reads.
        MatrixCursor phone = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
        phone.addRow(new Object[]{"孙悦", "139 0000 0099"});
        // Registers a provider at the contacts authority, so that any query the import screen
        // makes, whatever its arguments, returns the single row above.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return phone; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        // Granted so that a runtime check for READ_CONTACTS passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // Item 1 starts the import screen for a result.
        items.performItemClick(null, 1, 1);
        ImportLinkmanActivity imp = open(ImportLinkmanActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        // One row, matching the single contact in the cursor.
        await(() -> rows(imp, R.id.rv) == 1);
        // Tapping the row selects it for import.
        tap(imp.findViewById(R.id.rv), 0);
        // Confirms, which stores the selected contact under the customer.
        imp.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().table("CustLinkMan").size() == 3);
        // The cursor's number held spaces; the stored tel has the same digits with the spaces
        // removed.
        assertEquals("13900000099", Store.s(Store.get().table("CustLinkMan").get(2), "tel"));
    }

    /** Names the opportunity 门店翻新 worth 5000, takes today's date and picks the one stored sale process. */
    private static void fillOpportunity(AddCRMBusinessActivity a) throws Exception {
        ((EditText) a.findViewById(R.id.et_bussName)).setText("门店翻新");
        ((EditText) a.findViewById(R.id.et_worth)).setText("5000");
        // The date row opens a DatePickerDialog. Its positive button accepts the picker's preset
        // day.
        a.findViewById(R.id.ll_pre_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Drains the looper so the picked date is written to the screen.
        shadowOf(Looper.getMainLooper()).idle();
        // The process row starts the process list for a result.
        a.findViewById(R.id.ll_process).performClick();
        Intent pickStage = shadowOf(a).getNextStartedActivityForResult().intent;
        // The process list is opened by hand from the captured intent.
        CRMCustStageListActivity s = open(CRMCustStageListActivity.class, pickStage);
        // Exactly one process is expected, so the caller must have inserted the only one.
        await(() -> data(s).size() == 1 && row(s, R.id.recyclerView, 0) != null);
        // Clicking the row's root sets the list's result to that process.
        row(s, R.id.recyclerView, 0).findViewById(R.id.root).performClick();
        // Hands the chosen process back to the opportunity screen.
        shadowOf(a).receiveResult(pickStage, Activity.RESULT_OK, shadowOf(s).getResultIntent());
    }

    @Test
    public void opportunityIsAddedWithAStageAndItsStageIsSubmitted() throws Exception {
        // A one-stage process that the opportunity can be given.
        com.google.gson.JsonArray steps = new com.google.gson.JsonArray();
        steps.add(rec("stage_name", "需求确认", "days", "3", "if_approved", "N"));
        Store.get().insert("CustStage", rec("process_name", "标准销售流程"), steps, "10000001");
        // The extras supply the customer, salesman and department, so only the fields in
        // fillOpportunity need filling.
        AddCRMBusinessActivity a = open(AddCRMBusinessActivity.class, intent(AddCRMBusinessActivity.class).putExtra("CUST_ID", "C001")
                .putExtra("CUST_NAME", "华南五金商行").putExtra("salesId", "10000001").putExtra("salesName", "王明").putExtra("deptId", "D01").putExtra("deptName", "销售部"));
        fillOpportunity(a);
        // The chosen process's name is shown once the result is handled.
        assertEquals("标准销售流程", text(a, R.id.tv_process));
        // Saves the opportunity to the server.
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().table("Business").size() == 1);
        // The test later adds BodyList to this record and waits on lines itself. It relies on the
        // table handing out the stored objects, not copies.
        JsonObject biz = Store.get().table("Business").get(0);
        assertEquals("C001", Store.s(biz, "customer_id"));
        // The date from the picker was sent along with the opportunity.
        assertTrue(!Store.s(biz, "pre_fixture_date").isEmpty());

        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        lines.add(rec("stage_name", "需求确认", "if_approved", "N", "status", "N"));
        biz.add("BodyList", lines);
        // Builds the stage bean from JSON with GsonUtil. Its line_no 1 and trans_no, the business
        // id, name the stage line to submit.
        CRMCustInfoBean.AboutDataBean.TableNameBean step = GsonUtil.GsonToBean(rec("stage_name", "需求确认", "line_no", "1", "trans_no", Store.s(biz, "business_id")).toString(),
                CRMCustInfoBean.AboutDataBean.TableNameBean.class);
        // The stored stage line gets the same line_no, so the submit can find it.
        lines.get(0).getAsJsonObject().addProperty("line_no", "1");
        // Opens the stage screen with the bean and the ids that name the stored line.
        BizStepDetailActivity d = open(BizStepDetailActivity.class, intent(BizStepDetailActivity.class).putExtra("bean", step)
                .putExtra("bizId", Store.s(biz, "business_id")).putExtra("line_no", "1").putExtra("trans_no", Store.s(biz, "business_id")).putExtra("status", "N"));
        // The stage name comes from the bean extra.
        assertEquals("需求确认", text(d, R.id.et_stage_name));
        // Submitting opens a remark dialog tagged CommonDialog.
        d.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is reached through its fragment, since it is not an activity.
        android.app.Dialog remark = ((DialogFragment) d.getFragmentManager().findFragmentByTag("CommonDialog")).getDialog();
        ((EditText) remark.findViewById(R.id.et_remark)).setText("已确认需求");
        // Confirming sends the submit with the remark.
        remark.findViewById(R.id.btnConfirm).performClick();
        // The line's status turns to Y once the server applies the submit.
        await(() -> "Y".equals(Store.s(lines.get(0).getAsJsonObject(), "status")));
        // The remark typed in the dialog is stored on the same line.
        assertEquals("已确认需求", Store.s(lines.get(0).getAsJsonObject(), "remark"));
    }

    @Test
    public void stageApprovalDialogOpenWhileTheScreenTurnsIsClosed() throws Exception {
        // The status S extra and the ids are all the approve button needs. No Business row is
        // stored in this test.
        Intent i = intent(BizStepDetailActivity.class).putExtra("bizId", "B1").putExtra("line_no", "1").putExtra("trans_no", "B1").putExtra("status", "S");
        org.robolectric.android.controller.ActivityController<BizStepDetailActivity> c = Robolectric.buildActivity(BizStepDetailActivity.class, i).setup();
        // The approve button shows a dialog fragment tagged Approve.
        c.get().findViewById(R.id.btn_approve).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the screen and builds a new one, as a rotation does.
        BizStepDetailActivity turned = c.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The recreated screen has no Approve dialog left.
        assertEquals(null, turned.getFragmentManager().findFragmentByTag("Approve"));
    }

    @Test
    public void stageApprovedWhileTheAppIsInTheBackgroundClosesItsScreen() throws Exception {
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        lines.add(rec("line_no", "1", "status", "S"));
        // Business B1 has one stage line with status S, the one the screen is opened on.
        Store.get().insert("Business", rec("business_id", "B1"), lines, "10000001");
        Intent i = intent(BizStepDetailActivity.class).putExtra("bizId", "B1").putExtra("line_no", "1").putExtra("trans_no", "B1").putExtra("status", "S");
        org.robolectric.android.controller.ActivityController<BizStepDetailActivity> c = Robolectric.buildActivity(BizStepDetailActivity.class, i).setup();
        // Opens the approval dialog.
        c.get().findViewById(R.id.btn_approve).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the approval inside the dialog's view, which starts the request.
        c.get().getFragmentManager().findFragmentByTag("Approve").getView().findViewById(R.id.btn_confirm).performClick();
        // The screen is paused, stopped and has saved its state before the reply comes, as when
        // the app goes to the background.
        c.pause().stop().saveInstanceState(new android.os.Bundle());
        // The reply must still close the screen even though its state has been saved.
        await(() -> c.get().isFinishing());
        // The server applied the approval to the stored line.
        assertEquals("Y", Store.s(lines.get(0).getAsJsonObject(), "status"));
    }

    @Test
    public void stageOfAProcessIsFilledInAndHandedBack() throws Exception {
        // No extras, so a new stage is being filled in.
        CRMCustStageProcessActivity a = open(CRMCustStageProcessActivity.class, intent(CRMCustStageProcessActivity.class));
        ((EditText) a.findViewById(R.id.et_stage_name)).setText("报价");
        // A save with only the name filled in is tried first.
        a.findViewById(R.id.btn_right1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No result intent was set, so an incomplete stage is not handed back.
        assertEquals(null, shadowOf(a).getResultIntent());
        ((EditText) a.findViewById(R.id.et_equity_edge)).setText("40");
        // The approval row opens the list dialog with the choices.
        a.findViewById(R.id.ll_if_approved).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is the choice that makes if_approved Y, as the last assertion shows.
        pick(a, 0);
        // With the fields filled, the save sets a result with the stage.
        a.findViewById(R.id.btn_right1).performClick();
        // The stage comes back as a Serializable under the key BodyListBean.
        SaleStepBean b = (SaleStepBean) shadowOf(a).getResultIntent().getSerializableExtra("BodyListBean");
        assertEquals("报价", b.getStage_name());
        assertEquals("Y", b.getIf_approved());
    }

    @Test
    public void userLogListShowsStoredLogs() throws Exception {
        // One log row for the current user.
        Store.get().insert("UserLog", rec("user_id", "10000001", "operation_time", "2024-06-02 10:00:00", "remark", "登录"), null, "10000001");
        UserLogListActivity a = open(UserLogListActivity.class, intent(UserLogListActivity.class));
        await(() -> data(a).size() == 1);
    }

    @Test
    public void crmTabShowsTheReportCards() throws Exception {
        MainActivity m = open(MainActivity.class, intent(MainActivity.class));
        // Switches the main screen to the sales tab, whose fragments hold the report cards.
        m.findViewById(R.id.tv_nav_sale).performClick();
        // The cards exist once a tv_name view is in the hierarchy.
        await(() -> m.findViewById(R.id.tv_name) != null);
        // Rebuilt on each poll, so only cards that show data at that moment count.
        java.util.List<String> seen = new java.util.ArrayList<>();
        await(() -> {
            seen.clear();
            // Walks each top-level fragment and, for the added ones, their child fragments. A
            // fragment that is not added is skipped, because its child manager is not used here.
            for (android.support.v4.app.Fragment f : m.getSupportFragmentManager().getFragments())
                for (android.support.v4.app.Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : new java.util.ArrayList<android.support.v4.app.Fragment>())
                    if (c.getView() != null && ((RecyclerView) c.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0)
                        seen.add(((TextView) c.getView().findViewById(R.id.tv_name)).getText().toString());
            // Passes once the card titled 销售简报 shows at least one item.
            return seen.contains("销售简报");
        });
    }

    @Test
    public void saleLeadNeedsAContactAndASourceThenIsStored() throws Exception {
        // The type extra is passed as the lead screen expects.
        AddSaleClueActivity a = open(AddSaleClueActivity.class, intent(AddSaleClueActivity.class).putExtra("type", 1001));
        // The first save has every field empty.
        a.findViewById(R.id.btn_right1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The contact check is the one reported first.
        assertEquals("填写联系人", ShadowToast.getTextOfLatestToast());
        // The refused lead leaves the SaleCue table empty.
        assertEquals(0, Store.get().table("SaleCue").size());
        ((EditText) a.findViewById(R.id.et_linkman)).setText("赵磊");
        ((EditText) a.findViewById(R.id.et_cpyName)).setText("东莞精工");
        // The source row opens the list dialog of sources.
        a.findViewById(R.id.tv_from).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Any source will do, so the first row is picked.
        pick(a, 0);
        // With a contact, a company and a source, the save goes out.
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().table("SaleCue").size() == 1);
        // The stored lead carries the typed contact name.
        assertEquals("赵磊", Store.s(Store.get().table("SaleCue").get(0), "linkman"));
    }

    @Test
    public void saleRecordListShowsTheCustomersRecords() throws Exception {
        // Records for two customers are stored.
        Store.get().insert("SaleRecord", rec("pdata_id", "C001", "remark", "电话回访"), null, "10000001");
        Store.get().insert("SaleRecord", rec("pdata_id", "C002", "remark", "上门拜访"), null, "10000001");
        // The list for C001 must show only its own record, filtered by pdata_id.
        CRMSaleRecordListActivity a = open(CRMSaleRecordListActivity.class, intent(CRMSaleRecordListActivity.class).putExtra("id", "C001"));
        await(() -> data(a).size() == 1);
    }

    @Test
    public void followUpListShowsTheCustomersRecords() throws Exception {
        // These records name their customer by customer_id, not pdata_id.
        Store.get().insert("SaleRecord", rec("customer_id", "C001", "remark", "电话回访"), null, "10000001");
        Store.get().insert("SaleRecord", rec("customer_id", "C002", "remark", "上门拜访"), null, "10000001");
        // Only the C001 record is listed, so the follow-up list filters on customer_id.
        CRMRecordListActivity a = open(CRMRecordListActivity.class, intent(CRMRecordListActivity.class).putExtra("id", "C001").putExtra("type", 1004));
        await(() -> data(a).size() == 1);
    }

    @Test
    public void contactCustomerTabsListTheCustomersToContact() throws Exception {
        // Opens the contact screen with its overdue and to-contact tabs.
        ContactCustomerTabListActivity a = open(ContactCustomerTabListActivity.class, intent(ContactCustomerTabListActivity.class));
        // Advances the main looper's clock by 300 ms, so that work the screen posts with a delay
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // never contacted: both seed customers are overdue since they were made; the chips offer their cycles
        await(() -> data(a).size() == 2 && rows(a, R.id.dayRecyclerView) == 3);
        // Selects the second cycle chip, which filters the list to the customers with that cycle.
        row(a, R.id.dayRecyclerView, 1).performClick();
        // Only one seed customer has the cycle of this chip.
        await(() -> data(a).size() == 1 && row(a, R.id.recyclerView, 0) != null);
        // The row names its contact cycle.
        assertEquals("联系周期：7 天", text(row(a, R.id.recyclerView, 0), R.id.tv_man));
        // Days from the fixed creation day of the seed data to today.
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse("2024-06-02"), java.time.LocalDate.now());
        // Overdue days are the days since creation minus the 7-day cycle. If 20 days have passed
        // since then, the row shows 13.
        assertEquals("逾期天数：" + (days - 7) + " 天", text(row(a, R.id.recyclerView, 0), R.id.tv_day));
        // its 联系客户 saves a follow-up: it is no longer overdue, nor a customer still to deal with
        row(a, R.id.recyclerView, 0).findViewById(R.id.btn_approve).performClick();
        // The button starts the follow-up screen normally, not for a result.
        com.braralin.supplychain3.activity.AddCustContactActivity f = open(com.braralin.supplychain3.activity.AddCustContactActivity.class, shadowOf(a).getNextStartedActivity());
        ((EditText) f.findViewById(R.id.edt_time)).setText("1");
        ((EditText) f.findViewById(R.id.et_remark)).setText("电话回访");
        // Saving stores a CustomerFollow row for the customer.
        f.findViewById(R.id.btn_save).performClick();
        // Polls until the follow-up is stored.
        await(() -> !Store.get().table("CustomerFollow").isEmpty());
        // The to-do screen's counters are checked after the follow-up.
        CRMToDoActivity t = open(CRMToDoActivity.class, intent(CRMToDoActivity.class));
        // Sends the ec_crm_todo event so the to-do screen refreshes its counters.
        com.braralin.supplychain3.event.EventBusUtil.sendEvent(new com.braralin.supplychain3.event.Event<>("ec_crm_todo", ""));
        // With the contacted customer gone, each counter shows one remaining customer.
        await(() -> "1".equals(text(t, R.id.tv_contact_cust)) && "1".equals(text(t, R.id.tv_custQty)));
    }

    /** The list of the contact screen's tab. */
    private static RecyclerView contactTab(ContactCustomerTabListActivity a, String tab) {
        // Every fragment must carry arguments with a tab string, or getArguments() returns null
        // and the call throws.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (tab.equals(f.getArguments().getString("tab")) && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        // Null while no page for the tab has a view.
        return null;
    }

    @Test
    public void aCustomerIsOverdueOnceItsCyclePassedAndToContactWhenItsNextDayIsInTheRange() throws Exception {
        // Follow-ups of 10, 30 and 0 days ago for C001, C002 and C003.
        String[][] follows = {{"C001", daysAgo(10)}, {"C002", daysAgo(30)}, {"C003", daysAgo(0)}};
        // A third customer with a 7-day cycle, contacted today, so its next day is seven days off.
        Store.get().insert("Customer", rec("customer_id", "C003", "full_name", "西乡五金店", "short_name", "西乡五金", "salesman", "E001", "contact_day", "7"), null, "10000001");
        // Each follow-up gets a body line holding its contact_date.
        for (String[] f : follows) {
            com.google.gson.JsonArray line = new com.google.gson.JsonArray();
            line.add(rec("contact_date", f[1]));
            Store.get().insert("CustomerFollow", rec("customer_id", f[0]), line, "10000001");
        }
        // Two open opportunities (status I) and one with status N for C001. The N one is left out
        // of both figures checked below.
        for (String[] b : new String[][]{{"I", "5000", "2030-05-01"}, {"I", "3000", "2030-03-01"}, {"N", "9000", "2030-01-01"}})
            Store.get().insert("Business", rec("customer_id", "C001", "status", b[0], "business_atm", b[1], "pre_fixture_date", b[2]), null, "10000001");
        // Opens the contact screen with the data above in place.
        ContactCustomerTabListActivity a = open(ContactCustomerTabListActivity.class, intent(ContactCustomerTabListActivity.class));
        // Advances the clock 300 ms so the screen's delayed loading runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // C001 (cycle 7) was contacted 10 days ago; C002 (cycle 30) is due today; C003's next day falls after this week
        await(() -> ((BaseQuickAdapter<?, ?>) contactTab(a, "已逾期").getAdapter()).getData().size() == 1 && ((BaseQuickAdapter<?, ?>) contactTab(a, "待联系").getAdapter()).getData().size() == 1
                && contactTab(a, "已逾期").findViewHolderForAdapterPosition(0) != null && contactTab(a, "待联系").findViewHolderForAdapterPosition(0) != null);
        // The single overdue row is C001's.
        View overdue = contactTab(a, "已逾期").findViewHolderForAdapterPosition(0).itemView;
        // The row shows the customer's short name.
        assertEquals("华南五金", text(overdue, R.id.tv_name));
        // Ten days since contact minus the 7-day cycle gives 3 overdue days.
        assertEquals("逾期天数：3 天", text(overdue, R.id.tv_day));
        // substring(0, 10) keeps the date part of the timestamp that daysAgo made.
        assertEquals("最近联系时间：" + daysAgo(10).substring(0, 10), text(overdue, R.id.tv_create_date));
        // its open opportunities' largest amount and earliest date (the lost one counts for neither)
        assertEquals("最大商机金额：5000", text(overdue, R.id.tv_sales));
        // The earlier date of the two open opportunities. The N opportunity's even earlier date is
        // not taken.
        assertEquals("最早预交日：2030-03-01", text(overdue, R.id.tv_last_date));
        // C002, due today on its 30-day cycle, is the one to contact, shown by its short name.
        assertEquals("东城建材", text(contactTab(a, "待联系").findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
        // the CRM to-do counter counts the customers due now: the overdue one and the one due today
        CRMToDoActivity t = open(CRMToDoActivity.class, intent(CRMToDoActivity.class));
        // The event makes the to-do screen reload its counters.
        com.braralin.supplychain3.event.EventBusUtil.sendEvent(new com.braralin.supplychain3.event.Event<>("ec_crm_todo", ""));
        // Two customers are due now: C001, which is overdue, and C002, which is due today.
        await(() -> "2".equals(text(t, R.id.tv_contact_cust)));
    }

    /** A finger's tap at the middle of the view (a down and an up there), as a person taps a list row. */
    private static void tapMiddle(View v) {
        // Filled with the view's x and y in its window.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The middle of the view: a view at 0, 200 that is 600 by 100 gives the point 300, 250.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // Events go in at the root, so the parents' touch handling sees them as it would a real
        // tap.
        View root = v.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart, well within the long-press timeout, so the
        // gesture reads as a tap.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work that the click posted, such as starting the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapOnACustomerRowOpensTheCustomer() throws Exception {
        CRMListActivity a = open(CRMListActivity.class, intent(CRMListActivity.class).putExtra("type", CRMListActivity.TYPE_CUST));
        // The row needs a height, or its middle would sit at its top edge.
        await(() -> row(a, R.id.recyclerView, 0) != null && row(a, R.id.recyclerView, 0).getHeight() > 0);
        // A real touch, unlike performClick, also passes through the list's own touch handling.
        tapMiddle(row(a, R.id.recyclerView, 0));
        // The intent that the row tap started.
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(CRMCustInfoActivity.class.getName(), info.getComponent().getClassName());
        // The customer screen is opened with type 1004, the value the other customer-info tests
        // pass.
        assertEquals(1004, info.getIntExtra("type", 0));
    }

    @Test
    public void opportunityWithoutANameIsNotSaved() throws Exception {
        // Opened with the same extras as the opportunity test above, but with no fields filled.
        AddCRMBusinessActivity a = open(AddCRMBusinessActivity.class, intent(AddCRMBusinessActivity.class).putExtra("CUST_ID", "C001")
                .putExtra("CUST_NAME", "华南五金商行").putExtra("salesId", "10000001").putExtra("salesName", "王明").putExtra("deptId", "D01").putExtra("deptName", "销售部"));
        // Saves with the name empty.
        a.findViewById(R.id.btn_right1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The name check is reported by toast.
        assertEquals("请输入商机名称", ShadowToast.getTextOfLatestToast());
        // Nothing was sent, so no opportunity is stored.
        assertEquals(0, Store.get().table("Business").size());
    }

    @Test
    public void opportunitySavedWhileThePhoneIsTurnedIsStoredWithoutACrash() throws Exception {
        // Built through a controller so the screen can be recreated in mid-save.
        org.robolectric.android.controller.ActivityController<AddCRMBusinessActivity> c = Robolectric.buildActivity(AddCRMBusinessActivity.class,
                intent(AddCRMBusinessActivity.class).putExtra("CUST_ID", "C001").putExtra("CUST_NAME", "华南五金商行").putExtra("salesId", "10000001")
                        .putExtra("salesName", "王明").putExtra("deptId", "D01").putExtra("deptName", "销售部")).setup();
        // The only process, inserted before fillOpportunity waits for exactly one.
        Store.get().insert("CustStage", rec("process_name", "标准销售流程"), new com.google.gson.JsonArray(), "10000001");
        AddCRMBusinessActivity a = c.get();
        fillOpportunity(a);
        // Saves, and the request is still in flight when the screen is recreated.
        a.findViewById(R.id.btn_right1).performClick();
        // Recreates the screen before the reply arrives, as a rotation would.
        c.recreate();
        // The server still stores the opportunity.
        await(() -> Store.get().table("Business").size() == 1);
        for (int i = 0; i < 50; i++) { // the reply reaches the screen that was left
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The stored record has the name typed before the rotation.
        assertEquals("门店翻新", Store.s(Store.get().table("Business").get(0), "business_name"));
    }

    @Test
    public void contactWithoutANameIsNotSaved() throws Exception {
        // The orderType extra is passed as the add-contact screen expects.
        AddCustLinkManActivity a = open(AddCustLinkManActivity.class, intent(AddCustLinkManActivity.class)
                .putExtra("customer_id", "C001").putExtra("customer_name", "华南五金商行").putExtra("orderType", "CustLinkMan"));
        // Saves with the name empty.
        a.findViewById(R.id.btn_right1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The name check is reported by toast.
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        // No contact was stored.
        assertTrue(Store.get().table("CustLinkMan").isEmpty());
    }

    /**
     * Reads the text of a view inside a row, where text(Activity, int) would search the whole
     * screen.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** yyyy-MM-dd HH:mm:ss of the given number of days ago. */
    private static String daysAgo(int n) {
        // The day n days before today, at a fixed nine o'clock. For example, n = 10 gives the date
        // ten days back with the time 09:00:00.
        return java.time.LocalDate.now().minusDays(n) + " 09:00:00";
    }

    /** The first row of the related-data section with the label, on whichever page of the screen shows it. */
    private static View aboutRow(CRMCustInfoActivity a, String label) {
        // Searches every page's list, since the section may sit on any of them.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Pages that have no view yet, or no such list, are skipped.
            RecyclerView rv = f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
            if (rv == null) continue;
            // The list is measured and laid out so that its child sections exist to be read.
            rv.measure(0, 0);
            rv.layout(0, 0, 600, 2000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                // Each child is a section with a title (tv_name) and a container of rows
                // (ll_rows).
                View sec = rv.getChildAt(i), name = sec.findViewById(R.id.tv_name), rows = sec.findViewById(R.id.ll_rows);
                // The title must start with the label plus "(", so 商机 matches its own header and
                // not a longer label that only begins with it. A section is taken only if it has
                // rows.
                if (name != null && rows != null && ((TextView) name).getText().toString().startsWith(label + "(") && ((android.view.ViewGroup) rows).getChildCount() > 0)
                    return ((android.view.ViewGroup) rows).getChildAt(0);
            }
        }
        // Null until a matching section with at least one row is laid out.
        return null;
    }

    @Test
    public void customerPageShowsItsDescriptionAndAnOpportunityAddedThereTakesItsSalesmanAndDepartment() throws Exception {
        // Opens the customer page for C001.
        CRMCustInfoActivity a = open(CRMCustInfoActivity.class, intent(CRMCustInfoActivity.class).putExtra("id", "C001").putExtra("type", 1004));
        await(() -> aboutRow(a, "销售订单") != null); // the sections are laid out
        // The description comes from the seed customer.
        assertEquals("五金零售，常购螺栓和垫片", text(a, R.id.tv_desc_content));
        // Looks through every page's list for the opportunity section.
        for (android.support.v4.app.Fragment fr : a.getSupportFragmentManager().getFragments()) {
            RecyclerView rv = fr.getView() == null ? null : fr.getView().findViewById(R.id.recyclerView);
            // Pages without a list are skipped by the loop's condition.
            for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
                TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
                // The section header starting with 商机( has the add button for a new opportunity.
                if (name != null && name.getText().toString().startsWith("商机(")) rv.getChildAt(i).findViewById(R.id.iv_add).performClick();
            }
        }
        // The add click may start the screen after posted work, so the test waits for it.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Opens the opportunity screen from the intent the customer page started.
        AddCRMBusinessActivity b = open(AddCRMBusinessActivity.class, shadowOf(a).getNextStartedActivity());
        // The salesman comes from the customer the page was opened on.
        assertEquals("王明", text(b, R.id.tv_sales));
        // So does the department.
        assertEquals("销售部", text(b, R.id.tv_sales_dept));
    }

    @Test
    public void customerMoreMenuVoidsTheCustomer() throws Exception {
        // Opens the customer page for C001.
        CRMCustInfoActivity a = open(CRMCustInfoActivity.class, intent(CRMCustInfoActivity.class).putExtra("id", "C001").putExtra("type", 1004));
        // The status shows once the customer has loaded.
        await(() -> "已分配".equals(text(a, R.id.tv_customer_status)));
        // The right button opens the more-actions popup.
        a.findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's actions are in a list laid out by tap.
        RecyclerView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        tap(items, 2); // 跟进记录, 退回公海, 作废, 更换业务员
        // The screen updates its status once the server voids the customer.
        await(() -> "已作废".equals(text(a, R.id.tv_customer_status)));
        // Store.find looks up C001 in the Customer table, and its status is now V.
        assertEquals("V", Store.s(Store.get().find("Customer", "C001"), "status"));
    }

    @Test
    public void customerMoreMenuAfterAFailedLoadDoesNotCrash() throws Exception {
        // C999 is not stored, so the load fails.
        CRMCustInfoActivity a = open(CRMCustInfoActivity.class, intent(CRMCustInfoActivity.class).putExtra("id", "C999").putExtra("type", 1004));
        // The failure is reported by toast with the missing id.
        await(() -> "数据不存在: C999".equals(ShadowToast.getTextOfLatestToast()));
        // Opens the more-actions menu with no customer loaded.
        a.findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is still open after the menu tap.
        assertTrue(!a.isFinishing());
    }

    @Test
    public void customerPageShowsItsDescriptionAgainAfterARotation() throws Exception {
        // Built through a controller so it can be recreated.
        org.robolectric.android.controller.ActivityController<CRMCustInfoActivity> c = Robolectric.buildActivity(CRMCustInfoActivity.class,
                intent(CRMCustInfoActivity.class).putExtra("id", "C001").putExtra("type", 1004)).setup();
        // The description shows before the rotation.
        await(() -> "五金零售，常购螺栓和垫片".equals(text(c.get(), R.id.tv_desc_content)));
        // Recreates the screen, as a rotation does.
        c.recreate();
        // Runs the recreated screen's posted work.
        shadowOf(Looper.getMainLooper()).idle();
        // The new screen loads and shows the description again.
        await(() -> "五金零售，常购螺栓和垫片".equals(text(c.get(), R.id.tv_desc_content)));
    }

    @Test
    public void leadAndCustomerRowsNameTheirPeopleAndALeadOpensByItsNumber() throws Exception {
        // A lead whose salesman and creator the row must name. Its data_id is assigned by the
        // store.
        JsonObject lead = Store.get().insert("SaleCue", rec("linkman", "赵磊", "salesman", "E001", "customer_source", "展会", "Cue_detail", "要样品"), null, "10000001");
        // TYPE_SALE selects the lead list.
        CRMListActivity a = open(CRMListActivity.class, intent(CRMListActivity.class).putExtra("type", CRMListActivity.TYPE_SALE));
        // The row must be laid out with a height before tapMiddle can hit its middle.
        await(() -> row(a, R.id.recyclerView, 0) != null && row(a, R.id.recyclerView, 0).getHeight() > 0);
        // The row names the lead's salesman.
        assertEquals("业务员：王明", text(row(a, R.id.recyclerView, 0), R.id.tv_sales));
        // The row names the lead's creator.
        assertEquals("制表人：王明", text(row(a, R.id.recyclerView, 0), R.id.tv_man));
        // Taps the lead row, which opens it.
        tapMiddle(row(a, R.id.recyclerView, 0));
        // The lead opens by the data_id that the store gave it.
        assertEquals(Store.s(lead, "data_id"), shadowOf(a).getNextStartedActivity().getStringExtra("id"));

        // The customer list for comparison.
        CRMListActivity c = open(CRMListActivity.class, intent(CRMListActivity.class).putExtra("type", CRMListActivity.TYPE_CUST));
        await(() -> row(c, R.id.recyclerView, 0) != null);
        // The first customer row is C002, as the variable name says.
        View c002 = row(c, R.id.recyclerView, 0);
        // The row names its creator.
        assertEquals("制表人：王明", text(c002, R.id.tv_man));
        // The row shows the customer's source.
        assertEquals("客户来源：展会", text(c002, R.id.tv_from));
        // The row shows the customer's description.
        assertEquals("客户描述：建材批发，按月集中采购", text(c002, R.id.tv_descr));
    }

    @Test
    public void opportunitiesShowTheirSalesmanProcessStagesAndTheProcessItsOutcomes() throws Exception {
        // A one-stage process for the opportunities to use.
        com.google.gson.JsonArray steps = new com.google.gson.JsonArray();
        steps.add(rec("stage_name", "需求确认", "days", "3"));
        // The process's trans_no, which the opportunities reference as process_id.
        String process = Store.s(Store.get().insert("CustStage", rec("process_name", "标准销售流程"), steps, "10000001"), "trans_no");
        com.google.gson.JsonArray stages = new com.google.gson.JsonArray();
        // The first stage is done, finished two days ago.
        stages.add(rec("stage_name", "需求确认", "status", "Y", "finishTime", daysAgo(2)));
        // The second stage is still open.
        stages.add(rec("stage_name", "报价", "status", "N"));
        // A won opportunity (status Y) made five days ago, with the two stages as its body.
        JsonObject won = Store.get().insert("Business", rec("business_name", "门店翻新", "customer_id", "C001", "salesman", "E001", "process_id", process,
                "status", "Y", "create_time", daysAgo(5)), stages, "10000001");
        // A second opportunity on the same process with status N.
        Store.get().insert("Business", rec("business_name", "仓库扩建", "customer_id", "C002", "salesman", "E001", "process_id", process, "status", "N"), null, "10000001");
        CrmBizListActivity a = open(CrmBizListActivity.class, intent(CrmBizListActivity.class).putExtra("orderType", "Business"));
        // Both opportunities are listed and the first row is bound.
        await(() -> data(a).size() == 2 && row(a, R.id.recyclerView, 0) != null);
        // The row names the salesman.
        assertEquals("业务员：王明", text(row(a, R.id.recyclerView, 0), R.id.tv_sales));
        // The row names the process through its process_id.
        assertEquals("销售流程：标准销售流程", text(row(a, R.id.recyclerView, 0), R.id.tv_step));

        // Opens the process list.
        CRMCustStageListActivity s = open(CRMCustStageListActivity.class, intent(CRMCustStageListActivity.class));
        // The one process is listed and its row is bound.
        await(() -> data(s).size() == 1 && row(s, R.id.recyclerView, 0) != null);
        // Clicking the row opens the process detail.
        row(s, R.id.recyclerView, 0).findViewById(R.id.root).performClick();
        // Opens the detail from the intent the list started.
        com.braralin.supplychain3.mvp_body.crmcuststage.CRMCustStageDetailActivity d = open(
                com.braralin.supplychain3.mvp_body.crmcuststage.CRMCustStageDetailActivity.class, shadowOf(s).getNextStartedActivity());
        // One won of two opportunities gives 50%.
        assertEquals("50%", text(d, R.id.tv_get_order_rate)); // one of the two won, one lost
        // One lost of two gives 50%.
        assertEquals("50%", text(d, R.id.tv_lose_order_rate));
        // None of the two falls under the third rate, so it shows 0%.
        assertEquals("0%", text(d, R.id.tv_out_rate));

        // The won opportunity's id, assigned by the store.
        String id = Store.s(won, "business_id");
        // Opens the page of customer C001.
        CRMCustInfoActivity c = open(CRMCustInfoActivity.class, intent(CRMCustInfoActivity.class).putExtra("id", "C001").putExtra("type", 1004));
        // The opportunity section is laid out.
        await(() -> aboutRow(c, "商机") != null);
        // The row starts with the current stage, the first one not done (报价), then two spaces and
        // the opportunity id.
        assertTrue(text(aboutRow(c, "商机"), R.id.tv_content).startsWith("报价  " + id));

        // The same page, opened as an opportunity by type 1006 with its customer.
        CRMCustInfoActivity b = open(CRMCustInfoActivity.class, intent(CRMCustInfoActivity.class).putExtra("id", id).putExtra("type", 1006).putExtra("customer_id", "C001"));
        // The stage section is laid out.
        await(() -> aboutRow(b, "销售阶段") != null);
        // Clicking the stage row opens the stage detail.
        aboutRow(b, "销售阶段").performClick();
        // Opens the stage detail from the started intent.
        BizStepDetailActivity step = open(BizStepDetailActivity.class, shadowOf(b).getNextStartedActivity());
        assertEquals("3天", text(step, R.id.tv_last)); // made 5 days ago, finished 2 days ago
    }

    @Test
    public void rowsNameTheirCreatorAndSalesman() throws Exception {
        // A contact row whose creator the list must name.
        Store.get().insert("CustLinkMan", rec("customer_id", "C001", "link_man", "李强", "department", "采购部", "job", "经理"), null, "10000001");
        // The contact list for C001.
        CustLinkmanListActivity l = open(CustLinkmanListActivity.class, intent(CustLinkmanListActivity.class).putExtra("customer_id", "C001").putExtra("customer_name", "华南五金商行"));
        // Waits until the first row is bound.
        await(() -> row(l, R.id.recyclerView, 0) != null);
        // The contact row names its creator.
        assertEquals("制表人：王明", text(row(l, R.id.recyclerView, 0), R.id.tv_create_man));

        // A sale record whose creator the list must name.
        Store.get().insert("SaleRecord", rec("pdata_id", "C001", "remark", "电话回访"), null, "10000001");
        // The sale-record list for C001.
        CRMSaleRecordListActivity r = open(CRMSaleRecordListActivity.class, intent(CRMSaleRecordListActivity.class).putExtra("id", "C001"));
        // Waits until the first row is bound.
        await(() -> row(r, R.id.recyclerView, 0) != null);
        // The sale-record row names its creator.
        assertEquals("制表人：王明", text(row(r, R.id.recyclerView, 0), R.id.tv_create_name));

        // A visit summary whose salesman the list must name.
        Store.get().insert("VisitSum", rec("customer_id", "C001", "salesman", "E001"), null, "10000001");
        // The visit summary list.
        CrmBizListActivity v = open(CrmBizListActivity.class, intent(CrmBizListActivity.class).putExtra("orderType", "VisitSum"));
        // Waits until the first row is bound.
        await(() -> row(v, R.id.recyclerView, 0) != null);
        // The visit summary row names its visitor.
        assertEquals("拜访人：王明", text(row(v, R.id.recyclerView, 0), R.id.tv_person));

        // A visit plan with a salesman and a department.
        JsonObject plan = Store.get().insert("VisitPlan", rec("customer_id", "C001", "topic", "回访", "salesman", "E001", "salesdept", "D01", "status", "N"), null, "10000001");
        // Opens the plan's page by its trans_no with type 1005.
        CRMCustInfoActivity p = open(CRMCustInfoActivity.class, intent(CRMCustInfoActivity.class).putExtra("id", Store.s(plan, "trans_no")).putExtra("type", 1005));
        // The page shows the salesman and department joined by a slash.
        await(() -> "王明/销售部".equals(text(p, R.id.tv_salesman)));
    }

    @Test
    public void openOpportunityIsWonFromItsPageWithARemark() throws Exception {
        // An open opportunity with status I.
        JsonObject biz = Store.get().insert("Business", rec("business_name", "门店翻新", "customer_id", "C001", "salesman", "E001", "status", "I"), null, "10000001");
        // Opens the opportunity's page by its business_id.
        CRMCustInfoActivity a = open(CRMCustInfoActivity.class, intent(CRMCustInfoActivity.class).putExtra("id", Store.s(biz, "business_id")).putExtra("type", 1006).putExtra("customer_id", "C001"));
        // The page has loaded once the opportunity's name shows.
        await(() -> "门店翻新".equals(text(a, R.id.tv_customer_name)));
        // The win button opens the remark dialog tagged CommonDialog.
        a.findViewById(R.id.btn_winer).performClick();
        // Drains the looper so the dialog is shown.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is reached through its fragment.
        android.app.Dialog remark = ((DialogFragment) a.getFragmentManager().findFragmentByTag("CommonDialog")).getDialog();
        ((EditText) remark.findViewById(R.id.et_remark)).setText("已签合同");
        // Confirms the win with the remark.
        remark.findViewById(R.id.btnConfirm).performClick();
        // The server sets the opportunity's status to Y.
        await(() -> "Y".equals(Store.s(biz, "status")));
        // The page then shows the won status.
        await(() -> "赢单".equals(text(a, R.id.tv_biz_stutas)));
    }
}
