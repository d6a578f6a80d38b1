/*
 * Connects AddGoodsActivity's view fields to the layout and sends clicks to its onClick. The
 * constructors look up each view by ID in a source view (by default the activity window's decor
 * view) and assign it to the matching field. They also attach a debouncing listener to the five
 * clickable views, which are kept here so unbind can detach those listeners. unbind then nulls
 * every field and rejects a second call.
 */
package com.braralin.supplychain3.activity;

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
import com.braralin.supplychain3.widget.RecordTextView;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private AddGoodsActivity target;

  /**
   * Views that have click listeners, held only so unbind can remove those listeners.
   */
  private View btnRight1View;
  private View btnBackView;
  private View tvGnameView;
  private View tvCategoryView;
  private View imgUploadView;

  /**
   * Binds against the activity's decor view, so the content view must already be set; onCreate
   * calls ButterKnife.bind after setContentView.
   */
  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given field description when the ID is missing from
    // the layout or the view has a different type; the description strings exist for that message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // A click-bound view is found first, cast separately, and kept in a field so its listener can
    // be cleared later.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    btnRight1View = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // a later main-thread pass, which filters out rapid repeated taps before they reach onClick.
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
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gname, "field 'mTvGname' and method 'onClick'");
    target.mTvGname = Utils.castView(view, R.id.tv_gname, "field 'mTvGname'", TextView.class);
    tvGnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'mTvCategory' and method 'onClick'");
    target.mTvCategory = Utils.castView(view, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGcode = Utils.findRequiredViewAsType(source, R.id.tv_gcode, "field 'mTvGcode'", RecordTextView.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    target.mEdtCurrentHub = Utils.findRequiredViewAsType(source, R.id.edt_currentHub, "field 'mEdtCurrentHub'", EditText.class);
    target.mLlCurrentHub = Utils.findRequiredViewAsType(source, R.id.ll_currentHub, "field 'mLlCurrentHub'", LinearLayout.class);
    target.mEdtBegginning = Utils.findRequiredViewAsType(source, R.id.edt_begginning, "field 'mEdtBegginning'", EditText.class);
    target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mEdtPrice'", EditText.class);
    target.mEdtUpQty = Utils.findRequiredViewAsType(source, R.id.edt_up_qty, "field 'mEdtUpQty'", EditText.class);
    target.mTvLocQty = Utils.findRequiredViewAsType(source, R.id.tv_loc_qty, "field 'mTvLocQty'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_upload, "field 'mImgUpload' and method 'onClick'");
    target.mImgUpload = Utils.castView(view, R.id.img_upload, "field 'mImgUpload'", ImageView.class);
    imgUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'mImgClear'", ImageView.class);
  }

  /**
   * The target reference is cleared before the fields, so a second call finds it null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references the activity holds.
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
    target.mEdtCode = null;
    target.mTvGname = null;
    target.mTvCategory = null;
    target.mTvGcode = null;
    target.mIvScan = null;
    target.mEdtCurrentHub = null;
    target.mLlCurrentHub = null;
    target.mEdtBegginning = null;
    target.mEdtPrice = null;
    target.mEdtUpQty = null;
    target.mTvLocQty = null;
    target.mTvUnit = null;
    target.mTvSize = null;
    target.mImgUpload = null;
    target.mImgClear = null;

    // Listeners are removed so these views no longer hold the click wrappers that reference the
    // activity.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvGnameView.setOnClickListener(null);
    tvGnameView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    imgUploadView.setOnClickListener(null);
    imgUploadView = null;
  }
}
