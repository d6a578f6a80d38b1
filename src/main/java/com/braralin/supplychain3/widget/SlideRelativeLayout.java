package com.braralin.supplychain3.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.braralin.supplychain3.R;

/**
 * Row whose content slides right by srl_slideWidth when opened, showing what the layout puts in
 * that strip left of it (children placed there with a negative left margin of the same width).
 */
public class SlideRelativeLayout extends RelativeLayout {

    private final int mSlideWidth;
    private ObjectAnimator mAnimator;

    public SlideRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlideRelativeLayout);
        mSlideWidth = ta.getDimensionPixelSize(R.styleable.SlideRelativeLayout_srl_slideWidth,
                (int) (40 * getResources().getDisplayMetrics().density));
        ta.recycle();
    }

    public void open() {
        slide(-mSlideWidth, false);
    }

    public void close() {
        slide(0, false);
    }

    public void openAnimation() {
        slide(-mSlideWidth, true);
    }

    public void closeAnimation() {
        slide(0, true);
    }

    private void slide(int scrollX, boolean animate) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (animate) {
            mAnimator = ObjectAnimator.ofInt(this, "scrollX", getScrollX(), scrollX).setDuration(250);
            mAnimator.start();
        } else {
            scrollTo(scrollX, 0);
        }
    }
}
