/*
 * Binds ScanMenuActivity's view fields to views found by id and makes the back button call the
 * activity's onClick, then undoes both in unbind. The one-argument constructor searches the
 * window's decor view; the two-argument constructor fails at once if a view is missing or has the
 * wrong type. unbind may run only once per binding; a second call throws.
 */
package com.braralin.supplychain3.collector.wo_receipt;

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

public class ScanMenuActivity_ViewBinding implements Unbinder {
  private ScanMenuActivity target;

  /**
   * Holds the back button view so unbind can remove the click listener set on it.
   */
  private View view2131755830;

  @UiThread
  public ScanMenuActivity_ViewBinding(ScanMenuActivity target) {
    // The decor view contains everything set by setContentView, so this constructor must run after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanMenuActivity_ViewBinding(final ScanMenuActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // The view is looked up untyped first because it is used twice: cast into mBtnBack and given a
    // click listener; the description string names both uses for the failure message.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    view2131755830 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on back reaches the
    // activity's onClick once.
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
    ScanMenuActivity target = this.target;
    // A null target marks a binding already cleared, so a second unbind fails fast instead of
    // writing into a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer holds the activity even before the
    // fields are cleared.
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

    // The anonymous listener holds the activity, so it is removed from the view to release that
    // reference.
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
  }
}
