/*
 * A label view that colours a leading asterisk red, so a text beginning with "*" is shown as a
 * required field.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

/**
 * Label of a record's field; a leading "*" (required field) is shown in red.
 */
public class RecordTextView extends AppCompatTextView {

    public RecordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setText(CharSequence) and the other setText overloads lead here, so every text assigned to
     * this view passes through this check.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text, or text not starting with "*", is passed on unchanged.
        if (text != null && text.length() > 0 && text.charAt(0) == '*') {
            SpannableString s = new SpannableString(text);
            // Only the first character, the "*" at index 0 to 1, gets the red span.
            s.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = s;
        }
        super.setText(text, type);
    }
}
