/*
 * Connects CRMToDoActivity's annotated fields to views in its layout and routes clicks on eight of
 * them to its onClick. The constructor looks up each view by id, casts it to the field's type and
 * stores it in the activity. For the clickable views it also keeps the view in a field of its own
 * and attaches a listener that forwards the click to target.onClick. unbind reverses all of this:
 * it clears every activity field, detaches each stored listener and drops the target. It can
 * succeed only once.
 */
package com.braralin.supplychain3.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CRMToDoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private CRMToDoActivity target;

  /**
   * Holds the back button view so that unbind can remove its click listener.
   */
  private View view2131755830;

  /**
   * Holds the clue row, for listener removal in unbind.
   */
  private View view2131755646;

  /**
   * Holds the customer row, for listener removal in unbind.
   */
  private View view2131755383;

  /**
   * Holds the business row, for listener removal in unbind.
   */
  private View view2131755650;

  /**
   * Holds the joined-task row, for listener removal in unbind.
   */
  private View view2131755653;

  /**
   * Holds the finished-task row, for listener removal in unbind.
   */
  private View view2131755659;

  /**
   * Holds the dealing-task row, for listener removal in unbind.
   */
  private View view2131755656;

  /**
   * Holds the contact-customer row, for listener removal in unbind.
   */
  private View view2131755662;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found by id.
   */
  @UiThread
  public CRMToDoActivity_ViewBinding(CRMToDoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRMToDoActivity_ViewBinding(final CRMToDoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, holding it between lookup, cast and
    // listener setup.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // The lookup and the cast are done as two steps here because the uncast view is also kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    view2131755830 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap does not open a screen twice. The clicked view is passed on so
    // that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_clue, "field 'mRlClue' and method 'onClick'");
    target.mRlClue = Utils.castView(view, R.id.rl_clue, "field 'mRlClue'", RelativeLayout.class);
    view2131755646 = view;
    // Same forwarding as for the back button; onClick tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cust, "field 'mRlCust' and method 'onClick'");
    target.mRlCust = Utils.castView(view, R.id.rl_cust, "field 'mRlCust'", RelativeLayout.class);
    view2131755383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvClueQty = Utils.findRequiredViewAsType(source, R.id.tv_clueQty, "field 'mTvClueQty'", TextView.class);
    target.mTvCustQty = Utils.findRequiredViewAsType(source, R.id.tv_custQty, "field 'mTvCustQty'", TextView.class);
    target.mIvClue = Utils.findRequiredViewAsType(source, R.id.iv_clue, "field 'mIvClue'", ImageView.class);
    target.mIvCust = Utils.findRequiredViewAsType(source, R.id.iv_cust, "field 'mIvCust'", ImageView.class);
    target.mTvBizQty = Utils.findRequiredViewAsType(source, R.id.tv_bizQty, "field 'mTvBizQty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_biz, "field 'mRlBiz' and method 'onClick'");
    target.mRlBiz = Utils.castView(view, R.id.rl_biz, "field 'mRlBiz'", RelativeLayout.class);
    view2131755650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvBiz = Utils.findRequiredViewAsType(source, R.id.iv_biz, "field 'mIvBiz'", ImageView.class);
    target.mIvAccentTask = Utils.findRequiredViewAsType(source, R.id.iv_accent_task, "field 'mIvAccentTask'", ImageView.class);
    target.mTvAccentTask = Utils.findRequiredViewAsType(source, R.id.tv_accent_task, "field 'mTvAccentTask'", TextView.class);
    // The task rows are wired the same way; all three reach the same onClick, which separates them
    // by id.
    view = Utils.findRequiredView(source, R.id.rl_accent_task, "field 'mRlAccentTask' and method 'onClick'");
    target.mRlAccentTask = Utils.castView(view, R.id.rl_accent_task, "field 'mRlAccentTask'", RelativeLayout.class);
    view2131755653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvFinishTask = Utils.findRequiredViewAsType(source, R.id.iv_finish_task, "field 'mIvFinishTask'", ImageView.class);
    target.mTvFinishTask = Utils.findRequiredViewAsType(source, R.id.tv_finish_task, "field 'mTvFinishTask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_finish_task, "field 'mRlFinishTask' and method 'onClick'");
    target.mRlFinishTask = Utils.castView(view, R.id.rl_finish_task, "field 'mRlFinishTask'", RelativeLayout.class);
    view2131755659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvDealingTask = Utils.findRequiredViewAsType(source, R.id.iv_dealing_task, "field 'mIvDealingTask'", ImageView.class);
    target.mTvDealingTask = Utils.findRequiredViewAsType(source, R.id.tv_dealing_task, "field 'mTvDealingTask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dealing_task, "field 'mRlDealingTask' and method 'onClick'");
    target.mRlDealingTask = Utils.castView(view, R.id.rl_dealing_task, "field 'mRlDealingTask'", RelativeLayout.class);
    view2131755656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    target.mIvContactCust = Utils.findRequiredViewAsType(source, R.id.iv_contact_cust, "field 'mIvContactCust'", ImageView.class);
    target.mTvContactCust = Utils.findRequiredViewAsType(source, R.id.tv_contact_cust, "field 'mTvContactCust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_contact_cust, "field 'mRlContactCust' and method 'onClick'");
    target.mRlContactCust = Utils.castView(view, R.id.rl_contact_cust, "field 'mRlContactCust'", RelativeLayout.class);
    view2131755662 = view;
    // Last of the eight clickable views, which match the ids listed in the activity's OnClick
    // annotation.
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
    CRMToDoActivity target = this.target;
    // A second call finds target already null and throws instead of detaching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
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
    target.mRlClue = null;
    target.mRlCust = null;
    target.mTvClueQty = null;
    target.mTvCustQty = null;
    target.mIvClue = null;
    target.mIvCust = null;
    target.mTvBizQty = null;
    target.mRlBiz = null;
    target.mIvBiz = null;
    target.mIvAccentTask = null;
    target.mTvAccentTask = null;
    target.mRlAccentTask = null;
    target.mIvFinishTask = null;
    target.mTvFinishTask = null;
    target.mRlFinishTask = null;
    target.mIvDealingTask = null;
    target.mTvDealingTask = null;
    target.mRlDealingTask = null;
    target.mBtnScan2 = null;
    target.mIvContactCust = null;
    target.mTvContactCust = null;
    target.mRlContactCust = null;

    // Removing each listener drops the anonymous listener's reference to target, so a view that
    // outlives the binding does not keep the activity alive.
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131755646.setOnClickListener(null);
    view2131755646 = null;
    view2131755383.setOnClickListener(null);
    view2131755383 = null;
    view2131755650.setOnClickListener(null);
    view2131755650 = null;
    view2131755653.setOnClickListener(null);
    view2131755653 = null;
    view2131755659.setOnClickListener(null);
    view2131755659 = null;
    view2131755656.setOnClickListener(null);
    view2131755656 = null;
    view2131755662.setOnClickListener(null);
    view2131755662 = null;
  }
}
