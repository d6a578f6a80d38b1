// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout): a row of equal icon-and-title tabs
// that reports taps to an OnTabSelectListener. Written from the project's callers.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Each tab here is only an ImageView above a TextView. Unlike the library, this stub draws no
 * indicator, underline or dividers, shows no unread badges and has no setCurrentTab, so the
 * selection changes only through taps.
 */
public class CommonTabLayout extends FrameLayout {
    private final LinearLayout mTabsContainer;
    private final int mTextSelectColor, mTextUnselectColor;
    private final float mTextSize;
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private OnTabSelectListener mListener;
    private int mCurrentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibCommonTab);
        mTextSelectColor = a.getColor(R.styleable.LibCommonTab_tl_textSelectColor, Color.parseColor("#E53935"));
        mTextUnselectColor = a.getColor(R.styleable.LibCommonTab_tl_textUnselectColor, Color.parseColor("#666666"));
        mTextSize = a.getDimension(R.styleable.LibCommonTab_tl_textsize, 12 * getResources().getDisplayMetrics().scaledDensity);
        a.recycle();
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY");
        }
        mTabEntitys = tabEntitys;
        mTabsContainer.removeAllViews();
        for (CustomTabEntity entity : tabEntitys) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()));
            TextView tv = new TextView(getContext());
            tv.setText(entity.getTabTitle());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tv.setGravity(Gravity.CENTER);
            tab.addView(tv);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = mTabsContainer.indexOfChild(v);
                    if (position == mCurrentTab) {
                        if (mListener != null) mListener.onTabReselect(position);
                    } else {
                        mCurrentTab = position;
                        updateTabs();
                        if (mListener != null) mListener.onTabSelect(position);
                    }
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= tabEntitys.size()) mCurrentTab = 0;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntitys.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            tab.setSelected(selected);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
