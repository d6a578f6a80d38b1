/*
 * Looks up every view the sign-record list activity needs under one root view, stores each in the
 * activity's fields, and connects the right and back buttons to the activity's onClick. The
 * constructor does all lookups at once, so the activity's layout must already be in place when it
 * runs. unbind reverses this: it nulls those fields and detaches both click listeners, and it may
 * be called only once per binding.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MultiSearchView;
import com.flyco.tablayout.SlidingTabLayout;

public class CRMSignRecordListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CRMSignRecordListActivity target;

    /**
     * Kept apart from the activity's own field so unbind can still remove the listener after it
     * has nulled mBtnRight; view2131755830 plays the same role for the back button.
     */
    private View view2131756519;
    private View view2131755830;

    @UiThread
    public CRMSignRecordListActivity_ViewBinding(CRMSignRecordListActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window;
        // if no content view has been set yet, the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CRMSignRecordListActivity_ViewBinding(CRMSignRecordListActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, with the quoted field description in
        // its message, when the id is absent or the view has the wrong type, so removing or
        // retyping one of these views in the layout fails here at bind time.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
        target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
        // The view is fetched untyped first so the same View can be cast into the field and also
        // receive the listener, and the description names both uses.
        view2131756519 = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onClick'");
        target.mBtnRight = Utils.castView(view2131756519, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
        // DebouncingOnClickListener ignores further clicks on this or any other debounced view
        // until the main thread's queue runs again, so a quick double tap reaches onClick once.
        view2131756519.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
        target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
        target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
        target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
        // Both buttons share the activity's single onClick, which must tell them apart by the
        // clicked view.
        view2131755830 = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = Utils.castView(view2131755830, R.id.btn_back, "field 'mBtnBack'", TextView.class);
        view2131755830.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
        target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
        target.mBtnScanSearch = Utils.findRequiredViewAsType(source, R.id.btn_scan_search, "field 'mBtnScanSearch'", ImageView.class);
        target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
        target.mLlSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'mLlSearchBar'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mMultiSearchView = Utils.findRequiredViewAsType(source, R.id.MultiSearchView, "field 'mMultiSearchView'", MultiSearchView.class);
        target.mDrawLayout = Utils.findRequiredViewAsType(source, R.id.draw_layout, "field 'mDrawLayout'", DrawerLayout.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CRMSignRecordListActivity target = this.target;
        // this.target is cleared just below, so a repeated unbind throws here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so any activity code that runs
        // after unbind must not rely on them.
        target.mTvTitle = null;
        target.mIvArrowDown = null;
        target.mBtnMultiSearch = null;
        target.mBtnRight = null;
        target.mBtnRight1 = null;
        target.mBtnScan = null;
        target.mBtnScan1 = null;
        target.mCbFlash = null;
        target.mBtnBack = null;
        target.mIvUp = null;
        target.mIvDown = null;
        target.mTitleBar = null;
        target.mEtSearch = null;
        target.mBtnScanSearch = null;
        target.mBtnSearch = null;
        target.mLlSearchBar = null;
        target.mTabLayout = null;
        target.mViewpager = null;
        target.mMultiSearchView = null;
        target.mDrawLayout = null;
        target.mTvConfirm = null;
        target.mTvCancel = null;
        target.mRlBottom = null;

        // Each anonymous listener holds the activity, so detaching it breaks the link from the
        // button back to the activity.
        view2131756519.setOnClickListener(null);
        view2131756519 = null;
        view2131755830.setOnClickListener(null);
        view2131755830 = null;
    }
}
