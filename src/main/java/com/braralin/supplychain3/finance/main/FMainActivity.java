/*
 * Main finance screen: a bottom tab bar drives a pager holding the home, bill and profile
 * fragments. initData builds the fragments, the adapter and the tab entries, and setView then
 * wires them together, so the call order in onCreate matters. The pager and the tab bar share
 * positions 0 to 2, which follow the order of mTitles and mFragments. Back must be pressed twice
 * within two seconds to close the screen.
 */
package com.braralin.supplychain3.finance.main;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.widget.viewpager.ScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class FMainActivity extends BaseActivity {

    @BindView(R.id.scrollViewPager)
    ScrollViewPager mScrollViewPager;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout mCommonTabLayout;

    /**
     * Created once and served to the pager by index; their order must match mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"首页","账单","我的"};
    private int[] mIconSelectIds = {
            R.drawable.ic_f_nav_home_orange,
            R.drawable.ic_f_nav_order_orange,
            R.drawable.ic_f_nav_me_orange};
    private int[] mIconUnSelectIds = {
            R.drawable.ic_f_nav_home_gray,
            R.drawable.ic_f_nav_order_gray,
            R.drawable.ic_f_nav_me_gray};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private MyPagerAdapter mMyPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_main);
        ButterKnife.bind(this);
        initData();
        setView();
    }

    private void initData() {
        mFragments.add(new FHomeFragment());
        mFragments.add(new FOrderFragment());
        mFragments.add(new FMeFragment());
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // The selected and unselected icon arrays are indexed in step with mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new FTabEntity(mTitles[i],mIconSelectIds[i],mIconUnSelectIds[i]));
        }
    }

    private void setView() {
        // One neighbouring page on each side is kept alive.
        mScrollViewPager.setOffscreenPageLimit(1);
        mScrollViewPager.setAdapter(mMyPagerAdapter);
        mScrollViewPager.setCanScroll(false);
        mScrollViewPager.setCurrentItem(0);
        mCommonTabLayout.setTabData(mTabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the slide animation.
                mScrollViewPager.setCurrentItem(position,false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the same array the tab bar uses, so pager and tabs agree by index.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Time of the last back press that showed the exit hint. It starts at zero, so the first press
     * always shows the hint.
     */
    long exitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ( keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at time T shows the hint and stores T. A second press before
            // T+2000 ms finishes the screen, and a later one shows the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                CommonUtil.showToast(this,"再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is consumed on either branch, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
