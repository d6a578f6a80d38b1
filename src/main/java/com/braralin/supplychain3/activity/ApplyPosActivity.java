/*
 * Shows one POS application notice from the launching intent's extras. The message title, notice
 * content, order id (read under "NoticeID"), status and remark each go into their own text view,
 * and the back button closes the screen.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;

/**
 * POS 申请通知: shows the notice that a message or the unread list opened, with the application's order id
 * ("NoticeID"), its status and remark.
 */
public class ApplyPosActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_pos);
        // getExtras returns null when the intent carries no extras; an empty Bundle here lets
        // every getString below fall back to "" instead of throwing.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_title)).setText("POS申请");
        // `this` can be passed as the listener because BaseActivity's type must implement
        // View.OnClickListener.
        findViewById(R.id.btn_back).setOnClickListener(this);
        setText((TextView) findViewById(R.id.tv_msg_title), bundle.getString("msg_title", ""));
        setText((TextView) findViewById(R.id.tv_notice_content), bundle.getString("notice_content", ""));
        setText((TextView) findViewById(R.id.tv_transNo), bundle.getString("NoticeID", ""));
        setText((TextView) findViewById(R.id.tv_status), bundle.getString("status", ""));
        setText((TextView) findViewById(R.id.tv_remark), bundle.getString("Remark", ""));
    }

    @Override
    public void onClick(View v) {
        // Only the back button is dispatched; any other click is ignored.
        if (v.getId() == R.id.btn_back) finish();
    }
}
