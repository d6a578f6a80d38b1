/*
 * Records a user action on the server in the background. A caller starts this IntentService with
 * the extras fun_id, operation, doc_id and ID, and onHandleIntent passes them to requestAddUserLog
 * on the service's worker thread. That method builds the credential parameters and a nested
 * parameter map, serializes the nested map into the paramJson entry and hands both to
 * ApiHelper.requestExecuteRoute. Both callbacks are empty, so success and failure are not acted
 * on. The lifecycle overrides only log before or after delegating to IntentService.
 */
package com.braralin.supplychain3.receive;

import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;
import com.evvito.webservice.utils.LoggerUtil;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class UserLogService extends IntentService {

    /**
     * 必需要有无参的构造方法
     */
    public UserLogService() {
        super("UserLogService");
    }

    /**
     * 业务逻辑在这个方法中进行，交给工作线程依次处理
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Missing extras arrive as null. fun_id and operation are put into the map regardless,
        // while doc_id and ID are skipped further down when they are null or empty.
        String fun_id = intent.getStringExtra("fun_id");
        String operation = intent.getStringExtra("operation");
        String doc_id = intent.getStringExtra("doc_id");
        String ID = intent.getStringExtra("ID");

        //网络请求
        requestAddUserLog(getApplication(), fun_id, operation, doc_id, ID);
    }


    public void requestAddUserLog(Application context, String fun_id, String operation, String doc_id,
                                  String ID) {
        // TreeMap keeps its keys in sorted order, so both maps list their entries alphabetically
        // rather than in insertion order.
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();

        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AddUserLog");

        paramJson.put("fun_id", fun_id);
        paramJson.put("operation", operation);
        if (!TextUtils.isEmpty(doc_id)) {
            paramJson.put("doc_id", doc_id);
        }
        if (!TextUtils.isEmpty(ID)) {
            // ID goes through ConvertUtils.toInt before it is stored, while doc_id is stored as
            // the given string.
            paramJson.put("ID", ConvertUtils.toInt(ID));
        }

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        ApiHelper.getInstance(context).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {

            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });

    }

    @Override
    public void onCreate() {
        LoggerUtil.e("onCreate");
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Keep the super calls: IntentService's onStartCommand calls onStart, which queues the
        // intent for onHandleIntent.
        super.onStart(intent, startId);
        LoggerUtil.e("onStart");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LoggerUtil.e("onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        LoggerUtil.e("onDestroy");
        super.onDestroy();
    }
}
