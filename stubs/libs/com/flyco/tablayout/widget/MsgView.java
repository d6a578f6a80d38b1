// Stand-in for FlycoTabLayout's MsgView (com.flyco.tablayout.widget): the round unread-count badge of a tab.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Styling is fixed in this stub (red fill, fully rounded corners, 11sp white text), and the
 * attributes only reach TextView, whereas the library's MsgView reads its own mv_ attributes for
 * colour, radius and stroke.
 */
public class MsgView extends TextView {
    private final GradientDrawable mShape = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mShape.setCornerRadius(100 * density);
        mShape.setColor(Color.parseColor("#F43530"));
        setBackgroundDrawable(mShape);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (16 * density));
        setMinHeight((int) (16 * density));
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
    }

    /** Recolours the round badge instead of replacing it with a square colour. */
    @Override
    public void setBackgroundColor(int color) {
        mShape.setColor(color);
        invalidate();
    }
}
