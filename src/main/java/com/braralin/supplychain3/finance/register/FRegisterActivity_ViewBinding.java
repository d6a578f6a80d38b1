/*
 * Connects FRegisterActivity's annotated fields to the views in its layout and routes clicks on
 * the two buttons to onViewClicked. The constructor looks up each view by id in the source view,
 * assigns it to the matching field and remembers the two clickable views. unbind later reverses
 * this, clearing the fields and detaching the click listeners. Binding must happen after
 * setContentView, since the lookups need the inflated layout.
 */
package com.braralin.supplychain3.finance.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MyButton;

public class FRegisterActivity_ViewBinding implements Unbinder {
  private FRegisterActivity target;

  private View btnGetVerificationCodeView;

  private View btnRegisterView;

  @UiThread
  public FRegisterActivity_ViewBinding(FRegisterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FRegisterActivity_ViewBinding(final FRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id or a view of another type fails here with a message naming the
    // field.
    target.mEtInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'mEtInvitationCode'", ClearEditText.class);
    target.mEtPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'mEtPhoneNo'", ClearEditText.class);
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", ClearEditText.class);
    target.mEtUserPwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'mEtUserPwd'", ClearEditText.class);
    target.mEtUserPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_user_pwd_again, "field 'mEtUserPwdAgain'", ClearEditText.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_verification_code, "field 'mBtnGetVerificationCode' and method 'onViewClicked'");
    target.mBtnGetVerificationCode = Utils.castView(view, R.id.btn_get_verification_code, "field 'mBtnGetVerificationCode'", MyButton.class);
    // Kept so unbind can remove the listener after the activity's field has been nulled.
    btnGetVerificationCodeView = view;
    // The debouncing listener collapses rapid repeated clicks into one, so a double tap does not
    // send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", MyButton.class);
    btnRegisterView = view;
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
    FRegisterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInvitationCode = null;
    target.mEtPhoneNo = null;
    target.mEtCompanyName = null;
    target.mEtUserPwd = null;
    target.mEtUserPwdAgain = null;
    target.mEtVerificationCode = null;
    target.mBtnGetVerificationCode = null;
    target.mCbAgree = null;
    target.mBtnRegister = null;

    btnGetVerificationCodeView.setOnClickListener(null);
    btnGetVerificationCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
