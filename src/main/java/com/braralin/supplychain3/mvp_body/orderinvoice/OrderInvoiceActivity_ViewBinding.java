/*
 * Binds the order invoice activity's view fields to views looked up by ID under a root view, and
 * sends clicks on eight of those views to the activity's single onClickByView handler. The
 * constructor writes every field on the target and keeps its own reference to each clickable view.
 * unbind must run at most once, after construction: it nulls every bound field on the target, then
 * uses the kept references to detach the eight click listeners.
 */
package com.braralin.supplychain3.mvp_body.orderinvoice;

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
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.braralin.supplychain3.widget.RecordTextView;

public class OrderInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding writes; unbind sets it to null, and that null is what makes
   * a second unbind throw.
   */
  private OrderInvoiceActivity target;

  /**
   * Clickable views are kept here as well as in the target's fields, because unbind nulls the
   * target's fields first and still needs these to remove the listeners.
   */
  private View mBtnBackView;
  private View mIvUpView;
  private View mIvDownView;

  private View mLlCustView;
  private View mLlBillTypeView;
  private View mLlSelectTaxInfoView;
  private View mImgBtnAddView;
  private View mBtnLookView;

  @UiThread
  public OrderInvoiceActivity_ViewBinding(OrderInvoiceActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInvoiceActivity_ViewBinding(OrderInvoiceActivity target, View source) {
    // The target is stored before any lookup, and fields are filled in order, so if a later lookup
    // throws, the fields already written stay set on the activity.
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has a different type; the
    // quoted text names the field so that error points to the right member.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // Clickable views are found and cast in two steps because the untyped view is also needed to
    // attach the listener and to keep for unbind; the description names both the field and the
    // handler method.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClickByView'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    mBtnBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding; it captures the
    // constructor parameter, not this.target, so unbind's nulling of the field does not affect it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so onClickByView has to tell the sources apart
        // by the clicked view's ID.
        target.onClickByView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onClickByView'");
    target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    mIvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickByView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onClickByView'");
    target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    mIvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickByView(v);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mBtnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_tryAgain, "field 'mBtnTryAgain'", TextView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cust, "field 'mLlCust' and method 'onClickByView'");
    target.mLlCust = Utils.castView(view, R.id.ll_cust, "field 'mLlCust'", LinearLayout.class);
    mLlCustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickByView(v);
      }
    });
    target.mTvBillType = Utils.findRequiredViewAsType(source, R.id.tv_billType, "field 'mTvBillType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_billType, "field 'mLlBillType' and method 'onClickByView'");
    target.mLlBillType = Utils.castView(view, R.id.ll_billType, "field 'mLlBillType'", LinearLayout.class);
    mLlBillTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickByView(v);
      }
    });
    // The target field keeps its underscore spelling mLl_selectTaxInfo, while the kept view
    // reference here is named mLlSelectTaxInfoView.
    view = Utils.findRequiredView(source, R.id.ll_selectTaxInfo, "field 'mLl_selectTaxInfo' and method 'onClickByView'");
    target.mLl_selectTaxInfo = Utils.castView(view, R.id.ll_selectTaxInfo, "field 'mLl_selectTaxInfo'", LinearLayout.class);
    mLlSelectTaxInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickByView(v);
      }
    });
    target.mEtBillNo = Utils.findRequiredViewAsType(source, R.id.et_billNo, "field 'mEtBillNo'", EditText.class);
    target.mEtBillAmt = Utils.findRequiredViewAsType(source, R.id.et_billAmt, "field 'mEtBillAmt'", EditText.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    // mImgBtnFrom is only assigned; unlike imgBtn_add just below, it gets no click listener from
    // this binding.
    target.mImgBtnFrom = Utils.findRequiredViewAsType(source, R.id.imgBtn_from, "field 'mImgBtnFrom'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.imgBtn_add, "field 'mImgBtnAdd' and method 'onClickByView'");
    target.mImgBtnAdd = Utils.castView(view, R.id.imgBtn_add, "field 'mImgBtnAdd'", ImageButton.class);
    mImgBtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickByView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'mBtnLook' and method 'onClickByView'");
    target.mBtnLook = Utils.castView(view, R.id.btn_look, "field 'mBtnLook'", TextView.class);
    mBtnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickByView(v);
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_totalQty, "field 'mTvTotalQty'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'mTvTotalAmount'", TextView.class);
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    target.mMutiApproveView = Utils.findRequiredViewAsType(source, R.id.mutiApproveView, "field 'mMutiApproveView'", MutiApproveView.class);
    target.mApproveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'mApproveView'", ApproveBottomView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'mTvCompanyName'", TextView.class);
    target.mTvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_transNo, "field 'mTvTransNo'", TextView.class);
    target.mTvStatus0 = Utils.findRequiredViewAsType(source, R.id.tv_status0, "field 'mTvStatus0'", TextView.class);
    target.mTvTransDate = Utils.findRequiredViewAsType(source, R.id.tv_transDate, "field 'mTvTransDate'", TextView.class);
    target.mRlSelectCompany = Utils.findRequiredViewAsType(source, R.id.rl_selectCompany, "field 'mRlSelectCompany'", RelativeLayout.class);
    // RecordTextView is a project widget; if the layout declares a different class for
    // tv_custvend, the typed lookup throws instead of returning a wrong cast.
    target.mTvCustvend = Utils.findRequiredViewAsType(source, R.id.tv_custvend, "field 'mTvCustvend'", RecordTextView.class);
    target.mLlBillAmt = Utils.findRequiredViewAsType(source, R.id.ll_billAmt, "field 'mLlBillAmt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before clearing the field lets the rest of the method use it,
    // while any later unbind call sees null and throws.
    OrderInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no bound views, so activity code that runs after
    // unbind and reads these fields gets null.
    target.mTvTitle = null;
    target.mIvArrowDown = null;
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
    target.mTvCustomer = null;
    target.mLlCust = null;
    target.mTvBillType = null;
    target.mLlBillType = null;
    target.mLl_selectTaxInfo = null;
    target.mEtBillNo = null;
    target.mEtBillAmt = null;
    target.mTvFrom = null;
    target.mTvEdit = null;
    target.mImgBtnFrom = null;
    target.mImgBtnAdd = null;
    target.mBtnLook = null;
    target.mLlEmpty = null;
    target.mRecyclerView = null;
    target.mEtRemark = null;
    target.mTvTotalQty = null;
    target.mTvTotalAmount = null;
    target.mLlTotal = null;
    target.mMutiApproveView = null;
    target.mApproveView = null;
    target.mTvCompanyName = null;
    target.mTvTransNo = null;
    target.mTvStatus0 = null;
    target.mTvTransDate = null;
    target.mRlSelectCompany = null;
    target.mTvCustvend = null;
    target.mLlBillAmt = null;

    // Each kept view loses its listener before its reference is dropped, so a view that outlives
    // the activity no longer calls back into it.
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
    mIvUpView.setOnClickListener(null);
    mIvUpView = null;
    mIvDownView.setOnClickListener(null);
    mIvDownView = null;
    mLlCustView.setOnClickListener(null);
    mLlCustView = null;
    mLlBillTypeView.setOnClickListener(null);
    mLlBillTypeView = null;
    mLlSelectTaxInfoView.setOnClickListener(null);
    mLlSelectTaxInfoView = null;
    mImgBtnAddView.setOnClickListener(null);
    mImgBtnAddView = null;
    mBtnLookView.setOnClickListener(null);
    mBtnLookView = null;
  }
}
