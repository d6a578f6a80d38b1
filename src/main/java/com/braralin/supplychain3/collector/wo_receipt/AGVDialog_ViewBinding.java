/*
 * Wires an AGVDialog to its layout. The constructor looks up fifteen views, arranged as five rows
 * of an image, a plain view and a text, and stores them in the dialog's fields. It also routes
 * taps on the save button to onViewClicked. unbind later nulls those same fields and removes the
 * click listener. The constructor must run before the dialog touches any of these fields, and
 * unbind may run only once.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class AGVDialog_ViewBinding implements Unbinder {
  private AGVDialog target;

  /**
   * Keeps the save button so that unbind can remove its listener.
   */
  private View view2131755627;

  @UiThread
  public AGVDialog_ViewBinding(AGVDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception carrying the field description if the id is absent
    // from source, so a layout missing any of these ids stops construction at that lookup.
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'mIv1'", ImageView.class);
    target.mV1 = Utils.findRequiredView(source, R.id.v1, "field 'mV1'");
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'mIv2'", ImageView.class);
    target.mV2 = Utils.findRequiredView(source, R.id.v2, "field 'mV2'");
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'mIv3'", ImageView.class);
    target.mV3 = Utils.findRequiredView(source, R.id.v3, "field 'mV3'");
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mIv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'mIv4'", ImageView.class);
    target.mV4 = Utils.findRequiredView(source, R.id.v4, "field 'mV4'");
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mIv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'mIv5'", ImageView.class);
    target.mV5 = Utils.findRequiredView(source, R.id.v5, "field 'mV5'");
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'mTv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131755627 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so one quick double tap does not run onViewClicked twice.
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
    AGVDialog target = this.target;
    // A second call finds target already null and throws, so double unbinding fails loudly rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv1 = null;
    target.mV1 = null;
    target.mTv1 = null;
    target.mIv2 = null;
    target.mV2 = null;
    target.mTv2 = null;
    target.mIv3 = null;
    target.mV3 = null;
    target.mTv3 = null;
    target.mIv4 = null;
    target.mV4 = null;
    target.mTv4 = null;
    target.mIv5 = null;
    target.mV5 = null;
    target.mTv5 = null;

    // Clearing the listener drops the anonymous class's reference to the dialog, so the button no
    // longer keeps the dialog reachable.
    view2131755627.setOnClickListener(null);
    view2131755627 = null;
  }
}
