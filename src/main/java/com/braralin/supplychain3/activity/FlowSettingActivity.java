/*
 * Shows three settings tabs in a ViewPager, each a SaleSendSettingFragment that differs only in
 * its "from" argument of 0, 1 or 2. initData must fill the fragment list before initView hands it
 * to the adapter. The titles array lines up with that list by index.
 */
package com.braralin.supplychain3.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.TabViewPagerAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.fragment.SaleSendSettingFragment;
import com.braralin.supplychain3.widget.slidelayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程设置页面
 */

public class FlowSettingActivity extends BaseActivity {

    private ViewPager viewPager;
    private TabViewPagerAdapter adapter;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_setting);
        initData();
        initView();
        initListener();
    }

    private void initData() {
        SaleSendSettingFragment scanSettingFragment = new SaleSendSettingFragment();
        Bundle bundle = new Bundle();
        // The "from" value tells each instance which setting page it shows, and it equals the
        // instance's tab index.
        bundle.putInt("from", 0);
        scanSettingFragment.setArguments(bundle);
        fragmentList.add(scanSettingFragment);
        SaleSendSettingFragment orderSettingFragment = new SaleSendSettingFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("from", 1);
        orderSettingFragment.setArguments(bundle1);
        fragmentList.add(orderSettingFragment);
        SaleSendSettingFragment barcodeSettingFragment = new SaleSendSettingFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("from", 2);
        barcodeSettingFragment.setArguments(bundle2);
        fragmentList.add(barcodeSettingFragment);
    }

    private void initView() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("流程设置");
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Title i labels fragment i, so reordering one list means reordering the other.
        adapter = new TabViewPagerAdapter(getSupportFragmentManager(), new String[]{"扫描顺序", "上级单号", "组合条码"}, fragmentList);
        viewPager.setAdapter(adapter);
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        slidingTabLayout.setTabTitleTextSize(16);
        slidingTabLayout.setTitleTextColor(Color.parseColor("#eb512b"), Color.parseColor("#333333"));
        // Each tab's strip is a third of the screen width, e.g. 360 px on a 1080 px wide screen,
        // matching the three tabs.
        slidingTabLayout.setTabStripWidth(getResources().getDisplayMetrics().widthPixels / 3);
        slidingTabLayout.setSelectedIndicatorColors(Color.parseColor("#eb512b"));
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(viewPager);
    }

    private void initListener() {
        // The activity itself handles the back button through its onClick.
        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.btn_back:
                finish();
                break;
            default:
                break;

        }
    }
}
