// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary): content with a left and/or right menu
// named by the contentView / leftMenuView / rightMenuView attributes (else child 0 is the content and
// child 1 the right menu); a left swipe opens the right menu, a right swipe the left one. The swipe itself
// is the SwipeMenuLayout stand-in's.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.braralin.supplychain3.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class EasySwipeMenuLayout extends SwipeMenuLayout {
    private final int mContentId, mLeftId, mRightId;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibEasySwipeMenu);
        mContentId = a.getResourceId(R.styleable.LibEasySwipeMenu_contentView, NO_ID);
        mLeftId = a.getResourceId(R.styleable.LibEasySwipeMenu_leftMenuView, NO_ID);
        mRightId = a.getResourceId(R.styleable.LibEasySwipeMenu_rightMenuView, NO_ID);
        mCanLeftSwipe = a.getBoolean(R.styleable.LibEasySwipeMenu_canLeftSwipe, true);
        mCanRightSwipe = a.getBoolean(R.styleable.LibEasySwipeMenu_canRightSwipe, true);
        mFraction = a.getFloat(R.styleable.LibEasySwipeMenu_fraction, 0.3f);
        a.recycle();
    }

    @Override
    protected void bindChildren() {
        mContent = mContentId != NO_ID ? findViewById(mContentId) : getChildAt(0);
        View left = mLeftId != NO_ID ? findViewById(mLeftId) : null;
        View right = mRightId != NO_ID ? findViewById(mRightId) : null;
        if (left == null && right == null && getChildCount() > 1) right = getChildAt(mContent == getChildAt(0) ? 1 : 0);
        if (left != null) mLeftMenus.add(left);
        if (right != null) mRightMenus.add(right);
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        mCanRightSwipe = canRightSwipe;
    }
}
