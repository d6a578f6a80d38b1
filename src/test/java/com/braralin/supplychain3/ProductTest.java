/*
 * Robolectric tests that drive the part, part-category, shelf-category, shelf-goods, stock and
 * lot/serial screens and then check what shows in their lists or reached the Store tables. Before
 * each test, loggedIn sets the host and writes a user id and password through SPUtil, so they are
 * in place before any activity is built. Each screen is started through open, and most results are
 * read back in one of two ways: from a RecyclerView adapter (count for any adapter, data for a
 * BaseQuickAdapter's own list) or from Store rows looked up by table and key. Where one screen
 * picks a value for another, the test takes the intent the first one started from its shadow,
 * opens that screen with it, and hands the picker's result code and intent back through
 * receiveResult.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.activity.AddGoodsActivity;
import com.braralin.supplychain3.activity.AddProductCategoryActivity;
import com.braralin.supplychain3.activity.GoodsCategoryListActivity;
import com.braralin.supplychain3.activity.LotNoListActivity;
import com.braralin.supplychain3.activity.SerialNoListActivity;
import com.braralin.supplychain3.activity.PartListActivity;
import com.braralin.supplychain3.activity.ProductAddActivity;
import com.braralin.supplychain3.activity.ProductCategoryListActivity;
import com.braralin.supplychain3.activity.ProductListNewActivity;
import com.braralin.supplychain3.activity.ProductTypeAddActivity;
import com.braralin.supplychain3.adapter.PartListAdapter;
import com.braralin.supplychain3.bean.PartBean;
import com.braralin.supplychain3.mvp_body.inventory.InventoryDetailActivity;
import com.braralin.supplychain3.mvp_body.inventory.InventoryListActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubserver.Store;

/** Parts, part and shelf categories and the stock query against the stand-in server. */
public class ProductTest extends AppTestBase {
    /**
     * Runs before every test method, ahead of any activity being built in that test.
     */
    @Before
    public void loggedIn() {
        Config.setHost("service.example");
        Context c = RuntimeEnvironment.getApplication();
        SPUtil.put(c, "userId", "10000001");
        SPUtil.put(c, "userPwd", "demo123");
    }

    /**
     * setup() runs the activity through create, start, resume and visible. Idling the main looper
     * afterwards runs whatever those steps posted, so views filled by posted work are ready before
     * the caller reads them.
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
     * Returns -1 while the RecyclerView has no adapter, so a wait for a size of 0 or more can't
     * match too early. getItemCount counts every adapter item, header and footer rows included.
     */
    private static int count(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    /**
     * Returns the size of the BaseQuickAdapter's data list, which leaves out the header and footer
     * views that getItemCount would add. Returns -1 for any other adapter type and for no adapter,
     * because instanceof is false for null.
     */
    private static int data(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) ad).getData().size() : -1;
    }

    /**
     * Works for EditText fields too, since EditText extends TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void warehousePickerListsTheStoredWarehouses() throws Exception {
        // isAutoCoding false opens the part form in the mode where the code is typed in; clicking
        // the warehouse row starts the picker for a result.
        ProductAddActivity p = open(ProductAddActivity.class, intent(ProductAddActivity.class).putExtra("isAutoCoding", false));
        p.findViewById(R.id.ll_selectWarehouse).performClick();
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        Activity a = open(com.braralin.supplychain3.activity.LocationCategoryActivity.class, pick);
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // The picker is ready once it lists one row for each Location row in the Store.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == Store.get().table("Location").size());
        // Without measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // would be null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        rv.getChildAt(0).findViewById(R.id.checkbox).performClick();
        // The picker's result code and intent go back to the form exactly as the framework would
        // pass them on return.
        shadowOf(p).receiveResult(pick, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        // The expected label is the description of the Location row whose id came back in the
        // location_id extra, so the test holds whichever row is listed first.
        assertEquals(Store.s(Store.get().find("Location", shadowOf(a).getResultIntent().getStringExtra("location_id")), "description"), text(p, R.id.tv_Warehouse));
    }

    @Test
    public void partListShowsAndDeletesParts() throws Exception {
        PartListActivity a = open(PartListActivity.class, intent(PartListActivity.class));
        int n = Store.get().table("Part").size();
        // The adapter reports one item more than there are parts (n parts give n + 1 items), hence
        // the minus one.
        await(() -> count(a, R.id.recyclerView) - 1 == n);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The first row's part id is read before deleting, so the Store can be checked for that
        // exact row afterwards.
        String first = ((PartListAdapter) rv.getAdapter()).getDataList().get(0).getPart_id();
        row(rv, 0).findViewById(R.id.btn_delete).performClick();
        // Idling lets the dialog fragment's transaction commit; until then findFragmentByTag would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) a.getFragmentManager().findFragmentByTag("DeleteDialog")).getView().findViewById(R.id.btnConfirm).performClick();
        // The row must be gone from the Store, and then the list must show one part fewer.
        await(() -> Store.get().find("Part", first) == null);
        await(() -> count(a, R.id.recyclerView) - 1 == n - 1);
    }

    @Test
    public void partFormNeedsCodeAndEditsStoredPart() throws Exception {
        ProductAddActivity add = open(ProductAddActivity.class, intent(ProductAddActivity.class).putExtra("isAutoCoding", false));
        // Saving with an empty code shows a toast instead of saving.
        add.findViewById(R.id.btn_right1).performClick();
        assertEquals("物料代号不能为空", ShadowToast.getTextOfLatestToast());

        PartBean p = new PartBean();
        p.setPart_id("P001");
        // A PartBean carrying only part id P001 opens the form for that stored part.
        ProductAddActivity a = open(ProductAddActivity.class, intent(ProductAddActivity.class).putExtra("partBean", p));
        // The name field fills once the stored part has loaded; saving before that would write an
        // empty form.
        await(() -> !text(a, R.id.edt_name).isEmpty());
        // Saving the loaded part once unchanged before the rename is part of the scenario.
        a.findViewById(R.id.btn_right1).performClick();
        ((EditText) a.findViewById(R.id.edt_name)).setText("六角螺栓 M10");
        a.findViewById(R.id.btn_right1).performClick();
        // The rename counts once the Part row P001 in the Store carries the new description.
        await(() -> "六角螺栓 M10".equals(Store.s(Store.get().find("Part", "P001"), "description")));
    }

    @Test
    public void partPickerListsPartsOfTheServer() throws Exception {
        ProductListNewActivity a = open(ProductListNewActivity.class, intent(ProductListNewActivity.class)
                .putExtra("orderType", "CustOrder").putExtra("select_mode", "select_more_mode").putExtra("product_code", ""));
        // With an empty product_code the picker should list every Part row.
        await(() -> data(a, R.id.recyclerView) == Store.get().table("Part").size());
    }

    @Test
    public void partPickerSearchForgetsEarlierChecks() throws Exception {
        ProductListNewActivity a = open(ProductListNewActivity.class, intent(ProductListNewActivity.class)
                .putExtra("orderType", "CustOrder").putExtra("select_mode", "select_more_mode").putExtra("product_code", ""));
        // The picker starts with the two parts it shows in this data.
        await(() -> data(a, R.id.recyclerView) == 2);
        // Checks the second row before the search narrows the list down to one row.
        row(a.findViewById(R.id.recyclerView), 1).findViewById(R.id.checkBox).performClick();
        ((EditText) a.findViewById(R.id.et_search)).setText("螺栓");
        a.findViewById(R.id.btn_search).performClick();
        await(() -> data(a, R.id.recyclerView) == 1);
        // Confirming after the search finishes the screen, even though the row checked earlier is
        // no longer listed.
        a.findViewById(R.id.btnConfirm).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void categoryTreeShowsTopLevel() throws Exception {
        ProductCategoryListActivity list = open(ProductCategoryListActivity.class,
                intent(ProductCategoryListActivity.class).putExtra("select_mode", "select_normal"));
        // select_normal mode; the tree shows a single item at its top level.
        await(() -> count(list, R.id.recyclerview) == 1);
    }

    @Test
    public void categoryFormNeedsNameThenAdds() throws Exception {
        // Add mode with auto coding on: only the name has to be filled in.
        AddProductCategoryActivity a = open(AddProductCategoryActivity.class,
                intent(AddProductCategoryActivity.class).putExtra("isEditMode", false).putExtra("isAutoCoding", true));
        // With the name empty the save click shows a toast and adds nothing.
        a.findViewById(R.id.btn_right1).performClick();
        assertEquals("请填写类别名称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_name)).setText("垫片");
        a.findViewById(R.id.btn_right1).performClick();
        // The new category is looked up by its description, because auto coding leaves its code to
        // whoever assigns it.
        await(() -> Store.get().findBy("ProductCategory", "description", "垫片") != null);
    }

    @Test
    public void shelfCategoryFormAddsCategory() throws Exception {
        // With auto coding off, the code S02 is typed in and becomes the key the Store row is
        // found by.
        ProductTypeAddActivity a = open(ProductTypeAddActivity.class, intent(ProductTypeAddActivity.class).putExtra("isAutoCoding", false));
        ((EditText) a.findViewById(R.id.edt_product_code)).setText("S02");
        ((EditText) a.findViewById(R.id.edt_description)).setText("工具");
        a.findViewById(R.id.btn_right1).performClick();
        // Waits for the row first, then checks its description separately, so a row saved with the
        // wrong text fails on the assertion instead of timing out.
        await(() -> Store.get().find("ProductOnShelvesCategory", "S02") != null);
        assertEquals("工具", Store.s(Store.get().find("ProductOnShelvesCategory", "S02"), "description"));
    }

    @Test
    public void stockListAndDetailShowStoredStock() throws Exception {
        InventoryListActivity a = open(InventoryListActivity.class, intent(InventoryListActivity.class));
        // The stock list shows two rows in this data.
        await(() -> data(a, R.id.recyclerView) == 2);
        row(a.findViewById(R.id.recyclerView), 0).performClick();
        // Clicking a row starts the detail screen with a plain startActivity, not for a result.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InventoryDetailActivity.class.getName(), next.getComponent().getClassName());
        InventoryDetailActivity d = open(InventoryDetailActivity.class, next);
        // The detail for the first stock row has one line, and that line's part id is P001.
        await(() -> count(d, R.id.recyclerView) == 1);
        assertEquals("P001", text(d, R.id.tv_part_id));
    }

    @Test
    public void shelfGoodsListedByCategoryAndEdited() throws Exception {
        GoodsCategoryListActivity list = open(GoodsCategoryListActivity.class, intent(GoodsCategoryListActivity.class));
        // The category list on the left needs at least two entries, and the goods pane for the
        // selected category exactly two.
        await(() -> count(list, R.id.rv_left) >= 2 && count(list, R.id.content_view) == 2);

        row(list.findViewById(R.id.content_view), 0).findViewById(R.id.root).performClick();
        // The first goods row opens the edit screen with the intent it started.
        AddGoodsActivity a = open(AddGoodsActivity.class, shadowOf(list).getNextStartedActivity());
        // The goods name on the edit screen has loaded once it matches the Part description of
        // P001.
        await(() -> Store.s(Store.get().find("Part", "P001"), "description").equals(text(a, R.id.tv_gname)));
        ((EditText) a.findViewById(R.id.edt_price)).setText("0.9");
        a.findViewById(R.id.btn_right1).performClick();
        // The price is stored as the string "0.9" in part_price of the ProductOnShelves row keyed
        // P001.
        await(() -> "0.9".equals(Store.s(Store.get().find("ProductOnShelves", "P001"), "part_price")));
    }

    @Test
    public void lotAndSerialPickersListThoseOfThePart() throws Exception {
        LotNoListActivity lots = open(LotNoListActivity.class, intent(LotNoListActivity.class)
                .putExtra("part_id", "P001").putExtra("orderType", "CustOrder"));
        // For part P001, the lot picker lists two lots when opened for a customer order.
        await(() -> data(lots, R.id.recyclerView) == 2);
        SerialNoListActivity in = open(SerialNoListActivity.class, intent(SerialNoListActivity.class)
                .putExtra("part_id", "P001").putExtra("orderType", "PurReceipt"));
        // For the same part, the serial picker lists one serial when opened for a purchase
        // receipt.
        await(() -> data(in, R.id.recyclerView) == 1);
    }

    /** The row view at the adapter position, laid out as on a screen. */
    private static View row(RecyclerView rv, int position) {
        // An exact 480 by 1600 pixel size makes the RecyclerView lay out the rows that fit.
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, and
        // reading itemView then throws NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
