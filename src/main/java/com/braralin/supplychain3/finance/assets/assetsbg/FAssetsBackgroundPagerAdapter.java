/*
 * Supplies the pages and tab titles for a ViewPager, using a fixed page count and a tag that
 * chooses between a caller-given fragment list and new TabFragments.
 */
package com.braralin.supplychain3.finance.assets.assetsbg;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braralin.supplychain3.finance.assets.assetslist.FAssetsListFragment;

import java.util.List;

public class FAssetsBackgroundPagerAdapter extends FragmentPagerAdapter
{
    private String[] tabTitles;
    private int PAGE_COUNT;
    private List<FAssetsListFragment> mFragments;
    private String tag;

    public FAssetsBackgroundPagerAdapter(FragmentManager fm, int PAGE_COUNT, String[] tabTitles,String tag,
                                         List<FAssetsListFragment> fragments)
    {
        super(fm);
        this.PAGE_COUNT=PAGE_COUNT;
        this.tabTitles = tabTitles;
        this.mFragments = fragments;
        this.tag = tag;
    }

    @Override
    public Fragment getItem(int position)
    {
        // With tag "FAssetsList" the list must hold at least PAGE_COUNT fragments; otherwise page
        // 0 gets TabFragment.newInstance(1), page 1 gets newInstance(2), and so on. tag must be
        // non-null.
        return tag.equals("FAssetsList")?mFragments.get(position): TabFragment.newInstance(position + 1);
    }


    @Override
    public int getCount()
    {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

}
