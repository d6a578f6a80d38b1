/*
 * Binds a picture-code dialog's views to its fields with Butterknife. The constructor looks up
 * each required view by id and stores it in the dialog's field. Four views also get click handlers
 * that all forward to the dialog's single onClick. unbind reverses this once, clearing the fields
 * and handlers; a second call throws.
 */
package com.braralin.supplychain3.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

/**
 * The dialog is expected to create this with its root view and call unbind when its views go away.
 */
public class PictureCodeDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  private PictureCodeDialog target;

  /**
   * These keep the four clickable views so that unbind can remove their listeners after the
   * dialog's fields are cleared.
   */
  private View ivCloseView;
  private View ivCodeView;
  private View tvCancelView;
  private View tvNextView;

  @UiThread
  public PictureCodeDialog_ViewBinding(final PictureCodeDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field description if the id is missing or the view
    // has another type. Binding fails early instead of leaving a null field.
    target.mEtIvcode = Utils.findRequiredViewAsType(source, R.id.et_ivcode, "field 'mEtIvcode'", EditText.class);
    // Each clickable view is looked up once and used both to fill the field and to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Close, code, cancel and next all call the same onClick, so the dialog has to tell them apart
    // by the view or its id.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onClick'");
    target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone label is bound as a field only and gets no click handler.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureCodeDialog target = this.target;
    // Unbinding twice is an error and is reported instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so dialog code running after unbind must not
    // use them.
    target.mEtIvcode = null;
    target.mIvClose = null;
    target.mIvCode = null;
    target.mTvCancel = null;
    target.mTvNext = null;
    target.mTvPhone = null;

    // Removing the handlers means the views no longer refer to the dialog through these listeners.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
