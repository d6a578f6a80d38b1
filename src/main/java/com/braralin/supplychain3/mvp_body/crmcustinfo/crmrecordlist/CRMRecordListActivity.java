/*
 * Shows a paged, searchable list of follow-up records for one CRM item chosen by the "type" and
 * "id" intent extras. onCreate reads those extras, builds the RefreshUtils wrapper around the
 * RecyclerView and SwipeRefreshLayout, hands all three to the presenter and then starts the first
 * load. Pull-to-refresh, load-more and search all go to the presenter, which resets or advances
 * its page and reports results back through that shared RefreshUtils.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo.crmrecordlist;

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
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.widget.ClearEditText;

public class CRMRecordListActivity extends MVPBaseActivity<CRMRecordListContract.View, CRMRecordListPresenter>
        implements CRMRecordListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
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
    @BindView(R.id.btnConfirm)
    TextView mBtnConfirm;

    /**
     * Built in initView and shared with the presenter, which uses it to show loading, add pages of
     * rows and report errors.
     */
    private RefreshUtils mRefreshUtils;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list2);
        ButterKnife.bind(this);
        // initData and initView must both run before initParams, because it hands over
        // mRefreshUtils, mType and mId as they are at that moment; refreshing earlier would leave
        // the presenter with unset fields.
        initData();
        initView();
        mPresenter.initParams(mRefreshUtils, mType, mId);
        onRefresh();
    }

    /**
     * Null when the launching intent has no "id" extra; it is passed to the presenter unchanged.
     */
    private String mId;
    /**
     * Defaults to 0 when the "type" extra is absent; the presenter picks its request fields from
     * this value.
     */
    private int mType;
    private void initView() {
        mTvTitle.setText("跟进记录");

        CrmRecordAdapter adapter = new CrmRecordAdapter();
        // The builder makes this activity both the refresh and the load-more listener, so swipes
        // and scrolling to the end come back to onRefresh and onLoadMoreRequested below.
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(adapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();

        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void onTextEmpty() {

            }

            @Override
            public void onScanAction() {

            }

            @Override
            public void searchAction(String keyword) {
                // The keyword is stored first, so the refresh restarts at page 0 with the new
                // filter applied.
                mPresenter.setKeyWord(keyword);
                onRefresh();
            }
        });
    }

    private void initData() {
        mType = getIntent().getIntExtra("type", 0);
        mId = getIntent().getStringExtra("id");
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({ R.id.btn_back})
    @Override
    public void onClick(View v) {
        // Only btn_back is registered in @OnClick, so any other id falls through to the empty
        // default.
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            default:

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
}
