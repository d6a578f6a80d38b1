/*
 * Wires CRMSaleRecordDetailActivity's annotated fields to views found under a root view and routes
 * clicks on btn_right1 and btn_back to onViewClicked. The one-argument constructor uses the
 * activity's decor view as the root. The two-argument constructor does the lookups and fails if a
 * required view is missing or has the wrong type. unbind reverses this: it clears the target,
 * nulls every bound field and detaches both click listeners, and a second call throws.
 */
package com.braralin.supplychain3.mvp_body.crmsalerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class CRMSaleRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CRMSaleRecordDetailActivity target;

  /**
   * The btn_right1 view, kept so unbind can remove the listener set on it.
   */
  private View view2131756581;

  /**
   * The btn_back view, kept so unbind can remove the listener set on it.
   */
  private View view2131755830;

  @UiThread
  public CRMSaleRecordDetailActivity_ViewBinding(CRMSaleRecordDetailActivity target) {
    // Lookups start at the decor view, so any view in the window's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRMSaleRecordDetailActivity_ViewBinding(final CRMSaleRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Fetched as a plain View first because the same instance is cast into the field, gets the
    // click listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onViewClicked'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    view2131756581 = view;
    // DebouncingOnClickListener ignores extra clicks that arrive in rapid succession, so a quick
    // double tap on save does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'mTvCreateName'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // Same pattern as btn_right1: both buttons share onViewClicked, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    view2131755830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'mTvCustomerName'", TextView.class);
    target.mLlCust = Utils.findRequiredViewAsType(source, R.id.ll_cust, "field 'mLlCust'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMSaleRecordDetailActivity target = this.target;
    // The target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnRight1 = null;
    target.mTvCreateTime = null;
    target.mTvCreateName = null;
    target.mEtRemark = null;
    target.mIvArrowDown = null;
    target.mBtnMultiSearch = null;
    target.mBtnRight = null;
    target.mBtnScan = null;
    target.mBtnScan1 = null;
    target.mCbFlash = null;
    target.mBtnBack = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mTitleBar = null;
    target.mTvCustomerName = null;
    target.mLlCust = null;

    // Removing the listeners stops these views from holding a reference back to the activity
    // through the anonymous classes.
    view2131756581.setOnClickListener(null);
    view2131756581 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
  }
}
