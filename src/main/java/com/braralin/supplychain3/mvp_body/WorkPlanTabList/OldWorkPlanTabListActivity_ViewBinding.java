/*
 * Connects the activity's annotated fields to views found by id under a root view, casting each to
 * its declared type. Three views, the multi-search, add and back buttons, also get click listeners
 * that forward to the activity's onClick through a debouncing wrapper. Those three are kept in
 * fields so unbind can detach their listeners. unbind clears the activity reference, every bound
 * field and those listeners, and can succeed only once per binding.
 */
package com.braralin.supplychain3.mvp_body.WorkPlanTabList;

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
import com.braralin.supplychain3.widget.MyButton;
import com.flyco.tablayout.SlidingTabLayout;

public class OldWorkPlanTabListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private OldWorkPlanTabListActivity target;

  /**
   * Held only so unbind can remove the click listener from each clickable view.
   */
  private View viewBtnMultiSearch;
  private View viewBtnRight;
  private View viewBtnBack;

  @UiThread
  public OldWorkPlanTabListActivity_ViewBinding(OldWorkPlanTabListActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldWorkPlanTabListActivity_ViewBinding(final OldWorkPlanTabListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source, so a layout lacking any of
    // these views fails at bind time rather than on first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    // Clickable views are first found as plain View so the reference can be kept for unbind, then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_multi_search, "field 'mBtnMultiSearch' and method 'onClick'");
    target.mBtnMultiSearch = Utils.castView(view, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    viewBtnMultiSearch = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, so a quick
    // double tap does not run onClick twice, for example opening the plan-type picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", MyButton.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", MyButton.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldWorkPlanTabListActivity target = this.target;
    // A second unbind finds target null and throws instead of running the resets again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding no longer refers to the activity even if a
    // later step throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to views of its layout.
    target.mTvTitle = null;
    target.mIvArrowDown = null;
    target.mBtnScan2 = null;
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

    // Detaching the listeners stops the views from reaching the activity through the forwarding
    // listeners.
    viewBtnMultiSearch.setOnClickListener(null);
    viewBtnMultiSearch = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
