/*
 * Connects FCooperationDetailActivity to its layout: each required view id is found under a root
 * view and stored in the activity's fields, and clicks on the back button are forwarded to the
 * activity's onViewClicked. The one-argument constructor uses the activity window's decor view as
 * that root, so it must run after the content view is set. unbind reverses both steps and may run
 * only once per binder.
 */
package com.braralin.supplychain3.finance.cooperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.braralin.supplychain3.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import com.braralin.supplychain3.R;

public class FCooperationDetailActivity_ViewBinding implements Unbinder {
  private FCooperationDetailActivity target;

  /**
   * Holds the back button only so that unbind can remove its listener, because the activity gets
   * no field for this view.
   */
  private View viewBtnBack;

  @UiThread
  public FCooperationDetailActivity_ViewBinding(FCooperationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FCooperationDetailActivity_ViewBinding(final FCooperationDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception ButterKnife throws when the id is missing or
    // the view has another type, so a layout without tv_title fails here, at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", TextView.class);
    target.mLineOfCredit = Utils.findRequiredViewAsType(source, R.id.line_of_credit, "field 'mLineOfCredit'", TextView.class);
    target.mUsedCredit = Utils.findRequiredViewAsType(source, R.id.used_credit, "field 'mUsedCredit'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    // Every DebouncingOnClickListener shares one enabled flag, so a second click on any debounced
    // view is dropped until the re-enable posted after the first click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FCooperationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's reference first means a repeated unbind hits the check above and does
    // not null the fields twice.
    this.target = null;

    target.mTvTitle = null;
    target.mTitleBar = null;
    target.mCompanyName = null;
    target.mLineOfCredit = null;
    target.mUsedCredit = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener releases the anonymous class that captures target, so the button no
    // longer keeps the activity reachable.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
