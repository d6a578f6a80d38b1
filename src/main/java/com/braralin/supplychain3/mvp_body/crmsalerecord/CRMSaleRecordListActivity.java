/*
 * Shows the sales records for one data id in a refreshable, paged list and opens the detail screen
 * to add or edit them. onCreate reads the id and jump parameters, builds the adapter and
 * RefreshUtils, hands them to the presenter and then loads the first page. Pull-to-refresh,
 * load-more and returns from the detail screen all go back through the presenter with the same id
 * and an empty keyword. Deletes go straight through NetModel and remove the row locally.
 */
package com.braralin.supplychain3.mvp_body.crmsalerecord;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;

public class CRMSaleRecordListActivity extends MVPBaseActivity<CRMSaleRecordListContract.View, CRMSaleRecordListPresenter> implements CRMSaleRecordListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;

    private BaseQuickAdapter mAdapter;

    /**
     * Wires the recycler view, swipe layout and adapter together; the presenter receives it
     * through initParam, and removeItem uses it to drop deleted rows.
     */
    private RefreshUtils mRefreshUtils;

    /**
     * Used only for the delete request; loading goes through the presenter.
     */
    private NetModel mNetModel = new NetModelImpl();

    private String mDataID;

    private JumpBiParam mJumpBiParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list1);
        ButterKnife.bind(this);
        initData();
        initView();
        // The first load runs only after initView because the presenter needs the RefreshUtils
        // passed in initParam.
        mPresenter.onRefresh(mDataID, "");
    }

    private void initData() {
        // The launching intent must carry extras with an "id"; that id scopes every list request
        // and every new record made from this screen.
        mDataID = getIntent().getExtras().getString("id");
        mJumpBiParam = (JumpBiParam) getIntent().getSerializableExtra("bean");
        mPresenter.initJumpParam(mJumpBiParam);
    }

    private void initView() {
        mTvTitle.setText("销售记录");
        mBtnRight.setVisibility(View.VISIBLE);

        // The search bar is hidden; loads from this screen use an empty keyword, and only a search
        // action passes its text.
        mLlSearchBar.setVisibility(View.GONE);
        mAdapter = new CRMSaleRecordListAdapter();
        mRefreshUtils = new RefreshUtils.Builder(this).initViews(mRecyclerView, mSwipeRefreshLayout).initAdapter(mAdapter).setOnRefreshListener(this).setOnLoadMoreListener(this).build();
        mPresenter.initParam(mRefreshUtils);

        mAdapter.setOnItemChildClickListener(this);

        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String content) {
                // A search passes its text as the keyword but keeps the same data id.
                mPresenter.onRefresh(mDataID, content);
            }

            @Override
            public void onTextEmpty() {

            }

            @Override
            public void onScanAction() {

            }
        });
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.btn_back, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                doFinish();
                break;
            case R.id.btn_right:
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", mDataID);
                // A null DataListBean and no "type" entry make the detail screen open in add mode
                // with its default type.
                bundle1.putSerializable("DataListBean",null);
                // Request code 1000 is matched in onActivityResult to reload the list after the
                // detail screen closes.
                CommonUtil.gotoActivity(CRMSaleRecordListActivity.this, CRMSaleRecordDetailActivity.class, bundle1, 1000);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK on a system back press as well, matching doFinish.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void doFinish() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen sets RESULT_OK on every exit, so this reloads after each visit, saved
        // or not.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            //新增或编辑销售记录之后刷新页面
            mPresenter.onRefresh(mDataID, "");
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh(mDataID, "");
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested(mDataID, "");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // The record is captured by reference so the delete callback can find it by identity even
        // if rows shift before the response.
        final CRMSaleRecordBean.DataListBean bean = (CRMSaleRecordBean.DataListBean) mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.btn_delete:
                // Deletes by the record's data_id with order type "SaleRecord", the same type the
                // detail presenter saves with.
                mNetModel.requestOrderDeleteOnePC(getContext(), bean.getData_id(), "SaleRecord", new NetModelImpl.CallBack() {
                    @Override
                    public void onSuccess() {
                        // On success the row is removed locally at the record's current position
                        // instead of reloading the list.
                        int index = mAdapter.getData().indexOf(bean);
                        // indexOf gives -1 when the record is no longer listed, for example after
                        // a refresh replaced the data, and then nothing is removed.
                        if (index >= 0) {
                            mRefreshUtils.removeItem(index);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
                break;
            // Any other registered child, which here means the row root, opens the record in edit
            // mode.
            default:
                Bundle bundle = new Bundle();
                bundle.putString("id", mDataID);
                bundle.putSerializable("DataListBean", bean);
                CommonUtil.gotoActivity(CRMSaleRecordListActivity.this, CRMSaleRecordDetailActivity.class, bundle, 1000);
                break;
        }
    }


}
