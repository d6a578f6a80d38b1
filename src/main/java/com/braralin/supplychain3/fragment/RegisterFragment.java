/*
 * Runs the first registration step: it checks a phone number, asks a SOAP web service to text a
 * verification code, and then asks the service to check the code the user typed. Requests run on
 * the app's thread pool, and each posts its SoapObject result back through sendMessage with a
 * Config flag. handlerMessage sends each flag to its response method. A Timer ticks once a second
 * during the resend countdown and shares the maxSecond counter with the response handlers. On a
 * successful check, the phone is stored in SignActivity's register message and
 * RegisterCompanyFragment replaces this fragment.
 */
package com.braralin.supplychain3.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.SignActivity;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 帐号注册
 */
public class RegisterFragment extends BaseFragment
{
    private ClearEditText et_phone;
    private TextView btn_next;
    private ClearEditText et_verification_code;
    private TextView btn_get_verification_code;
    /**
     * Length of the resend countdown in ticks; with the 1000 ms period below, that is 120 seconds.
     */
    private static final int MAX_SECOND = 120;
    /**
     * Seconds still shown on the button; countdown() decrements it and resets it to MAX_SECOND
     * when it reaches 0, and a failed send forces it to 0 to end the countdown early.
     */
    private int maxSecond = MAX_SECOND;
    private Timer timer;//验证码倒计时计时器

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_register, null);

        et_phone = (ClearEditText) view.findViewById(R.id.et_phone);
        btn_next = (TextView) view.findViewById(R.id.btn_next);
        et_verification_code = (ClearEditText) view.findViewById(R.id.et_verification_code);
        btn_get_verification_code = (TextView) view.findViewById(R.id.btn_get_verification_code);

        initListener();
        return view;
    }

    /**
     * The fragment is the listener for both buttons; countdown() detaches it from the code button
     * while ticking and reattaches it afterwards.
     */
    private void initListener()
    {
        btn_next.setOnClickListener(this);
        btn_get_verification_code.setOnClickListener(this);
    }

    /**
     * 获取验证码计时器
     */
    private void startCountdown()
    {
        // Cancels any earlier timer so two timers never decrement the same counter twice per
        // second.
        if (timer != null)
        {
            timer.cancel();
        }
        timer = new Timer();
        // Delay 0 and period 1000, so the first tick fires at once and the button shows its
        // countdown right away.
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                // The timer thread does not touch views; it only posts Config.Countdown, which
                // handlerMessage routes to countdown().
                sendMessage(Config.Countdown, null);
            }
        }, 0, 1000);
    }

    /**
     * 校验手机号和验证码
     */
    private boolean checkData()
    {
        // Checks the rules in order and toasts only the first failure: empty phone, bad phone
        // format, then empty code; returns true only when all three pass.
        if (et_phone.getText().toString().trim().isEmpty())
        {
            ToastUtil.show(mActivity, "手机号码不能为空");
        }
        else if (!StringUtil.isPhone(et_phone.getText().toString().trim()))
        {
            ToastUtil.show(mActivity, "手机号码格式不正确");
        }
        else if (TextUtils.isEmpty(et_verification_code.getText().toString().trim()))
        {
            ToastUtil.show(mActivity, "验证码不能为空");
        }
        else
        {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_get_verification_code://获取验证码
                // Only the phone is needed to send a code, so the code field is not checked here,
                // unlike checkData().
                if (et_phone.getText().toString().trim().isEmpty())
                {
                    ToastUtil.show(mActivity, "手机号码不能为空");
                    return;
                }
                else if (!StringUtil.isPhone(et_phone.getText().toString().trim()))
                {
                    ToastUtil.show(mActivity, "手机号码格式不正确");
                    return;
                }
                // The countdown starts before the request returns, so the button is locked even
                // while the request is in flight.
                startCountdown();
                requestSendCheckCodeMessagPhone(Config.SendCheckCodeMessagPhone);
                break;
            case R.id.btn_next://下一步
                if (checkData())
                {
                    requestCheckInviteCodePhone(Config.CheckInviteCodePhone);
                }
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg)
    {
        switch (msg.what)
        {
            case Config.Countdown://启动倒计时
                countdown();
                break;
            case Config.SendCheckCodeMessagPhone://获取验证码
                responseSendCheckCodeMessagPhone((SoapObject) msg.obj);
                break;
            case Config.CheckInviteCodePhone://提交验证码
                responseCheckInviteCodePhone((SoapObject) msg.obj);
                break;
        }
    }

    /**
     * 获取验证码的倒计时
     */
    private void countdown()
    {
        // Trace: the first tick shows "(120)s" and leaves 119. After 120 ticks showing 120 down to
        // 1, the counter is 0, and the 121st tick takes the else branch.
        if (maxSecond != 0)
        {
            btn_get_verification_code.setOnClickListener(null);
            btn_get_verification_code.setTextColor(getResources().getColor(R.color.gray0));
            btn_get_verification_code.setText("(" + (maxSecond--) + ")s");
        }
        else
        {
            // Resets the counter so a later resend starts a full 120 s, stops the timer, and makes
            // the button clickable again with the resend label.
            maxSecond = MAX_SECOND;
            timer.cancel();
            btn_get_verification_code.setTextColor(getResources().getColor(R.color.red_normal));
            btn_get_verification_code.setOnClickListener(this);
            btn_get_verification_code.setText("重新获取");
        }
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops the ticks once the fragment is destroyed, so no more Countdown messages are posted
        // for it.
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }
    }

    /******************发送短信验证码******************************************************/
    /**
     * Web服务方法：SendCheckCodeMessagPhone
     * 方法说明：发送短信验证码
     * 请求参数 strMobile 接收短信手机号码, MsgType 发送短信类型 (CheckMobile 手机短信验证)
     *
     * @param flag handler标识
     */
    private void requestSendCheckCodeMessagPhone(final int flag)
    {
        // Parameters are built on the calling thread from the field text at click time; the
        // background task only reads the map.
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("strMobile", et_phone.getText().toString().trim());
        params.put("MsgType", "CheckMobile");
        app.getPools().execute(new Runnable()
        {
            @Override
            public void run()
            {
                SoapObject result = OldWebService.requestCommon("SendCheckCodeMessagPhone", params, "获取验证码", 60000);
                sendMessage(flag, result);
            }
        });
    }

    /**
     * 返回结果 Json数据
     * resState 响应结果  [0] 成功
     *
     * @param result 发送短信验证码的结果
     */
    private void responseSendCheckCodeMessagPhone(SoapObject result)
    {
        if (result != null)
        {
            // The service returns the JSON text as the first property of the SOAP result.
            String jsonStr = result.getProperty(0).toString();
            ResCommBean resCommBean = GsonUtil.GsonToBean(jsonStr, ResCommBean.class);
            if (resCommBean != null)
            {
                // resState 0 means the text was sent; the phone is kept in the register message,
                // and the countdown keeps running.
                if (resCommBean.getResState() == 0)
                {
                    ((SignActivity) getActivity()).getRegisterMsg().setMobile(et_phone.getText().toString().trim());
                    return;
                }
                ToastUtil.show(mActivity, resCommBean.getResMessage());
            }
            else
            {
                Log.e("CS3", "处理验证码返回响应实体转换失败");
                ToastUtil.showNetWorkErrer(mActivity);
            }
        }
        else
        {
            ToastUtil.showNetWorkErrer(mActivity);
        }
        // Every failure path ends here, setting the counter to 0 so the next tick ends the
        // countdown and lets the user ask for a code again at once.
        maxSecond = 0;
    }

    /******************验证短信验证码******************************************************/
    /**
     * Web服务方法：CheckInviteCodePhone
     * 方法说明：校验短信验证码
     * 请求参数 strMobile 需要检查的手机号码, strCheckCode 手机验证码
     *
     * @param flag handler标识
     */
    private void requestCheckInviteCodePhone(final int flag)
    {
        // The blocking dialog opened here is hidden first thing in responseCheckInviteCodePhone.
        LoadingDialog.getInstance().show(mActivity, "检查验证码中",false);

        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("strMobile", et_phone.getText().toString().trim());
        params.put("strCheckCode", et_verification_code.getText().toString().trim());
        app.getPools().execute(new Runnable()
        {
            @Override
            public void run()
            {
                SoapObject result = OldWebService.requestCommon("CheckInviteCodePhone", params, "确认验证码是否填写正确", 60000);
                sendMessage(flag, result);
            }
        });
    }

    /**
     * 返回结果 Json数据
     * resState 响应结果  [0] 成功  [其他] 错误
     * resMessage 错误时为用户友好提示消息
     *
     * @param result 验证码校验结果
     */
    private void responseCheckInviteCodePhone(SoapObject result)
    {
        LoadingDialog.getInstance().hide();
        // A null result, or a failure while reading it, falls into the catch and shows the network
        // error toast.
        try
        {
            String jsonStr = result.getProperty(0).toString();
            ResCommBean resCommBean = GsonUtil.GsonToBean(jsonStr, ResCommBean.class);
            if (resCommBean != null && resCommBean.getResState() == 0)
            {//进入到下一个fragment
                // Stops the countdown before leaving this step, so ticks don't keep updating this
                // fragment's button.
                if (timer != null)
                {
                    timer.cancel();
                }
                ((SignActivity) getActivity()).getRegisterMsg().setEntity_ID(et_phone.getText().toString().trim());
                // Replaces this fragment in the registerRoot container with the company step.
                replaceFragment(R.id.registerRoot, getFragmentManager(), new RegisterCompanyFragment());
            }
            else
            {
                ToastUtil.show(mActivity, resCommBean.getResMessage());
            }
        }
        catch (Exception e)
        {
            ToastUtil.showNetWorkErrer(mActivity);
            e.printStackTrace();
        }
    }
}
