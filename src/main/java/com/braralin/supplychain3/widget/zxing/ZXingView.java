package com.braralin.supplychain3.widget.zxing;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scanner view the layouts place; see QRCodeView (no camera here).
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
