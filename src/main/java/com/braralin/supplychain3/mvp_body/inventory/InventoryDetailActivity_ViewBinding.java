/*
 * Binds an InventoryDetailActivity's back button, title, list, and the part's description,
 * quantity, id, unit and specification labels to views in the window. It also makes the back
 * button call onViewClicked(). unbind clears all eight fields and removes the click listener.
 */
package com.braralin.supplychain3.mvp_body.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class InventoryDetailActivity_ViewBinding implements Unbinder {
  private InventoryDetailActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the listener after mBtnBack is
   * nulled.
   */
  private View btnBackView;

  /**
   * Uses the window's decor view, so setContentView must already have run for the required lookups
   * to succeed.
   */
  @UiThread
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryDetailActivity_ViewBinding(final InventoryDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    // With only one clickable view, the handler is called without the view; rapid repeat taps are
    // debounced to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mTvQuantity'", TextView.class);
    target.mTvPartId = Utils.findRequiredViewAsType(source, R.id.tv_part_id, "field 'mTvPartId'", TextView.class);
    target.mTvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'mTvUnitName'", TextView.class);
    target.mTvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'mTvSpecification'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDetailActivity target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvDescription = null;
    target.mTvQuantity = null;
    target.mTvPartId = null;
    target.mTvUnitName = null;
    target.mTvSpecification = null;
    target.mRecyclerView = null;

    // Removing the listener drops the reference to the activity that the button's click handler
    // holds.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
