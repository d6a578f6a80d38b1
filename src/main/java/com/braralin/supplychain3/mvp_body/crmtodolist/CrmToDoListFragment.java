/*
 * Shows one page of CRM to-do entries in a refreshable list and opens a detail screen for a tapped
 * entry. newInstance stores the type and deal flag in the arguments. onCreateView reads them,
 * picks the list adapter by type and builds a RefreshUtils. It hands the RefreshUtils and both
 * values to the presenter, then starts the first load. Swipe and load-more gestures go to the
 * presenter. A child click starts CRMCustInfoActivity for a result, and an OK result reloads the
 * list.
 */
package com.braralin.supplychain3.mvp_body.crmtodolist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CRMCustAdapter;
import com.braralin.supplychain3.adapter.CRMListAdapter;
import com.braralin.supplychain3.bean.CrmSalesBean;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CrmToDoListFragment extends MVPBaseFragment<CrmToDoListContract.View,CrmToDoListPresenter> implements CrmToDoListContract.View,SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemChildClickListener {

    private int mType;
    private boolean mIsDeal;
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Request code for the detail screen; onActivityResult does not check it and reacts to the
     * result code alone.
     */
    private static final int RQ_DETAIL=201;
    private BaseQuickAdapter mAdapter;

    public static CrmToDoListFragment newInstance(int type, boolean isDeal) {
        CrmToDoListFragment newFragment = new CrmToDoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putBoolean("isDeal",isDeal);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.in_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView();
        // The first load starts here, only after initView has given the presenter its parameters.
        onRefresh();
        return view;
    }

    private void initView() {
        // Only the two type constants assign an adapter, so mType must be one of them for mAdapter
        // to be set before the builder and listener calls below.
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
                mAdapter = new CRMListAdapter(mType,false);
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
                mAdapter = new CRMCustAdapter(mType,false);
                break;
        }
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(getActivity())
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        mPresenter.initParams(mRefreshUtils,mType,mIsDeal);
        // Detail opens on child clicks, so in this library only the child views the adapter
        // registers as clickable reach onItemChildClick.
        mAdapter.setOnItemChildClickListener(this);
    }

    private void initData() {
        mType = getArguments().getInt("type");
        mIsDeal = getArguments().getBoolean("isDeal");
    }
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads from the first page, whatever the request code.
        if(resultCode==Activity.RESULT_OK){
            onRefresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Items of both adapters are read as CrmSalesBean; position indexes the adapter's current
        // data list.
        CrmSalesBean mSales = (CrmSalesBean) mAdapter.getData().get(position);
        // The id key carries data_id for TYPE_SALE and customer_id for TYPE_HIGH_SEAS; for any
        // other type, no id is put.
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
                bundle.putString("id",mSales.getData_id());
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
                bundle.putString("id",mSales.getCustomer_id());
                break;
        }
        bundle.putInt("type",mType);
        Intent intent = new Intent(getContext(), CRMCustInfoActivity.class);
        intent.putExtras(bundle);
        // Started for a result, so that returning with RESULT_OK triggers the reload in
        // onActivityResult.
        startActivityForResult(intent,RQ_DETAIL);
    }
}
