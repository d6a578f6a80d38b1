/*
 * Binds the add-task screen's views to fields of an AddTaskActivity and routes clicks on eight of
 * them to the activity's single onClick(View) handler. A constructor looks up every view by
 * resource id under a root view, casts it to the field's type and stores it on the target. For
 * clickable views it also keeps its own reference, so the listener can be detached later. unbind()
 * reverses all of this, and it can run only once per binding instance.
 */
package com.braralin.supplychain3.mvp_body.crmtask.addtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AddTaskActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() clears it; a null value is the sign that the bindings were already
   * released.
   */
  private AddTaskActivity target;

  /**
   * One view is kept for each click-bound view so unbind() can remove its listener even after the
   * activity's fields are set to null.
   */
  private View btnBackView;

  private View llJoinView;

  private View llStartTimeView;

  private View rlEndTimeView;

  private View llNoticeView;

  private View llCcView;

  private View btnSaveView;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set;
   * otherwise every required lookup fails.
   */
  @UiThread
  public AddTaskActivity_ViewBinding(AddTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the id is absent under source or the view is of the wrong class. A
   * layout that lacks any of these ids therefore fails here, not later at first use.
   */
  @UiThread
  public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
    this.target = target;

    // Reused scratch variable for the views that need both a typed field and a click listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one call; the quoted string only
    // appears in the exception message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // Click-bound views take two steps: findRequiredView fetches the untyped view, then castView
    // checks it against the field's type. The untyped view is what receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so a fast double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same handler, which must tell them apart by the
        // view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mLlDept = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'mLlDept'", LinearLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'mTvJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_join, "field 'mLlJoin' and method 'onClick'");
    target.mLlJoin = Utils.castView(view, R.id.ll_join, "field 'mLlJoin'", LinearLayout.class);
    llJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_endTime, "field 'mRlEndTime' and method 'onClick'");
    // castView checks only against the class passed here, so the field type and the layout element
    // must agree whatever the id's prefix suggests.
    target.mRlEndTime = Utils.castView(view, R.id.rl_endTime, "field 'mRlEndTime'", LinearLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'mLlNotice' and method 'onClick'");
    target.mLlNotice = Utils.castView(view, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'mTvCc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cc, "field 'mLlCc' and method 'onClick'");
    target.mLlCc = Utils.castView(view, R.id.ll_cc, "field 'mLlCc'", LinearLayout.class);
    llCcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    // The save and submit buttons are cast to the project's own button widget, so the layout must
    // use that widget class for these ids.
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", MyButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", MyButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom container is bound as a plain field with no click listener.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  /**
   * Must be called on the main thread while the views still exist. Subclasses that override it
   * have to call through, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddTaskActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field reset means that a failure further down still leaves
    // the binding marked as released.
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree; code that reads them
    // after unbind sees null.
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
    target.mEtName = null;
    target.mLlDept = null;
    target.mEtContent = null;
    target.mTvJoin = null;
    target.mLlJoin = null;
    target.mTvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mRlEndTime = null;
    target.mTvNotice = null;
    target.mLlNotice = null;
    target.mTvCc = null;
    target.mLlCc = null;
    target.mBtnSave = null;
    target.mBtnSubmit = null;
    target.mLlBottom = null;

    // Removing each listener drops the anonymous class, which holds the activity as target, so a
    // view that outlives the activity no longer keeps it reachable or calls into it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llJoinView.setOnClickListener(null);
    llJoinView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    llCcView.setOnClickListener(null);
    llCcView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
