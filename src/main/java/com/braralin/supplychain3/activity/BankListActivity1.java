/*
 * Lets the user pick a bank from a paged, searchable list loaded through ApiHelper, and returns
 * the choice to the caller. onCreate binds the views with ButterKnife, builds the adapter and
 * RefreshUtils in initView, then calls onRefresh for the first page. onRefresh resets pageIndex to
 * 0 and onLoadMoreRequested advances it; both go through requestListData, which sends the search
 * text as a condition and passes each page to RefreshUtils with a last-page flag. A search from
 * the bar reloads from page 0, and tapping a row returns its name, id and position.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.BankListBean1;
import com.braralin.supplychain3.bean.BankListDataBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description:  选择银行
 */

public class BankListActivity1 extends BaseActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Has the same value as BankListActivity.FLAG_RESULTCODE, so a caller checking that code
     * accepts a result from either screen.
     */
    public static final int FLAG_RESULTCODE = 0x3019;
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

    private RefreshUtils mRefreshUtils;
    /**
     * True when the last request succeeded. onLoadMoreRequested advances pageIndex only when it is
     * true, so a page that failed is requested again rather than skipped.
     */
    private boolean isSuccess_Refresh;
    private int pageIndex = 0; // 分页请求的页码 从0开始
    private BankListAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list2);
        ButterKnife.bind(this);

        // initView must run before onRefresh, because requestListData uses mRefreshUtils and
        // mAdapter.
        initData();
        initView();
        onRefresh();
    }

    private void initView() {

        ViewUtils.setText(mTvTitle,"选择银行");
        mAdapter = new BankListAdapter();
        // RefreshUtils ties pull-to-refresh and load-more on the RecyclerView to this activity's
        // onRefresh and onLoadMoreRequested.
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();

        //  recyclerView的列表点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns the tapped bank's fields under the same extra keys as BankListActivity,
                // so callers read both screens alike.
                BankListBean1 bean = (BankListBean1) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("bank_name", bean.getBank_name());
                intent.putExtra("bank_id", bean.getBank_id());
                intent.putExtra("select_position", position);
                setResult(FLAG_RESULTCODE, intent);
                finish();
            }
        });

        // The keyword argument is not passed on: requestListData reads the search text from
        // mEtSearch itself, and the search restarts from page 0.
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                LoadingDialog.getInstance().showLoading(BankListActivity1.this, true);
                onRefresh();
            }

            @Override
            public void onTextEmpty() {

            }

            @Override
            public void onScanAction() {

            }
        });
    }

    private void initData() {


    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * ButterKnife's binding calls this for btn_back; the back button is the only id it handles.
     */
    @OnClick({R.id.btn_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A new search or pull always restarts from the first page, whatever page was loaded
        // before.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);

    }

    // PULL_TYPE: 1399 下拉刷新, 1499 上拉加载
    private void requestListData(final int PULL_TYPE) {
        TreeMap<String, Object> param = new TreeMap<>();
        TreeMap<String, Object> objCondition = new TreeMap<>();
        // The search text goes into a nested map that is serialized to a JSON string and sent as
        // one parameter value.
        objCondition.put("bank_name", ViewUtils.getText(mEtSearch));

        param.put("userInfo", userInfo);
        param.put("objCondition", GsonUtil.GsonString(objCondition));
        param.put("orderType", "Bank");
        param.put("PageIndex", pageIndex);
        param.put("PageSize", "20");

        param.put("strBankName", "");
        // Only a pull refresh switches the list to the loading view; a load-more request leaves
        // the current rows in place.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();   // 刷新数据时显示加载View
        }
        ApiHelper.getInstance(this).requestOrderSelectListPC(param, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                BankListDataBean bean = GsonUtil.GsonToBean(resultStr, BankListDataBean.class);
                // A nonzero ResState is sent through the same onError as a network failure, with
                // ResMessage as the error text, so both failures reset the UI and
                // isSuccess_Refresh the same way.
                if (bean.getResState() != 0) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    // pageIndex starts at 0 and the total page count starts at 1. With 3 total
                    // pages, index 2 gives 2 + 1 == 3, so it is flagged as the last page.
                    boolean isLastPage = (pageIndex + 1) == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(BankListActivity1.this, t);
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                isSuccess_Refresh = false;
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, if page 0 loads, the next load-more asks for page 1. If page 1 then fails,
        // the flag becomes false and the following load-more asks for page 1 again.
        if (isSuccess_Refresh) { //  只要首次刷新成功了,才有上拉加载的数据
            pageIndex++;
        }
        requestListData(RefreshUtils.Load_More);

    }

    /**
     * Description:银行列表适配器
     */
    class BankListAdapter extends BaseQuickAdapter<BankListBean1, BaseViewHolder> {

        /**
         * Each row uses the item_select_list2 layout.
         */
        public BankListAdapter() {
            super(R.layout.item_select_list2);
        }

        @Override
        protected void convert(BaseViewHolder helper, BankListBean1 item) {
            // Shows only the bank name; the id is read from the bean when a row is tapped.
            helper.setText(R.id.tv_bankName, item.getBank_name());
        }

    }

}
