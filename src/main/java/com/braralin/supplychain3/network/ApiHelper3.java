/*
 * Singleton wrapper around a WebServiceUtils client for /FinanceWS.asmx. Most of its method and
 * operation names match ApiHelper's, and requestDetailData adds the AssetDetails operation. Unlike
 * ApiHelper and ApiHelper2, it registers no ResponseTodo, sets no device id or app name, and keeps
 * no Context. The context passed to getInstance is used only to build the client on the first
 * call.
 */
package com.braralin.supplychain3.network;

import android.content.Context;

import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;
import com.evvito.webservice.utils.WebServiceUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 网络请求工具类
 */
public class ApiHelper3 {

    /**
     * volatile keeps the double-checked locking in getInstance from publishing a partly built
     * instance.
     */
    private static volatile ApiHelper3 single;
    private WebServiceUtils webServiceUtils;

    private ApiHelper3(Context context) {
        // Only the service name, a 60-second timeout and logging are configured, with no
        // ResponseTodo callback.
        webServiceUtils = new WebServiceUtils.Builder(context)
                .setServiceName("/FinanceWS.asmx")
                .setTimeOutBySeconds(60)
                .setShowLog(true)
                .create();
    }

    public static ApiHelper3 getInstance(Context context) {
        if (single == null) {
            synchronized (ApiHelper3.class) {
                if (single == null) {
                    single = new ApiHelper3(context);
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

    public void requestOrderSelectListPC(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("OrderSelectListPC", params, callback);
    }

    /**
     * true sends OrderUpdatePC and false sends OrderInsertPC; there are no "2" variants on this
     * client.
     */
    public void requestOrderInsertPCOrUpdate(boolean isEdit, Map<String, Object> params, CallBackString callback) {
        if (isEdit)
            webServiceUtils.commonRequest("OrderUpdatePC", params, callback);
        else
            webServiceUtils.commonRequest("OrderInsertPC", params, callback);
    }

    /**
     * userInfo is read from SPUtil at call time, and trans_no is sent unchanged under the key
     * trans_noJson.
     */
    public void requestOrderDeleteOnePC(String trans_no, String orderType, CallBackString callback) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_noJson", trans_no);
        params.put("orderType", orderType);
        webServiceUtils.commonRequest("OrderDeleteOnePC", params, callback);
    }

    /**
     * Same operation as requestOrderInsertPCOrUpdate(true, ...).
     */
    public void requestOrderUpdateOnePC(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("OrderUpdatePC", params, callback);
    }

    /**
     * Same operation as requestOrderInsertPCOrUpdate(false, ...).
     */
    public void requestOrderInsertPCOnePC(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("OrderInsertPC", params, callback);
    }

    public void requestOrderSelectOnePC(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("OrderSelectOnePC", params, callback);
    }

    public void requestExecuteRoute(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("ExecuteRoute", params, callback);
    }

    public void requestExecuteRouteWithPage(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("ExecuteRouteWithPage", params, callback);
    }

    public void requestGetSysArgumentPhone(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("GetSysArgumentPhone", params, callback);
    }

    public void requestDeleteCustLinkManPC(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("DeleteCustLinkManPC", params, callback);
    }

    public void requestCustVendFollowInsert(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("CustVendFollowInsert", params, callback);
    }

    public void requestCustVendFollowUpdate(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("CustVendFollowUpdate", params, callback);
    }

    public void requestSendCheckCodeMessagPC(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("SendCheckCodeMessagPC", params, callback);
    }

    public void requestNoticeOrderSearch(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("NoticeOrderSearch", params, callback);
    }

    public void requestExcuteBuildCooperateNotice(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("ExcuteBuildCooperateNotice", params, callback);
    }

    public void requestGetContentByNoticeID(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("GetContentByNoticeID", params, callback);
    }

    public void requestEndTheNotice(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("EndTheNotice", params, callback);
    }

    public void requestRefuseTheNotice(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("RefuseTheNotice", params, callback);
    }

    public void requestAcceptTheNotice(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("AcceptTheNotice", params, callback);
    }

    public void requestSaveAndSubmitTTheNotice(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("SaveAndSubmitTTheNotice", params, callback);
    }

    public void requestGetPartListByProducCodePhone(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("GetPartListByProducCodePhone", params, callback);
    }

    /**
     * The method name differs from the operation it sends, AssetDetails; search by the operation
     * string when tracing server calls.
     */
    public void requestDetailData(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("AssetDetails", params, callback);
    }

    public void requestUploadIMages(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("UploadIMages", params, callback);
    }

    public void requestComSendCheckCode(Map<String, Object> params, CallBackString callback) {
        webServiceUtils.commonRequest("ComSendCheckCode", params, callback);
    }
}
