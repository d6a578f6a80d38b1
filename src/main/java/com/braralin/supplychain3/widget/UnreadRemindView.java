/*
 * An image view that draws a red circle badge with a white count near its top-right corner after
 * the image itself. The badge appears only for a count above 0, and counts above 99 are shown as
 * "99+".
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image with a red unread badge at its top right corner, showing the count when it is above 0.
 */
public class UnreadRemindView extends AppCompatImageView {

    private int mUnreadCount;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UnreadRemindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Redraws the view so the new count, or the removal of the badge, shows at once.
     */
    public void setUnreadCount(int unreadCount) {
        mUnreadCount = unreadCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mUnreadCount <= 0) {
            return;
        }
        // The badge radius is a fifth of the shorter side, and the circle touches the top and
        // right edges. For example, a 60x48 view gives r = 9.6, cx = 50.4 and cy = 9.6.
        float r = Math.min(getWidth(), getHeight()) / 5f;
        float cx = getWidth() - r, cy = r;
        mPaint.setColor(Color.RED);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(r * 1.3f);
        String text = mUnreadCount > 99 ? "99+" : String.valueOf(mUnreadCount);
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down and centres the glyphs vertically on cy.
        canvas.drawText(text, cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
