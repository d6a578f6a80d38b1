/*
 * Connects AddVisitSumActivity to its layout using ButterKnife. The constructor looks up each view
 * by id under a root view, casts it to the declared type and stores it in the matching activity
 * field. For fourteen of these views it also installs a click listener that forwards to the
 * activity's single onClick method. It keeps a private reference to each of those fourteen views
 * so that unbind can later remove their listeners. Construct it once after the layout is in place
 * and call unbind once when the screen goes away, because a second unbind throws.
 */
package com.braralin.supplychain3.mvp_body.addvisitsum;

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
import com.braralin.supplychain3.widget.MyButton;

public class AddVisitSumActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. While it is non-null the bindings are
   * live, and once it is null any further unbind is rejected.
   */
  private AddVisitSumActivity target;

  /**
   * This field and the thirteen view7f… fields below each hold a view that got a click listener.
   * They exist so unbind can detach those listeners, since the typed activity fields are already
   * nulled by then.
   */
  private View view7f0900aa;

  private View view7f090416;

  private View view7f090612;

  private View view7f090163;

  private View view7f090159;

  private View view7f090165;

  private View view7f090107;

  private View view7f09025a;

  private View view7f090442;

  private View view7f090198;

  private View view7f09047a;

  private View view7f0903e5;

  private View view7f10018b;

  private View view7f1000f3;

  @UiThread
  public AddVisitSumActivity_ViewBinding(AddVisitSumActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs. If it is not, every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVisitSumActivity_ViewBinding(final AddVisitSumActivity target, View source) {
    this.target = target;

    // Holds the uncast view for each clickable binding, so the same object can be both cast into
    // the activity field and kept for listener removal.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    // Clickable views are found and cast in two steps rather than one. The raw View must be kept
    // in view7f0900aa, and the description names both the field and onClick for error messages.
    view = Utils.findRequiredView(source, R.id.btn_right1, "field 'mBtnRight1' and method 'onClick'");
    target.mBtnRight1 = Utils.castView(view, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    view7f0900aa = view;
    // ButterKnife's debouncing listener ignores a rapid second click until the first one has been
    // handled, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call the same onClick with the clicked view, so that method has
        // to tell the sources apart from the view it receives. The listener captures the final
        // constructor parameter, not this.target, so nulling the field in unbind does not silence
        // it; only the setOnClickListener(null) calls do.
        target.onClick(p0);
      }
    });
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'mTvPlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_plan, "field 'mRlPlan' and method 'onClick'");
    target.mRlPlan = Utils.castView(view, R.id.rl_plan, "field 'mRlPlan'", RelativeLayout.class);
    view7f090612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBiz = Utils.findRequiredViewAsType(source, R.id.tv_biz, "field 'mTvBiz'", TextView.class);
    target.mLlBiz = Utils.findRequiredViewAsType(source, R.id.ll_biz, "field 'mLlBiz'", LinearLayout.class);
    target.mTvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_transNo, "field 'mTvTransNo'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mRlCreateTime = Utils.findRequiredViewAsType(source, R.id.rl_create_time, "field 'mRlCreateTime'", RelativeLayout.class);
    target.mTvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'mTvVisitTime'", TextView.class);
    target.mRlSignTime = Utils.findRequiredViewAsType(source, R.id.rl_sign_time, "field 'mRlSignTime'", RelativeLayout.class);
    target.mTvVisitLinkman = Utils.findRequiredViewAsType(source, R.id.tv_visit_linkman, "field 'mTvVisitLinkman'", TextView.class);
    target.mEtCompanyStatus = Utils.findRequiredViewAsType(source, R.id.et_company_status, "field 'mEtCompanyStatus'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'mTvOne' and method 'onClick'");
    // tv_one, tv_two and tv_three must be MyButton instances in the layout. castView rejects any
    // other class at bind time rather than failing later on use.
    target.mTvOne = Utils.castView(view, R.id.tv_one, "field 'mTvOne'", MyButton.class);
    view7f090163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'mTvTwo' and method 'onClick'");
    target.mTvTwo = Utils.castView(view, R.id.tv_two, "field 'mTvTwo'", MyButton.class);
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'mTvThree' and method 'onClick'");
    target.mTvThree = Utils.castView(view, R.id.tv_three, "field 'mTvThree'", MyButton.class);
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtEffect = Utils.findRequiredViewAsType(source, R.id.et_effect, "field 'mEtEffect'", EditText.class);
    target.mEtNextPlan = Utils.findRequiredViewAsType(source, R.id.et_next_plan, "field 'mEtNextPlan'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvSale1 = Utils.findRequiredViewAsType(source, R.id.tv_sale1, "field 'mTvSale1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sales1, "field 'mRlSales1' and method 'onClick'");
    target.mRlSales1 = Utils.castView(view, R.id.rl_sales1, "field 'mRlSales1'", RelativeLayout.class);
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSale2 = Utils.findRequiredViewAsType(source, R.id.tv_sale2, "field 'mTvSale2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sales2, "field 'mRlSales2' and method 'onClick'");
    target.mRlSales2 = Utils.castView(view, R.id.rl_sales2, "field 'mRlSales2'", RelativeLayout.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mRlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_endTime, "field 'mRlEndTime'", RelativeLayout.class);
    target.mTvVisitPerson = Utils.findRequiredViewAsType(source, R.id.tv_visit_person, "field 'mTvVisitPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_visit_person, "field 'mRlVisitPerson' and method 'onClick'");
    target.mRlVisitPerson = Utils.castView(view, R.id.rl_visit_person, "field 'mRlVisitPerson'", RelativeLayout.class);
    view7f090442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPartner = Utils.findRequiredViewAsType(source, R.id.tv_partner, "field 'mTvPartner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_partner, "field 'mLlPartner' and method 'onClick'");
    target.mLlPartner = Utils.castView(view, R.id.ll_partner, "field 'mLlPartner'", LinearLayout.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'mRlType' and method 'onClick'");
    target.mRlType = Utils.castView(view, R.id.rl_type, "field 'mRlType'", RelativeLayout.class);
    view7f09047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_hide is clickable like the other forwarded views, but it is bound as a plain TextView.
    view = Utils.findRequiredView(source, R.id.tv_hide, "field 'mTvHide' and method 'onClick'");
    target.mTvHide = Utils.castView(view, R.id.tv_hide, "field 'mTvHide'", TextView.class);
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visit_linkman, "field 'mLlVisitLinkman' and method 'onClick'");
    target.mLlVisitLinkman = Utils.castView(view, R.id.ll_visit_linkman, "field 'mLlVisitLinkman'", LinearLayout.class);
    view7f10018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDocument = Utils.findRequiredViewAsType(source, R.id.tv_document, "field 'mTvDocument'", TextView.class);
    // This is the last of the fourteen click bindings. Adding another one means adding a keeper
    // field, a listener here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.ll_addFile, "field 'mLlAddFile' and method 'onClick'");
    target.mLlAddFile = Utils.castView(view, R.id.ll_addFile, "field 'mLlAddFile'", LinearLayout.class);
    view7f1000f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs in three steps. It claims and clears target so that a repeat call fails fast, then nulls
   * every activity field, then detaches and drops the fourteen kept views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddVisitSumActivity target = this.target;
    // unbind is one-shot. A second call finds target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that still reads these fields gets null, so it
    // must not touch them once unbind has run.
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
    target.mTvPlan = null;
    target.mRlPlan = null;
    target.mTvBiz = null;
    target.mLlBiz = null;
    target.mTvTransNo = null;
    target.mTvCreateTime = null;
    target.mRlCreateTime = null;
    target.mTvVisitTime = null;
    target.mRlSignTime = null;
    target.mTvVisitLinkman = null;
    target.mEtCompanyStatus = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mEtEffect = null;
    target.mEtNextPlan = null;
    target.mEtRemark = null;
    target.mTvSale1 = null;
    target.mRlSales1 = null;
    target.mTvSale2 = null;
    target.mRlSales2 = null;
    target.mTvUserName = null;
    target.mRlEndTime = null;
    target.mTvVisitPerson = null;
    target.mRlVisitPerson = null;
    target.mTvPartner = null;
    target.mLlPartner = null;
    target.mTvType = null;
    target.mRlType = null;
    target.mTvHide = null;
    target.mLlVisitLinkman = null;
    target.mTvDocument = null;
    target.mLlAddFile = null;

    // Each listener holds the activity it was created with. Removing it stops the view from
    // keeping the activity reachable, and stops clicks arriving after the bindings are cleared.
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
    view7f090612.setOnClickListener(null);
    view7f090612 = null;
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f090442.setOnClickListener(null);
    view7f090442 = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f09047a.setOnClickListener(null);
    view7f09047a = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
    view7f10018b.setOnClickListener(null);
    view7f10018b = null;
    view7f1000f3.setOnClickListener(null);
    view7f1000f3 = null;
  }
}
