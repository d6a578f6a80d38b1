/*
 * Fills SetLoginIpActivity's view fields from its layout and clears them again on unbind. No view
 * gets a click listener here. As a result, no views are kept beyond the target, and unbind only
 * has to null the fields.
 */
package com.braralin.supplychain3.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class SetLoginIpActivity_ViewBinding implements Unbinder {
  private SetLoginIpActivity target;

  @UiThread
  public SetLoginIpActivity_ViewBinding(SetLoginIpActivity target) {
    // The decor view is the search root, covering every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginIpActivity_ViewBinding(SetLoginIpActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type fails binding at once, with
    // the field name in the message. This includes btn_multi_search, which the activity's layout
    // must therefore contain.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLoginIpActivity target = this.target;
    // Guards against a second unbind; the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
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
  }
}
