/*
 * Shows short messages through one shared Toast that is reused, with its text and duration updated
 * on each call, so a new message replaces the current one instead of queuing. show1 centers that
 * toast after saving its default position once, and the other shared-toast methods restore that
 * position before showing. A second Toast used by showNormal is kept apart and is not affected by
 * the gravity changes or by cancel.
 */
package com.braralin.supplychain3.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * toast 调用类
 */
public class ToastUtil {
    /**
     * Created with the application context on first use, so it does not hold an activity.
     */
    private static Toast toast = null;

    //判断Toast相关
    private static long firstTime = 0;
    /**
     * Times of the show calls, compared to decide whether a repeat of the same text is shown
     * again.
     */
    private static long secondTime = 0;
    private static String oldMsg;


    //普通Toast，与toast分开使用
    private static Toast toastNormal;

    //toast 居中前的默认位置
    private static boolean gravitySaved = false;
    /**
     * Filled once by show1 before it first centers the toast; until then resetGravity does
     * nothing.
     */
    private static int defaultGravity;
    private static int defaultXOffset;
    private static int defaultYOffset;

    private static void resetGravity() {
        if (gravitySaved) {
            toast.setGravity(defaultGravity, defaultXOffset, defaultYOffset);
        }
    }


    /**
     * 复用同一个Toast显示内容，内容变化时更新文本
     *
     * @param mContext
     * @param text
     */
    public static void show(Context mContext, String text) {
        // A null text goes through StringUtil.ifNullToStr first, so msg can be compared with
        // equals below.
        String msg = StringUtil.ifNullToStr(text);
        if (toast == null) {
            toast = Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            showToast(msg);
            firstTime = System.currentTimeMillis();

        } else {
            secondTime = System.currentTimeMillis();
            toast.setDuration(Toast.LENGTH_SHORT);
            resetGravity();
            // A repeat of the last message is shown again only when the millisecond clock has
            // moved since the time recorded by the previous call; oldMsg is updated only when the
            // text changes.
            if (msg.equals(oldMsg)) {
                if (secondTime - firstTime > 0) {
                    toast.setText(msg);
                    showToast(msg);
                }
            } else {
                oldMsg = msg;
                toast.setText(msg);
                showToast(msg);
            }
        }
        firstTime = secondTime;
    }

    /**
     * 显示长时间，提示：文本内容是居中的
     *
     * @param context
     * @param text
     */
    public static void show1(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        if (!gravitySaved) {
            defaultGravity = toast.getGravity();
            defaultXOffset = toast.getXOffset();
            defaultYOffset = toast.getYOffset();
            gravitySaved = true;
        }
        // Centering comes after the save above, so the saved values are the toast's original
        // position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        showToast(text);
    }

    /**
     * 显示短时间，提示：文本内容是普通的
     *
     * @param context
     * @param text
     */
    public static void show2(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
            resetGravity();
        }
        showToast(text);
    }

    /**
     * 显示长时间，提示：文本内容是普通的
     *
     * @param context
     * @param text
     */
    public static void show3(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_LONG);
            resetGravity();
        }
        showToast(text);
    }

    public static void showToast(String msg) {
        // Empty or null text is never shown, though the toast text was already set. Needs toast to
        // exist, so it must follow one of the show methods.
        if (!TextUtils.isEmpty(msg)) {
            toast.show();
        }
    }

    /**
     * Only hides the shared toast; toastNormal is hidden by cancelNormal.
     */
    public static void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * 使用普通Toast显示
     *
     * @param context
     * @param text
     * @param isLong  true=长 ，false = 短
     */
    public static void showNormal(Context context, String text, boolean isLong) {
        int duration;
        if (isLong) {
            duration = Toast.LENGTH_LONG;
        } else {
            duration = Toast.LENGTH_SHORT;
        }

        if (toastNormal == null) {
            toastNormal = Toast.makeText(context.getApplicationContext(), text, duration);
        } else {
            toastNormal.setText(text);
            toastNormal.setDuration(duration);
        }
        toastNormal.show();
    }

    public static void cancelNormal() {
        if (toastNormal != null) {
            toastNormal.cancel();
        }
    }

    //网络异常，请稍后重试
    public static void showNetWorkErrer(Context mContext) {
        show(mContext, "网络异常，请稍后重试");
    }

    //连接服务器异常
    public static void showServiceErrer(Context mContext) {
        show(mContext, "连接服务器异常");
    }
}
