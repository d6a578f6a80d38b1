/*
 * Looks up every view the order notice screen needs from a root view and stores each one into a
 * field of the activity. Eight of those views are also wired to the activity's onClickByView
 * through debounced listeners. The constructor does all lookups at once, so a missing or wrongly
 * typed id fails right away during binding. unbind reverses this: it clears the activity's fields,
 * then detaches the eight listeners and drops the references kept to their views.
 */
package com.braralin.supplychain3.mvp_body.ordernotice;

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
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.braralin.supplychain3.widget.RecordTextView;

public class OrderNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs and is null afterwards, which is how a second
   * unbind call is detected.
   */
  private OrderNoticeActivity target;

  /**
   * The eight fields below keep the clickable views apart from the activity's own fields, so
   * unbind can still remove their listeners after it has nulled the activity's references.
   */
  private View btnBackView;

  private View ivUpView;

  private View ivDownView;

  private View llCustView;

  private View llSelectTaxInfoView;

  private View imgBtnFromView;

  private View imgBtnAddView;

  private View btnLookView;

  @UiThread
  public OrderNoticeActivity_ViewBinding(OrderNoticeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window; the content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNoticeActivity_ViewBinding(final OrderNoticeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, saved for
    // unbind, then given a listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // The description names both the field and the click method, so a failure message points at
    // both bindings for this id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClickByView'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick; the anonymous
    // class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share this handler, and the clicked view passed in is the only
        // thing that tells the sources apart.
        target.onClickByView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onClickByView'");
    target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickByView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onClickByView'");
    target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickByView(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mBtnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_tryAgain, "field 'mBtnTryAgain'", TextView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'mTvCompanyName'", TextView.class);
    target.mTvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_transNo, "field 'mTvTransNo'", TextView.class);
    target.mTvStatus0 = Utils.findRequiredViewAsType(source, R.id.tv_status0, "field 'mTvStatus0'", TextView.class);
    target.mTvTransDate = Utils.findRequiredViewAsType(source, R.id.tv_transDate, "field 'mTvTransDate'", TextView.class);
    target.mRlSelectCompany = Utils.findRequiredViewAsType(source, R.id.rl_selectCompany, "field 'mRlSelectCompany'", RelativeLayout.class);
    // Cast to the app's RecordTextView, so the layout element with this id must be that widget or
    // a subclass, or binding throws.
    target.mTvCustvend = Utils.findRequiredViewAsType(source, R.id.tv_custvend, "field 'mTvCustvend'", RecordTextView.class);
    target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cust, "field 'mLlCust' and method 'onClickByView'");
    target.mLlCust = Utils.castView(view, R.id.ll_cust, "field 'mLlCust'", LinearLayout.class);
    llCustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickByView(p0);
      }
    });
    target.mTvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_taxName, "field 'mTvTaxName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selectTaxInfo, "field 'mLlSelectTaxInfo' and method 'onClickByView'");
    target.mLlSelectTaxInfo = Utils.castView(view, R.id.ll_selectTaxInfo, "field 'mLlSelectTaxInfo'", LinearLayout.class);
    llSelectTaxInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickByView(p0);
      }
    });
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBtn_from, "field 'mImgBtnFrom' and method 'onClickByView'");
    target.mImgBtnFrom = Utils.castView(view, R.id.imgBtn_from, "field 'mImgBtnFrom'", ImageButton.class);
    imgBtnFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickByView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtn_add, "field 'mImgBtnAdd' and method 'onClickByView'");
    target.mImgBtnAdd = Utils.castView(view, R.id.imgBtn_add, "field 'mImgBtnAdd'", ImageButton.class);
    imgBtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickByView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'mBtnLook' and method 'onClickByView'");
    target.mBtnLook = Utils.castView(view, R.id.btn_look, "field 'mBtnLook'", TextView.class);
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickByView(p0);
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // Expects the support library RecyclerView, matching the android.support imports; a layout
    // that uses another RecyclerView class fails the type check.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_totalQty, "field 'mTvTotalQty'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'mTvTotalAmount'", TextView.class);
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    target.mMutiApproveView = Utils.findRequiredViewAsType(source, R.id.mutiApproveView, "field 'mMutiApproveView'", MutiApproveView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mApproveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'mApproveView'", ApproveBottomView.class);
  }

  /**
   * CallSuper makes subclasses that override this still run the cleanup. Reading and nulling
   * this.target first makes a second call throw instead of touching the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no views from the binding, so its code must not read these
    // fields once unbind has run.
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
    target.mTvCompanyName = null;
    target.mTvTransNo = null;
    target.mTvStatus0 = null;
    target.mTvTransDate = null;
    target.mRlSelectCompany = null;
    target.mTvCustvend = null;
    target.mTvCustomer = null;
    target.mLlCust = null;
    target.mTvTaxName = null;
    target.mLlSelectTaxInfo = null;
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
    target.mScrollView = null;
    target.mApproveView = null;

    // Listeners are removed before the saved views are dropped; otherwise each view would keep an
    // anonymous listener that still references the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    llCustView.setOnClickListener(null);
    llCustView = null;
    llSelectTaxInfoView.setOnClickListener(null);
    llSelectTaxInfoView = null;
    imgBtnFromView.setOnClickListener(null);
    imgBtnFromView = null;
    imgBtnAddView.setOnClickListener(null);
    imgBtnAddView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
  }
}
