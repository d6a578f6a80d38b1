/*
 * Binds a CRMSignActivity's view fields to views found in a layout, sends clicks on six of them to
 * the activity's onClick, and later undoes all of it. The one-argument constructor uses the
 * activity window's decor view as the lookup root, and the two-argument constructor does the
 * lookups. Each lookup throws if the id is absent or the view has the wrong type. The six
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind works once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.braralin.supplychain3.mvp_body.crmsign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyButton;
import com.vincent.showimageview.ShowImageView;

public class CRMSignActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings were already released.
   */
  private CRMSignActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still reach them
   * after it has nulled the activity's fields.
   */
  private View viewBtnRight1;
  private View viewBtnBack;
  private View viewTvAddCust;
  private View viewTvAddNotice;
  private View viewBtnAction;
  private View viewTvPlan;

  @UiThread
  public CRMSignActivity_ViewBinding(CRMSignActivity target) {
    // The activity's content view must already be set, or the required lookups below find nothing
    // and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRMSignActivity_ViewBinding(final CRMSignActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the activity field,
    // stored in this object, then given a listener.
    View view;
    // The quoted text is only a description used in the exception message when the id is missing
    // or the type does not match.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(
        source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(
        source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // The view is fetched untyped first, so the same instance can be both cast into mBtnRight1 and
    // stored in viewBtnRight1.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    viewBtnRight1 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so the activity has to
        // tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mIvPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'mIvPosition'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvCust = Utils.findRequiredViewAsType(source, R.id.iv_cust, "field 'mIvCust'", ImageView.class);
    target.mTvVisitCust = Utils.findRequiredViewAsType(source, R.id.tv_visit_cust, "field 'mTvVisitCust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_cust, "field 'mTvAddCust' and method 'onClick'");
    target.mTvAddCust = Utils.castView(view, R.id.tv_add_cust, "field 'mTvAddCust'", TextView.class);
    viewTvAddCust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'mIvNotice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_notice, "field 'mTvAddNotice' and method 'onClick'");
    target.mTvAddNotice = Utils.castView(view, R.id.tv_add_notice, "field 'mTvAddNotice'", TextView.class);
    viewTvAddNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onClick'");
    // btn_action is cast to MyButton, so the layout must use that class or a subclass there, or
    // binding throws.
    target.mBtnAction = Utils.castView(view, R.id.btn_action, "field 'mBtnAction'", MyButton.class);
    viewBtnAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan, "field 'mTvPlan' and method 'onClick'");
    target.mTvPlan = Utils.castView(view, R.id.tv_plan, "field 'mTvPlan'", TextView.class);
    viewTvPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This tv_ id is bound as MyButton, not TextView; the lookup throws if the layout puts another
    // view class there.
    target.mTvVisitQty = Utils.findRequiredViewAsType(source, R.id.tv_visitQty, "field 'mTvVisitQty'", MyButton.class);
    target.mTvVisitContent = Utils.findRequiredViewAsType(
        source, R.id.tv_visit_content, "field 'mTvVisitContent'", TextView.class);
    target.mShowImageView = Utils.findRequiredViewAsType(
        source, R.id.showImageView, "field 'mShowImageView'", ShowImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMSignActivity target = this.target;
    // The check runs before anything is cleared, so a repeated call stops here rather than
    // dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this object no longer references the activity once the call returns.
    this.target = null;

    // Any activity code that runs after unbind sees null in these fields.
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
    target.mIvPosition = null;
    target.mTvAddress = null;
    target.mTvDate = null;
    target.mIvCust = null;
    target.mTvVisitCust = null;
    target.mTvAddCust = null;
    target.mIvNotice = null;
    target.mTvAddNotice = null;
    target.mEtRemark = null;
    target.mBtnAction = null;
    target.mTvPlan = null;
    target.mTvVisitQty = null;
    target.mTvVisitContent = null;
    target.mShowImageView = null;

    // Detaching the listeners matters because each anonymous listener captures the activity
    // through target.
    viewBtnRight1.setOnClickListener(null);
    viewBtnRight1 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvAddCust.setOnClickListener(null);
    viewTvAddCust = null;
    viewTvAddNotice.setOnClickListener(null);
    viewTvAddNotice = null;
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
    viewTvPlan.setOnClickListener(null);
    viewTvPlan = null;
  }
}
