/*
 * Behaves exactly like HorizontalScrollView. Only the XML-inflation constructor is defined, so it
 * is meant to be created from a layout.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 表格的横向滚动容器
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
