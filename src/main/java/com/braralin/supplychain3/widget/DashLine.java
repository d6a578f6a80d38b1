/*
 * Draws a vertical dashed red line at the left edge, rebuilding its paint and path on every
 * onDraw.
 */
package com.braralin.supplychain3.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.CommonUtil;

/**
 * Desc：分组后下虚线
 */

public class DashLine extends View {

    private Context context;

    public DashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(CommonUtil.dp2px(context, 10));
        paint.setColor(getResources().getColor(R.color.red_normal));
        Path path = new Path();
        path.moveTo(0, 0);
        // The path runs from (0,0) to (0,900) in pixels whatever the view's size, and the 10dp
        // stroke is centered on x=0.
        path.lineTo(0, 900);
        //生成虚线
        PathEffect effects = new DashPathEffect(new float[]{4, 4, 4, 4}, 2);
        paint.setPathEffect(effects);
        canvas.drawPath(path, paint);
    }
}
