/*
 * Hosts the app's main screen: a bottom bar of five tabs whose clicks swap fragments inside
 * R.id.fl_content, with one fragment shown and the others hidden. onCreate builds the tab views
 * and fragments and binds the stored user id as the JPush alias. While a stored flag allows it,
 * onCreate also fetches System and Activity notices once, shows them in a non-cancelable dialog
 * and then clears the flag. NavId and fragmentList are matched by index, so a tab id picks the
 * fragment at the same position. Back must be pressed twice within two seconds to stop the login
 * service, clear notifications and finish.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.bean.NewsRootBean;
import com.braralin.supplychain3.fragment.AdDialogFragment;
import com.braralin.supplychain3.fragment.MeFragment;
import com.braralin.supplychain3.fragment.SaleFragment;
import com.braralin.supplychain3.fragment.WorkCenterFragment;
import com.braralin.supplychain3.fragment.crm.CRMBIFragment;
import com.braralin.supplychain3.mvp_body.newspage.NewsPageFragment;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.receive.LoginTaskService;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.jauker.widget.BadgeView;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * app主界面
 */
public class MainActivity extends BaseActivity {

    /**
     * 对应底部导航5个tab
     */
    private int[] NavId = {R.id.tv_nav_news, R.id.tv_nav_purchase, R.id.tv_nav_work, R.id.tv_nav_sale, R.id.tv_nav_me};

    /**
     * Id of the selected tab view; it starts as the news tab, is replaced in initView by the
     * intent extra, and is updated on every tab click.
     */
    private int currentNavId = R.id.tv_nav_news;

    /**
     * Set in onCreate; onDestroy nulls it only if it still points at this object, so a newer
     * MainActivity created before an older one is destroyed keeps its reference.
     */
    public static MainActivity instance = null;

    /**
     * Holds the five fragments; the fragment at index i is shown for the tab at NavId[i].
     */
    private ArrayList<Fragment> fragmentList;

    /**
     * The fragment now visible in fl_content; switchContent hides it before showing another.
     */
    private Fragment currentFragment;

    /**
     * Time in ms of the last back press that showed the exit hint; 0 means none yet, so the first
     * press always shows the hint.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceStat) {
        super.onCreate(savedInstanceStat);
        setContentView(R.layout.activity_main);
        instance = this;
        initView();
        initJpush();
        requestNoticeOrderSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        //港口版、JYL版去除销售中心
        if (BaseConfig.isHK() || BaseConfig.isJYL()) {
            // Only the views are hidden; their click listeners and fragments are still set up
            // below.
            findViewById(R.id.tv_nav_sale).setVisibility(View.GONE);
        }
        if(BaseConfig.isJYL()){
            findViewById(R.id.tv_nav_work).setVisibility(View.GONE);
        }

        //设置默认显示的界面，点击对应的底部导航则显示对应的界面
        currentNavId = getIntent().getIntExtra("currentNavId", NavId[0]);
        findViewById(currentNavId).setSelected(true);

        //将5个界面放入集合
        fragmentList = new ArrayList<>();
        NewsPageFragment newsFragment = new NewsPageFragment();
        SaleFragment saleFragment = new SaleFragment();
        WorkCenterFragment workFragment = new WorkCenterFragment();
        CRMBIFragment crmBIFragment = new CRMBIFragment();
        MeFragment meFragment = new MeFragment();
        fragmentList.add(newsFragment);
        fragmentList.add(saleFragment);
        fragmentList.add(workFragment);
        fragmentList.add(crmBIFragment);
        fragmentList.add(meFragment);

        //显示对应的界面
        for (int i = 0; i < NavId.length; i++) {
            if (currentNavId == NavId[i]) {
                currentFragment = fragmentList.get(i);
            }
        }
        //将对应的界面添加到布局中，默认显示新闻信息界面
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        // Only the start fragment is added now; switchContent adds each of the others on its first
        // click.
        ft.add(R.id.fl_content, currentFragment);
        ft.commit();

        //设置底部导航点击事件
        findViewById(R.id.tv_nav_news).setOnClickListener(this);
        findViewById(R.id.tv_nav_sale).setOnClickListener(this);
        findViewById(R.id.tv_nav_work).setOnClickListener(this);
        findViewById(R.id.tv_nav_purchase).setOnClickListener(this);
        findViewById(R.id.tv_nav_me).setOnClickListener(this);

        //新闻导航栏右上角的红标
        BadgeView badgeView = new BadgeView(this);
        badgeView.setTargetView(findViewById(R.id.tv_nav_news));
        badgeView.setBadgeMargin(0, 3, 15, 0);
        badgeView.setBackground(50, Color.parseColor("#eb512b"));
        badgeView.setBadgeCount(0);
    }

    /**
     * 点击底部导航，创建对应界面
     */
    public void switchContent(Fragment to) {
        // Clicking the visible fragment's tab again does nothing; otherwise the current fragment
        // is hidden rather than removed, so its view and state survive switches.
        if (currentFragment != to) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) { // 如果没有添加，先隐藏当前current，再添加目标fragment，并赋值current;
                transaction.hide(currentFragment).add(R.id.fl_content, to).commit();
            } else {
                // 如果已经添加，则 隐藏当前current，并将添加目标赋值为current;
                transaction.hide(currentFragment).show(to).commit();
            }
            currentFragment = to;
        }
    }

    @Override
    public void onClick(View view) {
        int navID = view.getId();
        // Repeat clicks on the selected tab are ignored; otherwise the new tab is selected, the
        // old one is cleared, and the fragment at the matching NavId index is shown.
        if (navID != currentNavId) {
            findViewById(navID).setSelected(true);
            findViewById(currentNavId).setSelected(false);
            currentNavId = navID;
            for (int i = 0; i < 5; i++) {
                if (navID == NavId[i]) {
                    switchContent(fragmentList.get(i));
                }
            }
        }
    }

    /**
     * 请求NoticeOrderSearch 如果需要提示则显示弹窗
     */
    private void requestNoticeOrderSearch() {
        // The stored flag gates the request; it is set false only after a non-empty notice list is
        // shown, so the call repeats on each launch until notices arrive.
        if(!SPHelper.isAlertSysDialog(this)){
            return;
        }
        // TreeMap keeps the request parameters ordered by key.
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("UserID", SPUtil.get(this, "userId", ""));
        params.put("UserPWD", SPUtil.get(this, "userPwd", ""));
        // Asks for the first page of up to 20 notices.
        params.put("pIntPageIndex", 0);
        params.put("pIntPageSize", 20);
        params.put("pKeyWord", "");
        params.put("pGroupBy", "");
        params.put("pOrderBy", "");

        // Concatenating null writes the text null as the platform value.
        String currentS = ",\"CurrentSendPlatform\":\"" + null + "\"";
        String up = ",\"use_product\":\"企业动力云APP\"";
        String nc = ",\"NoticClassify\":\"System,Activity\"";
        // Builds the search condition as JSON by hand: bill status 1, the platform, a product tag,
        // and the classes System and Activity.
        params.put("pSearchCodition", "{\"Bill_Status\":\"1\"" + currentS + up + nc + "}");

        ApiHelper.getInstance(this).requestMethod("NoticeOrderSearch", params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String data) {
                NewsRootBean bean = GsonUtil.GsonToBean(data, NewsRootBean.class);
                // ResState 0 marks success; other states and onError do nothing, so the flag stays
                // set and the request runs again on the next launch.
                if (bean.getResState() == 0) {
                    List<NewsRootBean.DataListBean> dataList = bean.getDataList();
                    if(CommonUtil.isListEnable(dataList)){
                        showAdDialog(dataList);
                        // Cleared only after the dialog is shown, so an empty list also leaves the
                        // flag on.
                        SPHelper.setAlertSysDialog(MainActivity.this, false);
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
            }
        });
    }


    /*
     * 显示弹窗模块
     */
    private void showAdDialog(List<NewsRootBean.DataListBean> dataList) {
        AdDialogFragment dialog = new AdDialogFragment();
        Bundle bundle = new Bundle();
        // The cast requires the list object held by the bean to implement Serializable.
        bundle.putSerializable("dataList", (Serializable) dataList);
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        // Uses the framework fragment manager, unlike the support manager used for the tabs.
        dialog.show(getFragmentManager(), "AdDialogFragment");
        dialog.setOnDialogListener(new AdDialogFragment.OnDialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onNext() {

            }

        });
    }


    /**
     * 初始化极光推送
     */
    private void initJpush() {
        // Binds the stored user id as this device's JPush alias; the callback only logs the result
        // code.
        JPushInterface.setAlias(this, (String) SPUtil.get(this, "userId", ""), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                Log.i("JPush", "Jpush status: " + i);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Worked example: at the first press at 10,000 ms, exitTime is 0, so the gap is over 2000,
        // the hint shows and exitTime becomes 10,000. A second press at 11,500 ms has a gap of
        // 1500 and exits, while a press at 12,500 ms shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                CommonUtil.showToast(this, "再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                //停止LoginTaskService
                Intent bindService = new Intent(this, LoginTaskService.class);
                // Stops LoginTaskService and clears JPush notifications and stored notices before
                // finishing.
                stopService(bindService);

                JPushInterface.clearAllNotifications(this);
                SPUtil.cleanAllNotice(this);
                finish();
            }
            // Back is always consumed here, so the default handling never closes the activity
            // directly.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
