/*
 * Connects WorkCenterFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the fragment's fields. Two image buttons also get debounced click listeners that
 * forward to target.onClick. unbind() reverses this by nulling every field and detaching both
 * listeners, and it may be called only once per binding. After it, the fragment's view fields stay
 * null until a new binding is made.
 */
package com.braralin.supplychain3.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class WorkCenterFragment_ViewBinding implements Unbinder {
  private WorkCenterFragment target;

  /**
   * Holds the same view as target.mBtnRight. It is kept here so unbind() can still remove that
   * button's listener after the fragment's field has been nulled.
   */
  private View view2131755212;

  /**
   * Same role for the multi-search button; holds the same view as target.mBtnMultiSearch.
   */
  private View view2131755215;

  /**
   * target is final because the anonymous listeners capture it. Clicks go to the fragment itself,
   * not to this binding, so they keep arriving until unbind() removes the listeners.
   */
  @UiThread
  public WorkCenterFragment_ViewBinding(final WorkCenterFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the named
    // class. A layout change that drops one of these ids therefore fails here, at bind time, not
    // later at first use.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    // The view is fetched untyped first, then cast for the field, and kept in view2131755212 so
    // one lookup serves the field, the listener and the later removal.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    view2131755212 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // has finished the previous one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share target.onClick, so that method has to tell them apart by the view it
        // receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_multi_search, "field 'mBtnMultiSearch' and method 'onClick'");
    target.mBtnMultiSearch = Utils.castView(view, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    view2131755215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCenterFragment target = this.target;
    // Clearing target first makes a repeated unbind() throw instead of nulling fields of a
    // fragment that may already have a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTitleBar = null;
    target.mTabLayout = null;
    target.mRecyclerView = null;
    target.mBtnScan = null;
    target.mIvUp = null;
    target.mCbFlash = null;
    target.mTvTitle = null;
    target.mBtnScan1 = null;
    target.mBtnRight1 = null;
    target.mBtnRight = null;
    target.mBtnMultiSearch = null;
    target.mIvDown = null;
    target.mIvArrowDown = null;
    target.mSwipeRefreshLayout = null;

    // The stored views are this binding's own references, so they are still available to detach
    // listeners after the fragment's fields are gone. This drops the listeners' hold on the
    // fragment.
    view2131755212.setOnClickListener(null);
    view2131755212 = null;
    view2131755215.setOnClickListener(null);
    view2131755215 = null;
  }
}
