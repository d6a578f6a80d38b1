/*
 * Hosts three LeaveTabListFragment pages, one per title in tabs, in a ViewPager linked to a
 * SlidingTabLayout. Each fragment is built with the "trans_no" intent extra. A fragment's
 * initTabRefresh runs once, on first selection, and createdMap_fragment records which tabs have
 * run. The first tab is started 100 ms after onCreate and again on every "ec_leave_refresh" event.
 * The right button opens AddCrmLeaveActivity through a LimitDialog check using "12006" and "Add",
 * the same code that UserLog records on entering and leaving.
 */
package com.braralin.supplychain3.mvp_body.LeaveTabList;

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
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.addcrmleave.AddCrmLeaveActivity;
import com.braralin.supplychain3.utils.UserLog;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaveTabListActivity extends MVPBaseActivity<LeaveTabListContract.View, LeaveTabListPresenter> implements LeaveTabListContract.View, ViewPager.OnPageChangeListener {

    public static final String TYPE_MY = "我的申请";
    public static final String TYPE_ALL = "审批申请";
    public static final String TYPE_CC = "抄送给我";

    /**
     * The array order fixes each tab's position: 0 is TYPE_MY, 1 is TYPE_ALL and 2 is TYPE_CC.
     * These positions are the keys used in createdMap_fragment and mFragmentList.
     */
    String[] tabs = new String[]{TYPE_MY, TYPE_ALL, TYPE_CC};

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
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Maps tab position to true once that fragment has been asked to refresh; a missing key means
     * the tab has not loaded yet.
     */
    private Map<Integer, Boolean> createdMap_fragment = new TreeMap<>();


    /**
     * Only "ec_leave_refresh" is handled, and it refreshes position 0 alone, whichever tab is
     * showing; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> e) {
        switch (e.getCode()) {
            case "ec_leave_refresh":
                initTabRefresh(0);
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tablayout_viewpager);
        ButterKnife.bind(this);
        EventBusUtil.register(this);
        // initData must run before initView so mTransNo is already set when the fragments are
        // created.
        initData();
        initView();
        // Position 0 is started here rather than through onPageSelected, which only runs when the
        // selected page changes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initTabRefresh(0);
            }
        }, 100);
        UserLog.goList(true, this, "12006");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so events stop reaching this activity once it
        // is destroyed.
        EventBusUtil.unregister(this);
        UserLog.goList(false, this, "12006");
    }


    private void initData() {
        mTransNo = getIntent().getStringExtra("trans_no");
    }

    private void initView() {
        mBtnRight.setVisibility(View.VISIBLE);
        mTvTitle.setText("请假单列表");
        for (String tab : tabs) {
            mFragmentList.add(LeaveTabListFragment.getInstance(tab, mTransNo));
        }
        TabViewPagerAdapter viewPagerAdapter =
                new TabViewPagerAdapter(getSupportFragmentManager(), tabs, mFragmentList);
        // An offscreen limit equal to the tab count keeps all three fragments alive, so a tab that
        // has loaded is not recreated when the user swipes away and back.
        mViewpager.setOffscreenPageLimit(tabs.length);
        mViewpager.setAdapter(viewPagerAdapter);
        mTabLayout.setViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(this);
    }

    /**
     * Marks the position before calling the fragment. The cast holds because initView fills
     * mFragmentList only with LeaveTabListFragment instances.
     */
    private void initTabRefresh(int position) {
        createdMap_fragment.put(position, true);
        LeaveTabListFragment fragment = (LeaveTabListFragment) mFragmentList.get(position);
        fragment.initTabRefresh();
    }


    @OnClick({R.id.btn_back, R.id.btn_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                LimitDialog.checkLimit(this, AddCrmLeaveActivity.class, null, "12006", "Add");
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A null lookup means this tab has never been refreshed, so it gets a single
        // initTabRefresh; later visits find true and do nothing.
        Boolean isCreated = createdMap_fragment.get(position);
        if (isCreated == null) {
            initTabRefresh(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
