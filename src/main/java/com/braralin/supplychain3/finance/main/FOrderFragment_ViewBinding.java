/*
 * Binds and releases the FrameLayout field of an FOrderFragment. The constructor looks up
 * fl_assets_content in the given view and stores it in the fragment, and unbind clears it again.
 */
package com.braralin.supplychain3.finance.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FOrderFragment_ViewBinding implements Unbinder {
  private FOrderFragment target;

  @UiThread
  public FOrderFragment_ViewBinding(FOrderFragment target, View source) {
    this.target = target;

    target.mFlAssetsContent = Utils.findRequiredViewAsType(source, R.id.fl_assets_content, "field 'mFlAssetsContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FOrderFragment target = this.target;
    // A second unbind is rejected with an exception, because the first call nulls the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlAssetsContent = null;
  }
}
