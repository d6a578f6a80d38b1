/*
 * Groups typed getters and setters over one key/value preference store, reached through SPUtil,
 * for push settings, guide and dialog flags, login timing, scan permissions, server address lists
 * and saved login accounts. Each getter hands SPUtil a key and a default and casts the result, so
 * a key must be written with the same type it is read back as. Structured values are held as JSON
 * text through GsonUtil: the message-to-notification id map, the address list and the account
 * list. Each of them is read, changed in memory and rewritten whole.
 */
package com.braralin.supplychain3.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.braralin.supplychain3.bean.GetUrlDataBean;
import com.braralin.supplychain3.bean.PopupListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 管理SP 相关信息
 */
public class SPHelper {
    //极光推送开关时间开启
    private static String JPUSH_ON_TIME = "jpush_on_time";
    /**
     * Read back as ints by getSTART_TIME and getEND_TIME with defaults 0 and 23.
     */
    private static String START_TIME = "start_time";
    private static String END_TIME = "end_time";
    //极光推送开关声音开启
    private static String JPUSH_SOUND = "jpush_sound";
    //记录推送开关状态
    private static String JPUSH = "JPUSH";
    //所有推送通知的ID
    private static String JPUSH_ALLNotice = "JPUSH_ALLNotice";
    //刷新左边栏Categoty
    private static String refresh_Goods_Category = "refresh_Goods_Category";
    //首页制单引导
    private static String Guide_First_Sale = "guide_first_sale";
    //采购单引导添加按钮
    private static String Guide_First_Buy = "guide_first_buy";
    //跳转下一单提示Dialog(单据保存后)
    private static String NextOrderTips_Dialog = "NextOrderTips_Dialog";
    //跳转到下一单(回退判断)
    private static String IsGo2NextOrder = "IsGo2NextOrder";
    //上次登录时间
    private static String Last_LoginTime = "Last_LoginTime";
    //保存缓存的个人中心数据
    private static String Work_Center_Data = "work_center_data";
    //所有待办项
    private static String Task_todo_qty = "mTask_todo_qty";
    //扫码 enableCode 0可以扫码
    private static String SCAN_ENABLE_CODE = "scan_enable_code";
    //登录时缓存的ip地址
    private static String SCAN_IP = "scan_ip";
    //曾经请求过IP
    private static String Request_IP = "request_ip_flag";
    //动态ip 是否打开 默认关
    private static String IS_DYNAMIC_URL = "is_dynamic_url";
    /**
     * Holds the JSON list written by setDynamicUrlJson, kept apart from the on/off flag under
     * IS_DYNAMIC_URL.
     */
    private static String IS_DYNAMIC_URL_JSON = "is_dynamic_url_json";
    //账号密码 JSON
    private static String LOGIN_DATA = "login_data_info";
    private static String Alert_Sys_Dialog = "Alert_Sys_Dialog";


    /**
     * 获取是否开启 推送开关
     */
    public static boolean getJPUSH_ON_TIME(Context context) {
        // The default is true, so this reads as on until setJPUSH_ON_TIME stores false.
        return (boolean) SPUtil.get(context, JPUSH_ON_TIME, true);
    }

    /**
     * 设置记录是否开启极光推送开关
     */
    public static void setJPUSH_ON_TIME(Context context, boolean isOn) {
        SPUtil.put(context, JPUSH_ON_TIME, isOn);
    }

    public static int getSTART_TIME(Context context) {
        // With nothing stored, start and end read as 0 and 23.
        return (int) SPUtil.get(context, START_TIME, 0);
    }

    public static void setSTART_TIME(Context context, int s) {
        SPUtil.put(context, START_TIME, s);
    }

    public static int getEND_TIME(Context context) {
        return (int) SPUtil.get(context, END_TIME, 23);
    }

    public static void setEND_TIME(Context context, int e) {
        SPUtil.put(context, END_TIME, e);
    }


    /**
     * 获取是否开启 推送开关声音开启
     */
    public static boolean getJPUSH_SOUND( Context context) {
        return (boolean) SPUtil.get(context, JPUSH_SOUND, true);
    }

    /**
     * 设置记录是否开启极光推送开关声音开启
     */
    public static void setJPUSH_SOUND(Context context, boolean isOn) {
        SPUtil.put(context, JPUSH_SOUND, isOn);
    }

    /**
     * 获取推送开关状态
     */
    public static boolean getPushIsOn( Context context) {
        // Separate key from the sound and time flags; also defaults to true.
        return (boolean) SPUtil.get(context, JPUSH, true);
    }

    /**
     * 设置是否开启极光推送开关
     */
    public static void setPushOn( Context context, boolean isOn) {
        SPUtil.put(context, JPUSH, isOn);
    }

    /**
     * 缓存接收通知的ID
     * @param msgId 消息id
     */
    public static void setSaveNoticIdMap( Context context, String jpushNoticeId, String msgId) {
        // A TreeMap merges the stored entries with the new one, keyed by msgId, so a repeated
        // msgId overwrites its notification id instead of adding a second entry. For example,
        // stored {"a":"7"} plus jpushNoticeId "9" with msgId "b" writes {"a":"7","b":"9"}.
        Map<String, String> temp = new TreeMap<>();
        String json = (String) SPUtil.get(context, JPUSH_ALLNotice, "");
        if (!TextUtils.isEmpty(json)) {
            Map<String, String> stringObjectMap = GsonUtil.GsonToMaps(json);
            temp.putAll(stringObjectMap);
        }
        temp.put(msgId, jpushNoticeId);
        String jsonmap = GsonUtil.GsonString(temp);
        SPUtil.put(context, JPUSH_ALLNotice, jsonmap);
    }

    /**
     * 清除消息id对应的通知
     * @param msgId 消息id
     */
    public static void clearNotificationByMsgId( Context context, String msgId) {

        // Looks up the notification id for msgId, clears that notification through JPushInterface
        // and drops the entry, then writes the map back. An unknown msgId leaves the map unchanged
        // but still rewrites it. The stored id must parse as an int, or Integer.parseInt throws
        // NumberFormatException.
        String json = (String) SPUtil.get(context, JPUSH_ALLNotice, "");
        if (!TextUtils.isEmpty(json)) {
            Map<String, String> localMap = GsonUtil.GsonToMaps(json);
            String noticeId = localMap.get(msgId);
            if (!TextUtils.isEmpty(noticeId)) {
                JPushInterface.clearNotificationById(context, Integer.parseInt(noticeId));
                localMap.remove(msgId);
            }
            String jsonmap = GsonUtil.GsonString(localMap);
            SPUtil.put(context, JPUSH_ALLNotice, jsonmap);
        }

    }

    /**
     * 清除所有缓存的通知Id
     */
    public static void cleanAllNotice( Context context) {
        // An empty string is what the two methods above treat as no stored map.
        SPUtil.put(context, JPUSH_ALLNotice, "");
    }

    //是否刷新左边栏数据
    public static boolean isRefreshLeftCategory( Context context) {
        return (boolean) SPUtil.get(context,refresh_Goods_Category, false);
    }
    //设置是否刷新左边栏数据
    public static void setRefreshLeftCategory( Context context, boolean isOn) {
        SPUtil.put(context,refresh_Goods_Category, isOn);
    }

    /**
     * 首页销售出库引导
     */
    public static boolean isShowGuideWithSale( Context context) {
        // The default is true, so the guide shows until setFinishGuideWithSale stores false; the
        // buy guide below follows the same pattern under its own key.
        return (boolean) SPUtil.get(context,Guide_First_Sale, true);
    }

    public static void setFinishGuideWithSale( Context context) {
        SPUtil.put(context,Guide_First_Sale, false);
    }
    /**
     * 首页采购引导
     */
    public static boolean isShowGuideWithBuy( Context context) {
        return (boolean) SPUtil.get(context,Guide_First_Buy, true);
    }

    public static void setFinishGuideWithBuy( Context context) {
        SPUtil.put(context,Guide_First_Buy, false);
    }


    /**
     * 设置下一单Dialog提示状态
     */
    public static  void setNextDialog( Context context,boolean isShowTips) {
        SPUtil.put(context,NextOrderTips_Dialog, isShowTips);
    }
    /**
     * 获取下一单Dialog状态
     */
    public static boolean isShowNextDialog( Context context) {
        // The default is true, so the tips dialog shows unless setNextDialog stored false.
        return (boolean) SPUtil.get(context,NextOrderTips_Dialog, true);
    }
    /**
     * 重置下一单Dialog
     */
    public static void resetNextDialog( Context context) {
        // Puts both next-order flags back to their read defaults: tips shown, no pending jump.
        setNextDialog(context,true);
        setGo2NextOrder(context,false);
    }
    /**
     * 设置跳转到下一单(回退判断)
     */
    public static  void setGo2NextOrder( Context context,boolean isNext) {
        SPUtil.put(context,IsGo2NextOrder, isNext);
    }
    /**
     * 获取 跳转到下一单状态
     */
    public static boolean isGo2NextOrder( Context context) {
        return (boolean) SPUtil.get(context,IsGo2NextOrder, false);
    }


    /**
     * 距上次登录的天数
     */
    public static int getOvertimeLogin (Context context) {
        // Whole days since the last setLoginTime, truncated by integer division by 86,400,000 ms,
        // so 1.9 days gives 1. Returns 0 when nothing is stored (default 0L) or when the stored
        // time is not earlier than now.
        int day =0;
        long now = System.currentTimeMillis();
        // The cast needs a Long in the store, which is what setLoginTime writes.
        long old = (long) SPUtil.get(context,Last_LoginTime,0L);
        if (now > old & old > 1) {
            day = (int) ((now - old) / (1000*3600*24));
        }
        return day;
    }

    /**
     * 记录本次登录时间
     */
    public static void setLoginTime (Context context) {
        long now = System.currentTimeMillis();
        SPUtil.put(context,Last_LoginTime,now);
    }



    /**
     * 存储获取待办项
     */

    public static void setTaskQty(Context context,String task_todo_qty) {
        SPUtil.put(context,Task_todo_qty, task_todo_qty);
    }
    public static String getTaskQty(Context context) {
        return  (String) SPUtil.get(context,Task_todo_qty,"");
    }
    /**
     * 设置保存是否可以扫码
     */
    public static  void setEnableCode(Context context,String funId,int enableCode) {
        // The key is funId followed by the suffix, so each function id keeps its own value; ids
        // never set read back as 0.
        SPUtil.put(context,funId+SCAN_ENABLE_CODE, enableCode);
    }
    public static int getEnableCode(Context context,String funId) {
        return (int) SPUtil.get(context,funId+SCAN_ENABLE_CODE, 0);
    }

    public static void setLoginCacheIp(Context context,String ip) {
        SPUtil.put(context,SCAN_IP, ip);
    }
    /**
     * The ip argument is only the value returned when nothing has been cached.
     */
    public static String getLoginCacheIp(Context context,String ip) {
        return  (String) SPUtil.get(context,SCAN_IP,ip);
    }

    /**
     * 获取是否记住动态ip
     */
    public static boolean isDynamicUrl(Context context) {
        return (boolean) SPUtil.get(context,IS_DYNAMIC_URL, false);
    }
    public static void setDynamicUrl(Context context,boolean isDynamic) {
        SPUtil.put(context,IS_DYNAMIC_URL, isDynamic);
    }
    public static List<GetUrlDataBean> getDynamicUrls(Context context) {
        // With nothing stored, the result is a new empty list.
        String json = (String) SPUtil.get(context,IS_DYNAMIC_URL_JSON, "");
        List<GetUrlDataBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
           list = GsonUtil.jsonToList(json,GetUrlDataBean.class);
        }
        return  list;
    }
    public static void setDynamicUrlJson(Context context,List<GetUrlDataBean> urls) {
        String json = GsonUtil.GsonString(urls);
        SPUtil.put(context,IS_DYNAMIC_URL_JSON, json);
    }


    //获取账号密码
    public static String getLoginData(Context context,String defValue) {
        return (String) SPUtil.get(context,LOGIN_DATA, defValue);
    }

    public static void setLoginData(Context context,List list) {
        // The whole list is turned into JSON and overwrites the previous value; getAccountsMap
        // reads it back as PopupListBean items, so the list should hold only those.
        SPUtil.put(context,LOGIN_DATA, GsonUtil.GsonString(list));
    }

    public static List<PopupListBean> getAccountsMap(Context context) {
        List<PopupListBean> list = new ArrayList<>();
        // With no saved data, the result is a new empty list.
        String info = getLoginData(context,"");
        if (!TextUtils.isEmpty(info)) {
            list = GsonUtil.jsonToList(info,PopupListBean.class);
        }
        return list;
    }
    /**
     * Keeps one entry per userId with the latest call first: a matching entry is removed, then the
     * new one goes in at index 0, so stored [B, A] with userId A becomes [A, B]. userId must be
     * non-null for equals. The PopupListBean arguments are passed as (userId, juid, pwd), a
     * different order from this method's parameters. The loop breaks right after remove, so the
     * for-each iterator never steps over the changed list.
     */
    public static void setAccounts(Context context,String userId,String pwd,String juid) {
        String loginData = getLoginData(context,"");
        if (!TextUtils.isEmpty(loginData)) {
            List<PopupListBean> list  = GsonUtil.jsonToList(loginData,PopupListBean.class);
            for (PopupListBean popupListBean : list) {
                if (userId.equals(popupListBean.getId())) {
                    list.remove(popupListBean);
                    break;
                }
            }
            list.add(0,new PopupListBean(userId,juid,pwd));
            setLoginData(context,list);
        } else {
            List L = new ArrayList();
            L.add(new PopupListBean(userId,juid,pwd));
            setLoginData(context,L);
        }
    }

    /**
     * 找到Id 删除含有该ID 的 PopupListBean
     * @param context
     * @param userId
     */
    public static void deleteAccount(Context context,String userId) {
        // Does nothing when userId or the stored data is empty; otherwise removes only the first
        // entry whose id matches and rewrites the list, even when nothing matched.
        String loginData = getLoginData(context,"");
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(loginData)) {
            List<PopupListBean> list  = GsonUtil.jsonToList(loginData,PopupListBean.class);
            for (PopupListBean popupListBean : list) {
                if (userId.equals(popupListBean.getId())) {
                    list.remove(popupListBean);
                    break;
                }
            }
            setLoginData(context,list);
        }
    }

    //系统提示Dialog开关
    public static void setAlertSysDialog(Context context,boolean isAlert) {
        SPUtil.put(context,Alert_Sys_Dialog, isAlert);
    }
    public static boolean isAlertSysDialog(Context context) {
        // The default is false, so the system dialog stays off until setAlertSysDialog stores
        // true.
        return  (boolean) SPUtil.get(context,Alert_Sys_Dialog,false);
    }


}
