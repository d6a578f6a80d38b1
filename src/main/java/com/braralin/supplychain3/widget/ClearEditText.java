/*
 * Adds a tap-to-clear icon to an edit field by putting a drawable in the right compound slot and
 * watching its own text and focus. Focus changes and text changes both call setClearIconVisible.
 * onTouchEvent treats an ACTION_UP inside that drawable's area as the clear tap.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.braralin.supplychain3.R;

/**
 * 带清除按钮的输入框: the clear icon shows at the right while the field has focus and text;
 * tapping it empties the field. Text set while the field has no focus leaves the right drawable
 * as the caller set it.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    private Drawable mClearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_edit_clear);
        // setCompoundDrawables draws a drawable only with bounds already set on it, unlike the
        // intrinsic-bounds variant, so they are fixed here once.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // The left, top and bottom drawables are kept and only the right slot is swapped, so
        // hiding the icon leaves the right slot empty.
        setCompoundDrawables(d[0], d[1], visible ? mClearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon counts as shown only when the right slot holds this exact drawable. The hit
        // area runs across the full height, from where the right drawable area starts to the inner
        // edge of the right padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mClearDrawable
                && event.getX() >= getWidth() - getTotalPaddingRight() && event.getX() <= getWidth() - getPaddingRight()) {
            // Returning true skips the normal touch handling, so the tap neither moves the cursor
            // nor starts a selection. setText then runs onTextChanged, which hides the icon while
            // the field is focused.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only while focused, matching onFocusChanged; without focus the right drawable is left as
        // it is.
        if (hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
