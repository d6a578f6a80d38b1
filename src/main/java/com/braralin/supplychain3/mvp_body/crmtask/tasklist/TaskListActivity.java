/*
 * Shows a paged, pull-to-refresh list of CRM task headers, with keyword search and a right-hand
 * filter drawer. It opens the add and detail screens only through LimitDialog's check. The
 * activity only gathers input: before each load it copies the search box text into the presenter,
 * and the presenter's refresh or load-more then works through the RefreshUtils handed over in
 * initView. A filter choice, an "ec_crm_task" event, a successful delete or any RESULT_OK from
 * another screen reloads the list from the first page.
 */
package com.braralin.supplychain3.mvp_body.crmtask.tasklist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.crmtask.addtask.AddTaskActivity;
import com.braralin.supplychain3.mvp_body.crmtask.taskdetail.TaskDetailActivity;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MultiSearchView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * crm任务列表
 */

public class TaskListActivity extends MVPBaseActivity<TaskListContract.View, TaskListPresenter>
        implements TaskListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        MultiSearchView.CallBack {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.MultiSearchView)
    MultiSearchView mMultiSearchView;
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    /**
     * Built in initView and also handed to RefreshUtils, so it must exist before the first
     * refresh.
     */
    private TaskListAdapter mAdapter;
    /**
     * Used only for the delete request from the row's swipe menu.
     */
    private NetModel netModel = new NetModelImpl();
    /**
     * Left column of the filter drawer: two entries built in initView, each with its own
     * right-hand option list.
     */
    private List<ScreenBean> mScreenLeftList;//筛选左侧列表数据


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list3);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy. EventBus keeps registered subscribers, so
        // skipping it would keep delivering events to a finished activity.
        EventBusUtil.register(this);
        // Filters passed by the launching screen are set before the first refresh, so the first
        // page already uses them.
        initData();
        initView();
        // Runs last because the presenter needs the RefreshUtils from initView before it can load.
        onRefresh();
    }

    /**
     * Delivered on the main thread, so the refresh can touch views; codes other than "ec_crm_task"
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> e) {

        switch (e.getCode()) {
            case "ec_crm_task"://crm任务状态有变化，重新刷新
                onRefresh();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    private void initData() {
        // The launching screen may pass a ScreenBean under "bean": its name becomes the query type
        // and its ID the join status. With no extra, both stay at the presenter's defaults.
        ScreenBean bean = (ScreenBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            mPresenter.setQueryType(bean.getName());// 首页传参
            mPresenter.setJoinStatus(bean.getID());// 首页传参
        }
    }

    private void initView() {
        mBtnMultiSearch.setVisibility(View.VISIBLE);
        ViewUtils.setText(mTvTitle, "任务列表");
        mBtnRight.setVisibility(View.VISIBLE);
        // With an empty tab, the adapter's "抄送给我" test is false, so every row shows the user's own
        // task status.
        mAdapter = new TaskListAdapter("");
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // Gives the presenter the list views and adapter it pages through.
        mPresenter.initParam(mRefreshUtils);

        /*条目的监听*/
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same data list the row was bound from.
                TaskHeadBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.item:
                        Bundle bundle = new Bundle();
                        //传递参数：任务单号
                        bundle.putString("trans_no", bean.getTrans_no());
                        // The task number reaches the detail screen only if LimitDialog's check
                        // with "1203" and "Select" lets it through.
                        LimitDialog.checkLimit(TaskListActivity.this, TaskDetailActivity.class, bundle, "1203", "Select");
                        break;
                    case R.id.btn_delete:

                        // Deletes the task by its number as a "WorkTask" record. Only success
                        // reloads the list; on error the list stays as it is.
                        netModel.requestOrderDeleteOnePC(TaskListActivity.this, bean.getTrans_no(), "WorkTask", new NetModelImpl.CallBack() {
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
        });


        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void onTextEmpty() {

            }

            @Override
            public void searchAction(String keyword) {
                // The keyword is not passed on here; onRefresh reads it again from the search box.
                onRefresh();
            }

            @Override
            public void onScanAction() {

            }
        });

        // 初始化筛选左侧列表
        mScreenLeftList = new ArrayList<>();
        // The first filter entry offers the task status options supplied by MultiSearchView.
        ScreenBean bean1 = new ScreenBean("我参与的任务");
        List<ScreenBean> timeListData = mMultiSearchView.getTaskStutasData();
        bean1.setRightList(timeListData);
        ScreenBean bean2 = new ScreenBean("我创建的任务");
        List<ScreenBean> allData = new ArrayList<>();
        // The second filter entry has one option, whose value is the current user's ID from
        // SPUtil.
        allData.add(new ScreenBean(ScreenBean.TYPE_DEF, "我创建的任务", SPUtil.getUserID()));
        bean2.setRightList(allData);


        mScreenLeftList.add(bean1);
        mScreenLeftList.add(bean2);

        mMultiSearchView.setData(mScreenLeftList);
        mMultiSearchView.setCallBack(this);
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.btn_right, R.id.btn_multi_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back://返回角标
                finish();
                break;
            case R.id.btn_right:
                // A null bundle opens the add screen with no arguments, subject to the
                // "1203"/"Add" check.
                LimitDialog.checkLimit(this, AddTaskActivity.class, null, "1203", "Add");
                break;

            case R.id.btn_multi_search://搜索角标
                //抽屉已打开则关闭, 否则打开
                if (mDrawLayout.isDrawerVisible(Gravity.RIGHT)) {
                    mDrawLayout.closeDrawers();//关闭抽屉
                } else {
                    mDrawLayout.openDrawer(Gravity.RIGHT);//打开抽屉
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen that returns RESULT_OK triggers a reload,
        // whatever the requestCode.
        switch (resultCode) {
            case RESULT_OK:
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The keyword is read on every reload, so a refresh always uses the search box's current
        // text.
        mPresenter.setKeyWord(ViewUtils.getText(mEtSearch));
        mPresenter.onRefresh();
    }


    @Override
    public void onLoadMoreRequested() {
        // It is also read before each further page, so the next page uses whatever the box holds
        // at that moment.
        mPresenter.setKeyWord(ViewUtils.getText(mEtSearch));
        mPresenter.onLoadMoreRequested();
    }

    //========================筛选相关回调接口=========not_start===============
    @Override
    public void onReset() {
        // Clearing the search data drops all drawer filters. Because this calls the presenter's
        // onRefresh directly, the keyword set by the last onRefresh stays in place.
        mPresenter.setSearchData(null);
        mPresenter.onRefresh();
        mDrawLayout.closeDrawers();//关闭抽屉
    }

    @Override
    public void onSearch(int left_position, int right_position, String from, String to) {
        // The position and range arguments are ignored; the full selection is read back from
        // MultiSearchView.getSearch().
        mPresenter.setSearchData(mMultiSearchView.getSearch());
        mPresenter.onRefresh();
        mDrawLayout.closeDrawers();//关闭抽屉
    }
    //=========================筛选相关回调接口=====not_end===============

}
