/*
 * Shows a pull-to-refresh, load-more list of trade background rows for the asset whose id arrives
 * as the intent extra "assetId". onCreate inflates the layout, binds the views and builds a
 * RefreshUtils that ties the RecyclerView, SwipeRefreshLayout and adapter to this class's refresh
 * and load-more callbacks. That helper is handed to the presenter before the first request. Each
 * later refresh or load-more forwards the same asset id to the presenter. Tapping a row's detail
 * button opens the detail screen with that row passed in a Bundle.
 */
package com.braralin.supplychain3.finance.assets.salebg;

import android.os.Bundle;
import android.os.Message;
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

public class FSaleBackgroundActivity extends MVPBaseActivity<FSaleBackgrounContract.View,FSaleBackgroundPresenter> implements FSaleBackgrounContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Read once in init and reused unchanged by every presenter call, so all pages belong to the
     * same asset.
     */
    private  String mAssetId;
    private RefreshUtils mRefreshUtils;
    private FSaleBackgroundAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_get_period);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        mTvTitle.setText("交易背景");
        // getStringExtra yields null when the extra is missing, and the value is forwarded as is.
        mAssetId = getIntent().getStringExtra("assetId");
        mAdapter = new FSaleBackgroundAdapter();
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView,mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // The helper is handed over before the first request, so requestData can already use it
        // when the first page loads.
        mPresenter.initParam(mRefreshUtils);
        mPresenter.requestData(mAssetId,RefreshUtils.Load_Pull);
        // Set after the adapter is handed to the helper; taps arrive only once rows are bound, so
        // the order does not matter for the first load.
        mAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Only btn_back is bound here, and it simply closes the screen.
     */
    @OnClick({R.id.btn_back})
    public void clickButton(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's own data list, which holds DataListBean rows, so the
        // cast matches what FSaleBackgroundAdapter binds.
        FSaleBackgroundBean.DataListBean bean = (FSaleBackgroundBean.DataListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The whole row travels under the key "data"; it fits in a Bundle because DataListBean
        // implements Serializable.
        bundle.putSerializable("data",bean);
        CommonUtil.gotoActivity(this,FSaleBackgroundDetailActivity.class,bundle);
    }

    @Override
    public void onRefresh() {
        // The activity keeps no page state of its own and only supplies the asset id.
        mPresenter.onRefresh(mAssetId);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested(mAssetId);

    }
}
