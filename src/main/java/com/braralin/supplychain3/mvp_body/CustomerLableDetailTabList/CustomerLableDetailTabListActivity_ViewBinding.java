/*
 * Binds CustomerLableDetailTabListActivity's title, pager, tab strip and back button by id, and
 * forwards back-button clicks to the activity's onClick through a debounced listener. unbind()
 * nulls the four fields and removes the listener, and may be called only once.
 */
package com.braralin.supplychain3.mvp_body.CustomerLableDetailTabList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.braralin.supplychain3.widget.viewpager.ScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import com.braralin.supplychain3.R;

public class CustomerLableDetailTabListActivity_ViewBinding implements Unbinder {
  private CustomerLableDetailTabListActivity target;

  private View viewBtnBack;

  /**
   * Searches from the window's decor view, so it has to run after the activity's content view is
   * set; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public CustomerLableDetailTabListActivity_ViewBinding(CustomerLableDetailTabListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listener captures it and calls the activity directly.
   */
  @UiThread
  public CustomerLableDetailTabListActivity_ViewBinding(final CustomerLableDetailTabListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    // Fetched untyped, cast to TextView for the field and kept in viewBtnBack, so unbind() can
    // detach its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    viewBtnBack = view;
    // The debounced listener ignores a second tap that arrives before the first has been handled,
    // so one quick double tap on back reaches onClick once.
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
    CustomerLableDetailTabListActivity target = this.target;
    // Reading and clearing target first turns a second unbind() into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mViewpager = null;
    target.mTabLayout = null;
    target.mBtnBack = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
