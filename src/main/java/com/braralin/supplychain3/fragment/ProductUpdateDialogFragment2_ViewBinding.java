/*
 * Holds the ButterKnife view bindings for ProductUpdateDialogFragment2. The constructor finds the
 * customer order number row and its text view in the source view and stores them on the target,
 * and unbind sets both back to null.
 */
package com.braralin.supplychain3.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class ProductUpdateDialogFragment2_ViewBinding implements Unbinder {
  private ProductUpdateDialogFragment2 target;

  @UiThread
  public ProductUpdateDialogFragment2_ViewBinding(ProductUpdateDialogFragment2 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, citing the quoted field name, when the id is missing or the
    // view has another type.
    target.llCustomerOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_customerOrderNo, "field 'llCustomerOrderNo'", LinearLayout.class);
    target.tvCustomerOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_customerOrderNo, "field 'tvCustomerOrderNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductUpdateDialogFragment2 target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCustomerOrderNo = null;
    target.tvCustomerOrderNo = null;
  }
}
