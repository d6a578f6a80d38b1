/*
 * A pull-to-refresh layout that holds back from horizontal drags. It records where each touch
 * starts, and once a move is both beyond the touch slop and more sideways than vertical, it stops
 * intercepting. From then until the gesture ends the child pager keeps the touches, and other
 * events go to the normal pull-to-refresh handling.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout holding a horizontal pager: a drag that is more sideways than downward stays with the pager.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    /**
     * Set once a gesture is judged horizontal and reset on the next down, up or cancel. It keeps
     * the whole gesture with the child.
     */
    private boolean mPagerDragging;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is not masked, so pointer down and up events of a second finger match no case
        // and go straight to the default handling.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mPagerDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the drag is judged horizontal, later moves are never intercepted, even if
                // the finger turns downward.
                if (mPagerDragging) return false;
                float dx = Math.abs(ev.getX() - mStartX);
                // With a slop of 16px, dx 20 and dy 10 goes to the pager. dx 20 and dy 30, or dx
                // 10, falls through to the default refresh check.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mStartY)) {
                    mPagerDragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPagerDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
