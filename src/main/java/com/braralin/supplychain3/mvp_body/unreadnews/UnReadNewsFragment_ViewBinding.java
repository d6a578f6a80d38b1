/*
 * Butter Knife binding for the fragment. The constructor finds the swipe refresh layout and the
 * recycler view in source and assigns them to the fragment's fields, and unbind clears both fields
 * again.
 */
package com.braralin.supplychain3.mvp_body.unreadnews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class UnReadNewsFragment_ViewBinding implements Unbinder {
  private UnReadNewsFragment target;

  @UiThread
  public UnReadNewsFragment_ViewBinding(UnReadNewsFragment target, View source) {
    this.target = target;

    // Throws when the view is missing or has another type, and the string names the field in that
    // message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnReadNewsFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
