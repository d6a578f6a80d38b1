/*
 * Lets the user control push notifications: turn pushing on or off, limit delivery to an hour
 * range, and toggle a silence window. Each switch saves its state through SPHelper and applies it
 * to JPushInterface in its listener. initData restores the stored states when the screen opens.
 * The start and end hours are picked from a 24-item wheel in a popup and kept in start_position
 * and end_position, which setPushByTime and compareTime read.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.utils.PopupUtil;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.SwitchButton;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 消息推送设置
 */
public class PushSettingActivity extends BaseActivity {

    private SwitchButton switchBtn;
    private SwitchButton switchBtn_push;
    private SwitchButton switchBtn_sound;
    private LinearLayout ll_time;
    private TextView tv_starttime,tv_endtime;
    /**
     * Hours 0 to 23. The wheel item at index i reads i 点, so a selected index is the hour itself.
     */
    private int start_position,end_position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_setting);

         // findViews must run first, since initData writes to the views and switches it looks up.
         findViews();
         initData();
    }

    private void initData() {

        // The stored hours fill the labels now and later become the wheel's starting positions.
        start_position=SPHelper.getSTART_TIME(this);
        end_position=SPHelper.getEND_TIME(this);
         tv_starttime.setText(start_position+"点");
        tv_endtime.setText(end_position+"点");

        boolean isOn=SPHelper.getJPUSH_ON_TIME(this);
        switchBtn.setChecked(isOn);
        // The hour range rows are shown only while timed push is on.
        ll_time.setVisibility(isOn?View.VISIBLE:View.GONE);

        switchBtn_sound.setChecked(SPHelper.getJPUSH_SOUND(this));

        switchBtn_push.setChecked(SPHelper.getPushIsOn(this));
    }


    private void findViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息推送设置");
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.rl_starttime).setOnClickListener(this);
        findViewById(R.id.rl_endtime).setOnClickListener(this);

        switchBtn = ((SwitchButton) findViewById(R.id.switchBtn));
        switchBtn_sound = ((SwitchButton) findViewById(R.id.switchBtn_sound));
        switchBtn_push = ((SwitchButton) findViewById(R.id.switchBtn_push));
        ll_time = ((LinearLayout) findViewById(R.id.ll_time));
        tv_starttime = ((TextView) findViewById(R.id.tv_starttime));
        tv_endtime = ((TextView) findViewById(R.id.tv_endtime));

        //开启时间推送
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning timed push on applies the stored hours to every day of the week. Turning
                // it off passes null days with the full range 0 to 23.
                ll_time.setVisibility(isChecked?View.VISIBLE:View.GONE);
                SPHelper.setJPUSH_ON_TIME(PushSettingActivity.this,isChecked);
                if (isChecked){
                    setPushByTime();
                }else{
                    JPushInterface.setPushTime(PushSettingActivity.this,null,0,23);
                }
            }
        });

        //免打扰
        switchBtn_sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked passes a window that starts and ends at 0:00, and unchecked passes 0:01
                // to 23:59. The choice is saved either way.
                if (isChecked){
                    JPushInterface.setSilenceTime(getApplicationContext(),0,0,0,0);
                }else{
                    JPushInterface.setSilenceTime(getApplicationContext(),0,1,23,59);
                }
                SPHelper.setJPUSH_SOUND(PushSettingActivity.this,isChecked);
            }
        });

        //开启通知推送
        switchBtn_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // The main switch resumes or stops pushing as a whole and then saves its
                    // state.
                    JPushInterface.resumePush(PushSettingActivity.this);
                }else{
                    JPushInterface.stopPush(PushSettingActivity.this);
                }
                SPHelper.setPushOn(PushSettingActivity.this,isChecked);
            }
        });

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_starttime:
                openPopTime(true);
                break;
            case R.id.rl_endtime:
                openPopTime(false);
                break;
        }
    }

    /**
     * 设置定时推送时间
     */
    private void setPushByTime() {
        // Day values 0 to 6 cover the whole week, so only the hour range limits delivery. For
        // example, start 9 and end 18 allow delivery from 9 to 18 on every day.
        Set<Integer> set=new HashSet<>();
        set.add(0);
        set.add(1);
        set.add(2);
        set.add(3);
        set.add(4);
        set.add(5);
        set.add(6);
        JPushInterface.setPushTime(this,set,start_position,end_position);
    }

    private void openPopTime(final boolean isStartTime) {
        PopupUtil.showSmallCenter(this, R.layout.pop_number, new PopupUtil.ShowListener() {
            @Override
            public void onShow(View view, PopupWindow popupWindow) {
                setLoopView(isStartTime, view, popupWindow);
            }
        });
    }

    private void setLoopView(final boolean isStartTime, View view, final PopupWindow popupWindow) {
        TextView title = ((TextView) view.findViewById(R.id.title));
        final LoopView loopView = (LoopView) view.findViewById(R.id.loopView);
        ArrayList<String> list = new ArrayList<>();
        // 24 items, one per hour, so the index and the hour always match.
        for (int i = 0; i < 24; i++) {
            list.add(i+" 点");
        }
        loopView.setListener(new OnItemSelectedListener() {
            // The selection is read only when confirm is pressed, so this scroll listener does
            // nothing.
            @Override
            public void onItemSelected(int index) {
            }
        });
        loopView.setItems(list);
        // The wheel opens at the stored hour for the side being edited.
        if (isStartTime) {
            title.setText("设置开始时间");
            loopView.setInitPosition(start_position);
        }else{
            title.setText("设置结束时间");
            loopView.setInitPosition(end_position);
        }

        TextView tv_confirm = ((TextView) view.findViewById(R.id.tv_confirm));
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartTime){
                    // The new hour is written to the field before compareTime, because compareTime
                    // reads both fields; the old value is restored if the choice is rejected. For
                    // example, with end 18 a chosen start of 20 fails, start returns to its old
                    // value and the popup stays open.
                    int oldStart = start_position;
                    start_position=loopView.getSelectedItem();
                    if (compareTime()) {
                        // keep the saved start time when the choice is rejected
                        start_position = oldStart;
                        return;
                    }
                    tv_starttime.setText(loopView.getSelectedItem()+"点");
                    SPHelper.setSTART_TIME(PushSettingActivity.this ,start_position);
                }else{
                    int oldEnd = end_position;
                    end_position=loopView.getSelectedItem();
                    if (compareTime()) {
                        // keep the saved end time when the choice is rejected
                        end_position = oldEnd;
                        return;
                    }
                    tv_endtime.setText(loopView.getSelectedItem()+"点");
                    SPHelper.setEND_TIME(PushSettingActivity.this,end_position);
                }
                // Once either hour is accepted, the range is applied again and the popup closes.
                setPushByTime();
                popupWindow.dismiss();
            }
        });
        TextView tv_cancel = ((TextView) view.findViewById(R.id.tv_cancel));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Returns true when the range is invalid, meaning start is greater than end. Equal hours pass,
     * for example 8 and 8.
     */
    private boolean compareTime() {
        if (start_position > end_position){
            ToastUtil.show(this,"开始时间不能大于结束时间");
            return true;
        }
        return false;
    }
}
