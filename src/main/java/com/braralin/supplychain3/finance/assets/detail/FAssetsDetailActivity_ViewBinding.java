/*
 * Wires the views of FAssetsDetailActivity's layout into that activity's fields, and releases them
 * again. The one-argument constructor searches the activity's whole window and passes that root to
 * the two-argument constructor. That constructor looks up each id, checks its type and assigns it
 * to the matching field. unbind clears every field and the stored target, and can run only once
 * per binding.
 */
package com.braralin.supplychain3.finance.assets.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.BasicItemLayout;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.NumberProgressBar;

public class FAssetsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind uses null here as the sign that the bindings
   * were already cleared.
   */
  private FAssetsDetailActivity target;

  @UiThread
  public FAssetsDetailActivity_ViewBinding(FAssetsDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it. The activity must therefore have set its content view before this
    // runs, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAssetsDetailActivity_ViewBinding(FAssetsDetailActivity target, View source) {
    // The target is kept so that unbind can clear the fields of this same activity instance.
    this.target = target;

    // Each lookup requires the id to exist under source and to be of the given class; the quoted
    // field description is what the library puts in its error when either check fails.
    // R.id.btn_back is bound as a TextView despite the field name.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mIvBack'", TextView.class);
    target.mTvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'mTvDown'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", NumberProgressBar.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mBilAssetsBack = Utils.findRequiredViewAsType(source, R.id.bil_assets_back, "field 'mBilAssetsBack'", BasicItemLayout.class);
    target.mBilGetPriod = Utils.findRequiredViewAsType(source, R.id.bil_get_period, "field 'mBilGetPriod'", BasicItemLayout.class);
    target.mBilFinance = Utils.findRequiredViewAsType(source, R.id.bil_finance, "field 'mBilFinance'", BasicItemLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBitAssetname = Utils.findRequiredViewAsType(source, R.id.bit_assetname, "field 'mBitAssetname'", BasicItemLayout.class);
    target.mBtlAssettype = Utils.findRequiredViewAsType(source, R.id.btl_assettype, "field 'mBtlAssettype'", BasicItemLayout.class);
    target.mBilAssetid = Utils.findRequiredViewAsType(source, R.id.bil_assetid, "field 'mBilAssetid'", BasicItemLayout.class);
    target.mBilInvestrate = Utils.findRequiredViewAsType(source, R.id.bil_investrate, "field 'mBilInvestrate'", BasicItemLayout.class);
    target.mBilPaytime = Utils.findRequiredViewAsType(source, R.id.bil_paytime, "field 'mBilPaytime'", BasicItemLayout.class);
    target.mBilRepaydate = Utils.findRequiredViewAsType(source, R.id.bil_repaydate, "field 'mBilRepaydate'", BasicItemLayout.class);
    target.mBilDealBg = Utils.findRequiredViewAsType(source, R.id.bil_deal_bg, "field 'mBilDealBg'", BasicItemLayout.class);
    target.mBilApply = Utils.findRequiredViewAsType(source, R.id.bil_apply, "field 'mBilApply'", BasicItemLayout.class);
    // The declared class must match the field type in the activity; v_fill is a RelativeLayout,
    // and bil_finance_amount_num on the next line is a plain TextView even though most bil_ ids
    // are BasicItemLayout.
    target.mVFill = Utils.findRequiredViewAsType(source, R.id.v_fill, "field 'mVFill'", RelativeLayout.class);
    target.mTvFinanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_finance_amount, "field 'mTvFinanceAmount'", TextView.class);
    target.mBilFinanceAmountNum = Utils.findRequiredViewAsType(source, R.id.bil_finance_amount_num, "field 'mBilFinanceAmountNum'", TextView.class);
    target.mMbTotalAmount = Utils.findRequiredViewAsType(source, R.id.mb_total_amount, "field 'mMbTotalAmount'", MyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    FAssetsDetailActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read as null, so code touching them after unbind must
    // expect null.
    target.mIvBack = null;
    target.mTvDown = null;
    target.mProgress = null;
    target.mTvPay = null;
    target.mBilAssetsBack = null;
    target.mBilGetPriod = null;
    target.mBilFinance = null;
    target.mTvTitle = null;
    target.mBitAssetname = null;
    target.mBtlAssettype = null;
    target.mBilAssetid = null;
    target.mBilInvestrate = null;
    target.mBilPaytime = null;
    target.mBilRepaydate = null;
    target.mBilDealBg = null;
    target.mBilApply = null;
    target.mVFill = null;
    target.mTvFinanceAmount = null;
    target.mBilFinanceAmountNum = null;
    target.mMbTotalAmount = null;
  }
}
