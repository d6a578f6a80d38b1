/*
 * Sends requests to a web service over Retrofit, either as SOAP XML or as JSON, and passes the
 * text result to a CallBackString. For SOAP, commonRequest adds device fields to the parameters,
 * builds the envelope with RequestHelper, picks an ApiStore call by serviceName, and cuts the text
 * out of the <methodResult> element of the reply. That text is then checked for ResState 6, which
 * triggers the ResponseTodo hook and replaces the result with a fixed relogin JSON. The JSON path
 * posts to methodName.do and returns the body unchanged. Instances are made through the Builder.
 */
package com.evvito.webservice.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.Toast;

import com.evvito.webservice.api.ApiConfig;
import com.evvito.webservice.api.ApiStore;
import com.evvito.webservice.callback.CallBackString;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class WebServiceUtils {

    private ApiStore mApiStore;
    private Context mContext;
    private int mTimeOut;
    private String serviceName;
    public boolean mShowLog;
    public Retrofit retrofit;
    private String mDeviceId;
    private String mAppName;
    /**
     * Appended to the method name to form the reply element, so GetUser gives <GetUserResult>.
     */
    private final String endSufix = "Result";
    /**
     * Fixed reply that replaces the server's result in onSuccess whenever commonResponseTodo
     * reports ResState 6.
     */
    private final String ReLogin = "{\n" +
            "    \"ResState\": 6,\n" +
            "    \"ResMessage\": \"请重新登录\",\n" +
            "    \"ResComm\": {\n" +
            "        \"ResState\": 6,\n" +
            "        \"ResMessage\": \"请重新登录\"\n" +
            "    }\n" +
            "}";
    /**
     * Optional hook. When it is null, a ResState 6 reply still yields ReLogin but shows no dialog.
     */
    private ResponseTodo mResponseTodo;

    public WebServiceUtils(Context context, String serviceName, String baseUrl, int timeOutBySeconds, boolean showLog, String deviceId, String appName,ResponseTodo responseTodo) {
        mTimeOut = timeOutBySeconds;
        mShowLog = showLog;
        mContext = context;
        this.serviceName = serviceName;
        mDeviceId = deviceId;
        mAppName = appName;
        mResponseTodo = responseTodo;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Registering with RetrofitUrlManager has to happen before createRt calls build(), so the
        // built client carries its Domain-Name handling.
        RetrofitUrlManager.getInstance().with(builder);
        // The connect, read and write timeouts all take the same seconds value.
        builder.connectTimeout(mTimeOut, TimeUnit.SECONDS);
        builder.readTimeout(mTimeOut, TimeUnit.SECONDS);
        builder.writeTimeout(mTimeOut, TimeUnit.SECONDS);
        // with a service name the real host comes from the Domain-Name header, so the base url is only a placeholder
        createRt(builder, TextUtils.isEmpty(serviceName) ? baseUrl : "http://www.webservice.example");
    }

    /**
     * 判断是否有网络
     *
     * @return true 可用
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context and a missing active network both count as offline.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager
                    .getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    private void createRt(OkHttpClient.Builder builder, String baseUrl) {
        // The scalars converter lets bodies travel as plain Strings, which matches ApiStore's
        // Call<String> methods.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        mApiStore = retrofit.create(ApiStore.class);
    }

    public void commonRequestJson(final String methodName, String json, final CallBackString callback) {
        if (!isNetworkConnected(mContext)) {
            // Fails at once without a call object, so callbacks must accept a null call.
            callback.onError(null, new ConnectException());
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Example: methodName login is posted to login.do relative to the base url.
        String http_path = methodName + ".do";
        Call<String> call = mApiStore.sendRequestJson(http_path, body);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                doResultByJson(call, response, callback, methodName);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onError(call, t);
                if (mShowLog)
                    t.printStackTrace();
            }
        });
    }

    public void setCommonParams(Map<String, Object> params) {
        // A null argument is replaced by a local map, so the added fields reach no caller.
        // commonRequest always passes a non-null map.
        if (params == null) {
            params = new TreeMap<>();
        }

        // device_id and app_name are added only when non-empty, and device_os is always set. Each
        // overwrites any caller value under the same key.
        if (!TextUtils.isEmpty(mDeviceId))
            params.put("device_id", mDeviceId);
        if (!TextUtils.isEmpty(mAppName))
            params.put("app_name", mAppName);
        params.put("device_os", "APP_AND");
    }

    public void commonRequest(final String methodName, Map<String, Object> params, final CallBackString callback) {
        if (!isNetworkConnected(mContext)) {
            callback.onError(null, new ConnectException());
            return;
        }
        // A null map becomes an empty TreeMap. A caller's own map is modified in place by
        // setCommonParams.
        if (params == null) {
            params = new TreeMap<>();
        }
        setCommonParams(params);
        String request_xml = RequestHelper.getParameterToXml(methodName, params, mShowLog);
        Map<String,String> headers=new HashMap<>();
        headers.put("Content-Type","text/xml; charset=utf-8");
        Call<String> call=null;
        // serviceName picks one of the three ApiConfig services; any other (the Builder's empty
        // default) posts to the base url directly.
        switch (serviceName){
            case ApiConfig.CONSUPPLYCHAINWS:
                call = mApiStore.sendConsupplychainws(headers, request_xml);
                break;
            case ApiConfig.LoginRegisterWS:
                call = mApiStore.sendLoginregisterws(headers, request_xml);
                break;
            case ApiConfig.FinanceWS:
                call = mApiStore.sendFinancews(headers, request_xml);
                break;
            default:
                call = mApiStore.sendCommomRequest(retrofit.baseUrl().toString(), headers, request_xml);
                break;
        }

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                doResult(call, response, callback, methodName);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onError(call, t);
                if (mShowLog)
                    t.printStackTrace();
            }
        });
    }

    private void doResult(Call<String> call, Response<String> response, CallBackString callback, String methodName) {
        // Retrofit leaves body() null for non-2xx replies, so these go to onError with the HTTP
        // status message.
        if (response.body() == null) {
            callback.onError(call, new Exception(response.message()));
            if (mShowLog)
                LoggerUtil.d("SC3响应：>>>", response.raw().message());
            return;
        }
        try {
            String body = response.body();
            String start = RequestHelper.toStart(methodName + endSufix);
            String end = RequestHelper.toEnd(methodName + endSufix);
            // If the end tag is missing, indexOf returns -1 and substring throws, which the catch
            // reports through onError. Example: ...<LoginResult>{"ResState":0}</LoginResult>...
            // yields {"ResState":0}. Entity escapes inside the result are not decoded here.
            String resultStr = body.substring(body.indexOf(start) + start.length(), body.indexOf(end));
            if (mShowLog)
                LoggerUtil.d("SC3响应：>>>", resultStr);
            // A relogin reply still reaches onSuccess, but carries the fixed ReLogin JSON instead
            // of the server text.
            if(commonResponseTodo(resultStr)){
                callback.onSuccess(call, response, ReLogin);
                return;
            }
            callback.onSuccess(call, response, resultStr);
        } catch (Exception e) {
            callback.onError(call, e);
            e.printStackTrace();
        }
    }

    /**
     * 标准返回处理
     *
     * @param resultStr
     * @return true 为重登录
     */
    private boolean commonResponseTodo(String resultStr) {
        // Only ResState 6 returns true. ResState 0 together with isToast "Y" shows a non-empty
        // ResMessage as a short toast. Any other state, or JSON without ResState, returns false.
        boolean ReLogin = false;
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            int resState = jsonObject.getInt("ResState");
            // A missing isToast key counts as no toast. A result that is not JSON makes the
            // method return false.
            String isToast = jsonObject.optString("isToast");
            if(resState == 6){
                if(mResponseTodo!=null)
                    mResponseTodo.onDialog();
                ReLogin = true;
            }else if(resState == 0){
                if("Y".equals(isToast)){
                    String mes = jsonObject.getString("ResMessage");
                    if(!TextUtils.isEmpty(mes)){
                        Toast.makeText(mContext, mes, Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } catch (Exception e) {
        }
        return ReLogin;
    }

    /**
     * Unlike doResult, there is no tag extraction and no ResState check: a non-null body goes to
     * onSuccess as it is.
     */
    private void doResultByJson(Call<String> call, Response<String> response, CallBackString callback, String methodName) {
        if (response.body() == null) {
            callback.onError(call, new Exception(response.message()));
            return;
        }
        try {
            String resultStr = response.body();
            if (mShowLog)
                LoggerUtil.d("SC3响应：>>>", resultStr);
            callback.onSuccess(call, response, resultStr);
        } catch (Exception e) {
            callback.onError(call, e);
            e.printStackTrace();
        }
    }

    /**
     * Defaults: an empty serviceName means posting straight to the base url, with 20-second
     * timeouts, logging on, and empty device and app fields that setCommonParams then skips.
     */
    public static final class Builder {
        Context context;
        String serviceName = "";
        /**
         * Has no default. With an empty serviceName it becomes Retrofit's base url, and
         * Retrofit.Builder rejects a null one.
         */
        String baseUrl;
        String mAppName = "";
        String deviceId = "";
        int timeout = 20;
        boolean showLog = true;
        ResponseTodo mResponseTodo;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }
        public Builder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public Builder setTimeOutBySeconds(int timeOut) {
            this.timeout = timeOut;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.mAppName = appName;
            return this;
        }

        public Builder setShowLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }
        public Builder setResponseTodo(ResponseTodo responseTodo) {
            this.mResponseTodo = responseTodo;
            return this;
        }

        /**
         * Each call builds a new OkHttp client and a new Retrofit instance.
         */
        public WebServiceUtils create() {
            return new WebServiceUtils(context, serviceName, baseUrl, timeout, showLog, deviceId, mAppName,mResponseTodo);
        }
    }

    /**
     * Called when a SOAP reply carries ResState 6, before the callback receives the ReLogin text.
     */
    public interface ResponseTodo{
        void onDialog();
    }
}
