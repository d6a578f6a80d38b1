/*
 * Paged list of sales processes with search, pull-to-refresh and load-more, driven by the
 * presenter through a shared RefreshUtils. When opened with isSelect true, it acts as a picker:
 * tapping a row toggles its mark and returns that bean as the result. Otherwise, tapping a row
 * opens the detail screen for editing. The right button opens the detail screen empty to add a
 * process, and any RESULT_OK return from it reloads the first page. A row's delete button removes
 * the record on the server and then drops that row locally.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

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
import com.braralin.supplychain3.bean.SaleStepDataListBean;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.UserLog;

/**
 * 流程设置
 */

public class CRMCustStageListActivity extends
        MVPBaseActivity<CRMCustStageListContract.View, CRMCustStageListPresenter>
        implements CRMCustStageListContract.View ,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private CRMCustStageListAdapter mAdapter;
    /**
     * True when the screen is opened as a picker through the isSelect extra. It is also passed to
     * the adapter so the rows show the mark icon.
     */
    private boolean mIsSelect;
    private RefreshUtils mRefreshUtils;
    /**
     * Used only for the delete request.
     */
    private NetModel mNetModel = new NetModelImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list1);
        ButterKnife.bind(this);
        initData();
        initView();
        // The first load uses an empty search text. It must follow initView, because initParam is
        // what gives the presenter its RefreshUtils.
        mPresenter.onRefresh("");
        UserLog.goList(true, this, "0650");
    }

    @Override
    public void onDestroy() {
        UserLog.goList(false, this, "0650");
        super.onDestroy();
    }


    private void initData() {
        mIsSelect = getIntent().getBooleanExtra("isSelect", false);
    }

    private void initView() {
        mTvTitle.setText("销售流程");
        mBtnRight.setVisibility(View.VISIBLE);
        mAdapter = new CRMCustStageListAdapter();
        mAdapter.setSelect(mIsSelect);
        mRefreshUtils = new RefreshUtils.Builder(this).initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // The presenter shows refresh and load-more results through this helper; the contract's
        // View declares no result callbacks.
        mPresenter.initParam(mRefreshUtils);
        mAdapter.setOnItemChildClickListener( this);
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String text) {
                // A search restarts paging from the first page with the typed text.
                mPresenter.onRefresh(text);
            }

            @Override
            public void onScanAction() {

            }

            @Override
            public void onTextEmpty() {

            }

        });

    }

    @OnClick({R.id.btn_back, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                Bundle bundle= new Bundle();
                // A null DataListBean extra makes the detail screen start in add mode.
                bundle.putSerializable("DataListBean",null);
                CommonUtil.gotoActivity(this, CRMCustStageDetailActivity.class, bundle, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add and edit open the detail screen with code 1000, and that screen sets RESULT_OK
        // each time it finishes, so every return from it reloads the list.
        if(requestCode==1000&&resultCode==RESULT_OK){
            mPresenter.onRefresh("");
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh("");
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested("");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Declared final so the delete callback can use the position and bean of the row that was
        // clicked.
        final SaleStepDataListBean bean  = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.btn_delete:
                mNetModel.requestOrderDeleteOnePC(getContext(), bean.getTrans_no(), "CustStage", new NetModelImpl.CallBack() {
                    @Override
                    public void onSuccess() {
                        // Only the local row is removed on success; the error branch does nothing
                        // here.
                        mRefreshUtils.removeItem(position);
                    }

                    @Override
                    public void onError() {

                    }
                });

                break;
            // Any other child click; the adapter registers only btn_delete and root, so this is a
            // tap on the row itself.
            default: //其他
                if (mIsSelect) { //选择
                    // The mark is flipped and redrawn, but finish follows at once, so the caller
                    // receives the bean with its flag already toggled.
                    bean.setSelect(!bean.isSelect());
                    mAdapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.putExtra("bean", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Bundle bundle= new Bundle();
                    bundle.putSerializable("DataListBean",bean);
                    CommonUtil.gotoActivity(this, CRMCustStageDetailActivity.class, bundle, 1000);

                }
                break;
        }

    }
}
