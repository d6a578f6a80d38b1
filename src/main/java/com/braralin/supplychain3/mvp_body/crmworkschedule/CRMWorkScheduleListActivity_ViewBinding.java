/*
 * Connects CRMWorkScheduleListActivity fields to views in the given root and sends four button
 * clicks to the activity's onClick. The one-argument constructor uses the activity's window decor
 * view as that root. Every field lookup is required, so a missing id or a wrong widget type fails
 * at bind time, with the field name in the message. The clickable views are also kept here so
 * unbind can remove their listeners and clear every bound field, and unbind may run only once.
 */
package com.braralin.supplychain3.mvp_body.crmworkschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.necer.ncalendar.calendar.NCalendar;

public class CRMWorkScheduleListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which marks the bindings as cleared.
   */
  private CRMWorkScheduleListActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity fields
   * are cleared.
   */
  private View view2131756519;

  private View view2131755830;

  private View view2131756280;

  private View view2131756282;

  @UiThread
  public CRMWorkScheduleListActivity_ViewBinding(CRMWorkScheduleListActivity target) {
    // Binds against the whole window, so every id must be findable from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRMWorkScheduleListActivity_ViewBinding(final CRMWorkScheduleListActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one call; the quoted text names the field if the view is
    // missing or of another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    // Click targets are found first and then cast, so the same view can be both stored in a field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    view2131756519 = view;
    // DebouncingOnClickListener sends the tap to target.onClick, where the switch on view id picks
    // the action, so all four buttons share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    view2131755830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_last_month, "field 'mBtnLastMonth' and method 'onClick'");
    target.mBtnLastMonth = Utils.castView(view, R.id.btn_last_month, "field 'mBtnLastMonth'", Button.class);
    view2131756280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_month, "field 'mBtnNextMonth' and method 'onClick'");
    target.mBtnNextMonth = Utils.castView(view, R.id.btn_next_month, "field 'mBtnNextMonth'", Button.class);
    view2131756282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNCalendar = Utils.findRequiredViewAsType(source, R.id.nCalendar, "field 'mNCalendar'", NCalendar.class);
  }

  /**
   * Clears the activity's view fields and the click listeners so the binding no longer reaches
   * those views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CRMWorkScheduleListActivity target = this.target;
    // A second unbind fails here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mRecyclerView = null;
    target.mTvTime = null;
    target.mBtnLastMonth = null;
    target.mBtnNextMonth = null;
    target.mNCalendar = null;

    // Listeners are removed from the kept views, since the activity fields were already cleared
    // above.
    view2131756519.setOnClickListener(null);
    view2131756519 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131756280.setOnClickListener(null);
    view2131756280 = null;
    view2131756282.setOnClickListener(null);
    view2131756282 = null;
  }
}
