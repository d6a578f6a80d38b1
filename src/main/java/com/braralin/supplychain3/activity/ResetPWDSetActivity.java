/*
 * Second step of password recovery: takes a new password, checks its length, and sends it with the
 * phone number and verification code carried in the PWDBean extra from ResetPWDActivity. The
 * request runs on app.getPools(), and its reply comes back through sendMessage to handlerMessage.
 * On success CommonMethod.reSetPWDAndGoLogin is called. An eye toggle shows or hides the typed
 * password.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.PWDBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 重置密码
 */
public class ResetPWDSetActivity extends BaseActivity {

    private TextView btn_next;
    private ImageView iv_mark;

    private View ll_mark;
    private EditText edt_pwd;
    private PWDBean pwdBean;

    private final int what_resetpwd = 101;
    /**
     * Whether the password is currently shown in clear text; flipped on each ll_mark click.
     */
    private boolean isChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwdset);

        // initData runs first so pwdBean is set before any click can start a request.
        initData();
        findView();
        initView();
        initListener();
    }

    private void initData() {
        pwdBean = (PWDBean) getIntent().getSerializableExtra("pwdBean");
    }

    private void findView() {
        btn_next = findViewById(R.id.btn_next);
        iv_mark = findViewById(R.id.iv_mark);
        edt_pwd = findViewById(R.id.edt_pwd);
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("找回密码");
        findViewById(R.id.btn_back).setVisibility(View.VISIBLE);

        btn_next.setText("确认修改");
    }

    private void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.ll_mark).setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case what_resetpwd:
                responseSetUserPWDForVerification((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_mark:
                isChecked = !isChecked;

                // checkEyeVisible switches the field's visibility, and the selection is then moved
                // to the end so the cursor stays after the last character.
                CommonUtil.checkEyeVisible(isChecked, edt_pwd);
                edt_pwd.setSelection(edt_pwd.getText().toString().length());

                if (isChecked) {
                    iv_mark.setImageResource(R.drawable.ic_marked);
                } else {
                    iv_mark.setImageResource(R.drawable.ic_mark);
                }

                break;
            case R.id.btn_next:
                if (checkData()) {
                    requestSetUserPWDForVerification();
                }
                break;
        }
    }

    /**
     * Empty input is rejected before the length rule is checked; the toast gives the accepted
     * range as 6~20.
     */
    private boolean checkData() {
        String pwd = getText(edt_pwd);
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(this, "密码不能为空");
        } else if (!StringUtil.isPasswLength(pwd)) {
            ToastUtil.show(this, "密码长度为6~20,请重新输入");
        } else {
            return true;
        }
        return false;
    }

    private void requestSetUserPWDForVerification() {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("newPWD", getText(edt_pwd));
                params.put("telPhone", pwdBean.getTelPhone());
                params.put("verificationCode", pwdBean.getVerificationCode());
                // Calls the same server method as ResetPWDActivity, but with ChangePassword as
                // verifFlag and newPWD added.
                params.put("verifFlag", "ChangePassword");

                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS,
                        "SetUserPWDForVerification", params, "修改密码", 60*1000);
                sendMessage(what_resetpwd, soapObject);
            }
        });
    }

    private void responseSetUserPWDForVerification(SoapObject soapObject) {
        LoadingDialog.getInstance().hide();
        // A null SoapObject throws on getProperty and lands in the catch, so a failed call shows
        // the same network error as an unreadable body.
        try {
            String strJsonObj = soapObject.getProperty(0).toString();
            StatusBean resComm = GsonUtil.GsonToBean(strJsonObj, StatusBean.class);
            if (resComm.getResState() == 0) {
                CommonMethod.reSetPWDAndGoLogin(this);
            }
            // The server message is shown on both success and failure.
            ToastUtil.show(this, resComm.getResMessage());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(this);
        }

    }
}
