/*
 * Drives the invitation-based registration form: it validates what the user typed, passes it to
 * FRegisterPresenter and reacts to the presenter's success callbacks. Typing a six-character
 * invitation code triggers a lookup whose first record prefills phone and company and is kept in
 * mDataListBean. Requesting an SMS code sends that record's inviter along and, on success, starts
 * a 60-second lockout of the request button. A successful registration returns the server's
 * transaction number to the caller and closes the screen, while failures are reported inside the
 * presenter.
 */
package com.braralin.supplychain3.finance.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.OrderBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MyButton;

public class FRegisterActivity extends MVPBaseActivity<FRegisterContract.View, FRegisterPresenter> implements FRegisterContract.View {
    @BindView(R.id.et_invitation_code)
    ClearEditText mEtInvitationCode;
    @BindView(R.id.et_phone_no)
    ClearEditText mEtPhoneNo;
    @BindView(R.id.et_company_name)
    ClearEditText mEtCompanyName;
    @BindView(R.id.et_user_pwd)
    ClearEditText mEtUserPwd;
    @BindView(R.id.et_user_pwd_again)
    ClearEditText mEtUserPwdAgain;
    @BindView(R.id.et_verification_code)
    ClearEditText mEtVerificationCode;
    @BindView(R.id.btn_get_verification_code)
    MyButton mBtnGetVerificationCode;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.btn_register)
    MyButton mBtnRegister;
    /**
     * Starts as an empty record so getVerificationCode can read its inviter before any lookup;
     * until a code is checked that inviter is null. Each successful lookup replaces it wholesale.
     */
    private FInvitationBean.DataListBean mDataListBean = new FInvitationBean.DataListBean();

    /**
     * Locks the code button for 60 s, ticking every second; it is started only after the server
     * accepts a code request.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBtnGetVerificationCode.setEnabled(false);
            // Integer division truncates, so 59,400 ms left shows as 59秒.
            ViewUtils.setText(mBtnGetVerificationCode, millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            mBtnGetVerificationCode.setEnabled(true);
            // When the 60 s run out, the button becomes usable again and its label changes to a
            // retry prompt.
            ViewUtils.setText(mBtnGetVerificationCode,"重新获取");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_register);
        ButterKnife.bind(this);
        // Attached after ButterKnife.bind, because the invitation field is null until binding
        // fills it.
        checkInvitationCode();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no later tick touches the button of a destroyed screen.
        mCountDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.btn_get_verification_code, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                register();
                break;
            case R.id.btn_get_verification_code:
                getVerificationCode();
                break;
        }
    }

    private void checkInvitationCode() {
        mEtInvitationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the length is exactly 6. Each edit that lands on 6 characters
                // sends a new lookup, while 5 or 7 characters send nothing.
                if (s.length() == 6) {
                    mPresenter.requestCheckInvitationCode(s.toString());
                }
            }
        });
    }

    /**
     * Checks phone presence, phone format and then company, stopping at the first problem with a
     * toast; an empty field shows its own hint. The SMS code is requested only when all three
     * pass.
     */
    private void getVerificationCode() {
        String phoneNo = ViewUtils.getText(mEtPhoneNo);
        String companyName = ViewUtils.getText(mEtCompanyName);
        if (TextUtils.isEmpty(phoneNo)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtPhoneNo));
        } else if (!StringUtil.isPhone(phoneNo)) {
            ToastUtil.show(this, "手机号码格式不正确");
        } else if (TextUtils.isEmpty(companyName)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtCompanyName));
        } else {
            mPresenter.requestGetVerificationCode(phoneNo, companyName, mDataListBean.getInviter());
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast: invitation
     * code, phone presence and format, company, both passwords and their equality, SMS code, and
     * last the agreement box. Only if every check passes is the presenter called.
     */
    private void register() {
        String invitationCode = ViewUtils.getText(mEtInvitationCode);
        String phoneNo = ViewUtils.getText(mEtPhoneNo);
        String companyName = ViewUtils.getText(mEtCompanyName);
        String userPwd = ViewUtils.getText(mEtUserPwd);
        String userPwdAgain = ViewUtils.getText(mEtUserPwdAgain);
        String verificationCode = ViewUtils.getText(mEtVerificationCode);
        if (TextUtils.isEmpty(invitationCode)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtInvitationCode));
        } else if (TextUtils.isEmpty(phoneNo)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtPhoneNo));
        } else if (!StringUtil.isPhone(phoneNo)) {
            ToastUtil.show(this, "手机号码格式不正确");
        } else if (TextUtils.isEmpty(companyName)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtCompanyName));
        } else if (TextUtils.isEmpty(userPwd)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtUserPwd));
        } else if (TextUtils.isEmpty(userPwdAgain)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtUserPwdAgain));
        } else if (!userPwd.equals(userPwdAgain)) {
            ToastUtil.show(this, "两次输入密码不一致");
        } else if (TextUtils.isEmpty(verificationCode)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtVerificationCode));
        } else if (mCbAgree.isChecked()) {
            mPresenter.requestRegister(invitationCode, phoneNo, companyName, userPwd, verificationCode);
        } else {
            ToastUtil.show(this, "请先阅读并同意服务协议");
        }
    }

    @Override
    public void responseCheckInvitationCodeSuccess(FInvitationBean bean) {
        // Takes the first record only; the reply must contain at least one, or get(0) throws.
        mDataListBean = bean.getDataList().get(0);
        // Overwrites whatever the user had typed in the phone and company fields.
        ViewUtils.setText(mEtPhoneNo, mDataListBean.getMobile().replace(" ", ""));
        ViewUtils.setText(mEtCompanyName, mDataListBean.getCompany_Name());
    }

    @Override
    public void responseGetVerificationCodeSuccess(StatusBean bean) {
        // The lockout starts only once the server has accepted the request, so a failed request
        // leaves the button usable.
        mCountDownTimer.start();
    }

    @Override
    public void responseRegisterSuccess(OrderBean bean) {
        Intent intent = new Intent();
        // The caller receives the transaction number from the reply under the key userId.
        intent.putExtra("userId", bean.getTrans_No());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
