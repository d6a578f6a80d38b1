/*
 * Binds the views of an AddCustLinkManActivity layout to the activity's fields through ButterKnife
 * lookups, and sends clicks on two of them to the activity's single onClick through debouncing
 * listeners. The constructor looks up every view by id under one source view and assigns it to the
 * matching field. unbind reverses this: it nulls each field and detaches both listeners. The
 * binding keeps its target until unbind, and a second unbind call throws.
 */
package com.braralin.supplychain3.activity;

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

public class AddCustLinkManActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses null to detect that bindings
   * were already cleared.
   */
  private AddCustLinkManActivity target;

  /**
   * Holds the raw clickable view so unbind can still remove its listener after target.btnRight1
   * has been nulled.
   */
  private View btnRight1View;
  private View btnBackView;

  @UiThread
  public AddCustLinkManActivity_ViewBinding(AddCustLinkManActivity target) {
    // Uses the window's decor view as the search root so ids anywhere in the activity's hierarchy
    // are found; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustLinkManActivity_ViewBinding(final AddCustLinkManActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'ivArrowDown'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    // The lookup and the cast are done separately because the raw View is also needed to attach
    // the click listener and to store it in btnRight1View.
    View view = Utils.findRequiredView(source, R.id.btn_right1, "field 'btnRight1' and method 'onClick'");
    target.btnRight1 = Utils.castView(view, R.id.btn_right1, "field 'btnRight1'", TextView.class);
    btnRight1View = view;
    // The debouncing listener suppresses rapid repeat clicks; both clickable views call the same
    // target.onClick, so the activity must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", ImageView.class);
    target.btnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'btnScan1'", ImageView.class);
    target.cbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'cbFlash'", CheckBox.class);
    // The same local variable is reused for the second clickable view, which is why each one is
    // copied into its own field before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_tryAgain, "field 'btnTryAgain'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", LinearLayout.class);
    target.tvCust = Utils.findRequiredViewAsType(source, R.id.tv_cust, "field 'tvCust'", TextView.class);
    target.lableName = Utils.findRequiredViewAsType(source, R.id.lable_name, "field 'lableName'", RecordTextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDept = Utils.findRequiredViewAsType(source, R.id.et_dept, "field 'etDept'", EditText.class);
    target.etDuties = Utils.findRequiredViewAsType(source, R.id.et_duties, "field 'etDuties'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.activityCustomerAdd = Utils.findRequiredViewAsType(source, R.id.activity_customer_add, "field 'activityCustomerAdd'", LinearLayout.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mTvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'mTvCreateMan'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustLinkManActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call fails the guard above
    // rather than repeating the work.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views so they do not
    // outlive the binding.
    target.tvTitle = null;
    target.ivArrowDown = null;
    target.btnRight = null;
    target.btnRight1 = null;
    target.btnScan = null;
    target.btnScan1 = null;
    target.cbFlash = null;
    target.btnBack = null;
    target.ivUp = null;
    target.ivDown = null;
    target.titleBar = null;
    target.btnTryAgain = null;
    target.errorView = null;
    target.tvCust = null;
    target.lableName = null;
    target.etName = null;
    target.etDept = null;
    target.etDuties = null;
    target.etMobile = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etEmail = null;
    target.activityCustomerAdd = null;
    target.mBtnMultiSearch = null;
    target.mTvCreateMan = null;
    target.mEtRemark = null;

    // Listeners are removed through the stored views because the matching target fields are
    // already null at this point.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
