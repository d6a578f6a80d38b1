/*
 * Draws a page indicator: a row of round dots added to a caller-supplied container, one per page,
 * with the current page's dot coloured blue and the rest grey. Recolouring happens in
 * onPageSelected. The constructor does not register this object with the pager, so the caller must
 * add it as a page change listener for the dots to follow swipes.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One dot per page in the given container; the dot of the current page is highlighted.
 */
public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {

    private static final int COLOR_ON = Color.parseColor("#3F8CFF");
    private static final int COLOR_OFF = Color.parseColor("#CCCCCC");
    private final LinearLayout mContainer;

    /**
     * count should match the pager's page count, because each index is coloured by comparing it
     * with the selected position.
     */
    public ViewPagerIndicator(Context context, ViewPager viewPager, LinearLayout container, int count) {
        mContainer = container;
        // Clears any earlier dots, so building a new indicator on the same container does not add
        // a second row.
        container.removeAllViews();
        // Dots are 6dp square with half that as margin on each side. At density 2 that is a 12px
        // dot with 6px on both sides, so centres are 24px apart.
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            // Each dot gets its own drawable, so colouring one dot does not change the others.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            dot.setBackground(d);
            container.addView(dot, lp);
        }
        // Colours the dots for the page already shown, before any page change arrives.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The cast requires every child of the container to be a dot built above. A position
        // outside 0..count-1 leaves all dots grey.
        for (int i = 0; i < mContainer.getChildCount(); i++)
            ((GradientDrawable) mContainer.getChildAt(i).getBackground()).setColor(i == position ? COLOR_ON : COLOR_OFF);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
