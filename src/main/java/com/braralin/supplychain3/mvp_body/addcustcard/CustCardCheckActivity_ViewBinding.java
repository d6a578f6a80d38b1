/*
 * Binds the activity's layout: it looks up each view by ID under a source view and stores it in
 * the matching field. The back, verification-code and save views get click listeners that forward
 * to the activity's onClick. The three clickable views are kept so unbind can detach their
 * listeners. unbind clears every field, and calling it a second time throws.
 */
package com.braralin.supplychain3.mvp_body.addcustcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyButton;

public class CustCardCheckActivity_ViewBinding implements Unbinder {
  private CustCardCheckActivity target;

  private View btnBackView;
  private View tvVerificationCodeView;
  private View tvSaveView;

  @UiThread
  public CustCardCheckActivity_ViewBinding(CustCardCheckActivity target) {
    // With no source given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustCardCheckActivity_ViewBinding(final CustCardCheckActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    // This reference is kept only so unbind can remove the listener.
    btnBackView = view;
    // Clicks on back, verification code and save all go to the single onClick, which tells them
    // apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageView.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mBtnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_tryAgain, "field 'mBtnTryAgain'", TextView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'mTvCardNo'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verificationCode, "field 'mEtVerificationCode'", EditText.class);
    // This view is both stored as a MyButton field and given a click listener, like the save
    // button below.
    view = Utils.findRequiredView(source, R.id.tv_verificationCode, "field 'mTvVerificationCode' and method 'onClick'");
    target.mTvVerificationCode = Utils.castView(view, R.id.tv_verificationCode, "field 'mTvVerificationCode'", MyButton.class);
    tvVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", MyButton.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mLlCust = Utils.findRequiredViewAsType(source, R.id.ll_cust, "field 'mLlCust'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustCardCheckActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any repeat call is caught by the check above.
    this.target = null;

    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mBtnRight = null;
    target.mBtnRight1 = null;
    target.mCbFlash = null;
    target.mTitleBar = null;
    target.mBtnTryAgain = null;
    target.mErrorView = null;
    target.mTvCustomer = null;
    target.mTvCardNo = null;
    target.mTvPhone = null;
    target.mTvUserName = null;
    target.mEtVerificationCode = null;
    target.mTvVerificationCode = null;
    target.mTvSave = null;
    target.mRlBottom = null;
    target.mLlCust = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
