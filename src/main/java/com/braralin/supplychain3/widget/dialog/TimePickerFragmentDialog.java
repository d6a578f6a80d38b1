/*
 * Builds date-time picker dialogs that use the app's red theme color and whose selectable range is
 * centred on the moment of the call. The first overload takes the picker type, title and context
 * from the caller. The second builds a year-month-day picker with a fixed title that only allows
 * dates from now onward.
 */
package com.braralin.supplychain3.widget.dialog;

import android.content.Context;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseApplication;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public class TimePickerFragmentDialog {
    public static TimePickerDialog initTimePicker(Context context, Type type, String title, OnDateSetListener onDateSetListener) {
        // 3784320000000 ms is 120 years of 365 days (3,784,320,000 s ÷ 31,536,000 s), so the range
        // runs from 120 years back to 120 years ahead.
        long minYears = 3784320000000L;
        long maxYears = 3784320000000L;
        TimePickerDialog timerPicker = new TimePickerDialog.Builder()
                .setType(type)
                .setTitleStringId(title)
                .setMinMillseconds(System.currentTimeMillis() - minYears)
                .setMaxMillseconds(System.currentTimeMillis() + maxYears)
                .setThemeColor(context.getResources().getColor(R.color.red_normal))
                .setCallBack(onDateSetListener)
                .build();
        return timerPicker;
    }

    /**
     * minYears is zero, so the earliest selectable date is the current moment; the color comes
     * from the application context because no context is passed in.
     */
    public static TimePickerDialog initTimePicker(OnDateSetListener onDateSetListener) {
        long minYears = 0L;
        long maxYears = 3784320000000L;
        TimePickerDialog timerPicker = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("选择有效期")
                .setMinMillseconds(System.currentTimeMillis() - minYears)
                .setMaxMillseconds(System.currentTimeMillis() + maxYears)
                .setThemeColor(BaseApplication.getContext().getResources().getColor(R.color.red_normal))
                .setCallBack(onDateSetListener)
                .build();
        return timerPicker;
    }
}
