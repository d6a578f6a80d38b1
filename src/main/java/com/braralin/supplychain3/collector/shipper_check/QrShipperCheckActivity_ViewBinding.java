/*
 * Finds the activity's views under a root view, stores them in the activity's fields, and sends
 * clicks on seven of them to the activity's single onViewClicked handler. The constructor must run
 * after the layout exists, because every lookup is required and fails when its id is absent. The
 * seven clickable views are also kept in this object's own fields. That lets unbind detach their
 * listeners after it has cleared the activity's fields. unbind can succeed only once: it nulls
 * target, so a second call throws.
 */
package com.braralin.supplychain3.collector.shipper_check;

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
import com.braralin.supplychain3.widget.MyHorizontalScrollView;
import com.braralin.supplychain3.widget.MyRecyclerView;

public class QrShipperCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private QrShipperCheckActivity target;

  /**
   * Each of these View fields holds one clickable view so unbind can remove its listener even
   * after the activity's matching field has been cleared.
   */
  private View btnRight1View;

  private View btnScan1View;

  private View btnBackView;

  private View ivScan1View;

  private View ivScan2View;

  private View btnConfirmView;

  private View btnCompleteView;

  @UiThread
  public QrShipperCheckActivity_ViewBinding(QrShipperCheckActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found; calling this before the content view is set makes the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrShipperCheckActivity_ViewBinding(final QrShipperCheckActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // One local is reused for each clickable view: it is found untyped, cast into the activity
    // field, saved in this object's View field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onViewClicked'");
    // castView fails if the view under btn_right1 is not a TextView; the description string names
    // the field in that error.
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    btnRight1View = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. All seven
    // listeners pass the clicked view to the same onViewClicked, so that method has to tell them
    // apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan1, "field 'mBtnScan1' and method 'onViewClicked'");
    target.mBtnScan1 = Utils.castView(view, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    btnScan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are only found and assigned, so nothing for them is kept here.
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mEtTransNo = Utils.findRequiredViewAsType(source, R.id.et_trans_no, "field 'mEtTransNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan1, "field 'mIvScan1' and method 'onViewClicked'");
    target.mIvScan1 = Utils.castView(view, R.id.iv_scan1, "field 'mIvScan1'", ImageView.class);
    ivScan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlReq = Utils.findRequiredViewAsType(source, R.id.ll_req, "field 'mLlReq'", LinearLayout.class);
    target.mLlSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mEtProductQrCode = Utils.findRequiredViewAsType(source, R.id.et_product_qr_code, "field 'mEtProductQrCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan2, "field 'mIvScan2' and method 'onViewClicked'");
    target.mIvScan2 = Utils.castView(view, R.id.iv_scan2, "field 'mIvScan2'", ImageView.class);
    ivScan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mMyRecyclerView'", MyRecyclerView.class);
    target.mMyHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.myHorizontalScrollView, "field 'mMyHorizontalScrollView'", MyHorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    // btn_confirm and btn_complete are cast to the app's MyButton widget, so the layout must use
    // that class for these ids.
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", MyButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onViewClicked'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", MyButton.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrShipperCheckActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw rather
    // than act on an activity that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field that the constructor set on the activity, so the activity no longer
    // refers to views from the old layout.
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
    target.mTvTips = null;
    target.mEtTransNo = null;
    target.mIvScan1 = null;
    target.mLlReq = null;
    target.mLlSetting = null;
    target.mLlTop = null;
    target.mEtProductQrCode = null;
    target.mIvScan2 = null;
    target.mMyRecyclerView = null;
    target.mMyHorizontalScrollView = null;
    target.mBtnConfirm = null;
    target.mBtnComplete = null;
    target.mLlBottomBtn = null;

    // Each listener captured the final target, so clearing them stops clicks from reaching the
    // activity after unbind and drops the views' hold on it.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnScan1View.setOnClickListener(null);
    btnScan1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivScan1View.setOnClickListener(null);
    ivScan1View = null;
    ivScan2View.setOnClickListener(null);
    ivScan2View = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
