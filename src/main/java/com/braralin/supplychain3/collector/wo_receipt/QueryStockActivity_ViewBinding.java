/*
 * Connects a QueryStockActivity to its layout: the constructor looks up each view by id under a
 * source view and stores it in the activity's fields. For the right-hand title button, the back
 * button and the start and end time rows, it also installs a click listener that forwards to the
 * activity's onClick. unbind reverses this by nulling every field, detaching those four listeners
 * and dropping its own reference. It may run only once per binding, and a second call throws.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class QueryStockActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private QueryStockActivity target;

  /**
   * The four clickable views are kept here, apart from the activity's typed fields, so unbind can
   * still reach them to remove their listeners after those fields have been nulled.
   */
  private View btnRight1View;
  private View btnBackView;
  private View rlStartTimeView;
  private View rlEndTimeView;

  @UiThread
  public QueryStockActivity_ViewBinding(QueryStockActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryStockActivity_ViewBinding(final QueryStockActivity target, View source) {
    this.target = target;

    // Each required lookup throws if no view with that id exists under source or if it is not of
    // the requested class; the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // Fetched as a plain View first because the same instance is used three ways: it is cast into
    // the typed field, stored for unbind and given the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    btnRight1View = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once; every listener passes the clicked view so
    // onClick can tell the four controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // The local view variable is reused for each clickable control, and its value is copied into
    // the matching field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_startTime, "field 'mRlStartTime' and method 'onClick'");
    target.mRlStartTime = Utils.castView(view, R.id.rl_startTime, "field 'mRlStartTime'", RelativeLayout.class);
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_endTime, "field 'mRlEndTime' and method 'onClick'");
    target.mRlEndTime = Utils.castView(view, R.id.rl_endTime, "field 'mRlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtPartId = Utils.findRequiredViewAsType(source, R.id.et_part_id, "field 'mEtPartId'", EditText.class);
    target.mLlLinkman = Utils.findRequiredViewAsType(source, R.id.ll_linkman, "field 'mLlLinkman'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mSwOn = Utils.findRequiredViewAsType(source, R.id.sw_on, "field 'mSwOn'", Switch.class);
    target.mTvMenuType = Utils.findRequiredViewAsType(source, R.id.tv_menuType, "field 'mTvMenuType'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryStockActivity target = this.target;
    // A binding is single-use: clearing target first makes any later unbind fail here instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so activity code that runs after unbind
    // must not use them.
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
    target.mTvStartTime = null;
    target.mRlStartTime = null;
    target.mTvEndTime = null;
    target.mRlEndTime = null;
    target.mEtPartId = null;
    target.mLlLinkman = null;
    target.mTvName = null;
    target.mSwOn = null;
    target.mTvMenuType = null;
    target.mTvTotal = null;
    target.mRecyclerView = null;

    // Removing the listeners breaks the link from each view back to the activity that the
    // anonymous listeners hold through target.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
  }
}
