/*
 * Feeds a ViewPager the fragments of a list, one untitled page each, in list order.
 */
package com.braralin.supplychain3.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One untitled page per fragment, in list order.
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page's fragment only when the FragmentManager does not
        // already hold it, so later replacing a list entry may not change a page already shown.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
