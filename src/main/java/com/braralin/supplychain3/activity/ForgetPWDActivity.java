/*
 * Runs password recovery as three fixed pages in a pager that cannot be swiped: phone, new
 * password, and success. The shown page changes only through setCurrentItem. One ForgetPWDBean
 * lives as long as the activity and is handed out by getForgetPWDBean, so every caller shares the
 * same object. The current page's tab label turns red and the others gray, and the hardware back
 * key is swallowed.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.ForgetPWDAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ForgetPWDBean;
import com.braralin.supplychain3.fragment.ForgetPWDPhoneFragment;
import com.braralin.supplychain3.fragment.ForgetPWDSetPWDFragment;
import com.braralin.supplychain3.fragment.ForgetPWDSuccess;
import com.braralin.supplychain3.widget.viewpager.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 找回密码
 */

public class ForgetPWDActivity extends BaseActivity {

    private ScrollViewPager viewPager;
    private ForgetPWDAdapter adapter;
    /**
     * Tab labels are kept by index in the same order as fragmentList, which onPageSelected relies
     * on.
     */
    private List<TextView> tabViewList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created once with the activity, so data stored in it stays while the user moves between
     * pages.
     */
    private ForgetPWDBean forgetPWDBean = new ForgetPWDBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        initData();
        findView();
        initView();
        initListener();
    }

    private void initData() {
        fragmentList.add(new ForgetPWDPhoneFragment());
        fragmentList.add(new ForgetPWDSetPWDFragment());
        fragmentList.add(new ForgetPWDSuccess());
        // findViewById works here because setContentView has already run in onCreate.
        tabViewList.add((TextView) findViewById(R.id.tab_phone));
        tabViewList.add((TextView) findViewById(R.id.tab_pwd));
        tabViewList.add((TextView) findViewById(R.id.tab_success));
    }

    private void findView() {
        viewPager = (ScrollViewPager) findViewById(R.id.viewPager);
    }

    private void initView() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("找回密码");
        // With swiping off, moving between steps needs setCurrentItem.
        viewPager.setCanScroll(false);
        adapter = new ForgetPWDAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
    }

    private void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, moving to position 1 colors tab_pwd red and tab_phone and
                // tab_success gray.
                int len = tabViewList.size();
                for (int i = 0; i < len; i++) {
                    if (i == position) {
                        tabViewList.get(i).setTextColor(getResources().getColor(R.color.red_normal));
                    } else {
                        tabViewList.get(i).setTextColor(getResources().getColor(R.color.gray0));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.btn_back:
                finish();
                break;
        }
    }

    public ScrollViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Public so that code holding the activity can change the step; index 0 is phone, 1 is new
     * password, 2 is success.
     */
    public void setCurrentItem(int currentItem) {
        viewPager.setCurrentItem(currentItem);
    }

    public ForgetPWDBean getForgetPWDBean() {
        return forgetPWDBean;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so a system back press does not close the screen;
        // only btn_back does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
