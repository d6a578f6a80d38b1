/*
 * Shows one task-list tab in a RecyclerView with swipe refresh and load-more, driven by
 * TaskTabListPresenter through a RefreshUtils helper built here. The tab title and the news-page
 * flag arrive as fragment arguments from getInstance and reach the presenter before the helper
 * does. The hosting activity decides when the first load happens by calling initTabRefresh. After
 * that, swipes, load-more, the filter menu and a successful delete all reload through the
 * presenter, and tapping a row opens task details keyed by trans_no.
 */
package com.braralin.supplychain3.mvp_body.TaskTabList;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.crmtask.taskdetail.TaskDetailActivity;
import com.braralin.supplychain3.mvp_body.crmtask.tasklist.TaskListAdapter;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.popwindow.MyPopWindow;
import com.braralin.supplychain3.widget.popwindow.PopMenu;

public class TaskTabListFragment extends MVPBaseFragment<TaskTabListContract.View, TaskTabListPresenter>
        implements TaskTabListContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener,
        PopMenu.OnItemSelectedListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private Unbinder unbinder;
    private TaskListAdapter mAdapter;
    private String mTab;
    private boolean mIsNewsPageGo;
    private NetModel mNetModel = new NetModelImpl();
    @BindView(R.id.tv_choose)
    TextView mTvChoose;
    @BindView(R.id.ll_choose)
    LinearLayout mLlChoose;

    /**
     * Puts the tab title and the flag into the fragment's arguments, which initData reads back;
     * arguments are kept when the framework recreates the fragment.
     */
    public static TaskTabListFragment getInstance(String tab, boolean isNewsPageGo) {

        TaskTabListFragment fragment = new TaskTabListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putBoolean("isNewsPageGo", isNewsPageGo);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_task_tab, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // initData must come first because initView passes mTab to the adapter and to the
        // presenter.
        initData();
        initView();

        return rootView;
    }

    /**
     * The helper ties the adapter, the list and the refresh layout together, with this fragment as
     * both the refresh and the load-more listener. It is then handed to the presenter, which
     * reports its results through it.
     */
    private void initView() {
        mAdapter = new TaskListAdapter(mTab);
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(getActivity())
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        mPresenter.initParam(mRefreshUtils, mTab);

        mAdapter.setOnItemChildClickListener(this);
    }

    private void initData() {
        mTab = getArguments().getString("tab");
        mIsNewsPageGo = getArguments().getBoolean("isNewsPageGo");
        mPresenter.setIsNewsPageGo(mIsNewsPageGo);
    }

    /**
     * Entry point for the activity; the tab loads nothing until this is called.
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

    /**
     * Builds the filter menu for the current tab. Each entry carries an id that selected passes to
     * the presenter, and the same id can carry different text across tabs; for example, 2 is 未完成
     * under TK_CREATE but 未查看 in the other tabs.
     */
    @Override
    @OnClick({R.id.ll_choose})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_choose:
                // 筛选菜单
                MyPopWindow mMenu = new MyPopWindow(getActivity());
                // A tab title other than the three constants gets an empty menu.
                switch (mTab) {
                    case TaskTabListActivity.TK_JOIN:
                        mMenu.addItem("全部", 1);
                        mMenu.addItem("未查看", 2);
                        mMenu.addItem("已查看", 5);
                        mMenu.addItem("已接收", 6);
                        mMenu.addItem("已完成", 3);
                        mMenu.addItem("已拒绝", 4);
                        break;
                    case TaskTabListActivity.TK_CC:
                        mMenu.addItem("全部", 1);
                        mMenu.addItem("未查看", 2);
                        mMenu.addItem("已查看", 5);
                        break;
                    case TaskTabListActivity.TK_CREATE:
                        mMenu.addItem("全部", 1);
                        mMenu.addItem("已完成", 3);
                        mMenu.addItem("未完成", 2);
                        break;
                }
                mMenu.setOnItemSelectedListener(this);
                mMenu.showAsDropDown(mTvChoose, 0, 0);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so the bean is the row that was tapped.
        TaskHeadBean bean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item:
                Bundle bundle = new Bundle();
                bundle.putString("trans_no", bean.getTrans_no());
                // Opening the details goes through LimitDialog.checkLimit with the Select action,
                // and trans_no travels in the bundle.
                LimitDialog.checkLimit(getActivity(), TaskDetailActivity.class, bundle, "1203", "Select");
                break;

            case R.id.btn_delete:
                // 删除
                mNetModel.requestOrderDeleteOnePC(getActivity(), bean.getTrans_no(), "WorkTask", new NetModelImpl.CallBack() {
                    @Override
                    public void onSuccess() {
                        onRefresh();
                    }

                    @Override
                    public void onError() {

                    }
                });
                break;
        }
    }

    @Override
    public void selected(View view, PopMenu.Item item, int position) {
        ViewUtils.setText(mTvChoose, item.text);
        // Stores the chosen filter id in the presenter and then reloads. setRefreshing shows the
        // spinner because this refresh was not started by a swipe.
        mPresenter.setChoosePosition(item.id);

        onRefresh();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onDismiss() {

    }
}
