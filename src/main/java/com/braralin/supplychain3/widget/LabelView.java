/*
 * Horizontal label with a left and a right text, styled from LabelView XML attributes: the
 * background, plus the text, pixel size and color of each side. The constructor inflates
 * view_label into itself, reads the attributes with defaults, and hides the right text when none
 * is given. The setters change the text later.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;

public class LabelView extends LinearLayout {


    private TextView mTvLeft;
    private TextView mTvRight;

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        //竖直方向居中
        setGravity(Gravity.CENTER_VERTICAL);
        // Attached to this view, so findViewById below finds tv_left and tv_right among its
        // descendants.
        LayoutInflater.from(context).inflate(R.layout.view_label, this, true);
        mTvLeft = (TextView) findViewById(R.id.tv_left);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelView);
        try {
            // Defaults when an attribute is absent: the shape_label background, white left text
            // and orange1 right text.
            int background = typedArray.getResourceId(R.styleable.LabelView_backgroud,
                    R.drawable.shape_label);
            String leftTxt = typedArray.getString(R.styleable.LabelView_leftText);
            // The size read here is in pixels and applied with COMPLEX_UNIT_PX below. The default
            // is 14sp converted to pixels.
            float leftTxtSize = typedArray.getDimensionPixelSize(R.styleable.LabelView_leftTxtSize,
                    //默认值
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            int leftTxtColor = typedArray.getColor(R.styleable.LabelView_leftTxtColor, Color.WHITE);
            String rightTxt = typedArray.getString(R.styleable.LabelView_rightText);
            float rightTxtSize = typedArray.getDimensionPixelSize(R.styleable.LabelView_rightTxtSize,
                    //默认值
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            int rightTxtColor = typedArray.getColor(R.styleable.LabelView_rightTxtColor, ContextCompat.getColor(context, R.color.orange1));//橙色

            setBackgroundResource(background);
            mTvLeft.setText(leftTxt);
            // The PX unit matters because the value above is already in pixels; passing it as sp
            // would scale it a second time.
            mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTxtSize);
            mTvLeft.setTextColor(leftTxtColor);

            // Null or empty right text hides the right view. setRightText makes it visible
            // again.
            if (TextUtils.isEmpty(rightTxt)) {
                mTvRight.setVisibility(GONE);
            } else {
                mTvRight.setText(rightTxt);
            }
            mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTxtSize);
            mTvRight.setTextColor(rightTxtColor);
        } finally {
            // Recycled in finally, so the array is returned even if reading or applying a value
            // throws.
            typedArray.recycle();
        }
    }

    /**
     * Unlike setRightText, this leaves visibility unchanged; the left view is never hidden in this
     * class.
     */
    public void setLeftText(String leftStr) {
        mTvLeft.setText(leftStr);
    }

    public void setRightText(String rightStr) {
        mTvRight.setText(rightStr);
        mTvRight.setVisibility(VISIBLE);
    }


}
