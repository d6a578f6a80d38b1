/*
 * Dialog-style screen that shows the title passed in the "title" extra. Pressing confirm first
 * logs the user out when the "isLoginOut" extra is true, then closes the screen.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.ViewUtils;

public class LoginDialogActivity extends Activity {

    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private String mTitle;

    private boolean mIsLoginOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_dialog);
        ButterKnife.bind(this);

        initData();
        initView();
    }


    private void initView() {
        ViewUtils.setText(mTvTitle, mTitle);
    }

    private void initData() {
        mTitle = getIntent().getStringExtra("title");
        // Defaults to false, so without the extra, confirm only closes the dialog.
        mIsLoginOut = getIntent().getBooleanExtra("isLoginOut", false);
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        if(mIsLoginOut){
            CommonMethod.loginOut(this);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is consumed by returning true, so pressing it does nothing; every other key
        // gets the default handling.
        if (4 == keyCode) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
