/*
 * Binds an OrderQuoteActivity to its inflated layout. The constructor looks up every required view
 * by resource id and stores it in the matching activity field. It also wires fourteen of those
 * views to the activity's single onClick through debouncing listeners, and keeps them in its own
 * fields so they can be detached later. Construction must run on the UI thread after the layout is
 * in place, because each required lookup throws if its id is absent. unbind must then be called
 * exactly once: it nulls every activity field and listener, and a second call throws.
 */
package com.braralin.supplychain3.mvp_body.orderquote;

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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MutiApproveView;

public class OrderQuoteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private OrderQuoteActivity target;

  /**
   * Each of these holds one view that received a click listener, kept only so unbind can remove
   * that listener; the fields are not read anywhere else.
   */
  private View backView;
  private View tryAgainView;
  private View selectCompanyView;
  private View preDateView;
  private View employeeView;
  private View deptView;
  private View selectTaxInfoView;
  private View addView;
  private View lookView;
  private View approveView;
  private View unApproveView;
  private View saveView;
  private View deleteView;
  private View cancelView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be inside the
   * activity's window hierarchy when this runs, which means after the content view is set.
   */
  @UiThread
  public OrderQuoteActivity_ViewBinding(OrderQuoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderQuoteActivity_ViewBinding(final OrderQuoteActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the listener is attached to exactly the
    // object that was just cast into the activity field.
    View view;
    // A lookup plus cast in one call; the quoted description is only used in the exception message
    // when the id is missing or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // Clickable views take two steps: first a plain lookup whose description mentions both the
    // field and onClick, then a cast into the typed field, so one error message covers both uses.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    backView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in rapid succession, and only
    // then calls doClick, so fast double taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click lands in the same onClick, so the activity must tell the buttons apart
        // by the view's id; adding a clickable view means adding a case there.
        target.onClick(v);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_tryAgain, "field 'mBtnTryAgain' and method 'onClick'");
    target.mBtnTryAgain = Utils.castView(view, R.id.btn_tryAgain, "field 'mBtnTryAgain'", TextView.class);
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'mTvCompanyName'", TextView.class);
    target.mTvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_transNo, "field 'mTvTransNo'", TextView.class);
    target.mTvSelectCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_selectCompanyName, "field 'mTvSelectCompanyName'", TextView.class);
    target.mTvStatus0 = Utils.findRequiredViewAsType(source, R.id.tv_status0, "field 'mTvStatus0'", TextView.class);
    target.mTvTransDate = Utils.findRequiredViewAsType(source, R.id.tv_transDate, "field 'mTvTransDate'", TextView.class);
    target.mTvBlockStatus = Utils.findRequiredViewAsType(source, R.id.tv_blockStatus, "field 'mTvBlockStatus'", TextView.class);
    // A whole row layout, not just its text, is made clickable, so taps anywhere in the company
    // row reach onClick; the same holds for the date, employee, department and tax rows below.
    view = Utils.findRequiredView(source, R.id.rl_selectCompany, "field 'mRlSelectCompany' and method 'onClick'");
    target.mRlSelectCompany = Utils.castView(view, R.id.rl_selectCompany, "field 'mRlSelectCompany'", RelativeLayout.class);
    selectCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSendTxt = Utils.findRequiredViewAsType(source, R.id.tv_sendTxt, "field 'mTvSendTxt'", TextView.class);
    target.mTvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_sendDate, "field 'mTvSendDate'", TextView.class);
    target.mLlSendDate = Utils.findRequiredViewAsType(source, R.id.ll_sendDate, "field 'mLlSendDate'", LinearLayout.class);
    target.mTvPreDateTxt = Utils.findRequiredViewAsType(source, R.id.tv_preDateTxt, "field 'mTvPreDateTxt'", TextView.class);
    target.mTvPreDate1 = Utils.findRequiredViewAsType(source, R.id.tv_preDate1, "field 'mTvPreDate1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_preDate, "field 'mLlPreDate' and method 'onClick'");
    target.mLlPreDate = Utils.castView(view, R.id.ll_preDate, "field 'mLlPreDate'", LinearLayout.class);
    preDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSalesmanName = Utils.findRequiredViewAsType(source, R.id.tv_salesman_name, "field 'mTvSalesmanName'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_employee, "field 'mLlEmployee' and method 'onClick'");
    target.mLlEmployee = Utils.castView(view, R.id.ll_employee, "field 'mLlEmployee'", LinearLayout.class);
    employeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvBumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'mTvBumen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dept, "field 'mLlDept' and method 'onClick'");
    target.mLlDept = Utils.castView(view, R.id.ll_dept, "field 'mLlDept'", LinearLayout.class);
    deptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mLlUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'mLlUser'", LinearLayout.class);
    target.mTvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_taxName, "field 'mTvTaxName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selectTaxInfo, "field 'mLlSelectTaxInfo' and method 'onClick'");
    target.mLlSelectTaxInfo = Utils.castView(view, R.id.ll_selectTaxInfo, "field 'mLlSelectTaxInfo'", LinearLayout.class);
    selectTaxInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mImgBtnFrom = Utils.findRequiredViewAsType(source, R.id.imgBtn_from, "field 'mImgBtnFrom'", ImageButton.class);
    target.mImgBtnScan = Utils.findRequiredViewAsType(source, R.id.imgBtn_scan, "field 'mImgBtnScan'", ImageButton.class);
    // Of the buttons in this row, only the add button gets a listener here; the from and scan
    // image buttons are bound as plain fields, so their clicks must be wired elsewhere if they
    // react at all.
    view = Utils.findRequiredView(source, R.id.imgBtn_add, "field 'mImgBtnAdd' and method 'onClick'");
    target.mImgBtnAdd = Utils.castView(view, R.id.imgBtn_add, "field 'mImgBtnAdd'", ImageButton.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a type argument, so the field is a plain View and no cast can fail; the same
    // holds for mVLine below.
    target.mVCustNo = Utils.findRequiredView(source, R.id.v_custNo, "field 'mVCustNo'");
    target.mTvCustNo = Utils.findRequiredViewAsType(source, R.id.tv_custNo, "field 'mTvCustNo'", TextView.class);
    target.mTvNoGoods = Utils.findRequiredViewAsType(source, R.id.tv_noGoods, "field 'mTvNoGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'mBtnLook' and method 'onClick'");
    target.mBtnLook = Utils.castView(view, R.id.btn_look, "field 'mBtnLook'", TextView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_totalQty, "field 'mTvTotalQty'", TextView.class);
    target.mTvSuff = Utils.findRequiredViewAsType(source, R.id.tv_suff, "field 'mTvSuff'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'mTvTotalAmount'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.addressTxt, "field 'mAddressTxt'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phoneNo, "field 'mTvPhoneNo'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_selectAddress, "field 'mTvSelectAddress'", TextView.class);
    target.mIvArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrowRight, "field 'mIvArrowRight'", ImageView.class);
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", LinearLayout.class);
    target.mTvDocument = Utils.findRequiredViewAsType(source, R.id.tv_document, "field 'mTvDocument'", TextView.class);
    target.mLlAddFile = Utils.findRequiredViewAsType(source, R.id.ll_addFile, "field 'mLlAddFile'", LinearLayout.class);
    target.mLlHistoryRecord = Utils.findRequiredViewAsType(source, R.id.ll_historyRecord, "field 'mLlHistoryRecord'", LinearLayout.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    // The pay button is bound as a field only, with no listener, unlike the approve, unapprove,
    // save, delete and cancel buttons that follow.
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_approve, "field 'mBtnApprove' and method 'onClick'");
    target.mBtnApprove = Utils.castView(view, R.id.btn_approve, "field 'mBtnApprove'", TextView.class);
    approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unApprove, "field 'mBtnUnApprove' and method 'onClick'");
    target.mBtnUnApprove = Utils.castView(view, R.id.btn_unApprove, "field 'mBtnUnApprove'", TextView.class);
    unApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    // The cast targets the project's own widget class, so the layout element with this id must be
    // that class or a subclass or binding throws.
    target.mMutiApproveView = Utils.findRequiredViewAsType(source, R.id.mutiApproveView, "field 'mMutiApproveView'", MutiApproveView.class);
  }

  /**
   * Tears the binding down in reverse: activity fields first, then listeners. Subclasses that
   * override this must call through because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderQuoteActivity target = this.target;
    // A second call finds target already null and fails here instead of calling setOnClickListener
    // on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so the instance is marked unbound even if later steps are
    // interrupted.
    this.target = null;

    // Nulling each field leaves the activity with no references into the old view hierarchy, so
    // those views can be garbage-collected once unbound.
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
    target.mTvCompanyName = null;
    target.mTvTransNo = null;
    target.mTvSelectCompanyName = null;
    target.mTvStatus0 = null;
    target.mTvTransDate = null;
    target.mTvBlockStatus = null;
    target.mRlSelectCompany = null;
    target.mTvSendTxt = null;
    target.mTvSendDate = null;
    target.mLlSendDate = null;
    target.mTvPreDateTxt = null;
    target.mTvPreDate1 = null;
    target.mLlPreDate = null;
    target.mTvSalesmanName = null;
    target.mTvUser = null;
    target.mLlEmployee = null;
    target.mTvBumen = null;
    target.mLlDept = null;
    target.mTvUsername = null;
    target.mLlUser = null;
    target.mTvTaxName = null;
    target.mLlSelectTaxInfo = null;
    target.mTvEdit = null;
    target.mImgBtnFrom = null;
    target.mImgBtnScan = null;
    target.mImgBtnAdd = null;
    target.mVCustNo = null;
    target.mTvCustNo = null;
    target.mTvNoGoods = null;
    target.mBtnLook = null;
    target.mLlEmpty = null;
    target.mRecyclerView = null;
    target.mTvTotalQty = null;
    target.mTvSuff = null;
    target.mTvTotalAmount = null;
    target.mAddressTxt = null;
    target.mTvContact = null;
    target.mTvPhoneNo = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mTvSelectAddress = null;
    target.mIvArrowRight = null;
    target.mRlAddress = null;
    target.mTvDocument = null;
    target.mLlAddFile = null;
    target.mLlHistoryRecord = null;
    target.mEtRemark = null;
    target.mScrollView = null;
    target.mVLine = null;
    target.mBtnPay = null;
    target.mBtnApprove = null;
    target.mBtnUnApprove = null;
    target.mBtnSave = null;
    target.mBtnDelete = null;
    target.mBtnCancel = null;
    target.mLlBottomBtn = null;
    target.mBtnScan2 = null;
    target.mMutiApproveView = null;

    // Each anonymous listener captures the activity, so removing it stops the retained views from
    // keeping the activity reachable. It also ensures no further click reaches onClick after
    // unbind.
    backView.setOnClickListener(null);
    backView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    selectCompanyView.setOnClickListener(null);
    selectCompanyView = null;
    preDateView.setOnClickListener(null);
    preDateView = null;
    employeeView.setOnClickListener(null);
    employeeView = null;
    deptView.setOnClickListener(null);
    deptView = null;
    selectTaxInfoView.setOnClickListener(null);
    selectTaxInfoView = null;
    addView.setOnClickListener(null);
    addView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    approveView.setOnClickListener(null);
    approveView = null;
    unApproveView.setOnClickListener(null);
    unApproveView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
