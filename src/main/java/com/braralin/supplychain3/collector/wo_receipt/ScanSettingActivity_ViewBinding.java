/*
 * Connects ScanSettingActivity's view fields to the views with matching ids under a root view, and
 * sends clicks on the back button and the error view to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root, and the two-argument constructor does the
 * lookups. unbind clears every field and detaches both listeners. It may run only once per
 * binding, because a second call throws.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class ScanSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ScanSettingActivity target;

  /**
   * Holds the back button view so that unbind can remove its click listener later.
   */
  private View view2131755830;

  /**
   * Holds the error view for the same reason: unbind has to reach it to clear its listener.
   */
  private View view2131756574;

  @UiThread
  public ScanSettingActivity_ViewBinding(ScanSettingActivity target) {
    // Searching from the decor view covers the whole window content, so setContentView must
    // already have run when this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanSettingActivity_ViewBinding(final ScanSettingActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing from the layout or the view is not
    // of the given class. A broken layout is reported here rather than as a later null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // The raw view is fetched first, not through findRequiredViewAsType, because the same object
    // is needed three times: cast into the field, stored for unbind, and given the listener.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    view2131755830 = view;
    // The debouncing listener suppresses a further click until the pending one has been handled,
    // so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mBtnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_tryAgain, "field 'mBtnTryAgain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.errorView, "field 'mErrorView' and method 'onClick'");
    target.mErrorView = Utils.castView(view, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    view2131756574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSettingActivity target = this.target;
    // The target is nulled just below, so this check catches a second unbind instead of running it
    // on an empty binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after it is unbound.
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
    target.mBtnTryAgain = null;
    target.mErrorView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Clearing the listeners breaks the link from these views back to the activity through the
    // anonymous listener objects.
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131756574.setOnClickListener(null);
    view2131756574 = null;
  }
}
