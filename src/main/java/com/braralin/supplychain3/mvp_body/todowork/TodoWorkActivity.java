/*
 * Shows notice groups for one mode, warning or overdue, chosen by the "type" intent extra, and
 * sends taps on them to detail screens. onCreate reads the type into the presenter, builds the
 * adapter, and passes a RefreshUtils helper to the presenter before the first load, because the
 * presenter reports every result through that helper. Tapping a group's more view opens either the
 * inventory warning list or an approval list. The settings button opens a screen for result, and
 * any result that comes back reloads the list.
 */
package com.braralin.supplychain3.mvp_body.todowork;

import android.content.Intent;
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
import com.braralin.supplychain3.activity.CommonApproveListActivity;
import com.braralin.supplychain3.activity.WarnDelaySettingActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.OrderListBean;
import com.braralin.supplychain3.bean.ToDoWarkBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.warnmsg.WarnMsgActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.ViewUtils;

/*
 *  消息中心页面     按预警/逾期来区分
 */
public class TodoWorkActivity extends MVPBaseActivity<TodoWorkContract.View, TodoWorkPresenter> implements TodoWorkContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These values are expected in the "type" extra, shown as the title, and used as case labels
     * in the presenter's switch, so they must stay compile-time constants.
     */
    public final static String TODO_WARN = "预警消息";
    public final static String TODO_DELAY = "逾期消息";
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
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
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private TodoWorkAdapter mAdapter;
    private String mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        // Binding must come first, because initView writes to the bound title and button views.
        ButterKnife.bind(this);
        // Runs before initView and onRefresh, since both the title and the presenter's request
        // depend on mType.
        initData();
        initView();
        // Safe to start the first load only here, after initView has handed the RefreshUtils
        // helper to the presenter.
        onRefresh();
    }

    private void initData() {
        mType = getIntent().getStringExtra("type");
        mPresenter.setType(mType);
    }

    private void initView() {
        mBtnRight.setImageResource(R.drawable.ic_workset);
        mBtnRight.setVisibility(View.VISIBLE);
        ViewUtils.setText(mTvTitle, mType);

        mAdapter = new TodoWorkAdapter(mType);

        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this).initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter).setOnRefreshListener(this).setOnLoadMoreListener(this).build();
        // The presenter keeps this helper and pushes loading, success and error states through it.
        mPresenter.initParam(mRefreshUtils);

        // Only views the adapter registers with addOnClickListener fire this listener; here that
        // is the group's tv_more.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToDoWarkBean bean = (ToDoWarkBean) adapter.getData().get(position);
                // For "INV" groups the body_type passed on is the stock label the adapter wrote
                // into the bean while binding this row, so it is filled in by the time the row can
                // be tapped.
                if ("INV".equals(bean.getModule())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", bean.getBody_type());
                    bundle.putString("orderType", bean.getOrderType());
                    bundle.putString("WarnDays", bean.getWarnDays());
                    CommonUtil.gotoActivity(TodoWorkActivity.this, WarnMsgActivity.class, bundle);
                } else {
                    String orderType = bean.getOrderType();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromWarn", true);
                    // Warning mode passes the days under "noticeYqDays"; overdue mode passes them
                    // under "YqDays".
                    if (TODO_WARN.equals(mType)) {
                        bundle.putString("noticeYqDays", bean.getWarnDays());
                    } else {
                        bundle.putString("YqDays", bean.getWarnDays());
                    }
                    bundle.putString("orderType", orderType);
                    bundle.putBoolean("approvedState", false);
                    bundle.putSerializable("BasicDataListBean", new OrderListBean());
                    // orderType is mapped to an index and then to a function id. For example,
                    // "ActReceivable" gives 1 and then "0401". Any other order type leaves type at
                    // -1 and funID empty.
                    int type = -1;
                    switch (orderType) {
                        case "PurchaseOrder":
                            type = 2;
                            break;
                        case "CustOrder":
                            type = 0;
                            break;
                        case "ActReceivable":
                            type = 1;
                            break;
                        case "ActPayable":
                            type = 3;
                            break;
                    }
                    String funID = "";
                    switch (type) {
                        case 0:
                            funID = "0202";
                            break;
                        case 1:
                            funID = "0401";
                            break;
                        case 2:
                            funID = "0105";
                            break;
                        case 3:
                            funID = "0403";
                            break;
                    }
                    // The approval list is opened through LimitDialog.checkLimit with the target
                    // class, the bundle, the funID and the "Select" action.
                    LimitDialog.checkLimit(TodoWorkActivity.this, CommonApproveListActivity.class, bundle, funID, "Select");
                }
            }
        });
    }

    /**
     * Messages are ignored on this screen.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                Bundle bundle = new Bundle();
                bundle.putString("type", mType);
                // Started with request code 0; onActivityResult reloads the list when this screen
                // returns.
                CommonUtil.gotoActivity(this, WarnDelaySettingActivity.class, bundle, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every result, whatever the request or result code, so returning from settings
        // always refreshes the list.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Pull-down, the first load and return from settings all end up here and reset paging in
        // the presenter.
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // The presenter decides whether to advance its page counter, based on whether the last
        // load succeeded.
        mPresenter.onLoadMoreRequested();
    }
}
