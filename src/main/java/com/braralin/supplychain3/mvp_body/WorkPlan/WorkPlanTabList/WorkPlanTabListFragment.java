/*
 * Shows one tab's work plans as a paged, pull-to-refresh list, with a horizontal row of period
 * filters above it. The tab label, trans_no and dept flag arrive as arguments and are read in
 * initData before initView, because initView needs the tab for the adapter and the presenter.
 * Loading lives in WorkPlanTabListPresenter, which writes pages back through the RefreshUtils
 * built here. Tapping a row opens the plan's detail screen, and a long press on tabs other than
 * "部门计划" offers to delete the plan. An EventBus event with code "ec_crm_work_plan" reloads the
 * list from the first page.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.WorkPlanTabList;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.bean.WorkPlanBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.ContactCustomerTabList.DayAdapter;
import com.braralin.supplychain3.mvp_body.WorkPlan.editworkplan.WorkPlanDetailActivity;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.MyButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkPlanTabListFragment extends MVPBaseFragment<WorkPlanTabListContract.View, WorkPlanTabListPresenter>
        implements WorkPlanTabListContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter
                .OnItemLongClickListener,
        IItemClick {
    @BindView(R.id.dayRecyclerView)
    RecyclerView mDayRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_confirm)
    MyButton mTvConfirm;
    @BindView(R.id.tv_cancel)
    MyButton mTvCancel;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    private Unbinder unbinder;
    /**
     * Tab label from the arguments; matching "部门计划" turns on department mode, which changes the
     * adapter, blocks delete and can pass the dept flag to the detail screen.
     */
    private String mTab;
    private boolean mIsdeptPower;
    /**
     * The same instance is handed to the presenter in initParam, so both page loads and row
     * removal after a delete go through it.
     */
    private RefreshUtils mMRefreshUtils;
    /**
     * Used here only for the delete request on long press.
     */
    private NetModel netModel = new NetModelImpl();
    DayAdapter mDayAdapter;

    private BaseQuickAdapter mAdapter;

    /**
     * The bundle keys "tab", "transNo" and "isdeptPower" must match the keys initData reads, or
     * those values arrive as null or false.
     */
    public static WorkPlanTabListFragment getInstance(String tab, String trans_no, boolean isdeptPower) {
        WorkPlanTabListFragment fragment = new WorkPlanTabListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putString("transNo", trans_no);
        bundle.putBoolean("isdeptPower", isdeptPower);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on the main thread; codes other than "ec_crm_work_plan" are ignored, and that code
     * restarts paging at page 0.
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_cust, container, false);

        // Binding must come before initView, which uses the bound RecyclerViews and
        // SwipeRefreshLayout.
        unbinder = ButterKnife.bind(this, rootView);

        EventBusUtil.register(this);

        // Must run before initView, since mTab has to be set before it reaches WorkPlanAdapter and
        // presenter.initParam.
        initData();

        initView();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    private void initView() {

        // The clicked label itself becomes the presenter's period type, and the presenter sends no
        // period condition for "全部".
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("日计划");
        list.add("周计划");
        list.add("月计划");
        mDayAdapter = new DayAdapter(list);
        mDayRecyclerView.setAdapter(mDayAdapter);
        mDayRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                false));
        mDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped period, redraws the row, stores the label, then reloads from
                // page 0 so the new filter applies from the start.
                mDayAdapter.setSelect(position);
                mDayAdapter.notifyDataSetChanged();
                mPresenter.setPeriodType(mDayAdapter.getData().get(position));
                onRefresh();
            }
        });
        // The second argument is true only on the "部门计划" tab.
        mAdapter = new WorkPlanAdapter(this, "部门计划".equals(mTab));

        mMRefreshUtils = new RefreshUtils.Builder(getActivity()).initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();

        // Must come before any refresh, because requestListData calls into the RefreshUtils passed
        // here.
        mPresenter.initParam(mMRefreshUtils, mTab);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                gotoDetailAct(position);
            }
        });
        mAdapter.setOnItemLongClickListener(this);
    }

    private void gotoDetailAct(int position) {
        // Adapter items are WorkPlanBean; the raw BaseQuickAdapter type needs this cast.
        WorkPlanBean headBean = (WorkPlanBean) mAdapter.getData().get(position);
        if (!TextUtils.isEmpty(headBean.getWork_sum_up())) {
        }
        Bundle bundle = new Bundle();
        bundle.putString("trans_no", headBean.getTrans_no());
        bundle.putString("period", headBean.getPeriod());
        // True only when the caller granted dept power and this is the "部门计划" tab; the flag alone
        // is not enough.
        bundle.putBoolean("isDeptPower", mIsdeptPower && "部门计划".equals(mTab));
        // The detail screen is not started directly; the activity class and bundle go to
        // LimitDialog.checkLimit with "12004" and "Select".
        LimitDialog.checkLimit(getActivity(), WorkPlanDetailActivity.class, bundle, "12004",
                "Select");
    }

    private void initData() {
        // getArguments() is non-null only when the fragment was built by getInstance.
        mTab = getArguments().getString("tab");
        mPresenter.setTrans_no(getArguments().getString("transNo"));
        mIsdeptPower = getArguments().getBoolean("isdeptPower");
    }

    /**
     * Public entry for outside callers to reload this tab from page 0.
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
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public boolean onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {
        // Department plans get no delete dialog; returning false leaves the long press unhandled.
        if ("部门计划".equals(mTab)) return false;
        // The bean is held before the dialog opens, so confirm deletes the plan that was pressed
        // even if the list reloads in the meantime.
        final WorkPlanBean bean = (WorkPlanBean) mAdapter.getData().get(position);
        final CommonDialog dialog = new CommonDialog();
        dialog.show(getActivity().getFragmentManager(), "DeleteDialog");
        dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                // Deletes by the plan's trans_no under order type "WorkPlan"; onError does
                // nothing, so a failed delete leaves the list unchanged.
                netModel.requestOrderDeleteOnePC(getActivity(), bean.getTrans_no(), "WorkPlan", new NetModelImpl
                        .CallBack() {
                    @Override
                    public void onSuccess() {
                        // This removes the row that currently holds the deleted plan.
                        List data = mAdapter.getData();
                        // Searching by trans_no, not reusing position, keeps the right row even if
                        // rows shifted while the dialog was open.
                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.equals(((WorkPlanBean) data.get(i)).getTrans_no(), bean.getTrans_no())) {
                                mMRefreshUtils.removeItem(i);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
        // Returns false whether or not the dialog was shown.
        return false;
    }

    @Override
    public void onItemClick(int position) {
        gotoDetailAct(position);
    }

    /**
     * Only stores the keyword and filters in the presenter and does not reload, so the caller must
     * trigger a refresh; calls made before a presenter exists are dropped.
     */
    public void setSearchData(String keyWord, Map<String, ScreenBean> mSearchResults) {
        if (mPresenter != null) {
            mPresenter.setSearchData(keyWord, mSearchResults);
        }
    }
}
