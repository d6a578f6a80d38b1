/*
 * Login screen: a tab strip over a pager that holds one login fragment, with the app name and logo
 * chosen by BaseConfig. The back key exits only when pressed twice within two seconds. When
 * another screen returns result code 8274, the login fields are refilled from stored credentials
 * and a fresh RegisterFragment is placed in registerRoot.
 */
package com.braralin.supplychain3.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.bean.RegisterMessageBean;
import com.braralin.supplychain3.fragment.LoginFragment;
import com.braralin.supplychain3.fragment.RegisterFragment;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.CustomViewPager;
import com.braralin.supplychain3.widget.slidelayout.SlidingTabLayout;

public class SignActivity extends BaseActivity {

    public static SignActivity instance;
    private CustomViewPager viewPager;
    private TabViewPagerAdapter tabViewPagerAdapter;
    /**
     * A single message object kept for the life of the activity and handed out through
     * getRegisterMsg.
     */
    private RegisterMessageBean registerMsg = new RegisterMessageBean();
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;

    public RegisterMessageBean getRegisterMsg() {
        return registerMsg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);

        // Adds the activity to the application's activity list.
        app.activityList.add(this);
        instance = this;

        viewPager = (CustomViewPager) findViewById(R.id.viewpager);

        tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(tabViewPagerAdapter);

        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        slidingTabLayout.setTabTitleTextSize(16);
        // Unselected tab titles use #eecbc6.
        slidingTabLayout.setTitleTextColor(-1, Color.parseColor("#eecbc6"));

        slidingTabLayout.setTabStripWidth(80);
        slidingTabLayout.setSelectedIndicatorColors(-1);//指示器颜色
        slidingTabLayout.setDistributeEvenly(true);//设置平分标题
        slidingTabLayout.setViewPager(viewPager);

        //是否显示版本号
        ImageView iv_lancher = (ImageView) findViewById(R.id.iv_lancher);
        TextView tv_appName = (TextView) findViewById(R.id.tv_appName);

        // If both ASE and YCJ hold, the YCJ branch below overwrites this fixed text.
        if (BaseConfig.isASE()) {
            tv_appName.setText("示例应用");
        }

        if (BaseConfig.isYCJ()) {
            tv_appName.setText(BaseConfig.getAppNameResId());
            // YCJ builds append the version, giving for example "Name v1.2"; all builds other than
            // ASE and YCJ show the name alone.
            tv_appName.append(" v" + CommonUtil.getVersionName(this));
        } else if (!BaseConfig.isASE()) {
            tv_appName.setText(BaseConfig.getAppNameResId());
        }

        iv_lancher.setImageResource(BaseConfig.getLogoImg());
    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    public void onClick(View v) {

    }

    /**
     * mTabTitle and fragments are parallel arrays: getCount uses fragments.length and getPageTitle
     * indexes mTabTitle, so both must keep the same length.
     */
    private class TabViewPagerAdapter extends FragmentPagerAdapter {
        private String[] mTabTitle = {"登录"};
        private Context mContext;
        /**
         * The fragment is created once with the adapter and returned by getItem for position 0.
         */
        private Fragment[] fragments = {new LoginFragment()};

        TabViewPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
        }

        public Fragment[] getFragments() {
            return fragments;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitle[position];
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms with exitTime 0 shows the hint and stores 10000; a
            // press at 11500 ms is 1500 ms later and finishes; a press at 13000 ms would show the
            // hint again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                CommonUtil.showToast(this, "再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
        } else {
            // Only the back key is always consumed; other keys keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 8274 is handled; any other result goes straight to super.
        switch (resultCode) {
            case 8274:
                // Selecting page 0 first makes sure the login page is the one shown in the pager.
                viewPager.setCurrentItem(0);

                Fragment[] fragments = tabViewPagerAdapter.getFragments();

                // With a single page, the fragment found in the pager container is the login
                // fragment whose id and password fields are refilled below.
                Fragment loginFragmetn = getSupportFragmentManager().findFragmentById(R.id.viewpager);

                ((EditText) loginFragmetn.getView().findViewById(R.id.et_userId)).setText(SPUtil.getUserID());
                ((EditText) loginFragmetn.getView().findViewById(R.id.et_userPwd)).setText(SPUtil.getUserPwd());

                FragmentTransaction ft;
                ft = getSupportFragmentManager().beginTransaction();
                // Whatever sits in registerRoot is replaced by a new RegisterFragment tagged with
                // its simple class name.
                Fragment newFragment = new RegisterFragment();
                ft.replace(R.id.registerRoot, newFragment, newFragment.getClass().getSimpleName());
                // commitAllowingStateLoss does not throw if the activity's state has already been
                // saved.
                ft.commitAllowingStateLoss();

                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
