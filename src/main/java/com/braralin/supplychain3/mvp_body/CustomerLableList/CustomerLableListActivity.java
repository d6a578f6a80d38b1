/*
 * Lists customer labels with pull-to-refresh, load-more, keyword search and a drawer filter, and
 * hands all loading to CustomerLableListPresenter. The customer id from the intent is passed to
 * the presenter before the first refresh. The filter menu is built only once, from the extend
 * entries of the first loaded row. Choosing filters produces search parameters and then refreshes.
 * The screen also refreshes when another screen posts the "cust_lable_refresh" event. Tapping a
 * row opens CustomerLableDetailTabListActivity for that row.
 */
package com.braralin.supplychain3.mvp_body.CustomerLableList;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CustLableResultBean;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.CustomerLableDetailTabList.CustomerLableDetailTabListActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MultiSearchView;
import com.braralin.supplychain3.widget.MyButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerLableListActivity extends MVPBaseActivity<CustomerLableListContract.View, CustomerLableListPresenter> implements CustomerLableListContract.View
        , SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener
        , BaseQuickAdapter.OnItemClickListener
        , MultiSearchView.CallBack {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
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
    @BindView(R.id.btn_back)
    TextView mBtnBack;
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
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.MultiSearchView)
    MultiSearchView mMultiSearchView;
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;
    @BindView(R.id.tv_confirm)
    MyButton mTvConfirm;
    @BindView(R.id.tv_cancel)
    MyButton mTvCancel;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    private CustomerLableListAdapter mAdapter;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list3);
        // Views must be bound before initView uses them.
        ButterKnife.bind(this);
        // Registered for the whole life of the activity, so saves and deletes on the detail screen
        // can trigger a reload here.
        EventBusUtil.register(this);
        // setCustId runs before onRefresh so that the first request already carries the customer
        // id.
        initData();
        initView();
        onRefresh();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBusUtil.unregister(this);
    }

    private void initData() {
        // Null when the starting intent has no "CUST_ID" extra.
        String cust_id = getIntent().getStringExtra("CUST_ID");
        mPresenter.setCustId(cust_id);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * 控件属性设置
     */
    private void initView(){
        // The right button is hidden but keeps its space in the title bar.
        mBtnRight.setVisibility(View.INVISIBLE);
        mBtnMultiSearch.setVisibility(View.VISIBLE);
        ViewUtils.setText(mTvTitle,"客户标签");
        mAdapter = new CustomerLableListAdapter();
        //刷新控件实例化
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        //设置刷新控件
        mPresenter.initParam(mRefreshUtils);
        mAdapter.setOnItemClickListener(this);
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                // The keyword is stored first, so the refresh that follows queries with it.
                mPresenter.setKeyWord(keyword);
                onRefresh();
            }

            @Override
            public void onTextEmpty() {

            }

            @Override
            public void onScanAction() {

            }
        });
    }



    /**
     * 菜单加载数据
     */
    private List<ScreenBean> mScreenLeftList = new ArrayList<>();//筛选数据集合
    /**
     * Builds the filter drawer at most once. It returns while the adapter has no rows, or when
     * mScreenLeftList already holds the menu.
     */
    private void initSearch() {
        if (!CommonUtil.isListEnable(mAdapter.getData()) || CommonUtil.isListEnable(mScreenLeftList)) return;
        // One left-hand entry in multi-select mode; its right-hand options are the label groups.
        ScreenBean bean1 = new ScreenBean("未设置");
        bean1.setMultiMode(true);
        List<ScreenBean> list2 = new ArrayList<>();
        // Only the first row's extend list is read, so every group option comes from that single
        // row.
        CustLableResultBean.DicBean.DataBean item = mAdapter.getData().get(0);
        for (CustLableResultBean.DicBean.DataBean.ExtendBean extendBean :item.getExtend()) {
            String da_name = extendBean.getDescription();
            String ID = extendBean.getPara_group_id();
            // Each option shows the group description and carries para_group_id as its ID, which
            // onSearch later sends.
            ScreenBean bean = new ScreenBean(ScreenBean.TYPE_DEF,da_name,ID);
            list2.add(bean);
        }
        bean1.setRightList(list2);
        mScreenLeftList.add(bean1);
        //筛选菜单
        mMultiSearchView.setData(mScreenLeftList);//左侧菜单数据
        mMultiSearchView.setCallBack(this);
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_multi_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_multi_search:
                // Opens or closes the filter drawer, depending on its current state.
                mMultiSearchView.openOrClose(mDrawLayout);

                break;

        }
    }
    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The tapped row's data_id and data_name are passed under the keys "data_id" and
        // "data_name".
        CustLableResultBean.DicBean.DataBean item =  mAdapter.getData().get(position);
        bundle.putString("data_id",item.getData_id());
        bundle.putString("data_name",item.getData_name());
        CommonUtil.gotoActivity(CustomerLableListActivity.this,CustomerLableDetailTabListActivity.class,bundle);
    }

    /**
     * Handled on the main thread, because onRefresh leads to view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> event) {
        switch (event.getCode()) {
            // Posted by CustomerLableDetailTabListPresenter after a successful delete or save.
            case "cust_lable_refresh":
                onRefresh();
                break;
        }
    }

    @Override
    public void onReset() {
        // A null parameter clears the label filter before reloading.
        mPresenter.setSearchParamJson(null);
        mDrawLayout.closeDrawers();
        onRefresh();
    }

    @Override
    public void onSearch(int left_position, int right_position, String fromTime, String toTime) {
        // If the menu was never built, no filter is changed, but the drawer still closes and the
        // list still refreshes.
        if (CommonUtil.isListEnable(mScreenLeftList)) {
            List<Map<String,String>> searchParamJson = new ArrayList<>();
            List<ScreenBean> screenBeanList = mScreenLeftList.get(left_position).getRightList();
            for (ScreenBean screenBean :screenBeanList) {
                if(screenBean.isSelect()){
                    // A TreeMap keeps its keys sorted. For example, selecting groups G1 and G2
                    // gives [{not_exist=Y, para_group_id=G1}, {not_exist=Y, para_group_id=G2}],
                    // which filters for customers that lack those groups.
                    Map<String, String> eli = new TreeMap<>();
                    eli.put("para_group_id", screenBean.getID());
                    eli.put("not_exist", "Y");
                    searchParamJson.add(eli);
                }
            }
            // When nothing is selected, null is sent instead of an empty list, the same as a
            // reset.
            mPresenter.setSearchParamJson(CommonUtil.isListEnable(searchParamJson) ? searchParamJson : null);

        }
        mDrawLayout.closeDrawers();
        onRefresh();
    }

    @Override
    public void initSearchData() {
        initSearch();
    }
}
