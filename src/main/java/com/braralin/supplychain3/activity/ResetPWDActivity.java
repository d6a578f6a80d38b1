/*
 * First step of password recovery: shows the stored mobile number, lets the user request an SMS
 * code, then submits the code for checking. Both server calls run on app.getPools() and post their
 * SoapObject back through sendMessage, and handlerMessage dispatches on the what code to the
 * matching response method. Requesting a code also starts a one-second Timer that disables the
 * request link for about 60 seconds. A code the server accepts is forwarded, together with the
 * phone number, in a PWDBean to ResetPWDSetActivity, where the new password is set.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.PWDBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 找回密码
 */
public class ResetPWDActivity extends BaseActivity {

    private TextView tv_phone;
    private EditText et_verificationCode;
    private TextView tv_verificationCode;

    /**
     * What codes that tell handlerMessage which result arrived; 101 and 103 carry a SoapObject,
     * while 102 is a countdown tick with no payload.
     */
    private final int what_checkCode = 101;
    private final int what_time = 102;//倒计时
    private final int what_sendcode = 103;
    private Timer timer;
    /**
     * Seconds left in the current countdown; decremented by countdown and reset to MAX_SECOND when
     * it reaches zero.
     */
    private int maxSecond = MAX_SECOND;

    private static final int MAX_SECOND = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);

        findView();
        initView();
        initListener();
    }

    private void findView() {
        tv_phone = findViewById(R.id.tv_phone);
        et_verificationCode = findViewById(R.id.et_verificationCode);
        tv_verificationCode = findViewById(R.id.tv_verificationCode);
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("找回密码");
        findViewById(R.id.btn_back).setVisibility(View.VISIBLE);

        tv_phone.setText(SPUtil.getMob_No());
    }

    private void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        tv_verificationCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verificationCode:
                // Validation runs before the timer starts, so an empty or malformed number neither
                // starts the countdown nor sends a request.
                if (TextUtils.isEmpty(getText(tv_phone))) {
                    ToastUtil.show(this, "手机号码不能为空");
                    break;
                }
                if (!StringUtil.isPhone(getText(tv_phone))) {
                    ToastUtil.show(this, "手机号码格式不正确");
                    break;
                }
                // The countdown starts before the SMS call returns and keeps running even if the
                // send fails.
                startCountdown();
                requestSendSMSToMobile();
                break;
            case R.id.btn_back:
                // Stops the timer before leaving so ticks stop arriving for a finished screen.
                cancelTimer();
                finish();
                break;
            case R.id.btn_next:
                if (checkData()) {
                    requestSetUserPWDForVerification();
                }
                break;
        }
    }

    /**
     * Shows only the first rule that fails. Returns true only when the phone is present and well
     * formed and a code has been typed.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(getText(tv_phone))) {
            ToastUtil.show(this, "请输入手机号码");
        } else if (!StringUtil.isPhone(getText(tv_phone))) {
            ToastUtil.show(this, "手机号码格式不正确");
        } else if (TextUtils.isEmpty(getText(et_verificationCode))) {
            ToastUtil.show(this, "请输入验证码");
        } else {
            return true;
        }
        return false;
    }


    private void startCountdown() {
        // A new Timer is created for each request. The first tick fires at once and then every
        // 1000 ms; each tick only posts what_time, and the view changes happen in countdown,
        // reached through handlerMessage.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                sendMessage(what_time, null);
            }
        }, 0, 1000);
    }

    /**
     * The post-decrement shows the current value first: from 60 the ticks display (60)s down to
     * (1)s. The tick that finds 0 resets the count to 60, cancels the timer and restores the click
     * listener. The listener is cleared on every tick so the link cannot be pressed mid-countdown.
     */
    private void countdown() {
        if (0 != maxSecond) {
            tv_verificationCode.setOnClickListener(null);
            tv_verificationCode.setTextColor(getResources().getColor(R.color.gray0));
            tv_verificationCode.setText("(" + (maxSecond--) + ")s");
        } else {
            maxSecond = MAX_SECOND;
            timer.cancel();
            tv_verificationCode.setTextColor(getResources().getColor(R.color.red_normal));
            tv_verificationCode.setOnClickListener(this);
            tv_verificationCode.setText("重新获取");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelTimer();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * timer stays null until a code has been requested, hence the check; cancelling an already
     * cancelled Timer has no further effect.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case what_checkCode:
                responseSetUserPWDForVerification((SoapObject) msg.obj);
                break;
            case what_time:
                countdown();
                break;
            case what_sendcode:
                responseSendSMSToMobile((SoapObject) msg.obj);
                break;
        }
    }

    private void requestSendSMSToMobile() {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // TreeMap keeps the parameters sorted by key; smsType "RestPassword" is passed as
                // written.
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("telPhone", getText(tv_phone));
                params.put("smsType", "RestPassword");

                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS,
                        "SendSMSToMobile", params, "获取验证码", 60*1000);
                sendMessage(what_sendcode, soapObject);

            }
        });

    }

    /**
     * A null SoapObject or an unparseable body shows the generic network error. A nonzero resState
     * shows the server's message, and success shows nothing because the countdown is already
     * running.
     */
    private void responseSendSMSToMobile(SoapObject soapObject) {
        LoadingDialog.getInstance().hide();
        if (soapObject != null) {
            String strJsonObj = soapObject.getProperty(0).toString();
            try {
                StatusBean resComm = GsonUtil.GsonToBean(strJsonObj, StatusBean.class);
                if (resComm.getResState() != 0) {
                    ToastUtil.show(this, resComm.getResMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("CC_", "处理验证码返回响应实体转换失败");
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    private void requestSetUserPWDForVerification() {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("telPhone", getText(tv_phone));
                params.put("verificationCode", getText(et_verificationCode));
                // The CheckVerficationCode flag only checks the code; the password itself is
                // changed later by ResetPWDSetActivity, which calls the same method with another
                // flag.
                params.put("verifFlag", "CheckVerficationCode");

                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS,
                        "SetUserPWDForVerification", params, "检查验证码", 60*1000);
                sendMessage(what_checkCode, soapObject);
            }
        });
    }


    private void responseSetUserPWDForVerification(SoapObject soapObject) {
        LoadingDialog.getInstance().hide();
        if (soapObject != null) {
            String strJsonObj = soapObject.getProperty(0).toString();
            try {
                StatusBean resComm = GsonUtil.GsonToBean(strJsonObj, StatusBean.class);
                // resState 0 means the code was accepted. The phone and code typed here go to the
                // next screen, which sends them again with the new password.
                if (resComm.getResState() == 0) {
                    Bundle bundle = new Bundle();
                    PWDBean pwdBean = new PWDBean();
                    pwdBean.setTelPhone(getText(tv_phone));
                    pwdBean.setVerificationCode(getText(et_verificationCode));
                    bundle.putSerializable("pwdBean", pwdBean);
                    CommonUtil.gotoActivity(this, ResetPWDSetActivity.class, bundle);
                } else {
                    ToastUtil.show(this, resComm.getResMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

}
