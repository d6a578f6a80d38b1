/*
 * Scales each ViewPager page by its offset from centre, so the centred page shows at 1.2x and
 * pages one slot away or further show at 0.6x.
 */
package com.braralin.supplychain3.widget.ngallerylibrary;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 页面缩放效果
 */

public class ScalePageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.6F;
    public static final float MAX_SCALE = 1.2F;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1)
            position = -1;
        else if (position > 1)
            position = 1;

        // A clamped position of 0 gives tempScale 1 and scale 1.2, ±1 gives 0.6, and ±0.5 gives
        // 0.9.
        float tempScale =  position < 0 ? (1 + position) : (1 - position);
        float slope = (MAX_SCALE - MIN_SCALE) / 1;
        float scale = MIN_SCALE + tempScale * slope;
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (Build.VERSION.SDK_INT < 19) {
            view.getParent().requestLayout();
        }
    }

}
