/*
 * Connects LotNoListActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields, and throws if a view is missing or of the wrong type. It also attaches
 * debounced click listeners to the back and confirm buttons, both calling the activity's onClick.
 * unbind reverses this by clearing the fields and listeners, and it may run only once.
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

public class LotNoListActivity_ViewBinding implements Unbinder {
  private LotNoListActivity target;

  private View view2131755830;

  private View view2131755021;

  @UiThread
  public LotNoListActivity_ViewBinding(LotNoListActivity target) {
    // With only an activity given, views are searched from its window's decor view, so
    // setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotNoListActivity_ViewBinding(final LotNoListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    // The back button view is kept so unbind can remove its listener later.
    view2131755830 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
    // double tap does not call onClick twice.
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
    // Confirm is bound the same way as back; both land in the same onClick, which tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", TextView.class);
    view2131755021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotNoListActivity target = this.target;
    // A second unbind throws, since the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are reset.
    this.target = null;

    target.mTvTitle = null;
    target.mIvArrowDown = null;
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

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // held through their views.
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131755021.setOnClickListener(null);
    view2131755021 = null;
  }
}
