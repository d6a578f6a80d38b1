/*
 * Binds the activity's annotated fields to views found by id under a source view, and routes
 * clicks on the back and filter buttons to the activity's onClick. Every lookup is required, so
 * the layout must already be set when a constructor runs. unbind reverses all of it by clearing
 * the fields and detaching the listeners, and it may be called only once.
 */
package com.braralin.supplychain3.mvp_body.ContactCustomerTabList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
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
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MultiSearchView;
import com.braralin.supplychain3.widget.viewpager.ScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class ContactCustomerTabListActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this reference, and a null value marks the binding as already released.
   */
  private ContactCustomerTabListActivity target;

  /**
   * These are the views carrying the two click listeners, kept so unbind can detach them.
   */
  private View btnBackView;
  private View btnMultiSearchView;

  @UiThread
  public ContactCustomerTabListActivity_ViewBinding(ContactCustomerTabListActivity target) {
    // Without an explicit source, lookups search the activity window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactCustomerTabListActivity_ViewBinding(final ContactCustomerTabListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or the view is
    // not of the expected class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The button is looked up once and used twice, cast into the field and given the click
    // listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable step posted after
    // the first click. It then forwards the view to target.onClick, which switches on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ScrollViewPager.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_multi_search, "field 'mBtnMultiSearch' and method 'onClick'");
    target.mBtnMultiSearch = Utils.castView(view, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    btnMultiSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields get no listener and are only assigned.
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
    target.mBtnScanSearch = Utils.findRequiredViewAsType(source, R.id.btn_scan_search, "field 'mBtnScanSearch'", ImageView.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    target.mLlSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'mLlSearchBar'", LinearLayout.class);
    target.mMultiSearchView = Utils.findRequiredViewAsType(source, R.id.MultiSearchView, "field 'mMultiSearchView'", MultiSearchView.class);
    target.mDrawLayout = Utils.findRequiredViewAsType(source, R.id.draw_layout, "field 'mDrawLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactCustomerTabListActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTvTitle = null;
    target.mBtnBack = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mIvArrowDown = null;
    target.mBtnScan2 = null;
    target.mBtnMultiSearch = null;
    target.mBtnRight = null;
    target.mBtnRight1 = null;
    target.mBtnScan = null;
    target.mBtnScan1 = null;
    target.mCbFlash = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mTitleBar = null;
    target.mEtSearch = null;
    target.mBtnScanSearch = null;
    target.mBtnSearch = null;
    target.mLlSearchBar = null;
    target.mMultiSearchView = null;
    target.mDrawLayout = null;

    // The listeners are removed because each anonymous listener captures target. Clearing the view
    // fields afterwards ends the binding's hold on those views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMultiSearchView.setOnClickListener(null);
    btnMultiSearchView = null;
  }
}
