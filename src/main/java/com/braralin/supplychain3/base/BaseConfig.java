/*
 * Answers which build flavor is running by comparing fixed names with BuildConfig.FLAVOR. On top
 * of that it picks flavor-dependent values such as the platform type and the "unsupported in HK"
 * check. The rest are static accessors for icons, the app name and share settings.
 */
package com.braralin.supplychain3.base;

import android.content.Context;

import com.braralin.supplychain3.BuildConfig;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.ToastUtil;

/**
 * 按渠道(BuildConfig.FLAVOR)区分的配置
 */
public class BaseConfig {

    private static boolean isFlavor(String flavor) {
        // The flavor is matched exactly and is case-sensitive. A flavor not listed here makes
        // every predicate return false.
        return flavor.equals(BuildConfig.FLAVOR);
    }

    /** 应用市场版 */
    public static boolean isApp() {
        return isFlavor("App");
    }

    /** 内测版 */
    public static boolean isBeta() {
        return isFlavor("Beta");
    }

    /** 金融版 */
    public static boolean isFIN() {
        return isFlavor("FIN");
    }

    public static boolean isFIN1() {
        return isFlavor("FIN1");
    }

    /** 易采集(扫描器)版 */
    public static boolean isYCJ() {
        return isFlavor("YCJ");
    }

    /** 采集器发货版 */
    public static boolean isCOL() {
        return isFlavor("COL");
    }

    /** 看板 */
    public static boolean isBoard() {
        return isFlavor("Board");
    }

    /** 工位 */
    public static boolean isStation() {
        return isFlavor("Station");
    }

    public static boolean isHK() {
        return isFlavor("HK");
    }

    public static boolean isJYL() {
        return isFlavor("JYL");
    }

    public static boolean isASE() {
        return isFlavor("ASE");
    }

    /**
     * 直装易采集：易采集版并用IP直接连接服务
     */
    public static boolean isDirectYCJ(Context context) {
        // Needs both the YCJ flavor and a saved dynamic-URL login. Either one alone gives false.
        return isYCJ() && SPHelper.isDynamicUrl(context);
    }

    /**
     * HK版不支持的功能提示
     *
     * @return true 表示HK版，不再继续
     */
    public static boolean checkIsHK(Context context) {
        // Callers stop when this returns true. The toast is shown only in that case.
        if (isHK()) {
            ToastUtil.show(context, "此版本不支持此项功能");
            return true;
        }
        return false;
    }

    public static int getAppNameResId() {
        return R.string.app_name;
    }

    public static String getAPPNameStr(Context context) {
        return context.getString(getAppNameResId());
    }

    public static int getLauncherImg() {
        return R.drawable.ic_launcher;
    }

    public static int getLogoImg() {
        return R.drawable.ic_app_logo;
    }

    public static int getNoticeImg() {
        return R.drawable.ic_launcher;
    }

    /**
     * 邀请、下载链接中的平台类型
     */
    public static int getPlatformType() {
        // Collector (YCJ) builds report the collector type, and all other flavors report the
        // build's own version type.
        return isYCJ() ? Config.COLLECTOR_VERSION_TYPE : BuildConfig.VERSION_TYPE;
    }

    /**
     * 分享用的平台图标地址
     */
    public static String getPlatformImageUrl() {
        // Adds the logo path to the configured image host, so the address changes with
        // Config.ImgUrlIP.
        return Config.ImgUrlIP + "/Images/logo.png";
    }

    /**
     * 微信分享的 AppId(true) 或 AppSecret(false)；本构建未配置
     */
    public static String getWeChatShare(boolean isAppId) {
        return "";
    }
}
