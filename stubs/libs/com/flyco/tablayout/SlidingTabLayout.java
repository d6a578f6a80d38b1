// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout): a scrolling tab strip bound to a
// support ViewPager, with a selection indicator and per-tab unread badges. Written from the project's callers.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabsContainer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;
    private int mCurrentTab;
    private float mTabPadding;
    private boolean mTabSpaceEqual;
    private float mIndicatorHeight;
    private int mIndicatorColor, mUnderlineColor, mTextSelectColor, mTextUnselectColor;
    private float mUnderlineHeight, mTextSize;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibSlidingTab);
        mIndicatorColor = a.getColor(R.styleable.LibSlidingTab_tl_indicator_color, Color.parseColor("#E53935"));
        mIndicatorHeight = a.getDimension(R.styleable.LibSlidingTab_tl_indicator_height, 2 * mDensity);
        mUnderlineColor = a.getColor(R.styleable.LibSlidingTab_tl_underline_color, Color.TRANSPARENT);
        mUnderlineHeight = a.getDimension(R.styleable.LibSlidingTab_tl_underline_height, 0);
        mTabPadding = a.getDimension(R.styleable.LibSlidingTab_tl_tab_padding, 20 * mDensity);
        mTabSpaceEqual = a.getBoolean(R.styleable.LibSlidingTab_tl_tab_space_equal, true);
        mTextSelectColor = a.getColor(R.styleable.LibSlidingTab_tl_textSelectColor, Color.parseColor("#E53935"));
        mTextUnselectColor = a.getColor(R.styleable.LibSlidingTab_tl_textUnselectColor, Color.parseColor("#666666"));
        mTextSize = a.getDimension(R.styleable.LibSlidingTab_tl_textsize, 14 * getResources().getDisplayMetrics().scaledDensity);
        a.recycle();
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        mViewPager = vp;
        mViewPager.addOnPageChangeListener(this);
        mCurrentTab = vp.getCurrentItem();
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(title == null ? "" : title.toString());
        }
        updateTabs();
    }

    private void addTab(String title) {
        FrameLayout tab = new FrameLayout(getContext());
        tab.setClipToPadding(false); // the badge sits right of the title, in the tab's padding
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        tab.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        MsgView msg = new MsgView(getContext());
        msg.setVisibility(GONE);
        tab.addView(msg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mTabsContainer.indexOfChild(v);
                if (position == mCurrentTab) {
                    if (mListener != null) mListener.onTabReselect(position);
                } else {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) mListener.onTabSelect(position);
                }
            }
        });
        mTabsContainer.addView(tab);
    }

    private void updateTabs() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            tab.setLayoutParams(mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tab.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            tab.setSelected(i == mCurrentTab);
            ((TextView) ((ViewGroup) tab).getChildAt(0)).setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
        }
        invalidate();
    }

    /**
     * This is empty in the stub, so the indicator jumps to the new tab only when onPageSelected
     * fires. The library moves the indicator and scrolls the strip along with the swipe offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabs();
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        if (mUnderlineHeight > 0) {
            mPaint.setColor(mUnderlineColor);
            canvas.drawRect(0, h - mUnderlineHeight, mTabsContainer.getWidth(), h, mPaint);
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null && mIndicatorHeight > 0) {
            mPaint.setColor(mIndicatorColor);
            canvas.drawRect(tab.getLeft(), h - mIndicatorHeight, tab.getRight(), h, mPaint);
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab);
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        updateTabs();
    }

    /** @param tabPadding left and right padding of each tab, in dp */
    public void setTabPadding(float tabPadding) {
        mTabPadding = tabPadding * mDensity;
        updateTabs();
    }

    /** @param indicatorHeight in dp; 0 hides the indicator */
    public void setIndicatorHeight(float indicatorHeight) {
        mIndicatorHeight = indicatorHeight * mDensity;
        invalidate();
    }

    public MsgView getMsgView(int position) {
        return (MsgView) ((ViewGroup) mTabsContainer.getChildAt(position)).getChildAt(1);
    }

    /**
     * The library formats the count through its unread-badge helper, showing a small dot for zero
     * or less and a capped label for large counts. This stub always shows the plain number.
     */
    public void showMsg(int position, int num) {
        MsgView msg = getMsgView(position);
        msg.setText(String.valueOf(num));
        msg.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        getMsgView(position).setVisibility(GONE);
    }

    /** Moves the badge right of the tab's centre by leftPadding dp and up by bottomPadding dp. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msg = getMsgView(position);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) msg.getLayoutParams();
        // The library measures this offset from the title text's edge, not from the tab's centre
        // as this stub does.
        lp.leftMargin = (int) (leftPadding * mDensity);
        lp.bottomMargin = (int) (bottomPadding * mDensity);
        msg.setLayoutParams(lp);
    }
}
