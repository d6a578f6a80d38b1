/*
 * Behaves as a plain RecyclerView; only the XML-inflation constructor is defined.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在横向滚动视图里的列表
 */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
