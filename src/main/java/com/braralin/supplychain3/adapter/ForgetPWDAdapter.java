/*
 * Pages the fragments of a list, one page each in list order. The list is read on every call, so
 * its current size is the page count.
 */
package com.braralin.supplychain3.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 找回密码的步骤页.
 */
public class ForgetPWDAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public ForgetPWDAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
