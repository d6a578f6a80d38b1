/*
 * Binds the fragment's six annotated view fields to views in the inflated layout, then clears them
 * on unbind. The constructor fills each field with Utils.findRequiredViewAsType, whose message
 * includes the quoted field name when a view is missing or has the wrong type.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.WorkPlanTabList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyButton;

public class WorkPlanTabListFragment_ViewBinding implements Unbinder {
    private WorkPlanTabListFragment target;

    @UiThread
    public WorkPlanTabListFragment_ViewBinding(WorkPlanTabListFragment target, View source) {
        this.target = target;

        // Each field gets its view by id and is cast to the declared class, so a layout without
        // that id fails here at bind time.
        target.mDayRecyclerView = Utils.findRequiredViewAsType(source, R.id.dayRecyclerView, "field " +
                "'mDayRecyclerView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field " +
                "'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", MyButton
                .class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", MyButton.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout
                .class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkPlanTabListFragment target = this.target;
        // Nulling target below makes a second unbind throw here, so unbind works only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the destroyed view tree after
        // onDestroyView.
        target.mDayRecyclerView = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mTvConfirm = null;
        target.mTvCancel = null;
        target.mRlBottom = null;
    }
}
