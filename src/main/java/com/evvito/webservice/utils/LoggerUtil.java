package com.evvito.webservice.utils;

import android.util.Log;

/**
 * Log lines of the web-service layer, all under one tag when none is given.
 */
public class LoggerUtil {

    private static final String TAG = "SC3";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
