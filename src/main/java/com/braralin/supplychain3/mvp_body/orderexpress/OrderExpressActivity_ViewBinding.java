/*
 * Connects the order express screen's layout to the activity. The constructor looks up each view
 * by resource id inside the given root and stores it in the activity's fields. It gives ten of
 * those views a click handler, and each handler forwards to the activity's single onClick method.
 * Those ten views are also kept in this object's own fields so that unbind can later detach their
 * listeners. unbind may run only once after construction: it nulls the activity's view fields and
 * removes the listeners, and a second call throws.
 */
package com.braralin.supplychain3.mvp_body.orderexpress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.braralin.supplychain3.widget.RecordTextView;

public class OrderExpressActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills. unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private OrderExpressActivity target;

    /**
     * Views that received a click listener, kept so that unbind can remove each listener. Each one
     * is assigned in the constructor right after its lookup.
     */
    private View view7f0901c2;
    private View view7f0904ee;
    private View view7f0904dc;
    private View view7f090259;
    private View view7f090260;
    private View view7f09024e;
    private View view7f090249;
    private View view7f090247;
    private View view7f090251;
    private View view7f09024c;

    @UiThread
    public OrderExpressActivity_ViewBinding(OrderExpressActivity target) {
        // Uses the window's decor view as the search root, so every id below must be in the
        // activity's content hierarchy. The content has to be set before this runs, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderExpressActivity_ViewBinding(final OrderExpressActivity target, View source) {
        // Any view can serve as the root here, for example a separately inflated layout. Lookups
        // run in source order, and the first required id that is missing stops binding with an
        // exception whose message uses the quoted field description.
        this.target = target;

        // Looks up the view and casts it in one call, so a view of the wrong class fails here
        // during binding rather than later when the field is used.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
        target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
        View view;
        // Clickable views are fetched untyped first, so that the same View object can be cast into
        // the field and also keep the listener. The description names both the field and onClick
        // for the failure message.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
        view7f0901c2 = view;
        // The debouncing listener drops further clicks from any such listener until a re-enable
        // posted to the main thread has run, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click reaches the same activity method along with the clicked view,
                // so the activity has to tell the ten views apart, for example by their ids.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onClick'");
        target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
        view7f0904ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onClick'");
        target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
        view7f0904dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
        target.mBtnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_tryAgain, "field 'mBtnTryAgain'", TextView.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'mTvCompanyName'", TextView.class);
        target.mTvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_transNo, "field 'mTvTransNo'", TextView.class);
        target.mTvStatus0 = Utils.findRequiredViewAsType(source, R.id.tv_status0, "field 'mTvStatus0'", TextView.class);
        target.mTvTransDate = Utils.findRequiredViewAsType(source, R.id.tv_transDate, "field 'mTvTransDate'", TextView.class);
        target.mRlSelectCompany = Utils.findRequiredViewAsType(source, R.id.rl_selectCompany, "field 'mRlSelectCompany'", RelativeLayout.class);
        // The view at this id must be a RecordTextView or a subclass of it; a plain TextView in
        // the layout makes the cast fail here.
        target.mTvCustvend = Utils.findRequiredViewAsType(source, R.id.tv_custvend, "field 'mTvCustvend'", RecordTextView.class);
        target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_cust, "field 'mLlCust' and method 'onClick'");
        target.mLlCust = Utils.castView(view, R.id.ll_cust, "field 'mLlCust'", LinearLayout.class);
        view7f090259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvLogcpy = Utils.findRequiredViewAsType(source, R.id.tv_logcpy, "field 'mTvLogcpy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_billType, "field 'mLlBillType' and method 'onClick'");
        target.mLlBillType = Utils.castView(view, R.id.ll_billType, "field 'mLlBillType'", LinearLayout.class);
        view7f090260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The EditText fields only get stored here with no listener attached; the activity reads
        // their text back itself.
        target.mEtLogno = Utils.findRequiredViewAsType(source, R.id.et_logno, "field 'mEtLogno'", EditText.class);
        target.mLlLog = Utils.findRequiredViewAsType(source, R.id.ll_log, "field 'mLlLog'", LinearLayout.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_date, "field 'mLlDate' and method 'onClick'");
        target.mLlDate = Utils.castView(view, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
        view7f09024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgBtn_from, "field 'mImgBtnFrom' and method 'onClick'");
        target.mImgBtnFrom = Utils.castView(view, R.id.imgBtn_from, "field 'mImgBtnFrom'", ImageButton.class);
        view7f090249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBtn_add, "field 'mImgBtnAdd' and method 'onClick'");
        target.mImgBtnAdd = Utils.castView(view, R.id.imgBtn_add, "field 'mImgBtnAdd'", ImageButton.class);
        view7f090247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_look, "field 'mBtnLook' and method 'onClick'");
        target.mBtnLook = Utils.castView(view, R.id.btn_look, "field 'mBtnLook'", TextView.class);
        view7f090251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mTvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_totalQty, "field 'mTvTotalQty'", TextView.class);
        target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'mTvTotalAmount'", TextView.class);
        target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
        // The approval widgets are bound by type like the rest, so a mismatch between the class in
        // the layout and the declared type throws during binding.
        target.mMutiApproveView = Utils.findRequiredViewAsType(source, R.id.mutiApproveView, "field 'mMutiApproveView'", MutiApproveView.class);
        target.mApproveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'mApproveView'", ApproveBottomView.class);
        target.mTvRecMan = Utils.findRequiredViewAsType(source, R.id.tv_rec_man, "field 'mTvRecMan'", TextView.class);
        target.mTvRecAddress = Utils.findRequiredViewAsType(source, R.id.tv_rec_address, "field 'mTvRecAddress'", TextView.class);
        // This is the last view given a listener. The lookup order does not affect the listeners;
        // what matters is that every id exists in the root.
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onClick'");
        target.mRlAddress = Utils.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
        view7f09024c = view;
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
        OrderExpressActivity target = this.target;
        // A null target means unbind already ran. Throwing catches a double unbind before the code
        // reaches the field resets below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so the guard above trips on any later call.
        this.target = null;

        // Dropping the activity's view references lets the views be collected along with the
        // layout. After this point the activity must not use these fields.
        target.mTvTitle = null;
        target.mIvArrowDown = null;
        target.mBtnRight = null;
        target.mBtnRight1 = null;
        target.mBtnBack = null;
        target.mIvUp = null;
        target.mIvDown = null;
        target.mTitleBar = null;
        target.mBtnTryAgain = null;
        target.mErrorView = null;
        target.mTvCompanyName = null;
        target.mTvTransNo = null;
        target.mTvStatus0 = null;
        target.mTvTransDate = null;
        target.mRlSelectCompany = null;
        target.mTvCustvend = null;
        target.mTvCustomer = null;
        target.mLlCust = null;
        target.mTvLogcpy = null;
        target.mLlBillType = null;
        target.mEtLogno = null;
        target.mLlLog = null;
        target.mTvDate = null;
        target.mLlDate = null;
        target.mLlAddress = null;
        target.mTvEdit = null;
        target.mImgBtnFrom = null;
        target.mImgBtnAdd = null;
        target.mBtnLook = null;
        target.mLlEmpty = null;
        target.mRecyclerView = null;
        target.mEtRemark = null;
        target.mTvTotalQty = null;
        target.mTvTotalAmount = null;
        target.mLlTotal = null;
        target.mMutiApproveView = null;
        target.mApproveView = null;
        target.mTvRecMan = null;
        target.mTvRecAddress = null;
        target.mRlAddress = null;

        // Each listener is an anonymous object holding the activity, so removing it cuts the link
        // from view to activity. The stored view is then nulled too.
        view7f0901c2.setOnClickListener(null);
        view7f0901c2 = null;
        view7f0904ee.setOnClickListener(null);
        view7f0904ee = null;
        view7f0904dc.setOnClickListener(null);
        view7f0904dc = null;
        view7f090259.setOnClickListener(null);
        view7f090259 = null;
        view7f090260.setOnClickListener(null);
        view7f090260 = null;
        view7f09024e.setOnClickListener(null);
        view7f09024e = null;
        view7f090249.setOnClickListener(null);
        view7f090249 = null;
        view7f090247.setOnClickListener(null);
        view7f090247 = null;
        view7f090251.setOnClickListener(null);
        view7f090251 = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
    }
}
