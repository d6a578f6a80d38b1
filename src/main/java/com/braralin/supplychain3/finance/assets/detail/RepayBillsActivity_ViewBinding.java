/*
 * Binds RepayBillsActivity's annotated view fields and click handlers to views found under a root
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup is required, so a missing id or a view of the wrong type
 * fails with a message naming the field or method. The tv_pay and btn_back views are kept so that
 * unbind can remove the listeners it attached.
 */
package com.braralin.supplychain3.finance.assets.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.BasicItemLayout;
import com.braralin.supplychain3.widget.NumberProgressBar;

/**
 * Holds the activity until unbind. A null target marks the bindings as already cleared.
 */
public class RepayBillsActivity_ViewBinding implements Unbinder {
  private RepayBillsActivity target;

  /**
   * The tv_pay view, stored only so unbind can detach its click listener.
   */
  private View view2131755751;
  /**
   * The btn_back view, stored for the same reason. It has no field on the activity, only the back
   * method.
   */
  private View view2131755830;

  @UiThread
  public RepayBillsActivity_ViewBinding(RepayBillsActivity target) {
    // Binding against the decor view lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepayBillsActivity_ViewBinding(final RepayBillsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method so a failed lookup reports both
    // users of this id.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvBillPay' and method 'click'");
    // castView checks the found view against TextView before assigning the field.
    target.mTvBillPay = Utils.castView(view, R.id.tv_pay, "field 'mTvBillPay'", TextView.class);
    view2131755751 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to click, which limits
    // duplicate payment requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mVFill = Utils.findRequiredViewAsType(source, R.id.v_fill, "field 'mVFill'", RelativeLayout.class);
    target.mBillFinanceAmountNum = Utils.findRequiredViewAsType(source, R.id.bill_finance_amount_num, "field 'mBillFinanceAmountNum'", TextView.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", NumberProgressBar.class);
    target.mBitBillAssetname = Utils.findRequiredViewAsType(source, R.id.bit_bill_assetname, "field 'mBitBillAssetname'", BasicItemLayout.class);
    target.mBtlBillAssettype = Utils.findRequiredViewAsType(source, R.id.btl_bill_assettype, "field 'mBtlBillAssettype'", BasicItemLayout.class);
    target.mBilBillAssetid = Utils.findRequiredViewAsType(source, R.id.bil_bill_assetid, "field 'mBilBillAssetid'", BasicItemLayout.class);
    target.mBilPrincipleTotal = Utils.findRequiredViewAsType(source, R.id.bil_principle_total, "field 'mBilPrincipleTotal'", BasicItemLayout.class);
    target.mBilPayedPrinciple = Utils.findRequiredViewAsType(source, R.id.bil_payed_principle, "field 'mBilPayedPrinciple'", BasicItemLayout.class);
    target.mBilBillInvestrate = Utils.findRequiredViewAsType(source, R.id.bil_bill_investrate, "field 'mBilBillInvestrate'", BasicItemLayout.class);
    target.mBilBillNotPay = Utils.findRequiredViewAsType(source, R.id.bil_bill_not_pay, "field 'mBilBillNotPay'", BasicItemLayout.class);
    target.mBilBillPayedInterest = Utils.findRequiredViewAsType(source, R.id.bil_bill_payed_interest, "field 'mBilBillPayedInterest'", BasicItemLayout.class);
    target.mBilBillDepositDate = Utils.findRequiredViewAsType(source, R.id.bil_bill_deposit_date, "field 'mBilBillDepositDate'", BasicItemLayout.class);
    target.mBilBillRepayDate = Utils.findRequiredViewAsType(source, R.id.bil_bill_repay_date, "field 'mBilBillRepayDate'", BasicItemLayout.class);
    target.mBilBillFinance = Utils.findRequiredViewAsType(source, R.id.bil_bill_finance, "field 'mBilBillFinance'", BasicItemLayout.class);
    target.mTvFinanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_finance_amount, "field 'mTvFinanceAmount'", TextView.class);
    target.mBilBillSaleBack = Utils.findRequiredViewAsType(source, R.id.bil_bill_sale_back, "field 'mBilBillSaleBack'", BasicItemLayout.class);
    target.mBilBillPayedTotal = Utils.findRequiredViewAsType(source, R.id.bil_bill_payed_total, "field 'mBilBillPayedTotal'", BasicItemLayout.class);
    // Only the click handler needs this view, so it is looked up without being cast or assigned to
    // a field.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131755830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepayBillsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the views.
    target.mTvBillPay = null;
    target.mTvTitle = null;
    target.mVFill = null;
    target.mBillFinanceAmountNum = null;
    target.mLlHead = null;
    target.mProgress = null;
    target.mBitBillAssetname = null;
    target.mBtlBillAssettype = null;
    target.mBilBillAssetid = null;
    target.mBilPrincipleTotal = null;
    target.mBilPayedPrinciple = null;
    target.mBilBillInvestrate = null;
    target.mBilBillNotPay = null;
    target.mBilBillPayedInterest = null;
    target.mBilBillDepositDate = null;
    target.mBilBillRepayDate = null;
    target.mBilBillFinance = null;
    target.mTvFinanceAmount = null;
    target.mBilBillSaleBack = null;
    target.mBilBillPayedTotal = null;

    // Removing the listeners drops the anonymous classes that hold the activity as target.
    view2131755751.setOnClickListener(null);
    view2131755751 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
  }
}
