/*
 * Binds the add-business screen's layout views into the activity's fields and sends clicks on its
 * eleven tappable views to the activity's single onClick handler. The constructor looks up each
 * view under a root view, casts it, stores it on the target, and attaches a debouncing click
 * listener where the field also has a handler. The eleven clickable views are also kept in this
 * object's own fields, because unbind needs them again to remove their listeners. Calls must go
 * constructor first, then unbind exactly once; the target field being null is what marks the
 * bindings as cleared.
 */
package com.braralin.supplychain3.mvp_body.addcrmbusiness;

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

public class AddCRMBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it stays set from construction until unbind, which nulls
   * it first so that a second unbind fails fast.
   */
  private AddCRMBusinessActivity target;

  /**
   * Raw reference to the clickable right-hand title button, held only so unbind can detach its
   * listener; the ten view fields below serve the same purpose for the other clickable views.
   */
  private View viewBtnRight1;

  private View viewBtnBack;

  private View viewLlCust;

  private View viewLlSales;

  private View viewLlSalesDept;

  private View viewLlStartTime;

  private View viewLlPreDate;

  private View viewLlFrom;

  private View viewLlBtype;

  private View viewLlProcess;

  private View viewLlPart;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity layout; the content view must already be set, or the required lookups fail.
   */
  @UiThread
  public AddCRMBusinessActivity_ViewBinding(AddCRMBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the layout or is the wrong widget type,
   * and the message names the field, so a layout change surfaces here at bind time rather than
   * later as a null field.
   */
  @UiThread
  public AddCRMBusinessActivity_ViewBinding(final AddCRMBusinessActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so that the untyped view can be both cast
    // into the target field and kept for the listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // Clickable views are fetched untyped and then cast in a separate step, because the same
    // object must be stored both as a typed field and as a plain View for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    viewBtnRight1 = view;
    // The debouncing listener ignores further clicks until shortly after one has been handled, so
    // a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same handler, so the activity must tell
        // the sources apart from the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    viewBtnBack = view;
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
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'mTvCustomerName'", TextView.class);
    // The customer row follows the same find, cast, keep, listen order; each later tappable row
    // repeats it, and its display text view is bound separately as a plain field.
    view = Utils.findRequiredView(source, R.id.ll_cust, "field 'mLlCust' and method 'onClick'");
    target.mLlCust = Utils.castView(view, R.id.ll_cust, "field 'mLlCust'", LinearLayout.class);
    viewLlCust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtBussName = Utils.findRequiredViewAsType(source, R.id.et_bussName, "field 'mEtBussName'", EditText.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sales, "field 'mLlSales' and method 'onClick'");
    target.mLlSales = Utils.castView(view, R.id.ll_sales, "field 'mLlSales'", LinearLayout.class);
    viewLlSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSalesDept = Utils.findRequiredViewAsType(source, R.id.tv_sales_dept, "field 'mTvSalesDept'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sales_dept, "field 'mLlSalesDept' and method 'onClick'");
    target.mLlSalesDept = Utils.castView(view, R.id.ll_sales_dept, "field 'mLlSalesDept'", LinearLayout.class);
    viewLlSalesDept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_startTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_startTime, "field 'mLlStartTime'", LinearLayout.class);
    viewLlStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPreDate = Utils.findRequiredViewAsType(source, R.id.tv_pre_date, "field 'mTvPreDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pre_date, "field 'mLlPreDate' and method 'onClick'");
    target.mLlPreDate = Utils.castView(view, R.id.ll_pre_date, "field 'mLlPreDate'", LinearLayout.class);
    viewLlPreDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The worth, description and remark inputs are bound without listeners, so they need no saved
    // reference and are only nulled on unbind.
    target.mEtWorth = Utils.findRequiredViewAsType(source, R.id.et_worth, "field 'mEtWorth'", EditText.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_from, "field 'mLlFrom' and method 'onClick'");
    target.mLlFrom = Utils.castView(view, R.id.ll_from, "field 'mLlFrom'", LinearLayout.class);
    viewLlFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBtype = Utils.findRequiredViewAsType(source, R.id.tv_btype, "field 'mTvBtype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btype, "field 'mLlBtype' and method 'onClick'");
    target.mLlBtype = Utils.castView(view, R.id.ll_btype, "field 'mLlBtype'", LinearLayout.class);
    viewLlBtype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtDescr = Utils.findRequiredViewAsType(source, R.id.et_descr, "field 'mEtDescr'", EditText.class);
    target.mTvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'mTvProcess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_process, "field 'mLlProcess' and method 'onClick'");
    target.mLlProcess = Utils.castView(view, R.id.ll_process, "field 'mLlProcess'", LinearLayout.class);
    viewLlProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvPartName = Utils.findRequiredViewAsType(source, R.id.tv_partName, "field 'mTvPartName'", TextView.class);
    // The part row is the last clickable binding; adding another clickable view means adding a
    // field, this block and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_part, "field 'mLlPart' and method 'onClick'");
    target.mLlPart = Utils.castView(view, R.id.ll_part, "field 'mLlPart'", LinearLayout.class);
    viewLlPart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads the target into a local before nulling the field, so the clean-up below still reaches
   * the activity while any later call sees null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCRMBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from keeping references to views of a layout
    // that is being torn down.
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
    target.mLlCust = null;
    target.mEtBussName = null;
    target.mTvSales = null;
    target.mLlSales = null;
    target.mTvSalesDept = null;
    target.mLlSalesDept = null;
    target.mTvStartTime = null;
    target.mLlStartTime = null;
    target.mTvPreDate = null;
    target.mLlPreDate = null;
    target.mEtWorth = null;
    target.mTvFrom = null;
    target.mLlFrom = null;
    target.mTvBtype = null;
    target.mLlBtype = null;
    target.mEtDescr = null;
    target.mTvProcess = null;
    target.mLlProcess = null;
    target.mEtRemark = null;
    target.mTvPartName = null;
    target.mLlPart = null;

    // The anonymous listeners capture the target, so each one is removed from its view before the
    // reference is dropped; these fields are non-null only because the constructor always assigns
    // all eleven.
    viewBtnRight1.setOnClickListener(null);
    viewBtnRight1 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLlCust.setOnClickListener(null);
    viewLlCust = null;
    viewLlSales.setOnClickListener(null);
    viewLlSales = null;
    viewLlSalesDept.setOnClickListener(null);
    viewLlSalesDept = null;
    viewLlStartTime.setOnClickListener(null);
    viewLlStartTime = null;
    viewLlPreDate.setOnClickListener(null);
    viewLlPreDate = null;
    viewLlFrom.setOnClickListener(null);
    viewLlFrom = null;
    viewLlBtype.setOnClickListener(null);
    viewLlBtype = null;
    viewLlProcess.setOnClickListener(null);
    viewLlProcess = null;
    viewLlPart.setOnClickListener(null);
    viewLlPart = null;
  }
}
