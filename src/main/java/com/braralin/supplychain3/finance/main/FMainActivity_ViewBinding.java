/*
 * Looks up the pager and the tab bar in FMainActivity's view tree and assigns them to its fields;
 * unbind clears those fields again.
 */
package com.braralin.supplychain3.finance.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.viewpager.ScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class FMainActivity_ViewBinding implements Unbinder {
  private FMainActivity target;

  @UiThread
  public FMainActivity_ViewBinding(FMainActivity target) {
    // With no source view given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FMainActivity_ViewBinding(FMainActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type fails here, and the quoted field name goes into
    // the error message.
    target.mScrollViewPager = Utils.findRequiredViewAsType(source, R.id.scrollViewPager, "field 'mScrollViewPager'", ScrollViewPager.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMainActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollViewPager = null;
    target.mCommonTabLayout = null;
  }
}
