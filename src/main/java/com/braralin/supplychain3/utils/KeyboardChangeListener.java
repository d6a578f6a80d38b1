package com.braralin.supplychain3.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports when the soft keyboard opens or closes on activity's window, judged from how much of the
 * window the keyboard covers (more than a quarter of the screen counts as open).
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mContentView;
    private keyboardListener mListener;
    private boolean mShowing;

    public KeyboardChangeListener(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        if (mContentView != null) {
            mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public void setKeyboardLisener(keyboardListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mContentView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        boolean showing = keyboardHeight > screenHeight / 4;
        if (showing != mShowing) {
            mShowing = showing;
            if (mListener != null) {
                mListener.onKeyboardChange(showing, showing ? keyboardHeight : 0);
            }
        }
    }

    public interface keyboardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }
}
