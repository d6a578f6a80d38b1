/*
 * Sets the static fields of Bugly's Beta upgrade module and then starts Bugly with the channel
 * "AndMSCApp" and the given app id. All Beta fields are plain static assignments made before
 * Bugly.init runs, so a new option belongs above that call.
 */
package com.braralin.supplychain3.base.bugly;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.MainActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;

public class BuglyHelper {
    public static void initBugly(String appid, Context context) {
        Beta.autoInit = true;
        // 设置自动检查更新
        Beta.autoCheckUpgrade = true;
        // 设置初始化延时，单位为毫秒
        Beta.initDelay = 1500;

        // 设置通知栏大图标，largeIconId为项目中的图片资源；
        Beta.largeIconId = R.mipmap.ic_launcher;
        // 设置通知栏小图标，smallIconId为项目中的图片资源。通知栏默认为应用图标
        Beta.smallIconId = BaseConfig.getNoticeImg();

        // 设置更新弹窗页面的默认图片，defaultBannerId为项目中的图片资源；
        Beta.defaultBannerId = R.drawable.img_upgrate_banner;
        // 设置sd卡的Download为更新资源存储目录
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = true;
        // 只在主页面显示升级弹窗
        Beta.canShowUpgradeActs.add(MainActivity.class);
        BuglyStrategy strategy = new BuglyStrategy();
        strategy.setAppChannel("AndMSCApp");
        // A null or empty appid skips Bugly.init, but the Beta fields above are still assigned.
        if (!TextUtils.isEmpty(appid)) {
            Bugly.init(context, appid, true, strategy);
        }
    }
}
