/*
 * Connects WorkPlanDetailActivity's fields to views in its layout and sends clicks on the edit,
 * back and write-summary buttons to the activity's onClick. The constructor looks up each view by
 * id. The required-view helpers throw when a view is missing or has the wrong type, and the field
 * description they receive names the culprit. unbind reverses everything: it clears the target
 * reference, each bound field and each click listener. It may run only once.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.editworkplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyButton;

public class WorkPlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private WorkPlanDetailActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View btnRight1View;
  private View btnBackView;
  private View btnNewView;

  @UiThread
  public WorkPlanDetailActivity_ViewBinding(WorkPlanDetailActivity target) {
    // The window's decor view is the lookup root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is looked up under.
   */
  @UiThread
  public WorkPlanDetailActivity_ViewBinding(final WorkPlanDetailActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // The clickable view is found as a plain View first. The listener is attached to that same
    // object, and it is then cast and stored in the field.
    View view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    btnRight1View = view;
    // The debouncing listener discards a click that arrives before the previous one has finished
    // dispatching, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // Same pattern for back; onClick tells the three buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIfLate = Utils.findRequiredViewAsType(source, R.id.tv_if_late, "field 'mTvIfLate'", MyButton.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'mLlStartTime'", LinearLayout.class);
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
    target.mTvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'mTvPlan'", TextView.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'mLlEndTime'", LinearLayout.class);
    target.mTvMainWork = Utils.findRequiredViewAsType(source, R.id.tv_main_work, "field 'mTvMainWork'", TextView.class);
    target.mImgBtnAdd = Utils.findRequiredViewAsType(source, R.id.imgBtn_add, "field 'mImgBtnAdd'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Same pattern for the write-summary button.
    view = Utils.findRequiredView(source, R.id.btn_new, "field 'mBtnNew' and method 'onClick'");
    target.mBtnNew = Utils.castView(view, R.id.btn_new, "field 'mBtnNew'", MyButton.class);
    btnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'mTvAmt'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mLlSum = Utils.findRequiredViewAsType(source, R.id.ll_sum, "field 'mLlSum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlanDetailActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a failure while nulling fields still leaves
    // the binding marked as released.
    this.target = null;

    // Every bound field is nulled so the activity stops referencing its views after unbinding.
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
    target.mTvName = null;
    target.mTvIfLate = null;
    target.mLlName = null;
    target.mTvStartTime = null;
    target.mLlStartTime = null;
    target.mTvTag1 = null;
    target.mTvPlan = null;
    target.mLlEndTime = null;
    target.mTvMainWork = null;
    target.mImgBtnAdd = null;
    target.mRecyclerView = null;
    target.mBtnNew = null;
    target.mTvAmt = null;
    target.mLlBottom = null;
    target.mTvSum = null;
    target.mLlSum = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into the activity.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNewView.setOnClickListener(null);
    btnNewView = null;
  }
}
