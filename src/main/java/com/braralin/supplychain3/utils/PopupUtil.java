package com.braralin.supplychain3.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupUtil {

    /**
     * Shows layoutId in a small popup in the middle of activity's screen. listener fills the views
     * before it shows; a tap outside or back closes it unless the listener turns that off.
     */
    public static PopupWindow showSmallCenter(Activity activity, int layoutId, ShowListener listener) {
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (listener != null) {
            listener.onShow(view, popupWindow);
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    public interface ShowListener {
        void onShow(View view, PopupWindow popupWindow);
    }
}
