/*
 * Follows the same singleton pattern as ApiHelper, but its WebServiceUtils client targets
 * /LoginRegisterWS.asmx. Its named methods send the login, invite-code, check-code message,
 * registration and merchant operations. The first getInstance context builds the client and is
 * kept for onDialog, which the library calls through ResponseTodo to ask the user to sign in
 * again.
 */
package com.braralin.supplychain3.network;

import android.content.Context;

import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.evvito.webservice.callback.CallBackString;
import com.evvito.webservice.utils.WebServiceUtils;

import java.util.Map;

/**
 * 网络请求工具类
 */
public class ApiHelper2 implements WebServiceUtils.ResponseTodo {

    /**
     * volatile keeps the double-checked locking in getInstance from publishing a partly built
     * instance.
     */
    private static volatile ApiHelper2 single;
    private WebServiceUtils webServiceUtils;
    private Context mContext;

    private ApiHelper2(Context context) {
        mContext = context;
        webServiceUtils = new WebServiceUtils.Builder(context)
                .setServiceName("/LoginRegisterWS.asmx")
                .setTimeOutBySeconds(60)
                .setShowLog(true)
                .setResponseTodo(this)
                .setDeviceId(CommonUtil.getSerialNumber())
                .setAppName(CommonUtil.getAppName(mContext))
                .create();
    }

    public static ApiHelper2 getInstance(Context context) {
        // The Context passed on later calls is ignored once the instance exists.
        if (single == null) {
            synchronized (ApiHelper2.class) {
                if (single == null) {
                    single = new ApiHelper2(context);
                }
            }
        }
        return single;
    }

    /**
     * General entry for operation names that have no dedicated method below.
     */
    public void requestMethod(String methodName, Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest(methodName, params, callback);
    }

    /**
     * 重写异常响应逻辑
     */
    @Override
    public void onDialog() {
        CommonMethod.showDialogAct(mContext, "请重新登录", true);
    }

    public void requestPCAccUserLogin(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("PCAccUserLogin", params, callback);
    }

    public void requestSelectInviteCode(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("SelectInviteCode", params, callback);
    }

    /**
     * Uses the same operation name as ApiHelper's method of the same name, but goes to this
     * client's service.
     */
    public void requestSendCheckCodeMessagPC(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("SendCheckCodeMessagPC", params, callback);
    }

    public void requestSumbitUserRegisterInfoPC(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("SumbitUserRegisterInfoPC", params, callback);
    }

    public void requestGetMerchantType(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("GetMerchantType", params, callback);
    }

    public void requestSelectMerchant(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("SelectMerchant", params, callback);
    }

    public void requestUploadRZImgsApp(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("UploadRZImgsApp", params, callback);
    }

    public void requestAddOrUpMerchant(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("AddOrUpMerchant", params, callback);
    }
}
