/*
 * Stores and reads app settings and session values in one private SharedPreferences file. A
 * generic put/get pair picks the typed editor or getter from the runtime type of the value or the
 * default. The named getters and setters wrap that pair with fixed keys, and most use the
 * application context from BaseApplication, so they can be called without a Context. Every write
 * goes through SharedPreferencesCompat, which applies the edit asynchronously when Editor.apply is
 * found and commits otherwise. The exchange rate is kept encrypted by AESUtil, and push
 * notification ids are kept as a JSON map from message id to notification id.
 */
package com.braralin.supplychain3.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.braralin.supplychain3.base.BaseApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

public class SPUtil {

    /**
     * Every method here reads and writes this one preferences file, so clear wipes every value
     * below, including the login fields and the notification map.
     */
    private static final String FILE_NAME = "SP_UserInfo";

    /**
     * Key names used by the getters and setters below; the public ones let other code reach the
     * same entries through put and get.
     */
    public static String User_Name = "User_Name";
    public static String Mob_No = "Mob_No";
    public static String Erp_Code = "Erp_Code";
    public static String YCJ_CACHE = "ycj_cache";
    /**
     * Key of the JSON map from message id to notification id, kept by setSaveNoticIdMap and
     * clearNotificationByMsgId.
     */
    private static String JPUSH_ALLNotice = "JPUSH_ALLNotice";
    private static String JPUSH_ON_TIME = "jpush_on_time";
    private static String START_TIME = "start_time";
    private static String END_TIME = "end_time";
    private static String JPUSH_SOUND = "jpush_sound";
    /**
     * A null value is ignored, so put never removes a key; remove does that. Types without a typed
     * editor, such as Double, are stored through toString, e.g. 1.5 becomes the string "1.5", and
     * must then be read back with a String default.
     */
    public static void put(Context context, String key, Object object) {
        if (object != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            if (object instanceof String) {
                editor.putString(key, (String) object);
            } else if (object instanceof Integer) {
                editor.putInt(key, (Integer) object);
            } else if (object instanceof Boolean) {
                editor.putBoolean(key, (Boolean) object);
            } else if (object instanceof Float) {
                editor.putFloat(key, (Float) object);
            } else if (object instanceof Long) {
                editor.putLong(key, (Long) object);
            } else {
                editor.putString(key, object.toString());
            }

            // Nothing is stored until the edit is applied or committed here.
            SharedPreferencesCompat.apply(editor);
        }
    }

    public static void put(String key, Object object) {
        if (object != null)
            put(BaseApplication.getContext(), key, object);
    }


    /**
     * 获取保存数据的方法
     *
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The type of defaultObject picks the getter, so the stored value must have that same type
        // or SharedPreferences throws ClassCastException; e.g. a String stored by put cannot be
        // read with an Integer default.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Reached for a null default or a type such as Double, so such keys cannot be read through
        // get; getAll still returns them.
        return null;
    }

    /**
     * 移除key对应的值
     *
     * @param context
     * @param key
     */
    public static void remove(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否已经存在
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Returns every stored entry by key, whatever type each was written with.
        return sharedPreferences.getAll();
    }

    /**
     * 登录用户登录账号
     *
     * @return
     */
    public static String getUserID() {
        return (String) get(BaseApplication.getContext(), "userId", "");
    }

    /**
     * 用户用户登录密码
     *
     * @return
     */
    public static String getUserPwd() {
        return (String) get(BaseApplication.getContext(), "userPwd", "");
    }

    public static void setUserPwd(String userPwd) {
        put(BaseApplication.getContext(), "userPwd", userPwd );
    }

    /**
     * 获取当前平台
     *
     * @return
     */
    public static String getPlatformID() {
        return (String) get(BaseApplication.getContext(), "Platform_ID", "");
    }

    /**
     * 是否选中
     *
     * @return
     */
    public static boolean getIsSelected() {
        // Defaults to true when the key has never been written.
        return (Boolean)
                get(BaseApplication.getContext(), "IsSelected", true);
    }

    /**
     * 获取用户类型
     *
     * @return
     */
    public static int getUserType() {
        // Defaults to user type 1; the cast needs the stored value to be an Integer.
        return (Integer) get(BaseApplication.getContext(), "UserType", 1);
    }

    /**
     * 电商ebcc
     *
     * @return
     */
    public static String getBoardIP() {
        // Falls back to a built-in host and port until setBoardIP stores another one.
        return (String) get(BaseApplication.getContext(), "BoardIP", "board.example:6483");
    }
    public static void setBoardIP(String boardIP){
        put(BaseApplication.getContext(), "BoardIP", boardIP);
    }
    /**
     * 获取ebcc 返回的 url
     *
     */
    public static String getStationIP() {
        return (String) get(BaseApplication.getContext(), "StationIP", "");//缺省没有
    }

    public static void setStationIP(String stationIP) {
        put(BaseApplication.getContext(), "StationIP", stationIP);
    }

    /*
     * 获取Local_ID
     */
    public static String getLocalID() {
        return (String) get(BaseApplication.getContext(), "Local_ID", "");
    }

    public static String getUserName() {
        return (String) get(BaseApplication.getContext(), User_Name, "");
    }

    public static String getCompanyName() {
        return (String) get(BaseApplication.getContext(), "Company_Name", "");
    }

    public static String getCompanyLogo() {
        return (String) get(BaseApplication.getContext(), "Company_Logo", "");
    }

    public static String getCompanyIcon() {
        return (String) get(BaseApplication.getContext(), "Company_Icon", "");
    }

    public static String getLink_Man() {
        return (String) get(BaseApplication.getContext(), "Link_Man", "");
    }

    public static String getMob_No() {
        return (String) get(BaseApplication.getContext(), Mob_No, "");
    }
    public static void setMob_No(String mob_No) {
        // A null number is ignored rather than stored, so the previous number stays.
        if (mob_No != null) {
            put(BaseApplication.getContext(), Mob_No, mob_No);
        }
    }

    public static boolean isShowErpCode() {
            String Erp_Code1 = (String) get(BaseApplication.getContext(), Erp_Code, "");
            // Only the exact string "Y" turns the flag on; an empty, missing or lower-case value
            // reads as false.
            if ("Y".equals(Erp_Code1)) {
                return true;
            }
        return false;
    }

    public static void setShowErpCode(String showErpCode) {
        // The value goes through StringUtil.ifNullToStr before storing, and isShowErpCode later
        // compares it with "Y".
        put(BaseApplication.getContext(), Erp_Code, StringUtil.ifNullToStr(showErpCode));
    }


    public static String getState() {
        return (String) get(BaseApplication.getContext(), "State", "");
    }

    public static String getCity() {
        return (String) get(BaseApplication.getContext(), "City", "");
    }

    public static String getChn_Addr() {
        return (String) get(BaseApplication.getContext(), "Chn_Addr", "");
    }

    public static String getZip_Code() {
        return (String) get(BaseApplication.getContext(), "Zip_Code", "");
    }

    /*
     * 汇率
     * */
    public static String getExchange_rate() {
        // The stored value is the encrypted text written by setExchange_rate; "0.00" is the
        // default when nothing was stored.
        String exchange_rate = (String) get(BaseApplication.getContext(), "exchange_rate", "0.00");
        // If decryption throws, the stack trace is printed and the undecrypted stored text, or the
        // "0.00" default, is returned as is.
        try {
            exchange_rate = AESUtil.getInstance().decrypt(exchange_rate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return exchange_rate;
    }

    /*
     * 汇率
     * */
    public static void setExchange_rate(String exchange_rate) throws Exception {
        // If encryption throws, the exception reaches the caller and nothing is stored.
        String s = AESUtil.getInstance().encrypt(exchange_rate);
        put(BaseApplication.getContext(), "exchange_rate", s);

    }

    /*
     * 金额小数点位数
     * */
    public static int getAmount_digit() {
        // The digit counts are stored as strings and turned into ints on read, with 0 passed to
        // ConvertUtils.toInt as its second argument; a missing key reads as the empty string.
        String amtd = (String) get(BaseApplication.getContext(), "amount_digit", "");
        return ConvertUtils.toInt(amtd,0);

    }

    /*
     * 金额小数点位数
     * */
    public static void setAmount_digit(String amount_digit) {
        put(BaseApplication.getContext(), "amount_digit", amount_digit);
    }

    /*
     * 数量小数点位数
     * */
    public static int getQty_digit() {
        // Same string-to-int read as getAmount_digit, under the key dec_digit.
        String dec_digit = (String) get(BaseApplication.getContext(), "dec_digit", "");

        return ConvertUtils.toInt(dec_digit,0);
    }

    public static void setQty_digit(String dec_digit) {
        put(BaseApplication.getContext(), "dec_digit", dec_digit);
    }

    /*
     * 价格小数点位数
     * */
    public static int getPrice_digit() {
        String price_digit = (String) get(BaseApplication.getContext(), "price_digit", "");
        return ConvertUtils.toInt(price_digit,0);
    }

    public static void setPrice_digit(String price_digit) {
        put(BaseApplication.getContext(), "price_digit", price_digit);

    }

    /*
     * 币种
     * */
    public static String getCurrency_id() {
        return (String) get(BaseApplication.getContext(), "currency_id", "");
    }

    public static String getCustomerName() {
        return  (String) get(BaseApplication.getContext(), "customerName", "");
    }
    public static void setCustomerName(String customerName) {
        put(BaseApplication.getContext(), "customerName", customerName);
    }

    public static String getCustomerId() {
        return  (String) get(BaseApplication.getContext(), "customerId", "");
    }
    public static void setCustomerId(String customerId) {
        put(BaseApplication.getContext(), "customerId", customerId);
    }

    /*
     * 获取用户信息
     * */
    public static String getUserInfo() {
        // Joins the stored id and password with '&', e.g. id u1 and password p2 give "u1&p2"; with
        // neither stored the result is just "&".
        return (getUserID() + "&" + getUserPwd());
    }

    /**
     * Read-modify-write of the whole map: the stored JSON is loaded into a TreeMap, the new pair
     * is added with msgId as key, and the map is written back as JSON. A second call with the same
     * msgId replaces the earlier notification id.
     */
    public static void setSaveNoticIdMap(Context context, String jpushNoticeId, String msgId) {
        Map<String, String> temp = new TreeMap<>();
        String json = (String) get(context, JPUSH_ALLNotice, "");
        if (!TextUtils.isEmpty(json)) {
            Map<String, String>  stringObjectMap = GsonUtil.GsonToMaps(json);
            temp.putAll(stringObjectMap);
        }
        temp.put(msgId, jpushNoticeId);

        String jsonmap = GsonUtil.GsonString(temp);
        put(context, JPUSH_ALLNotice, jsonmap);
    }

    /**
     * 通过msgId移除通知
     *
     * @param context
     * @param msgId
     */
    public static void clearNotificationByMsgId(Context context,String msgId) {

        // Does nothing when no map is stored. Otherwise the notification id stored for msgId is
        // parsed as an int to clear that notification through JPush, the entry is dropped, and the
        // map is rewritten, even when msgId was not found.
        String json = (String) get(context, JPUSH_ALLNotice, "");
        if (!TextUtils.isEmpty(json)) {
            Map<String, String>  localMap = GsonUtil.GsonToMaps(json);
            String noticeId = localMap.get(msgId);
            if (!TextUtils.isEmpty(noticeId)) {
                JPushInterface.clearNotificationById(context, Integer.parseInt(noticeId));//移除通知栏
                localMap.remove(msgId);
            }
            String jsonmap = GsonUtil.GsonString(localMap);
            put(context, JPUSH_ALLNotice, jsonmap);
        }
    }

    /**
     * 清除所有通知
     * @param context
     */
    public static void cleanAllNotice (Context context) {

        // Stores an empty string, which the two methods above treat as no map; notifications
        // already shown are not cleared here.
        put(context, JPUSH_ALLNotice, "");
    }
    /**
     * 设置登录账号
     * @param loginAccount
     */
    public static void setLoginAccount(String loginAccount) {
        // Uses the application context, while getLoginAccount takes one from the caller; both
        // reach the same file.
        put("login_account", loginAccount);
    }

    /**
     * 获取登录账号
     * @param context
     * @return
     */
    public static String getLoginAccount(Context context) {
        return (String) get(context, "login_account", "");
    }

    public static void setHost(String host) {
        put("host", host);
    }

    public static String getHost(Context context) {
        return (String) get(context, "host","");
    }

    public static void setCurrencyName(Context context, String CurrencyName) {
        put(context, "currency_name", CurrencyName);
    }

    public static String getCurrencyName() {
        return (String) get(BaseApplication.getContext(), "currency_name", "");
    }

    public static void setSuffixCurrency(Context context, String suffixCurrency) {
        put(context, "suffix_currency", suffixCurrency);

    }

    public static String getSuffixCurrency() {
      return (String) get(BaseApplication.getContext(), "suffix_currency", "");
    }

    private static final String SP_currency_name = "currency_name";
    private static final String SP_suffix_currency = "suffix_currency";

    /**
     * 这个类是辅助类
     *
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the helper class is first used; null when Editor has no apply
         * method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        @SuppressWarnings("unchecked")
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * apply updates the in-memory values at once and writes to disk in the background; if the
         * method is missing or the reflective call throws, the synchronous commit is used instead.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
