/*
 * Input checks that show a toast with the given hint when they fail. The return conventions
 * differ: viewTextIsEmpty returns true on failure, while isStringNotEmpty and isEmail return true
 * on success.
 */
package com.braralin.supplychain3.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

/**
 * 描 述：输入验证
 */

public class CheckUtil {

    /**
     * 验证是否为空
     *
     * @param tv   ：输入框
     * @param hint ：为空后的提示语
     * @return ：true为为空（或输入框为null） false为不为空
     */
    public static boolean viewTextIsEmpty(Context mContext, TextView tv, String hint) {
        // The text is trimmed, so whitespace-only input counts as empty and triggers the toast. A
        // null view also returns true, but it only logs and shows no toast.
        boolean bn = true;
        if (tv != null) {
            if (tv.getText().toString().trim().isEmpty()) {
                ToastUtil.show(mContext, hint);
                bn = true;
            } else
                bn = false;
        } else {
            Log.e("err", CheckUtil.class.getSimpleName() + "类中viewTextIsEmpty中TextView为空");
            bn = true;
        }
        return bn;
    }

    public static String getText(TextView tv) {
        String text = null;
        if (tv != null) {
            text = tv.getText().toString().trim();
        }
        return text;
    }


    /**
     * 验证是否为空
     *
     * @param str  ：输入的字符串
     * @param hint ： 为空后的提示语
     * @return ：true为不为空 false为为空
     */
    public static boolean isStringNotEmpty(Context mContext, String str,
                                        String hint) {
        boolean bn = true;
        // Unlike viewTextIsEmpty, this does not trim, so "  " passes as not empty.
        if (TextUtils.isEmpty(str)) {// 验证是否为空
            ToastUtil.show(mContext, hint);
            bn = false;
        }
        return bn;
    }


    /**
     * 验证邮箱
     */
    public static boolean isEmail(Context mContext, TextView tv) {
        boolean isFlag = false;
        // At most one toast is shown: either the empty-check toast or the format toast.
        if (!viewTextIsEmpty(mContext, tv, "邮箱不能为空!")) {
            if (StringUtil.isEmail(getText(tv))) {
                isFlag = true;
            } else {
                ToastUtil.show(mContext, "邮箱格式不正确!");
            }
        }
        return isFlag;
    }

}
