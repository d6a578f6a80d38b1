/*
 * Shows one tab of a paged leave-request list and sends list actions to the server. The fragment
 * reads its tab title from the arguments, builds a RefreshUtils around the recycler and swipe
 * layout, and passes both to the presenter, which then drives loading. Pull-to-refresh and
 * load-more callbacks go to the presenter unchanged. Row child clicks do one of three things: open
 * the detail screen through a permission check, delete the row, or open an approve/unapprove
 * dialog whose success reloads the list from the first page.
 */
package com.braralin.supplychain3.mvp_body.LeaveTabList;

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
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.addcrmleave.CrmLeaveDetailActivity;
import com.braralin.supplychain3.utils.RefreshUtils;

public class LeaveTabListFragment extends MVPBaseFragment<LeaveTabListContract.View, LeaveTabListPresenter>
        implements LeaveTabListContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private LeaveTabListAdapter mAdapter;
    private RefreshUtils mRefreshUtils;
    private Unbinder unbinder;

    private String mTab;

    /**
     * Builds a fragment that carries tab and transNo in its arguments; only tab is read back, in
     * initData.
     */
    public static LeaveTabListFragment getInstance(String tab, String transNo) {
        LeaveTabListFragment leaveTabListFragment = new LeaveTabListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putString("transNo", transNo);
        leaveTabListFragment.setArguments(bundle);
        return leaveTabListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.in_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initData must run before initView, because initView passes mTab to the presenter; in the
        // other order the presenter would get null and no tab filter would apply.
        initData();
        initView();
        return rootView;
    }

    private void initView() {
        mAdapter = new LeaveTabListAdapter();
        mRefreshUtils = new RefreshUtils.Builder(getActivity())
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // The presenter keeps this RefreshUtils and tab, and every later request reports its
        // results through it, so this must happen before any refresh.
        mPresenter.initParam(mRefreshUtils, mTab);

        mAdapter.setOnItemChildClickListener(this);

    }

    private NetModel mNetModel = new NetModelImpl();

    private void initData() {
        mTab = getArguments().getString("tab");
    }

    /**
     * Public entry for reloading this tab; it takes the same path as a pull-down, which resets the
     * presenter to page 0.
     */
    public void initTabRefresh() {
        onRefresh();
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onClick(android.view.View v) {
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
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife-bound views created in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, android.view.View view, final int position) {
        // The row bean is read once before the switch, so every branch works on the item at the
        // clicked position.
        TaskHeadBean bean = mAdapter.getData().get(position);
        final String trans_no = bean.getTrans_no();
        switch (view.getId()) {
            case R.id.item:
                Bundle bundle = new Bundle();
                bundle.putString("trans_no", trans_no);
                // Opening the detail goes through LimitDialog.checkLimit with a fixed code and
                // "Add", which decides whether CrmLeaveDetailActivity is started with the trans_no
                // bundle.
                LimitDialog.checkLimit(getActivity(), CrmLeaveDetailActivity.class, bundle, "12006", "Add");
                break;
            case R.id.btn_delete:
                mNetModel.requestOrderDeleteOnePC(getActivity(), trans_no, "AskVacation", new NetModelImpl.CallBack() {
                    @Override
                    public void onSuccess() {
                        // On a successful delete, only the row at the captured position is removed
                        // locally and no page is reloaded.
                        mRefreshUtils.removeItem(position);
                    }

                    @Override
                    public void onError() {
                    }
                });

                break;
            case R.id.btn_approve:
                // "Y" and "N" choose approve or unapprove; the row's current approved value is
                // also passed to the dialog.
                approveAction(bean, trans_no, "Y");
                break;
            case R.id.btn_unApprove:
                approveAction(bean, trans_no, "N");
                break;
        }
    }

    private void approveAction(TaskHeadBean bean, String trans_no, String approve) {
        ApproveDialog.show(getActivity(), trans_no,
                "AskVacation", approve, bean.getApproved(), new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        // A successful approval reloads from the first page so the row's new state
                        // is fetched.
                        onRefresh();
                    }
                });
    }
}
