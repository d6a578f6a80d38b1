/*
 * Shows the paged list of leave requests and turns user actions into presenter calls or per-row
 * requests. onCreate binds views, registers for events, builds a RefreshUtils around the
 * RecyclerView, SwipeRefreshLayout and CrmLeaveListAdapter, hands it to the presenter, then loads
 * the first page. Pull-to-refresh, a successful delete or approval, and an ec_leave_refresh event
 * all lead to onRefresh, which restarts the presenter at page 0. Row child clicks are resolved by
 * adapter position to a TaskHeadBean, whose trans_no keys the detail screen, the delete call and
 * the approval dialog.
 */
package com.braralin.supplychain3.mvp_body.CrmLeaveList;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.addcrmleave.AddCrmLeaveActivity;
import com.braralin.supplychain3.mvp_body.addcrmleave.CrmLeaveDetailActivity;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 请假单列表
 */
public class CrmLeaveListActivity extends MVPBaseActivity<CrmLeaveListContract.View, CrmLeaveListPresenter> implements CrmLeaveListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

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
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initView; its data list is what onItemChildClick indexes by position.
     */
    private CrmLeaveListAdapter mAdapter;

    /**
     * Used only for the per-row delete request in onItemChildClick.
     */
    private NetModel mNetModel = new NetModelImpl();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        // Binding must come before initView, which reads mBtnRight, mTvTitle, mRecyclerView and
        // mSwipeRefreshLayout.
        ButterKnife.bind(this);
        EventBusUtil.register(this);

        initData();
        initView();
        // Runs after initView because the presenter's pull request calls
        // mRefreshUtils.showLoadingView, and that reference is set only by initParam inside
        // initView.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the event bus stops delivering ec_leave_refresh events to a destroyed
        // activity.
        EventBusUtil.unregister(this);
    }

    /**
     * Delivered on the main thread, so onRefresh can touch views; any code other than
     * ec_leave_refresh is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> event) {
        switch (event.getCode()) {
            case "ec_leave_refresh":
                onRefresh();
                break;

            default:
                break;
        }

    }

    private void initData() {
    }

    private void initView() {
        mBtnRight.setVisibility(View.VISIBLE);
        ViewUtils.setText(mTvTitle, "请假单列表");
        mAdapter = new CrmLeaveListAdapter();
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // Gives the presenter the RefreshUtils it uses to show loading and to report page results
        // and errors; this must happen before any request.
        mPresenter.initParam(mRefreshUtils);
        // Child clicks come from the ids the adapter registers in convert: item, btn_delete,
        // btn_approve and btn_unApprove.
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // The add screen opens through LimitDialog.checkLimit with no bundle, using the
                // same 12006 and Add arguments as the detail screen.
                LimitDialog.checkLimit(CrmLeaveListActivity.this, AddCrmLeaveActivity.class, null, "12006", "Add");
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // The presenter advances the page only if the previous request succeeded; otherwise it
        // asks for the same page again.
        mPresenter.onLoadMoreRequested();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the bean and its trans_no come from the
        // most recently loaded rows.
        TaskHeadBean bean = mAdapter.getData().get(position);
        final String trans_no = bean.getTrans_no();
        Bundle bundle;

        switch (view.getId()) {
            case R.id.item:

                bundle = new Bundle();
                bundle.putString("trans_no", trans_no);
                // The detail screen receives the row's trans_no under the key trans_no.
                LimitDialog.checkLimit(CrmLeaveListActivity.this, CrmLeaveDetailActivity.class, bundle, "12006", "Add");
                break;
            case R.id.btn_delete:
                // Deletes the order by trans_no under order type AskVacation; on success the list
                // reloads from page 0, and on error nothing further happens here.
                mNetModel.requestOrderDeleteOnePC(this, trans_no, "AskVacation", new NetModelImpl.CallBack() {
                    @Override
                    public void onSuccess() {
                        onRefresh();
                    }

                    @Override
                    public void onError() {
                    }
                });
                break;
            case R.id.btn_approve:
                // Y requests approval and N requests unapproval; both go through approveAction and
                // the same dialog.
                approveAction(bean, trans_no, "Y");
                break;
            case R.id.btn_unApprove:
                approveAction(bean, trans_no, "N");
                break;
        }
    }

    private void approveAction(TaskHeadBean bean, String trans_no, String approve) {
        // The bean's current approved value is passed along with the requested action; a
        // successful result reloads the list from page 0.
        ApproveDialog.show(CrmLeaveListActivity.this, trans_no, "AskVacation", approve, bean.getApproved(), new OnApproveListener() {
            @Override
            public void onSuccess() {
                onRefresh();
            }
        });
    }
}
