/*
 * Connects the customer stage detail screen's views to fields on the activity and sends clicks on
 * three buttons to its one onViewClicked handler; unbind later undoes both. The constructor looks
 * up each view by id under the given root, so a view that is missing or of the wrong type fails at
 * bind time with the quoted field text in the message. References to the clickable views are kept
 * only so unbind can detach their listeners.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class CRMCustStageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CRMCustStageDetailActivity target;

  private View viewBtnAdd;

  private View viewBtnBack;

  private View viewBtnRight1;

  @UiThread
  public CRMCustStageDetailActivity_ViewBinding(CRMCustStageDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRMCustStageDetailActivity_ViewBinding(final CRMCustStageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onViewClicked'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    viewBtnRight1 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtProcessName = Utils.findRequiredViewAsType(source, R.id.et_process_name, "field 'mEtProcessName'", EditText.class);
    target.mTvGetOrderRate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_rate, "field 'mTvGetOrderRate'", TextView.class);
    target.mTvLoseOrderRate = Utils.findRequiredViewAsType(source, R.id.tv_lose_order_rate, "field 'mTvLoseOrderRate'", TextView.class);
    target.mTvOutRate = Utils.findRequiredViewAsType(source, R.id.tv_out_rate, "field 'mTvOutRate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The add and back buttons are bound for clicks only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMCustStageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a second unbind throws instead of touching
    // the activity again.
    this.target = null;

    target.mTvTitle = null;
    target.mBtnRight1 = null;
    target.mEtProcessName = null;
    target.mTvGetOrderRate = null;
    target.mTvLoseOrderRate = null;
    target.mTvOutRate = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnRight1.setOnClickListener(null);
    viewBtnRight1 = null;
  }
}
