/*
 * Wires the views of the pay-out entry screen to AddPayOutActivity's fields and click handling,
 * and later releases them. The constructor looks up every view by resource id under a root view
 * and assigns each one to the matching activity field. For eight of those views it installs a
 * debouncing listener that forwards the click to the activity's single onClick method. It also
 * keeps those eight views in private fields so that unbind can detach their listeners later.
 * unbind may run only once after construction, and it clears the activity's fields and listeners
 * in one pass.
 */
package com.braralin.supplychain3.mvp_body.addpayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.MutiApproveView;

public class AddPayOutActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind clears it, and unbind uses its
     * null state to detect a second call.
     */
    private AddPayOutActivity target;

    @UiThread
    public AddPayOutActivity_ViewBinding(AddPayOutActivity target) {
        // With no root given, the search starts at the window's decor view. Every id below must
        // therefore already be inflated into the activity's content, so setContentView has to run
        // before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPayOutActivity_ViewBinding(AddPayOutActivity target, View source) {
        // Each lookup below is required. If an id is absent under source, or the view found is not
        // the stated class, ButterKnife fails with an error that quotes the field description. A
        // layout change that drops or retypes one of these ids therefore stops the screen from
        // opening.
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
        target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
        target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
        target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
        target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
        target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
        target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
        // Clickable views are first found as plain Views and then cast separately for the field.
        // The local view is reused for each clickable view that follows.
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
        // This reference is kept so unbind can remove the listener, because the activity field is
        // nulled there before listeners are detached.
        viewBtnBack = view;
        // All eight listeners call the same target.onClick with the clicked view, so the activity
        // must tell them apart by view id. The debouncing base class drops any click that arrives
        // before the main thread has run the re-enable it posts after the previous click.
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
        target.mTvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'mTvOrderno'", TextView.class);
        target.mLlOrderno = Utils.findRequiredViewAsType(source, R.id.ll_orderno, "field 'mLlOrderno'", LinearLayout.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_date, "field 'mLlDate' and method 'onClick'");
        target.mLlDate = Utils.castView(view, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
        viewLlDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_employee, "field 'mLlEmployee' and method 'onClick'");
        target.mLlEmployee = Utils.castView(view, R.id.ll_employee, "field 'mLlEmployee'", LinearLayout.class);
        viewLlEmployee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_dept, "field 'mLlDept' and method 'onClick'");
        target.mLlDept = Utils.castView(view, R.id.ll_dept, "field 'mLlDept'", LinearLayout.class);
        viewLlDept = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The date, employee and department rows carry the listener on their container layout.
        // Here the click is bound to the currency text view itself, and ll_currency below gets no
        // listener from this class.
        view = Utils.findRequiredView(source, R.id.tv_currency, "field 'mTvCurrency' and method 'onClick'");
        target.mTvCurrency = Utils.castView(view, R.id.tv_currency, "field 'mTvCurrency'", TextView.class);
        viewTvCurrency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlCurrency = Utils.findRequiredViewAsType(source, R.id.ll_currency, "field 'mLlCurrency'", LinearLayout.class);
        target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgBtn_from, "field 'mImgBtnFrom' and method 'onClick'");
        target.mImgBtnFrom = Utils.castView(view, R.id.imgBtn_from, "field 'mImgBtnFrom'", ImageButton.class);
        viewImgBtnFrom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBtn_add, "field 'mImgBtnAdd' and method 'onClick'");
        target.mImgBtnAdd = Utils.castView(view, R.id.imgBtn_add, "field 'mImgBtnAdd'", ImageButton.class);
        viewImgBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_look, "field 'mBtnLook' and method 'onClick'");
        target.mBtnLook = Utils.castView(view, R.id.btn_look, "field 'mBtnLook'", TextView.class);
        viewBtnLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mTvPayCondition = Utils.findRequiredViewAsType(source, R.id.tv_payCondition, "field 'mTvPayCondition'", TextView.class);
        target.mLlPayway = Utils.findRequiredViewAsType(source, R.id.ll_payway, "field 'mLlPayway'", LinearLayout.class);
        target.mTvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_totalQty, "field 'mTvTotalQty'", TextView.class);
        target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'mTvTotalAmount'", TextView.class);
        target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
        target.mTvAmt1 = Utils.findRequiredViewAsType(source, R.id.tv_amt1, "field 'mTvAmt1'", TextView.class);
        target.mTvAmt2Suff = Utils.findRequiredViewAsType(source, R.id.tv_amt2_suff, "field 'mTvAmt2Suff'", TextView.class);
        target.mTvAmt3 = Utils.findRequiredViewAsType(source, R.id.tv_amt3, "field 'mTvAmt3'", TextView.class);
        target.mMutiApproveView = Utils.findRequiredViewAsType(source, R.id.mutiApproveView, "field 'mMutiApproveView'", MutiApproveView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        target.mApproveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'mApproveView'", ApproveBottomView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPayOutActivity target = this.target;
        // For example, if unbind is called twice, the first call nulls this.target, so the second
        // call reaches this check with null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the view tree. Any activity code
        // that reads these fields after unbind will see null.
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
        target.mBtnTryAgain = null;
        target.mErrorView = null;
        target.mTvOrderno = null;
        target.mLlOrderno = null;
        target.mTvDate = null;
        target.mLlDate = null;
        target.mTvUser = null;
        target.mTvEmployee = null;
        target.mLlEmployee = null;
        target.mTvDept = null;
        target.mLlDept = null;
        target.mTvCurrency = null;
        target.mLlCurrency = null;
        target.mTvFrom = null;
        target.mTvEdit = null;
        target.mImgBtnFrom = null;
        target.mImgBtnAdd = null;
        target.mBtnLook = null;
        target.mLlEmpty = null;
        target.mRecyclerView = null;
        target.mEtRemark = null;
        target.mTvPayCondition = null;
        target.mLlPayway = null;
        target.mTvTotalQty = null;
        target.mTvTotalAmount = null;
        target.mLlTotal = null;
        target.mTvAmt1 = null;
        target.mTvAmt2Suff = null;
        target.mTvAmt3 = null;
        target.mMutiApproveView = null;
        target.mScrollView = null;
        target.mApproveView = null;

        // Listeners are removed through the saved views, because the matching activity fields were
        // nulled just above. Each saved reference is then cleared as well.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewLlDate.setOnClickListener(null);
        viewLlDate = null;
        viewLlEmployee.setOnClickListener(null);
        viewLlEmployee = null;
        viewLlDept.setOnClickListener(null);
        viewLlDept = null;
        viewTvCurrency.setOnClickListener(null);
        viewTvCurrency = null;
        viewImgBtnFrom.setOnClickListener(null);
        viewImgBtnFrom = null;
        viewImgBtnAdd.setOnClickListener(null);
        viewImgBtnAdd = null;
        viewBtnLook.setOnClickListener(null);
        viewBtnLook = null;
    }

    /**
     * Holds one reference per view that got a click listener, eight in all. Only the
     * view-and-source constructor sets them, and unbind clears them.
     */
    private View viewBtnBack;
    private View viewLlDate;
    private View viewLlEmployee;
    private View viewLlDept;
    private View viewTvCurrency;
    private View viewImgBtnFrom;
    private View viewImgBtnAdd;
    private View viewBtnLook;
}
