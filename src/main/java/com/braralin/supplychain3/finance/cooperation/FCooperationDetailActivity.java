/*
 * Shows one partner's credit figures and a two-tab pager. onCreate binds views, then initData
 * reads the FinancierBean and company name from the launching Intent, then setView formats the
 * amounts and builds the pages. initData must run first, or setView would dereference a null
 * mBean. The tabs hold blank Fragments, one per title in mTabs, served by MyPagerAdapter. Leaving
 * through the back button or the back key sets RESULT_OK, which FCooperationListActivity answers
 * by reloading its list.
 */
package com.braralin.supplychain3.finance.cooperation;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.finance.assets.period.FinancierBean;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class FCooperationDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.company_name)
    TextView mCompanyName;
    @BindView(R.id.line_of_credit)
    TextView mLineOfCredit;
    @BindView(R.id.used_credit)
    TextView mUsedCredit;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FinancierBean mBean;
    private String mComName;
    private MyPagerAdapter adapter;
    /**
     * Tab titles: their count sets how many pages setView creates, so getPageTitle and getItem
     * index the same range.
     */
    private String[] mTabs = new String[]{"企业资产", "企业资质"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_cooperation_detail);
        ButterKnife.bind(this);
        initData();
        setView();
    }

    private void initData() {
        // Requires extras: FCooperationListActivity supplies both keys read here, and with no
        // extras the bundle is null and the next call throws.
        Bundle bundle = getIntent().getExtras();
        mBean = (FinancierBean) bundle.getSerializable("mFinancierUserInfo");
        mComName = bundle.getString("companyName");
    }

    private void setView() {
        mTvTitle.setText("主页详情");
        mTitleBar.setBackgroundResource(R.color.black1);
        mCompanyName.setText(mBean.getUsername());
        // The label is four characters plus a newline, so the formatted amount starts at index 5.
        SpannableStringBuilder sb = new SpannableStringBuilder("授信额度\n" + ConvertUtils.roundAmtStr(Integer.valueOf(mBean.getCreditamount())));
        // The 30-pixel size span runs from index 4 (the newline) to the length of the unrounded
        // amount string plus 5. For a four-character amount string the end is 4 + 1 + 4 = 9,
        // covering the newline and the amount.
        sb.setSpan(new AbsoluteSizeSpan(30), 4, ConvertUtils.toString(Integer.valueOf(mBean.getCreditamount())).length()+5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);  //设置大小
        mLineOfCredit.setText(sb);
        SpannableStringBuilder sb1 = new SpannableStringBuilder("已用额度\n" + ConvertUtils.roundAmtStr(Double.valueOf(mBean.getOccupyamount())));
        // Here the span simply runs to the end of the built text, so its end follows whatever
        // roundAmtStr returns.
        sb1.setSpan(new AbsoluteSizeSpan(30), 4, sb1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);  //设置大小
        mUsedCredit.setText(sb1);
        for (String mTab : mTabs) {
            // The loop only counts tabs: each title gets a blank Fragment, which keeps mFragments
            // the same size as mTabs.
            mFragments.add(new Fragment());
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                doFinish();
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onBackPressed() {
        // doFinish runs first, so RESULT_OK is set before the default back handling closes the
        // activity.
        doFinish();
        super.onBackPressed();
    }

    private void doFinish() {
        // FCooperationListActivity checks for RESULT_OK together with request code 1000 before it
        // refreshes its list.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Pages come from mFragments and titles from mTabs, both by the same position.
     */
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
            return mTabs[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
