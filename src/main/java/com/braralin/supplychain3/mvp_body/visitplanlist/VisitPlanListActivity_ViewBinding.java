/*
 * Connects VisitPlanListActivity's annotated fields to views in its layout. It also routes clicks
 * on the back, add, previous-month and next-month views to the activity's onClick. The constructor
 * looks up each view by resource ID and casts it to its field's type; the four clickable views are
 * also kept in fields so unbind can detach their listeners. unbind clears the target and every
 * reference, and a second call on the same instance throws.
 */
package com.braralin.supplychain3.mvp_body.visitplanlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.necer.ncalendar.calendar.NCalendar;

public class VisitPlanListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind. A null value is how unbind detects that the
     * bindings are already cleared.
     */
    private VisitPlanListActivity target;

    /**
     * The four clickable views are kept here only so unbind can remove the listeners attached to
     * them.
     */
    private View view2131756519;
    private View view2131755830;
    private View view2131756280;
    private View view2131756282;

    @UiThread
    public VisitPlanListActivity_ViewBinding(VisitPlanListActivity target) {
        // The window's decor view is used as the root, so any view in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitPlanListActivity_ViewBinding(final VisitPlanListActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the error raised when the layout has no view
        // with this ID.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
        target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
        // The view is fetched untyped first because it is needed both as the typed field and as
        // the host of the click listener.
        view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onClick'");
        target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
        view2131756519 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has
        // been handled, then forwards the view to the activity's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
        target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
        target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
        target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
        view2131755830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
        target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // The month buttons forward to the same onClick, which moves the calendar one page back or
        // forward.
        view = Utils.findRequiredView(source, R.id.btn_last_month, "field 'mBtnLastMonth' and method 'onClick'");
        target.mBtnLastMonth = Utils.castView(view, R.id.btn_last_month, "field 'mBtnLastMonth'", Button.class);
        view2131756280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_month, "field 'mBtnNextMonth' and method 'onClick'");
        target.mBtnNextMonth = Utils.castView(view, R.id.btn_next_month, "field 'mBtnNextMonth'", Button.class);
        view2131756282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The calendar is bound last and has no click routing here; the activity sets its own
        // calendar listener in initView.
        target.mNCalendar = Utils.findRequiredViewAsType(source, R.id.nCalendar, "field 'mNCalendar'", NCalendar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitPlanListActivity target = this.target;
        // A second unbind on the same instance fails here instead of touching the already-nulled
        // view fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled first, so a later call is detected even though the field clearing
        // below follows.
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
        target.mRecyclerView = null;
        target.mTvTime = null;
        target.mBtnLastMonth = null;
        target.mBtnNextMonth = null;
        target.mNCalendar = null;

        // Each anonymous listener captures the activity, so removing the listeners keeps the views
        // from holding on to it after unbind.
        view2131756519.setOnClickListener(null);
        view2131756519 = null;
        view2131755830.setOnClickListener(null);
        view2131755830 = null;
        view2131756280.setOnClickListener(null);
        view2131756280 = null;
        view2131756282.setOnClickListener(null);
        view2131756282 = null;
    }
}
