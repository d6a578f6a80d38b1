/*
 * Binds FGetPeriodActivity's back button, title, RecyclerView and SwipeRefreshLayout fields to
 * views by id. The back button is bound only as a field, with no click handler attached here. The
 * one-argument constructor looks up views from the window's decor view.
 */
package com.braralin.supplychain3.finance.assets.period;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FGetPeriodActivity_ViewBinding implements Unbinder {
  private FGetPeriodActivity target;

  @UiThread
  public FGetPeriodActivity_ViewBinding(FGetPeriodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FGetPeriodActivity_ViewBinding(final FGetPeriodActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGetPeriodActivity target = this.target;
    // A cleared binding throws on a second unbind rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
