/*
 * Shows customers to contact in two swipeable tabs, each backed by a
 * ContactCustomerTabListFragment built from its tab title. The activity owns the shared query
 * state: the search keyword, the JumpBiParam from the intent and the drawer filter held by
 * MultiSearchView. It pushes all three into a fragment just before asking that fragment to
 * refresh. The first load of both tabs happens in handlerMessage. After that, the search bar
 * refreshes both tabs and the drawer refreshes only the second. Fragments report their row counts
 * back over EventBus, and those counts become badges on the tab titles.
 */
package com.braralin.supplychain3.mvp_body.ContactCustomerTabList;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.TabViewPagerAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MultiSearchView;
import com.braralin.supplychain3.widget.viewpager.ScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联系客户的首页 带 tablayout
 */
public class ContactCustomerTabListActivity extends BaseActivity implements ViewPager.OnPageChangeListener, MultiSearchView.CallBack {

    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ScrollViewPager mViewpager;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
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
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.MultiSearchView)
    MultiSearchView mMultiSearchView;
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;

    /**
     * Tab titles in page order: index 0 is the overdue tab and index 1 the to-contact tab. Each
     * title is passed to its fragment, and setQtyByTab matches event tags against these titles.
     */
    String[] tabs = {"已逾期", "待联系"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private int mInit_index;
    private String mKeyWord;
    /**
     * Set from the bean extra and null when that extra is absent. It is handed as is to every
     * fragment on each refresh.
     */
    private JumpBiParam mJumpBiParam;

    /**
     * Records the tab positions that have already been loaded. A missing key means the tab has
     * never loaded, and onPageSelected uses that to load a tab only when it is not yet recorded.
     */
    private Map<Integer, Boolean> createdMap_fragment = new TreeMap<>();
    /**
     * Titles used as event tags. Tab_0 is the to-contact title, which sits at page index 1, and
     * Tab_1 is the overdue title at index 0, so a constant's number is not its page index.
     */
    public static final String Tab_0 = "待联系";
    public static final String Tab_1 = "已逾期";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_searchbar_tablayout_viewpager);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so onMessageEvent receives tab counts only
        // between these two calls.
        EventBusUtil.register(this);

        // initData must run first because initView reads mKeyWord to prefill the search box.
        initData();
        initView();

        // Queues a delayed message instead of loading the tabs directly in onCreate.
        // handlerMessage below performs the first load of both tabs.
        sendMessageDelayed(0, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    private void initData() {
        // Defaults to 0, the overdue tab. Ven_cus_short_name becomes the starting keyword and may
        // be null.
        mInit_index = getIntent().getIntExtra("init_index", 0);
        mKeyWord = getIntent().getStringExtra("Ven_cus_short_name");
        mJumpBiParam = (JumpBiParam) getIntent().getSerializableExtra("bean");
    }

    private void initView() {
        mMultiSearchView.lock(mDrawLayout);
        ViewUtils.setText(mEtSearch, mKeyWord);
        mTvTitle.setText("待联系的客户");

        for (String tab : tabs) {
            // Creates one fragment per title in the same order as tabs, so mFragmentList.get(i)
            // belongs to page i.
            mFragmentList.add(ContactCustomerTabListFragment.getInstance(tab));
        }
        TabViewPagerAdapter viewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), tabs, mFragmentList);
        // The limit equals the tab count, so both fragments stay alive off-screen. refreshAllTab
        // and initTabRefresh call into each fragment whichever page is showing.
        mViewpager.setOffscreenPageLimit(tabs.length);
        mViewpager.setAdapter(viewPagerAdapter);

        //绑定
        mTabLayout.setViewPager(mViewpager);
        // The listener is added before setCurrentTab below, so any page change that call causes is
        // delivered to onPageSelected.
        mViewpager.addOnPageChangeListener(this);

        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String search_key) {
                // A new search replaces the keyword and reloads both tabs, keeping the current
                // drawer filter.
                mKeyWord = search_key;
                refreshAllTab();
            }

            // Clearing the text or scanning does not trigger a reload.
            @Override
            public void onTextEmpty() {

            }

            @Override
            public void onScanAction() {

            }
        });

        //初始化tab位置
        mTabLayout.setCurrentTab(mInit_index);
        bindData();
    }

    /**
     * Builds a single filter group, contact time, whose options are MultiSearchView's own time
     * list. Selecting an entry marks it inside that same list, which makes it the starting filter.
     */
    private void bindData() {
        List<ScreenBean> screenLeftList = new ArrayList<>();

        ScreenBean bean1 = new ScreenBean("按联系时间");

        List<ScreenBean> timeListData = mMultiSearchView.getTimeListData();

        //默认显示本周
        for (ScreenBean bean : timeListData) {
            if ("本周".equals(bean.getName())) {
                bean.setSelect(true);
            }
        }
        bean1.setRightList(timeListData);
        screenLeftList.add(bean1);
        mMultiSearchView.setData(screenLeftList);
        mMultiSearchView.setCallBack(this);
    }

    private void refreshAllTab() {
        // The cast holds because mFragmentList is filled only in initView, and only with
        // ContactCustomerTabListFragment instances.
        for (Fragment ft : mFragmentList) {
            ContactCustomerTabListFragment fragment = (ContactCustomerTabListFragment) ft;
            fragment.setKeyWord(mKeyWord, mJumpBiParam, mMultiSearchView.getSearch());
            fragment.onRefresh();
        }
    }

    private void initTabRefresh(int position) {
        // Marks the position as loaded before refreshing, so onPageSelected will not load it a
        // second time. Every single-tab refresh in this class goes through this method.
        createdMap_fragment.put(position, true);
        ContactCustomerTabListFragment fragment = (ContactCustomerTabListFragment) mFragmentList.get(position);
        fragment.setKeyWord(mKeyWord, mJumpBiParam, mMultiSearchView.getSearch());
        fragment.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Object> e) {
        switch (e.getCode()) {
            // The payload is itself an Event: its tag carries the tab title and its code carries
            // the row count as a string. For example, tag 待联系 with code "5" shows a badge of 5 on
            // page 1. Other event codes are ignored.
            case "ec_contcust_tab_qty":
                Event data = (Event) e.getData();
                String tag = data.getTag();
                String qty = data.getCode();

                setQtyByTab(tag, ConvertUtils.toInt(qty));
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Loads both tabs. After this, both positions are in createdMap_fragment, so later page
        // swipes do not reload them.
        initTabRefresh(0);
        initTabRefresh(1);
    }

    private void setQtyByTab(String tab, int qty) {
        // The badge index comes from the title, not from the constant's number: Tab_0 (to-contact)
        // updates index 1 and Tab_1 (overdue) updates index 0. A count of 0 hides the badge, and
        // unknown titles are ignored.
        switch (tab) {
            case Tab_0:
                if (qty == 0) {
                    mTabLayout.hideMsg(1);
                } else {
                    mTabLayout.showMsg(1, qty);
                    mTabLayout.setMsgMargin(1, 80, 10);
                }
                break;

            case Tab_1:
                if (qty == 0) {
                    mTabLayout.hideMsg(0);
                } else {
                    mTabLayout.showMsg(0, qty);
                    mTabLayout.setMsgMargin(0, 80, 10);
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_multi_search})
    public void onClick(View v) {
        // Back closes the screen, and the filter button opens or closes the drawer.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_multi_search:
                mMultiSearchView.openOrClose(mDrawLayout);
                break;
        }
    }

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // A null value means this position has not been loaded yet. Once handlerMessage has run,
        // both positions are recorded and this branch is skipped.
        Boolean isCreated = createdMap_fragment.get(position);
        if (isCreated == null) {
            initTabRefresh(position);
        }

        // The right button is hidden on every page. The filter button shows only on page 1, the
        // to-contact tab, which is also the only tab the drawer reloads.
        mBtnRight.setVisibility(View.INVISIBLE);
        mBtnMultiSearch.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onReset() {
        // Only page 1 reloads, and its fragment receives the current filter through getSearch in
        // initTabRefresh.
        initTabRefresh(1);
        mDrawLayout.closeDrawers();
    }

    @Override
    public void onSearch(int left_position, int right_position, String fromTime, String toTime) {
        // The positions and times are not used here. initTabRefresh hands the fragment
        // mMultiSearchView.getSearch(), and only page 1 reloads.
        initTabRefresh(1);
        mDrawLayout.closeDrawers();
    }
}
