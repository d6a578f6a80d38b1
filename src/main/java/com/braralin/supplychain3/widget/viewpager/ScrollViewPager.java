/*
 * A ViewPager that ignores touches while its flag is off, by declining both to intercept and to
 * handle them. Returning false passes the gestures on to children and parents, and programmatic
 * page changes still work.
 */
package com.braralin.supplychain3.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off; pages still change through setCurrentItem.
 */
public class ScrollViewPager extends ViewPager {

    /**
     * Defaults to true, so swiping works until setCanScroll(false) is called.
     */
    private boolean mCanScroll = true;

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onTouchEvent(ev);
    }
}
