/*
 * Connects the detail activity's fields and back button to the views in its layout, and later
 * breaks that link. The one-argument constructor passes the activity's window decor view as the
 * search root. The two-argument constructor looks up each id under that root, checks it is a
 * TextView and stores it in the matching activity field. It then routes back-button clicks to
 * target.back through a debouncing listener. unbind clears every field and the listener, and may
 * run only once per binding. The ids and fields listed here must stay in step with the @BindView
 * and @OnClick declarations in the activity.
 */
package com.braralin.supplychain3.finance.assets.salebg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FSaleBackgroundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. After that it is null, which marks the binding as
   * cleared.
   */
  private FSaleBackgroundDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnBackView;

  @UiThread
  public FSaleBackgroundDetailActivity_ViewBinding(FSaleBackgroundDetailActivity target) {
    // Searching from the decor view finds any id in the content set by setContentView, so this
    // constructor must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSaleBackgroundDetailActivity_ViewBinding(final FSaleBackgroundDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not a
    // TextView, so a layout change that drops an id shows up at bind time.
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'mTvMaterialName'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvMonetaryUnit = Utils.findRequiredViewAsType(source, R.id.tv_monetary_unit, "field 'mTvMonetaryUnit'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvHomeCurrencyNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_currency_number, "field 'mTvHomeCurrencyNumber'", TextView.class);
    target.mTvMaterialCode = Utils.findRequiredViewAsType(source, R.id.tv_material_code, "field 'mTvMaterialCode'", TextView.class);
    target.mTvOrderSerial = Utils.findRequiredViewAsType(source, R.id.tv_order_serial, "field 'mTvOrderSerial'", TextView.class);
    target.mTvCurrencyName = Utils.findRequiredViewAsType(source, R.id.tv_currency_name, "field 'mTvCurrencyName'", TextView.class);
    target.mTvMaterialAmount = Utils.findRequiredViewAsType(source, R.id.tv_material_amount, "field 'mTvMaterialAmount'", TextView.class);
    target.mTvMaterialName1 = Utils.findRequiredViewAsType(source, R.id.tv_material_name1, "field 'mTvMaterialName1'", TextView.class);
    target.mTvOrderNo1 = Utils.findRequiredViewAsType(source, R.id.tv_order_no1, "field 'mTvOrderNo1'", TextView.class);
    target.mTvMonetaryUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_monetary_unit1, "field 'mTvMonetaryUnit1'", TextView.class);
    target.mTvRate1 = Utils.findRequiredViewAsType(source, R.id.tv_rate1, "field 'mTvRate1'", TextView.class);
    target.mTvOrderNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_order_number1, "field 'mTvOrderNumber1'", TextView.class);
    // The suffix-3 views bound here follow the order the fields are declared in the activity. The
    // id, not the position in this list, decides which view each field receives.
    target.mTvHomeCurrencyNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_home_currency_number3, "field 'mTvHomeCurrencyNumber3'", TextView.class);
    target.mTvMaterialCode3 = Utils.findRequiredViewAsType(source, R.id.tv_material_code3, "field 'mTvMaterialCode3'", TextView.class);
    target.mTvOrderSerial3 = Utils.findRequiredViewAsType(source, R.id.tv_order_serial3, "field 'mTvOrderSerial3'", TextView.class);
    target.mTvCurrencyName3 = Utils.findRequiredViewAsType(source, R.id.tv_currency_name3, "field 'mTvCurrencyName3'", TextView.class);
    target.mTvMaterialAmount3 = Utils.findRequiredViewAsType(source, R.id.tv_material_amount3, "field 'mTvMaterialAmount3'", TextView.class);
    target.mTvMaterialName2 = Utils.findRequiredViewAsType(source, R.id.tv_material_name2, "field 'mTvMaterialName2'", TextView.class);
    target.mTvOrderNo2 = Utils.findRequiredViewAsType(source, R.id.tv_order_no2, "field 'mTvOrderNo2'", TextView.class);
    target.mTvMonetaryUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_monetary_unit2, "field 'mTvMonetaryUnit2'", TextView.class);
    target.mTvRate2 = Utils.findRequiredViewAsType(source, R.id.tv_rate2, "field 'mTvRate2'", TextView.class);
    target.mTvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'mTvOrderNumber2'", TextView.class);
    target.mTvHomeCurrencyNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_home_currency_number2, "field 'mTvHomeCurrencyNumber2'", TextView.class);
    target.mTvMaterialCode2 = Utils.findRequiredViewAsType(source, R.id.tv_material_code2, "field 'mTvMaterialCode2'", TextView.class);
    target.mTvOrderSerial2 = Utils.findRequiredViewAsType(source, R.id.tv_order_serial2, "field 'mTvOrderSerial2'", TextView.class);
    target.mTvCurrencyName2 = Utils.findRequiredViewAsType(source, R.id.tv_currency_name2, "field 'mTvCurrencyName2'", TextView.class);
    target.mTvMaterialAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_material_amount2, "field 'mTvMaterialAmount2'", TextView.class);
    target.mTvMaterialName3 = Utils.findRequiredViewAsType(source, R.id.tv_material_name3, "field 'mTvMaterialName3'", TextView.class);
    target.mTvOrderNo3 = Utils.findRequiredViewAsType(source, R.id.tv_order_no3, "field 'mTvOrderNo3'", TextView.class);
    target.mTvMonetaryUnit3 = Utils.findRequiredViewAsType(source, R.id.tv_monetary_unit3, "field 'mTvMonetaryUnit3'", TextView.class);
    target.mTvRate3 = Utils.findRequiredViewAsType(source, R.id.tv_rate3, "field 'mTvRate3'", TextView.class);
    target.mTvOrderNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_order_number3, "field 'mTvOrderNumber3'", TextView.class);
    target.mTvHomeCurrencyNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_home_currency_number1, "field 'mTvHomeCurrencyNumber1'", TextView.class);
    target.mTvMaterialCode1 = Utils.findRequiredViewAsType(source, R.id.tv_material_code1, "field 'mTvMaterialCode1'", TextView.class);
    target.mTvOrderSerial1 = Utils.findRequiredViewAsType(source, R.id.tv_order_serial1, "field 'mTvOrderSerial1'", TextView.class);
    target.mTvCurrencyName1 = Utils.findRequiredViewAsType(source, R.id.tv_currency_name1, "field 'mTvCurrencyName1'", TextView.class);
    target.mTvMaterialAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_material_amount1, "field 'mTvMaterialAmount1'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The back button is kept as a plain View because only its clicks are used.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    btnBackView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to the activity's handler.
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled, so a second unbind call meets the null check
    // and throws.
    FSaleBackgroundDetailActivity target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null leaves the activity with no references to the views after unbind.
    target.mTvOrderName = null;
    target.mTvMaterialName = null;
    target.mTvOrderNo = null;
    target.mTvMonetaryUnit = null;
    target.mTvRate = null;
    target.mTvOrderNumber = null;
    target.mTvHomeCurrencyNumber = null;
    target.mTvMaterialCode = null;
    target.mTvOrderSerial = null;
    target.mTvCurrencyName = null;
    target.mTvMaterialAmount = null;
    target.mTvMaterialName1 = null;
    target.mTvOrderNo1 = null;
    target.mTvMonetaryUnit1 = null;
    target.mTvRate1 = null;
    target.mTvOrderNumber1 = null;
    target.mTvHomeCurrencyNumber3 = null;
    target.mTvMaterialCode3 = null;
    target.mTvOrderSerial3 = null;
    target.mTvCurrencyName3 = null;
    target.mTvMaterialAmount3 = null;
    target.mTvMaterialName2 = null;
    target.mTvOrderNo2 = null;
    target.mTvMonetaryUnit2 = null;
    target.mTvRate2 = null;
    target.mTvOrderNumber2 = null;
    target.mTvHomeCurrencyNumber2 = null;
    target.mTvMaterialCode2 = null;
    target.mTvOrderSerial2 = null;
    target.mTvCurrencyName2 = null;
    target.mTvMaterialAmount2 = null;
    target.mTvMaterialName3 = null;
    target.mTvOrderNo3 = null;
    target.mTvMonetaryUnit3 = null;
    target.mTvRate3 = null;
    target.mTvOrderNumber3 = null;
    target.mTvHomeCurrencyNumber1 = null;
    target.mTvMaterialCode1 = null;
    target.mTvOrderSerial1 = null;
    target.mTvCurrencyName1 = null;
    target.mTvMaterialAmount1 = null;
    target.mTvTitle = null;

    // The listener captures target, so it must be removed; otherwise the button would keep the
    // activity reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
