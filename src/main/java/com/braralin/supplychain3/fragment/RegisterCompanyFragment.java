/*
 * Collects company name, invite code and contact person, and checks the invite code with the
 * SelectInviteCode SOAP call before moving on. onClick validates the fields, shows a loading
 * dialog and runs the request on the app's thread pool. The reply comes back through sendMessage
 * tagged with the what code and is routed by handlerMessage to responseSelectInviteCode. On
 * success that method writes the entered and returned values into the RegisterMessageBean held by
 * the host, which must be a SignActivity, then replaces this fragment with
 * RegisterPasswordFragment.
 */
package com.braralin.supplychain3.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.SignActivity;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.RegisterMessageBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.ResultSelectInviteCodeBean;
import com.braralin.supplychain3.bean.SelectInviteCodeBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class RegisterCompanyFragment extends BaseFragment {

    private ClearEditText et_companyName;
    private ClearEditText et_verification_code;
    private ClearEditText et_contacts;
    private TextView btn_previous;
    private TextView btn_next;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_company,null);
        et_companyName = view.findViewById(R.id.et_companyName);
        et_verification_code = view.findViewById(R.id.et_verification_code);
        et_contacts = view.findViewById(R.id.et_contacts);
        btn_next = view.findViewById(R.id.btn_next);
        btn_previous = view.findViewById(R.id.btn_previous);
        initListener();
        return view;
    }

    private void initListener() {
        btn_next.setOnClickListener(this);
        btn_previous.setOnClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {
        // Only the SelectInviteCode tag is handled; the SoapObject cast holds because
        // requestSelectInviteCode sends the return of OldWebService.requestCommon as the message
        // object.
        switch (msg.what){
            case Config.SelectInviteCode:
                responseSelectInviteCode((SoapObject)msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_next:
                if (checkInputData()) {
                    // The dialog stays up until responseSelectInviteCode hides it as its first
                    // step, so every outcome, including null replies and parse errors, closes it.
                    LoadingDialog.getInstance().show(mActivity, "验证码核对中", false);
                    requestSelectInviteCode(Config.SelectInviteCode);
                }
                break;
            case R.id.btn_previous:
            getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }


    /**
     * Fields are checked in screen order and only the first empty one gets a toast; the result is
     * true only when all three are non-empty after trimming, so a name of only spaces counts as
     * empty.
     */
    private boolean checkInputData() {
        boolean checkState = false;
        String companyName = et_companyName.getText().toString().trim();
        if (companyName.isEmpty()) {
            ToastUtil.show(mActivity, "公司名不能为空");
        } else {
            String invitationCode = et_verification_code.getText().toString().trim();
            if (invitationCode.isEmpty()) {
                ToastUtil.show(mActivity, "邀请码不能为空");
            }else {
                String contacts = et_contacts.getText().toString().trim();
                if (contacts.isEmpty()){
                    ToastUtil.show(mActivity,"联系人不能为空");
                }else {
                    checkState = true;
                }
            }
        }
        return checkState;
    }



    private void requestSelectInviteCode(final int what) {
        // requestCommon returns its reply directly, so the call runs on the app pool and hands the
        // result to handlerMessage via sendMessage.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<String, Object>();
                params.put("inviteCode", et_verification_code.getText().toString().trim());
                // Arguments are the method name, the trimmed invite code, a description string and
                // a timeout value of 60000.
                SoapObject soapObject = OldWebService.requestCommon("SelectInviteCode", params, "查询邀请码", 60000);
                // what is passed through unchanged so handlerMessage can route the reply; the only
                // caller passes Config.SelectInviteCode.
                sendMessage(what, soapObject);
            }
        });
    }

    private void responseSelectInviteCode(SoapObject soapObject) {
        LoadingDialog.getInstance().hide();
        // A null reply, a null first property and any exception while reading the data all end in
        // the same network error toast.
        if (soapObject == null) {
            ToastUtil.showNetWorkErrer(mActivity);
            return;
        }
        String result = soapObject.getProperty(0).toString();
        if (result == null) {
            ToastUtil.showNetWorkErrer(mActivity);
            return;
        }
        try {
            ResultSelectInviteCodeBean data = GsonUtil.GsonToBean(result, ResultSelectInviteCodeBean.class);
            ResCommBean message = data.getResComm();
            // resState 0 is the success case; any other state shows the server's resMessage and
            // stays on this step.
            if (message.getResState() == 0) {
                List<SelectInviteCodeBean> list = data.getData();
                // The first returned entry supplies inviter, check code, user type and entity ID;
                // an empty list throws here and the catch below reports it as a network error.
                SelectInviteCodeBean bean = list.get(0);
                // The bean belongs to the host SignActivity, so values stored here stay available
                // after this fragment is replaced.
                RegisterMessageBean messageBean = ((SignActivity) getActivity()).getRegisterMsg();
                messageBean.setCompany_Name(et_companyName.getText().toString().trim());
                messageBean.setPhoneCode(et_verification_code.getText().toString().trim());
                messageBean.setInviter(bean.getInviter());
                messageBean.setPhoneCode(bean.getCheck_Code());
                messageBean.setUserType(bean.getUserType());
                messageBean.setEntity_ID(bean.getEntity_ID());
                messageBean.setContacts(et_contacts.getText().toString().trim());
                // The password step is swapped in only after every field of the bean has been set.
                replaceFragment(R.id.registerRoot, getFragmentManager(), new RegisterPasswordFragment());
            } else {
                ToastUtil.show(mActivity, message.getResMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(mActivity);
        }
    }
}
