/*
 * Binds FNewsListActivity's title, pull-to-refresh container, list and search bar to its fields,
 * and forwards back-button clicks to onViewClicked. Lookups happen under the activity's decor view
 * unless a root is given, and a missing or wrongly typed view fails at once. unbind clears the
 * fields and the listener and may run only once per binder.
 */
package com.braralin.supplychain3.finance.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FNewsListActivity_ViewBinding implements Unbinder {
  private FNewsListActivity target;

  private View viewBtnBack;

  @UiThread
  public FNewsListActivity_ViewBinding(FNewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FNewsListActivity_ViewBinding(final FNewsListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The refresh layout and the list are looked up by separate ids, so each must exist in the
    // layout, even if one is nested inside the other.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'mLlSearchBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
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
    FNewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLlSearchBar = null;

    // Removal goes through the binder's own reference because the back button is never stored on
    // the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
