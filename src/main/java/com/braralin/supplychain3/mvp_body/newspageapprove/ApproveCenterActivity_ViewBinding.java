/*
 * Connects ApproveCenterActivity's fields to views in its layout and sends clicks on the back
 * button and the error view to the activity's onClick. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. Each lookup is required, so a
 * missing id or a wrong view type fails at bind time. unbind clears every bound field and both
 * listeners, and it can succeed only once.
 */
package com.braralin.supplychain3.mvp_body.newspageapprove;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ApproveCenterActivity_ViewBinding implements Unbinder {
  private ApproveCenterActivity target;

  /**
   * Kept so unbind can detach the listeners installed here.
   */
  private View btnBackView;
  private View errorViewView;

  @UiThread
  public ApproveCenterActivity_ViewBinding(ApproveCenterActivity target) {
    // Uses the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveCenterActivity_ViewBinding(final ApproveCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // The lookup and the cast are split because this view is also stored and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    // The debouncing listener filters rapid repeated taps before forwarding to onClick, so one
    // burst does not finish or reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mBtnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_tryAgain, "field 'mBtnTryAgain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.errorView, "field 'mErrorView' and method 'onClick'");
    target.mErrorView = Utils.castView(view, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    errorViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'mRvLeft'", RecyclerView.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'mRvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveCenterActivity target = this.target;
    // A second unbind finds target already cleared and throws.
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
    target.mBtnTryAgain = null;
    target.mErrorView = null;
    target.mRvLeft = null;
    target.mRvRight = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    errorViewView.setOnClickListener(null);
    errorViewView = null;
  }
}
