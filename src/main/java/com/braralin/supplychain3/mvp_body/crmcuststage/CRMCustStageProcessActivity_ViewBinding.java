/*
 * Connects the activity's view fields to views found under a root view, and routes clicks on the
 * confirm button, back button and approval row to onViewClicked. The one-argument constructor uses
 * the window's decor view as the root, so it needs the content view to be set first, as onCreate
 * does before ButterKnife.bind. unbind clears each bound field and click listener and can run only
 * once.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class CRMCustStageProcessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CRMCustStageProcessActivity target;

  /**
   * These three clickable views are kept so unbind can remove their listeners.
   */
  private View btnRight1View;
  private View btnBackView;
  private View llIfApprovedView;

  @UiThread
  public CRMCustStageProcessActivity_ViewBinding(CRMCustStageProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRMCustStageProcessActivity_ViewBinding(final CRMCustStageProcessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // A required lookup throws if the id is missing under source, so a layout without one of these
    // views fails at bind time rather than on later use.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onViewClicked'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    btnRight1View = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on confirm does not set
    // the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The stage name is bound as a TextView, matching the declared field type, even though its id
    // suggests an edit field.
    target.mEtStageName = Utils.findRequiredViewAsType(source, R.id.et_stage_name, "field 'mEtStageName'", TextView.class);
    target.mEtEquityEdge = Utils.findRequiredViewAsType(source, R.id.et_equity_edge, "field 'mEtEquityEdge'", EditText.class);
    target.mEtDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'mEtDays'", EditText.class);
    target.mTvIfApproved = Utils.findRequiredViewAsType(source, R.id.tv_if_approved, "field 'mTvIfApproved'", TextView.class);
    target.mEtLinkmanQty = Utils.findRequiredViewAsType(source, R.id.et_linkman_qty, "field 'mEtLinkmanQty'", EditText.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_if_approved, "field 'mLlIfApproved' and method 'onViewClicked'");
    target.mLlIfApproved = Utils.castView(view, R.id.ll_if_approved, "field 'mLlIfApproved'", LinearLayout.class);
    llIfApprovedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMCustStageProcessActivity target = this.target;
    // Calling unbind a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnRight1 = null;
    target.mEtStageName = null;
    target.mEtEquityEdge = null;
    target.mEtDays = null;
    target.mTvIfApproved = null;
    target.mEtLinkmanQty = null;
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
    target.mLlIfApproved = null;
    target.mEtRemark = null;
    target.mScrollView = null;

    // The anonymous listeners hold target, so they are removed here so the views no longer
    // reference the activity.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llIfApprovedView.setOnClickListener(null);
    llIfApprovedView = null;
  }
}
