/*
 * Binds the widgets of a NewsDetailActivity layout to the activity's fields and sends clicks on
 * eleven of them to the activity's single onClick method. The constructor looks up each view by id
 * under a root view and casts it to the field's type. For each clickable view it also keeps a
 * private reference, so unbind can later detach that view's listener. unbind undoes both steps,
 * and it can run only once: the target reference is nulled, so a second call throws. Lookups are
 * required, so the layout must already be inflated when binding starts.
 */
package com.braralin.supplychain3.mvp_body.newsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.classic.common.MultipleStatusView;
import com.braralin.supplychain3.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is what marks the bindings as
   * already cleared.
   */
  private NewsDetailActivity target;

  /**
   * Each of these eleven fields holds one view that received a click listener. They are set only
   * in the constructor, so unbind can remove exactly those listeners later.
   */
  private View view2131756581;

  private View view2131755830;

  private View view2131755882;

  private View view2131755240;

  private View view2131755689;

  private View view2131755018;

  private View view2131755025;

  private View view2131755023;

  private View view2131755021;

  private View view2131755020;

  private View view2131755251;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    // Stored before any lookup so unbind can reach the same activity and clear its fields.
    this.target = target;

    // Scratch holder reused for every view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text only names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // Clickable views take two steps, find then cast, because the raw view is kept for the
    // listener. The description names both the field and the method so a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    // Retained only so unbind can clear this listener.
    view2131756581 = view;
    // Every listener in this constructor forwards to the same target.onClick, so that one handler
    // can tell the sources apart only by the view it receives. DebouncingOnClickListener filters
    // rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, passed through unchanged.
        target.onClick(p0);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // The back control is handled the same way: its field gets the cast view and its taps also go
    // to onClick.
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
    target.mMainMultiplestatusview = Utils.findRequiredViewAsType(source, R.id.main_multiplestatusview, "field 'mMainMultiplestatusview'", MultipleStatusView.class);
    target.mTvVendorName = Utils.findRequiredViewAsType(source, R.id.tv_vendorName, "field 'mTvVendorName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvPreDateTxt = Utils.findRequiredViewAsType(source, R.id.tv_preDateTxt, "field 'mTvPreDateTxt'", TextView.class);
    target.mTvPreDate1 = Utils.findRequiredViewAsType(source, R.id.tv_preDate1, "field 'mTvPreDate1'", TextView.class);
    target.mIvArrowPreDate = Utils.findRequiredViewAsType(source, R.id.iv_arrowPreDate, "field 'mIvArrowPreDate'", ImageView.class);
    // The whole row container is the click target, so a tap anywhere in the row reaches onClick,
    // not just a tap on its text or arrow.
    view = Utils.findRequiredView(source, R.id.ll_preDate, "field 'mLlPreDate' and method 'onClick'");
    target.mLlPreDate = Utils.castView(view, R.id.ll_preDate, "field 'mLlPreDate'", LinearLayout.class);
    view2131755882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSendDateTxt = Utils.findRequiredViewAsType(source, R.id.tv_sendDateTxt, "field 'mTvSendDateTxt'", TextView.class);
    target.mTvSendeDate = Utils.findRequiredViewAsType(source, R.id.tv_sendeDate, "field 'mTvSendeDate'", TextView.class);
    target.mLlSendDate = Utils.findRequiredViewAsType(source, R.id.ll_sendDate, "field 'mLlSendDate'", LinearLayout.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mLine1'", RelativeLayout.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mLine2'", RelativeLayout.class);
    target.mTvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_transNo, "field 'mTvTransNo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.addressTxt, "field 'mAddressTxt'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phoneNo, "field 'mTvPhoneNo'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrowRight, "field 'mIvArrowRight'", ImageView.class);
    target.mTvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_selectAddress, "field 'mTvSelectAddress'", TextView.class);
    // The address row is bound as a RelativeLayout and made clickable as a whole, in the same way
    // as the date row.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onClick'");
    target.mRlAddress = Utils.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    view2131755240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlSelectPayType = Utils.findRequiredViewAsType(source, R.id.ll_selectPayType, "field 'mLlSelectPayType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_historyRecord, "field 'mLlHistoryRecord' and method 'onClick'");
    target.mLlHistoryRecord = Utils.castView(view, R.id.ll_historyRecord, "field 'mLlHistoryRecord'", LinearLayout.class);
    view2131755689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_totalQty, "field 'mTvTotalQty'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'mTvTotalAmount'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The action buttons from here to the end of the constructor all use the same pattern, each
    // keeping its own view reference for unbind.
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'mBtnAccept' and method 'onClick'");
    target.mBtnAccept = Utils.castView(view, R.id.btnAccept, "field 'mBtnAccept'", TextView.class);
    view2131755018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'mBtnUpdate' and method 'onClick'");
    target.mBtnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'mBtnUpdate'", TextView.class);
    view2131755025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRefuse, "field 'mBtnRefuse' and method 'onClick'");
    target.mBtnRefuse = Utils.castView(view, R.id.btnRefuse, "field 'mBtnRefuse'", TextView.class);
    view2131755023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container only gets a field and no listener, so it has no matching entry in the
    // listener cleanup in unbind.
    target.mLlBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_btn1, "field 'mLlBtn1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", TextView.class);
    view2131755021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'mBtnCancel'", TextView.class);
    view2131755020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBtn2 = Utils.findRequiredViewAsType(source, R.id.ll_btn2, "field 'mLlBtn2'", LinearLayout.class);
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    // This view gets a listener but no field on the activity. The private reference below is
    // therefore the only handle to it, and onClick can recognise it only through its argument.
    view = Utils.findRequiredView(source, R.id.ll_addFile, "method 'onClick'");
    view2131755251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled next, but the activity's view fields still
    // have to be cleared through it.
    NewsDetailActivity target = this.target;
    // A second call lands here because the first call nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that touches them after
    // unbind will get a NullPointerException.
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
    target.mMainMultiplestatusview = null;
    target.mTvVendorName = null;
    target.mTvDate = null;
    target.mTvStatus = null;
    target.mTvPreDateTxt = null;
    target.mTvPreDate1 = null;
    target.mIvArrowPreDate = null;
    target.mLlPreDate = null;
    target.mTvSendDateTxt = null;
    target.mTvSendeDate = null;
    target.mLlSendDate = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mTvTransNo = null;
    target.mRecyclerView = null;
    target.mAddressTxt = null;
    target.mTvContact = null;
    target.mTvPhoneNo = null;
    target.mTvAddress = null;
    target.mIvArrowRight = null;
    target.mTvSelectAddress = null;
    target.mRlAddress = null;
    target.mLlSelectPayType = null;
    target.mLlHistoryRecord = null;
    target.mEtRemark = null;
    target.mTvTotalQty = null;
    target.mTvTotalAmount = null;
    target.mScrollView = null;
    target.mSwipeRefreshLayout = null;
    target.mBtnAccept = null;
    target.mBtnUpdate = null;
    target.mBtnRefuse = null;
    target.mLlBtn1 = null;
    target.mBtnConfirm = null;
    target.mBtnCancel = null;
    target.mLlBtn2 = null;
    target.mLlTotal = null;

    // The anonymous listeners capture the target, so each one is detached before its reference is
    // dropped. Otherwise a view could keep the activity reachable, and a late tap could still call
    // onClick after unbind.
    view2131756581.setOnClickListener(null);
    view2131756581 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131755882.setOnClickListener(null);
    view2131755882 = null;
    view2131755240.setOnClickListener(null);
    view2131755240 = null;
    view2131755689.setOnClickListener(null);
    view2131755689 = null;
    view2131755018.setOnClickListener(null);
    view2131755018 = null;
    view2131755025.setOnClickListener(null);
    view2131755025 = null;
    view2131755023.setOnClickListener(null);
    view2131755023 = null;
    view2131755021.setOnClickListener(null);
    view2131755021 = null;
    view2131755020.setOnClickListener(null);
    view2131755020 = null;
    view2131755251.setOnClickListener(null);
    view2131755251 = null;
  }
}
