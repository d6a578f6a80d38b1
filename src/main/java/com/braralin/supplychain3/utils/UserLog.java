/*
 * Records user actions by starting UserLogService with the function id, operation, document id and
 * an extra id in the intent's extras; the two helpers pick the operation text for entering or
 * leaving a list or a detail screen.
 */
package com.braralin.supplychain3.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.receive.UserLogService;

import org.json.JSONObject;

public class UserLog {


    /**
     * 记录用户操作（此方法内部已开启服务）
     *
     * @param fun_id
     */
    public static void reqUserLog(Context context, String fun_id, String operation, String doc_id, String ID) {

        // Starts the service on every call; null values go into the bundle as given.
        Intent intent = new Intent(context, UserLogService.class);
        Bundle bundle = new Bundle();
        bundle.putString("fun_id", fun_id);
        bundle.putString("operation", operation);
        bundle.putString("doc_id", doc_id);
        bundle.putString("ID", ID);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    /**
     * 列表点击进入或者返回
     *
     * @param isGoOrOut   true：点击进入列表，false：点击返回
     */
    public static void goList(boolean isGoOrOut,Context context, String fun_id ) {

        //fun_id:功能id，operation：操作，ID = doc_id , {}


        if (!TextUtils.isEmpty(fun_id)) {
            // Nothing is logged when fun_id is empty.
            reqUserLog(context, fun_id, (isGoOrOut ? "查看列表" : "退出列表"), null , null);
        }
    }

    /**
     * 点击某个条目查看详情或者返回
     *
     * @param isDetail   true：点击进入详情，false：点击返回
     */
    public static void goDetail(boolean isDetail,  Context context, String fun_id, String doc_id_key, String doc_id_value) {

        //doc_id        , {doc_id :1}
        if (!TextUtils.isEmpty(doc_id_key) && !TextUtils.isEmpty(doc_id_value)) {
            // doc_id is built as a one-field JSON object with both parts quoted by
            // JSONObject.quote, e.g. key doc_no and value A1 give {"doc_no":"A1"}; fun_id is not
            // checked here.
            reqUserLog(context, fun_id, (isDetail ? "查看详情" : "退出详情"), "{" + JSONObject.quote(doc_id_key) + ":" + JSONObject.quote(doc_id_value) + "}",null );
        }
    }


}
