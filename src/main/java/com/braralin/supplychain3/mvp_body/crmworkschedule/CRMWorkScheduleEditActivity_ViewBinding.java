/*
 * Wires a CRMWorkScheduleEditActivity to its layout. It looks up twenty view fields by id and
 * attaches click listeners to eight views: two title buttons, back, submit, and the join,
 * start-time, end-time and notice rows. Each listener forwards to the activity's single
 * onViewClicked(View), which must tell the sources apart by the view it receives. The binding
 * keeps its own reference to each clickable view so unbind can remove the listeners, including
 * those on back and submit, which have no field on the activity. unbind reverses both steps.
 */
package com.braralin.supplychain3.mvp_body.crmworkschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class CRMWorkScheduleEditActivity_ViewBinding implements Unbinder {
  private CRMWorkScheduleEditActivity target;

  /**
   * References to the eight clicked views, held only so unbind can detach their listeners;
   * btn_back and btn_submit are reachable only through these.
   */
  private View viewBtnBack;
  private View mBtnRightView;
  private View mBtnRight1View;
  private View viewBtnSubmit;
  private View mLlJoinView;
  private View mLlStartTimeView;
  private View mLlEndTimeView;
  private View mLlNoticeView;

  /**
   * Binds against the activity's whole window decor view, so the content view must already be set
   * or the required lookups throw.
   */
  @UiThread
  public CRMWorkScheduleEditActivity_ViewBinding(CRMWorkScheduleEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRMWorkScheduleEditActivity_ViewBinding(final CRMWorkScheduleEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Views that carry both a field and a listener are found once as a plain View, then cast to
    // the field's type, so the same object gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onViewClicked'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    mBtnRightView = view;
    // The debouncing listener drops clicks on any debounced view until its posted re-enable runs,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onViewClicked'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    mBtnRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'mTvCreateName'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
    target.mTvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'mTvJoin'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    // The start-time, end-time, notice and join rows are bound as whole rows, so the click
    // listener sits on the row layout rather than on its text label.
    view = Utils.findRequiredView(source, R.id.ll_startTime, "field 'mLlStartTime' and method 'onViewClicked'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_startTime, "field 'mLlStartTime'", LinearLayout.class);
    mLlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_endTime, "field 'mLlEndTime' and method 'onViewClicked'");
    target.mLlEndTime = Utils.castView(view, R.id.ll_endTime, "field 'mLlEndTime'", LinearLayout.class);
    mLlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'mLlNotice' and method 'onViewClicked'");
    target.mLlNotice = Utils.castView(view, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
    mLlNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join, "field 'mLlJoin' and method 'onViewClicked'");
    target.mLlJoin = Utils.castView(view, R.id.ll_join, "field 'mLlJoin'", LinearLayout.class);
    mLlJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and submit are looked up only for their clicks; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMWorkScheduleEditActivity target = this.target;
    // target is read into a local and nulled before any field is cleared, so a repeated unbind
    // throws here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnRight = null;
    target.mBtnRight1 = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mTvCreateName = null;
    target.mTvCreateTime = null;
    target.mLlDetail = null;
    target.mEtName = null;
    target.mEtContent = null;
    target.mLlBottom = null;
    target.mLlAdd = null;
    target.mTvJoin = null;
    target.mTvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mLlEndTime = null;
    target.mTvNotice = null;
    target.mLlNotice = null;
    target.mLlJoin = null;

    // Listeners are removed after the fields are nulled. The stored views are used because back
    // and submit have no activity field to reach them through. Without this step, the views would
    // keep listeners that capture the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    mBtnRightView.setOnClickListener(null);
    mBtnRightView = null;
    mBtnRight1View.setOnClickListener(null);
    mBtnRight1View = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    mLlJoinView.setOnClickListener(null);
    mLlJoinView = null;
    mLlStartTimeView.setOnClickListener(null);
    mLlStartTimeView = null;
    mLlEndTimeView.setOnClickListener(null);
    mLlEndTimeView = null;
    mLlNoticeView.setOnClickListener(null);
    mLlNoticeView = null;
  }
}
