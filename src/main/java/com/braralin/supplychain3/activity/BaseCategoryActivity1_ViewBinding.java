/*
 * Connects a BaseCategoryActivity1 to its layout: the constructor finds each required view under a
 * root view, casts it and stores it in the activity's fields, and routes taps on the right, back
 * and search buttons to the activity's onClick through DebouncingOnClickListener. The three
 * clickable views are also held here so unbind can detach their listeners. unbind then clears
 * every field the constructor set; the target reference serves as the bound flag, so bind once and
 * unbind once.
 */
package com.braralin.supplychain3.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public class BaseCategoryActivity1_ViewBinding implements Unbinder{
  /**
   * Set by the constructor and cleared first in unbind; a null value means the bindings are gone.
   */
  private BaseCategoryActivity1 target;

  /**
   * Kept only so unbind can remove the click listener from btn_right; the two fields below do the
   * same for btn_back and btn_search.
   */
  private View view2131756519;

  private View view2131755830;

  private View view2131756578;

  @UiThread
  public BaseCategoryActivity1_ViewBinding(BaseCategoryActivity1 target) {
    // Searches the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseCategoryActivity1_ViewBinding(final BaseCategoryActivity1 target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'ivArrowDown'", ImageView.class);
    // Views that are both a field and a click source are fetched untyped, cast separately, and the
    // raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    view2131756519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'btnRight1'", TextView.class);
    target.cbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'cbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    view2131755830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", ImageView.class);
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    // btn_search gets a listener but no field on the activity, so view2131756578 is the only
    // reference held to it.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131756578 = view;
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
    BaseCategoryActivity1 target = this.target;
    // A second unbind throws here instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivArrowDown = null;
    target.btnRight = null;
    target.btnRight1 = null;
    target.cbFlash = null;
    target.btnBack = null;
    target.ivUp = null;
    target.ivDown = null;
    target.titleBar = null;
    target.etSearch = null;
    target.btnScan = null;
    target.llSearchBar = null;
    target.frameLayout = null;

    // Each listener captures target, so it is removed to stop the views from holding on to the
    // activity.
    view2131756519.setOnClickListener(null);
    view2131756519 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131756578.setOnClickListener(null);
    view2131756578 = null;
  }
}
