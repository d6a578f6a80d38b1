/*
 * Connects a ScanPartDialog's view fields to the views in a given layout and sends clicks on
 * twelve of those views to the dialog's single onClick method. The constructor looks up each id in
 * source, casts it to the field's type and stores it on the target. Each clickable view is also
 * kept in this binder's own field so that unbind can later remove its listener. The constructor
 * runs once. The first unbind then clears every target field and every listener, and any further
 * unbind call throws.
 */
package com.braralin.supplychain3.widget.dialog;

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

import com.braralin.supplychain3.R;

public class ScanPartDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null means the bindings are already cleared, which is how
   * unbind detects a repeat call.
   */
  private ScanPartDialog target;

  /**
   * The View fields in this class hold only the views that got a click listener, so that unbind
   * can detach each one after the target's own reference is gone.
   */
  private View ivCloseView;

  private View btnReduceView;

  private View btnAddView;

  private View tvLocationView;

  private View tvSnoView;

  private View btnReduce2View;

  private View btnAdd2View;

  private View ivScanView;

  private View tvSalesView;

  private View tvDeptView;

  private View tvPutDateView;

  private View tvDemDateView;

  /**
   * Every lookup here is required: a missing id or a view of the wrong type makes the ButterKnife
   * helpers throw, and the description string names the field in that error.
   */
  @UiThread
  public ScanPartDialog_ViewBinding(ScanPartDialog target, View source) {
    this.target = target;

    View view;
    // One local variable is reused for each clickable view: it is found, cast into the target
    // field, saved in the matching binder field, then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches
    // target.onClick once; every listener forwards the tapped view, letting onClick switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are fetched and cast in one call and are not kept in a binder
    // field, because unbind has no listener to remove from them.
    target.mTvPartDescription = Utils.findRequiredViewAsType(source, R.id.tv_part_description, "field 'mTvPartDescription'", TextView.class);
    target.mTvPartId = Utils.findRequiredViewAsType(source, R.id.tv_part_id, "field 'mTvPartId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnReduce, "field 'mBtnReduce' and method 'onClick'");
    target.mBtnReduce = Utils.castView(view, R.id.btnReduce, "field 'mBtnReduce'", TextView.class);
    btnReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtQty = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'mEtQty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'mBtnAdd' and method 'onClick'");
    target.mBtnAdd = Utils.castView(view, R.id.btnAdd, "field 'mBtnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onClick'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sno, "field 'mTvSno' and method 'onClick'");
    target.mTvSno = Utils.castView(view, R.id.tv_sno, "field 'mTvSno'", TextView.class);
    tvSnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtLno = Utils.findRequiredViewAsType(source, R.id.edt_lno, "field 'mEdtLno'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnReduce2, "field 'mBtnReduce2' and method 'onClick'");
    target.mBtnReduce2 = Utils.castView(view, R.id.btnReduce2, "field 'mBtnReduce2'", TextView.class);
    btnReduce2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Second quantity field; it sits between the reduce2 and add2 buttons, just as mEtQty sits
    // between the first reduce and add buttons.
    target.mEtQty2 = Utils.findRequiredViewAsType(source, R.id.etQty2, "field 'mEtQty2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAdd2, "field 'mBtnAdd2' and method 'onClick'");
    target.mBtnAdd2 = Utils.castView(view, R.id.btnAdd2, "field 'mBtnAdd2'", TextView.class);
    btnAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container for the second quantity row, bound only as a field.
    target.mLlQty2 = Utils.findRequiredViewAsType(source, R.id.ll_qty2, "field 'mLlQty2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'mTvSales' and method 'onClick'");
    target.mTvSales = Utils.castView(view, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    tvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dept, "field 'mTvDept' and method 'onClick'");
    target.mTvDept = Utils.castView(view, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    tvDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_put_date, "field 'mTvPutDate' and method 'onClick'");
    target.mTvPutDate = Utils.castView(view, R.id.tv_put_date, "field 'mTvPutDate'", TextView.class);
    tvPutDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dem_date, "field 'mTvDemDate' and method 'onClick'");
    target.mTvDemDate = Utils.castView(view, R.id.tv_dem_date, "field 'mTvDemDate'", TextView.class);
    tvDemDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Final lookup; after the constructor returns, all twenty target fields are non-null.
    target.mLlSendJob = Utils.findRequiredViewAsType(source, R.id.ll_send_job, "field 'mLlSendJob'", LinearLayout.class);
  }

  /**
   * Callers must call this through super if they override it, because it is the only place the
   * listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScanPartDialog target = this.target;
    // A second unbind fails here, not with a null pointer error further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binder's state says "unbound"
    // even if a later step throws.
    this.target = null;

    // Releases the dialog's references to all twenty bound views.
    target.mIvClose = null;
    target.mTvPartDescription = null;
    target.mTvPartId = null;
    target.mBtnReduce = null;
    target.mEtQty = null;
    target.mBtnAdd = null;
    target.mTvLocation = null;
    target.mTvSno = null;
    target.mEdtLno = null;
    target.mEtRemark = null;
    target.mBtnReduce2 = null;
    target.mEtQty2 = null;
    target.mBtnAdd2 = null;
    target.mIvScan = null;
    target.mLlQty2 = null;
    target.mTvSales = null;
    target.mTvDept = null;
    target.mTvPutDate = null;
    target.mTvDemDate = null;
    target.mLlSendJob = null;

    // Each anonymous listener captures the dialog, so removing it breaks the view-to-dialog link;
    // the binder field is then nulled as well.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnReduceView.setOnClickListener(null);
    btnReduceView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSnoView.setOnClickListener(null);
    tvSnoView = null;
    btnReduce2View.setOnClickListener(null);
    btnReduce2View = null;
    btnAdd2View.setOnClickListener(null);
    btnAdd2View = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    tvDeptView.setOnClickListener(null);
    tvDeptView = null;
    tvPutDateView.setOnClickListener(null);
    tvPutDateView = null;
    tvDemDateView.setOnClickListener(null);
    tvDemDateView = null;
  }
}
