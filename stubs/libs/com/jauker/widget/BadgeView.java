// Stand-in for BadgeView (com.jauker.widget): a count badge laid over a target view (the target is wrapped
// in a FrameLayout when its parent is not one); a count of 0 or less hides it.
package com.jauker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {
    private final float mDensity;

    public BadgeView(Context context) {
        super(context);
        mDensity = getResources().getDisplayMetrics().density;
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        setPadding((int) (5 * mDensity), (int) (1 * mDensity), (int) (5 * mDensity), (int) (1 * mDensity));
        setBackground(9, Color.RED);
        setVisibility(GONE);
    }

    public void setTargetView(View target) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (target == null) return;
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(this);
        parent.addView(frame, index, lp);
    }

    /** Margins in dp. */
    public void setBadgeMargin(int leftDipMargin, int topDipMargin, int rightDipMargin, int bottomDipMargin) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.setMargins((int) (leftDipMargin * mDensity), (int) (topDipMargin * mDensity), (int) (rightDipMargin * mDensity), (int) (bottomDipMargin * mDensity));
        setLayoutParams(lp);
    }

    public void setBackground(int dipRadius, int badgeColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(dipRadius * mDensity);
        shape.setColor(badgeColor);
        setBackgroundDrawable(shape);
    }

    /**
     * Any count of 0 or less hides the badge here, and plain setText never changes visibility. The
     * library's BadgeView decides in setText: with hide-on-null set, it hides only for null or "0"
     * text, so a negative count stays visible there.
     */
    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
