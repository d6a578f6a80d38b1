/*
 * Hosts three task-list tabs in a ViewPager that is linked to a sliding tab strip with count
 * badges, one TaskTabListFragment per tab. The starting badge counts come from the launching
 * intent when the screen is opened from the news page, and from stored preferences otherwise. Each
 * tab loads its data the first time it is shown, which createdMap_fragment tracks. EventBus
 * messages can reload the current tab or update a tab's badge. Fragments are built in the order of
 * tabs, so one position indexes both the strip and mFragmentList.
 */
package com.braralin.supplychain3.mvp_body.TaskTabList;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.TabViewPagerAdapter;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.crmtask.addtask.AddTaskActivity;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.UserLog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskTabListActivity extends MVPBaseActivity<TaskTabListContract.View, TaskTabListPresenter>
        implements TaskTabListContract.View, ViewPager.OnPageChangeListener {
    /**
     * Tab titles. They are also the tags that setQtyByTab matches, and each fragment receives one
     * and picks its filter menu by it.
     */
    public static final String TK_JOIN = "我参与的";
    public static final String TK_CC = "抄送给我";
    public static final String TK_CREATE = "我创建的";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    String[] tabs = new String[]{TK_JOIN, TK_CC, TK_CREATE};
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Positions whose fragment has already been told to load; a missing key means that tab was
     * never loaded.
     */
    private Map<Integer, Boolean> createdMap_fragment = new HashMap<>();
    private boolean mIsNewsPageGo;
    /**
     * Badge counts for the CC and created tabs; they stay 0 when no count string can be parsed.
     */
    private int mCc_qty = 0;
    private int mCreate_qty = 0;

    /**
     * ec_crm_task reloads the visible tab. ec_task_tab_qty carries a nested Event whose tag names
     * the tab and whose code is the count as text; Integer.parseInt throws NumberFormatException
     * if that text is not a whole number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Object> e) {
        switch (e.getCode()) {
            case "ec_crm_task":
                initTabRefresh(mTabLayout.getCurrentTab());
                break;
            case "ec_task_tab_qty":
                Event<String> data = (Event<String>) e.getData();
                String tag = data.getTag();
                String qty = data.getCode();
                setQtyByTab(tag, Integer.parseInt(qty));
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tablayout_viewpager);
        // Views must be bound before initView touches them, and initData must run before initView
        // so that the starting counts and the news-page flag are known.
        ButterKnife.bind(this);
        EventBusUtil.register(this);

        initData();
        initView();

        // Loads the first tab 100 ms after onCreate returns. initTabRefresh also marks position 0
        // in createdMap_fragment, so selecting that tab later does not load it a second time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initTabRefresh(0);
            }
        }, 100);

        // Paired with the call in onDestroy, which passes false with the same code.
        UserLog.goList(true, this, "1203");
    }

    private void initData() {
        mIsNewsPageGo = getIntent().getBooleanExtra("isNewsPageGo", false);
        if (mIsNewsPageGo) {
            String stringExtra = getIntent().getStringExtra("task_todo_qty");
            splitTabQty(stringExtra);
        } else {
            String taskQty = SPHelper.getTaskQty(this);
            splitTabQty(taskQty);
        }
    }

    @SuppressWarnings("all")
    private void splitTabQty(String stringExtra) {
        if (!TextUtils.isEmpty(stringExtra)) {
            try {
                String[] split = stringExtra.split("\\|");
                mCc_qty = Integer.parseInt(split[0]);
                mCreate_qty = Integer.parseInt(split[1]);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * A count of 0 hides the badge at the tab's index. Any other count shows the badge with a
     * fixed margin, and the CC and created badges also get a fixed background color. Tags other
     * than the three titles are ignored.
     */
    private void setQtyByTab(String tag, int qty) {
        switch (tag) {
            case TK_JOIN:
                if (qty == 0)
                    mTabLayout.hideMsg(0);
                else {
                    mTabLayout.showMsg(0, qty);
                    mTabLayout.setMsgMargin(0, 30, 10);
                }
                break;
            case TK_CC:
                if (qty == 0)
                    mTabLayout.hideMsg(1);
                else {
                    mTabLayout.showMsg(1, qty);
                    mTabLayout.setMsgMargin(1, 30, 10);
                    MsgView rtv_1 = mTabLayout.getMsgView(1);
                    rtv_1.setBackgroundColor(Color.parseColor("#6D8FB0"));
                }
                break;
            case TK_CREATE:
                if (qty == 0)
                    mTabLayout.hideMsg(2);
                else {
                    mTabLayout.showMsg(2, qty);
                    mTabLayout.setMsgMargin(2, 30, 10);
                    MsgView rtv_2 = mTabLayout.getMsgView(2);
                    rtv_2.setBackgroundColor(Color.parseColor("#6D8FB0"));
                }
                break;
        }
    }

    private void initView() {
        mTvTitle.setText("任务列表");

        for (String tab : tabs) {
            mFragmentList.add(TaskTabListFragment.getInstance(tab, mIsNewsPageGo));
        }
        TabViewPagerAdapter viewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), tabs, mFragmentList);
        // With a limit equal to the tab count, every page stays attached while switching tabs, so
        // a tab that has loaded keeps its list.
        mViewpager.setOffscreenPageLimit(tabs.length);
        mViewpager.setAdapter(viewPagerAdapter);
        mTabLayout.setViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(this);

        mBtnRight.setVisibility(View.VISIBLE);

        // Only the CC and created badges get starting counts; the joined tab's badge changes only
        // through ec_task_tab_qty events.
        setQtyByTab(TK_CC, mCc_qty);
        setQtyByTab(TK_CREATE, mCreate_qty);
    }

    /**
     * Marks the position as loaded and then asks that fragment to refresh; the position must be 0
     * to 2 to index mFragmentList.
     */
    private void initTabRefresh(int position) {
        createdMap_fragment.put(position, true);
        TaskTabListFragment fragment = (TaskTabListFragment) mFragmentList.get(position);
        fragment.initTabRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        UserLog.goList(false, this, "1203");
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // Opens AddTaskActivity by way of LimitDialog.checkLimit with the Add action,
                // instead of starting it directly.
                LimitDialog.checkLimit(this, AddTaskActivity.class, null, "1203", "Add");
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Boolean isCreated = createdMap_fragment.get(position);
        // 页面首次被选中时才加载数据
        if (isCreated == null) {
            initTabRefresh(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
