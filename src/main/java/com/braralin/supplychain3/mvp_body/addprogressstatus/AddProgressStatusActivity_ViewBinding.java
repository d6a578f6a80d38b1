/*
 * Connects AddProgressStatusActivity's annotated fields to the views in its layout. It routes
 * clicks on the back button, the save button and the parent selector to the activity's onClick.
 * The constructor must run after setContentView, since every lookup is required and fails when its
 * id is missing from the hierarchy. unbind reverses this work: it clears each field and detaches
 * the three listeners, and it may be called only once.
 */
package com.braralin.supplychain3.mvp_body.addprogressstatus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.RecordTextView;

public class AddProgressStatusActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the binding as cleared.
   */
  private AddProgressStatusActivity target;

  /**
   * The three clickable views are kept here so that unbind can still remove their listeners after
   * the activity's fields are nulled.
   */
  private View btnRight1View;

  private View btnBackView;

  private View tvUpcategoryView;

  @UiThread
  public AddProgressStatusActivity_ViewBinding(AddProgressStatusActivity target) {
    // Uses the window's decor view as the search root, which covers all content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProgressStatusActivity_ViewBinding(final AddProgressStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'ivArrowDown'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    // Clickable views are first found as plain Views, so one lookup serves both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'btnRight1' and method 'onClick'");
    target.btnRight1 = Utils.castView(view, R.id.btn_right1, "field 'btnRight1'", TextView.class);
    btnRight1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which tells the views apart by their ids.
        target.onClick(p0);
      }
    });
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", ImageView.class);
    target.btnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'btnScan1'", ImageView.class);
    target.cbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'cbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_tryAgain, "field 'btnTryAgain'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", LinearLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", RecordTextView.class);
    target.edtId = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edtId'", EditText.class);
    target.lableName = Utils.findRequiredViewAsType(source, R.id.lable_name, "field 'lableName'", RecordTextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_upcategory, "field 'tvUpcategory' and method 'onClick'");
    target.tvUpcategory = Utils.castView(view, R.id.tv_upcategory, "field 'tvUpcategory'", TextView.class);
    tvUpcategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityCustomerAdd = Utils.findRequiredViewAsType(source, R.id.activity_customer_add, "field 'activityCustomerAdd'", LinearLayout.class);
    target.tvParent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tvParent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProgressStatusActivity target = this.target;
    // A second unbind fails here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivArrowDown = null;
    target.btnRight = null;
    target.btnRight1 = null;
    target.btnScan = null;
    target.btnScan1 = null;
    target.cbFlash = null;
    target.btnBack = null;
    target.ivUp = null;
    target.ivDown = null;
    target.titleBar = null;
    target.btnTryAgain = null;
    target.errorView = null;
    target.tvNo = null;
    target.edtId = null;
    target.lableName = null;
    target.edtName = null;
    target.tvUpcategory = null;
    target.activityCustomerAdd = null;
    target.tvParent = null;

    // Listeners are removed through the saved view references, so the views no longer hold the
    // activity through the anonymous listeners.
    btnRight1View.setOnClickListener(null);
    btnRight1View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvUpcategoryView.setOnClickListener(null);
    tvUpcategoryView = null;
  }
}
