/*
 * Shows the activity_upload_pic layout, then calls initView and initData in that order;
 * UploadPicActivity_ViewBinding routes btn1 clicks to onClick, and handlerMessage takes no action
 * on any message.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;

public class UploadPicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_pic);
        initView();
        initData();
    }

    private void initView() {

    }

    private void initData() {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:

                break;
        }
    }
}
