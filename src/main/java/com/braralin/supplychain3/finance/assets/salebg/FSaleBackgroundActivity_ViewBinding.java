/*
 * Binds FSaleBackgroundActivity's title, RecyclerView and SwipeRefreshLayout fields by id, and
 * routes back-button clicks to its clickButton method. A binding lives from construction to a
 * single unbind call. Unbind nulls the target and its fields, then detaches the back listener.
 */
package com.braralin.supplychain3.finance.assets.salebg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FSaleBackgroundActivity_ViewBinding implements Unbinder {
  private FSaleBackgroundActivity target;

  /**
   * Kept so that unbind can reach the button after construction, since the button is not a field
   * of the activity.
   */
  private View viewBtnBack;

  @UiThread
  public FSaleBackgroundActivity_ViewBinding(FSaleBackgroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSaleBackgroundActivity_ViewBinding(final FSaleBackgroundActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickButton'");
    viewBtnBack = view;
    // Clicks go through a debouncing listener, so a quick double tap calls clickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FSaleBackgroundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listener drops its captured reference to the activity, which is now unbound.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
