/*
 * Connects an InvitEmployeeList to its layout. The constructor finds each required view by id,
 * checks its type and stores it in the activity's field. It attaches debounced click listeners to
 * the back button, the select-all icon and btn0, all forwarding to the activity's onClick. The
 * recycler view and swipe refresh layout bound here are the ones the activity later passes to
 * RefreshUtils. unbind clears the fields and detaches the three listeners; it works once per
 * binder and throws if called again.
 */
package com.braralin.supplychain3.activity;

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
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MyButton;

public class InvitEmployeeList_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private InvitEmployeeList target;

  /**
   * These three views are kept only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View btnBackView;

  private View ivAllView;

  private View btn0View;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's view hierarchy.
   */
  @UiThread
  public InvitEmployeeList_ViewBinding(InvitEmployeeList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitEmployeeList_ViewBinding(final InvitEmployeeList target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw here, so a layout that
    // lacks any of these views fails at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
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
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
    target.mBtnScanSearch = Utils.findRequiredViewAsType(source, R.id.btn_scan_search, "field 'mBtnScanSearch'", ImageView.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    target.mLlSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'mLlSearchBar'", LinearLayout.class);
    // The activity's initView hands these two views to RefreshUtils, so they must be bound before
    // it runs.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The untyped view is kept for the listener and for unbind; castView then checks it is an
    // ImageView before storing it.
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'mIvAll' and method 'onClick'");
    target.mIvAll = Utils.castView(view, R.id.iv_all, "field 'mIvAll'", ImageView.class);
    ivAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn0, "field 'mBtn0' and method 'onClick'");
    target.mBtn0 = Utils.castView(view, R.id.btn0, "field 'mBtn0'", MyButton.class);
    btn0View = view;
    // Clicks on btn0 reach onClick, which prepares the SMS invitation for the selected rows; the
    // debouncing wrapper drops a click that comes too soon after the previous one.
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
    InvitEmployeeList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields, so a second call fails on the check above
    // instead of repeating the work.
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
    target.mEtSearch = null;
    target.mBtnScanSearch = null;
    target.mBtnSearch = null;
    target.mLlSearchBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mIvAll = null;
    target.mBtn0 = null;

    // Removing the listeners drops the views' references to the anonymous listeners that point
    // back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivAllView.setOnClickListener(null);
    ivAllView = null;
    btn0View.setOnClickListener(null);
    btn0View = null;
  }
}
