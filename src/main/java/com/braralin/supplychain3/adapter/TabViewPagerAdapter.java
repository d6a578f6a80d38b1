/*
 * Backs a ViewPager with a list of fragments and optional matching tab titles.
 * FragmentPagerAdapter asks getItem for a page only when it has not already added that page's
 * fragment to the manager.
 */
package com.braralin.supplychain3.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, titled by the title at the same index.
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;
    private final List<Fragment> mFragments;

    public TabViewPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The number of pages comes from the fragment list alone. Titles beyond that count are
        // ignored.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles array, or one shorter than the fragment list, gives a null title for that
        // page and no exception. For example, 2 titles for 3 fragments leaves page 2 untitled.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
