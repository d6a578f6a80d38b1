/*
 * Binds ShipperCheckScanActivity's annotated fields to views looked up by ID under a root view.
 * The btn_back click is wired to onViewClicked through a debouncing listener. unbind clears every
 * field and the listener, and may run only once.
 */
package com.braralin.supplychain3.collector.shipper_check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.zxing.ZXingView;

public class ShipperCheckScanActivity_ViewBinding implements Unbinder {
  private ShipperCheckScanActivity target;

  private View btnBackView;

  @UiThread
  public ShipperCheckScanActivity_ViewBinding(ShipperCheckScanActivity target) {
    // The activity's decor view is the root, so every ID is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipperCheckScanActivity_ViewBinding(
      final ShipperCheckScanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of the wrong type, and the message names the
    // field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    target.mTvMatch0 = Utils.findRequiredViewAsType(source, R.id.tv_match0, "field 'mTvMatch0'", TextView.class);
    target.mTvMatch1 = Utils.findRequiredViewAsType(source, R.id.tv_match1, "field 'mTvMatch1'", TextView.class);
    target.mLlMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'mLlMatch'", LinearLayout.class);
    target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
    target.mTvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'mTvQty'", TextView.class);
    target.mTvScanQty = Utils.findRequiredViewAsType(source, R.id.tv_scan_qty, "field 'mTvScanQty'", TextView.class);
    target.mLlLineInfo = Utils.findRequiredViewAsType(source, R.id.ll_line_info, "field 'mLlLineInfo'", LinearLayout.class);
    target.mTvPartId = Utils.findRequiredViewAsType(source, R.id.tv_part_id, "field 'mTvPartId'", TextView.class);
    target.mTvLotNo = Utils.findRequiredViewAsType(source, R.id.tv_lot_no, "field 'mTvLotNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    // The back button is kept so unbind can detach its listener later.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipperCheckScanActivity target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mCbFlash = null;
    target.mTvMatch0 = null;
    target.mTvMatch1 = null;
    target.mLlMatch = null;
    target.mZxingview = null;
    target.mTvQty = null;
    target.mTvScanQty = null;
    target.mLlLineInfo = null;
    target.mTvPartId = null;
    target.mTvLotNo = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
