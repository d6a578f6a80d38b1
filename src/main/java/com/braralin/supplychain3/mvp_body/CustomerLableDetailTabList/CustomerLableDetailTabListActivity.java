/*
 * Shows one customer label's detail as swipeable tabs, with one tab fragment per detail row.
 * onCreate reads the label id and name from the launching intent, passes the id to the presenter
 * and then requests the detail. resultData turns the returned rows into fragments and tab titles,
 * wires the pager and tab strip, and posts a delayed message. handlerMessage refreshes the first
 * tab, and each other tab is refreshed the first time it is selected; createdMap_fragment records
 * which positions have already been refreshed.
 */
package com.braralin.supplychain3.mvp_body.CustomerLableDetailTabList;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.TabViewPagerAdapter;
import com.braralin.supplychain3.bean.CustLableDetailBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.viewpager.ScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CustomerLableDetailTabListActivity extends MVPBaseActivity<CustomerLableDetailTabListContract.View, CustomerLableDetailTabListPresenter> implements
        CustomerLableDetailTabListContract.View, ViewPager.OnPageChangeListener{
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.viewpager)
    ScrollViewPager mViewpager;
    List<String> tabs = new ArrayList<String>() {};

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.btn_back)
    TextView mBtnBack;

    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Positions whose fragment has already been asked to refresh. A missing key means not yet, so
     * each tab loads only once.
     */
    private Map<Integer, Boolean> createdMap_fragment = new TreeMap<>();

    private String mData_name;
    private String mData_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tablayout_viewpager);
        ButterKnife.bind(this);

        // initData must run first, because the title set in initView and the request below both
        // use the intent extras it stores, and the presenter needs the id before requestDetail.
        initData();
        initView();
        mPresenter.requestDetail();
    }

    private void initData(){
        mData_id = getIntent().getStringExtra("data_id");
        mData_name = getIntent().getStringExtra("data_name");
        mPresenter.setParams(mData_id);
    }
    private void initView(){
        ViewUtils.setText(mTvTitle,mData_name);
    }

    /**
     * Each row's description becomes both its tab title and the fragment's tab argument. The row
     * index i becomes the fragment's position, so the fragment can pick its own row when the full
     * list comes back again. Nothing is set up when CommonUtil.isListEnable rejects the list.
     */
    private void initAdapter(List<CustLableDetailBean.DicBean.DataBean> data){
        if (CommonUtil.isListEnable(data)) {
            for (int i = 0; i < data.size(); i++) {
                CustLableDetailBean.DicBean.DataBean dataBean = data.get(i);
                String description = dataBean.getDescription();
                mFragmentList.add(CustomerLableDetailTabListFragment.getInstance(i,description,dataBean,mData_id));
                tabs.add(description);
            }
            String[] tabArray = tabs.toArray(new String[tabs.size()]);

            TabViewPagerAdapter viewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), tabArray, mFragmentList);
            // With as many off-screen pages as there are rows, the pager retains every tab
            // fragment, so the entries in createdMap_fragment stay true for as long as the pager
            // exists.
            mViewpager.setOffscreenPageLimit(data.size());
            mViewpager.setAdapter(viewPagerAdapter);
            mTabLayout.setViewPager(mViewpager);
            mViewpager.addOnPageChangeListener(this);
        }
    }

    /**
     * The position is marked before refreshing, so a later selection of the same page does not
     * trigger a second load.
     */
    private void initTabRefresh(int position){
        createdMap_fragment.put(position,true);
        CustomerLableDetailTabListFragment fragment = (CustomerLableDetailTabListFragment)mFragmentList.get(position);
        fragment.onRefresh();
    }

    @Override
    public void handlerMessage(Message msg) {
        initTabRefresh(0);
    }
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
        // Example: selecting tab 2 for the first time finds no entry, so it refreshes the tab and
        // stores true. Returning to tab 2 later finds true and does nothing.
        Boolean isCreated = createdMap_fragment.get(position);
        if (isCreated == null) {
            initTabRefresh(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void resultData(List<CustLableDetailBean.DicBean.DataBean> data) {
        initAdapter(data);
        sendMessageDelayed(0,200);
    }
}
