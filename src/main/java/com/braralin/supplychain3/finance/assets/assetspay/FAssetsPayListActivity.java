/*
 * Shows the withdrawal list ("提款列表") with pull-to-refresh and load-more, and hides the search bar.
 * setView builds the adapter and a RefreshUtils around the list views and gives that wrapper to
 * the presenter. Only after that does onCreate start the first refresh. Swipe and load-more events
 * pass straight to the presenter. Tapping a row opens RepayBillsActivity with the asset id, a
 * source tag and the whole record.
 */
package com.braralin.supplychain3.finance.assets.assetspay;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.finance.assets.detail.RepayBillsActivity;
import com.braralin.supplychain3.finance.assets.period.GetPeriodBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.ViewUtils;

public class FAssetsPayListActivity
        extends MVPBaseActivity<FAssetsPayListContract.View, FAssetsPayListPresenter>
        implements FAssetsPayListContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Declared as a raw BaseQuickAdapter, but it holds GetPeriodBean.DataListBean rows from
     * FAssetsPayListAdapter.
     */
    private BaseQuickAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list1);
        ButterKnife.bind(this);

        // Must come before mPresenter.onRefresh, because the presenter needs the RefreshUtils
        // passed in setView.
        setView();

        mPresenter.onRefresh();
    }


    private void setView() {
        ViewUtils.setText(mTvTitle, "提款列表");
        ViewUtils.setViewGone(mLlSearchBar);
        mAdapter = new FAssetsPayListAdapter();
        // Kept only as a local variable, so the presenter holds the only lasting reference.
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this).initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter).setOnRefreshListener(this).setOnLoadMoreListener(this)
                .build();
        mPresenter.initParam(mRefreshUtils);
        mAdapter.setOnItemClickListener(this);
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
        // finish is requested first, and then the default back handling runs.
        doFinish();
        super.onBackPressed();
    }

    private void doFinish() {
        finish();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.v("SC3_onItemClick", "" + position);
        // The cast relies on the adapter holding GetPeriodBean.DataListBean rows.
        GetPeriodBean.DataListBean bean = (GetPeriodBean.DataListBean) adapter.getData().get(position);

        Bundle bundle = new Bundle();
        bundle.putString("assetId", bean.getAssetid());
        // The tag tells RepayBillsActivity which screen opened it. Putting "data" with
        // putSerializable requires DataListBean to be Serializable.
        bundle.putSerializable("tag", "FAssetsPayListActivity");
        bundle.putSerializable("data", bean);
        CommonUtil.gotoActivity(this, RepayBillsActivity.class, bundle);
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
