/*
 * Connects WorkPlanTabListActivity's view fields to the views in its layout by id, and routes
 * clicks on the multi-search, right and back buttons to the activity's onClick. The one-argument
 * constructor searches the window's decor view; both constructors use required lookups, so a
 * layout lacking any of these ids fails while binding, and the message names the field. unbind may
 * run only once: it drops the target first, throws IllegalStateException on a second call, then
 * nulls every field and removes the three click listeners.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.WorkPlanTabList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.braralin.supplychain3.widget.viewpager.ScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class WorkPlanTabListActivity_ViewBinding implements Unbinder {
  private WorkPlanTabListActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131756580;

  private View view2131756519;

  private View view2131755830;

  @UiThread
  public WorkPlanTabListActivity_ViewBinding(WorkPlanTabListActivity target) {
    // The decor view holds the whole activity content, so every id in the layout set by
    // setContentView is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlanTabListActivity_ViewBinding(final WorkPlanTabListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    // Looked up first as a plain View so the click listener can be set on it; castView then checks
    // that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_multi_search, "field 'mBtnMultiSearch' and method 'onClick'");
    target.mBtnMultiSearch = Utils.castView(view, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    view2131756580 = view;
    // DebouncingOnClickListener drops a click that comes before the previous click has been
    // handled, so one fast double tap toggles the drawer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    view2131756519 = view;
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
    view2131755830 = view;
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
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ScrollViewPager.class);
    target.mMultiSearchView = Utils.findRequiredViewAsType(source, R.id.MultiSearchView, "field 'mMultiSearchView'", MultiSearchView.class);
    target.mDrawLayout = Utils.findRequiredViewAsType(source, R.id.draw_layout, "field 'mDrawLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlanTabListActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind sees this binder as already used.
    this.target = null;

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

    // Removing the listeners stops these views from keeping a path back to the activity after
    // unbinding.
    view2131756580.setOnClickListener(null);
    view2131756580 = null;
    view2131756519.setOnClickListener(null);
    view2131756519 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
  }
}
