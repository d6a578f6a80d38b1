/*
 * Fills every view field of ScanFieldSettingListActivity with the view of the matching id found in
 * a source view, and sends clicks on btn_right1 and btn_back to the activity's onClick through
 * debouncing listeners. Construction must happen after the activity's layout is set, because each
 * lookup is required. unbind later releases every field and listener, and it can run only once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyButton;

public class ScanFieldSettingListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null to mark that the bindings are
   * cleared.
   */
  private ScanFieldSettingListActivity target;

  /**
   * The two clickable views are kept so unbind can remove their click listeners.
   */
  private View btnRight1View;
  private View btnBackView;

  @UiThread
  public ScanFieldSettingListActivity_ViewBinding(ScanFieldSettingListActivity target) {
    // Without an explicit source view, the views are looked up in the activity window's decor
    // view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanFieldSettingListActivity_ViewBinding(final ScanFieldSettingListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing from the source view or the view is not of
    // the requested type, and the text passed in names the field in that failure.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // btn_right1 serves both as a field and as a click target, so it is looked up once, cast for
    // the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    btnRight1View = view;
    // The debouncing listener swallows a click that arrives right after another, so a quick double
    // tap on sort does not open the sort screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // The back button gets the same onClick as btn_right1, where the activity tells the two apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTvPv = Utils.findRequiredViewAsType(source, R.id.tv_pv, "field 'mTvPv'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'mBtnConfirm'", MyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFieldSettingListActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvArrowDown = null;
    target.mBtnScan2 = null;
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
    target.mTvPv = null;
    target.mTvName = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mBtnConfirm = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
