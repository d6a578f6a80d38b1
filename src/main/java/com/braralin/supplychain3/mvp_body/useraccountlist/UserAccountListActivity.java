/*
 * Lets the user pick colleagues from a paged, searchable list and returns the picks to the screen
 * that started it. The starting intent's "map" extra seeds the selection, which the adapter shares
 * and toggles on row taps. Search text and pull or scroll gestures go to the presenter, which
 * loads pages into the adapter through RefreshUtils. Confirm puts the edited map back under "map"
 * with RESULT_OK; back leaves without a result.
 */
package com.braralin.supplychain3.mvp_body.useraccountlist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.widget.ClearEditText;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * @Description: 用户选择列表
 */
@Deprecated
public class UserAccountListActivity
        extends MVPBaseActivity<UserAccountListContract.View, UserAccountListPresenter> implements
        UserAccountListContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.btn_multi_search) ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right) ImageButton mBtnRight;
    @BindView(R.id.btn_right1) TextView mBtnRight1;
    @BindView(R.id.btn_scan) ImageView mBtnScan;
    @BindView(R.id.btn_scan1) ImageView mBtnScan1;
    @BindView(R.id.btn_back) TextView mBtnBack;
    @BindView(R.id.btn_scan_search) ImageView mBtnScanSearch;
    @BindView(R.id.btn_search) TextView mBtnSearch;
    @BindView(R.id.ll_search_bar) LinearLayout mLlSearchBar;
    @BindView(R.id.et_search) ClearEditText mEtSearch;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_arrowDown) ImageView mIvArrowDown;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.titleBar) RelativeLayout mTitleBar;
    @BindView(R.id.iv_up) ImageView mIvUp;
    @BindView(R.id.iv_down) ImageView mIvDown;
    @BindView(R.id.cb_flash) CheckBox mCbFlash;

    private UserAccountAdapter mAdapter;

    /**
     * Holds the same map object the adapter edits once initView passes it over, so both refer to
     * one selection.
     */
    private Map<String, AccountBean> mChooseMap = new TreeMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list1);
        ButterKnife.bind(this);
        // initData must run before initView, because initView hands mChooseMap to the adapter.
        // initView must run before onRefresh, because the presenter needs RefreshUtils to request
        // a page.
        initData();
        initView();
        onRefresh();
    }

    private void initData() {
        // Precondition: the caller sends its current selection as a Serializable map under "map",
        // so earlier picks appear marked when the list loads.
        mChooseMap = (Map<String, AccountBean>) getIntent().getSerializableExtra("map");
    }

    private void initView() {
        mBtnRight1.setVisibility(View.VISIBLE);
        mBtnRight1.setText("确定");
        mTvTitle.setText("选择同事");
        mAdapter = new UserAccountAdapter();
        mAdapter.setChooseMap(mChooseMap);
        RefreshUtils mRefreshUtils =
                new RefreshUtils.Builder(this).initViews(mRecyclerView, mSwipeRefreshLayout)
                        .initAdapter(mAdapter)
                        .setOnRefreshListener(this)
                        .setOnLoadMoreListener(this)
                        .build();
        // Gives the presenter the helper that owns the list, the swipe layout and the adapter, so
        // its network callbacks can fill or extend the rows.
        mPresenter.initParam(mRefreshUtils);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which grows as more pages are
                // loaded.
                AccountBean accountBean = mAdapter.getData().get(position);
                mAdapter.chooseAction(accountBean);
            }
        });

        // 搜索条绑定操作
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                // Stores the keyword before refreshing, because the refresh resets to the first
                // page and the request reads the keyword then.
                mPresenter.setKeyWord(keyword);
                onRefresh();
            }

            @Override
            public void onTextEmpty() {
                // Clearing the search box clears the filter and reloads the unfiltered list from
                // page one.
                mPresenter.setKeyWord("");
                onRefresh();
            }

            @Override
            public void onScanAction() {

            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller
                // gets no map back.
                finish();
                break;
            case R.id.btn_right1:
                // Returns the selection under the same "map" key that initData reads, so the
                // caller can pass it straight back next time. The cast relies on the map being
                // Serializable, like the one read from the extra.
                Map<String, AccountBean> chooseMap = mAdapter.getChooseMap();
                Intent intent = new Intent();
                intent.putExtra("map", (Serializable) chooseMap);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more only delegate here; page numbers and request state live in the
        // presenter.
        mPresenter.onRefresh();
    }


    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested();
    }
}
