/*
 * Reports a caught login exception to Bugly with a scene tag chosen by build type, first attaching
 * the request address, carrier name and network type as user data.
 */
package com.braralin.supplychain3.utils;

import android.content.Context;

import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.network.Config;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyLogUtils {

    public static void loginLog(Context context, Throwable e) {

        // -1 means neither isBeta nor isApp matched, and then nothing is reported. isBeta is
        // tested first, so it wins if both are true.
        int scene = -1;
        if (BaseConfig.isBeta()) {
            scene = 98672;  // 设置场景Id
        } else if (BaseConfig.isApp()) {
            scene = 98673;  // 设置场景Id
        }
        if (scene != -1) {
            CrashReport.putUserData(context, "请求地址", Config.LoginRegisterWS); // 请求地址
            CrashReport.putUserData(context, "运营商", IntenetUtil.getProvidersName(context)); // 运营商
            CrashReport.putUserData(context, "网络类型", IntenetUtil.getNetworkState(context)); // 网络类型

            CrashReport.setUserSceneTag(context, scene);
            CrashReport.postCatchedException(e, new Thread(), false);
        }
    }
}
