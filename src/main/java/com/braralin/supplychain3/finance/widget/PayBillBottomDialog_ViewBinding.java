/*
 * ButterKnife binding for PayBillBottomDialog. The constructor finds each annotated view in the
 * given root and assigns it to the matching dialog field, and unbind nulls those fields again. A
 * lookup throws if an id is absent or the view has the wrong type, with the field name in the
 * message. The dialog creates this binding through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
 */
package com.braralin.supplychain3.finance.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.BasicItemLayout;
import com.braralin.supplychain3.widget.MyButton;

public class PayBillBottomDialog_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null.
     */
    private com.braralin.supplychain3.finance.widget.PayBillBottomDialog target;

    @UiThread
    public PayBillBottomDialog_ViewBinding(com.braralin.supplychain3.finance.widget.PayBillBottomDialog target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
        // Looked up untyped because the field is declared as a plain View.
        target.mVline = Utils.findRequiredView(source, R.id.vline, "field 'mVline'");
        target.mTotalRepay = Utils.findRequiredViewAsType(source, R.id.total_repay, "field 'mTotalRepay'", BasicItemLayout.class);
        target.mInvetrate = Utils.findRequiredViewAsType(source, R.id.invetrate, "field 'mInvetrate'", BasicItemLayout.class);
        target.mBilRepayAmount = Utils.findRequiredViewAsType(source, R.id.repay_amount, "field 'mBilRepayAmount'", BasicItemLayout.class);
        target.mMbBillConfirm = Utils.findRequiredViewAsType(source, R.id.mb_bill_confirm, "field 'mMbBillConfirm'", MyButton.class);
        target.mTitleDialog = Utils.findRequiredViewAsType(source, R.id.title_dialog, "field 'mTitleDialog'", TextView.class);
        target.mBil1RepayContent = Utils.findRequiredViewAsType(source, R.id.bil1_repay_content, "field 'mBil1RepayContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.braralin.supplychain3.finance.widget.PayBillBottomDialog target = this.target;
        // A repeated unbind throws instead of passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the view references so the dialog does not keep the destroyed view hierarchy
        // alive.
        target.mIvBack = null;
        target.mTitleBar = null;
        target.mVline = null;
        target.mTotalRepay = null;
        target.mInvetrate = null;
        target.mBilRepayAmount = null;
        target.mMbBillConfirm = null;
        target.mTitleDialog = null;
        target.mBil1RepayContent = null;
    }
}
