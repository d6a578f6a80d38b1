/*
 * Binds the sign-record detail screen's views to the activity's fields, wires its clickable views,
 * and undoes all of it on unbind. The constructor looks up each view by id under a root view and
 * fails with an error naming the field when an id is missing or has the wrong type. Eight of those
 * views also get a debounced click listener that forwards to the activity's single onClick
 * handler. They are kept in fields here so that unbind can later detach their listeners. unbind
 * may run once, after construction; it nulls every bound field on the activity and every kept
 * view.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord.signrecorddetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.braralin.supplychain3.widget.LabelView;
import com.braralin.supplychain3.widget.MyButton;

/**
 * Implements Unbinder so the owner can release every reference this binding created through one
 * unbind call.
 */
public class SignRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value tells unbind that the
   * bindings were already released.
   */
  private SignRecordDetailActivity target;

  /**
   * Each of these eight views gets a click listener in the constructor; keeping the view here lets
   * unbind remove that listener after the activity's own fields are nulled.
   */
  private View btnBackView;
  private View errorViewView;
  private View llLookDetailView;
  private View llVisitPlanView;
  private View llSumbitView;
  private View tvApproveView;
  private View tvUnapproveView;
  private View tvActionView;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after the activity's
   * content view is set; otherwise every required lookup below fails.
   */
  @UiThread
  public SignRecordDetailActivity_ViewBinding(SignRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. The quoted descriptions are used only in the error raised
   * when an id is absent or the found view is not of the requested class.
   */
  @UiThread
  public SignRecordDetailActivity_ViewBinding(final SignRecordDetailActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // Views with a click handler are found once as a plain View, cast into the activity field,
    // kept locally for unbind, then given a listener. The same steps repeat for errorView,
    // ll_look_detail, ll_visit_plan, ll_sumbit and the three bottom buttons.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a rapid repeat click before it reaches doClick. All eight
    // listeners call the same onClick with the clicked view, so that method must branch on the
    // view's id.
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
    // The whole error layout is clickable. The retry text bound just above gets no listener of its
    // own, so taps on it reach onClick through this layout.
    view = Utils.findRequiredView(source, R.id.errorView, "field 'mErrorView' and method 'onClick'");
    target.mErrorView = Utils.castView(view, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    errorViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_detail, "field 'mLlLookDetail' and method 'onClick'");
    target.mLlLookDetail = Utils.castView(view, R.id.ll_look_detail, "field 'mLlLookDetail'", LinearLayout.class);
    llLookDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'mTvApproveStatus'", TextView.class);
    target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
    target.mLbVisit = Utils.findRequiredViewAsType(source, R.id.lb_visit, "field 'mLbVisit'", LabelView.class);
    target.mTvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'mTvVisitTime'", TextView.class);
    target.mTvVisitTopic = Utils.findRequiredViewAsType(source, R.id.tv_visit_topic, "field 'mTvVisitTopic'", TextView.class);
    target.mTvAddVisit = Utils.findRequiredViewAsType(source, R.id.tv_add_visit, "field 'mTvAddVisit'", TextView.class);
    target.mLlVisitDetail = Utils.findRequiredViewAsType(source, R.id.ll_visit_detail, "field 'mLlVisitDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_visit_plan, "field 'mLlVisitPlan' and method 'onClick'");
    target.mLlVisitPlan = Utils.castView(view, R.id.ll_visit_plan, "field 'mLlVisitPlan'", LinearLayout.class);
    llVisitPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLbRecord = Utils.findRequiredViewAsType(source, R.id.lb_record, "field 'mLbRecord'", LabelView.class);
    target.mRlGosign = Utils.findRequiredViewAsType(source, R.id.rl_gosign, "field 'mRlGosign'", RelativeLayout.class);
    target.mTvSalesDept = Utils.findRequiredViewAsType(source, R.id.tv_sales_dept, "field 'mTvSalesDept'", TextView.class);
    target.mTvCc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'mTvCc'", TextView.class);
    target.mTvVisitAddress = Utils.findRequiredViewAsType(source, R.id.tv_visit_address, "field 'mTvVisitAddress'", TextView.class);
    target.mTvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'mTvSignAddress'", TextView.class);
    target.mTvVisitStartTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_startTime, "field 'mTvVisitStartTime'", TextView.class);
    target.mTvSignOutAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_address, "field 'mTvSignOutAddress'", TextView.class);
    target.mTvVisitEndTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_endTime, "field 'mTvVisitEndTime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'mTvPic'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlSignRecord = Utils.findRequiredViewAsType(source, R.id.ll_sign_record, "field 'mLlSignRecord'", LinearLayout.class);
    target.mLlRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
    target.mLbSum = Utils.findRequiredViewAsType(source, R.id.lb_sum, "field 'mLbSum'", LabelView.class);
    target.mTvSumNo = Utils.findRequiredViewAsType(source, R.id.tv_sum_no, "field 'mTvSumNo'", TextView.class);
    target.mTvSumDate = Utils.findRequiredViewAsType(source, R.id.tv_sum_date, "field 'mTvSumDate'", TextView.class);
    target.mEtSumRemark = Utils.findRequiredViewAsType(source, R.id.et_sum_remark, "field 'mEtSumRemark'", EditText.class);
    target.mEtSumEf = Utils.findRequiredViewAsType(source, R.id.et_sum_ef, "field 'mEtSumEf'", EditText.class);
    target.mEtSumIdea = Utils.findRequiredViewAsType(source, R.id.et_sum_idea, "field 'mEtSumIdea'", EditText.class);
    target.mLlSum = Utils.findRequiredViewAsType(source, R.id.ll_sum, "field 'mLlSum'", LinearLayout.class);
    target.mTvAddSum = Utils.findRequiredViewAsType(source, R.id.tv_add_sum, "field 'mTvAddSum'", TextView.class);
    target.mLlAddSum = Utils.findRequiredViewAsType(source, R.id.ll_add_sum, "field 'mLlAddSum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sumbit, "field 'mLlSumbit' and method 'onClick'");
    target.mLlSumbit = Utils.castView(view, R.id.ll_sumbit, "field 'mLlSumbit'", LinearLayout.class);
    llSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_approve, "field 'mTvApprove' and method 'onClick'");
    // The three bottom actions are cast to MyButton; a layout that puts another view type under
    // these ids makes castView throw.
    target.mTvApprove = Utils.castView(view, R.id.tv_approve, "field 'mTvApprove'", MyButton.class);
    tvApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unapprove, "field 'mTvUnapprove' and method 'onClick'");
    target.mTvUnapprove = Utils.castView(view, R.id.tv_unapprove, "field 'mTvUnapprove'", MyButton.class);
    tvUnapproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onClick'");
    target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", MyButton.class);
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_bottom is bound without a listener, so unbind only nulls it and has no listener to
    // remove.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local first lets the field be cleared before the activity's views are
    // nulled; a second call then finds null and throws instead of running the cleanup again.
    SignRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field assigned in the constructor, so the activity no longer points
    // into the view tree.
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
    target.mTvCustomerName = null;
    target.mLlLookDetail = null;
    target.mTvStatus = null;
    target.mTvApproveStatus = null;
    target.mLlDetail = null;
    target.mLbVisit = null;
    target.mTvVisitTime = null;
    target.mTvVisitTopic = null;
    target.mTvAddVisit = null;
    target.mLlVisitDetail = null;
    target.mLlVisitPlan = null;
    target.mLbRecord = null;
    target.mRlGosign = null;
    target.mTvSalesDept = null;
    target.mTvCc = null;
    target.mTvVisitAddress = null;
    target.mTvSignAddress = null;
    target.mTvVisitStartTime = null;
    target.mTvSignOutAddress = null;
    target.mTvVisitEndTime = null;
    target.mTvRemark = null;
    target.mTvPic = null;
    target.mRecyclerView = null;
    target.mLlSignRecord = null;
    target.mLlRecord = null;
    target.mLbSum = null;
    target.mTvSumNo = null;
    target.mTvSumDate = null;
    target.mEtSumRemark = null;
    target.mEtSumEf = null;
    target.mEtSumIdea = null;
    target.mLlSum = null;
    target.mTvAddSum = null;
    target.mLlAddSum = null;
    target.mLlSumbit = null;
    target.mTvApprove = null;
    target.mTvUnapprove = null;
    target.mTvAction = null;
    target.mLlBottom = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity; only then is the kept view released.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    errorViewView.setOnClickListener(null);
    errorViewView = null;
    llLookDetailView.setOnClickListener(null);
    llLookDetailView = null;
    llVisitPlanView.setOnClickListener(null);
    llVisitPlanView = null;
    llSumbitView.setOnClickListener(null);
    llSumbitView = null;
    tvApproveView.setOnClickListener(null);
    tvApproveView = null;
    tvUnapproveView.setOnClickListener(null);
    tvUnapproveView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
