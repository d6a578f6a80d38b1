/*
 * Shows a paged list of withdrawal periods for one asset, with pull-to-refresh, and opens the
 * repayment bills screen when a row is tapped. onCreate binds the views. initView then reads the
 * asset and party details from the launching intent, asks the presenter for the first page and
 * wires the list through RefreshUtils. The presenter holds the same RefreshUtils and uses it to
 * deliver pages and errors. The presenter calls back into setTitle and dismissSwipRefresh. Swipe
 * and scroll-end events are forwarded to the presenter together with the asset id kept here.
 */
package com.braralin.supplychain3.finance.assets.period;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.finance.assets.detail.RepayBillsActivity;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;

/**
 * @class describe 提取期数页面
 */
public class FGetPeriodActivity extends MVPBaseActivity<FGetPeriodContract.View, FGetPeriodPresenter> implements
        FGetPeriodContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private RefreshUtils mRefreshUtils;
    private FGetPeriodAdapter mAdapter;

    private String mAssetId;
    private String mTag;
    private Double mInvestrate;
    private String mAssetType, mFinancierName, mCreateUserId, mCreateUserName, mFinanceUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_get_period);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Assumes the launching intent carries extras. The values read here are kept for the life
        // of the screen and passed on unchanged when a row is opened.
        Bundle extras = getIntent().getExtras();
        mTag = extras.getString("tagClass");
        mAssetId = extras.getString("assetId");
        // Falls back to 0 when the key is absent. The adapter shows this value on every row, and
        // it is forwarded to the next screen.
        mInvestrate = extras.getDouble("investrate", 0);

        mAssetType = extras.getString("tagAssetType");
        mFinancierName = extras.getString("financier");
        mCreateUserId = extras.getString("createUserID");
        mCreateUserName = extras.getString("createUserName");
        mFinanceUserId = extras.getString("mFinancierUserId");

        // The request callback uses the presenter's RefreshUtils, which initRecyclerView hands
        // over through initParam two lines later. Handling the response therefore relies on
        // initParam having run first.
        mPresenter.requestData(mAssetId, RefreshUtils.Load_Pull, mTag);
        // Routes back to setTitle below, which picks the heading from the stored user type.
        mPresenter.setTitle();
        initRecyclerView();
        setClick();
    }

    private void setClick() {
        mBtnBack.setOnClickListener(this);
    }

    private void initRecyclerView() {
        mAdapter = new FGetPeriodAdapter(mInvestrate);
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // Gives the presenter this same RefreshUtils so its callbacks can replace or extend the
        // list and report errors on it.
        mPresenter.initParam(mRefreshUtils);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh(mAssetId);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested(mAssetId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //item点击事件
        GetPeriodBean.DataListBean item = (GetPeriodBean.DataListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // DataListBean is Serializable, so the whole row travels in the bundle next to the
        // screen-level values copied below.
        bundle.putSerializable("data", item);

        bundle.putString("assetId", mAssetId);

        bundle.putDouble("investrate", mInvestrate);

        bundle.putString("tagAssetType", mAssetType);
        bundle.putString("financier", mFinancierName);
        bundle.putString("mFinancierUserId", mFinanceUserId);
        bundle.putString("createUserName", mCreateUserName);
        bundle.putString("createUserID", mCreateUserId);

        // The row's transaction number is also sent on its own under a separate key.
        bundle.putString("trans_no", item.getTrans_no());
        CommonUtil.gotoActivity(this, RepayBillsActivity.class, bundle);
    }

    @Override
    public void setTitle() {
        // User type 1 gets one heading, and every other value gets the other.
        if (SPUtil.getUserType() == 1) mTvTitle.setText("提取期数");
        else {
            mTvTitle.setText("收款列表");
        }
    }

    @Override
    public void dismissSwipRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        mRefreshUtils = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back button is registered with this listener in setClick, so any other id
            // falls through and does nothing.
            case R.id.btn_back:
                finish();
                break;
        }
    }

}
