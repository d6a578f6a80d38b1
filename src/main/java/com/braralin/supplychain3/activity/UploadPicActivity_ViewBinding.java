/*
 * Connects UploadPicActivity's btn1 to its onClick through a DebouncingOnClickListener, and keeps
 * the view so that unbind can detach the listener and drop both references.
 */
package com.braralin.supplychain3.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class UploadPicActivity_ViewBinding implements Unbinder {
  private UploadPicActivity target;

  private View btn1;

  @UiThread
  public UploadPicActivity_ViewBinding(UploadPicActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set for
    // btn1 to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPicActivity_ViewBinding(final UploadPicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onClick'");
    btn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btn1.setOnClickListener(null);
    btn1 = null;
  }
}
