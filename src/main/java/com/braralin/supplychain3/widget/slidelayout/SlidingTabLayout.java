/*
 * A horizontally scrolling tab strip tied to a ViewPager. setViewPager builds one TextView tab per
 * page from the adapter's titles and makes a tap on a tab turn the pager. It also registers a page
 * listener that moves the indicator line, scrolls the strip to keep the tab centred and recolours
 * the selected title. The inner TabStrip holds the tabs and draws the indicator from a stored
 * position and fraction. Set text size, colours and distribution before setViewPager, because the
 * tabs are styled when they are created.
 */
package com.braralin.supplychain3.widget.slidelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip of a ViewPager: one tab per page titled by the adapter's page title; tapping a tab
 * turns the pager, and the selected title colour and the indicator line follow the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * The only child of this scroll view; all tabs live inside it.
     */
    private final TabStrip mTabStrip;
    /**
     * Kept so that tab clicks can change the current page.
     */
    private ViewPager mViewPager;
    /**
     * Read only while tabs are built, so later changes need another setViewPager.
     */
    private int mTitleTextSize = 14;
    private int mSelectedColor = Color.BLACK;
    private int mNormalColor = Color.GRAY;
    /**
     * When true, each tab gets an equal share of the strip's width instead of its own width.
     */
    private boolean mDistributeEvenly;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the visible width, so evenly distributed tabs fill
        // the whole bar.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** @param size text size in sp */
    public void setTabTitleTextSize(int size) {
        mTitleTextSize = size;
    }

    /**
     * Applied on the next selection update; tabs already built keep their colours until then.
     */
    public void setTitleTextColor(int selectedColor, int normalColor) {
        mSelectedColor = selectedColor;
        mNormalColor = normalColor;
    }

    /** @param width width of the indicator line in px; 0 makes it as wide as the tab */
    public void setTabStripWidth(int width) {
        // Sets the nested strip's field directly and redraws, so this can be changed at any time.
        mTabStrip.mIndicatorWidth = width;
        mTabStrip.invalidate();
    }

    /**
     * Sets the paint that draws the indicator line.
     */
    public void setSelectedIndicatorColors(int color) {
        mTabStrip.mPaint.setColor(color);
        mTabStrip.invalidate();
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * Rebuilds every tab from the current adapter. Each call also adds one more listener to the
     * pager, since none is removed.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mTabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // With no adapter the loop never runs and the strip stays empty.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
            tab.setText(adapter.getPageTitle(i));
            // A final copy of the index for the click listener to read.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 shares the space equally; otherwise each tab wraps its title.
            LinearLayout.LayoutParams lp = mDistributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTabStrip.addView(tab, lp);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page on the left during a swipe and positionOffset runs from 0
                // to 1 toward the next page.
                mTabStrip.onPageScrolled(position, positionOffset);
                View tab = mTabStrip.getChildAt(position);
                if (tab != null) {
                    // Scrolls so the moving point sits mid-view. Tab left 200, width 100, offset
                    // 0.5 and view width 400 give 200 + 50 - 150 = 100.
                    smoothScrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Colours the titles and places the line for the page already showing, before any scroll
        // event.
        updateSelected(viewPager.getCurrentItem());
        // Puts the line under the current tab with no offset.
        mTabStrip.onPageScrolled(viewPager.getCurrentItem(), 0);
    }

    /**
     * Marks one tab as selected and colours it; all other tabs get the normal colour.
     */
    private void updateSelected(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            TextView tab = (TextView) mTabStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? mSelectedColor : mNormalColor);
        }
        // Snaps the line only when it is under another tab, so a line already at this position
        // keeps the offset it has.
        if (mTabStrip.mPosition != position) {
            mTabStrip.onPageScrolled(position, 0);
        }
    }

    /**
     * The tab row that also draws the indicator line under the tabs.
     */
    private static class TabStrip extends LinearLayout {

        final Paint mPaint = new Paint();
        final int mIndicatorHeight;
        /**
         * 0 means the line is as wide as the tab under it.
         */
        int mIndicatorWidth;
        /**
         * Index of the tab the line starts from, plus the fraction moved toward the next tab.
         */
        int mPosition;
        float mOffset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; this enables it so the indicator is drawn.
            setWillNotDraw(false);
            mPaint.setColor(Color.BLACK);
            mIndicatorHeight = (int) (3 * getResources().getDisplayMetrics().density);
        }

        void onPageScrolled(int position, float offset) {
            mPosition = position;
            mOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // No tab at the stored position, for example an empty strip, means nothing is drawn.
            View tab = getChildAt(mPosition);
            if (tab == null) {
                return;
            }
            float left = tab.getLeft(), right = tab.getRight();
            View next = getChildAt(mPosition + 1);
            // Interpolates both edges toward the next tab. Tab [0,100], next [100,180] and offset
            // 0.5 give left 50 and right 140.
            if (next != null && mOffset > 0) {
                left += mOffset * (next.getLeft() - left);
                right += mOffset * (next.getRight() - right);
            }
            // Narrows the line around the centre only if it is narrower than the tab. Width 40 on
            // [50,140] gives centre 95 and a line from 75 to 115.
            if (mIndicatorWidth > 0 && mIndicatorWidth < right - left) {
                float center = (left + right) / 2;
                left = center - mIndicatorWidth / 2f;
                right = center + mIndicatorWidth / 2f;
            }
            // The line fills a 3dp band along the bottom edge.
            canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mPaint);
        }
    }
}
