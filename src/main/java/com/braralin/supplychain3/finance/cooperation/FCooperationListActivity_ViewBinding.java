/*
 * Binds FCooperationListActivity's title bar, search bar and refreshable list to its fields, sends
 * back-button clicks to onViewClicked, and clears all of it on unbind. Lookups run under the
 * activity's decor view unless a root is given, and a missing or wrongly typed view throws at bind
 * time. A binder can be unbound once; any later call throws.
 */
package com.braralin.supplychain3.finance.cooperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FCooperationListActivity_ViewBinding implements Unbinder {
  private FCooperationListActivity target;

  private View viewBtnBack;

  @UiThread
  public FCooperationListActivity_ViewBinding(FCooperationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FCooperationListActivity_ViewBinding(final FCooperationListActivity target, View source) {
    this.target = target;

    View view;
    // btn_back is looked up once and used twice: castView checks that it is a TextView for
    // mBtnBack, and the same view receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    // Kept apart from mBtnBack so that unbind can still reach the button after it has nulled the
    // activity field.
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'mLlSearchBar'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FCooperationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mLlSearchBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Runs after mBtnBack has been nulled, which is why the binder keeps its own reference to the
    // same view.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
