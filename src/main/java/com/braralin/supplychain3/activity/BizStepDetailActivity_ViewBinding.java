/*
 * Connects a BizStepDetailActivity to its layout: the constructor finds each required view by id
 * under a root view, casts it to the field's type and stores it on the activity, so every id,
 * including the title-bar ones, has to exist in the layout. The back, cancel, submit and approve
 * views also get debounced listeners that call the activity's onClick, which switches on the view
 * id. Those four views are held here so unbind can detach their listeners after nulling every
 * bound field.
 */
package com.braralin.supplychain3.activity;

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
import com.braralin.supplychain3.widget.MyButton;

public class BizStepDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null means the bindings are already gone and a further unbind
   * throws.
   */
  private BizStepDetailActivity target;

  /**
   * Holds btn_back so unbind can drop its listener; the next three fields do the same for
   * btn_cancel, btn_submit and btn_approve, in that order.
   */
  private View view2131755830;

  private View view2131755571;

  private View view2131755468;

  private View view2131755572;

  @UiThread
  public BizStepDetailActivity_ViewBinding(BizStepDetailActivity target) {
    // Uses the decor view as the search root, so this only works after setContentView; otherwise
    // each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BizStepDetailActivity_ViewBinding(final BizStepDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // instead of leaving a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // Clickable fields are found untyped, cast separately and kept raw, since the listener goes on
    // the view and unbind needs it back.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    view2131755830 = view;
    // The debouncing listener drops a tap that arrives right after another, so a quick double tap
    // on submit or approve opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mEtStageName = Utils.findRequiredViewAsType(source, R.id.et_stage_name, "field 'mEtStageName'", EditText.class);
    target.mEtDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'mEtDays'", EditText.class);
    target.mTvIfApproved = Utils.findRequiredViewAsType(source, R.id.tv_if_approved, "field 'mTvIfApproved'", TextView.class);
    target.mLlIfApproved = Utils.findRequiredViewAsType(source, R.id.ll_if_approved, "field 'mLlIfApproved'", LinearLayout.class);
    target.mEtLinkmanQty = Utils.findRequiredViewAsType(source, R.id.et_linkman_qty, "field 'mEtLinkmanQty'", EditText.class);
    target.mTvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'mTvLast'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mEtStepRemark = Utils.findRequiredViewAsType(source, R.id.et_step_remark, "field 'mEtStepRemark'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // Cancel and back both lead the activity to finish, but they are separate views with separate
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", MyButton.class);
    view2131755571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", MyButton.class);
    view2131755468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_approve, "field 'mBtnApprove' and method 'onClick'");
    target.mBtnApprove = Utils.castView(view, R.id.btn_approve, "field 'mBtnApprove'", MyButton.class);
    view2131755572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BizStepDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the view
    // fields that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set so the activity no longer references the views.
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
    target.mEtStageName = null;
    target.mEtDays = null;
    target.mTvIfApproved = null;
    target.mLlIfApproved = null;
    target.mEtLinkmanQty = null;
    target.mTvLast = null;
    target.mTvDate = null;
    target.mTvSales = null;
    target.mEtRemark = null;
    target.mEtStepRemark = null;
    target.mScrollView = null;
    target.mBtnCancel = null;
    target.mBtnSubmit = null;
    target.mBtnApprove = null;
    target.mLlBottom = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped.
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131755571.setOnClickListener(null);
    view2131755571 = null;
    view2131755468.setOnClickListener(null);
    view2131755468 = null;
    view2131755572.setOnClickListener(null);
    view2131755572 = null;
  }
}
