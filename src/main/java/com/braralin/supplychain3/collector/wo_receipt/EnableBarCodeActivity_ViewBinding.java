/*
 * Wires an EnableBarCodeActivity to its views. The constructor finds each bound view under the
 * source root, assigns it to the matching field, and routes back-button taps to the activity's
 * onClick. unbind clears those fields and the back button's listener, and may be called only once.
 * The lookups need the layout already in place, so binding must follow setContentView, as it does
 * in the activity's onCreate.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class EnableBarCodeActivity_ViewBinding implements Unbinder {
  private EnableBarCodeActivity target;

  /**
   * Holds the back button so that unbind can detach its listener.
   */
  private View view2131755830;

  @UiThread
  public EnableBarCodeActivity_ViewBinding(EnableBarCodeActivity target) {
    // With no explicit root, the window's decor view is used; it contains the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnableBarCodeActivity_ViewBinding(final EnableBarCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // The back button is looked up once and serves both as the mBtnBack field and as the click
    // source. The description names both uses, so an error for a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    // castView checks that the found view really is a TextView and fails with the field
    // description if it is not.
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    view2131755830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // The three switches bound below are the ones the activity's listeners read and toggle.
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mSwOn1 = Utils.findRequiredViewAsType(source, R.id.sw_on1, "field 'mSwOn1'", Switch.class);
    target.mSwOn2 = Utils.findRequiredViewAsType(source, R.id.sw_on2, "field 'mSwOn2'", Switch.class);
    target.mSwOn3 = Utils.findRequiredViewAsType(source, R.id.sw_on3, "field 'mSwOn3'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnableBarCodeActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mSwOn1 = null;
    target.mSwOn2 = null;
    target.mSwOn3 = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // does not keep a finished activity reachable.
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
  }
}
