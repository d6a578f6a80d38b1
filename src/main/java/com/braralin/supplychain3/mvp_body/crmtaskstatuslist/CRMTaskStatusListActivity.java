/*
 * Hosts six task-status tabs for one transaction, each a CRMTaskStatusListFragment built from its
 * tab label and the trans_no extra of the launching Intent. onCreate binds views, reads the extra,
 * then builds the pager before scheduling the first tab's load. Each fragment's data is loaded
 * lazily through initTabRefresh the first time its page is shown. createdMap_fragment records
 * which positions have already been started.
 */
package com.braralin.supplychain3.mvp_body.crmtaskstatuslist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.braralin.supplychain3.adapter.TabViewPagerAdapter;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.crmtaskstatuslist.crmtaskstatuslist.CRMTaskStatusListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务状态
 */

public class CRMTaskStatusListActivity extends MVPBaseActivity<CRMTaskStatusListContract.View, CRMTaskStatusListPresenter> implements CRMTaskStatusListContract.View, ViewPager.OnPageChangeListener {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private String mTransNo;

    public static final String TASK_ALL = "全部";
    public static final String TASK_N = "未查看";
    public static final String TASK_E = "已查看";
    public static final String TASK_A = "已接收";
    public static final String TASK_Y = "完成";
    public static final String TASK_R = "拒绝";
    String[] tabs = {TASK_ALL, TASK_N, TASK_E, TASK_A, TASK_Y, TASK_R};

    private List<Fragment> mFragmentList = new ArrayList<>();
    private Map<Integer, Boolean> createdMap_fragment = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tablayout_viewpager);
        ButterKnife.bind(this);
        // initData must run before initView, because the fragments are created with mTransNo.
        initData();
        initView();
        // Page 0 is loaded here because onPageSelected fires only when the selection changes. The
        // Handler is created on the main thread, so the call runs there about 100 ms after being
        // posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initTabRefresh(0);
            }
        }, 100);

    }

    private void initData() {
        mTransNo = getIntent().getStringExtra("trans_no");
    }

    private void initView() {
        mTvTitle.setText("参与人员");
        // One fragment per label, in tabs order, so a pager position indexes both tabs and
        // mFragmentList.
        for (String tab : tabs) {
            mFragmentList.add(CRMTaskStatusListFragment.getInstance(tab, mTransNo));
        }
        TabViewPagerAdapter viewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), tabs, mFragmentList);
        // A limit equal to the tab count keeps every page alive once created, so a loaded tab
        // keeps its state when the user swipes away.
        mViewpager.setOffscreenPageLimit(tabs.length);
        mViewpager.setAdapter(viewPagerAdapter);
        mTabLayout.setViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(this);
    }

    private void initTabRefresh(int position) {
        // Marks the position before loading so onPageSelected never starts it twice. The cast
        // relies on every entry of mFragmentList being a CRMTaskStatusListFragment, as initView
        // builds it.
        createdMap_fragment.put(position, true);
        CRMTaskStatusListFragment fragment = (CRMTaskStatusListFragment) mFragmentList.get(position);
        fragment.initTabRefresh();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only true is ever stored, so null means the tab has not been loaded yet; revisiting a
        // loaded tab does nothing.
        Boolean isCreated = createdMap_fragment.get(position);
        if (isCreated == null) {
            initTabRefresh(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
