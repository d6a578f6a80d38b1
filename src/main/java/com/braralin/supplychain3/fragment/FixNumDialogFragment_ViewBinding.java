/*
 * Binds FixNumDialogFragment's two titles, its two quantity inputs with their add and reduce
 * buttons, the container of the second input, and the cancel and confirm buttons. All six buttons
 * forward their clicks to one onClick on the fragment, which must branch on view id. There is only
 * a root-view constructor, so the fragment supplies its own inflated view. unbind nulls the
 * fields, detaches every listener, and throws if called twice.
 */
package com.braralin.supplychain3.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FixNumDialogFragment_ViewBinding implements Unbinder {
  private FixNumDialogFragment target;

  /**
   * Each button is referenced twice, as a fragment field and here; unbind nulls the fragment
   * fields before it uses these, so these fields are what let it still remove the listeners.
   */
  private View viewBtnAdd;
  private View viewBtnCancel;
  private View viewBtnConfirm;
  private View viewBtnReduce;
  private View viewBtnReduce2;
  private View viewBtnAdd2;

  @UiThread
  public FixNumDialogFragment_ViewBinding(final FixNumDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    // castView checks that the view found is a TextView, so the layout may use any TextView
    // subclass for the add button but nothing else.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'mBtnAdd' and method 'onClick'");
    target.mBtnAdd = Utils.castView(view, R.id.btnAdd, "field 'mBtnAdd'", TextView.class);
    viewBtnAdd = view;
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
    // The first quantity input gets no listener here; any handling of its text is up to the
    // fragment.
    target.mEtQty = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'mEtQty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'mBtnCancel'", TextView.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLlEdit2 is bound as a required view, so the second input row must exist in the layout for
    // binding to succeed.
    target.mLlEdit2 = Utils.findRequiredViewAsType(source, R.id.ll_edit2, "field 'mLlEdit2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAdd2, "field 'mBtnAdd2' and method 'onClick'");
    target.mBtnAdd2 = Utils.castView(view, R.id.btnAdd2, "field 'mBtnAdd2'", TextView.class);
    viewBtnAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReduce2, "field 'mBtnReduce2' and method 'onClick'");
    target.mBtnReduce2 = Utils.castView(view, R.id.btnReduce2, "field 'mBtnReduce2'", TextView.class);
    viewBtnReduce2 = view;
    // Because debouncing is shared, two presses of reduce within one main-loop pass count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtQty2 = Utils.findRequiredViewAsType(source, R.id.etQty2, "field 'mEtQty2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixNumDialogFragment target = this.target;
    // Guards against a double unbind; the first call cleared target, so the second fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTitle2 = null;
    target.mBtnAdd = null;
    target.mBtnReduce = null;
    target.mEtQty = null;
    target.mBtnCancel = null;
    target.mBtnConfirm = null;
    target.mLlEdit2 = null;
    target.mBtnAdd2 = null;
    target.mBtnReduce2 = null;
    target.mEtQty2 = null;

    // Listeners are detached in a different order from the binding order; each view is handled on
    // its own, so either order works.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnReduce.setOnClickListener(null);
    viewBtnReduce = null;
    viewBtnReduce2.setOnClickListener(null);
    viewBtnReduce2 = null;
    viewBtnAdd2.setOnClickListener(null);
    viewBtnAdd2 = null;
  }
}
