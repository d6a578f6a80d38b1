/*
 * Shows a paged, pull-to-refresh list of messages and opens the detail screen for a tapped item.
 * onCreate binds the views, then setView builds the adapter and a RefreshUtils helper and hands
 * that helper to the presenter before the first load, because the presenter drives the list
 * through it. Refresh and load-more callbacks are forwarded straight to the presenter. Tapping an
 * unread item asks the presenter to mark it read, then opens the detail screen with request code
 * 1000; an OK result for that code reloads the list from the first page.
 */
package com.braralin.supplychain3.finance.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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

public class FNewsListActivity extends MVPBaseActivity<FNewsListContract.View, FNewsListPresenter>
        implements FNewsListContract.View, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;

    private BaseQuickAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list1);
        ButterKnife.bind(this);

        setView();

        // This must follow setView, because the presenter shows its loading view and delivers
        // results through the helper passed in by initParam.
        mPresenter.onRefresh();
    }

    private void setView() {
        ViewUtils.setText(mTvTitle, "消息通知");
        // The shared list layout has a search bar that this screen does not use.
        ViewUtils.setViewGone(mLlSearchBar);

        mAdapter = new FNewsListAdapter();
        // The helper ties the RecyclerView, the SwipeRefreshLayout and the adapter together and
        // routes refresh and load-more events back to this activity.
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        mPresenter.initParam(mRefreshUtils);

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                doFinish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        doFinish();
    }

    private void doFinish() {
        finish();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used in onItemClick. FNewsDetailActivity returns RESULT_OK only
        // after showing an unread message, so only then is the list reloaded from the first page.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            mPresenter.onRefresh();
        }
    }

    //----------------- 实现继承类 ------------------

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The raw adapter's item is cast back to FNewsListAdapter's item type to get the tapped
        // message.
        FNewsBean.DataListBean bean = (FNewsBean.DataListBean) mAdapter.getData().get(position);
        if (bean.getReadStatus().equals("0")) {
            // The mark-as-read request is sent before the detail screen opens, and its result is
            // not waited for.
            mPresenter.requestChangeMessageStatus(bean.getID());
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("DataListBean", bean);
        // Request code 1000 pairs with the check in onActivityResult.
        CommonUtil.gotoActivity(this, FNewsDetailActivity.class, bundle, 1000);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested();
    }
}
