/*
 * Sends the registration screen's three server calls and reports back to the view. Each method
 * builds a TreeMap of request parameters, shows a loading dialog and issues the call through
 * ApiHelper2. On a parsed reply it hides the dialog, then calls the view's success method when
 * ResState is 0 and otherwise passes ResMessage to onError. On a transport failure it hides the
 * dialog and shows the error through NetException, so each callback path hides the dialog first.
 */
package com.braralin.supplychain3.finance.register;

import com.braralin.supplychain3.bean.OrderBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper2;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import retrofit2.Call;

public class FRegisterPresenter extends BasePresenterImpl<FRegisterContract.View> implements FRegisterContract.Presenter {

    @Override
    public void requestCheckInvitationCode(String invitationCode) {
        // TreeMap keeps the parameters sorted by key, whatever order they are put in.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("inviteCode", invitationCode);
        LoadingDialog.getInstance().show(getContext(), "正在校验...", false);
        ApiHelper2.getInstance(getContext()).requestSelectInviteCode(params, new Json2BeanCallBack<FInvitationBean>() {
            @Override
            public void onResultBean(FInvitationBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (bean.getResState() == 0) {
                    mView.responseCheckInvitationCodeSuccess(bean);
                } else {
                    onError(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    @Override
    public void requestGetVerificationCode(String phoneNo, String companyName, String inviter) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("strMobile", phoneNo);
        // Fixed message type for this request; only phone, company and inviter vary.
        params.put("msgType", "CheckMobile");
        params.put("strCompanyName", companyName);
        // May be null when no invitation code was looked up before the SMS request.
        params.put("strInviter", inviter);
        LoadingDialog.getInstance().show(getContext(), "正在获取...", false);
        ApiHelper2.getInstance(getContext()).requestSendCheckCodeMessagPC(params, new Json2BeanCallBack<StatusBean>() {
            @Override
            public void onResultBean(StatusBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (bean.getResState() == 0) {
                    mView.responseGetVerificationCodeSuccess(bean);
                } else {
                    onError(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    @Override
    public void requestRegister(String invitationCode, String phoneNo, String companyName, String userPwd, String verificationCode) {
        // The form values are nested: they go into their own map, are turned into a JSON string
        // and are sent as the single jsonCompanyEntity parameter alongside strInviteType.
        TreeMap<String, Object> jsonCompanyEntity = new TreeMap<>();
        // The invitation code travels under the key PhoneCode.
        jsonCompanyEntity.put("PhoneCode", invitationCode);
        jsonCompanyEntity.put("Mobile", phoneNo);
        jsonCompanyEntity.put("Company_Name", companyName);
        jsonCompanyEntity.put("User_PWD", userPwd);
        jsonCompanyEntity.put("phoneSMSCode", verificationCode);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("jsonCompanyEntity", GsonUtil.GsonString(jsonCompanyEntity));
        params.put("strInviteType", "Mobile");
        LoadingDialog.getInstance().show(getContext(), "正在注册...", false);
        ApiHelper2.getInstance(getContext()).requestSumbitUserRegisterInfoPC(params, new Json2BeanCallBack<OrderBean>() {
            @Override
            public void onResultBean(OrderBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (bean.getResState() == 0) {
                    // The success toast is shown here, before the view closes the screen.
                    ToastUtil.show(getContext(),"注册成功");
                    mView.responseRegisterSuccess(bean);
                } else {
                    // Any non-zero ResState, for example 1, ends here with the server's message,
                    // and the view is not called.
                    onError(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }
}
