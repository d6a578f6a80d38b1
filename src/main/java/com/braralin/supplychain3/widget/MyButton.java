/*
 * Builds its background from stored settings: colour, disabled colour, outline flag, corner radius
 * and stroke width, read from XML attributes with defaults. Each public setter writes one setting
 * and calls refresh. refresh rebuilds a two-state StateListDrawable from shape, so the background
 * follows the latest values.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.braralin.supplychain3.R;

/**
 * Rounded button/tag drawn in code: filled with its colour, or only outlined when isOnlyStroke.
 * The disabled state has a colour of its own.
 */
public class MyButton extends AppCompatTextView {

    private int mColor;
    private int mColorDisabled;
    private boolean mIsOnlyStroke;
    private float mRadius;
    private int mStrokeWidth;

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyButton);
        try {
            mColor = ta.getColor(R.styleable.MyButton_mb_backgroundColor, ContextCompat.getColor(context, R.color.colorPrimary));
            mColorDisabled = ta.getColor(R.styleable.MyButton_mb_backgroundColorDisabled, Color.LTGRAY);
            mIsOnlyStroke = ta.getBoolean(R.styleable.MyButton_mb_isOnlyStroke, false);
            mRadius = ta.getDimension(R.styleable.MyButton_mb_radius, 4 * density);
            // Defaults scale with screen density: a 4 dp corner radius and a stroke of at least
            // one pixel. E.g. density 2.75 gives an 11 px radius and a 2 px stroke.
            mStrokeWidth = ta.getDimensionPixelSize(R.styleable.MyButton_mb_strokeWidth, Math.max(1, (int) density));
        } finally {
            ta.recycle();
        }
        // Builds the background once the attributes are read, replacing any background set in XML.
        refresh();
    }

    /** @param colorRes a colour resource id */
    public void makeBackgroundColor(int colorRes) {
        mColor = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    /** @param colorRes a colour resource id, used while the button is disabled */
    public void makeBackgroundColorDisabled(int colorRes) {
        mColorDisabled = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    public void makeIsOnlyStroke(boolean isOnlyStroke) {
        mIsOnlyStroke = isOnlyStroke;
        refresh();
    }

    private GradientDrawable shape(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(mRadius);
        // In outline mode the colour goes only to the stroke; filled mode does not use
        // mStrokeWidth.
        if (mIsOnlyStroke) {
            d.setColor(Color.TRANSPARENT);
            d.setStroke(mStrokeWidth, color);
        } else {
            d.setColor(color);
        }
        return d;
    }

    private void refresh() {
        StateListDrawable bg = new StateListDrawable();
        // Disabled is added first because a StateListDrawable uses the first matching entry, and
        // the empty set below matches every state.
        bg.addState(new int[]{-android.R.attr.state_enabled}, shape(mColorDisabled));
        // The empty state set is the fallback for all enabled states, so pressed and focused look
        // the same as normal.
        bg.addState(new int[]{}, shape(mColor));
        setBackground(bg);
    }
}
