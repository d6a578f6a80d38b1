/*
 * Wires FAssetsBackgroundActivity's title, back button, tab strip and pager fields to views found
 * by id, and clears them again on unbind. The one-argument constructor searches the activity's
 * whole window decor view. Each lookup is required, so a missing or wrongly typed view fails when
 * the binding is built rather than later.
 */
package com.braralin.supplychain3.finance.assets.assetsbg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FAssetsBackgroundActivity_ViewBinding implements Unbinder {
  private FAssetsBackgroundActivity target;

  @UiThread
  public FAssetsBackgroundActivity_ViewBinding(FAssetsBackgroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAssetsBackgroundActivity_ViewBinding(final FAssetsBackgroundActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAssetsBackgroundActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnBack = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
