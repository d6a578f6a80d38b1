/*
 * Shows one tab of work plans as a pull-to-refresh, load-more list and passes refresh and
 * load-more requests to WorkPlanTabListPresenter, which fetches pages and pushes them into the
 * shared RefreshUtils. The tab label and order number arrive as arguments and reach the presenter
 * in initData. The label then picks the adapter and the row actions in initView. Tapping a row
 * opens the edit screen through a limit check, and long-pressing a row outside the 抄送给我 tab offers
 * deletion. An event with code ec_crm_work_plan, or a call to initTabRefresh, reloads from the
 * first page.
 */
package com.braralin.supplychain3.mvp_body.WorkPlanTabList;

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
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.crmworkplan.CRMWorkPlanCCListAdapter;
import com.braralin.supplychain3.mvp_body.crmworkplan.CRMWorkPlanEditActivity;
import com.braralin.supplychain3.mvp_body.crmworkplan.CRMWorkPlanListAdapter;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.widget.CommonDialog;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 计划 — tab栏列表显示
 */
public class WorkPlanTabListFragment extends MVPBaseFragment<WorkPlanTabListContract.View, WorkPlanTabListPresenter>
        implements WorkPlanTabListContract.View,SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Built in initView and handed to the presenter, which fills it with pages; the delete
     * callback also uses it to drop a row.
     */
    private RefreshUtils mMRefreshUtils;
    /**
     * Either the CC-list adapter or the plan-list adapter, chosen by mTab; both click handlers
     * cast its rows to TaskHeadBean.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Tab label from the "tab" argument, compared with the literal 抄送給我-style label 抄送给我 to pick
     * the adapter and to decide whether long-press deletion is offered.
     */
    private String mTab;
    private Unbinder unbinder;
    private NetModel netModel = new NetModelImpl();

    /**
     * Delivered on the main thread, so the refresh may touch views; any code other than
     * ec_crm_work_plan is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> event) {
        switch (event.getCode()) {
            case "ec_crm_work_plan":
                onRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Both values go into the arguments bundle, so they survive fragment re-creation; initData
     * reads them back under the same keys.
     */
    public static WorkPlanTabListFragment getInstance(String tab,String transNo) {
        WorkPlanTabListFragment instance = new WorkPlanTabListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putString("transNo",transNo);
        instance.setArguments(bundle);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.in_recycler_view, container, false);
        // Views must be bound before initView hands them to RefreshUtils, and initData must run
        // before initView because initView reads mTab.
        unbinder = ButterKnife.bind(this, view);
        // Registration lets onMessageEvent receive refresh events; it is undone in onDestroy.
        EventBusUtil.register(this);
        initData();
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    private void initView() {
        if ("抄送给我".equals(mTab)){
            mAdapter = new CRMWorkPlanCCListAdapter(getActivity());
        }else {
            mAdapter = new CRMWorkPlanListAdapter(getActivity());
        }
        mMRefreshUtils = new RefreshUtils.Builder(getActivity())
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // The presenter keeps this RefreshUtils and the tab, and requestListData uses both, so
        // this must happen before any refresh or load-more reaches the presenter.
        mPresenter.initParam(mMRefreshUtils,mTab);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list directly, so the row is the one the
                // presenter last delivered at that index.
                TaskHeadBean headBean= (TaskHeadBean) mAdapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("trans_no",headBean.getTrans_no());
                bundle.putString("period",headBean.getPeriod());
                // The edit screen receives the row's order number and period, and opening it goes
                // through LimitDialog.checkLimit with fixed codes instead of a direct start.
                LimitDialog.checkLimit(getActivity(), CRMWorkPlanEditActivity.class, bundle, "12004", "Select");
            }
        });
        mAdapter.setOnItemLongClickListener(this);
    }

    private void initData() {
        mTab = getArguments().getString("tab");
        mPresenter.setTrans_no(getArguments().getString("transNo"));
    }

    /**
     * Public entry for the host to reload this tab; it behaves like a pull-down and starts again
     * from the first page.
     */
    public void initTabRefresh() {
        onRefresh();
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
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows in the 抄送给我 tab get no delete dialog, and the listener returns false in both cases.
        if (!"抄送给我".equals(mTab)){
            TaskHeadBean bean = (TaskHeadBean) mAdapter.getData().get(position);
            CommonDialog dialog = new CommonDialog();
            dialog.show(getActivity().getFragmentManager(), "DeleteDialog");
            dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    // Deletes by the row's order number with order type WorkPlan, using the bean
                    // and position captured when the row was long-pressed.
                    netModel.requestOrderDeleteOnePC(getActivity(), bean.getTrans_no(), "WorkPlan", new NetModelImpl.CallBack() {
                        @Override
                        public void onSuccess() {
                            // The row is removed locally only on success, at the pressed position;
                            // on error the list stays as it is.
                            mMRefreshUtils.removeItem(position);
                        }

                        @Override
                        public void onError() {
                        }
                    });

                }
            });
        }
        return false;
    }

    /**
     * Only stores the keyword and filters in the presenter; nothing reloads until onRefresh or
     * initTabRefresh runs.
     */
    public void setSearchData(String keyword, Map<String, ScreenBean> search) {
        mPresenter.setSearchData(keyword,search);
    }
}
