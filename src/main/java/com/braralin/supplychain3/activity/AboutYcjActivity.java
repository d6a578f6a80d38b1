/*
 * Shows a simpler about screen whose name and version text come from the installed package, with
 * back and a Bugly upgrade check as its only actions. Views are injected by ButterKnife after the
 * layout is set, and the @OnClick annotation wires the two clickable views to onClick. No
 * background requests are made, so handlerMessage does nothing.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.tencent.bugly.beta.Beta;

public class AboutYcjActivity extends BaseActivity {
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.iv_lancher)
    ImageView mIvLancher;
    @BindView(R.id.tv_appName)
    TextView mTvAppName;
    @BindView(R.id.tv_versionName)
    TextView mTvVersionName;
    @BindView(R.id.rl_checkUpdate)
    RelativeLayout mRlCheckUpdate;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ycj_about);
        // Must follow setContentView because binding looks up views in the inflated layout;
        // initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvAppName.setText(CommonUtil.getAppName(this));
        // Prefixes the package version name, so 3.3.1 shows as V3.3.1.
        mTvVersionName.setText("V" + CommonUtil.getVersionName(this));
        mTvTitle.setText("关于我们");
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * The binding's debouncing listeners route both ids here; this class makes no
     * setOnClickListener calls of its own.
     */
    @OnClick({R.id.btn_back, R.id.rl_checkUpdate})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_checkUpdate:
                Beta.checkUpgrade();
                break;
        }
    }

}
