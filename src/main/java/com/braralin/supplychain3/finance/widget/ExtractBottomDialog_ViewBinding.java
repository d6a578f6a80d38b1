/*
 * ButterKnife binding that finds each annotated view of ExtractBottomDialog in the inflated root
 * and assigns it to the matching dialog field, then nulls those fields on unbind. The constructor
 * runs on the UI thread. Each lookup throws if the id is absent or the view has the wrong type,
 * and the message names the field. unbind works once per binding; a second call throws.
 */
package com.braralin.supplychain3.finance.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.BasicItemLayout;
import com.braralin.supplychain3.widget.MyButton;

public class ExtractBottomDialog_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; null marks the bindings as cleared.
     */
    private com.braralin.supplychain3.finance.widget.ExtractBottomDialog target;

    @UiThread
    public ExtractBottomDialog_ViewBinding(com.braralin.supplychain3.finance.widget.ExtractBottomDialog target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_get_back, "field 'mIvBack'", ImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
        // Looked up without a type check because the field is declared as a plain View.
        target.mVline = Utils.findRequiredView(source, R.id.vline, "field 'mVline'");
        target.mBilAmountGet = Utils.findRequiredViewAsType(source, R.id.bil_amount_get, "field 'mBilAmountGet'", BasicItemLayout.class);
        target.mBilGetInvestrate = Utils.findRequiredViewAsType(source, R.id.bil_get_investrate, "field 'mBilGetInvestrate'", BasicItemLayout.class);
        target.mBilInterest = Utils.findRequiredViewAsType(source, R.id.bil_interest, "field 'mBilInterest'", BasicItemLayout.class);
        target.mBilBorrowDay = Utils.findRequiredViewAsType(source, R.id.bil_borrow_day, "field 'mBilBorrowDay'", BasicItemLayout.class);
        target.mBilGetRepaydate = Utils.findRequiredViewAsType(source, R.id.bil_get_repaydate, "field 'mBilGetRepaydate'", BasicItemLayout.class);
        target.mBil1Content = Utils.findRequiredViewAsType(source, R.id.bil1_content, "field 'mBil1Content'", LinearLayout.class);
        target.mMbConfirm = Utils.findRequiredViewAsType(source, R.id.mb_confirm, "field 'mMbConfirm'", MyButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.braralin.supplychain3.finance.widget.ExtractBottomDialog target = this.target;
        // Double unbind is reported as an error instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the dialog drop its references to the destroyed view hierarchy.
        target.mIvBack = null;
        target.mTitleBar = null;
        target.mVline = null;
        target.mBilAmountGet = null;
        target.mBilGetInvestrate = null;
        target.mBilInterest = null;
        target.mBilBorrowDay = null;
        target.mBilGetRepaydate = null;
        target.mBil1Content = null;
        target.mMbConfirm = null;
    }
}
