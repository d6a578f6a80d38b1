/*
 * Connects CRMBIFragment to its inflated layout. The constructor looks up fifteen views by id into
 * the fragment's fields. It hooks three of them, the refresh text, the menu icon and the quantity
 * row, to the fragment's onClick through debounced listeners. Those three views are also kept in
 * this binding, so unbind() can take their listeners off after nulling all the fragment's fields.
 * unbind() may run only once.
 */
package com.braralin.supplychain3.fragment.crm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.braralin.supplychain3.widget.VpSwipeRefreshLayout;
import com.braralin.supplychain3.widget.ngallerylibrary.GalleryViewPager;

import com.braralin.supplychain3.R;

public class CRMBIFragment_ViewBinding implements Unbinder {
  private CRMBIFragment target;

  /**
   * Same view as target.mTvRefresh. It is held here because unbind() clears target's field before
   * removing this view's listener.
   */
  private View viewTvRefresh;

  /**
   * Same view as target.mRlQty, kept for the same reason.
   */
  private View viewRlQty;

  /**
   * Same view as target.mIvCrmMenu. These fields are declared in a different order from the
   * binding order, which has no effect because each is set and cleared by name.
   */
  private View viewIvCrmMenu;

  /**
   * Every click handler captures the final target and calls the single onClick, which must branch
   * on the clicked view.
   */
  @UiThread
  public CRMBIFragment_ViewBinding(final CRMBIFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View and then cast, so one lookup serves both the field and the
    // listener. A missing id or a view that is not a TextView throws at bind time.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onClick'");
    target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    viewTvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'mIvNotice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_crm_menu, "field 'mIvCrmMenu' and method 'onClick'");
    target.mIvCrmMenu = Utils.castView(view, R.id.iv_crm_menu, "field 'mIvCrmMenu'", ImageView.class);
    viewIvCrmMenu = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap on the menu calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mLlIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'mLlIndicator'", LinearLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", GalleryViewPager.class);
    target.mTvSwitch1 = Utils.findRequiredViewAsType(source, R.id.tv_switch1, "field 'mTvSwitch1'", TextView.class);
    target.mTvSwitch2 = Utils.findRequiredViewAsType(source, R.id.tv_switch2, "field 'mTvSwitch2'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    // The field has the app's VpSwipeRefreshLayout type. The view at this id must be that class or
    // a subclass of it, not a plain SwipeRefreshLayout, or the type check throws.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", VpSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_qty, "field 'mRlQty' and method 'onClick'");
    target.mRlQty = Utils.castView(view, R.id.rl_qty, "field 'mRlQty'", RelativeLayout.class);
    viewRlQty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'mTvQty'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMBIFragment target = this.target;
    // target is nulled before anything else, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRefresh = null;
    target.mIvNotice = null;
    target.mIvCrmMenu = null;
    target.mBtnAdd = null;
    target.mRlTitle = null;
    target.mRoot = null;
    target.mLlIndicator = null;
    target.mViewpager = null;
    target.mTvSwitch1 = null;
    target.mTvSwitch2 = null;
    target.mLlTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRlQty = null;
    target.mTvQty = null;
    target.mTvTitle = null;

    // Removing the three listeners ends the views' reference to the fragment through the captured
    // target.
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
    viewRlQty.setOnClickListener(null);
    viewRlQty = null;
    viewIvCrmMenu.setOnClickListener(null);
    viewIvCrmMenu = null;
  }
}
