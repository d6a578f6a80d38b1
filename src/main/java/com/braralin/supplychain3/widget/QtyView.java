/*
 * A quantity stepper built in code: a minus button, a numeric text field and a plus button laid
 * out in one horizontal row. All changes to the quantity reach the listener through one path, the
 * text watcher on the field. The buttons work by rewriting the field's text, so that path covers
 * them too. Typed text is passed on as typed, while a button click clamps the result at 0.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.ConvertUtils;

/**
 * Quantity editor: a minus button, the quantity and a plus button. Every change (typed or by the
 * buttons) is reported to the OnQtyChangeListener; the buttons never go below 0.
 */
public class QtyView extends LinearLayout implements View.OnClickListener {

    /**
     * The three child views are created in the constructor and added in this order, so the row
     * reads minus, field, plus.
     */
    private final TextView mBtnReduce;
    private final EditText mEtQty;
    private final TextView mBtnAdd;
    /**
     * The listener may stay null; the watcher checks for that before each report.
     */
    private OnQtyChangeListener mListener;

    public QtyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mBtnReduce = button(context, "-");
        mEtQty = new EditText(context);
        mEtQty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtQty.setGravity(Gravity.CENTER);
        mEtQty.setMinEms(3);
        mBtnAdd = button(context, "+");
        addView(mBtnReduce);
        addView(mEtQty);
        addView(mBtnAdd);
        // Every text change triggers this watcher: typing, button clicks and setDefaultQty all
        // arrive here. The listener therefore receives the raw string, which may be empty or
        // partly typed.
        mEtQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.onQtyChange(QtyView.this, s.toString());
                }
            }
        });
    }

    /**
     * Builds one square-ish button and routes its clicks to this view's onClick. onClick tells
     * minus from plus by comparing the view with mBtnAdd.
     */
    private TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // The minimum width and height are given in dp and converted to px. For example, 40dp at
        // density 2 gives 80px.
        tv.setMinWidth((int) (40 * context.getResources().getDisplayMetrics().density));
        tv.setMinHeight((int) (32 * context.getResources().getDisplayMetrics().density));
        tv.setBackgroundResource(R.drawable.bg_qty_button);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(20);
        tv.setOnClickListener(this);
        return tv;
    }

    @Override
    public void onClick(View v) {
        // The current text is parsed and stepped by one. With text "2", plus gives 3.0 and minus
        // gives 1.0.
        double qty = ConvertUtils.toDouble(mEtQty.getText().toString()) + (v == mBtnAdd ? 1 : -1);
        // A step below zero is clamped, so "0" minus gives -1, which becomes 0. This setText fires
        // the watcher, which notifies the listener.
        mEtQty.setText(ConvertUtils.roundQtyStr(Math.max(qty, 0)));
        // Puts the cursor after the new text so further typing appends.
        mEtQty.setSelection(mEtQty.getText().length());
    }

    /**
     * Goes through the same watcher, so the listener is called for this initial value as well.
     */
    public void setDefaultQty(String qty) {
        mEtQty.setText(qty);
    }

    /**
     * Disables the field and both buttons together; disabled buttons ignore clicks.
     */
    public void setViewIsCanEdit(boolean canEdit) {
        mEtQty.setEnabled(canEdit);
        mBtnReduce.setEnabled(canEdit);
        mBtnAdd.setEnabled(canEdit);
    }

    public void setOnQtyChangeListener(OnQtyChangeListener listener) {
        mListener = listener;
    }

    public interface OnQtyChangeListener {
        void onQtyChange(View view, String qty);
    }
}
