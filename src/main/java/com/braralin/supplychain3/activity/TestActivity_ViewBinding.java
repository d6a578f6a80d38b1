/*
 * Connects TestActivity's fields and click handler to the views in its layout and lets them be
 * released again. The one-argument constructor uses the window's decor view as the root and
 * delegates to the two-argument one. That constructor looks up each required view by id and
 * assigns it to the target's field, and for the two buttons it installs a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls every field and detaches
 * both listeners, and it may run only once.
 */
package com.braralin.supplychain3.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear its fields; null after unbind.
   */
  private TestActivity target;

  /**
   * The two button views are kept so unbind can remove their listeners.
   */
  private View view2131756240;
  private View view2131756241;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in the error it raises.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    // The button is first fetched as a plain View so the same reference serves the cast field, the
    // stored view and the listener.
    view = Utils.findRequiredView(source, R.id.btn_click, "field 'mBtnClick' and method 'onClick'");
    target.mBtnClick = Utils.castView(view, R.id.btn_click, "field 'mBtnClick'", Button.class);
    view2131756240 = view;
    // Debouncing stops rapid repeated taps from reaching onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click1, "field 'mBtnClick1' and method 'onClick'");
    target.mBtnClick1 = Utils.castView(view, R.id.btn_click1, "field 'mBtnClick1'", Button.class);
    view2131756241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second call throws, because the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvArrowDown = null;
    target.mBtnMultiSearch = null;
    target.mBtnRight = null;
    target.mBtnRight1 = null;
    target.mBtnScan = null;
    target.mBtnScan1 = null;
    target.mCbFlash = null;
    target.mBtnBack = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mTitleBar = null;
    target.mBtnClick = null;
    target.mBtnClick1 = null;

    // Listeners are detached so the views no longer call back into the released activity.
    view2131756240.setOnClickListener(null);
    view2131756240 = null;
    view2131756241.setOnClickListener(null);
    view2131756241 = null;
  }
}
