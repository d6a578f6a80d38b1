/*
 * Connects ShipperCheckActivity's view fields and click handling to its layout, and later undoes
 * that link. The constructor finds each required view by id and stores the typed view in the
 * activity's field. For each of the six clickable views it installs a debounced listener that
 * forwards to the single onViewClicked(View) method, so that method must tell the views apart by
 * id. Views that only carry a click are kept in private fields here so that unbind can detach
 * their listeners, and unbind may run only once per binding.
 */
package com.braralin.supplychain3.collector.shipper_check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.braralin.supplychain3.widget.MyHorizontalScrollView;
import com.braralin.supplychain3.widget.MyRecyclerView;

import com.braralin.supplychain3.R;

public class ShipperCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ShipperCheckActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. btn_confirm, btn_back and
   * btn_complete have no field in the activity, so these fields are their only reference.
   */
  private View viewBtnConfirm;

  private View viewBtnRight1;

  private View viewIvScan1;

  private View viewIvScan2;

  private View viewBtnBack;

  private View viewBtnComplete;

  @UiThread
  public ShipperCheckActivity_ViewBinding(ShipperCheckActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // window. The content view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipperCheckActivity_ViewBinding(final ShipperCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the message, if the id is not in the
    // layout. castView throws if the view is not a TextView. A layout change that drops or retypes
    // a view therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onViewClicked'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    viewBtnRight1 = view;
    // Debounced, so a burst of taps does not arrive as several onViewClicked calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtProductQrCode = Utils.findRequiredViewAsType(source, R.id.et_product_qr_code, "field 'mEtProductQrCode'", EditText.class);
    target.mEtTransNo = Utils.findRequiredViewAsType(source, R.id.et_trans_no, "field 'mEtTransNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan1, "field 'mIvScan1' and method 'onViewClicked'");
    target.mIvScan1 = Utils.castView(view, R.id.iv_scan1, "field 'mIvScan1'", ImageView.class);
    viewIvScan1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan2, "field 'mIvScan2' and method 'onViewClicked'");
    target.mIvScan2 = Utils.castView(view, R.id.iv_scan2, "field 'mIvScan2'", ImageView.class);
    viewIvScan2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mMyRecyclerView'", MyRecyclerView.class);
    target.mMyHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.myHorizontalScrollView, "field 'mMyHorizontalScrollView'", MyHorizontalScrollView.class);
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
    // These three views have click handling but no activity field.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    viewBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipperCheckActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that still runs sees these view fields as null.
    target.mBtnRight1 = null;
    target.mEtProductQrCode = null;
    target.mEtTransNo = null;
    target.mIvScan1 = null;
    target.mIvScan2 = null;
    target.mMyRecyclerView = null;
    target.mMyHorizontalScrollView = null;
    target.mLlBottomBtn = null;

    // Listeners are removed so a late click cannot reach onViewClicked on the unbound activity.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnRight1.setOnClickListener(null);
    viewBtnRight1 = null;
    viewIvScan1.setOnClickListener(null);
    viewIvScan1 = null;
    viewIvScan2.setOnClickListener(null);
    viewIvScan2 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
  }
}
