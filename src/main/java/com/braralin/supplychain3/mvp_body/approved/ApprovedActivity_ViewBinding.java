/*
 * Connects ApprovedActivity to its layout. It looks up the two RecyclerViews by id, stores them in
 * the activity's fields and routes clicks on the back button to the activity's onClick. The
 * one-argument constructor searches from the window's decor view. unbind reverses all of this,
 * clearing the fields and the click listener.
 */
package com.braralin.supplychain3.mvp_body.approved;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class ApprovedActivity_ViewBinding implements Unbinder {
  private ApprovedActivity target;

  private View view7f09009a;

  @UiThread
  public ApprovedActivity_ViewBinding(ApprovedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovedActivity_ViewBinding(final ApprovedActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView_base = Utils.findRequiredViewAsType(source, R.id.recyclerView_base, "field 'recyclerView_base'", RecyclerView.class);
    target.recyclerView_detail = Utils.findRequiredViewAsType(source, R.id.recyclerView_detail, "field 'recyclerView_detail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f09009a = view;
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
    ApprovedActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_base = null;
    target.recyclerView_detail = null;

    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
  }
}
