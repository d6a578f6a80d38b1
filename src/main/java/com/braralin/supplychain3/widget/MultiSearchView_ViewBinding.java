/*
 * Connects MultiSearchView's annotated fields and its click method to the views of its layout. The
 * constructor looks up each required view in the source view, casts it, and assigns it to the
 * target. Both buttons call target.OnClick through a DebouncingOnClickListener. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.braralin.supplychain3.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class MultiSearchView_ViewBinding implements Unbinder {
  private MultiSearchView target;

  /**
   * Keeps the reset button so unbind can remove its listener. The next field does the same for the
   * confirm button.
   */
  private View view2131756962;

  private View view2131756963;

  @UiThread
  public MultiSearchView_ViewBinding(MultiSearchView target) {
    // With one argument, the target view itself is the source searched for the child views.
    this(target, target);
  }

  @UiThread
  public MultiSearchView_ViewBinding(final MultiSearchView target, View source) {
    this.target = target;

    View view;
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recyclerView, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recyclerView, "field 'mRightRecyclerView'", RecyclerView.class);
    // findRequiredView fails when the id is absent. The message names both the field and the
    // method that need this view.
    view = Utils.findRequiredView(source, R.id.tv_search_reset, "field 'mTvSearchReset' and method 'OnClick'");
    target.mTvSearchReset = Utils.castView(view, R.id.tv_search_reset, "field 'mTvSearchReset'", TextView.class);
    view2131756962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cfm, "field 'mTvSearchCfm' and method 'OnClick'");
    target.mTvSearchCfm = Utils.castView(view, R.id.tv_search_cfm, "field 'mTvSearchCfm'", TextView.class);
    view2131756963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSearchView target = this.target;
    // Clearing target first makes any repeated unbind hit this exception instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

    target.mLeftRecyclerView = null;
    target.mRightRecyclerView = null;
    target.mTvSearchReset = null;
    target.mTvSearchCfm = null;

    view2131756962.setOnClickListener(null);
    view2131756962 = null;
    view2131756963.setOnClickListener(null);
    view2131756963 = null;
  }
}
