/*
 * Looks up the four views of EditItemView's layout by id, assigns them to its fields, and clears
 * them again on unbind.
 */
package com.braralin.supplychain3.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class EditItemView_ViewBinding implements Unbinder {
  private EditItemView target;

  @UiThread
  public EditItemView_ViewBinding(EditItemView target) {
    // Uses the view itself as the search root, whereas EditItemView binds against its inflated
    // child before adding it.
    this(target, target);
  }

  @UiThread
  public EditItemView_ViewBinding(EditItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mTvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'mTvNormal'", TextView.class);
    target.mUpRecyclerview = Utils.findRequiredViewAsType(source, R.id.up_recyclerview, "field 'mUpRecyclerview'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mDownRecyclerview = Utils.findRequiredViewAsType(source, R.id.down_recyclerview, "field 'mDownRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditItemView target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNormal = null;
    target.mUpRecyclerview = null;
    target.mTabLayout = null;
    target.mDownRecyclerview = null;
  }
}
