/*
 * Clips the image to a rounded rectangle that fills the view. The radius comes from
 * riv_cornerRadius, or 6dp when the attribute is not set.
 */
package com.braralin.supplychain3.widget.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.braralin.supplychain3.R;

/**
 * ImageView drawn inside a rectangle with rounded corners (riv_cornerRadius).
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * Kept from the attribute, or 6dp converted to px.
     */
    private final float mRadius;
    /**
     * Path and rect are reused across draws to avoid allocating on every frame.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // With no attribute at density 3 the radius is 18px.
        mRadius = ta.getDimension(R.styleable.RoundedImageView_riv_cornerRadius, 6 * getResources().getDisplayMetrics().density);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw, so the clip follows changes in size.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // save and restore confine the rounded clip to the image, so later drawing on this canvas
        // is not clipped.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
