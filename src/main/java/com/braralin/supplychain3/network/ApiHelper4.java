/*
 * Singleton wrapper whose WebServiceUtils client is configured with a base URL instead of a
 * service name and sends JSON bodies through commonRequestJson. As in the other helpers, only the
 * first getInstance context builds the client.
 */
package com.braralin.supplychain3.network;

import android.content.Context;

import com.evvito.webservice.callback.CallBackString;
import com.evvito.webservice.utils.WebServiceUtils;

/**
 * 网络请求工具类--json请求
 */
public class ApiHelper4 {

    private static volatile ApiHelper4 single;
    private WebServiceUtils webServiceUtils;

    private ApiHelper4(Context context) {
        webServiceUtils = new WebServiceUtils.Builder(context)
                .setBaseUrl("http://test.example/apiPartner/")
                .setTimeOutBySeconds(60)
                .setShowLog(true)
                .create();
    }

    public static ApiHelper4 getInstance(Context context) {
        if (single == null) {
            synchronized (ApiHelper4.class) {
                if (single == null) {
                    single = new ApiHelper4(context);
                }
            }
        }
        return single;
    }

    /**
     * The caller must pass an already serialized JSON string; no map-to-JSON conversion happens
     * here.
     */
    public void requestMethod(String methodName, String json, CallBackString callback) {
        webServiceUtils.commonRequestJson(methodName, json, callback);
    }
}
