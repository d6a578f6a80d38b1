/*
 * Connects the leave activity to its layout: each annotated field is looked up in a root view,
 * cast to its type and assigned. The eight tappable views also get a debouncing click listener
 * that forwards to the activity's onClick. Each of those eight views is kept in its own field so
 * that unbind can detach its listener later. unbind clears every view field and listener and may
 * run only once per binding.
 */
package com.braralin.supplychain3.mvp_body.addcrmleave;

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
import com.braralin.supplychain3.widget.MyButton;

public class AddCrmLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then sees null and throws.
   */
  private AddCrmLeaveActivity target;

  /**
   * These fields hold the views that got click listeners; unbind needs them to remove the
   * listeners.
   */
  private View view2131756581;

  private View view2131755830;

  private View view2131755623;

  private View view2131755268;

  private View view2131755421;

  private View view2131755621;

  private View view2131755627;

  private View view2131755468;

  @UiThread
  public AddCrmLeaveActivity_ViewBinding(AddCrmLeaveActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCrmLeaveActivity_ViewBinding(final AddCrmLeaveActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the quoted field if the id is absent from source or the view has
    // another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // Clickable views are found first and cast separately, so the description covers both the
    // field and the onClick method it feeds.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    view2131756581 = view;
    // The listener forwards the tapped view, and onClick tells the sources apart by their ids.
    // Debouncing keeps a rapid second tap from being handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_leave_type, "field 'mLlLeaveType' and method 'onClick'");
    target.mLlLeaveType = Utils.castView(view, R.id.ll_leave_type, "field 'mLlLeaveType'", LinearLayout.class);
    view2131755623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_startTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_startTime, "field 'mLlStartTime'", LinearLayout.class);
    view2131755268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_endTime, "field 'mLlEndTime' and method 'onClick'");
    target.mLlEndTime = Utils.castView(view, R.id.ll_endTime, "field 'mLlEndTime'", LinearLayout.class);
    view2131755421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mLlDept = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'mLlDept'", LinearLayout.class);
    target.mTvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'mTvJoin'", TextView.class);
    target.mLlJoin = Utils.findRequiredViewAsType(source, R.id.ll_join, "field 'mLlJoin'", LinearLayout.class);
    target.mTvCc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'mTvCc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cc, "field 'mLlCc' and method 'onClick'");
    target.mLlCc = Utils.castView(view, R.id.ll_cc, "field 'mLlCc'", LinearLayout.class);
    view2131755621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMenuType = Utils.findRequiredViewAsType(source, R.id.tv_menuType, "field 'mTvMenuType'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", MyButton.class);
    view2131755627 = view;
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
    // Binding order carries no meaning: each lookup is independent, so mTvType can come last.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before any work, so a repeated unbind fails at once instead
    // of clearing twice.
    AddCrmLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to these views after unbind.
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
    target.mLlLeaveType = null;
    target.mTvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mLlEndTime = null;
    target.mEtName = null;
    target.mLlDept = null;
    target.mTvJoin = null;
    target.mLlJoin = null;
    target.mTvCc = null;
    target.mLlCc = null;
    target.mTvMenuType = null;
    target.mEtRemark = null;
    target.mBtnSave = null;
    target.mBtnSubmit = null;
    target.mLlBottom = null;
    target.mTvType = null;

    // The listeners capture the activity, so removing them stops the views from still reaching it
    // and calling onClick.
    view2131756581.setOnClickListener(null);
    view2131756581 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131755623.setOnClickListener(null);
    view2131755623 = null;
    view2131755268.setOnClickListener(null);
    view2131755268 = null;
    view2131755421.setOnClickListener(null);
    view2131755421 = null;
    view2131755621.setOnClickListener(null);
    view2131755621 = null;
    view2131755627.setOnClickListener(null);
    view2131755627 = null;
    view2131755468.setOnClickListener(null);
    view2131755468 = null;
  }
}
