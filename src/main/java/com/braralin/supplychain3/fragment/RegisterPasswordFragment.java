/*
 * Runs the password step of registration: it checks the password fields, then sends the register
 * message held by SignActivity to the SumbitUserRegisterInfo SOAP method as one JSON string. The
 * request runs on the app's thread pool, and its result comes back through sendMessage and
 * handlerMessage. On success, the user id and password are saved with SPUtil and a dialog is shown
 * that the user can't cancel. The register message and the dialog are both obtained in onCreate,
 * before the view exists.
 */
package com.braralin.supplychain3.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.SignActivity;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.RegisterMessageBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 设置注册密码
 */
public class RegisterPasswordFragment extends BaseFragment
{
    private ClearEditText et_pwd;
    private TextView btn_next;
    private LinearLayout lly_clause;
    private TextView btn_clause;
    private TextView btn_previous;
    private ClearEditText et_repetition_pwd;
    /**
     * Set from SignActivity in onCreate, so the values gathered in the earlier steps are what gets
     * submitted here.
     */
    private RegisterMessageBean registerMsg;//注册的所有信息
    /**
     * Created once in onCreate and shown only after a successful submit.
     */
    private RegisterSuccessdDialogFragment successdDialog;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // initData casts the host to SignActivity, so this fragment needs SignActivity as its
        // activity.
        initData();
        initDialog();
    }

    private void initData()
    {
        registerMsg = ((SignActivity) getActivity()).getRegisterMsg();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_register_password, null);
        et_pwd = (ClearEditText) view.findViewById(R.id.et_pwd);
        btn_next = (TextView) view.findViewById(R.id.btn_next);
        btn_clause = (TextView) view.findViewById(R.id.btn_clause);
        et_repetition_pwd = (ClearEditText) view.findViewById(R.id.et_repetition_pwd);
        btn_previous = (TextView) view.findViewById(R.id.btn_previous);
        lly_clause = (LinearLayout) view.findViewById(R.id.lly_clause);

        initListener();
        return view;
    }

    private void initListener()
    {
        btn_next.setOnClickListener(this);
        btn_previous.setOnClickListener(this);
        btn_clause.setOnClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg)
    {
        switch (msg.what)
        {

            case Config.SumbitUserRegisterInfo://提交注册信息
                responseSumbitUserRegisterInfo((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // The loading dialog opens only after the input checks pass;
            // responseSumbitUserRegisterInfo hides it.
            case R.id.btn_next://下一步
                if (checkInputData())
                {
                    LoadingDialog.getInstance().show(mActivity, "注册中...",false);
                    requestSumbitUserRegisterInfo(Config.SumbitUserRegisterInfo);
                }
                break;
            case R.id.btn_previous:
                // Goes back to the previous registration step through the activity's back
                // handling.
                getActivity().onBackPressed();
                break;
            case R.id.btn_clause:
                ToastUtil.show(mActivity, "保密条款");
                break;
        }
    }

    private void initDialog()
    {
        successdDialog = new RegisterSuccessdDialogFragment();
    }

    /**
     * 显示注册成功dialog
     */
    private void showSuccessDialog()
    {
        successdDialog.show(getFragmentManager(), RegisterSuccessdDialogFragment.class.getSimpleName());
    }

    /******************校验参数**********************************************************************/
    private boolean checkInputData()
    {
        // Both values are trimmed, so spaces around a password are neither counted nor stored.
        String pwd = et_pwd.getText().toString().trim();
        String repetitionPwd = et_repetition_pwd.getText().toString().trim();
        // Checks are ordered, and only the first failing one toasts: empty, length
        // (StringUtil.isPasswLength; the message says 6 to 20), then the two entries must match.
        if (pwd.isEmpty())
        {
            ToastUtil.show(mActivity, "密码不能为空");
        }
        else if (!StringUtil.isPasswLength(pwd))
        {
            ToastUtil.show(mActivity, "密码长度为6~20,请重新输入");
        }
        else if (!pwd.equals(repetitionPwd))
        {
            ToastUtil.show(mActivity, "两次输入密码不一样");
        }
        else
        {
            return true;
        }
        return false;
    }

    /**
     * function:提交注册信息
     *
     * @param what handler标识
     */
    private void requestSumbitUserRegisterInfo(final int what)
    {

        app.getPools().execute(new Runnable()
        {
            @Override
            public void run()
            {
                TreeMap<String, Object> params = new TreeMap<>();
                // Reads the repeat field, which matches et_pwd after checkInputData, and sets it
                // on the bean before the whole bean is serialized.
                registerMsg.setUser_PWD(et_repetition_pwd.getText().toString().trim());
                String registerMsgStr = GsonUtil.GsonString(registerMsg);
                // The full register message travels as one JSON string, with the invite type fixed
                // to "Mobile".
                params.put("jsonCompanyEntity", registerMsgStr);
                params.put("strInviteType", "Mobile");

                SoapObject soapObject = OldWebService.requestCommon("SumbitUserRegisterInfo", params, "提交注册信息", 60000);
                sendMessage(what, soapObject);
            }
        });


    }

    /**
     * 返回结果 Json数据
     * <p>
     * resState 响应结果  [0] 成功  [其他] 错误
     * resMessage 错误时为用户友好提示消息
     *
     * @param result 提交注册信息的结果
     */
    private void responseSumbitUserRegisterInfo(SoapObject result)
    {
        LoadingDialog.getInstance().hide();
        try
        {
            String jsonStr = result.getProperty(0).toString();
            ResCommBean resComm = GsonUtil.GsonToBean(jsonStr, ResCommBean.class);
            // resState 0 means the account was created; anything else shows the server's
            // resMessage.
            if (resComm.getResState() == 0)
            {
                SignActivity signActivity = (SignActivity) mActivity;
                final RegisterMessageBean registerMsg = signActivity.getRegisterMsg();
                // Sets the password again on the message returned by the activity before it is
                // saved.
                registerMsg.setUser_PWD(et_pwd.getText().toString().trim());

                // Both "userId" and "Platform_ID" are stored from getUser_ID().
                SPUtil.put(mActivity, "userId", resComm.getUser_ID());//登录用户id
                SPUtil.put(mActivity, "userPwd", registerMsg.getUser_PWD());//用户密码
                SPUtil.put(mActivity, "Platform_ID", resComm.getUser_ID());
                showSuccessDialog();
            }
            else
            {
                ToastUtil.show(mActivity, resComm.getResMessage());
            }
        }
        catch (Exception e)
        {
            // A null result or a failed parse lands here and shows the generic network error.
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(mActivity);
        }
    }
}
