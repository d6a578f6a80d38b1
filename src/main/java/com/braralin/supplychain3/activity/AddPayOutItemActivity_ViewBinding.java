/*
 * Binds the views of an AddPayOutItemActivity to its fields and sends clicks on ten of them to the
 * activity's onClick. Later, unbind undoes all of it. The constructor looks up each view by id
 * under a source view and casts it to the field's type. For each clickable view it also keeps a
 * private reference, so the listener can be removed later. unbind may run only once, after
 * construction: it nulls the activity's fields, then detaches the listeners and drops the kept
 * references. Until unbind runs, this object holds the activity, so the activity stays reachable
 * for as long as this object does.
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

public class AddPayOutItemActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private AddPayOutItemActivity target;

  /**
   * Views that get a click listener in the constructor. They are kept only so unbind can remove
   * those listeners, and each is assigned once before the constructor returns.
   */
  private View btnRight1View;
  private View btnBackView;
  private View tvTypeView;
  private View tvEmanView;
  private View tvCostItemView;
  private View tvCashTypeView;
  private View tvWayView;
  private View tvCostDeptView;
  private View tvCostManView;
  private View tvCustomerView;

  @UiThread
  public AddPayOutItemActivity_ViewBinding(AddPayOutItemActivity target) {
    // Uses the window's decor view as the lookup root, so every id used below must exist in the
    // activity's current content. Create the binding only after the layout has been set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPayOutItemActivity_ViewBinding(final AddPayOutItemActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or, for typed
    // lookups, if the view is of another class. So the layout must contain every id bound here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // Clickable views are first looked up as a plain View. That lets the same object be cast into
    // the activity field and also stored here for listener removal in unbind.
    View view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    btnRight1View = view;
    // The debouncing listener lets only one click through when several arrive in quick succession.
    // Every clickable view forwards to the same target.onClick, which must tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // The local variable is reused for each clickable view. Its value is copied into a dedicated
    // field right after each lookup, so reusing it loses no earlier reference.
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
    target.mTvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_transNo, "field 'mTvTransNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClick'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eman, "field 'mTvEman' and method 'onClick'");
    target.mTvEman = Utils.castView(view, R.id.tv_eman, "field 'mTvEman'", TextView.class);
    tvEmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_costItem, "field 'mTvCostItem' and method 'onClick'");
    target.mTvCostItem = Utils.castView(view, R.id.tv_costItem, "field 'mTvCostItem'", TextView.class);
    tvCostItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cashType, "field 'mTvCashType' and method 'onClick'");
    target.mTvCashType = Utils.castView(view, R.id.tv_cashType, "field 'mTvCashType'", TextView.class);
    tvCashTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_way, "field 'mTvWay' and method 'onClick'");
    target.mTvWay = Utils.castView(view, R.id.tv_way, "field 'mTvWay'", TextView.class);
    tvWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields like this one get no listener and no kept reference, so unbind only nulls them on the
    // activity.
    target.mEdtAmt = Utils.findRequiredViewAsType(source, R.id.edt_amt, "field 'mEdtAmt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cost_dept, "field 'mTvCostDept' and method 'onClick'");
    target.mTvCostDept = Utils.castView(view, R.id.tv_cost_dept, "field 'mTvCostDept'", TextView.class);
    tvCostDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_man, "field 'mTvCostMan' and method 'onClick'");
    target.mTvCostMan = Utils.castView(view, R.id.tv_cost_man, "field 'mTvCostMan'", TextView.class);
    tvCostManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mEdtDiscount = Utils.findRequiredViewAsType(source, R.id.edt_discount, "field 'mEdtDiscount'", EditText.class);
    target.mTvSycAmt = Utils.findRequiredViewAsType(source, R.id.tv_syc_amt, "field 'mTvSycAmt'", TextView.class);
    target.mTxAmt = Utils.findRequiredViewAsType(source, R.id.tx_amt, "field 'mTxAmt'", TextView.class);
    target.mTxSycAmt = Utils.findRequiredViewAsType(source, R.id.tx_syc_amt, "field 'mTxSycAmt'", TextView.class);
    target.mLlAmt = Utils.findRequiredViewAsType(source, R.id.ll_amt, "field 'mLlAmt'", LinearLayout.class);
    target.mTvAp = Utils.findRequiredViewAsType(source, R.id.tv_ap, "field 'mTvAp'", TextView.class);
    target.mLlAp = Utils.findRequiredViewAsType(source, R.id.ll_ap, "field 'mLlAp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'mTvCustomer' and method 'onClick'");
    target.mTvCustomer = Utils.castView(view, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    tvCustomerView = view;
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
    // The target is read into a local and the field is cleared first. A second call then sees null
    // and throws, instead of working on views that were already cleared.
    AddPayOutItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these fields will see null, so such
    // code must not run after unbind.
    target.mTvTitle = null;
    target.mIvArrowDown = null;
    target.mBtnScan2 = null;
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
    target.mTvTransNo = null;
    target.mTvType = null;
    target.mTvEman = null;
    target.mTvCostItem = null;
    target.mTvCashType = null;
    target.mTvWay = null;
    target.mEdtAmt = null;
    target.mTvCostDept = null;
    target.mTvCostMan = null;
    target.mEtRemark = null;
    target.mEdtDiscount = null;
    target.mTvSycAmt = null;
    target.mTxAmt = null;
    target.mTxSycAmt = null;
    target.mLlAmt = null;
    target.mTvAp = null;
    target.mLlAp = null;
    target.mTvCustomer = null;

    // Each listener captures the activity. Removing the listeners before dropping the references
    // breaks the link from the views back to the unbound activity, so a later click cannot reach
    // it.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvEmanView.setOnClickListener(null);
    tvEmanView = null;
    tvCostItemView.setOnClickListener(null);
    tvCostItemView = null;
    tvCashTypeView.setOnClickListener(null);
    tvCashTypeView = null;
    tvWayView.setOnClickListener(null);
    tvWayView = null;
    tvCostDeptView.setOnClickListener(null);
    tvCostDeptView = null;
    tvCostManView.setOnClickListener(null);
    tvCostManView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
  }
}
