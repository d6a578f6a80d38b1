/*
 * Wires an AddCustCardActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also attaches debounced click listeners to six of
 * those views, all forwarding to the activity's single onClick. unbind reverses this: it nulls the
 * activity's view fields and detaches those listeners, so the views stop referencing the activity.
 * Bind once per activity instance, after its content view is set, and call unbind at most once
 * afterwards.
 */
package com.braralin.supplychain3.mvp_body.addcustcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyButton;

public class AddCustCardActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private AddCustCardActivity target;

    /**
     * Holds the views that received click listeners so unbind can clear exactly those listeners;
     * the other bound views get no listener and need no cleanup.
     */
    private View view2131755830;
    private View view2131755307;
    private View view2131755312;
    private View view2131755316;
    private View view2131755318;
    private View view2131755319;

    @UiThread
    public AddCustCardActivity_ViewBinding(AddCustCardActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window; called before the activity's layout is set, the required-view lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCustCardActivity_ViewBinding(final AddCustCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting this description when the id is
        // absent from the hierarchy, so a missing or renamed layout id fails at bind time instead
        // of leaving a null field.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        // castView checks the found view against the expected class and throws with the field
        // description on a mismatch.
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
        view2131755830 = view;
        // The debouncing listener drops further clicks delivered before it is re-enabled on the
        // main thread, so a quick double tap reaches onClick once; onClick gets the clicked view
        // and must tell the six sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call, for views that
        // need no listener.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageView.class);
        target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
        target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
        target.mBtnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_tryAgain, "field 'mBtnTryAgain'", TextView.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
        // mTvStatus, mTvSave and mTvRequestCheck are bound as the project's MyButton type, so the
        // layout must use that class for these ids or the cast fails.
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", MyButton.class);
        target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
        target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
        target.mLlCust = Utils.findRequiredViewAsType(source, R.id.ll_cust, "field 'mLlCust'", LinearLayout.class);
        target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'mTvBankName'", TextView.class);
        // The bank row, user-type row, address row, save and request-check views follow the same
        // pattern as the back button: lookup, cast, store for unbind, then a listener into the
        // shared onClick.
        view = Utils.findRequiredView(source, R.id.ll_bank, "field 'mLlBank' and method 'onClick'");
        target.mLlBank = Utils.castView(view, R.id.ll_bank, "field 'mLlBank'", LinearLayout.class);
        view2131755307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtCardNo = Utils.findRequiredViewAsType(source, R.id.et_cardNo, "field 'mEtCardNo'", EditText.class);
        target.mLlCardNo = Utils.findRequiredViewAsType(source, R.id.ll_cardNo, "field 'mLlCardNo'", LinearLayout.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'mEtUserName'", EditText.class);
        target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'mTvUserType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user, "field 'mLlUser' and method 'onClick'");
        target.mLlUser = Utils.castView(view, R.id.ll_user, "field 'mLlUser'", LinearLayout.class);
        view2131755312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtUserNo = Utils.findRequiredViewAsType(source, R.id.et_userNo, "field 'mEtUserNo'", EditText.class);
        target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.et_userPhone, "field 'mEtUserPhone'", EditText.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onClick'");
        target.mLlAddress = Utils.castView(view, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
        view2131755316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", MyButton.class);
        view2131755318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_requestCheck, "field 'mTvRequestCheck' and method 'onClick'");
        target.mTvRequestCheck = Utils.castView(view, R.id.tv_requestCheck, "field 'mTvRequestCheck'", MyButton.class);
        view2131755319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCustCardActivity target = this.target;
        // A second unbind throws here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so even a partial failure below
        // leaves this binding marked as used.
        this.target = null;

        // Nulling the activity's fields means the activity no longer holds on to the view tree
        // after unbinding.
        target.mBtnBack = null;
        target.mTvTitle = null;
        target.mBtnRight = null;
        target.mBtnRight1 = null;
        target.mCbFlash = null;
        target.mTitleBar = null;
        target.mBtnTryAgain = null;
        target.mErrorView = null;
        target.mTvStatus = null;
        target.mLlStatus = null;
        target.mTvCustomer = null;
        target.mLlCust = null;
        target.mTvBankName = null;
        target.mLlBank = null;
        target.mEtCardNo = null;
        target.mLlCardNo = null;
        target.mEtUserName = null;
        target.mTvUserType = null;
        target.mLlUser = null;
        target.mEtUserNo = null;
        target.mEtUserPhone = null;
        target.mTvAddress = null;
        target.mLlAddress = null;
        target.mRecyclerView = null;
        target.mTvSave = null;
        target.mTvRequestCheck = null;
        target.mRlBottom = null;

        // These six fields are never null at this point, because the constructor either set all of
        // them or threw. Removing the listeners drops the anonymous listeners, which hold the
        // activity, and each stored view reference is then released.
        view2131755830.setOnClickListener(null);
        view2131755830 = null;
        view2131755307.setOnClickListener(null);
        view2131755307 = null;
        view2131755312.setOnClickListener(null);
        view2131755312 = null;
        view2131755316.setOnClickListener(null);
        view2131755316 = null;
        view2131755318.setOnClickListener(null);
        view2131755318 = null;
        view2131755319.setOnClickListener(null);
        view2131755319 = null;
    }
}
