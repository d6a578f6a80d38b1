// Stand-in for LoopView (com.weigan.loopview): a wheel of text items, here the framework's NumberPicker
// showing the items; it wraps around unless setNotLoop() was called.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {
    private boolean mLoop = true;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItems(List<String> items) {
        if (items == null || items.isEmpty()) return;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
        setWrapSelectorWheel(mLoop);
    }

    public void setInitPosition(int initPosition) {
        setValue(initPosition);
    }

    public int getSelectedItem() {
        return getValue();
    }

    public void setNotLoop() {
        mLoop = false;
        setWrapSelectorWheel(false);
    }

    /**
     * The listener hears every step of the picker while it is still moving. The library's LoopView
     * reports an item only once the wheel has come to rest.
     */
    public void setListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onItemSelected(newVal);
            }
        });
    }
}
