/*
 * Binds the views of a work-center settings screen onto the activity's fields, sends clicks on two
 * of those views to the activity's onClick method, and later undoes all of it. The one-argument
 * constructor searches under the window's decor view, while the two-argument one accepts any root
 * view. Build it on the UI thread after the layout is set, because every lookup is required and
 * Butter Knife throws if an id is absent. Call unbind at most once; afterwards the activity's view
 * fields are null.
 */
package com.braralin.supplychain3.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class WorkCenterSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private WorkCenterSettingActivity target;

  /**
   * Kept only so unbind can detach the click listener from this button once the activity's field
   * is cleared.
   */
  private View btnRight1View;

  private View btnBackView;

  @UiThread
  public WorkCenterSettingActivity_ViewBinding(WorkCenterSettingActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkCenterSettingActivity_ViewBinding(final WorkCenterSettingActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    View view;
    // The description string only feeds the error message for a missing view. The view is fetched
    // untyped first because it is both stored and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    btnRight1View = view;
    // The debouncing listener ignores taps that follow too quickly on one another. The single
    // onClick receives the tapped view and must tell the buttons apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // Same pattern as the right-hand button: both views call the same target.onClick.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'mBtnConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCenterSettingActivity target = this.target;
    // A second call throws instead of silently passing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mBtnConfirm = null;

    // The saved View references are the only remaining handles to these buttons, so their
    // listeners are removed through them.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
