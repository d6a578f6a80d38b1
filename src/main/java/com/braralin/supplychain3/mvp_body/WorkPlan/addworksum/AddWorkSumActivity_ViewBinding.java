/*
 * Connects the fields of AddWorkSumActivity to views in its layout and sends clicks on btn_right1,
 * btn_back and btn_new to the activity's onClick. The one-argument constructor searches from the
 * window's decor view, while the two-argument constructor looks up each id, checks its type and
 * assigns the field. It also keeps the three clickable views and puts a debouncing listener on
 * each. unbind may run once: it clears every bound field, then removes the three listeners.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.addworksum;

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

public class AddWorkSumActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private AddWorkSumActivity target;

  /**
   * The view is kept apart from the field so unbind can still remove its listener after the
   * target's fields are cleared.
   */
  private View viewBtnRight1;

  private View viewBtnBack;

  private View viewBtnNew;

  @UiThread
  public AddWorkSumActivity_ViewBinding(AddWorkSumActivity target) {
    // Using the decor view as the root lets the lookup reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkSumActivity_ViewBinding(final AddWorkSumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // The lookup and the cast are separate steps because the same view is also needed as a plain
    // View to hold the click listener.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    viewBtnRight1 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap on save reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, and the activity tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    viewBtnBack = view;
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
    target.mTvIfLate = Utils.findRequiredViewAsType(source, R.id.tv_if_late, "field 'mTvIfLate'", MyButton.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'mLlStartTime'", LinearLayout.class);
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
    target.mTvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'mTvPlan'", TextView.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'mLlEndTime'", LinearLayout.class);
    target.mTvWorkSumUp = Utils.findRequiredViewAsType(source, R.id.tv_work_sum_up, "field 'mTvWorkSumUp'", TextView.class);
    target.mEtWorkSumUp = Utils.findRequiredViewAsType(source, R.id.et_work_sum_up, "field 'mEtWorkSumUp'", EditText.class);
    target.mTvMainWork = Utils.findRequiredViewAsType(source, R.id.tv_main_work, "field 'mTvMainWork'", TextView.class);
    target.mImgBtnAdd = Utils.findRequiredViewAsType(source, R.id.imgBtn_add, "field 'mImgBtnAdd'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_new, "field 'mBtnNew' and method 'onClick'");
    target.mBtnNew = Utils.castView(view, R.id.btn_new, "field 'mBtnNew'", MyButton.class);
    viewBtnNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'mTvAmt'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so calling unbind again
    // throws instead of clearing twice.
    AddWorkSumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views.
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
    target.mTvWorkSumUp = null;
    target.mEtWorkSumUp = null;
    target.mTvMainWork = null;
    target.mImgBtnAdd = null;
    target.mRecyclerView = null;
    target.mBtnNew = null;
    target.mTvAmt = null;
    target.mLlBottom = null;

    // Listeners are removed through the kept views, because the target's fields are already null
    // at this point.
    viewBtnRight1.setOnClickListener(null);
    viewBtnRight1 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnNew.setOnClickListener(null);
    viewBtnNew = null;
  }
}
