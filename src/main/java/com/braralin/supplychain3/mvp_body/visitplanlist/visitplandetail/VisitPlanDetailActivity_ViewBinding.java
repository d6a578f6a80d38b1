/*
 * Looks up the activity's views by resource id inside a given root view and stores them in the
 * activity's fields. It also routes clicks on seven of those views to the activity's single
 * onClick method. The constructor does every lookup and wires every listener at once, and keeps
 * the seven clickable views in fields of its own. Later, unbind nulls every activity field and
 * detaches those listeners. Construction must come first, and unbind may run only once, because
 * the target reference is the only marker of a live binding.
 */
package com.braralin.supplychain3.mvp_body.visitplanlist.visitplandetail;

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
import com.braralin.supplychain3.widget.LabelView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class VisitPlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, and a null here makes any later
   * unbind throw.
   */
  private VisitPlanDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this button; the six other View fields
   * below are kept for the same reason.
   */
  private View btnRightView;

  private View btnBackView;

  private View errorViewView;

  private View llLookDetailView;

  private View llDetailView;

  private View llRecordView;

  private View llSumbitView;

  @UiThread
  public VisitPlanDetailActivity_ViewBinding(VisitPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view is not of the requested class, and
   * the quoted description names the field in the message. A layout change that drops or retypes
   * one of these ids therefore fails here, not later as a null field.
   */
  @UiThread
  public VisitPlanDetailActivity_ViewBinding(final VisitPlanDetailActivity target,
      View source) {
    this.target = target;

    // Temporary holder, reused for each view that needs both a field and a listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    // Clickable views are fetched as plain Views first and then cast for the field, so the untyped
    // reference can be stored for unbind and given the listener. The description also names the
    // onClick method, so an error shows that the handler depends on this id.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    btnRightView = view;
    // The debouncing listener filters out rapid repeat clicks and passes the clicked view to
    // target.onClick. All seven views share that one method, so the activity must tell them apart
    // by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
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
    // The whole error container is clickable and goes to onClick; the try-again TextView bound
    // just above gets a field only, with no listener of its own here.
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
    target.mTvVisitStatus = Utils.findRequiredViewAsType(source, R.id.tv_visit_status, "field 'mTvVisitStatus'", TextView.class);
    target.mTvVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'mTvVisitDate'", TextView.class);
    target.mTvVisitAddress = Utils.findRequiredViewAsType(source, R.id.tv_visit_address, "field 'mTvVisitAddress'", TextView.class);
    target.mTvVisitTopic = Utils.findRequiredViewAsType(source, R.id.tv_visit_topic, "field 'mTvVisitTopic'", TextView.class);
    target.mTvVisitLinkman = Utils.findRequiredViewAsType(source, R.id.tv_visit_linkman, "field 'mTvVisitLinkman'", TextView.class);
    target.mTvVisitSales = Utils.findRequiredViewAsType(source, R.id.tv_visit_sales, "field 'mTvVisitSales'", TextView.class);
    target.mTvAddVisit = Utils.findRequiredViewAsType(source, R.id.tv_add_visit, "field 'mTvAddVisit'", TextView.class);
    target.mLlVisitDetail = Utils.findRequiredViewAsType(source, R.id.ll_visit_detail, "field 'mLlVisitDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'mLlDetail' and method 'onClick'");
    target.mLlDetail = Utils.castView(view, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // LabelView is the project's own widget; the class check makes a mismatched layout element
    // fail at bind time.
    target.mLbRecord = Utils.findRequiredViewAsType(source, R.id.lb_record, "field 'mLbRecord'", LabelView.class);
    target.mTvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'mTvSignAddress'", TextView.class);
    target.mTvVisitStartTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_startTime, "field 'mTvVisitStartTime'", TextView.class);
    target.mTvSignOutAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_address, "field 'mTvSignOutAddress'", TextView.class);
    target.mTvVisitEndTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_endTime, "field 'mTvVisitEndTime'", TextView.class);
    target.mLlSignRecord = Utils.findRequiredViewAsType(source, R.id.ll_sign_record, "field 'mLlSignRecord'", LinearLayout.class);
    target.mTvAddSign = Utils.findRequiredViewAsType(source, R.id.tv_add_sign, "field 'mTvAddSign'", TextView.class);
    target.mLlAddSign = Utils.findRequiredViewAsType(source, R.id.ll_add_sign, "field 'mLlAddSign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'mLlRecord' and method 'onClick'");
    target.mLlRecord = Utils.castView(view, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
    llRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Summary section: the three EditTexts below are bound as fields only, so reading or saving
    // their text is left to the activity.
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
    target.mTvVisitEmp = Utils.findRequiredViewAsType(source, R.id.tv_visit_emp, "field 'mTvVisitEmp'", TextView.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
  }

  /**
   * The target is read into a local and the field is nulled before anything else, so a second call
   * hits the null check and throws IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    VisitPlanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, so activity code that runs after unbind sees
    // null for these views and must check before using them.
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
    target.mTvVisitStatus = null;
    target.mTvVisitDate = null;
    target.mTvVisitAddress = null;
    target.mTvVisitTopic = null;
    target.mTvVisitLinkman = null;
    target.mTvVisitSales = null;
    target.mTvAddVisit = null;
    target.mLlVisitDetail = null;
    target.mLlDetail = null;
    target.mLbRecord = null;
    target.mTvSignAddress = null;
    target.mTvVisitStartTime = null;
    target.mTvSignOutAddress = null;
    target.mTvVisitEndTime = null;
    target.mLlSignRecord = null;
    target.mTvAddSign = null;
    target.mLlAddSign = null;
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
    target.mTvVisitEmp = null;
    target.mTvSales = null;

    // Each listener is removed because it holds the activity through its captured target; the
    // stored views are then nulled so this object keeps no view references.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    errorViewView.setOnClickListener(null);
    errorViewView = null;
    llLookDetailView.setOnClickListener(null);
    llLookDetailView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
    llRecordView.setOnClickListener(null);
    llRecordView = null;
    llSumbitView.setOnClickListener(null);
    llSumbitView = null;
  }
}
