/*
 * Shows the asset list in one of two layouts, chosen by the stored user type. For type 1 it builds
 * two FAssetsListFragment pages, 0 and 1, in a tabbed ViewPager and hides the single-fragment
 * container. Any other type hides the tabs, the line and the pager, and puts one page-0 fragment
 * into the frame container.
 */
package com.braralin.supplychain3.finance.assets.assetslist;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.finance.assets.assetsbg.FAssetsBackgroundPagerAdapter;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产列表：商户(用户类型1)分待购和已购两页，供货端(用户类型2)只有自己的资产一页
 */
public class FAssetsListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.fl_list_content)
    ViewPager mFlListContent;
    @BindView(R.id.tl_finance_tab)
    TabLayout mTlFinanceTab;
    @BindView(R.id.v_finance_line)
    View mVFinanceLine;
    @BindView(R.id.fl_assets_content)
    FrameLayout mFlAssetsContent;
    @BindView(R.id.btn_back)
    TextView mBtnBack;

    /**
     * Filled only for user type 1. The pager adapter and the page listener both index into this
     * list, so its order must match the tab titles.
     */
    private List<FAssetsListFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_assets_list);
        ButterKnife.bind(this);
        if (SPUtil.getUserType() == 1) {
            mTvTitle.setText("资产列表");
            mFlAssetsContent.setVisibility(View.GONE);
            mFragments.add(FAssetsListFragment.newInstance(0));
            mFragments.add(FAssetsListFragment.newInstance(1));
            mFlListContent.setAdapter(new FAssetsBackgroundPagerAdapter(getSupportFragmentManager(), mFragments.size(),
                    new String[]{"待购资产", "已购资产"}, "FAssetsList", mFragments));
            // The tab titles come from the pager adapter set just above.
            mTlFinanceTab.setupWithViewPager(mFlListContent);
            mFlListContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Runs changeData on the fragment of each newly selected page. For example,
                    // swiping to the second tab calls it on the page-1 fragment.
                    mFragments.get(position).changeData();
                }
            });
        } else {
            mTvTitle.setText("我的资产");
            mTlFinanceTab.setVisibility(View.GONE);
            mVFinanceLine.setVisibility(View.GONE);
            mFlListContent.setVisibility(View.GONE);
            // commitAllowingStateLoss lets the transaction go through even after the state has
            // been saved, at the cost of possibly losing it on restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_assets_content, FAssetsListFragment.newInstance(0)).commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.btn_back)
    public void back(View v) {
        finish();
    }
}
