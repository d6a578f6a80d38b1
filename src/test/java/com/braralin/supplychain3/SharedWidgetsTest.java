/*
 * Robolectric tests for the app's reusable widgets, each built in a plain Activity whose content
 * is a vertical LinearLayout, then driven by clicks, touch events or listeners while the test
 * records the callbacks it gets. setUp runs before every test and gives a fresh activity and root.
 * add attaches a view to that root and idles the main looper, so layout and posted work finish
 * before any assertion. decode turns a generated Bitmap back into text with a ZXing reader, so the
 * QR and barcode tests check round trips rather than pixels. Most tests collect listener output in
 * a list and compare its toString form, which checks both the values and their order.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.BasicItemLayout;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.CustomViewPager;
import com.braralin.supplychain3.widget.NextOrderDialog;
import com.braralin.supplychain3.widget.QtyView;
import com.braralin.supplychain3.widget.SwitchButton;
import com.braralin.supplychain3.widget.popwindow.MyPopWindow;
import com.braralin.supplychain3.widget.popwindow.PopMenu;
import com.braralin.supplychain3.widget.slidelayout.SlidingTabLayout;
import com.braralin.supplychain3.widget.zxing.EncodingUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedWidgetsTest {

    /**
     * Host activity, rebuilt for each test by setUp and given the app theme before any widget is
     * created from it.
     */
    private Activity activity;
    /**
     * Vertical container that add puts each widget into, at full width and wrapping its height.
     */
    private LinearLayout root;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views added later join a
        // resumed window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set after setup but before any widget is constructed, so every widget built
        // from activity in a test sees the app theme.
        activity.setTheme(R.style.AppTheme);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
    }

    /**
     * Attaches view to root at MATCH_PARENT width and WRAP_CONTENT height, and returns the same
     * instance typed as passed, so a test can build and attach in one expression. Idling the main
     * looper lets queued layout passes and posted runnables finish; tests that read widths,
     * heights or child views rely on this.
     */
    private <T extends View> T add(T view) {
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Reads every ARGB pixel of bitmap row by row, wraps them as a luminance source and binarizes
     * them with HybridBinarizer before the given reader decodes. The reader fixes the symbology,
     * so a QR reader finds nothing in a barcode; ZXing then throws rather than returning null.
     */
    private static String decode(Bitmap bitmap, Reader reader) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // One int per pixel, e.g. 300 × 300 = 90,000 for the QR tests; offset 0 and stride w pack
        // the rows with no gaps.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Types into the row's ClearEditText, then taps its right-hand compound drawable and expects
     * both the text and the drawable to be gone.
     */
    @Test
    public void clearButtonEmptiesTheField() {
        BasicItemLayout row = add(new BasicItemLayout(activity, null));
        ClearEditText et = row.findViewById(R.id.et_right);
        et.requestFocus();
        et.setText("13800001111");
        assertNotNull(et.getCompoundDrawables()[2]);
        // The tap lands two pixels left of where the right padding begins, which is just inside
        // the right edge of the drawable; e.g. a 480 px wide field with 20 px right padding is
        // touched at x = 458, at half its height.
        float x = et.getWidth() - et.getPaddingRight() - 2, y = et.getHeight() / 2f;
        // DOWN and UP share one down time, with UP 50 ms later, forming a single tap; both go
        // through dispatchTouchEvent so the widget's own touch handling sees them.
        long t = SystemClock.uptimeMillis();
        et.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        et.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The text is checked through the row's accessor rather than the field itself.
        assertEquals("", row.getRightText());
        assertEquals(null, et.getCompoundDrawables()[2]);
    }

    /**
     * Two clicks must switch the button on and then off, and the listener must see exactly those
     * two changes in that order; the ContextThemeWrapper carries the app theme into the switch's
     * construction.
     */
    @Test
    public void switchReportsItsState() {
        SwitchButton sb = add(new SwitchButton(new ContextThemeWrapper(activity, R.style.AppTheme), null));
        final List<Boolean> reported = new ArrayList<>();
        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                reported.add(isChecked);
            }
        });
        sb.performClick();
        assertTrue(sb.isChecked());
        sb.performClick();
        assertFalse(sb.isChecked());
        assertEquals("[true, false]", reported.toString());
    }

    /**
     * With show mode 2, a user-list adapter and one account, a single click on the first bottom
     * row is expected to leave one entry in the choose map and to report true once.
     */
    @Test
    public void selectAllRowReportsTheStateItApplied() {
        com.braralin.supplychain3.widget.deepview.DeepSelectorView dv = add(new com.braralin.supplychain3.widget.deepview.DeepSelectorView(activity));
        dv.setShowMode(2);
        dv.setBaseDSListAdapter(new com.braralin.supplychain3.adapter.SelectUserListAdapter());
        List<com.braralin.supplychain3.bean.AccountBean> users = new ArrayList<>();
        users.add(new com.braralin.supplychain3.bean.AccountBean("10000002", "李雷"));
        dv.updateData(null, users);
        final List<Boolean> reported = new ArrayList<>();
        dv.setCallBack(new com.braralin.supplychain3.widget.deepview.DeepSelectorView.CallBack() {
            public void onList1ItemClick(int position, com.braralin.supplychain3.bean.DeepSelectorBean bean) { }
            public void onList2ItemClick(int position, com.braralin.supplychain3.bean.DeepSelectorBean bean) { }
            public void onSelectItemClick(boolean isAllSelect, int position, com.braralin.supplychain3.bean.DeepSelectorBean bean) {
                reported.add(isAllSelect);
            }
        });
        android.support.v7.widget.RecyclerView rv = dv.findViewById(R.id.rv_bottom);
        // A RecyclerView creates child views only in a layout pass; measuring and laying it out at
        // 480 × 2000 makes row 0 exist, so getChildAt(0) is not null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        rv.getChildAt(0).performClick();
        assertEquals(1, dv.getChooseMap().size());
        assertEquals("[true]", reported.toString());
    }

    /**
     * Shows a two-item menu under a TextView anchor, picks the second item by list position and
     * expects the listener to get its id, text and position, and then a dismiss.
     */
    @Test
    public void popupMenuReportsTheChosenItem() {
        View anchor = add(new TextView(activity));
        MyPopWindow menu = new MyPopWindow(activity);
        menu.addItem("新增联系人", 1);
        menu.addItem("通讯录导入", 2);
        final List<String> reported = new ArrayList<>();
        menu.setOnItemSelectedListener(new PopMenu.OnItemSelectedListener() {
            @Override
            public void selected(View view, PopMenu.Item item, int position) {
                reported.add(item.id + ":" + item.text + ":" + position);
            }

            @Override
            public void onDismiss() {
                reported.add("dismiss");
            }
        });
        menu.showAsDropDown(anchor, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The PopupWindow that MyPopWindow opened is fetched from the application shadow as the
        // latest one shown.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.menu_listView);
        assertEquals("通讯录导入", ((TextView) list.getChildAt(1)).getText().toString());
        // Position 1 and id 1 select the second row, so the expected record 2:通讯录导入:1 is item id
        // 2, its text, then position 1.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertFalse(popup.isShowing());
        assertTrue(reported.contains("2:通讯录导入:1"));
        assertTrue(reported.contains("dismiss"));
    }

    /** The 是否进入下一单 prompt: a tap on 确定 goes on and is remembered, 不再提示 stops the prompt. */
    @Test
    public void nextOrderPromptRemembersTheChoice() {
        NextOrderDialog dialog = new NextOrderDialog();
        // The title goes in through the arguments bundle under the key title, set before show, and
        // is expected to appear in tv_title.
        Bundle args = new Bundle();
        args.putString("title", "是否进入下一单");
        dialog.setArguments(args);
        final List<String> reported = new ArrayList<>();
        dialog.setOnDialogListener2(new NextOrderDialog.OnDialogListener2() {
            @Override
            public void onCancel() {
                reported.add("cancel");
            }

            @Override
            public void onConfirm() {
                reported.add("confirm");
            }
        });
        dialog.show(activity.getFragmentManager(), "NextOrderDialog");
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.getView();
        assertEquals("是否进入下一单", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        // Ticking cb_notips before confirming is expected to turn the prompt off (isShowNextDialog
        // false) while keeping the go-on choice (isGo2NextOrder true); the listener sees only
        // confirm.
        view.findViewById(R.id.cb_notips).performClick();
        view.findViewById(R.id.btnConfirm).performClick();
        assertEquals("[confirm]", reported.toString());
        assertFalse(SPHelper.isShowNextDialog(activity));
        assertTrue(SPHelper.isGo2NextOrder(activity));
    }

    @Test
    public void tabStripFollowsThePager() {
        CustomViewPager pager = add(new CustomViewPager(activity, null));
        // Three pages, each a bare View added to the container and returned as its own key, so
        // isViewFromObject is plain identity; the titles tab0 to tab2 become the tab labels.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = new View(container.getContext());
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "tab" + position;
            }
        });
        SlidingTabLayout tabs = add(new SlidingTabLayout(activity, null));
        // Colours are set before setViewPager; by the assertions below, red marks the selected tab
        // and gray the others.
        tabs.setTitleTextColor(Color.RED, Color.GRAY);
        tabs.setViewPager(pager);
        // The layout's first child holds one TextView per page in page order, so child 2 is the
        // third tab.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        assertEquals("tab2", ((TextView) strip.getChildAt(2)).getText().toString());
        // Moving the pager without animation must recolour the strip: tab 2 red, tab 0 gray.
        pager.setCurrentItem(2, false);
        assertEquals(Color.RED, ((TextView) strip.getChildAt(2)).getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) strip.getChildAt(0)).getCurrentTextColor());
        // A tap on a tab works the other way round, moving the pager to page 1 once the looper has
        // run.
        strip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.RED, ((TextView) strip.getChildAt(1)).getCurrentTextColor());
    }

    @Test
    public void qrCodeDecodesBackToTheText() throws Exception {
        String text = "LOGINID-付款码 0123456789";
        // A solid blue 40 × 40 logo is drawn into the second code; decoding must still give the
        // same text, which mixes ASCII, Chinese characters and digits.
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.BLUE);
        assertEquals(text, decode(EncodingUtils.createQRCode(text, 300, 300, null), new QRCodeReader()));
        assertEquals(text, decode(EncodingUtils.createQRCode(text, 300, 300, logo), new QRCodeReader()));
    }

    @Test
    public void barcodeDecodesBackToTheText() throws Exception {
        // Sixteen digits are encoded at 600 × 150 and read back with a Code 128 reader; only the
        // decoded text is compared.
        String code = "2851234567890123";
        assertEquals(code, decode(EncodingUtils.creatBarcode(activity, code, 600, 150, false), new Code128Reader()));
    }

    /** The approve bar of a new document: 48dp high, and only 取消 and 保存 until a loaded document sets its state. */
    @Test
    public void approveBarOfNewDocumentShowsCancelAndSave() {
        ApproveBottomView bar = add(new ApproveBottomView(activity));
        // Exact 720 px width and unspecified height, so the bar picks its own height; at density
        // 1.5, 48dp gives round(72.0) = 72 px.
        bar.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(Math.round(48 * activity.getResources().getDisplayMetrics().density), bar.getMeasuredHeight());
        List<String> shown = new ArrayList<>();
        // Buttons are walked in this fixed order and only visible ones are kept, so the expected
        // list also fixes their order.
        for (int id : new int[]{R.id.btn_pay, R.id.btn_delete, R.id.btn_cancel, R.id.btn_unApprove, R.id.btn_save, R.id.btn_approve}) {
            TextView b = bar.findViewById(id);
            if (b.getVisibility() == View.VISIBLE) shown.add(b.getText().toString());
        }
        assertEquals("[取消, 保存]", shown.toString());
        // After this call, cancel is expected to be gone and approve to be shown.
        bar.setApproveStatus(false, "N", "Y", "N");
        assertEquals(View.GONE, bar.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.btn_approve).getVisibility());
    }

    /** The line dialog's quantity: its − and + are buttons a person can tap; they step the quantity, never below 0, and lock when the line can't be edited. */
    @Test
    public void qtyButtonsStepTheQuantity() {
        QtyView qty = add(new QtyView(activity, null));
        final List<String> reported = new ArrayList<>();
        qty.setOnQtyChangeListener(new QtyView.OnQtyChangeListener() {
            @Override
            public void onQtyChange(View view, String q) {
                reported.add(q);
            }
        });
        // Children 0 and 2 are taken as the minus and plus buttons; child 1 is not touched here.
        TextView minus = (TextView) qty.getChildAt(0), plus = (TextView) qty.getChildAt(2);
        assertEquals("+", plus.getText().toString());
        // The plus button must be at least 32dp tall and have a background, e.g. at least 48 px at
        // density 1.5.
        assertTrue(plus.getHeight() >= 32 * activity.getResources().getDisplayMetrics().density && plus.getBackground() != null);
        qty.setDefaultQty("1");
        plus.performClick();
        minus.performClick();
        minus.performClick();
        minus.performClick();
        // From 1: plus gives 2, minus gives 1, then 0, and a further minus stays at 0 but still
        // reports. The leading 1 comes from setDefaultQty itself, which is why four clicks give
        // five entries.
        assertEquals("[1, 2, 1, 0, 0]", reported.toString());
        // With editing off, both buttons are expected to be disabled.
        qty.setViewIsCanEdit(false);
        assertFalse(plus.isEnabled() || minus.isEnabled());
    }
}
