/*
 * Pages the fragments of a list and gives each page the title at the same index. CpyNewsActivity
 * uses it with a TabLayout, which reads these titles for its tabs.
 */
package com.braralin.supplychain3.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment; the tab of each page shows the title at the same index.
 */
public class CpyViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public CpyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as the fragment list; otherwise this throws
        // ArrayIndexOutOfBoundsException for the extra pages.
        return mTitles[position];
    }
}
