/*
 * Final step of a password reset: it checks the two password entries, then submits the new
 * password to the SetUserPWDForVerification SOAP operation. The user ID, phone number and
 * verification code come from the ForgetPWDBean that the host activity owns. Control runs from a
 * click, through checkData, a loading dialog and a background request, to handlerMessage. The
 * response hides the dialog and, on success, moves the host ViewPager forward one page. onAttach
 * must run before any request, because it supplies both the activity and the bean.
 */
package com.braralin.supplychain3.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.ForgetPWDActivity;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.ForgetPWDBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class ForgetPWDSetPWDFragment extends BaseFragment {

    /**
     * Owned by the host activity and only read here, to fill the request parameters.
     */
    private ForgetPWDBean forgetPWDBean;

    private ForgetPWDActivity activity;

    private ClearEditText et_pwd, et_repetition_pwd;

    private TextView btn_next;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_password, null);
        findView(view);
        initView(view);
        initListener();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // The cast means this fragment can only be attached to a ForgetPWDActivity; any other host
        // throws ClassCastException. The bean is fetched here, before onCreateView runs.
        activity = (ForgetPWDActivity) context;
        forgetPWDBean = activity.getForgetPWDBean();
        super.onAttach(context);
    }

    private void findView(View view) {
        view.findViewById(R.id.lly_clause);
        et_pwd = view.findViewById(R.id.et_pwd);
        btn_next = view.findViewById(R.id.btn_next);
        et_repetition_pwd = view.findViewById(R.id.et_repetition_pwd);
    }

    private void initView(View view) {
        // The layout also carries a previous button and a clause row, which this step hides, plus
        // a hint that it shows.
        view.findViewById(R.id.btn_previous).setVisibility(View.GONE);
        view.findViewById(R.id.lly_clause).setVisibility(View.GONE);
        view.findViewById(R.id.tv_hint).setVisibility(View.VISIBLE);
    }

    private void initListener() {
        btn_next.setOnClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case Config.SetUserPWDForVerificationChangePassword:
                responseSetUserPWDForVerification((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The loading dialog opens only after validation passes, and
                // responseSetUserPWDForVerification is what hides it again.
                if (checkData()) {
                    LoadingDialog.getInstance().show(mActivity, "正在加载...", false);
                    requestSetUserPWDForVerification(Config.SetUserPWDForVerificationChangePassword);
                }
                break;
        }
    }

    /**
     * Both fields are trimmed and checked in order: empty, then length through
     * StringUtil.isPasswLength (the toast says 6 to 20), then equality. For example, "abc123"
     * against "abc124" passes the first two checks and fails the third. Each failure shows one
     * toast and returns false.
     */
    private boolean checkData() {
        String pwd = et_pwd.getText().toString().trim();
        String repetitionPwd = et_repetition_pwd.getText().toString().trim();
        if (pwd.isEmpty()) {
            ToastUtil.show(mActivity, "密码不能为空");
            return false;
        }
        if (!StringUtil.isPasswLength(pwd)) {
            ToastUtil.show(mActivity, "密码长度为6~20,请重新输入");
            return false;
        }
        if (!pwd.equals(repetitionPwd)) {
            ToastUtil.show(mActivity, "两次输入密码不一样");
            return false;
        }
        return true;
    }

    /**
     * The what code passed in is the one handlerMessage matches, so the result reaches the
     * response handler.
     */
    private void requestSetUserPWDForVerification(final int what) {
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                //用户ID
                params.put("userID", forgetPWDBean.getUserID());
                // 新密码
                params.put("newPWD", getText(et_pwd));
                //手机号码
                params.put("telPhone", forgetPWDBean.getTelPhone());
                //验证码
                params.put("verificationCode", forgetPWDBean.getVerificationCode());
                //修改密码标记
                params.put("verifFlag", "ChangePassword");

                // verifFlag "ChangePassword" selects the change-password mode of the shared
                // SetUserPWDForVerification operation; 60000 is passed as the final argument.
                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, "SetUserPWDForVerification", params, "修改密码", 60000);
                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * The dialog is hidden first, so it closes on every outcome. Property 0 of the SOAP result is
     * JSON parsed into a StatusBean, and a resState of 0 counts as success. Any other state shows
     * the server message. A null result or bad JSON throws, which lands in the catch and shows the
     * network error toast.
     */
    private void responseSetUserPWDForVerification(final SoapObject result) {
        LoadingDialog.getInstance().hide();
        try {
            String jsonStr = result.getProperty(0).toString();
            StatusBean resComm = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
            if (resComm.getResState() == 0) {
                int currentItem = activity.getViewPager().getCurrentItem();
                // The pre-increment moves one page forward; for example, current item 1 becomes 2.
                activity.setCurrentItem(++currentItem);
            } else {
                ToastUtil.show(getActivity(), resComm.getResMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(mActivity);
        }
    }
}
