/*
 * Draws progress as a line split by its percentage text. The reached line grows from the left, the
 * text follows its end, and the unreached line fills the rest. setProgress clamps the value and
 * redraws, and onDraw derives every position from the current size.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向进度条：已完成部分、百分比数字、未完成部分
 */
public class NumberProgressBar extends View {
    private int mMax = 100;
    private int mProgress;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mReachedPaint.setColor(Color.rgb(255, 136, 0));
        mReachedPaint.setStrokeWidth(3 * density);
        mUnreachedPaint.setColor(Color.rgb(204, 204, 204));
        mUnreachedPaint.setStrokeWidth(3 * density);
        mTextPaint.setColor(Color.rgb(255, 136, 0));
        mTextPaint.setTextSize(12 * density);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..mMax, e.g. 150 becomes 100 and -5 becomes 0, so the text never leaves the
        // bar.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 1.5 times the text size plus padding; width is whatever the parent offers.
        int height = (int) (mTextPaint.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text), gap = mTextPaint.getTextSize() / 3;
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight(), cy = getHeight() / 2f;
        // The text width and its two gaps are taken out of the track first, so the label still
        // fits at 100%. E.g. track 300 px, text 30 px, gap 4 px and progress 50 give (300 - 30 -
        // 8) * 50 / 100 = 131, so the reached line ends at left + 131.
        float reachedEnd = left + (right - left - textWidth - 2 * gap) * mProgress / mMax;
        if (mProgress > 0) canvas.drawLine(left, cy, reachedEnd, cy, mReachedPaint);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs sit centred on cy.
        canvas.drawText(text, reachedEnd + gap, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = reachedEnd + textWidth + 2 * gap;
        // Skipped at full progress, when the text ends exactly at the right edge.
        if (unreachedStart < right) canvas.drawLine(unreachedStart, cy, right, cy, mUnreachedPaint);
    }
}
