/*
 * Connects the views of the LotNoScanActivity screen to that activity's fields and sends clicks on
 * nine of them to its single onClick method. The constructor finds each view by id under a root
 * view, casts it to the field's widget type and assigns it to the activity. Every clickable view
 * is also kept in one of this object's own fields so that its listener can be removed later.
 * unbind reverses the work: it clears the activity's fields and detaches the nine listeners. It
 * can run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.RecordTextView;

public class LotNoScanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null value is how unbind recognises
   * that the bindings were already cleared.
   */
  private LotNoScanActivity target;

  /**
   * This field and the eight like it hold the views that received a click listener, so unbind can
   * detach exactly those listeners without searching the view tree again.
   */
  private View view2131755455;

  private View view2131756476;

  private View view2131755830;

  private View view2131756584;

  private View view2131756522;

  private View view2131756145;

  private View view2131756157;

  private View view2131755857;

  private View view2131755571;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window; the content view must already be set, or the required lookups find nothing.
   */
  @UiThread
  public LotNoScanActivity_ViewBinding(LotNoScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each "Required" lookup throws IllegalStateException when the id is absent or the view has the
   * wrong type, and the description string becomes part of that message, so layout and field types
   * must stay in step.
   */
  @UiThread
  public LotNoScanActivity_ViewBinding(final LotNoScanActivity target, View source) {
    this.target = target;

    View view;
    // Views that get a click handler are first fetched as a plain View, so the same instance can
    // be cast into the activity field and also stored here for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131755455 = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it with a post to the main thread, so a second tap on any bound view before that post runs
    // is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine handlers forward to the same target.onClick, so the activity must branch on the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    // Views without a handler are found and cast in one step and are not kept here, because
    // nothing needs detaching from them later.
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan' and method 'onClick'");
    target.mBtnScan = Utils.castView(view, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    view2131756476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    view2131755830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onClick'");
    target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    view2131756584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onClick'");
    target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    view2131756522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvSelectLable = Utils.findRequiredViewAsType(source, R.id.tv_select_lable, "field 'mTvSelectLable'", RecordTextView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    // A LinearLayout is made clickable here too, so taps anywhere inside that row reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_req, "field 'mLlReq' and method 'onClick'");
    target.mLlReq = Utils.castView(view, R.id.ll_req, "field 'mLlReq'", LinearLayout.class);
    view2131756145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
    target.mTvMenuType = Utils.findRequiredViewAsType(source, R.id.tv_menuType, "field 'mTvMenuType'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_temp, "field 'mBtnTemp' and method 'onClick'");
    target.mBtnTemp = Utils.castView(view, R.id.btn_temp, "field 'mBtnTemp'", MyButton.class);
    view2131756157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", MyButton.class);
    view2131755857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    view2131755571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last six bindings are required as well; if any id is missing from the layout,
    // construction fails partway, after the earlier fields and listeners are already set.
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mSwAskQty = Utils.findRequiredViewAsType(source, R.id.sw_ask_qty, "field 'mSwAskQty'", Switch.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    target.mLlAsk = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'mLlAsk'", LinearLayout.class);
  }

  /**
   * The order matters: target is read and nulled before any view is touched, so a repeated call
   * throws without clearing anything twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    LotNoScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so a stale field can no
    // longer be used after unbind.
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
    target.mTvTips = null;
    target.mTvSelectLable = null;
    target.mTvSelect = null;
    target.mLlReq = null;
    target.mLlSetting = null;
    target.mTvMenuType = null;
    target.mTvTotal = null;
    target.mRecyclerView = null;
    target.mBtnTemp = null;
    target.mBtnConfirm = null;
    target.mBtnCancel = null;
    target.mLlBottomBtn = null;
    target.mScrollview = null;
    target.mLlTop = null;
    target.mSwAskQty = null;
    target.mBtnScan2 = null;
    target.mLlAsk = null;

    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from its views; each listener is removed before its stored view is released.
    view2131755455.setOnClickListener(null);
    view2131755455 = null;
    view2131756476.setOnClickListener(null);
    view2131756476 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131756584.setOnClickListener(null);
    view2131756584 = null;
    view2131756522.setOnClickListener(null);
    view2131756522 = null;
    view2131756145.setOnClickListener(null);
    view2131756145 = null;
    view2131756157.setOnClickListener(null);
    view2131756157 = null;
    view2131755857.setOnClickListener(null);
    view2131755857 = null;
    view2131755571.setOnClickListener(null);
    view2131755571 = null;
  }
}
