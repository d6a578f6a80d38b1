/*
 * ButterKnife binding that fills DeepSelectorView's two RecyclerView fields from a source view by
 * id and sets them to null in unbind; the one-argument constructor uses the target itself as the
 * source.
 */
package com.braralin.supplychain3.widget.deepview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class DeepSelectorView_ViewBinding implements Unbinder {
  private DeepSelectorView target;

  @UiThread
  public DeepSelectorView_ViewBinding(DeepSelectorView target) {
    this(target, target);
  }

  @UiThread
  public DeepSelectorView_ViewBinding(DeepSelectorView target, View source) {
    this.target = target;

    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    target.mRvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'mRvBottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeepSelectorView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTab = null;
    target.mRvBottom = null;
  }
}
