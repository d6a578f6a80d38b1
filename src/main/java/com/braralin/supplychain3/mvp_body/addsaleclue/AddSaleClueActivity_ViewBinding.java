/*
 * Wires the views of the sale clue screen to fields of AddSaleClueActivity and sends clicks on
 * nine of them to the activity's single onClick method. The constructor looks up every id under a
 * source view, casts each match to its field's type and stores it on the target. It keeps a
 * separate reference to each clickable view. unbind() later nulls every target field and detaches
 * those listeners. It must run at most once per instance, and only after construction has
 * completed.
 */
package com.braralin.supplychain3.mvp_body.addsaleclue;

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
import com.braralin.supplychain3.widget.RecordTextView;

/**
 * Implements butterknife's Unbinder, so the activity can hold this object and call unbind() when
 * it no longer needs its view fields.
 */
public class AddSaleClueActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it; a null value marks the bindings as already
   * released.
   */
  private AddSaleClueActivity target;

  /**
   * The viewX fields keep the raw View for each click-bound id, independent of the activity's
   * typed fields, so unbind() can still detach listeners after it has nulled those typed fields.
   */
  private View viewBtnRight1;

  private View viewBtnBack;

  private View viewTvFrom;

  private View viewTvSales;

  private View viewTvSalesDept;

  private View viewLlCustType;

  private View viewLlProgress;

  private View viewIvCust;

  private View viewTvCity;

  /**
   * Convenience constructor that searches the whole window for the ids; it only succeeds after the
   * activity has set its content view, because otherwise the required lookups below find nothing
   * and throw.
   */
  @UiThread
  public AddSaleClueActivity_ViewBinding(AddSaleClueActivity target) {
    // The decor view is the root of the activity window, so ids anywhere in the activity's layout,
    // including the title bar, are found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSaleClueActivity_ViewBinding(final AddSaleClueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class; the
    // quoted description names the field so the error points to the one that failed.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // Click-bound ids are looked up untyped first, because the same View object is needed both for
    // the typed field and for attaching the listener; the description names the field and the
    // method for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    // castView checks the type separately, so a wrong class is reported against this field rather
    // than failing silently as a plain cast would.
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    // Saved so unbind() can later remove the listener from exactly this view.
    viewBtnRight1 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick call, which guards
    // actions such as saving against double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound click goes to the same target.onClick with the clicked view, so the activity
        // must tell the sources apart by the view's id.
        target.onClick(clickedView);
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
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mBtnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_tryAgain, "field 'mBtnTryAgain'", TextView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    target.mEtNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'mEtNo'", EditText.class);
    target.mLlNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
    target.mEtLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'mEtLinkman'", EditText.class);
    target.mLlLinkman = Utils.findRequiredViewAsType(source, R.id.ll_linkman, "field 'mLlLinkman'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtClueDescr = Utils.findRequiredViewAsType(source, R.id.et_clue_descr, "field 'mEtClueDescr'", EditText.class);
    target.mEtDept = Utils.findRequiredViewAsType(source, R.id.et_dept, "field 'mEtDept'", EditText.class);
    target.mEtPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'mEtPosition'", EditText.class);
    target.mEtCpyName = Utils.findRequiredViewAsType(source, R.id.et_cpyName, "field 'mEtCpyName'", EditText.class);
    target.mEtCpyAddress = Utils.findRequiredViewAsType(source, R.id.et_cpyAddress, "field 'mEtCpyAddress'", EditText.class);
    // The same lookup, cast, save and listener pattern repeats for each clickable view; a new
    // clickable id needs all four steps plus matching cleanup in unbind().
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'mTvFrom' and method 'onClick'");
    target.mTvFrom = Utils.castView(view, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    viewTvFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'mTvSales' and method 'onClick'");
    target.mTvSales = Utils.castView(view, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    viewTvSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlSales = Utils.findRequiredViewAsType(source, R.id.ll_sales, "field 'mLlSales'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sales_dept, "field 'mTvSalesDept' and method 'onClick'");
    target.mTvSalesDept = Utils.castView(view, R.id.tv_sales_dept, "field 'mTvSalesDept'", TextView.class);
    viewTvSalesDept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlSalesDept = Utils.findRequiredViewAsType(source, R.id.ll_sales_dept, "field 'mLlSalesDept'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mEtPostNo = Utils.findRequiredViewAsType(source, R.id.et_postNo, "field 'mEtPostNo'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtHttp = Utils.findRequiredViewAsType(source, R.id.et_http, "field 'mEtHttp'", EditText.class);
    target.mEtWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'mEtWechat'", EditText.class);
    target.mEtQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'mEtQq'", EditText.class);
    // Several label fields are typed as RecordTextView, so the layout must declare that exact
    // widget class at these ids or the cast check throws.
    target.mTvSalesLable = Utils.findRequiredViewAsType(source, R.id.tv_sales_lable, "field 'mTvSalesLable'", RecordTextView.class);
    target.mTvCustType = Utils.findRequiredViewAsType(source, R.id.tv_custType, "field 'mTvCustType'", TextView.class);
    // Here the click target is a whole LinearLayout row rather than the text inside it, so a tap
    // anywhere on the row reaches onClick.
    view = Utils.findRequiredView(source, R.id.ll_custType, "field 'mLlCustType' and method 'onClick'");
    target.mLlCustType = Utils.castView(view, R.id.ll_custType, "field 'mLlCustType'", LinearLayout.class);
    viewLlCustType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvNoLable = Utils.findRequiredViewAsType(source, R.id.tv_no_lable, "field 'mTvNoLable'", RecordTextView.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
    target.mLlFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'mLlFrom'", LinearLayout.class);
    target.mLlDept = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'mLlDept'", LinearLayout.class);
    target.mLlPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'mLlPosition'", LinearLayout.class);
    target.mLlCpyName = Utils.findRequiredViewAsType(source, R.id.ll_cpyName, "field 'mLlCpyName'", LinearLayout.class);
    target.mTvClueDescr = Utils.findRequiredViewAsType(source, R.id.tv_clue_descr, "field 'mTvClueDescr'", TextView.class);
    target.mTvCpyNameLable = Utils.findRequiredViewAsType(source, R.id.tv_cpyName_lable, "field 'mTvCpyNameLable'", RecordTextView.class);
    target.mTxFrom = Utils.findRequiredViewAsType(source, R.id.tx_from, "field 'mTxFrom'", RecordTextView.class);
    target.mTvPhoneLable = Utils.findRequiredViewAsType(source, R.id.tv_phone_lable, "field 'mTvPhoneLable'", RecordTextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_progress, "field 'mLlProgress' and method 'onClick'");
    target.mLlProgress = Utils.castView(view, R.id.ll_progress, "field 'mLlProgress'", LinearLayout.class);
    viewLlProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    // An ImageView can also be a click source; onClick receives it like any other view.
    view = Utils.findRequiredView(source, R.id.iv_cust, "field 'mIvCust' and method 'onClick'");
    target.mIvCust = Utils.castView(view, R.id.iv_cust, "field 'mIvCust'", ImageView.class);
    viewIvCust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onClick'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared at once while the nulling below still has
    // the activity.
    AddSaleClueActivity target = this.target;
    // A second unbind() call, or any call after a completed unbind, throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that any later call reaches the check above.
    this.target = null;

    // Nulling each view field releases the activity's references to views of a layout that is no
    // longer used.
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
    target.mEtNo = null;
    target.mLlNo = null;
    target.mEtLinkman = null;
    target.mLlLinkman = null;
    target.mEtPhone = null;
    target.mEtClueDescr = null;
    target.mEtDept = null;
    target.mEtPosition = null;
    target.mEtCpyName = null;
    target.mEtCpyAddress = null;
    target.mTvFrom = null;
    target.mTvSales = null;
    target.mLlSales = null;
    target.mTvSalesDept = null;
    target.mLlSalesDept = null;
    target.mTvStatus = null;
    target.mEtPostNo = null;
    target.mEtEmail = null;
    target.mEtHttp = null;
    target.mEtWechat = null;
    target.mEtQq = null;
    target.mTvSalesLable = null;
    target.mTvCustType = null;
    target.mLlCustType = null;
    target.mTvNoLable = null;
    target.mLlPhone = null;
    target.mLlRemark = null;
    target.mLlFrom = null;
    target.mLlDept = null;
    target.mLlPosition = null;
    target.mLlCpyName = null;
    target.mTvClueDescr = null;
    target.mTvCpyNameLable = null;
    target.mTxFrom = null;
    target.mTvPhoneLable = null;
    target.mTvProgress = null;
    target.mLlProgress = null;
    target.mEtTel = null;
    target.mEtRemark = null;
    target.mIvCust = null;
    target.mTvCity = null;

    // Removing the listener drops the anonymous object that captured target, so the view tree no
    // longer keeps the activity reachable.
    viewBtnRight1.setOnClickListener(null);
    // Each saved view is released after its listener is detached, because the listener removal
    // above needs the view.
    viewBtnRight1 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvFrom.setOnClickListener(null);
    viewTvFrom = null;
    viewTvSales.setOnClickListener(null);
    viewTvSales = null;
    viewTvSalesDept.setOnClickListener(null);
    viewTvSalesDept = null;
    viewLlCustType.setOnClickListener(null);
    viewLlCustType = null;
    viewLlProgress.setOnClickListener(null);
    viewLlProgress = null;
    viewIvCust.setOnClickListener(null);
    viewIvCust = null;
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
  }
}
