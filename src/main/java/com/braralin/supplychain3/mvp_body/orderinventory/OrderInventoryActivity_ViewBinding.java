/*
 * Connects an OrderInventoryActivity to the views of its already-inflated layout with ButterKnife.
 * The constructor looks up each required view by id, stores it in the activity's matching field,
 * and attaches a click listener to ten of them that forwards to the activity's single onClick. The
 * bindings must be created after the activity's content view is set, or the lookups fail. unbind
 * undoes both steps and can run only once per binding.
 */
package com.braralin.supplychain3.mvp_body.orderinventory;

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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.MutiApproveView;

/**
 * Owns the binding between one activity and its views, and is the Unbinder the activity keeps in
 * order to release them later.
 */
public class OrderInventoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private OrderInventoryActivity target;

  /**
   * Separate references to the ten clickable views, so unbind can still detach their listeners
   * after it has nulled the activity's own fields.
   */
  private View btnBackView;
  private View ivUpView;
  private View ivDownView;
  private View btnTryAgainView;
  private View llBmView;
  private View tvUserView;
  private View tvEditView;
  private View imgBtnFromView;
  private View imgBtnAddView;
  private View btnLookView;

  @UiThread
  public OrderInventoryActivity_ViewBinding(OrderInventoryActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's layout must
    // already be attached when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInventoryActivity_ViewBinding(final OrderInventoryActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the plain View long enough to cast it into the
    // field, keep it for unbind and attach the listener.
    View view;
    // Fields without a click handler take the one-step find-and-cast path.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // Clickable views are looked up as a plain View first, because the same object is also needed
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, which avoids duplicate actions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, so the activity has to branch on the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onClick'");
    target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onClick'");
    target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title bar container is bound without a click handler. Only its child views react to
    // taps.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_tryAgain, "field 'mBtnTryAgain' and method 'onClick'");
    target.mBtnTryAgain = Utils.castView(view, R.id.btn_tryAgain, "field 'mBtnTryAgain'", TextView.class);
    btnTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    target.mTvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_transNo, "field 'mTvTransNo'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvApproved = Utils.findRequiredViewAsType(source, R.id.tv_approved, "field 'mTvApproved'", TextView.class);
    target.mRlUpdate = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'mRlUpdate'", RelativeLayout.class);
    target.mTvBumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'mTvBumen'", TextView.class);
    // The department row gets the listener on the whole LinearLayout, so a tap anywhere in the row
    // counts.
    view = Utils.findRequiredView(source, R.id.ll_bm, "field 'mLlBm' and method 'onClick'");
    target.mLlBm = Utils.castView(view, R.id.ll_bm, "field 'mLlBm'", LinearLayout.class);
    llBmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'mTvUser' and method 'onClick'");
    target.mTvUser = Utils.castView(view, R.id.tv_user, "field 'mTvUser'", TextView.class);
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views without a handler are interleaved with clickable ones in the order they
    // are declared. The order has no effect on the result.
    target.mLlMan = Utils.findRequiredViewAsType(source, R.id.ll_man, "field 'mLlMan'", LinearLayout.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtn_from, "field 'mImgBtnFrom' and method 'onClick'");
    target.mImgBtnFrom = Utils.castView(view, R.id.imgBtn_from, "field 'mImgBtnFrom'", ImageButton.class);
    imgBtnFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtn_add, "field 'mImgBtnAdd' and method 'onClick'");
    target.mImgBtnAdd = Utils.castView(view, R.id.imgBtn_add, "field 'mImgBtnAdd'", ImageButton.class);
    imgBtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'mBtnLook' and method 'onClick'");
    target.mBtnLook = Utils.castView(view, R.id.btn_look, "field 'mBtnLook'", TextView.class);
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All remaining views are display or input only and get no listener.
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Custom widget classes from the app are matched by type just like framework views. A layout
    // that uses a different class under this id fails the cast.
    target.mMutiApproveView = Utils.findRequiredViewAsType(source, R.id.mutiApproveView, "field 'mMutiApproveView'", MutiApproveView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mApproveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'mApproveView'", ApproveBottomView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_totalQty, "field 'mTvTotalQty'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'mTvTotalAmount'", TextView.class);
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    target.mTvUserLable = Utils.findRequiredViewAsType(source, R.id.tv_user_lable, "field 'mTvUserLable'", TextView.class);
    target.mTvBumenLable = Utils.findRequiredViewAsType(source, R.id.tv_bumen_lable, "field 'mTvBumenLable'", TextView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mLlUserName = Utils.findRequiredViewAsType(source, R.id.ll_userName, "field 'mLlUserName'", LinearLayout.class);
  }

  /**
   * Must be called once, when the activity's views are going away. Subclasses that override it
   * have to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderInventoryActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the binding counts as
    // released.
    this.target = null;

    // Nulling every view field stops the activity from keeping references to views it no longer
    // shows.
    target.mTvTitle = null;
    target.mIvArrowDown = null;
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
    target.mTvTransNo = null;
    target.mTvDate = null;
    target.mTvApproved = null;
    target.mRlUpdate = null;
    target.mTvBumen = null;
    target.mLlBm = null;
    target.mTvUser = null;
    target.mLlMan = null;
    target.mTvFrom = null;
    target.mTvEdit = null;
    target.mImgBtnFrom = null;
    target.mImgBtnAdd = null;
    target.mBtnLook = null;
    target.mLlEmpty = null;
    target.mRecyclerView = null;
    target.mMutiApproveView = null;
    target.mScrollView = null;
    target.mApproveView = null;
    target.mEtRemark = null;
    target.mTvTotalQty = null;
    target.mTvTotalAmount = null;
    target.mLlTotal = null;
    target.mTvUserLable = null;
    target.mTvBumenLable = null;
    target.mBtnMultiSearch = null;
    target.mTvUserName = null;
    target.mLlUserName = null;

    // Each anonymous listener holds the activity, so detaching it breaks the link between the view
    // and the activity. The stored references are used because the activity's fields are already
    // null at this point.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;
    llBmView.setOnClickListener(null);
    llBmView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    imgBtnFromView.setOnClickListener(null);
    imgBtnFromView = null;
    imgBtnAddView.setOnClickListener(null);
    imgBtnAddView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
  }
}
