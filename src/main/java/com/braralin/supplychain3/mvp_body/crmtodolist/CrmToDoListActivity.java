/*
 * Hosts two pages of CRM to-do entries, each a CrmToDoListFragment that shares the type read from
 * the launching intent. The type picks the word in the title and is passed to both fragments.
 * newInstance gets isDeal false for the first page and true for the second, in the same order as
 * titles. Only the back button is wired to the click handler.
 */
package com.braralin.supplychain3.mvp_body.crmtodolist;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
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
import com.braralin.supplychain3.adapter.CpyViewPagerAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;

import java.util.ArrayList;
import java.util.List;

public class CrmToDoListActivity extends BaseActivity {

    /**
     * The tab strip and the pager adapter both use these titles, so index 0 must stay the isDeal
     * false page and index 1 the isDeal true page.
     */
    private String[] titles = {"待处理","已处理"};
    private int mType;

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
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpynews);
        ButterKnife.bind(this);
        initDatas();
        initViews();
    }

    private void initDatas() {
        // A missing extra defaults to 0; a value that matches neither CRMListActivity constant
        // leaves the title word empty in initViews.
        mType = getIntent().getIntExtra("type", 0);
    }

    private void initViews() {
        String mTitle = "";
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
                mTitle = "线索";
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
                mTitle = "客户";
                break;
        }
        mTvTitle.setText("待办"+mTitle+"列表");

        List<Fragment> fragmentList = new ArrayList<>();
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[1]));
        mTabLayout.setupWithViewPager(mViewPager);
        CrmToDoListFragment todoFragment = CrmToDoListFragment.newInstance(mType,false);
        CrmToDoListFragment doneFragment = CrmToDoListFragment.newInstance(mType,true);
        fragmentList.add(todoFragment);
        fragmentList.add(doneFragment);
        mViewPager.setAdapter(new CpyViewPagerAdapter(getSupportFragmentManager(), fragmentList,titles));
        // A limit of 1 keeps the neighbouring page alive. With only two pages, both fragments stay
        // created while the user switches tabs, so each keeps its loaded list.
        mViewPager.setOffscreenPageLimit(1);
    }
    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * The annotation routes btn_back clicks here through the binding class; any other id falls to
     * default and does nothing.
     */
    @OnClick(R.id.btn_back)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
