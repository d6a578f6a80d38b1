/*
 * Connects CRMWorkPlanEditActivity's layout views to the activity's fields through ButterKnife's
 * Utils lookups, and sends clicks on seven views to the activity's single onViewClicked. The
 * one-argument constructor searches the whole window, while the two-argument one searches under
 * the given root view. The clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind clears every field it set, removes the listeners and drops the
 * activity. Calling it a second time throws.
 */
package com.braralin.supplychain3.mvp_body.crmworkplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class CRMWorkPlanEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so unbind uses it to detect a repeated call.
   */
  private CRMWorkPlanEditActivity target;

  /**
   * This field and the six that follow hold the views that received click listeners, so unbind can
   * remove those listeners after the activity fields are cleared.
   */
  private View llStartTimeView;

  private View llEndTimeView;

  private View llCcView;

  private View llAddFileView;

  private View btnBackView;

  private View btnSaveView;

  private View btnSubmitView;

  @UiThread
  public CRMWorkPlanEditActivity_ViewBinding(CRMWorkPlanEditActivity target) {
    // The decor view is the window's root, so every id in the activity's content is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRMWorkPlanEditActivity_ViewBinding(final CRMWorkPlanEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not the given
    // class; the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIfLate = Utils.findRequiredViewAsType(source, R.id.tv_if_late, "field 'mTvIfLate'", MyButton.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mTvWorkSumUp = Utils.findRequiredViewAsType(source, R.id.tv_work_sum_up, "field 'mTvWorkSumUp'", TextView.class);
    target.mTvMainWork = Utils.findRequiredViewAsType(source, R.id.tv_main_work, "field 'mTvMainWork'", TextView.class);
    target.mEtWorkSumUp = Utils.findRequiredViewAsType(source, R.id.et_work_sum_up, "field 'mEtWorkSumUp'", EditText.class);
    target.mEtMainWork = Utils.findRequiredViewAsType(source, R.id.et_main_work, "field 'mEtMainWork'", EditText.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    View view;
    // Clickable views are found and cast in two steps so the same View object can be stored, cast
    // into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_startTime, "field 'mLlStartTime' and method 'onViewClicked'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_startTime, "field 'mLlStartTime'", LinearLayout.class);
    llStartTimeView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked, which has to tell the views apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_endTime, "field 'mLlEndTime' and method 'onViewClicked'");
    target.mLlEndTime = Utils.castView(view, R.id.ll_endTime, "field 'mLlEndTime'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'mTvCc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cc, "field 'mLlCc' and method 'onViewClicked'");
    target.mLlCc = Utils.castView(view, R.id.ll_cc, "field 'mLlCc'", LinearLayout.class);
    llCcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDocument = Utils.findRequiredViewAsType(source, R.id.tv_document, "field 'mTvDocument'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addFile, "field 'mLlAddFile' and method 'onViewClicked'");
    target.mLlAddFile = Utils.castView(view, R.id.ll_addFile, "field 'mLlAddFile'", LinearLayout.class);
    llAddFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    // btn_back is bound as a TextView, so the layout element must be a TextView or a subclass of
    // it.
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
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", MyButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    // Save and submit are MyButton instances and share the one click handler with the other views.
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", MyButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any cleanup, so a second
    // unbind hits the check and throws IllegalStateException.
    CRMWorkPlanEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields lets the activity stop referring to views from a layout that is
    // going away.
    target.mTvTitle = null;
    target.mBtnRight = null;
    target.mBtnRight1 = null;
    target.mTvName = null;
    target.mTvIfLate = null;
    target.mLlName = null;
    target.mTvWorkSumUp = null;
    target.mTvMainWork = null;
    target.mEtWorkSumUp = null;
    target.mEtMainWork = null;
    target.mTvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mLlEndTime = null;
    target.mTvCc = null;
    target.mLlCc = null;
    target.mTvDocument = null;
    target.mLlAddFile = null;
    target.mIvArrowDown = null;
    target.mBtnMultiSearch = null;
    target.mBtnScan = null;
    target.mBtnScan1 = null;
    target.mCbFlash = null;
    target.mBtnBack = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mTitleBar = null;
    target.mBtnSave = null;
    target.mBtnSubmit = null;
    target.mLlBottom = null;
    target.mFrameLayout = null;
    target.mBtnScan2 = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity; the view fields are then dropped too.
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llCcView.setOnClickListener(null);
    llCcView = null;
    llAddFileView.setOnClickListener(null);
    llAddFileView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
