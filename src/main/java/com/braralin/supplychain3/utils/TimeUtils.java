/*
 * Lets the user pick a date and time, either from fixed quick choices or from a full date-time
 * picker, and hands the result to a CallBack as text. showTime opens a list dialog of six choices.
 * The first five build the text at once from DateUtil's today or tomorrow date, and the last opens
 * customerTime with harvestDate as the preselected value. customerTime returns the chosen time
 * formatted as yyyy-MM-dd HH:mm.
 */
package com.braralin.supplychain3.utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeUtils {


    /**
     * Receives the chosen time as a date string followed by a space and a time of day.
     */
    public interface CallBack {
        void resultTime(String Time);
    }

    /**
     * 选择时间
     *
     * @param callback
     * @param activity
     * @param harvestDate
     */
    public static void showTime(Activity activity, String harvestDate, CallBack callback) {


        // The fun_id of each entry, not its label, picks the branch in the click listener below,
        // so a label and its case must be changed together.
        final List<SelectFromListBean> selectFromList = new ArrayList<>();
        //---------fun_id   0-3 今天，4 明天，5 自定义时间
        selectFromList.add(new SelectFromListBean("0", "今日早上（08:00）"));
        selectFromList.add(new SelectFromListBean("1", "今日下午（13:00）"));
        selectFromList.add(new SelectFromListBean("2", "今日傍晚（17:00）"));
        selectFromList.add(new SelectFromListBean("3", "今日晚上（20:00）"));
        selectFromList.add(new SelectFromListBean("4", "明天早上（09:00）"));
        selectFromList.add(new SelectFromListBean("5", "自定义时间"));
        //Dialog
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "选择时间");
        fromDialogFragment.setArguments(bundle);

        // The listener is set after show; it is only called once the user taps an entry.
        fromDialogFragment.show(activity.getFragmentManager(), "SelectFromDialog");
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes this same list, so entries are matched by their order here.
                SelectFromListBean bean = selectFromList.get(position);

                String systemDate = DateUtil.getSystemDate();
                String tomorrowDate = DateUtil.getTomorrowDate();
                switch (bean.getFun_id()) {
                    // Each quick choice is the date text plus a space and a fixed time, e.g. the
                    // third entry gives today's date followed by " 17:00".
                    case "0": {
                        String selectDate = systemDate + " " + "8:00";
                        callback.resultTime(selectDate);
                        break;
                    }
                    case "1": {
                        String selectDate = systemDate + " " + "13:00";
                        callback.resultTime(selectDate);
                        break;
                    }
                    case "2": {
                        String selectDate = systemDate + " " + "17:00";
                        callback.resultTime(selectDate);
                        break;
                    }
                    case "3": {
                        String selectDate = systemDate + " " + "20:00";
                        callback.resultTime(selectDate);
                        break;
                    }
                    case "4": {
                        String selectDate = tomorrowDate + " " + "09:00";
                        callback.resultTime(selectDate);
                        break;
                    }
                    case "5": {
                        // The custom choice opens the picker and leaves the callback call to it.
                        customerTime(activity, harvestDate, callback);
                        break;
                    }
                }
            }
        });
    }


    /**
     * Holds the most recently built picker; each customerTime call replaces it.
     */
    private static TimePickerDialog timerPicker;

    /*自定义时间*/
    public static void customerTime(Activity activity, String currTime, CallBack callBack) {
        long currTimeCurrTime;
        // Values made by this class end at minutes, so ":00" is appended before
        // DateUtil.getStringToLong turns the value into milliseconds; an empty value starts the
        // picker at the current time.
        if (!TextUtils.isEmpty(currTime)) {
            currTimeCurrTime = DateUtil.getStringToLong(currTime + ":00");
        } else {
            currTimeCurrTime = System.currentTimeMillis();
        }
        /**可选范围：当前时间之前43800天*/
        long minYears = 1000L * 60L * 60L * 24L * 43800;

        /**可选范围：当前时间之后43800天*/
        long maxYears = 1000L * 60L * 60L * 24L * 43800;


        timerPicker = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setTitleStringId("请选择")
                .setMinMillseconds(System.currentTimeMillis() - minYears)
                .setMaxMillseconds(System.currentTimeMillis() + maxYears)
                .setThemeColor(activity.getResources().getColor(R.color.red_normal))
                .setCurrentMillseconds(currTimeCurrTime)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Formats in the device's default time zone with a 24-hour clock, dropping
                        // seconds.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String date = sdf.format(new Date(millseconds));
                        callBack.resultTime(date);
                    }
                })
                .build();

        // The activity must be a FragmentActivity, since the picker uses the support fragment
        // manager, while showTime's list dialog uses the framework one.
        timerPicker.show(((FragmentActivity) activity).getSupportFragmentManager(),
                TimePickerDialog.class.getSimpleName());

    }
}
