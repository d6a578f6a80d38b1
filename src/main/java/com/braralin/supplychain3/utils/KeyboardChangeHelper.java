/*
 * Hides a view while the soft keyboard is showing and shows it again once the keyboard closes,
 * taking the events from KeyboardChangeListener.
 */
package com.braralin.supplychain3.utils;

import android.app.Activity;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;

public class KeyboardChangeHelper{
    public static void showOrHideViewByChange(@NonNull Activity activity,
                                              @NonNull final View view,
                                              @NonNull final Handler handler){

        KeyboardChangeListener mKeyboardChangeListener = new KeyboardChangeListener(activity);
        mKeyboardChangeListener.setKeyboardLisener(new KeyboardChangeListener.keyboardListener() {
            @Override
            public void onKeyboardChange(final boolean isShow, int keyboardHeight) {
                try {
                    if (isShow) {
                        view.setVisibility(View.GONE);
                    } else {
                        // Hiding happens at once, but showing is posted through the handler 100 ms
                        // later.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                    }
                } catch (Exception e) {
                    // Any exception from the visibility change is printed and not rethrown.
                    e.printStackTrace();
                }
            }
        });
    }

}
