/*
 * Turns the device's current connection and SIM operator into short display strings.
 * getNetworkState reads the active network from ConnectivityManager, and getProvidersName reads
 * the SIM operator code from TelephonyManager. The two methods are independent and share no state.
 */
package com.braralin.supplychain3.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络类型与运营商, for the crash reports.
 */
public class IntenetUtil {

    public static String getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like having no active network, so the method
        // returns 无网络 instead of failing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "无网络";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "其他";
        // Only mobile connections reach this switch. Any subtype not listed as 2G, LTE or NR,
        // including unknown ones, is reported as 3G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS: case TelephonyManager.NETWORK_TYPE_EDGE: case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT: case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "3G";
        }
    }

    public static String getProvidersName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        // With no telephony service or no SIM operator code, the method returns 未知.
        if (op == null || op.isEmpty()) return "未知";
        if (op.startsWith("46000") || op.startsWith("46002") || op.startsWith("46007")) return "中国移动";
        if (op.startsWith("46001") || op.startsWith("46006")) return "中国联通";
        if (op.startsWith("46003") || op.startsWith("46011")) return "中国电信";
        // Codes that match none of the prefixes above are returned unchanged.
        return op;
    }
}
