/*
 * Binds a WoReceiptScanActivity's layout views into its fields and sends clicks on nine of them to
 * the activity's single onClick method. The constructor looks each id up under a source view and
 * casts it to the declared class, including the app's own widget classes. Each clickable view is
 * stored in a private field as soon as it is found, because the shared local variable is
 * reassigned by the next lookup. unbind nulls every field the constructor set and detaches the
 * nine listeners. It can run only once, since clearing target marks the binding as spent.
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

public class WoReceiptScanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind tests it to reject a second call.
   */
  private WoReceiptScanActivity target;

  /**
   * The nine saved views, from tv_title through btn_cancel, are exactly those that get listeners
   * here, and each is kept only so unbind can clear its listener.
   */
  private View tvTitleView;

  private View btnScanView;

  private View btnBackView;

  private View ivUpView;

  private View ivDownView;

  private View llReqView;

  private View btnTempView;

  private View btnConfirmView;

  private View btnCancelView;

  @UiThread
  public WoReceiptScanActivity_ViewBinding(WoReceiptScanActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoReceiptScanActivity_ViewBinding(final WoReceiptScanActivity target, View source) {
    this.target = target;

    View view;
    // Here the title is clickable, while btn_right1 below is only looked up. The list screen wires
    // these the other way round.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    // All nine listeners call target.onClick, so that method picks its action from v, which is the
    // view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Required lookups throw with the quoted field name if the id is missing or the class does not
    // match. A layout missing any of these ids therefore fails here, during construction.
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan' and method 'onClick'");
    target.mBtnScan = Utils.castView(view, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onClick'");
    target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onClick'");
    target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // The cast checks that the view at this id is a RecordTextView. A different class there makes
    // construction throw.
    target.mTvSelectLable = Utils.findRequiredViewAsType(source, R.id.tv_select_lable, "field 'mTvSelectLable'", RecordTextView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    // A LinearLayout container is made clickable here, and onClick receives that layout as v.
    view = Utils.findRequiredView(source, R.id.ll_req, "field 'mLlReq' and method 'onClick'");
    target.mLlReq = Utils.castView(view, R.id.ll_req, "field 'mLlReq'", LinearLayout.class);
    llReqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
    target.mTvMenuType = Utils.findRequiredViewAsType(source, R.id.tv_menuType, "field 'mTvMenuType'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // btn_temp and btn_confirm are cast to MyButton and btn_cancel to TextView. All three still
    // route to the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_temp, "field 'mBtnTemp' and method 'onClick'");
    target.mBtnTemp = Utils.castView(view, R.id.btn_temp, "field 'mBtnTemp'", MyButton.class);
    btnTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", MyButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
    // Views bound without a listener, such as these, need no saved field, because unbind only has
    // to null the activity's reference.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mSwAskQty = Utils.findRequiredViewAsType(source, R.id.sw_ask_qty, "field 'mSwAskQty'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoReceiptScanActivity target = this.target;
    // A repeated unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // itself stays alive.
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

    // Each saved view is non-null here, because a completed constructor has set all nine. Removing
    // the listeners releases the activity that they capture.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    llReqView.setOnClickListener(null);
    llReqView = null;
    btnTempView.setOnClickListener(null);
    btnTempView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
