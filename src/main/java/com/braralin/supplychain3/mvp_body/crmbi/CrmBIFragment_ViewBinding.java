/*
 * Connects a CrmBIFragment to its layout: the constructor looks up each view by resource id,
 * stores it in the fragment's fields and routes five views' clicks to the fragment's onClick, and
 * unbind reverses this. The private View fields hold those five clickable views so unbind can
 * detach their listeners after the fragment's own fields are cleared. Construct once per inflated
 * layout and call unbind once.
 */
package com.braralin.supplychain3.mvp_body.crmbi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class CrmBIFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CrmBIFragment target;

  /**
   * Held separately from the fragment's field so the listener can still be removed after
   * mTvEndTime has been nulled.
   */
  private View mTvEndTimeView;

  private View mTvStartTimeView;

  private View mTvAmt2View;

  private View mTvDateView;

  private View mLlBizAmtView;

  /**
   * Must run on the UI thread; every lookup is required, so a layout that lacks any of these ids,
   * or holds a view of another class under one, makes construction throw instead of leaving a null
   * field.
   */
  @UiThread
  public CrmBIFragment_ViewBinding(final CrmBIFragment target, View source) {
    this.target = target;

    target.mVTag = Utils.findRequiredView(source, R.id.v_tag, "field 'mVTag'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'mTvArrow'", TextView.class);
    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", TextView.class);
    // The found view is cast separately so the same instance can take both the field and the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    mTvEndTimeView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click handlers forward to the same onClick, which must tell the views apart by
        // the view it receives.
        target.onClick(p0);
      }
    });
    // The local view variable is reused for each clickable lookup, so each one must be copied to
    // its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    mTvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and so need no extra reference for
    // unbind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSvProgress = Utils.findRequiredViewAsType(source, R.id.sv_progress, "field 'mSvProgress'", ScrollView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mPb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'mPb1'", ProgressBar.class);
    target.mTvPbP1 = Utils.findRequiredViewAsType(source, R.id.tv_pb_p1, "field 'mTvPbP1'", TextView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mPb2 = Utils.findRequiredViewAsType(source, R.id.pb2, "field 'mPb2'", ProgressBar.class);
    target.mTvPbP2 = Utils.findRequiredViewAsType(source, R.id.tv_pb_p2, "field 'mTvPbP2'", TextView.class);
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
    target.mPb3 = Utils.findRequiredViewAsType(source, R.id.pb3, "field 'mPb3'", ProgressBar.class);
    target.mTvPbP3 = Utils.findRequiredViewAsType(source, R.id.tv_pb_p3, "field 'mTvPbP3'", TextView.class);
    target.mTvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'mTvName4'", TextView.class);
    target.mPb4 = Utils.findRequiredViewAsType(source, R.id.pb4, "field 'mPb4'", ProgressBar.class);
    target.mTvPbP4 = Utils.findRequiredViewAsType(source, R.id.tv_pb_p4, "field 'mTvPbP4'", TextView.class);
    target.mVTag1 = Utils.findRequiredView(source, R.id.v_tag1, "field 'mVTag1'");
    target.mVTag2 = Utils.findRequiredView(source, R.id.v_tag2, "field 'mVTag2'");
    target.mTvAmt1 = Utils.findRequiredViewAsType(source, R.id.tv_amt1, "field 'mTvAmt1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_amt2, "field 'mTvAmt2' and method 'onClick'");
    target.mTvAmt2 = Utils.castView(view, R.id.tv_amt2, "field 'mTvAmt2'", TextView.class);
    mTvAmt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAmt3 = Utils.findRequiredViewAsType(source, R.id.tv_amt3, "field 'mTvAmt3'", TextView.class);
    target.mTvAmt4 = Utils.findRequiredViewAsType(source, R.id.tv_amt4, "field 'mTvAmt4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClick'");
    // tv_date is bound as an ImageView despite the field's name, so the layout must declare that
    // id as an image view or a subclass of it.
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", ImageView.class);
    mTvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole linear layout is clickable, so taps inside it that no child consumes reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_biz_amt, "field 'mLlBizAmt' and method 'onClick'");
    target.mLlBizAmt = Utils.castView(view, R.id.ll_biz_amt, "field 'mLlBizAmt'", LinearLayout.class);
    mLlBizAmtView = view;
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
    CrmBIFragment target = this.target;
    // Calling unbind a second time throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without keeping the
    // views alive.
    target.mVTag = null;
    target.mTvName = null;
    target.mTvArrow = null;
    target.mTvLable = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;
    target.mRecyclerView = null;
    target.mSvProgress = null;
    target.mCardView = null;
    target.mTvName1 = null;
    target.mPb1 = null;
    target.mTvPbP1 = null;
    target.mTvName2 = null;
    target.mPb2 = null;
    target.mTvPbP2 = null;
    target.mTvName3 = null;
    target.mPb3 = null;
    target.mTvPbP3 = null;
    target.mTvName4 = null;
    target.mPb4 = null;
    target.mTvPbP4 = null;
    target.mVTag1 = null;
    target.mVTag2 = null;
    target.mTvAmt1 = null;
    target.mTvAmt2 = null;
    target.mTvAmt3 = null;
    target.mTvAmt4 = null;
    target.mTvDate = null;
    target.mLlBizAmt = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // fragment.
    mTvEndTimeView.setOnClickListener(null);
    mTvEndTimeView = null;
    mTvStartTimeView.setOnClickListener(null);
    mTvStartTimeView = null;
    mTvAmt2View.setOnClickListener(null);
    mTvAmt2View = null;
    mTvDateView.setOnClickListener(null);
    mTvDateView = null;
    mLlBizAmtView.setOnClickListener(null);
    mLlBizAmtView = null;
  }
}
