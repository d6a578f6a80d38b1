/*
 * The finance login screen. It restores the saved user id, password and left/right role choice
 * from SPUtil, checks the typed fields and hands them to FLoginPresenter.requestLogin. The
 * presenter answers through responseLoginSuccess, which saves the account and role, opens
 * FMainActivity and closes this screen. The role lives in mIsSelected and is shown by selecting
 * one of the two panels. It must be set before the request, because the success callback saves
 * whatever value it holds then. Registration opens FRegisterActivity with request code 100, and
 * the returned user id is filled in when it comes back.
 */
package com.braralin.supplychain3.finance.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.bean.LoginBean;
import com.braralin.supplychain3.finance.main.FMainActivity;
import com.braralin.supplychain3.finance.register.FRegisterActivity;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MyButton;

public class FLoginActivity extends MVPBaseActivity<FLoginContract.View, FLoginPresenter>
        implements FLoginContract.View {

    @BindView(R.id.tv_welcome)
    TextView mTvWelcome;
    @BindView(R.id.et_userId)
    ClearEditText mEtUserId;
    @BindView(R.id.et_userPwd)
    ClearEditText mEtUserPwd;
    @BindView(R.id.btn_login)
    MyButton mBtnLogin;
    @BindView(R.id.btn_register)
    MyButton mBtnRegister;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Role choice: false selects the left panel and true the right one. It is saved as IsSelected
     * and turned into UserType on a successful login.
     */
    private boolean mIsSelected; //左边选中：false  主要初始化为false

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_login);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because setView writes to the bound fields.
        setView();
    }

    private void setView() {
        if (BaseConfig.isFIN1()) {
            mTvWelcome.setText("金融平台");
        }
        mIsSelected = SPUtil.getIsSelected();
        setSelected();
        ViewUtils.setText(mEtUserId, SPUtil.getUserID());
        ViewUtils.setText(mEtUserPwd, SPUtil.getUserPwd());
    }

    /**
     * Keeps the panels exclusive: true selects only the right panel and false only the left, so
     * exactly one is highlighted.
     */
    private void setSelected() {
        mLlLeft.setSelected(!mIsSelected);
        mLlRight.setSelected(mIsSelected);
    }

    @OnClick({R.id.btn1, R.id.btn2, R.id.ll_left, R.id.ll_right, R.id.btn_login, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two quick buttons set the role and then request login directly, so they skip the
            // empty-field checks in login().
            case R.id.btn1:
                mIsSelected = true;
                mPresenter.requestLogin("0000000001", "password_placeholder");
                break;
            case R.id.btn2:
                mIsSelected = false;
                mPresenter.requestLogin("0000000002", "password_placeholder");
                break;
            case R.id.ll_left:
                mIsSelected = false;
                setSelected();
                break;
            case R.id.ll_right:
                mIsSelected = true;
                setSelected();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                // Request code 100 is the one onActivityResult checks for.
                CommonUtil.gotoActivity(this, FRegisterActivity.class, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed registration refills the form. The new user id is shown and the
        // password is cleared, so it has to be typed in.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ViewUtils.setText(mEtUserId,data.getStringExtra("userId"));
            ViewUtils.setText(mEtUserPwd,"");
        }
    }

    private void login() {
        String userId = ViewUtils.getText(mEtUserId);
        String userPwd = ViewUtils.getText(mEtUserPwd);
        // The checks run in order, so a missing id is reported before a missing password. Each
        // field's hint text is used as the toast message.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtUserId));
        } else if (TextUtils.isEmpty(userPwd)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtUserPwd));
        } else {
            mPresenter.requestLogin(userId, userPwd);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }


    /**
     * 接口实现
     */
    @Override
    public void responseLoginSuccess(LoginBean bean) {
        SPUtil.put("userId",bean.getUser_ID());
        SPUtil.put("userPwd",bean.getUser_PWD());
        SPUtil.put("IsSelected",mIsSelected);
        // Example: with the right panel chosen (mIsSelected true) UserType is saved as 1, and with
        // the left as 2. These are the two cases FHomeFragment.initData switches on.
        SPUtil.put("UserType",mIsSelected?1:2);
        CommonUtil.gotoActivity(this,FMainActivity.class);
        // finish removes the login screen from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }


}
