/*
 * Builds the login parameters, shows a loading dialog and calls ApiHelper2.requestPCAccUserLogin.
 * A resState of 0 is passed to the view's responseLoginSuccess. Any other state goes to onError
 * carrying the server's message, and transport failures go to NetException.showError.
 */
package com.braralin.supplychain3.finance.login;

import com.braralin.supplychain3.bean.LoginBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper2;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import retrofit2.Call;

public class FLoginPresenter extends BasePresenterImpl<FLoginContract.View> implements FLoginContract.Presenter {
    //登录
    @Override
    public void requestLogin(String userId, String userPwd) {
        // TreeMap keeps the parameter keys in sorted order; loginFlag is always sent as "Normal".
        TreeMap<String,Object> params = new TreeMap<>();
        params.put("userId",userId);
        params.put("userPWD",userPwd);
        params.put("loginFlag","Normal");
        params.put("sessionGUID","");
        params.put("type", Config.APP_TYPE);
        params.put("ip","");
        params.put("port","");

        // Each callback below hides this dialog first, so it does not stay on screen after a reply
        // or a failure.
        LoadingDialog.getInstance().show(getContext(),"正在登录...",false);
        ApiHelper2.getInstance(getContext()).requestPCAccUserLogin(params,new Json2BeanCallBack<LoginBean>(){
            @Override
            public void onResultBean(LoginBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // Only state 0 counts as success; the bean's message text becomes the exception
                // message for every other state.
                if (bean.getResState() == 0) {
                    mView.responseLoginSuccess(bean);
                } else {
                    onError(null,new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(),t);
            }
        });
    }
}
