// Stand-in for SwipeDelMenuLayout's SwipeMenuLayout (com.mcxtzhang.swipemenulib): a row whose first child is
// the content and whose other children are menu buttons revealed by a horizontal swipe. Written from the
// project's callers; EasySwipeMenuLayout's stand-in reuses it.
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.braralin.supplychain3.R;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenuLayout extends ViewGroup {
    /** The open menu, closed when another row is touched (the "ios" behaviour). */
    private static SwipeMenuLayout sOpened;
    protected View mContent;
    protected final List<View> mLeftMenus = new ArrayList<>(), mRightMenus = new ArrayList<>();
    protected boolean mCanLeftSwipe = true, mCanRightSwipe = true;
    protected float mFraction = 0.3f;
    private boolean mSwipeEnable, mIos, mLeftSwipe;
    private final int mTouchSlop;
    private float mDownX, mDownY, mLastX;
    private int mStartScroll;
    private boolean mDragging, mTapToClose;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibSwipeMenu);
        mSwipeEnable = a.getBoolean(R.styleable.LibSwipeMenu_swipeEnable, true);
        mIos = a.getBoolean(R.styleable.LibSwipeMenu_ios, true);
        mLeftSwipe = a.getBoolean(R.styleable.LibSwipeMenu_leftSwipe, true);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bind();
    }

    private void bind() {
        mLeftMenus.clear();
        mRightMenus.clear();
        bindChildren();
    }

    /** First child is the content; the rest are the menu, on the right (leftSwipe) or on the left. */
    protected void bindChildren() {
        mContent = getChildAt(0);
        for (int i = 1; i < getChildCount(); i++) (mLeftSwipe ? mRightMenus : mLeftMenus).add(getChildAt(i));
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    public void smoothClose() {
        smoothScrollTo(0);
    }

    private static int width(List<View> menus) {
        int w = 0;
        for (View v : menus) if (v.getVisibility() != GONE) w += v.getMeasuredWidth();
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContent == null) bind();
        if (mContent == null) {
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
            return;
        }
        measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
        int w = resolveSize(mContent.getMeasuredWidth(), widthMeasureSpec);
        int h = mContent.getMeasuredHeight();
        mContent.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v == mContent || v.getVisibility() == GONE) continue;
            int lw = v.getLayoutParams().width;
            v.measure(lw >= 0 ? MeasureSpec.makeMeasureSpec(lw, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContent == null) return;
        int w = r - l, h = b - t;
        mContent.layout(0, 0, w, h);
        int x = w;
        for (View v : mRightMenus) {
            if (v.getVisibility() == GONE) continue;
            v.layout(x, 0, x + v.getMeasuredWidth(), h);
            x += v.getMeasuredWidth();
        }
        x = 0;
        for (View v : mLeftMenus) {
            if (v.getVisibility() == GONE) continue;
            v.layout(x - v.getMeasuredWidth(), 0, x, h);
            x -= v.getMeasuredWidth();
        }
    }

    private int clamp(int scroll) {
        int max = mSwipeEnable && mCanLeftSwipe ? width(mRightMenus) : 0;
        int min = mSwipeEnable && mCanRightSwipe ? -width(mLeftMenus) : 0;
        return Math.max(Math.min(min, getScrollX()), Math.min(Math.max(max, getScrollX()), scroll));
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        return Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)
                && (getScrollX() != 0 || clamp(getScrollX() - (int) dx) != 0);
    }

    private void beginDrag() {
        mDragging = true;
        mStartScroll = getScrollX();
        if (mAnimator != null) mAnimator.cancel();
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // Here the touch on this row carries on while the other row closes. In the
                // library's ios mode, that whole touch is swallowed, so this row neither clicks
                // nor swipes.
                if (mIos && sOpened != null && sOpened != this) sOpened.smoothClose();
                float x = ev.getX() + getScrollX();
                mTapToClose = getScrollX() != 0 && x >= 0 && x <= getWidth();
                return mTapToClose;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(ev)) {
                    beginDrag();
                    mLastX = ev.getX();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        float x = ev.getX();
        if (action == MotionEvent.ACTION_DOWN && !mTapToClose) {
            mDownX = mLastX = x;
            mDownY = ev.getY();
        }
        if (!mDragging && action == MotionEvent.ACTION_MOVE && startsDrag(ev)) {
            beginDrag();
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (mDragging) {
            if (action == MotionEvent.ACTION_MOVE) {
                scrollTo(clamp(getScrollX() + (int) (mLastX - x)), 0);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mDragging = false;
                settle();
            }
            mLastX = x;
            return true;
        }
        mLastX = x;
        if (mTapToClose) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mTapToClose = false;
                smoothClose();
            }
            return true;
        }
        super.onTouchEvent(ev);
        return true;
    }

    /** After a drag the menu opens fully or closes, by how far it was pulled. */
    private void settle() {
        int sx = getScrollX();
        int menu = sx > 0 ? width(mRightMenus) : width(mLeftMenus);
        float pulled = menu == 0 ? 0 : Math.abs(sx) / (float) menu;
        // Only the distance pulled decides the outcome in this stub. The library also measures
        // release speed and opens or closes on a fast fling whatever the distance.
        boolean open = mStartScroll == 0 ? pulled > mFraction : pulled > 1 - mFraction;
        smoothScrollTo(open ? (sx > 0 ? menu : -menu) : 0);
    }

    private void smoothScrollTo(int target) {
        if (mAnimator != null) mAnimator.cancel();
        sOpened = target != 0 ? this : sOpened == this ? null : sOpened;
        mAnimator = ValueAnimator.ofInt(getScrollX(), target).setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) mAnimator.cancel();
        if (sOpened == this) sOpened = null;
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
