// Stand-in for Badger's CountBadge (berlin.volders.badger): a drawable showing a count in a coloured
// shape; counts over 99 read "99+", and 0 or less hides the badge.
package berlin.volders.badger;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CountBadge extends Drawable {
    private final BadgeShape mShape;
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG), mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mCircle = new Rect();
    private int mCount;

    private CountBadge(Factory factory) {
        mShape = factory.mShape;
        mBadgePaint.setColor(factory.mBadgeColor);
        mTextPaint.setColor(factory.mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCountLimit99(int count) {
        mCount = count;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCount <= 0) return;
        mShape.draw(canvas, getBounds(), mBadgePaint, mCircle);
        String text = mCount > 99 ? "99+" : String.valueOf(mCount);
        mTextPaint.setTextSize(mCircle.height() * (text.length() > 2 ? 0.4f : 0.6f));
        canvas.drawText(text, mCircle.exactCenterX(), mCircle.exactCenterY() - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mBadgePaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBadgePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Factory {
        private final BadgeShape mShape;
        private final int mBadgeColor, mTextColor;

        public Factory(BadgeShape shape, int badgeColor, int textColor) {
            mShape = shape;
            mBadgeColor = badgeColor;
            mTextColor = textColor;
        }

        CountBadge createBadge() {
            return new CountBadge(this);
        }
    }
}
