/*
 * Connects WarnMsgActivity's annotated fields to views found under a root view, and routes clicks
 * on btn_back and tv_day to the activity's onClick. The constructor looks up each view by id and
 * fails at once if a required one is missing or has the wrong type. unbind clears every field and
 * both click listeners so the activity no longer holds its views. unbind works once; a second call
 * throws.
 */
package com.braralin.supplychain3.mvp_body.warnmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class WarnMsgActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind. unbind clears it first, which is how a repeated call is
     * detected.
     */
    private WarnMsgActivity target;

    /**
     * The back and day views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View view2131755830;
    private View view2131756296;

    @UiThread
    public WarnMsgActivity_ViewBinding(WarnMsgActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run, as it
        // does in onCreate before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WarnMsgActivity_ViewBinding(final WarnMsgActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id isn't found or the view isn't the given class.
        // The description string names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
        target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
        target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
        target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
        target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
        target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
        // btn_back carries both a field and a method binding, so it is found once and then used
        // for the cast field and for the click listener.
        view2131755830 = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = Utils.castView(view2131755830, R.id.btn_back, "field 'mBtnBack'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap can't run onClick twice.
        view2131755830.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
        target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
        // tv_day gets the same treatment; its clicks reach onClick and open the day dialog.
        view2131756296 = Utils.findRequiredView(source, R.id.tv_day, "field 'mTvDay' and method 'onClick'");
        target.mTvDay = Utils.castView(view2131756296, R.id.tv_day, "field 'mTvDay'", TextView.class);
        view2131756296.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mDrawLayout = Utils.findRequiredViewAsType(source, R.id.draw_layout, "field 'mDrawLayout'", DrawerLayout.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarnMsgActivity target = this.target;
        // Reading target and then clearing it makes a second unbind throw instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.mTvDay = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mDrawLayout = null;
        target.mTvConfirm = null;
        target.mTvCancel = null;
        target.mRlBottom = null;

        // Removing the listeners stops the saved views from holding the anonymous listeners that
        // reference the activity.
        view2131755830.setOnClickListener(null);
        view2131755830 = null;
        view2131756296.setOnClickListener(null);
        view2131756296 = null;
    }
}
