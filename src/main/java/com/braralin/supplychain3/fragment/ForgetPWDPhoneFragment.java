/*
 * Runs the phone step of password recovery: the user enters a phone number, its company and user
 * name are looked up, and then an SMS code is requested and submitted. Each web call runs on the
 * app thread pool and posts its SoapObject back through sendMessage with a fixed code, which
 * handlerMessage routes to the matching response method. A Timer ticks each second so countdown
 * can lock the get-code button. Once the code is accepted, the host activity's pager advances and
 * the entered values go into its ForgetPWDBean.
 */
package com.braralin.supplychain3.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.ForgetPWDActivity;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.ForgetPWDBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class ForgetPWDPhoneFragment extends BaseFragment {
    /**
     * Seconds shown on the get-code button after a code is sent. maxSecond counts down from this
     * value and is reset to it wherever the countdown is stopped.
     */
    private static final int MAX_SECOND = 60;
    private ClearEditText et_phone;
    private ClearEditText et_verification_code;
    private TextView btn_get_verification_code;
    private TextView btn_next;
    private ForgetPWDActivity activity;
    private int maxSecond = MAX_SECOND;
    private Timer timer;
    private TextView tv_hint;
    private TextView tv_companyName;
    private TextView tv_userName;
    private ClearEditText et_userId;
    private LinearLayout lly_userId;
    private LinearLayout lly_companyName;
    private LinearLayout lly_userName;

    @Override
    public void onAttach(Context context) {
        // The host must be a ForgetPWDActivity or this cast throws ClassCastException. The
        // reference guards countdown updates and drives paging after a successful verification.
        activity = (ForgetPWDActivity) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, null);
        et_phone = (ClearEditText) view.findViewById(R.id.et_phone);
        et_verification_code = (ClearEditText) view.findViewById(R.id.et_verification_code);
        et_userId = (ClearEditText) view.findViewById(R.id.et_userId);
        btn_next = (TextView) view.findViewById(R.id.btn_next);
        btn_get_verification_code = (TextView) view.findViewById(R.id.btn_get_verification_code);
        tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        tv_companyName = (TextView)view.findViewById(R.id.tv_companyName);
        tv_userName = (TextView) view.findViewById(R.id.tv_userName);
        lly_userId = (LinearLayout) view.findViewById(R.id.lly_userId);
        lly_companyName = (LinearLayout)view.findViewById(R.id.lly_companyName);
        lly_userName = (LinearLayout)view.findViewById(R.id.lly_userName);
        tv_hint.setVisibility(View.VISIBLE);
        initListener(view);
        return view;
    }

    private void initListener(View view) {
        btn_next.setOnClickListener(this);
        btn_get_verification_code.setOnClickListener(this);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters triggers validation and the account lookup. Any other
                // length clears the company name, which checkData and the get-code button both
                // require, so no code can be requested or submitted for an edited number until a
                // lookup fills it again.
                if (11 == s.length()) {
                    if (checkPhone()) {
                        requestGetDefaultAccountByPhoneNumber();
                    }

                } else {
                    tv_companyName.setText("");
                }

            }

        });
    }

    private void startCountdown() {
        timer = new Timer();
        // With delay 0 and period 1000 the first tick fires at once, so the button shows the full
        // count immediately. The Timer thread only posts code 3673, and the button is changed in
        // countdown via handlerMessage rather than from the Timer thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                sendMessage(3673, null);

            }
        }, 0, 1000);

    }

    /**
     * 检测手机号码和验证码是否有效
     */
    private boolean checkData() {
        // Requires a valid phone, a company name already filled by the lookup, and a non-empty
        // code. The user ID field is sent with the request but not checked here.
        if (checkPhone()) {
            if (TextUtils.isEmpty(getText(tv_companyName))) {
                ToastUtil.show(getActivity(), "企业名称为空，请重新输入手机号码");
                return false;
            } else if (TextUtils.isEmpty(getText(et_verification_code))) {
                ToastUtil.show(getActivity(), "验证码不能为空");
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测手机号码是否有效
     */
    private boolean checkPhone() {
        // Each failure shows its own toast, so callers only act on the boolean.
        if (et_phone.getText().toString().trim().isEmpty()) {
            ToastUtil.show(getActivity(), "手机号码不能为空");
            return false;
        } else if (!StringUtil.isPhone(et_phone.getText().toString().trim())) {
            ToastUtil.show(getActivity(), "手机号码格式不正确");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The number passed to each request method comes back as msg.what, which pairs the
            // request with its handler: 8103 for sending the code and 3891 for checking it.
            case R.id.btn_get_verification_code:
                if (checkPhone()) {
                    if (TextUtils.isEmpty(getText(tv_companyName))) {
                        ToastUtil.show(getActivity(), "企业名称为空，请重新输入手机号码");
                        return;
                    } else {
                        requestSendSMSToMobile(8103);
                    }
                }
                break;

            case R.id.btn_next:
                if (checkData()) {
                    requestSetUserPWDForVerification(3891);
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void handlerMessage(Message msg) {
        // 8103, 3891 and 5677 carry the SoapObject from a web call, which may be null. 3673 is a
        // countdown tick with no payload.
        switch (msg.what) {
            case 8103:
                responseSendSMSToMobile((SoapObject) msg.obj);
                break;
            case 3673:
                countdown();
                break;
            case 3891:
                responseSetUserPWDForVerification((SoapObject) msg.obj);
                break;

            case 5677:
                responseGetDefaultAccountByPhoneNumber((SoapObject) msg.obj);

                break;
            default:
                break;
        }
    }

    private void countdown() {
        // The post-decrement shows the value before lowering it, so ticks display 60s down to 1s,
        // and the tick after 1s finds 0, stops the timer and restores the button. Removing the
        // click listener while counting blocks a second request during the wait.
        if (0 != maxSecond) {
            if (activity != null) {
                btn_get_verification_code.setOnClickListener(null);
                btn_get_verification_code.setTextColor(getResources().getColor(R.color.gray0));
                btn_get_verification_code.setText("(" + (maxSecond--) + "s)");
            }
        } else {
            maxSecond = MAX_SECOND;
            timer.cancel();
            btn_get_verification_code.setTextColor(getResources().getColor(R.color.red_normal));
            btn_get_verification_code.setOnClickListener(this);
            btn_get_verification_code.setText("重新获取");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the page cancels any running countdown and unlocks the button, so on return it
        // shows the retry label instead of a frozen count.
        maxSecond = MAX_SECOND;
        if (timer != null) {
            timer.cancel();
        }
        restoreGetCodeButton();
    }

    private void restoreGetCodeButton() {
        btn_get_verification_code.setTextColor(getResources().getColor(R.color.red_normal));
        btn_get_verification_code.setOnClickListener(this);
        btn_get_verification_code.setText("重新获取");
    }

    /**
     * 发送验证码
     */
    private void requestSendSMSToMobile(final int flag) {

        // Shows a non-cancelable loading dialog. Each response handler hides it first, on success
        // and failure alike.
        LoadingDialog.getInstance().show(getActivity(), "正在处理...", false);
        app.getPools().execute(new Runnable() {

            @Override
            public void run() {
                // TreeMap keeps the SOAP parameters sorted by key. The field text is read inside
                // the pool task, at the moment the task runs.
                TreeMap<String, Object> params = new TreeMap<String, Object>();
                params.put("userID", ForgetPWDPhoneFragment.this.getText(et_userId));
                params.put("telPhone", ForgetPWDPhoneFragment.this.getText(et_phone));
                //修改密码
                params.put("smsType", "RestPassword");
                // This blocking web call takes a 60000 timeout argument. Its result is posted back
                // under the caller's flag, and a null result is reported by the handler as a
                // network error.
                SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS, "SendSMSToMobile", params, "获取验证码", 60000);
                sendMessage(flag, result);
            }

        });

    }

    private void responseSendSMSToMobile(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            // The first property of the SOAP result holds the JSON status text. A parse failure
            // lands in the catch and is reported like a network error.
            String jsonStr = result.getProperty(0).toString();

            try {
                StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
                //resState为0返回成功
                if (statusBean.getResState() == 0) {
                    ToastUtil.show(getActivity(), "验证码发送成功！");
                    // Only a successful send starts the countdown, so after a failed send the
                    // button stays clickable.
                    startCountdown();
                } else {
                    ToastUtil.show(getActivity(), statusBean.getResMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("CC_", "处理验证码返回响应实体转换失败");
                ToastUtil.showNetWorkErrer(getActivity());
            }
        } else {
            ToastUtil.showNetWorkErrer(getActivity());
        }


    }

    /**
     * 校验验证码
     */
    private void requestSetUserPWDForVerification(final int what) {

        LoadingDialog.getInstance().show(getActivity(), "正在处理...", false);
        app.getPools().execute(new Runnable() {

            @Override
            public void run() {

                TreeMap<String, Object> params = new TreeMap<String, Object>();
                params.put("userID", ForgetPWDPhoneFragment.this.getText(et_userId));
                params.put("telPhone", ForgetPWDPhoneFragment.this.getText(et_phone));
                params.put("verificationCode", ForgetPWDPhoneFragment.this.getText(et_verification_code));
                params.put("verifFlag", "CheckVerficationCode");
                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, "SetUserPWDForVerification", params, "检查验证码", 60000);
                sendMessage(what, soapObject);


            }

        });


    }

    /**
     * 处理校验验证码的响应
     */
    private void responseSetUserPWDForVerification(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();


            try {
                StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
                // resState 0 means the code was accepted, which moves on to the next page.
                // Otherwise the server's message is shown and the user stays on this page.
                if (statusBean.getResState() == 0) {
                    changePageAndSetData();
                } else {
                    ToastUtil.show(getActivity(), statusBean.getResMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();

                ToastUtil.showNetWorkErrer(getActivity());
            }
        } else {
            ToastUtil.showNetWorkErrer(getActivity());
        }

    }

    /**
     * 通过手机号获取公司名称和用户名称
     */
    private void requestGetDefaultAccountByPhoneNumber() {
        LoadingDialog.getInstance().show(getActivity(), "正在处理...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                // Only the phone number is sent. Because the text watcher triggers this call, a
                // new lookup starts each time the field reaches 11 characters with a valid number.
                params.put("telphoneNum", ForgetPWDPhoneFragment.this.getText(et_phone));

                SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS, "GetDefaultAccountByPhoneNumber", params, "获取账号信息", 60000);

                sendMessage(5677, result);
            }
        });


    }

    /**
     * 处理通过手机号获取公司名称和用户名称的响应
     */
    private void responseGetDefaultAccountByPhoneNumber(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            // The same JSON is read twice, once into the status fields and once into the account
            // fields.
            StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
            AccountBean accountBean = GsonUtil.GsonToBean(jsonStr, AccountBean.class);
            if (statusBean.getResState() == 0) {
                // Filling the company name is what lets the get-code button and checkData pass on
                // later clicks.
                tv_companyName.setText(accountBean.getCH_Name());
                lly_companyName.setVisibility(View.VISIBLE);
                tv_userName.setText(accountBean.getUserName());
                lly_userName.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.show(getActivity(), "获取不到该手机号码对应的企业名称，请重新输入！");

            }
        } else {
            ToastUtil.show(getActivity(), "网络异常，请稍后重新输入！");
        }


    }


    /**
     * 成功验证后切换到下一个页面
     */
    private void changePageAndSetData() {
        // The countdown is stopped and the button unlocked before leaving, so the timer stops
        // posting ticks once the page changes.
        if (timer != null) {
            timer.cancel();
        }
        maxSecond = MAX_SECOND;
        restoreGetCodeButton();


        // 跳转到下一个Fragment进行密码输入
        int currentItem = activity.getViewPager().getCurrentItem();
        activity.setCurrentItem(++currentItem);
        // The entered ID, phone and code are stored on the activity's ForgetPWDBean, so they stay
        // available after this page is left.
        ForgetPWDBean forgetPWDBean = activity.getForgetPWDBean();
        forgetPWDBean.setUserID(getText(et_userId));
        forgetPWDBean.setTelPhone(getText(et_phone));
        forgetPWDBean.setVerificationCode(getText(et_verification_code));
    }


}
