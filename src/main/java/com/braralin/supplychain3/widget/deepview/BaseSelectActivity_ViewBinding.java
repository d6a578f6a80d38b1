/*
 * Binds the activity's annotated view fields and click handlers using ButterKnife's helper
 * utilities. The constructor looks up each required view by id in source and routes clicks on the
 * four clickable views to target.onClick through DebouncingOnClickListener. It keeps those four
 * views so unbind can detach their listeners. unbind nulls the target's fields and throws if
 * called again.
 */
package com.braralin.supplychain3.widget.deepview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class BaseSelectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null so a second call is detected.
   */
  private BaseSelectActivity target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners. Each is
   * assigned right after its view is looked up in the constructor.
   */
  private View view2131756581;

  private View view2131755830;

  private View view2131755554;

  private View view2131756576;

  @UiThread
  public BaseSelectActivity_ViewBinding(BaseSelectActivity target) {
    // This form binds against the window's decor view, so the content view must already be set;
    // BaseSelectActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSelectActivity_ViewBinding(final BaseSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mDsView = Utils.findRequiredViewAsType(source, R.id.ds_view, "field 'mDsView'", DeepSelectorView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // Views with a click handler are first looked up untyped and then cast, so the same View can
    // be kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    view2131756581 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, which
    // forwards to the activity's onClick switch.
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
    view2131755830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onClick'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", TextView.class);
    view2131755554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_bar, "field 'mLlSearchBar' and method 'onClick'");
    target.mLlSearchBar = Utils.castView(view, R.id.ll_search_bar, "field 'mLlSearchBar'", LinearLayout.class);
    view2131756576 = view;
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
    BaseSelectActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDsView = null;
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
    target.mBtnSearch = null;
    target.mLlSearchBar = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131756581.setOnClickListener(null);
    view2131756581 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131755554.setOnClickListener(null);
    view2131755554 = null;
    view2131756576.setOnClickListener(null);
    view2131756576 = null;
  }
}
