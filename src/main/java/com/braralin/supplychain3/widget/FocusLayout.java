/*
 * Moves one frame view over whichever view takes focus anywhere in the window, sizing it from that
 * view's visible screen rectangle. The class does not register itself; it acts only once added as
 * an OnGlobalFocusChangeListener to a ViewTreeObserver.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * A see-through layer over the screen that draws a frame around the view holding the focus (remote-control screens).
 */
public class FocusLayout extends RelativeLayout implements ViewTreeObserver.OnGlobalFocusChangeListener {
    private final View mFrame;
    private final Rect mRect = new Rect();
    /**
     * Scratch buffers reused on every focus change.
     */
    private final int[] mOrigin = new int[2];

    public FocusLayout(Context context) {
        super(context);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(4, Color.parseColor("#ff9800"));
        border.setColor(Color.TRANSPARENT);
        mFrame = new View(context);
        mFrame.setBackground(border);
        mFrame.setVisibility(INVISIBLE);
        addView(mFrame, new LayoutParams(0, 0));
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // The frame hides when focus is cleared or the new focus has no visible part on screen.
        if (newFocus == null || !newFocus.getGlobalVisibleRect(mRect)) {
            mFrame.setVisibility(INVISIBLE);
            return;
        }
        getLocationOnScreen(mOrigin);
        LayoutParams lp = new LayoutParams(mRect.width(), mRect.height());
        // Screen coordinates become margins relative to this layout. E.g. focus at left 300 with
        // the layout at 100 gives a left margin of 200.
        lp.leftMargin = mRect.left - mOrigin[0];
        lp.topMargin = mRect.top - mOrigin[1];
        mFrame.setLayoutParams(lp);
        mFrame.setVisibility(VISIBLE);
    }
}
