package com.braralin.supplychain3.collector.bluetooth;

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

public class ShipperPrintActivity_ViewBinding implements Unbinder {
  private ShipperPrintActivity target;

  private View viewBtnRight1;

  private View viewBtnBack;

  private View viewLlBluetooth;

  private View viewBtnPrint;

  @UiThread
  public ShipperPrintActivity_ViewBinding(ShipperPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipperPrintActivity_ViewBinding(final ShipperPrintActivity target, View source) {
    this.target = target;

    View view;
    target.mTvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'mTvConnectStatus'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onViewClicked'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    viewBtnRight1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPrintCount = Utils.findRequiredViewAsType(source, R.id.et_print_count, "field 'mEtPrintCount'", EditText.class);
    target.mTvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_trans_no, "field 'mTvTransNo'", TextView.class);
    target.mTvTransDate = Utils.findRequiredViewAsType(source, R.id.tv_trans_date, "field 'mTvTransDate'", TextView.class);
    target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'mTvTotalQty'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bluetooth, "method 'onViewClicked'");
    viewLlBluetooth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'onViewClicked'");
    viewBtnPrint = view;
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
    ShipperPrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvConnectStatus = null;
    target.mTvCompanyName = null;
    target.mRecyclerView = null;
    target.mBtnRight1 = null;
    target.mTvTitle = null;
    target.mEtPrintCount = null;
    target.mTvTransNo = null;
    target.mTvTransDate = null;
    target.mTvCustomer = null;
    target.mTvUserName = null;
    target.mTvTotalQty = null;
    target.mTvTotalAmount = null;

    viewBtnRight1.setOnClickListener(null);
    viewBtnRight1 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLlBluetooth.setOnClickListener(null);
    viewLlBluetooth = null;
    viewBtnPrint.setOnClickListener(null);
    viewBtnPrint = null;
  }
}
