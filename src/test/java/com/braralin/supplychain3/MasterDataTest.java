/*
 * Robolectric tests for master-data forms (units, vendors, categories, brands, taxes, employees,
 * addresses, progress statuses) and for the lists and pickers that lead to them. Each test seeds
 * rows in Store tables, opens a screen with open, and types into fields and presses buttons. It
 * then awaits a Store row or a list count, because loads and saves finish after the click returns.
 * The @Before method stores the host and the logged-in user. rows and firstRow read a screen's
 * RecyclerView, and pickIntent with pickFirst drive list screens in the single-pick mode an order
 * form uses. The forms tested check required fields on the save press and show a toast without
 * writing a row.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.braralin.supplychain3.activity.AddCustomerCategoryActivity;
import com.braralin.supplychain3.activity.AddVendorCategoryActivity;
import com.braralin.supplychain3.activity.AddressAddActivity;
import com.braralin.supplychain3.activity.BrandAddActivity;
import com.braralin.supplychain3.activity.CustomerCategoryActivity;
import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.AddLocationCategoryActivity;
import com.braralin.supplychain3.activity.LocationCategoryActivity;
import com.braralin.supplychain3.activity.ProgressStatusListActivity;
import com.braralin.supplychain3.activity.SelectEmployeeActivity;
import com.braralin.supplychain3.activity.SelectUserActivity;
import com.braralin.supplychain3.mvp_body.addprogressstatus.AddProgressStatusActivity;
import com.braralin.supplychain3.activity.CurrencyListActivity;
import com.braralin.supplychain3.activity.OrderTypeListActivity;
import com.braralin.supplychain3.activity.PayConditionListActivity;
import com.braralin.supplychain3.activity.EmployeeAddActivity;
import com.braralin.supplychain3.activity.TaxAddActivity;
import com.braralin.supplychain3.activity.VendorAddActivity;
import com.braralin.supplychain3.activity.VendorListActivity;
import com.braralin.supplychain3.bean.VendorSelectListBean;
import com.braralin.supplychain3.activity.DepartmentListActivity;
import com.braralin.supplychain3.activity.UnitAddActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.Store;

/** Customer, department and unit screens against the stand-in server. */
public class MasterDataTest extends AppTestBase {
    /**
     * Before each test, the host and the logged-in user id and password go into Config and SPUtil,
     * where the screens read them.
     */
    @Before
    public void loggedIn() {
        Config.setHost("service.example");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", "10000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
    }

    /**
     * Creates, starts and resumes the activity, then runs the tasks already queued on the main
     * looper. Later results need await.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * Counts data rows as the adapter's item count minus one, because one adapter item is not a
     * data row; 21 items gives 20. It returns -1 while no adapter is set, so a wait for 0 rows
     * cannot pass before the list has loaded.
     */
    private static int rows(Activity a) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        return ad == null ? -1 : ad.getItemCount() - 1;
    }

    @Test
    public void progressStatusEditLoadsThenSavesIt() throws Exception {
        com.google.gson.JsonObject ps = new com.google.gson.JsonObject();
        ps.addProperty("status_id", "PS1");
        ps.addProperty("description", "已报价");
        // The row's status_id is the value the edit screen's "id" extra names.
        Store.get().insert("ProgressStatus", ps, null, "10000001");
        AddProgressStatusActivity a = open(AddProgressStatusActivity.class,
                intent(AddProgressStatusActivity.class).putExtra("id", "PS1").putExtra("isEditMode", true));
        EditText name = a.findViewById(R.id.edt_name);
        // Waits for the stored description to appear in the field before changing it, so the edit
        // does not race the load.
        await(() -> "已报价".equals(name.getText().toString()));
        name.setText("已成交");
        a.findViewById(R.id.btn_right1).performClick();
        // find looks the row up by its key PS1, and that row's description must change.
        await(() -> "已成交".equals(Store.s(Store.get().find("ProgressStatus", "PS1"), "description")));
    }

    @Test
    public void customerListShowsStoredCustomers() throws Exception {
        CustomerListActivity a = open(CustomerListActivity.class, intent(CustomerListActivity.class));
        // The list must show exactly one row per customer in the table.
        await(() -> rows(a) == Store.get().table("Customer").size());
    }

    @Test
    public void departmentDeleteRemovesRecord() throws Exception {
        DepartmentListActivity a = open(DepartmentListActivity.class, intent(DepartmentListActivity.class));
        await(() -> rows(a) == 1);
        // btn_delete on the first row opens a confirmation. idle lets the DialogFragment tagged
        // DeleteDialog show before its confirm button is pressed.
        firstRow(a, R.id.recyclerView).findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("DeleteDialog")).getView().findViewById(R.id.btnConfirm).performClick();
        // The department must leave the Store, and the list must then reload empty.
        await(() -> Store.get().find("department", "D01") == null);
        await(() -> rows(a) == 0);
    }

    @Test
    public void unitFormNeedsCodeThenSaves() throws Exception {
        // With isAutoCoding false the code has to be typed, so saving with it empty stops at the
        // toast and writes nothing.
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

    @Test
    public void vendorListDeleteRemovesVendor() throws Exception {
        // n is taken before the screen opens, so both waits compare against the count before the
        // delete.
        int n = Store.get().table("Vendor").size();
        VendorListActivity a = open(VendorListActivity.class, intent(VendorListActivity.class));
        await(() -> rows(a) == n);
        firstRow(a, R.id.recyclerView).findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("DeleteDialog")).getView().findViewById(R.id.btnConfirm).performClick();
        await(() -> Store.get().table("Vendor").size() == n - 1);
        await(() -> rows(a) == n - 1);
    }

    @Test
    public void vendorFormNeedsTypeThenSaves() throws Exception {
        VendorAddActivity a = open(VendorAddActivity.class, intent(VendorAddActivity.class).putExtra("isAutoCoding", false));
        ((EditText) a.findViewById(R.id.edt_vendor_id)).setText("V009");
        ((EditText) a.findViewById(R.id.edt_full_name)).setText("新兴五金厂");
        // Code and name are filled, so the missing type is what blocks this save.
        a.findViewById(R.id.btn_right1).performClick();
        assertEquals("类型不能为空", ShadowToast.getTextOfLatestToast());
        // Tapping the type field starts a picker for a result, in select mode.
        a.findViewById(R.id.tv_vendor_code_name).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra("isSelectMode", false));
        VendorSelectListBean type = new VendorSelectListBean();
        type.setVendor_code("VC1");
        type.setName("五金");
        // The picker's answer is fed back through receiveResult with request code 10001 and the
        // chosen type under BEAN. The save then stores that type's code as vendor_code.
        shadowOf(a).receiveResult(pick, 10001, new Intent().putExtra("BEAN", type));
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().find("Vendor", "V009") != null);
        assertEquals("VC1", Store.s(Store.get().find("Vendor", "V009"), "vendor_code"));
    }

    @Test
    public void categoryFormsOpenFromListAndSave() throws Exception {
        CustomerCategoryActivity list = open(CustomerCategoryActivity.class,
                intent(CustomerCategoryActivity.class).putExtra("isSelectMode", false));
        // btn_right starts the add form for a result, and the form is opened with the very intent
        // the list built.
        list.findViewById(R.id.btn_right).performClick();
        await(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddCustomerCategoryActivity c = open(AddCustomerCategoryActivity.class, add);
        ((EditText) c.findViewById(R.id.edt_id)).setText("KA");
        // An id is given but no name, so the save stops at the name toast.
        c.findViewById(R.id.btn_right1).performClick();
        assertEquals("请填写类别名称", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.edt_name)).setText("大客户");
        c.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().find("CustomerCategory", "KA") != null);

        // The vendor category form opens directly. Here the name is filled and the code is
        // missing.
        AddVendorCategoryActivity v = open(AddVendorCategoryActivity.class,
                intent(AddVendorCategoryActivity.class).putExtra("isEditMode", false));
        ((EditText) v.findViewById(R.id.edt_name)).setText("原材料");
        v.findViewById(R.id.btn_right1).performClick();
        assertEquals("供应商类别代号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.edt_id)).setText("RM");
        v.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().find("VendorCategory", "RM") != null);
        assertEquals("原材料", Store.s(Store.get().find("VendorCategory", "RM"), "name"));
    }

    /** A second category tapped before the first one's sub-categories came: the next level is the second's. */
    @Test
    public void customerCategoryOpensTheLastTappedRow() throws Exception {
        // Two top-level categories, each with one child whose parent_id points at it.
        String[][] cats = {{"KA", "大客户", ""}, {"KB", "小客户", ""}, {"KA1", "华南大客户", "KA"}, {"KB1", "华南小客户", "KB"}};
        for (String[] c : cats) {
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            o.addProperty("customer_code", c[0]);
            o.addProperty("name", c[1]);
            o.addProperty("parent_id", c[2]);
            Store.get().insert("CustomerCategory", o, null, "10000001");
        }
        CustomerCategoryActivity a = open(CustomerCategoryActivity.class,
                intent(CustomerCategoryActivity.class).putExtra("isSelectMode", false));
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // Measuring and laying out the RecyclerView creates its row views, so getChildAt has rows
        // to return.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        View first = rv.getChildAt(0).findViewById(R.id.rl), second = rv.getChildAt(1).findViewById(R.id.rl);
        // Both rows are tapped before either child list has come back.
        first.performClick();
        second.performClick();
        // The child list shown is the one for the second tap.
        await(() -> rv.getAdapter().getItemCount() == 1 && "华南小客户".equals(firstRow(a, R.id.recyclerview).<TextView>findViewById(R.id.textView).getText().toString()));
        // About 300 ms of looper runs and sleeps lets a late answer to the first tap arrive.
        // Afterwards the screen must still show the second category's child, with two children in
        // layout_tab rather than three.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, ((android.view.ViewGroup) a.findViewById(R.id.layout_tab)).getChildCount());
        assertEquals("华南小客户", firstRow(a, R.id.recyclerview).<TextView>findViewById(R.id.textView).getText().toString());
    }

    @Test
    public void brandAndTaxFormsNeedNameThenSave() throws Exception {
        BrandAddActivity b = open(BrandAddActivity.class, intent(BrandAddActivity.class).putExtra("isAutoCoding", false));
        ((EditText) b.findViewById(R.id.edt_brand_id)).setText("B01");
        // A code without a name stops at the name toast.
        b.findViewById(R.id.btn_right1).performClick();
        assertEquals("品牌名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) b.findViewById(R.id.edt_manufacturer)).setText("长城");
        b.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().find("Brand", "B01") != null);

        TaxAddActivity t = open(TaxAddActivity.class, intent(TaxAddActivity.class).putExtra("isAutoCoding", false));
        ((EditText) t.findViewById(R.id.edt_tax_id)).setText("VAT9");
        ((EditText) t.findViewById(R.id.edt_tax_name)).setText("增值税9%");
        t.findViewById(R.id.btn_right1).performClick();
        assertEquals("税率不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) t.findViewById(R.id.edt_tax_rate)).setText("0.09");
        t.findViewById(R.id.btn_right1).performClick();
        // Taxes are stored in the Tax_Id table, with the rate kept as the typed string.
        await(() -> Store.get().find("Tax_Id", "VAT9") != null);
        assertEquals("0.09", Store.s(Store.get().find("Tax_Id", "VAT9"), "tax_rate"));
    }

    @Test
    public void taxEditSavesOnFirstPressAfterFailedCheck() throws Exception {
        com.braralin.supplychain3.bean.TaxBean tax = new com.braralin.supplychain3.bean.TaxBean();
        tax.setTax_id("VAT13");
        tax.setTax_name("增值税13%");
        tax.setTax_rate("0.13");
        // Opens an existing tax. mId names the row, and itemDeatil carries the fields loaded into
        // the form.
        TaxAddActivity t = open(TaxAddActivity.class, intent(TaxAddActivity.class).putExtra("mId", "VAT13").putExtra("itemDeatil", tax));
        EditText rate = t.findViewById(R.id.edt_tax_rate);
        await(() -> "0.13".equals(rate.getText().toString()));
        // The first press switches the form to editing, and the press with an empty rate fails the
        // check. After the rate is fixed, the next single press must save.
        t.findViewById(R.id.btn_right1).performClick();
        rate.setText("");
        t.findViewById(R.id.btn_right1).performClick();
        assertEquals("税率不能为空", ShadowToast.getTextOfLatestToast());
        rate.setText("0.09");
        t.findViewById(R.id.btn_right1).performClick();
        await(() -> "0.09".equals(Store.s(Store.get().find("Tax_Id", "VAT13"), "tax_rate")));
    }

    @Test
    public void vendorThatFailsToLoadCannotBeEdited() throws Exception {
        // V404 is not in the Store, so the load fails with a toast naming the id.
        VendorAddActivity a = open(VendorAddActivity.class, intent(VendorAddActivity.class).putExtra("mId", "V404"));
        await(() -> "记录不存在: V404".equals(ShadowToast.getTextOfLatestToast()));
        TextView right = a.findViewById(R.id.btn_right1);
        right.performClick();
        // After the failed load the right button still reads "编辑", so the form never enters
        // editing.
        assertEquals("编辑", right.getText().toString());
    }

    @Test
    public void unitSearchAfterLoadMoreShowsFirstPage() throws Exception {
        // 24 units are added to the table directly, and only the first three have "纸箱" in their
        // description.
        for (int i = 0; i < 24; i++) {
            com.google.gson.JsonObject u = new com.google.gson.JsonObject();
            u.addProperty("uom", "U" + i);
            u.addProperty("description", i < 3 ? "纸箱" + i : "件" + i);
            Store.get().table("Units").add(u);
        }
        com.braralin.supplychain3.activity.UnitsListActivity a = open(com.braralin.supplychain3.activity.UnitsListActivity.class,
                intent(com.braralin.supplychain3.activity.UnitsListActivity.class));
        // The first page shows 20 rows.
        await(() -> rows(a) == 20);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        // A 20000-pixel-tall layout places every row, so the list reaches its end and loads the
        // next page, for 25 rows in all.
        rv.layout(0, 0, 480, 20000);
        await(() -> rows(a) == 25);
        EditText search = a.findViewById(R.id.et_search);
        search.setText("纸箱");
        // The search action with "纸箱" must replace the loaded pages with the 3 matches instead of
        // appending them to the 25.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(a) == 3);
    }

    @Test
    public void employeeEditLoadsAndSavesName() throws Exception {
        EmployeeAddActivity a = open(EmployeeAddActivity.class, intent(EmployeeAddActivity.class).putExtra("mId", "E001"));
        EditText name = a.findViewById(R.id.edt_name);
        await(() -> "王明".equals(name.getText().toString()));
        // The first press enters editing, and the second press saves the changed name.
        a.findViewById(R.id.btn_right1).performClick();
        name.setText("王明明");
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> "王明明".equals(Store.s(Store.get().find("employee", "E001"), "name")));
    }

    @Test
    public void shippingAddressNeedsAreaThenSaves() throws Exception {
        AddressAddActivity a = open(AddressAddActivity.class, intent(AddressAddActivity.class)
                .putExtra("from", AddressAddActivity.SHIPPING_ADDRESS).putExtra("isAutoCoding", false));
        ((EditText) a.findViewById(R.id.tv_addressno)).setText("A01");
        ((EditText) a.findViewById(R.id.edt_addressname)).setText("科技园8号");
        ((EditText) a.findViewById(R.id.edt_addressName)).setText("李雷");
        ((EditText) a.findViewById(R.id.edt_phone)).setText("13912345678");
        // Every text field is filled but no area is chosen, so the save stops at the area toast.
        a.findViewById(R.id.btn_right1).performClick();
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_area).performClick();
        // tv_area opens a PopupWindow picker. Pressing its "确定" accepts the area it shows, after
        // which the save goes through.
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ArrayList<View> sure = new ArrayList<>();
        pw.getContentView().findViewsWithText(sure, "确定", View.FIND_VIEWS_WITH_TEXT);
        sure.get(0).performClick();
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().find("Address", "A01") != null);
        assertEquals("李雷", Store.s(Store.get().find("Address", "A01"), "Contact"));
    }

    /**
     * Extras that open a list as an order form's single pick, with the swipe menu turned off.
     */
    private static Intent pickIntent(Class<?> c) {
        return intent(c).putExtra("from", "OrderEditActivity").putExtra("isSigleSelect", true)
                .putExtra("isBack", true).putExtra("IS_SwipeView_Enable", false);
    }

    /**
     * Waits for at least one data row and taps the first row's content. The screen must then be
     * finishing with result code 2331, and the method returns its "selected" extra.
     */
    private static java.io.Serializable pickFirst(Activity a) throws Exception {
        await(() -> rows(a) > 0);
        firstRow(a, R.id.recyclerView).findViewById(R.id.rl_itemContent).performClick();
        assertTrue(a.isFinishing());
        assertEquals(2331, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent().getSerializableExtra("selected");
    }

    @Test
    public void currencyPayTermAndOrderTypeListsPickARow() throws Exception {
        // One payment term is added so that the pay-term picker has a row to return.
        com.google.gson.JsonObject pt = new com.google.gson.JsonObject();
        pt.addProperty("payment_id", "M30");
        pt.addProperty("payment_term", "月结30天");
        Store.get().table("PaymentTerm").add(pt);
        com.google.gson.JsonObject ot = new com.google.gson.JsonObject();
        ot.addProperty("type_id", "FY");
        ot.addProperty("type_name", "运费");
        ot.addProperty("trans_type", "CHARGE");
        Store.get().table("Po_Isser_Type").add(ot);
        // XS is a copy of FY with trans type SALE, placed at the front of the table.
        com.google.gson.JsonObject ot2 = ot.deepCopy();
        ot2.addProperty("type_id", "XS");
        ot2.addProperty("trans_type", "SALE");
        Store.get().table("Po_Isser_Type").add(0, ot2);

        // The first currency is RMB, returned as a PayConditionBean.
        Object cur = pickFirst(open(CurrencyListActivity.class, pickIntent(CurrencyListActivity.class)));
        assertEquals("RMB", ((com.braralin.supplychain3.bean.PayConditionBean) cur).getCurrency_id());
        Object pay = pickFirst(open(PayConditionListActivity.class, pickIntent(PayConditionListActivity.class)));
        assertEquals("M30", ((com.braralin.supplychain3.bean.PayConditionBean) pay).getPayment_id());
        OrderTypeListActivity o = open(OrderTypeListActivity.class, pickIntent(OrderTypeListActivity.class));
        Object type = pickFirst(o);
        // The order type list shows one row and the first pick is FY, so the SALE type at the top
        // of the table is left out.
        assertEquals(1, rows(o));
        assertEquals("FY", ((com.braralin.supplychain3.bean.OrderTypeBean) type).getType_id());
    }

    /**
     * Measuring with 0 (unspecified) and laying out at 480 by 800 makes the RecyclerView create
     * and place its visible rows. The method returns the first one, or null if none were placed.
     */
    private static View firstRow(Activity a, int recycler) {
        RecyclerView rv = a.findViewById(recycler);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv.getChildAt(0);
    }

    @Test
    public void progressStatusAddedFromItsList() throws Exception {
        ProgressStatusListActivity list = open(ProgressStatusListActivity.class,
                intent(ProgressStatusListActivity.class).putExtra("isSelectMode", false));
        list.findViewById(R.id.btn_right).performClick();
        await(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        // The add form is opened with the intent the list started for a result.
        AddProgressStatusActivity a = open(AddProgressStatusActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        ((EditText) a.findViewById(R.id.edt_id)).setText("P1");
        // An id with no name stops at the name toast.
        a.findViewById(R.id.btn_right1).performClick();
        assertEquals("请填写名称", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.edt_name)).setText("已报价");
        a.findViewById(R.id.btn_right1).performClick();
        // findBy looks the row up by its status_id column.
        await(() -> Store.get().findBy("ProgressStatus", "status_id", "P1") != null);
        assertEquals("已报价", Store.s(Store.get().findBy("ProgressStatus", "status_id", "P1"), "description"));
    }

    @Test
    public void locationAddedThenPickedInSelectMode() throws Exception {
        LocationCategoryActivity list = open(LocationCategoryActivity.class,
                intent(LocationCategoryActivity.class).putExtra("isSelectMode", false));
        list.findViewById(R.id.btn_right).performClick();
        await(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        AddLocationCategoryActivity a = open(AddLocationCategoryActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        ((EditText) a.findViewById(R.id.edt_id)).setText("W1");
        a.findViewById(R.id.btn_right1).performClick();
        assertEquals("请填写仓库名称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_name)).setText("一号仓");
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().find("Location", "W1") != null);

        // The same list, opened again in select mode, must now include W1.
        LocationCategoryActivity pick = open(LocationCategoryActivity.class,
                intent(LocationCategoryActivity.class).putExtra("isSelectMode", true));
        await(() -> ((RecyclerView) pick.findViewById(R.id.recyclerview)).getAdapter() != null
                && ((RecyclerView) pick.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
        // In select mode a tap on a row's checkbox returns result 221 with that row's location_id.
        firstRow(pick, R.id.recyclerview).findViewById(R.id.checkbox).performClick();
        assertEquals(221, shadowOf(pick).getResultCode());
        assertEquals("W1", shadowOf(pick).getResultIntent().getStringExtra("location_id"));
    }

    @Test
    public void employeeAndUserPickersReturnChosenPerson() throws Exception {
        // A second user in platform 1000001, which the user picker must list.
        com.google.gson.JsonObject u = new com.google.gson.JsonObject();
        u.addProperty("User_ID", "10000002");
        u.addProperty("User_Name", "李雷");
        u.addProperty("Platform_ID", "1000001");
        Store.get().table("user").add(u);
        // The employee picker (show_mode 1) and the user picker (show_mode 2) both open with an
        // empty preselected list.
        SelectEmployeeActivity e = open(SelectEmployeeActivity.class, intent(SelectEmployeeActivity.class)
                .putExtra("show_mode", 1).putExtra("list", new ArrayList<>()));
        SelectUserActivity s = open(SelectUserActivity.class, intent(SelectUserActivity.class)
                .putExtra("show_mode", 2).putExtra("list", new ArrayList<>()));
        for (Activity a : new Activity[]{e, s}) {
            RecyclerView rv = a.findViewById(R.id.rv_bottom);
            int people = (int) Store.get().table(a == e ? "employee" : "user").stream().filter(x -> !"1000002".equals(Store.s(x, "Platform_ID"))).count(); // the caller's company only
            // The adapter holds two items before the people, so child index 2 is the first person
            // tapped.
            await(() -> rv.getAdapter().getItemCount() == 2 + people);
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 2000);
            rv.getChildAt(2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // btn_right1 returns the ticked people under "list" with RESULT_OK.
            a.findViewById(R.id.btn_right1).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        }
        java.util.List<?> emp = (java.util.List<?>) shadowOf(e).getResultIntent().getSerializableExtra("list");
        // The first employee picked is E001, and the first user picked is the one inserted above.
        assertEquals("E001", ((com.braralin.supplychain3.bean.EmployeeBean) emp.get(0)).getDeepSelectorId());
        java.util.List<?> usr = (java.util.List<?>) shadowOf(s).getResultIntent().getSerializableExtra("list");
        assertEquals("10000002", ((com.braralin.supplychain3.bean.AccountBean) usr.get(0)).getDeepSelectorId());
    }

    @Test
    public void vendorCategoryEditSavesNewName() throws Exception {
        com.google.gson.JsonObject rm = new com.google.gson.JsonObject();
        rm.addProperty("vendor_code", "RM");
        rm.addProperty("name", "原材料");
        Store.get().table("VendorCategory").add(rm);
        VendorSelectListBean bean = new VendorSelectListBean();
        // The bean is filled from the row's JSON, in the form the list would pass it.
        bean.parseJSON(rm.toString());
        AddVendorCategoryActivity a = open(AddVendorCategoryActivity.class,
                intent(AddVendorCategoryActivity.class).putExtra("bean", bean).putExtra("isEditMode", true));
        TextView right = a.findViewById(R.id.btn_right1);
        // In edit mode the button first reads "编辑". One press turns it into "保存", and the second
        // press saves the new name under the same code.
        assertEquals("编辑", right.getText().toString());
        right.performClick();
        assertEquals("保存", right.getText().toString());
        ((EditText) a.findViewById(R.id.edt_name)).setText("原辅材料");
        right.performClick();
        await(() -> "原辅材料".equals(Store.s(Store.get().find("VendorCategory", "RM"), "name")));
    }
}
