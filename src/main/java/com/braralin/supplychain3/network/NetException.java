/*
 * Turns a request failure into a short Toast. Timeout, connection and unknown-host errors get
 * fixed texts; any other error shows its own message. A null context or throwable shows nothing.
 */
package com.braralin.supplychain3.network;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetException {
    public static void showError(Context context, Throwable throwable){
        if (context == null) return;
        if (throwable == null) return;
        String err = "";
        // A null or empty message falls back to a generic retry text. The type checks below then
        // override either choice for the three known network errors.
        if (TextUtils.isEmpty(throwable.getMessage())) {
            err = "请求失败，请稍候重试";
        } else {
            err = throwable.getMessage();
        }
        if (throwable instanceof SocketTimeoutException) {
            err = "请求超时，请稍候重试";
        } else if (throwable instanceof ConnectException) {
            err = "当前网络不可用，请检查网络情况";
        } else if (throwable instanceof UnknownHostException) {
            err = "无法解析主机Host地址";
        }
        Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
    }
}
