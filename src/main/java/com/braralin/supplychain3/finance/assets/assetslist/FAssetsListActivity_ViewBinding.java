/*
 * Connects an FAssetsListActivity to its views: the constructor finds each required view under the
 * source root, casts it, stores it in the activity's fields, and routes back-button clicks to
 * target.back through a debouncing listener. unbind reverses this by nulling those fields and
 * detaching the click listener.
 */
package com.braralin.supplychain3.finance.assets.assetslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FAssetsListActivity_ViewBinding implements Unbinder {
  private FAssetsListActivity target;

  private View btnBackView;

  @UiThread
  public FAssetsListActivity_ViewBinding(FAssetsListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAssetsListActivity_ViewBinding(final FAssetsListActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFlListContent = Utils.findRequiredViewAsType(source, R.id.fl_list_content, "field 'mFlListContent'", ViewPager.class);
    target.mTlFinanceTab = Utils.findRequiredViewAsType(source, R.id.tl_finance_tab, "field 'mTlFinanceTab'", TabLayout.class);
    target.mVFinanceLine = Utils.findRequiredView(source, R.id.v_finance_line, "field 'mVFinanceLine'");
    target.mFlAssetsContent = Utils.findRequiredViewAsType(source, R.id.fl_assets_content, "field 'mFlAssetsContent'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'back'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    // Kept so unbind can still reach the button and remove its listener after the activity's field
    // is cleared.
    btnBackView = view;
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
    FAssetsListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlListContent = null;
    target.mTlFinanceTab = null;
    target.mVFinanceLine = null;
    target.mFlAssetsContent = null;
    target.mBtnBack = null;

    // Removing the listener drops the listener's reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
