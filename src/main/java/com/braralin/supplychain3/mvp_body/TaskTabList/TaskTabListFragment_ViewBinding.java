/*
 * Binds TaskTabListFragment's list, swipe-refresh, choice label and choice row. Clicks on the
 * choice row go to the fragment's onClick through a debounced listener. unbind() nulls the four
 * fields and removes that listener, and it may run only once.
 */
package com.braralin.supplychain3.mvp_body.TaskTabList;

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

public class TaskTabListFragment_ViewBinding implements Unbinder {
  private TaskTabListFragment target;

  /**
   * Same view as target.mLlChoose, kept so its listener can still be removed after the fragment's
   * field is cleared.
   */
  private View mLlChooseView;

  @UiThread
  public TaskTabListFragment_ViewBinding(final TaskTabListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
    // Looked up untyped, then cast to LinearLayout; a missing id or a view of another class throws
    // at bind time.
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'mLlChoose' and method 'onClick'");
    target.mLlChoose = Utils.castView(view, R.id.ll_choose, "field 'mLlChoose'", LinearLayout.class);
    mLlChooseView = view;
    // The debounced listener drops a click that arrives before the previous one has been handled,
    // so one fast double tap opens the choice once.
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
    TaskTabListFragment target = this.target;
    // Clearing target first makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvChoose = null;
    target.mLlChoose = null;

    mLlChooseView.setOnClickListener(null);
    mLlChooseView = null;
  }
}
