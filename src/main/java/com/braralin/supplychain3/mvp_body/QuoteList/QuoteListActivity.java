/*
 * Lists quote orders of one order type with paging, search, add, delete and approval. onCreate
 * passes the order type to the presenter, builds a RefreshUtils and the search bar in initView,
 * then starts the first refresh; pull and load-more callbacks go to the presenter. The adapter
 * reports delete, approve, unapprove and body clicks back through OnOrderAdapterListener, and the
 * activity also listens for plain row clicks; both click paths open the detail screen. Deletions
 * and approvals reload the whole list, and a "quote_order_list_refresh" event on the EventBus does
 * the same, so other screens can ask for a reload.
 */
package com.braralin.supplychain3.mvp_body.QuoteList;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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
import com.braralin.supplychain3.adapter.OrderListAdapter2;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.OrderItemBean;
import com.braralin.supplychain3.callback.OnOrderAdapterListener;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.orderquote.OrderQuoteActivity;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuoteListActivity extends MVPBaseActivity<QuoteListContract.View, QuoteListPresenter>
        implements QuoteListContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, OnOrderAdapterListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.btn_back)
    TextView mBtnBack;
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
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.lly_search_bar)
    LinearLayout mLlySearchBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.btnConfirm)
    TextView mBtnConfirm;
    private OrderListAdapter2 mAdapter;
    private String mOrderType;
    private NetModel mNetModel = new NetModelImpl();

    /**
     * Runs on the main thread because onRefresh reaches the presenter and the views; codes other
     * than the refresh code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> e) {
        switch (e.getCode()) {
            case "quote_order_list_refresh":
                onRefresh();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list2);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so events only reach a live activity.
        EventBusUtil.register(this);
        initData();
        initView();
        // The first load comes last, after the presenter has both the order type and the
        // RefreshUtils.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);

    }

    private void initData() {
        mOrderType = getIntent().getStringExtra("orderType");
        mPresenter.setOrderType(mOrderType);
    }

    private void initView() {
        // The title is OrderConfig's display name for the order type taken from the intent.
        ViewUtils.setText(mTvTitle, OrderConfig.getOrderTypeName(mOrderType));
        // The adapter gets this activity twice: as the context and as the OnOrderAdapterListener
        // that receives delete, approve and body-click callbacks.
        mAdapter = new OrderListAdapter2(this, mOrderType, this);
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        mPresenter.initParam(mRefreshUtils);

        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                // The keyword is handed to the presenter before onRefresh so the refresh sees it.
                // Clearing the text and tapping scan do nothing.
                mPresenter.setKeyWord(keyword);
                onRefresh();
            }

            @Override
            public void onTextEmpty() {
            }

            @Override
            public void onScanAction() {
            }
        });

        // The right title button starts a new quote through gotoAddAct.
        mBtnRight.setVisibility(android.view.View.VISIBLE);

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    /**
     * Only the back and right buttons are wired here; back finishes the activity.
     */
    @OnClick({R.id.btn_back, R.id.btn_right})
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                gotoAddAct();
                break;
        }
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
    public void onDelete(int position, String transNo) {
        // Deletion uses the current order type; on success the whole list is refreshed instead of
        // one row being removed.
        mNetModel.requestOrderDeleteOnePC(this, transNo, mOrderType, new NetModelImpl.CallBack() {
            @Override
            public void onSuccess() {
                onRefresh();
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void onApproved(int position, String approved) {
        // Both approve callbacks forward the adapter's approved string unchanged, so whether this
        // approves or unapproves depends on the value the adapter passes.
        approveAction(position, approved);
    }

    @Override
    public void onUnApproved(int position, String approved) {
        approveAction(position, approved);
    }

    @Override
    public void onBodyItemClick(int position, String trans_no, String orderType) {
        gotoDetailAct(trans_no);
    }


    /**
     * Detail and add both open OrderQuoteActivity through LimitDialog.checkLimit with
     * OrderConfig.getFunId for the order type and "Add"; only the detail bundle carries trans_no.
     */
    private void gotoDetailAct(String trans_no) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        bundle.putString("trans_no", trans_no);
        LimitDialog.checkLimit(this, OrderQuoteActivity.class, bundle, OrderConfig.getFunId(mOrderType), "Add");
    }


    private void gotoAddAct() {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        LimitDialog.checkLimit(this, OrderQuoteActivity.class, bundle, OrderConfig.getFunId(mOrderType), "Add");
    }



    /**
     * Looks up the row at position for its trans_no and current approved state, which the dialog
     * needs; a successful approval reloads the list.
     */
    public void approveAction(int position, String approve) {
        OrderItemBean orderItemBean = mAdapter.getData().get(position);
        final String trans_no = orderItemBean.getTrans_no();
        ApproveDialog.show(this, trans_no,
                mOrderType, approve, orderItemBean.getApproved(), new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        onRefresh();
                    }
                });
    }


    //    详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        // A plain row click opens the same detail screen as onBodyItemClick, using the row's
        // trans_no.
        OrderItemBean orderItemBean = mAdapter.getData().get(position);
        gotoDetailAct(orderItemBean.getTrans_no());
    }
}
