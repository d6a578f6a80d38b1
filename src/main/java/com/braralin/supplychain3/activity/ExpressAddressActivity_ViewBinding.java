/*
 * Binds ExpressAddressActivity's annotated view fields to the views in its layout and routes
 * clicks on the back and right text buttons to the activity's onClick. The constructor looks up
 * each view by id and casts it to the field's type. unbind clears those fields, detaches both
 * listeners, and may run only once per binding.
 */
package com.braralin.supplychain3.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class ExpressAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private ExpressAddressActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the fields
   * are nulled.
   */
  private View btnRight1View;
  private View btnBackView;

  @UiThread
  public ExpressAddressActivity_ViewBinding(ExpressAddressActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressAddressActivity_ViewBinding(final ExpressAddressActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout or its view has another type, binding fails here, and
    // the description string names the field in the error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    btnRight1View = view;
    // Rapid repeat clicks are filtered before being forwarded to the activity's onClick, which
    // then switches on the view id.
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
    target.mEdtLinkman = Utils.findRequiredViewAsType(source, R.id.edt_linkman, "field 'mEdtLinkman'", EditText.class);
    target.mEdtLinkMob = Utils.findRequiredViewAsType(source, R.id.edt_linkMob, "field 'mEdtLinkMob'", EditText.class);
    target.mEdtRecMan = Utils.findRequiredViewAsType(source, R.id.edt_recMan, "field 'mEdtRecMan'", EditText.class);
    target.mEdtRecUnit = Utils.findRequiredViewAsType(source, R.id.edt_recUnit, "field 'mEdtRecUnit'", EditText.class);
    target.mEdtRecAddress = Utils.findRequiredViewAsType(source, R.id.edt_recAddress, "field 'mEdtRecAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressAddressActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvArrowDown = null;
    target.mBtnRight = null;
    target.mBtnRight1 = null;
    target.mBtnScan = null;
    target.mBtnScan1 = null;
    target.mCbFlash = null;
    target.mBtnBack = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mTitleBar = null;
    target.mEdtLinkman = null;
    target.mEdtLinkMob = null;
    target.mEdtRecMan = null;
    target.mEdtRecUnit = null;
    target.mEdtRecAddress = null;

    // Removing the listeners stops these views from holding references back to the activity.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
