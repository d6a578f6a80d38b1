// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview): a support DialogFragment with
// year/month/day(/hour/minute) wheels between a minimum and a maximum time; "确定" hands the picked time
// to the OnDateSetListener. Written from the project's callers.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Unlike the library, whose wheels narrow the months and days to what lies between the minimum and
 * maximum time, this stub always offers months 1 to 12 and every day of the month. A pick outside
 * the range is clamped to the nearer bound only when "确定" is pressed, in getCurrentMillSeconds.
 */
public class TimePickerDialog extends DialogFragment implements View.OnClickListener {
    private Type mType = Type.ALL;
    private String mTitle = "";
    private long mMinMillseconds, mMaxMillseconds = Long.MAX_VALUE, mCurrentMillseconds = System.currentTimeMillis();
    private int mThemeColor = Color.parseColor("#E53935");
    private OnDateSetListener mCallBack;
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute;
    private TextView mCancel, mSure;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getActivity());
        bar.setBackgroundColor(mThemeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mCancel = barText("取消", 0);
        TextView title = barText(mTitle, 1);
        title.setGravity(Gravity.CENTER);
        mSure = barText("确定", 0);
        bar.addView(mCancel);
        bar.addView(title);
        bar.addView(mSure);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setGravity(Gravity.CENTER);
        Calendar min = calendar(mMinMillseconds), max = calendar(mMaxMillseconds);
        Calendar cur = calendar(Math.max(mMinMillseconds, Math.min(mMaxMillseconds, mCurrentMillseconds)));
        mYear = wheel(wheels, min.get(Calendar.YEAR), max.get(Calendar.YEAR), cur.get(Calendar.YEAR));
        mMonth = wheel(wheels, 1, 12, cur.get(Calendar.MONTH) + 1);
        mDay = wheel(wheels, 1, cur.getActualMaximum(Calendar.DAY_OF_MONTH), cur.get(Calendar.DAY_OF_MONTH));
        if (mType == Type.ALL) {
            mHour = wheel(wheels, 0, 23, cur.get(Calendar.HOUR_OF_DAY));
            mMinute = wheel(wheels, 0, 59, cur.get(Calendar.MINUTE));
        }
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        mYear.setOnValueChangedListener(monthLength);
        mMonth.setOnValueChangedListener(monthLength);
        root.addView(wheels);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private TextView barText(String text, float weight) {
        TextView tv = new TextView(getActivity());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(this);
        tv.setLayoutParams(new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    /** The picked time in milliseconds, kept within the minimum and maximum. */
    private long getCurrentMillSeconds() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, Math.min(mDay.getValue(), mDay.getMaxValue()),
                mHour == null ? 0 : mHour.getValue(), mMinute == null ? 0 : mMinute.getValue());
        return Math.max(mMinMillseconds, Math.min(mMaxMillseconds, c.getTimeInMillis()));
    }

    @Override
    public void onClick(View v) {
        if (v == mSure) {
            mCurrentMillseconds = getCurrentMillSeconds();
            if (mCallBack != null) mCallBack.onDateSet(this, mCurrentMillseconds);
        }
        if (v == mSure || v == mCancel) {
            dismiss();
        }
    }

    public static class Builder {
        private final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder setType(Type type) {
            mDialog.mType = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mDialog.mMinMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mDialog.mMaxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mDialog.mCurrentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            mDialog.mThemeColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            mDialog.mCallBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return mDialog;
        }
    }
}
