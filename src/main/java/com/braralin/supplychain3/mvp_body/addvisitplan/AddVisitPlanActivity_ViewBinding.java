/*
 * Binds the views of AddVisitPlanActivity's layout to the activity's fields with ButterKnife and
 * sends taps on ten of them to the activity's single onClick method. The constructor finds each
 * view by id under a root view and casts it to the field's type. Each required lookup throws if
 * the id is missing or the type does not match, so a layout change can break construction. Each
 * clickable view is also kept in a field of this object. That lets unbind, which may run only
 * once, clear the activity's fields and detach every listener.
 */
package com.braralin.supplychain3.mvp_body.addvisitplan;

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

public class AddVisitPlanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private AddVisitPlanActivity target;

  /**
   * Each of these view fields holds one clickable view so that unbind can remove its listener
   * after the activity's own fields are already cleared.
   */
  private View view2131756581;

  private View view2131755830;

  private View view2131755383;

  private View view2131755385;

  private View view2131755395;

  private View view2131755389;

  private View view2131755390;

  private View view2131755391;

  private View view2131755393;

  private View view2131755394;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be
   * attached. Otherwise the first required lookup throws.
   */
  @UiThread
  public AddVisitPlanActivity_ViewBinding(AddVisitPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields in a fixed order. A clickable view is found as a plain View, cast into its
   * field, stored here and then given a listener. A missing view stops binding at that point,
   * leaving later fields unset.
   */
  @UiThread
  public AddVisitPlanActivity_ViewBinding(final AddVisitPlanActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. Each value is copied into its own view field before the
    // next lookup overwrites it.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // The description string is used only in the exception message when the view is absent or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    view2131756581 = view;
    // The debouncing listener ignores a second tap that arrives before the first has finished
    // being handled, so onClick does not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick. The activity must tell the sources apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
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
    target.mTvCust = Utils.findRequiredViewAsType(source, R.id.tv_cust, "field 'mTvCust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cust, "field 'mRlCust' and method 'onClick'");
    target.mRlCust = Utils.castView(view, R.id.rl_cust, "field 'mRlCust'", RelativeLayout.class);
    view2131755383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvVisitLinkman = Utils.findRequiredViewAsType(source, R.id.tv_visit_linkman, "field 'mTvVisitLinkman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_visit_linkman, "field 'mRlVisitLinkman' and method 'onClick'");
    target.mRlVisitLinkman = Utils.castView(view, R.id.rl_visit_linkman, "field 'mRlVisitLinkman'", RelativeLayout.class);
    view2131755385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPartner = Utils.findRequiredViewAsType(source, R.id.tv_partner, "field 'mTvPartner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_partner, "field 'mLlPartner' and method 'onClick'");
    target.mLlPartner = Utils.castView(view, R.id.ll_partner, "field 'mLlPartner'", LinearLayout.class);
    view2131755395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBiz = Utils.findRequiredViewAsType(source, R.id.tv_biz, "field 'mTvBiz'", TextView.class);
    // mLlBiz is bound as a field only. Unlike ll_partner it gets no listener, so taps on it never
    // reach onClick.
    target.mLlBiz = Utils.findRequiredViewAsType(source, R.id.ll_biz, "field 'mLlBiz'", LinearLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'mRlType' and method 'onClick'");
    target.mRlType = Utils.castView(view, R.id.rl_type, "field 'mRlType'", RelativeLayout.class);
    view2131755389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_startTime, "field 'mRlStartTime' and method 'onClick'");
    target.mRlStartTime = Utils.castView(view, R.id.rl_startTime, "field 'mRlStartTime'", RelativeLayout.class);
    view2131755390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_endTime, "field 'mRlEndTime' and method 'onClick'");
    target.mRlEndTime = Utils.castView(view, R.id.rl_endTime, "field 'mRlEndTime'", RelativeLayout.class);
    view2131755391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remark field is bound without a listener. Its text is read from the field directly.
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sales, "field 'mRlSales' and method 'onClick'");
    target.mRlSales = Utils.castView(view, R.id.rl_sales, "field 'mRlSales'", RelativeLayout.class);
    view2131755393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dept, "field 'mRlDept' and method 'onClick'");
    target.mRlDept = Utils.castView(view, R.id.rl_dept, "field 'mRlDept'", RelativeLayout.class);
    view2131755394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the bindings are no longer used. Subclasses overriding it
   * have to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddVisitPlanActivity target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even if a later step throws, this binding no longer
    // holds the activity.
    this.target = null;

    // Nulling the fields stops the activity from holding views after the binding is released. Code
    // in the activity that reads these fields afterwards gets null.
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
    target.mTvCust = null;
    target.mRlCust = null;
    target.mTvVisitLinkman = null;
    target.mRlVisitLinkman = null;
    target.mTvPartner = null;
    target.mLlPartner = null;
    target.mTvBiz = null;
    target.mLlBiz = null;
    target.mTvType = null;
    target.mRlType = null;
    target.mTvStartTime = null;
    target.mRlStartTime = null;
    target.mTvEndTime = null;
    target.mRlEndTime = null;
    target.mEtRemark = null;
    target.mTvSales = null;
    target.mRlSales = null;
    target.mTvDept = null;
    target.mRlDept = null;

    // Each listener captures target, so removing the listeners also drops the views' references
    // back to the activity.
    view2131756581.setOnClickListener(null);
    view2131756581 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131755383.setOnClickListener(null);
    view2131755383 = null;
    view2131755385.setOnClickListener(null);
    view2131755385 = null;
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
    view2131755389.setOnClickListener(null);
    view2131755389 = null;
    view2131755390.setOnClickListener(null);
    view2131755390 = null;
    view2131755391.setOnClickListener(null);
    view2131755391 = null;
    view2131755393.setOnClickListener(null);
    view2131755393 = null;
    view2131755394.setOnClickListener(null);
    view2131755394 = null;
  }
}
