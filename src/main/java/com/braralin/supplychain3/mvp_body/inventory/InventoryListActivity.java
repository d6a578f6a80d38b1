/*
 * Stock search screen with pull-to-refresh and paging. RefreshUtils wires the RecyclerView, swipe
 * layout and InventoryListAdapter together and is handed to the presenter, which does the loading;
 * pull-to-refresh, the search button and load-more each pass the current search text to the
 * presenter. Tapping a row opens InventoryDetailActivity with that row's bean.
 */
package com.braralin.supplychain3.mvp_body.inventory;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;

public class InventoryListActivity extends MVPBaseActivity<InventoryListContract.View,
        InventoryListPresenter> implements InventoryListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list1);
        ButterKnife.bind(this);
        setView();
        // The first load uses an empty search text.
        mPresenter.onRefresh("");
    }

    private void setView() {
        ViewUtils.setText(mTvTitle, "库存查询");
        mAdapter = new InventoryListAdapter();
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)//下拉刷新监听
                .setOnLoadMoreListener(this)//加载更多监听
                .build();
        // setView runs before the first refresh in onCreate, so the presenter has its refresh
        // helper before any data arrives.
        mPresenter.initParam(mRefreshUtils);
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.btn_back, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_search:
                // Search reuses onRefresh, so it reads the text field the same way a
                // pull-to-refresh does.
                onRefresh();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        //无响应，到条目设置
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data holds InventoryBean.DataListBean rows, and the clicked position
        // indexes into it; the bean is passed under the key InventoryDetailActivity reads.
        InventoryBean.DataListBean bean = (InventoryBean.DataListBean) mAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DataListBean", bean);
        CommonUtil.gotoActivity(this, InventoryDetailActivity.class, bundle);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh(ViewUtils.getText(mEtSearch));
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more passes the same search text, so further pages continue the current search.
        mPresenter.onLoadMoreRequested(ViewUtils.getText(mEtSearch));
    }

}
