/*
 * Binds FHomeFragment's RecyclerView and SwipeRefreshLayout from a root that the fragment has
 * already inflated and passes in, and clears both fields on unbind.
 */
package com.braralin.supplychain3.finance.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FHomeFragment_ViewBinding implements Unbinder {
  private FHomeFragment target;

  /**
   * There is only a root-view constructor because a fragment has no window of its own; with no
   * click bindings, unbind has no listeners to remove.
   */
  @UiThread
  public FHomeFragment_ViewBinding(final FHomeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
