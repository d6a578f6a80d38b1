/*
 * Helpers for setting and reading TextView text and hints and for switching View visibility,
 * tolerant of null: setters do nothing for a null view, and getters return an empty string when
 * the view or its hint is null.
 */
package com.braralin.supplychain3.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class ViewUtils {

    public static void setText(TextView textView, Object obj){
        if(textView != null){
            // Any object is shown through toString, and null shows as empty text.
            textView.setText(obj != null ? obj.toString() : "");
        }
    }

    public static String getText(TextView textView){
        String text = "";
        try {
            // Trimmed, so text made only of spaces reads as empty in isTextViewEmpty.
            text = textView.getText().toString().trim();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return text;
    }

    public static String getTextHint(TextView textView){
        String text = "";
        try {
            // A TextView with no hint returns null from getHint, which lands in the catch and
            // yields an empty string.
            text = textView.getHint().toString().trim();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return text;
    }

    public static void setTextHint(TextView textView, Object obj){
        if(textView != null){
            textView.setHint(obj != null ? obj.toString() : "");
        }
    }

    public static boolean isTextViewEmpty(TextView textView){
        return TextUtils.isEmpty(getText(textView));
    }

    public static void setViewVisible(View view){
        if(view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
    public static void setViewGone(View view){
        if(view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setViewInVisible(View view){
        if(view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * false uses GONE, so the view gives up its layout space; setViewInVisible keeps the space.
     */
    public static void setViewVisibleOrGone(View view, boolean isVisible){
        if(view != null) {
            if (isVisible) {
                setViewVisible(view);
            } else {
                setViewGone(view);
            }
        }
    }

    /**
    * 只禁止获取焦点 不禁止点击
    *
    * */
    public static boolean setEditTextClickable(EditText editText, boolean onclickable) {
        // Turns off both focus modes, so the field cannot take focus for typing while click
        // listeners still fire; the result is always true, and a null editText throws.
        editText.setFocusable(onclickable);
        editText.setFocusableInTouchMode(onclickable);
        return true;
    }
}
