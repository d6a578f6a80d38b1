/*
 * Connects the views of a leave-detail layout to fields of CrmLeaveDetailActivity and routes
 * clicks on six of them to the activity's single onClick method. The constructor looks up every
 * view by id under one root view, stores it in the matching activity field, and keeps its own
 * reference to each view that gets a click listener. unbind reverses this by nulling the
 * activity's fields and detaching those listeners. The layout must be inflated before
 * construction, and unbind may run only once per binding.
 */
package com.braralin.supplychain3.mvp_body.addcrmleave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

/**
 * Holds the binding state for one activity instance; the fields below exist so unbind can undo
 * exactly what the constructor attached.
 */
public class CrmLeaveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released, so a second unbind throws.
   */
  private CrmLeaveDetailActivity target;

  /**
   * These six view references are kept separately from the activity's fields because unbind nulls
   * those fields before it removes the listeners.
   */
  private View viewBtnRight1;

  private View viewBtnBack;

  private View viewBtnApprove;

  private View viewBtnUnApprove;

  private View viewBtnSave;

  private View viewBtnDelete;

  @UiThread
  public CrmLeaveDetailActivity_ViewBinding(CrmLeaveDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise each required lookup below finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmLeaveDetailActivity_ViewBinding(final CrmLeaveDetailActivity target, View source) {
    // Assigns every view field before returning, so the activity can use them right after
    // construction; the first missing or mistyped id aborts the whole binding with an exception.
    this.target = target;

    // A scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not the requested class;
    // the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // Views with a listener are found and cast in two steps, so the uncast view can also be stored
    // for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    viewBtnRight1 = view;
    // Every listener forwards to the same target.onClick, so that method must branch on the
    // clicked view's id; the debouncing base class drops rapid repeat clicks.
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
    target.mIvTopTag = Utils.findRequiredViewAsType(source, R.id.iv_top_tag, "field 'mIvTopTag'", ImageView.class);
    target.mTvTopStutas = Utils.findRequiredViewAsType(source, R.id.tv_top_stutas, "field 'mTvTopStutas'", TextView.class);
    target.mIvTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'mIvTriangle'", ImageView.class);
    // Bound as the app's own MyButton widget, so the layout's view at this id must be that class.
    target.mTvTopMsg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'mTvTopMsg'", MyButton.class);
    target.mRlTopMsg = Utils.findRequiredViewAsType(source, R.id.rl_top_msg, "field 'mRlTopMsg'", RelativeLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mTvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_transNo, "field 'mTvTransNo'", TextView.class);
    target.mLlTransNo = Utils.findRequiredViewAsType(source, R.id.ll_transNo, "field 'mLlTransNo'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'mTvLeaveTime'", TextView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mTvMenuType = Utils.findRequiredViewAsType(source, R.id.tv_menuType, "field 'mTvMenuType'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvApproveMan = Utils.findRequiredViewAsType(source, R.id.tv_approve_man, "field 'mTvApproveMan'", TextView.class);
    target.mLlApproveMan = Utils.findRequiredViewAsType(source, R.id.ll_approve_man, "field 'mLlApproveMan'", LinearLayout.class);
    target.mTvCc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'mTvCc'", TextView.class);
    target.mLlCc = Utils.findRequiredViewAsType(source, R.id.ll_cc, "field 'mLlCc'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Bound without a listener; clicks on this view are not routed to onClick by this binding.
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_approve, "field 'mBtnApprove' and method 'onClick'");
    target.mBtnApprove = Utils.castView(view, R.id.btn_approve, "field 'mBtnApprove'", TextView.class);
    viewBtnApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unApprove, "field 'mBtnUnApprove' and method 'onClick'");
    target.mBtnUnApprove = Utils.castView(view, R.id.btn_unApprove, "field 'mBtnUnApprove'", TextView.class);
    viewBtnUnApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", TextView.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", TextView.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like mBtnPay, this button gets only a field and no click listener.
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmLeaveDetailActivity target = this.target;
    // Reading into a local first lets the nulling below proceed after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so code that touches them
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
    target.mIvTopTag = null;
    target.mTvTopStutas = null;
    target.mIvTriangle = null;
    target.mTvTopMsg = null;
    target.mRlTopMsg = null;
    target.mLlTop = null;
    target.mTvUserName = null;
    target.mTvTransNo = null;
    target.mLlTransNo = null;
    target.mTvStatus = null;
    target.mTvProgress = null;
    target.mTvType = null;
    target.mTvCreateTime = null;
    target.mTvEndTime = null;
    target.mTvLeaveTime = null;
    target.mVLine = null;
    target.mTvMenuType = null;
    target.mTvContent = null;
    target.mTvApproveMan = null;
    target.mLlApproveMan = null;
    target.mTvCc = null;
    target.mLlCc = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mBtnPay = null;
    target.mBtnApprove = null;
    target.mBtnUnApprove = null;
    target.mBtnSave = null;
    target.mBtnDelete = null;
    target.mBtnCancel = null;
    target.mLlBottomBtn = null;

    // The listeners are detached through the stored views because each anonymous listener captures
    // the activity; without this the views would keep the activity reachable.
    viewBtnRight1.setOnClickListener(null);
    viewBtnRight1 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnApprove.setOnClickListener(null);
    viewBtnApprove = null;
    viewBtnUnApprove.setOnClickListener(null);
    viewBtnUnApprove = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
