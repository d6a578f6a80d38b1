/*
 * Converts density-independent pixels to whole screen pixels using the device's display metrics,
 * dropping any fraction.
 */
package com.braralin.supplychain3.widget.zxing;

import android.content.Context;
import android.util.TypedValue;

public class BGAQRCodeUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
