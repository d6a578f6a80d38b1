/*
 * Hides the soft keyboard for one input field through the system InputMethodManager, as a single
 * static helper that keeps no state.
 */
package com.braralin.supplychain3.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    /**
     * Hides the soft keyboard that editText opened.
     */
    public static void closeKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the input service is unavailable or no field is given.
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
