/*
 * Shows the task lines of one order number for one tab label in a recycler with swipe refresh.
 * getInstance packs the tab label and order number into the fragment arguments. onCreateView binds
 * the views and hands the order number to the presenter, then builds a RefreshUtils around the
 * list and passes it, with the tab, to the presenter. Refresh and load-more gestures are forwarded
 * to the presenter, which does all the loading. No load starts when the view is created; the host
 * starts the first one through initTabRefresh.
 */
package com.braralin.supplychain3.mvp_body.crmtaskstatuslist.crmtaskstatuslist;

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
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.crmtask.tasklist.TaskBodyListAdapter;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CRMTaskStatusListFragment extends MVPBaseFragment<CRMTaskStatusListContract.View,CRMTaskStatusListPresenter> implements CRMTaskStatusListContract.View ,SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    private String mTab;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private Unbinder unbinder;
    private TaskBodyListAdapter mAdapter;
    /**
     * initData reads these values back under the same keys, so a fragment created without this
     * factory has no arguments to read.
     */
    public static CRMTaskStatusListFragment getInstance(String mine, String trans_no) {
        CRMTaskStatusListFragment pageFragment = new CRMTaskStatusListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", mine);
        bundle.putString("transNo",trans_no);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.in_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData must run before initView, because initView passes mTab to the presenter, and
        // the order number must be set before any request is built.
        initData();
        initView();
        return view;
    }

    private void initView() {
        mAdapter = new TaskBodyListAdapter();
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(getActivity())
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        mPresenter.initParam(mRefreshUtils,mTab);
    }

    private void initData() {
        mTab = getArguments().getString("tab");
        mPresenter.setTrans_no(getArguments().getString("transNo"));

    }
    /**
     * Lets the host load this tab by the same path as a swipe; onCreateView must have run first,
     * since that is where the presenter gets its RefreshUtils.
     */
    public void initTabRefresh() {
        onRefresh();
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
        // Clears the bound view fields; mRecyclerView and mSwipeRefreshLayout cannot be used until
        // the next onCreateView binds them again.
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
}
