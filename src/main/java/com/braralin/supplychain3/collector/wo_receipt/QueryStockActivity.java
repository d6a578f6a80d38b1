/*
 * Shows a paged list of stock movement details for one part, on top of BaseScanActivity. A query
 * starts from the title-bar button, the keyboard Done action, a scan into the focused part field,
 * or a delayed toggle of the switch. doRequest copies the part id, date range and switch state
 * into fields, and onRefresh resets the page to 0 before requestQuery sends an "InventoryCount"
 * call through ApiHelper. Load-more moves to the next page only after a successful load and reuses
 * the stored filter fields, so every page follows the filters from the latest doRequest. The date
 * pickers write the chosen day into the start or end view after rejecting a start later than the
 * end.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.PartResultBean;
import com.braralin.supplychain3.collector.base.BaseScanActivity;
import com.braralin.supplychain3.collector.wo_receipt.adapter.QueryStockAdapter;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.dialog.TimePickerFragmentDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 出入库明细
 */

public class QueryStockActivity extends BaseScanActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TextView.OnEditorActionListener {

    /**
     * Zero-based page number sent to the server; onRefresh resets it and onLoadMoreRequested
     * advances it.
     */
    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    private QueryStockAdapter mAdapter;
    /**
     * These four filters are captured by doRequest, and requestQuery reads them rather than the
     * views, so editing the screen changes nothing until the next doRequest.
     */
    private String mPartId = "";
    private String mIsNotZero = "";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * True after a successful response and false after any error; load-more advances the page only
     * when it is true, so a failed page is requested again with the same index.
     */
    private boolean isSuccess_Refresh;
    @BindView(R.id.et_part_id)
    EditText mEtPartId;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.sw_on)
    Switch mSwOn;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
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
    @BindView(R.id.ll_linkman)
    LinearLayout mLlLinkman;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_menuType)
    TextView mTvMenuType;
    @BindView(R.id.rl_startTime)
    RelativeLayout mRlStartTime;
    @BindView(R.id.rl_endTime)
    RelativeLayout mRlEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields below are filled by ButterKnife.bind, which runs only after
        // super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_query_stock;
    }

    @Override
    protected String setTitle() {
        return "出入库明细";
    }

    @Override
    protected void initView() {
        initData();
        // The title bar's right-hand text is used as the query button and is made visible, since
        // it is hidden by default.
        mBtnRight1.setText("查询");
        mBtnRight1.setVisibility(View.VISIBLE);
        //实例化适配器
        mAdapter = new QueryStockAdapter();
        //使用RefreshUtil工具类
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, null)
                .initAdapter(mAdapter)     //设置适配器
                .setOnRefreshListener(this) //设置监听事件
                .setOnLoadMoreListener(this)
                .build();


        //recyclerView设置LayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            //是否能滚动
            @Override
            public boolean canScrollVertically() {
                // Reporting false here stops the RecyclerView from scrolling vertically by itself.
                return false;
            }
        });

        // Each toggle re-runs the query 200 ms later on the main thread; doRequest still checks
        // the part id, so toggling with an empty field only shows the warning.
        mSwOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doRequest();
                    }
                }, 200);
            }
        });
        mEtPartId.setOnEditorActionListener(this);
    }

    @Override
    protected void handleScanResult(String scanResult) {
        // A scan is used only while the part field has focus; empty results are ignored, and a
        // valid result replaces the field text and queries at once.
        if (!TextUtils.isEmpty(scanResult) && mEtPartId.hasFocus()) {
            ViewUtils.setText(mEtPartId, scanResult);
            doRequest();
        }
    }

    private void initData() {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * ButterKnife routes these four ids here; any other id falls to the empty default branch.
     */
    @OnClick({R.id.btn_back, R.id.btn_right1, R.id.rl_startTime, R.id.rl_endTime})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_startTime:
                showTime(true);
                break;
            case R.id.rl_endTime:
                showTime(false);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right1:
                doRequest();
                break;
            default:
                break;
        }
    }

    /**
     * The part id is mandatory, but either date may be an empty string, and an empty date is sent
     * to the server as it is.
     */
    private void doRequest() {
        mPartId = ViewUtils.getText(mEtPartId);
        if (TextUtils.isEmpty(mPartId)) {
            ToastUtil.show(this, "请填写物料代号");
            return;
        }
        mStartTime = ViewUtils.getText(mTvStartTime);
        mEndTime = ViewUtils.getText(mTvEndTime);
        // "Y" when the switch is on, else "N"; the value is sent as enableshowzero.
        mIsNotZero = mSwOn.isChecked() ? "Y" : "N";

        onRefresh();
    }

    /**
     * 查询
     */
    private void requestQuery(final int PULL_TYPE) {

        // Only a fresh pull shows the list's loading view; load-more relies on the adapter's own
        // footer.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
        }
        // TreeMap keeps the keys in sorted order, so the request parameters always go out
        // alphabetically.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        //方法名
        params.put("methodType", "InventoryCount");

        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("part_id", mPartId);
        paramJson.put("trans_date_begin", mStartTime);
        paramJson.put("trans_date_end", mEndTime);
        paramJson.put("enableshowzero", mIsNotZero);
        // pageindex is sent as a zero-based integer, while pagesize is the string "10".
        paramJson.put("pageindex", pageIndex);
        paramJson.put("pagesize", "10");
        // The inner map is serialised into one JSON string and nested under a single outer key.
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        // A modal loading dialog covers each request, and both callbacks hide it.
        LoadingDialog.getInstance().showLoading(this, false);

        ApiHelper.getInstance(this).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                PartResultBean bean = GsonUtil.GsonToBean(resultStr, PartResultBean.class);
                // A non-zero resState goes to onError with the server's message, so it resets the
                // flag, marks the refresh as failed and shows the message like a network error.
                if (bean.getResState() != 0) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    // The server's page count is one-based: with getTotlePage() of 3, pageIndex 2
                    // gives 2 + 1 == 3, so the list marks that page as the last one.
                    boolean isTotal = (pageIndex + 1 == bean.getTotlePage());
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isTotal);
                    isSuccess_Refresh = true;
                    // The total shows how many rows the adapter has loaded so far, not a count
                    // supplied by the server.
                    ViewUtils.setText(mTvTotal, mAdapter.getData().size());
                }

            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(QueryStockActivity.this, t);
            }
        });
    }


    /**
     * 弹出框选择时间
     */
    private void showTime(final boolean isStartTime) {
        // A single picker serves both fields; isStartTime chooses the dialog title and which date
        // the chosen day replaces.
        TimePickerDialog mDialogAll = TimePickerFragmentDialog.initTimePicker(QueryStockActivity.this, Type.YEAR_MONTH_DAY
                , isStartTime ? "开始时间" : "结束时间", new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

                        String data = DateUtil.getLongToString(millseconds);
                        String startDate = ViewUtils.getText(mTvStartTime);
                        String endDate = ViewUtils.getText(mTvEndTime);
                        if (isStartTime) {
                            startDate = data;//开始时间
                        } else {
                            endDate = data;//结束时间
                        }
                        // The new day is checked against the other field's current text; a
                        // compareDate result of 1 means start is after end, so the picker is
                        // rejected and neither view changes.
                        if (DateUtil.compareDate(startDate, endDate, "yyyy-MM-dd") == 1) {
                            ToastUtil.show(QueryStockActivity.this, "开始日期不能大于结束日期");
                            return;
                        }
                        if (isStartTime) {
                            ViewUtils.setText(mTvStartTime, startDate);
                        } else {
                            ViewUtils.setText(mTvEndTime, endDate);
                        }

                    }
                });
        mDialogAll.show(getSupportFragmentManager(), TimePickerDialog.class.getSimpleName());
    }

    @Override
    public void onRefresh() {
        // A fresh query always restarts from page 0 and replaces the list content.
        pageIndex = 0;
        requestQuery(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // After a failed load the index stays put, so the same page is requested again instead of
        // being skipped.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestQuery(RefreshUtils.Load_More);
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Done action with non-empty text triggers a query, yet true is always returned,
        // so every editor action is consumed here.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (!TextUtils.isEmpty(ViewUtils.getText(textView))) {
                doRequest();
            }

        }
        return true;
    }


}
