/*
 * Shows a paged, pull-to-refresh list of bank cards. Tapping a card opens its detail screen or, in
 * select mode, returns a certified card to the caller. onCreate reads the intent extras, builds
 * the adapter and RefreshUtils, then loads page 0. Every later load goes through requestListData,
 * which picks one of two endpoints by mOrderType and hands the parsed list back to RefreshUtils.
 * pageIndex and isSuccess_Refresh are shared by the refresh, load-more and callback methods, so a
 * page only advances after a successful load. The add and detail screens are started with
 * RQ_ADD_EDIT, and an OK result from either reloads the list from the first page.
 */
package com.braralin.supplychain3.mvp_body.addcustcard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.ClearEditText;
import com.evvito.webservice.callback.CallBackString;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 银行卡列表
 */

public class CustBankListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageView mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Extra key under which the chosen card bean is returned to the caller in select mode.
     */
    public static final String RESULT_BEAN = "bean";
    private String mCust_id, mCust_name;
    private RefreshUtils mRefreshUtils;
    /**
     * Zero-based page number sent with the BankCard request; onRefresh resets it to 0 and
     * onLoadMoreRequested advances it.
     */
    private int pageIndex = 0;
    /**
     * True after the last request succeeded. onLoadMoreRequested only moves to the next page when
     * it is set, so a failed page is requested again with the same index.
     */
    private boolean isSuccess_Refresh;
    private boolean mIsSelect = false;
    private CustBankListAdapter mAdapter;
    /**
     * Request code shared by the add button and the detail screen, so both results reach the same
     * reload check in onActivityResult.
     */
    private int RQ_ADD_EDIT = 101;
    private String mOrderType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list2);
        // Views must be bound before initView touches them, and initData must run before initView
        // because the adapter is built with mIsSelect.
        ButterKnife.bind(this);
        initData();
        initView();
        onRefresh();// 填充数据
    }

    private void initView() {
        mTvTitle.setText("银行卡列表");
        mLlSearchBar.setVisibility(View.GONE);

        // mIsSelect is passed once at construction, so the adapter shows or hides the selection
        // marks for its whole life.
        mAdapter = new CustBankListAdapter(mIsSelect);
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // Receives clicks on the child views the adapter registers (rl_item, iv_mark, tv_detail).
        // tv_detail always opens the detail screen; any other child selects the card in select
        // mode and opens the detail screen otherwise.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_detail:
                        goDetail(position);
                        break;
                    default:
                        if (mIsSelect) {
                            String is_cetification = mAdapter.getData().get(position).getIs_cetification();
                            // Only cards whose Is_cetification is exactly "Y" can be picked; an
                            // empty or different value shows a toast and leaves the screen open.
                            if (!TextUtils.isEmpty(is_cetification) && "Y".equals(is_cetification)) {
                                // The row's select flag is flipped and redrawn, then the bean goes
                                // back under RESULT_BEAN with RESULT_OK and the activity closes.
                                mAdapter.getData().get(position).setSelect(!mAdapter.getData().get(position).isSelect());
                                mAdapter.notifyDataSetChanged();
                                Intent intent = new Intent();
                                intent.putExtra(RESULT_BEAN, mAdapter.getData().get(position));
                                CustBankListActivity.this.setResult(RESULT_OK, intent);
                                finish();

                            } else {
                                ToastUtil.show(CustBankListActivity.this, "不能选择未认证银行卡");
                                return;
                            }

                        } else {
                            goDetail(position);
                        }
                        break;
                }

            }
        });
        mBtnRight1.setText("新增银行卡");
        mBtnRight1.setVisibility(View.VISIBLE);

    }

    /**
     * Launches the add/edit screen with the same customer and order-type extras as the add button,
     * adding only the tapped row's account_no.
     */
    private void goDetail(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("cust_id", mCust_id);
        bundle.putString("cust_name", mCust_name);
        bundle.putString("orderType", mOrderType);
        bundle.putString("account_no", mAdapter.getData().get(position).getAccount_no());
        CommonUtil.gotoActivity(this, AddCustCardActivity.class, bundle, RQ_ADD_EDIT);

    }

    /**
     * All four values come from the launching intent; isSelect defaults to false when the extra is
     * absent.
     */
    private void initData() {
        mCust_id = getIntent().getStringExtra("cust_id");
        mCust_name = getIntent().getStringExtra("cust_name");
        mIsSelect = getIntent().getBooleanExtra("isSelect", false);
        mOrderType = getIntent().getStringExtra("orderType");
    }

    /**
     * A pull refresh shows the loading view first. The request then goes to requestMyCard when
     * mOrderType is "BankCard" and to requestCustCard for any other value. PULL_TYPE is carried
     * into both callbacks so RefreshUtils reports the result for the same kind of load.
     */
    private void requestListData(final int PULL_TYPE) {
        // 1399: 下拉刷新
        if (PULL_TYPE == RefreshUtils.Load_Pull)
            mRefreshUtils.showLoadingView();
        if(mOrderType.equals("BankCard"))
            requestMyCard(PULL_TYPE);
        else
            requestCustCard(PULL_TYPE);

    }

    private void requestMyCard(final int PULL_TYPE) {
        ApiHelper.getInstance(this).requestOrderSelectListPC(getParams_2(), new CallBackString() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                MyBankCardBean bean = GsonUtil.GsonToBean(resultStr, MyBankCardBean.class);
                // A non-zero ResState counts as failure and is routed through onError with the
                // server message, so it gets the same handling as a network failure.
                if (bean.getResState() != 0) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    // pageIndex is zero-based and TotlePage is a count. With pageIndex 2 and
                    // TotlePage 3 this is the last page, so RefreshUtils is told that no more
                    // pages follow.
                    boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                onErrorResult(t, PULL_TYPE);
            }
        });
    }
    private void requestCustCard(final int PULL_TYPE) {
        ApiHelper.getInstance(this).requestExecuteRoute(getParams_2(), new CallBackString() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                CustBankListBean bean = GsonUtil.GsonToBean(resultStr, CustBankListBean.class);
                // This endpoint signals failure with the Success flag rather than a state code; a
                // false value is handed to onError along with Msg.
                if (!bean.isSuccess()) {
                    onError(null, new Exception(bean.getMsg()));
                } else {
                    // Same last-page test as requestMyCard, but the page count comes from
                    // Data.PageInfo.
                    boolean isLastPage = pageIndex + 1 == bean.getData().getPageInfo().getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getData().getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                onErrorResult(t, PULL_TYPE);
            }
        });
    }

    /**
     * Clears isSuccess_Refresh so the next load-more retries the current page. It then lets
     * RefreshUtils end the loading state for this PULL_TYPE and shows the error.
     */
    private void onErrorResult(Throwable t, int PULL_TYPE) {
        isSuccess_Refresh = false;
        mRefreshUtils.setOnRefreshError(PULL_TYPE);
        NetException.showError(this, t);
    }

    /**
     * Builds the request body for whichever endpoint requestListData picked; the TreeMap keeps the
     * keys in sorted order.
     */
    private Map<String, Object> getParams_2() {
        TreeMap<String, Object> params = new TreeMap<>();
        // The BankCard query carries the stored user info and paging. PageIndex is the zero-based
        // pageIndex and PageSize is always the string "10".
        if(mOrderType.equals("BankCard")) {
            params.put("userInfo", SPUtil.getUserInfo());
            params.put("PageIndex", pageIndex);
            params.put("PageSize", "10");
            params.put("orderType", "BankCard");
            params.put("orderByJson", "");
            params.put("extendCondiction", "");
        }
        else {
            // The customer-card query sends credentials and a method name at the top level. The
            // query itself goes in paramJson as a JSON string built from a second map naming the
            // customer and the CustomerBankCard order type. No page index is sent in this branch.
            params.put("userID", SPUtil.getUserID());
            params.put("userPWD", SPUtil.getUserPwd());
            params.put("methodType", "SelectCusBankCard");
            TreeMap<String, Object> dataJson_map = new TreeMap<>();
            dataJson_map.put("user_id", SPUtil.getUserID());
            dataJson_map.put("user_pwd", SPUtil.getUserPwd());
            dataJson_map.put("customer_id", mCust_id);
            dataJson_map.put("orderType", "CustomerBankCard");
            params.put("paramJson", GsonUtil.GsonString(dataJson_map));
        }
        return params;
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_right1, R.id.btn_back})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_right1:
                // Opens the add/edit screen without an account_no, using the same request code as
                // the detail screen.
                Bundle bundle = new Bundle();
                bundle.putString("cust_id", mCust_id);
                bundle.putString("cust_name", mCust_name);
                bundle.putString("orderType", mOrderType);
                CommonUtil.gotoActivity(this, AddCustCardActivity.class, bundle, RQ_ADD_EDIT);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Every refresh starts again from the first page.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page only advances when the previous load succeeded; after a failure the same
        // pageIndex is requested again.
        if (isSuccess_Refresh)
            pageIndex++;
        // 1499: 加载更多
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add/edit screen triggers a reload from page 0; any other
        // result leaves the list as it is.
        if (requestCode == RQ_ADD_EDIT && resultCode == RESULT_OK) {
            onRefresh();
        }
    }
}
