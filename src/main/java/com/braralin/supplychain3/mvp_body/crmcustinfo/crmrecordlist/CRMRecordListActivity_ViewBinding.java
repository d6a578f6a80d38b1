/*
 * Looks up every view that the activity's fields expect, stores each one in its field and attaches
 * a click handler to the back button; unbind reverses all of it. The one-argument constructor
 * searches the activity's decor view, and the two-argument one searches any given root. Each
 * lookup fails at once with a message naming the field if the id is missing or the view has
 * another type, so the layout and the field declarations must stay in step. After unbind the
 * activity's view fields are null and this binding cannot be used again.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo.crmrecordlist;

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
import com.braralin.supplychain3.widget.ClearEditText;

public class CRMRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks this binding as already released.
   */
  private CRMRecordListActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed here.
   */
  private View btnBackView;

  @UiThread
  public CRMRecordListActivity_ViewBinding(CRMRecordListActivity target) {
    // Uses the whole window as the search root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRMRecordListActivity_ViewBinding(final CRMRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // The back button is first looked up as a plain View because the same object also hosts the
    // listener and is kept for unbinding; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before it re-enables,
    // so a burst of taps normally reaches onClick once.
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
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
    target.mBtnScanSearch = Utils.findRequiredViewAsType(source, R.id.btn_scan_search, "field 'mBtnScanSearch'", ImageView.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    target.mLlSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'mLlSearchBar'", LinearLayout.class);
    target.mLlySearchBar = Utils.findRequiredViewAsType(source, R.id.lly_search_bar, "field 'mLlySearchBar'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'mBtnConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMRecordListActivity target = this.target;
    // Calling unbind a second time throws here instead of touching the fields of an activity that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first; the local copy above is still used to clear its
    // fields.
    this.target = null;

    // Nulling every bound field stops the activity from holding the view tree after teardown; code
    // that reads these fields after unbind gets null.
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
    target.mEtSearch = null;
    target.mBtnScanSearch = null;
    target.mBtnSearch = null;
    target.mLlSearchBar = null;
    target.mLlySearchBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mBtnConfirm = null;

    // Removing the listener breaks the button's reference to the inner class, which captures the
    // activity as target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
