// Stand-in for Badger's BadgeShape (berlin.volders.badger): a circle of a share of the icon's size, placed
// by a Gravity inside the icon's bounds.
package berlin.volders.badger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

public class BadgeShape {
    private final float mScale;
    private final int mGravity;

    private BadgeShape(float scale, int gravity) {
        mScale = scale;
        mGravity = gravity;
    }

    public static BadgeShape circle(float scale, int gravity) {
        return new BadgeShape(scale, gravity);
    }

    /** Draws the circle into {@code bounds} and leaves the circle's own rectangle in {@code out}. */
    void draw(Canvas canvas, Rect bounds, Paint paint, Rect out) {
        int size = (int) (Math.min(bounds.width(), bounds.height()) * mScale);
        Gravity.apply(mGravity, size, size, bounds, out, 0);
        canvas.drawCircle(out.exactCenterX(), out.exactCenterY(), size / 2f, paint);
    }
}
