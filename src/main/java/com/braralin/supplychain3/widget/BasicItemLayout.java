/*
 * Row of a left label (RecordTextView) and a right ClearEditText, configured from the
 * BasicItemLayout styleable attributes. The attribute constructor inflates item_basic_layout into
 * itself, reads the attributes by index into fields and applies them through the same setters
 * callers use. mIsCanInput picks the mode in setRightIsEt: editable, reporting each edit to
 * AfterTextChange, or read-only with fixed text and an optional arrow that makes the whole row
 * report taps to OnArrowClickListener. While input is off, onInterceptTouchEvent keeps touches
 * away from the children.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.braralin.supplychain3.R;

public class BasicItemLayout extends LinearLayout implements View.OnClickListener {


    private View mInflate;
    private RecordTextView mTvLeft;
    private ClearEditText mEtRight;
    private String mTvLeftText;
    private String mEtRightHintText;
    private String mEvRightText;
    private int mTvLeftTextColor;
    private int mEtRightTextColor;
    private boolean mIsLineShow;
    private boolean mIsCanInput;
    private float mTvLeftTextSize;
    private float mEtRightTextSize;
    private OnArrowClickListener mOnArrowClickListener;
    private boolean mIsArrowShow;
    private Context mContext;

    /**
     * Only acts on true; false leaves the current background in place, so this cannot remove a
     * line once it is set.
     */
    public void setIsLineShow(boolean isLineShow) {
        if (isLineShow) {
            setBackgroundResource(mBackground);
        }
    }

    /**
     * Read from attribute index 10, with item_line_bg as the default, before the constructor calls
     * setIsLineShow.
     */
    private int mBackground;

    public void setTvLeftText(String tvLeftText) {
        mTvLeft.setText(tvLeftText);
    }

    public void setTvLeftTextColor(int leftTextColor) {
        // 0 counts as unset because it is the default read from the attributes, so this method
        // cannot set a fully transparent color.
        if (leftTextColor != 0) {
            mTvLeft.setTextColor(leftTextColor);
        }
    }

    public void setTvLeftTextSize(float tvLeftTextSize) {
        if (tvLeftTextSize != 0) {
            mTvLeft.setTextSize(tvLeftTextSize);
        }
    }

    /**
     * Each call with true adds another TextWatcher, so calling it twice makes afterTextChange fire
     * twice per edit.
     */
    public void setRightIsEt(boolean rightIsEt) {
        if (rightIsEt) {
            setEtRightHintText(mEtRightHintText);
            mEtRight.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The callback is looked up on every edit, so setAfterTextChange still takes
                    // effect when called after this watcher is installed.
                    if (mAfterTextChange != null) {
                        mAfterTextChange.afterTextChange();
                    }
                }
            });
        } else {
            // Read-only mode: the field only shows mEvRightText, and the right color and size are
            // applied here, not in the constructor.
            mEtRight.setCursorVisible(false);
            mEtRight.setText(mEvRightText);
            mEtRight.setFocusable(false);
            mEtRight.setEnabled(false);
            setRightTextColor(mEtRightTextColor);
            setRightTextSize(mEtRightTextSize);
            if (mIsArrowShow) {
                Drawable clearDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
                clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
                mEtRight.setCompoundDrawables(null, null, clearDrawable, null);
                // mInflate is this layout itself, because inflate attached the layout to this and
                // returns it, so onClick reports this row to OnArrowClickListener.
                mInflate.setOnClickListener(this);
            }
        }
    }

    public void setEtRightHintText(String etRightHintText) {
        mEtRight.setHint(etRightHintText);
    }

    public void setRightTextColor(int rightTextColor) {
        if (rightTextColor != 0) {
            mEtRight.setTextColor(rightTextColor);
        }
    }

    public void setRightTextSize(float rightTextSize) {
        if (rightTextSize != 0) {
            mEtRight.setTextSize(rightTextSize);
        }
    }

    public void setRightText(String rightText) {
        mEtRight.setText(rightText);
    }

    public String getRightText() {
        return mEtRight.getText().toString();
    }

    /**
     * Delegates to the attribute constructor with no attributes, so the default values apply.
     */
    public BasicItemLayout(Context context) {
        this(context, null);
    }

    public void setOnArrowListener(OnArrowClickListener onArrowClickListener) {
        mOnArrowClickListener = onArrowClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnArrowClickListener != null) {
            mOnArrowClickListener.onArrowClick(this);
        }
    }

    public interface OnArrowClickListener {
        void onArrowClick(View view);
    }

    // 不可输入时拦截子控件的触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while input is off sends every touch to this layout instead of the
        // ClearEditText, so a row with the arrow receives the click.
        return !mIsCanInput;
    }

    public BasicItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflate = LayoutInflater.from(context).inflate(R.layout.item_basic_layout, this, true);
        mTvLeft = (RecordTextView) findViewById(R.id.tv_left);
        mEtRight = (ClearEditText) findViewById(R.id.et_right);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutParams leftParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mTvLeft.setLayoutParams(leftParams);


        LayoutParams rightParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mEtRight.setLayoutParams(rightParams);


        // Values are read by index, so the numbers below must follow the order of the entries in
        // the BasicItemLayout declare-styleable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BasicItemLayout);

        if (ta != null) {
            mTvLeftText = ta.getString(0);

            mEtRightHintText = ta.getString(1);
            mEvRightText = ta.getString(2);
            mTvLeftTextSize = ta.getDimension(5, 0);
            mEtRightTextSize = ta.getDimension(6, 0);
            mTvLeftTextColor = ta.getColor(3, 0);
            mEtRightTextColor = ta.getColor(4, 0);
            // The line and input both default to on, and the arrow defaults to hidden.
            mIsLineShow = ta.getBoolean(7, true);
            mIsCanInput = ta.getBoolean(8, true);
            mIsArrowShow = ta.getBoolean(9, false);
            mBackground = ta.getResourceId(10, R.drawable.item_line_bg);
            setIsLineShow(mIsLineShow);

            setTvLeftText(mTvLeftText);
            setTvLeftTextColor(mTvLeftTextColor);
            setTvLeftTextSize(mTvLeftTextSize);


            // Runs last because the read-only branch uses mEvRightText, the right color and size,
            // and mIsArrowShow, which must already be read.
            setRightIsEt(mIsCanInput);

            // Recycled only after every value has been copied into fields.
            ta.recycle();
        }
    }

    private AfterTextChange mAfterTextChange;

    public void setAfterTextChange(AfterTextChange afterTextChange) {
        mAfterTextChange = afterTextChange;
    }

    public interface AfterTextChange {
        void afterTextChange();
    }
}
