/*
 * Binds NumDialogFragment's quantity input, title, and its add, reduce, confirm and cancel buttons
 * to its fields, and sends every button's clicks to the fragment's single onClick. Only a
 * root-view constructor exists, so the fragment passes in the view it inflated. unbind nulls the
 * fields first, then detaches each listener through the binder's own references, and throws on a
 * second call.
 */
package com.braralin.supplychain3.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class NumDialogFragment_ViewBinding implements Unbinder {
  private NumDialogFragment target;

  /**
   * Copies of the four buttons kept for unbind, which has already nulled the fragment's own button
   * fields by the time it removes the listeners.
   */
  private View viewBtnAdd;

  private View viewBtnReduce;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public NumDialogFragment_ViewBinding(final NumDialogFragment target, View source) {
    this.target = target;

    View view;
    // One findRequiredView call serves both the mBtnAdd field and the click binding, and the
    // description names both, so a missing btnAdd is reported for both uses.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'mBtnAdd' and method 'onClick'");
    target.mBtnAdd = Utils.castView(view, R.id.btnAdd, "field 'mBtnAdd'", TextView.class);
    viewBtnAdd = view;
    // Debounced: any further click on a debounced view is ignored until the main loop runs the
    // posted re-enable, so a fast double tap on add counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReduce, "field 'mBtnReduce' and method 'onClick'");
    target.mBtnReduce = Utils.castView(view, R.id.btnReduce, "field 'mBtnReduce'", TextView.class);
    viewBtnReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtQty = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'mEtQty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'mBtnCancel'", TextView.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumDialogFragment target = this.target;
    // Throws when target is already null, that is, when unbind has already been called on this
    // binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAdd = null;
    target.mBtnReduce = null;
    target.mEtQty = null;
    target.mBtnConfirm = null;
    target.mBtnCancel = null;
    target.mTvTitle = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnReduce.setOnClickListener(null);
    viewBtnReduce = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
