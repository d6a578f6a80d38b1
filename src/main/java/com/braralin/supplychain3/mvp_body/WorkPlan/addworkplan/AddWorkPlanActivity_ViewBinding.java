/*
 * Wires the add-work-plan screen's layout into its activity: the constructor finds 27 views by id
 * under a root view and stores each in a field of the target. Five of them also get a debounced
 * click listener that forwards to the activity's single onClick method. Those five views are also
 * kept in this object's own fields, so unbind can later detach their listeners. unbind then nulls
 * every field it set, which makes the binding one-shot, and a second call throws.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.addworkplan;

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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyButton;

public class AddWorkPlanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, and that is how unbind detects
   * a repeated call.
   */
  private AddWorkPlanActivity target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can still clear
   * their listeners after the target's references are gone.
   */
  private View btnRight1View;

  private View btnBackView;

  private View llStartTimeView;

  private View btnNewView;

  private View llEndTimeView;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * window. The activity must already have its content view set, or the required lookups fail.
   */
  @UiThread
  public AddWorkPlanActivity_ViewBinding(AddWorkPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. A missing id, or a view of the wrong type, makes the Utils
   * lookup throw, so these ids and the layout must stay in step.
   */
  @UiThread
  public AddWorkPlanActivity_ViewBinding(final AddWorkPlanActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // This is a two-step lookup. The plain view is kept for the listener and for unbind, and
    // castView then checks that it is a TextView before it goes into the field.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    btnRight1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
    // onClick once. The activity tells the five sources apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The late indicator and the new button are bound as the project's MyButton widget, so the
    // layout must use that class for these ids.
    target.mTvIfLate = Utils.findRequiredViewAsType(source, R.id.tv_if_late, "field 'mTvIfLate'", MyButton.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_startTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_startTime, "field 'mLlStartTime'", LinearLayout.class);
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWorkSumUp = Utils.findRequiredViewAsType(source, R.id.tv_work_sum_up, "field 'mTvWorkSumUp'", TextView.class);
    target.mEtWorkSumUp = Utils.findRequiredViewAsType(source, R.id.et_work_sum_up, "field 'mEtWorkSumUp'", EditText.class);
    target.mTvMainWork = Utils.findRequiredViewAsType(source, R.id.tv_main_work, "field 'mTvMainWork'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_new, "field 'mBtnNew' and method 'onClick'");
    target.mBtnNew = Utils.castView(view, R.id.btn_new, "field 'mBtnNew'", MyButton.class);
    btnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'mTvAmt'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_endTime, "field 'mLlEndTime' and method 'onClick'");
    target.mLlEndTime = Utils.castView(view, R.id.ll_endTime, "field 'mLlEndTime'", LinearLayout.class);
    llEndTimeView = view;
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
    AddWorkPlanActivity target = this.target;
    // The target reference is dropped right after this check, so any repeated unbind lands on this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the views be released even if the activity object
    // outlives its window.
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
    target.mTvWorkSumUp = null;
    target.mEtWorkSumUp = null;
    target.mTvMainWork = null;
    target.mRecyclerView = null;
    target.mBtnNew = null;
    target.mTvAmt = null;
    target.mLlBottom = null;
    target.mTvEndTime = null;
    target.mLlEndTime = null;

    // Each anonymous listener holds the target, so removing the listeners stops these views from
    // keeping the activity reachable.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    btnNewView.setOnClickListener(null);
    btnNewView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
  }
}
