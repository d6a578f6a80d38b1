/*
 * Shows the asset background screen: a title, a back button that finishes the activity, and three
 * tabs paged by a ViewPager. onCreate binds the views first, then init sets the title and click
 * listener, then initTabLayout builds the pager adapter and links the TabLayout to it. The adapter
 * gets the tag "FAssetsBackground" and a null fragment list, so each page comes from
 * TabFragment.newInstance. A page-change listener records which page positions have been selected,
 * and onDestroy empties and drops both collections.
 */
package com.braralin.supplychain3.finance.assets.assetsbg;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braralin.supplychain3.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FAssetsBackgroundActivity extends FragmentActivity implements View.OnClickListener
{
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Keys are page positions; a key is added the first time its page is selected, and its value
     * is always TRUE.
     */
    private Map<Integer, Boolean> mCreatedMap_fragment = new HashMap<>();

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_assets_bg);
        // Must run before init, which writes to mTvTitle and mBtnBack; without binding they would
        // still be null.
        ButterKnife.bind(this);
        init();
        initTabLayout();

    }

    private void init()
    {
        mTvTitle.setText("资产背景");
        mBtnBack.setOnClickListener(this);
    }

    private void initTabLayout()
    {

        String[] tabTitles = new String[]
                {
                        "客户分类",
                        "订单分类",
                        "明细分类"
                };
        // Must not exceed tabTitles.length, since the adapter's getPageTitle indexes that array by
        // position.
        int PAGE_COUNT = 3;
        FAssetsBackgroundPagerAdapter mAdapter = new FAssetsBackgroundPagerAdapter(getSupportFragmentManager(), PAGE_COUNT, tabTitles, "FAssetsBackground", null);
        mViewPager.setAdapter(mAdapter);
        // Called after setAdapter so the tabs can be built from the adapter's pages and titles.
        mTabLayout.setupWithViewPager(mViewPager);

        TabFragment tabFragment1 = new TabFragment();
        TabFragment tabFragment2 = new TabFragment();
        mFragmentList.add(tabFragment1);
        mFragmentList.add(tabFragment2);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position)
            {
                Boolean isCreated = mCreatedMap_fragment.get(position);
                if(isCreated == null){
                    mCreatedMap_fragment.put(position, Boolean.TRUE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_back:
                this.finish();
                break;
        }

    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The null checks let this run safely even if a field was already dropped.
        if(mCreatedMap_fragment != null)
        {
            mCreatedMap_fragment.clear();
            mCreatedMap_fragment = null;
        }
        if(mFragmentList != null)
        {
            mFragmentList.clear();
            mFragmentList = null;
        }
    }
}
