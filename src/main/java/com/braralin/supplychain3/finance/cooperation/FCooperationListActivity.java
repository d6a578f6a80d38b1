/*
 * Lists partner relationships in a RecyclerView with pull-to-refresh and load-more. setView builds
 * the adapter and a RefreshUtils wired to this activity's refresh and load-more callbacks, then
 * hands it to the presenter through initParam. Only after that does onCreate trigger the first
 * refresh, because the presenter shows loading and results through that RefreshUtils. Tapping a
 * row opens FCooperationDetailActivity with request code 1000, and a RESULT_OK reply reloads from
 * the first page.
 */
package com.braralin.supplychain3.finance.cooperation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.finance.assets.period.FinancierBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.ViewUtils;

public class FCooperationListActivity extends MVPBaseActivity<FCooperationListContract.View, FCooperationListPresenter> implements FCooperationListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Declared with the raw type, so onItemClick casts each row back to
     * FCooperationBean.DataListBean.
     */
    private BaseQuickAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list1);
        ButterKnife.bind(this);
        setView();

        // Must follow setView, which gives the presenter its RefreshUtils.
        mPresenter.onRefresh();
    }

    private void setView() {
        ViewUtils.setText(mTvTitle, "协同关系");
        // The search bar in this layout is hidden; the list offers no filtering.
        ViewUtils.setViewGone(mLlSearchBar);
        mAdapter = new FCooperationListAdapter();
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();

        mPresenter.initParam(mRefreshUtils);
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                doFinish();
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the request code used in onItemClick, and both back paths of
        // FCooperationDetailActivity set RESULT_OK, so returning from it resets the list to page
        // 0.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            mPresenter.onRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list directly.
        FCooperationBean.DataListBean bean = (FCooperationBean.DataListBean) mAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The detail screen receives a new FinancierBean holding just the row's Msg as its
        // username.
        FinancierBean partner = new FinancierBean();
        partner.setUsername(bean.getMsg());
        bundle.putSerializable("mFinancierUserInfo", partner);
        // The same Msg also travels under companyName, the second key FCooperationDetailActivity
        // reads.
        bundle.putString("companyName", bean.getMsg());
        CommonUtil.gotoActivity(this, FCooperationDetailActivity.class, bundle, 1000);
    }

    @Override
    public void onRefresh() {
        // A swipe restarts from page 0 through the presenter.
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging state lives in the presenter, which decides whether to advance the page.
        mPresenter.onLoadMoreRequested();
    }
}
