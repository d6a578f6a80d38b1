/*
 * Binds FAssetsPayDetail's title field and routes clicks on the back button to its back method.
 * The button view is kept in a field so that unbind can remove the listener. Otherwise the
 * listener would still hold the target after its fields are cleared.
 */
package com.braralin.supplychain3.finance.assets.assetspay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FAssetsPayDetail_ViewBinding implements Unbinder {
  private FAssetsPayDetail target;

  private View viewBtnBack;

  @UiThread
  public FAssetsPayDetail_ViewBinding(FAssetsPayDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAssetsPayDetail_ViewBinding(final FAssetsPayDetail target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBtnBack = view;
    // The debouncing listener drops clicks that arrive right after one it has handled, so fast
    // repeated taps run back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FAssetsPayDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
