/*
 * Shows sign records in a tabbed ViewPager with one SignRecordFragment per tab, and the "type"
 * intent extra chooses the tab set and the title. A fragment loads only when it is first shown:
 * toTab marks its position in createdMap_fragment and passes it the current keyword and filter.
 * After that, a search, a filter reset or confirm, or an "ec_sign_approve" event refreshes only
 * the marked fragments, using the same inputs. onCreate reads the extras before it builds the
 * views, and it registers with the event bus, which onDestroy undoes.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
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
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.signrecord.SignRecordFragment;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MultiSearchView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CRMSignRecordListActivity extends MVPBaseActivity<CRMSignRecordContract.View, CRMSignRecordPresenter>
        implements CRMSignRecordContract.View, MultiSearchView.CallBack {

    /**
     * 外勤记录
     */
    public static final int TYPE_RECORD = 1;
    /**
     * 外勤审批
     */
    public static final int TYPE_APPRAVE = 2;
    /**
     * 外勤跟踪选中
     */
    public static final int TYPE_SELECT = 3;

    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.MultiSearchView)
    MultiSearchView mMultiSearchView;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    /**
     * Each label becomes one fragment, and its index is the position used by createdMap_fragment
     * and by the go_tab_positon extra.
     */
    String[] mTabs_record = {"全部", "待签退", "待记录", "审批中", "已完成"};
    String[] mTabs_select = {"待记录"};
    String[] mTabs_approve = {"全部", "待审批", "已退回", "已完成", "已作废"};
    private int mType;
    /**
     * Keys are tab positions. A key is added only with true once the tab has loaded, so only its
     * presence matters.
     */
    private Map<Integer, Boolean> createdMap_fragment = new HashMap<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * toTab indexes mFragmentList with this value, so it must be below the tab count; with
     * TYPE_SELECT that means 0.
     */
    private int mGo_tab_positon;
    private String mIf_myself;
    private String mCust_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_sign_record);
        ButterKnife.bind(this);

        // Registration happens before the views are built, and onDestroy unregisters so the bus
        // drops its reference to this activity.
        EventBusUtil.register(this);
        initData();
        initView();
        initSearchData();
        // onDestroy logs again with false, so entry to and exit from this list are paired.
        UserLog.goList(true,this,"0646");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        UserLog.goList(false,this,"0646");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> event) {
        // Only "ec_sign_approve" is handled; every other code is ignored.
        switch (event.getCode()) {
            case "ec_sign_approve":
                refrehCreatedFg();
                break;
        }
    }

    /**
     * 刷新已创建的fragment
     */
    private void refrehCreatedFg() {
        // Only positions that toTab has marked are refreshed; an unvisited tab loads when it is
        // first selected. Example: after tabs 0 and 2 were opened, a search refreshes those two,
        // and tab 1 later loads with the new keyword.
        for (int i = 0; i < mFragmentList.size(); i++) {
            Boolean isCreated = createdMap_fragment.get(i);
            if (isCreated != null) {
                SignRecordFragment fragment = (SignRecordFragment) mFragmentList.get(i);
                // The keyword and filter are pushed before onRefresh so the reload uses the
                // current search text and drawer selection.
                fragment.setKeyword(ViewUtils.getText(mEtSearch));
                fragment.setSearch(mMultiSearchView.getSearch());
                fragment.onRefresh();
            }
        }
    }

    private void initData() {
        // Defaults to TYPE_RECORD. Any value other than TYPE_RECORD or TYPE_SELECT falls through to
        // the approve tabs.
        mType = getIntent().getIntExtra("type", TYPE_RECORD);
        // The key keeps this exact spelling, so callers must use it as written.
        mGo_tab_positon = getIntent().getIntExtra("go_tab_positon", 0);
        mIf_myself = getIntent().getStringExtra("if_myself");
        mCust_id = getIntent().getStringExtra("CUST_ID");

    }

    private void initView() {
        // This button toggles the filter drawer in onClick.
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.ic_multi_search);

        String[] mTabs;
        String title;
        if (TYPE_RECORD == mType) {
            mTabs = mTabs_record;
            title = "外勤跟踪";

        } else if (TYPE_SELECT == mType) {
            mTabs = mTabs_select;
            title = "外勤跟踪";
            // TYPE_SELECT has a single tab, so the tab strip is hidden.
            mTabLayout.setVisibility(View.GONE);
        } else {
            mTabs = mTabs_approve;
            title = "外勤审批";
        }
        mTvTitle.setText(title);


        //adapter
        for (int i = 0; i < mTabs.length; i++) {
            // Each fragment receives its tab label, the type, and the if_myself and CUST_ID
            // extras, which are null when the caller did not supply them.
            SignRecordFragment mFragment = SignRecordFragment.getInstance(mTabs[i], mType, mIf_myself, mCust_id);
            mFragmentList.add(mFragment);
        }

        TabViewPagerAdapter viewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), mTabs, mFragmentList);
        // Setting the limit to the tab count keeps pages the user has left from being destroyed,
        // so marked fragments stay in place for later refreshes.
        mViewpager.setOffscreenPageLimit(mTabs.length);
        mViewpager.setAdapter(viewPagerAdapter);
        mTabLayout.setViewPager(mViewpager);
        // This runs before the page listener is added, so no onPageSelected fires for the start
        // tab; the delayed toTab below loads it instead.
        mViewpager.setCurrentItem(mGo_tab_positon);

        // The load is deferred by 100 ms so it runs after this setup pass, once the adapter has
        // had a chance to create the start fragment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toTab(mGo_tab_positon, mFragmentList);
            }
        }, 100);

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // toTab is called only for a tab that has not loaded yet; returning to a visited
                // tab keeps its data.
                Boolean isCreated = createdMap_fragment.get(position);
                if (isCreated == null) {
                    toTab(position, mFragmentList);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Submitting a search refreshes the loaded tabs; empty text and scan actions do nothing
        // here.
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void onTextEmpty() {
            }

            @Override
            public void searchAction(String key) {
                //刷新数据
                refrehCreatedFg();
            }

            @Override
            public void onScanAction() {
            }
        });
    }

    private void toTab(int position, List<Fragment> fragmentList) {
        // The position is marked before loading, so every later refresh includes this tab.
        createdMap_fragment.put(position, true);
        SignRecordFragment fragment = (SignRecordFragment) fragmentList.get(position);
        fragment.setKeyword(ViewUtils.getText(mEtSearch));
        fragment.setSearch(mMultiSearchView.getSearch());
        // onTabChanged performs the first load; later reloads go through onRefresh in
        // refrehCreatedFg.
        fragment.onTabChanged();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initSearchData() {

        // The drawer gets two left-hand groups: date ranges taken from MultiSearchView, and a
        // single "my records" option.
        List<ScreenBean> screenLeftList = new ArrayList<>();
        ScreenBean st = new ScreenBean("按签到日期");
        List<ScreenBean> timeListData = mMultiSearchView.getTimeListData();
        st.setRightList(timeListData);
        screenLeftList.add(st);

        //我的外勤记录
        ScreenBean my = new ScreenBean("我的外勤记录");
        List<ScreenBean> allData = new ArrayList<>();
        ScreenBean all = new ScreenBean(ScreenBean.TYPE_DEF, "我的外勤记录", "Y");
        allData.add(all);
        my.setRightList(allData);
        screenLeftList.add(my);
        mMultiSearchView.setData(screenLeftList);

        // Registering this activity here routes the drawer's onReset and onSearch calls to it.
        mMultiSearchView.setCallBack(this);
    }

    @OnClick({R.id.btn_back, R.id.btn_right})
    @Override
    public void onClick(View view) {
        int i1 = view.getId();
        switch (i1) {
            case R.id.btn_right:
                // The right-hand drawer toggles: it closes if any part of it is visible, and opens
                // otherwise.
                KeyBoardUtils.closeKeyboard(this, mEtSearch);
                if (mDrawLayout.isDrawerVisible(Gravity.RIGHT)) {
                    mDrawLayout.closeDrawers();
                } else {
                    mDrawLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onReset() {
        // Reset and search both reload the loaded tabs with the filter read back from
        // mMultiSearchView, then close the drawer.
        refrehCreatedFg();
        mDrawLayout.closeDrawers();
    }

    @Override
    public void onSearch(int leftposition, int rightposition, String fromTime, String toTime) {
        // The positions and times passed in are unused; the fragments get the filter through
        // getSearch instead.
        refrehCreatedFg();
        mDrawLayout.closeDrawers();
    }
}
