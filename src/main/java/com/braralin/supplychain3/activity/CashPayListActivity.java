/*
 * Lists receipt orders ("Cash") or payment orders ("Payment"), or their advance variant when isPre
 * is set, fetching 20 rows per page from a SOAP web service. Each request runs on the app thread
 * pool, and its result comes back through sendMessage to handlerMessage, where the what code tells
 * an initial load, a refresh, a load-more, a delete or an approval apart. pageIndex, list and
 * adapter are shared between the request and response sides: every full reload sets pageIndex to 0
 * before requesting, and the response then clears the list and rebuilds the adapter. Add, detail,
 * delete and approve actions all end by reloading from page 0. The last query condition is
 * forwarded to those screens.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CashPayListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.CashPayItemBean;
import com.braralin.supplychain3.bean.CashPayListBean;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.callback.PurchaseOrderAction;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 收款单/付款单列表activity（预收预付也在这里）
 */
public class CashPayListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, PurchaseOrderAction, View.OnKeyListener {

    private String mOrderType;//单据类型 Cash：收款单  Payment：付款单
    private String orderTypeName;
    private RecyclerView recyclerView;
    /**
     * Backing data for the adapter. A refresh response clears it, and every successful response
     * appends its page to it.
     */
    private List<CashPayItemBean> list = new ArrayList<>();
    /**
     * Zero-based page number sent as pIntPageIndex. Full reloads reset it to 0, and load-more
     * raises it by one only when the previous load did not fail.
     */
    private int pageIndex = 0;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CashPayListAdapter adapter;
    private TextView tv_title;
    private EditText et_search;
    /**
     * JSON of the last query condition, written on the worker thread in requestCashPayList and
     * passed to the add and detail screens.
     */
    private String mJsonCondition;
    private TextView btn_search;
    /**
     * Adds "预" in front of the title and makes the query send "P" instead of "S" for cash_type or
     * payment_type.
     */
    private boolean isPre;
    /**
     * handlerMessage sends every what value other than Config.ApproveOnePhone and 203006 to
     * responseCashPayList, so these three codes must stay clear of those two.
     */
    public final static int what_query_init = 0;
    public final static int what_query_refresh = 1;
    public final static int what_query_load_more = 2;
    private JumpBiParam mJumpBiParam; //BI跳转参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashpay_list);
        // Must run before the title is built, because it fills in mOrderType and isPre.
        initData();
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_search = (EditText) findViewById(R.id.et_search);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        String name = OrderConfig.getOrderTypeName(mOrderType);
        if (isPre) {
            name = "预" + name;
        }
        orderTypeName = name;
        tv_title.setText(orderTypeName);
        et_search = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_title).setOnClickListener(this);
        findViewById(R.id.btn_scan).setOnClickListener(this);
        findViewById(R.id.btn_tryAgain).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        tv_title.setOnClickListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        swipeRefreshLayout.setOnRefreshListener(this);
        et_search.setOnKeyListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        // With the approval filter shown, the first load happens through setFilterRequest with
        // filter value "N". Otherwise the list is loaded directly with the init code, so a failure
        // shows the error view.
        if (isShowApprovedState) {
            showIVArrowDown(true);
            tv_title.setOnClickListener(this);
            setFilterRequest(1, "N");
        } else {
            if (isPre) {
                findViewById(R.id.btn_right).setVisibility(View.VISIBLE);

            } else {
                findViewById(R.id.btn_right).setVisibility(View.VISIBLE);
            }
            requestCashPayList(what_query_init, true);
        }
    }

    /**
     * getBoolean gives false when "isPre" is absent. The "bean" extra may be null, and when
     * present it replaces the customer and approval filters in the query.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mOrderType = bundle.getString("orderType");
        isPre = bundle.getBoolean("isPre");
        mJumpBiParam = (JumpBiParam) getIntent().getSerializableExtra("bean");
    }

    /**
     * Returning to this screen reloads from page 0, so changes made on other screens show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        pageIndex = 0;
        requestCashPayList(what_query_refresh, true);
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_title:
                showMenu(tv_title);
                break;
            case R.id.btn_back:
                finish();
                break;
            // Opens the add screen with request code 123. onActivityResult reloads the list when
            // that screen returns RESULT_OK.
            case R.id.btn_right:
                bundle.putString("orderType", mOrderType);
                bundle.putBoolean("isPre", isPre);
                setBundleParams(bundle);
                if ("Payment".equals(mOrderType)) {//付款单
                    CommonUtil.gotoActivity(this, AddPayOrderActivity.class, bundle, 123);
                } else {
                    CommonUtil.gotoActivity(this, AddCashOrderActivity.class, bundle, 123);
                }
                break;
            // Retries with the init code because only a failed init load shows the error view.
            case R.id.btn_tryAgain:
                findViewById(R.id.errorView).setVisibility(View.GONE);
                requestCashPayList(what_query_init, true);
                break;
            case R.id.btn_search:
                pageIndex = 0;
                requestCashPayList(what_query_refresh, true);
                break;
            default:
                break;
        }
    }

    /**
     * Passes on the customer id and name from the launching intent, plus the last query condition.
     */
    private void setBundleParams(Bundle bundle) {
        bundle.putString("CUST_ID", getIntent().getStringExtra("CUST_ID"));
        bundle.putString("CUST_NAME", getIntent().getStringExtra("CUST_NAME"));
        bundle.putString("jsonCondition", mJsonCondition);
    }

    /**
     * Acts only on ACTION_DOWN, so one Enter press starts one search rather than one for down and
     * one for up. Returning false lets the key still reach the default handling.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_ENTER
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            KeyBoardUtils.closeKeyboard(this, et_search);//关闭键盘
            pageIndex = 0;
            requestCashPayList(what_query_refresh, true);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //二维码扫描
        if (requestCode == 111 && resultCode == 112) {
            String scan_result = data.getExtras().getString("scan_result");
            setText(et_search, scan_result);
            pageIndex = 0;
            requestCashPayList(what_query_refresh, true);
        }

        if (requestCode == 123 && resultCode == RESULT_OK) {
            pageIndex = 0;
            requestCashPayList(what_query_refresh, true);
        }
    }

    /**
     * Shows no loading dialog because the swipe indicator is already spinning.
     */
    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestCashPayList(what_query_refresh, false);
    }

    /**
     * Any type other than "Cash" opens the payment detail screen. isPre is taken from each item's
     * own cash_type or payment_type being "P", not from this screen's flag.
     */
    @Override
    public void onItemClick(int position) {
        CashPayItemBean item = list.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        bundle.putString("pStrTrans_No", item.getTrans_no());
        bundle.putString("jsonCondition", mJsonCondition);
        setBundleParams(bundle);
        if ("Cash".equals(mOrderType)) {
            bundle.putBoolean("isPre", "P".equals(item.getCash_type()));
            CommonUtil.gotoActivity(this, CashDetailActivity.class, bundle, 123);
        } else {
            bundle.putBoolean("isPre", "P".equals(item.getPayment_type()));
            CommonUtil.gotoActivity(this, PayDetailActivity.class, bundle, 123);
        }
    }

    /**
     * After a failed load the page is not advanced, so the same page is asked for again. For
     * example, if page 2 failed, pageIndex stays 2.
     */
    @Override
    public void onLoadMore(boolean isLoadError) {
        if (!isLoadError) {
            pageIndex++;
        }
        requestCashPayList(what_query_load_more, false);
    }

    /**
     * Deletion starts only when the user confirms in the dialog.
     */
    @Override
    public void onDelete(int position, final String transNo) {
        CommonDialog dialog = new CommonDialog();
        dialog.show(getFragmentManager(), "DeleteDialog");
        dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                requestDeleteCashPayDelete(transNo);
            }
        });
    }

    /**
     * The dialog gets both the target approval value and the item's current one. On success the
     * list reloads from page 0.
     */
    @Override
    public void onApproved(int position, String approved) {
        CashPayItemBean bean = list.get(position);
        ApproveDialog.show(this, bean.getTrans_no(), mOrderType, approved, bean.getApproved(), new OnApproveListener() {
            @Override
            public void onSuccess() {
                pageIndex = 0;
                requestCashPayList(what_query_refresh, true);
            }
        });
    }


    /**
     * Runs the request on the app thread pool. TreeMap keeps the keys sorted, so the condition
     * JSON always has the same key order. The what code travels with the result so the handler can
     * tell init, refresh and load-more apart.
     */
    public void requestCashPayList(final int what, boolean isShowLoad) {
        if (isShowLoad)
            LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> jsonCondition = new TreeMap<>();
                jsonCondition.put("keyword", getText(et_search));
                String key = "";
                TreeMap<String, Object> params = new TreeMap<>();
                String methodName = "";
                // Only "Cash" and "Payment" set the service method and the type key.
                switch (mOrderType) {
                    case "Cash":
                        methodName = "CashSelectList";
                        key = "cash_type";
                        break;
                    case "Payment":
                        methodName = "PaymentSelectList";
                        key = "payment_type";
                        break;
                }
                jsonCondition.put(key, isPre ? "P" : "S");
                // Parameters passed in through "bean" take precedence: they set the approval value
                // and a begin and end date. Without them, cust_id is added only when the CUST_ID
                // extra is non-empty, and the approval value comes from mApprovedType.
                if (mJumpBiParam != null) {
                    jsonCondition.put("approved", mJumpBiParam.getApprove());
                    jsonCondition.put("trans_date_begin", mJumpBiParam.getFromTime());
                    jsonCondition.put("trans_date_end", mJumpBiParam.getToTime());
                } else {
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID"))) {
                        jsonCondition.put("cust_id", getIntent().getStringExtra("CUST_ID"));
                    }
                    jsonCondition.put("approved", mApprovedType);
                }
                mJsonCondition = GsonUtil.GsonString(jsonCondition);
                params.put("userId", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("jsonCondition", mJsonCondition);
                params.put("pIntPageIndex", pageIndex);
                // Page size is 20 rows. The last argument, 60 * 1000, is 60000 and is passed as
                // the call's time limit.
                params.put("pIntPageSize", 20);
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, methodName,
                        params, mOrderType, 60 * 1000);
                sendMessage(what, result);
            }
        });
    }

    /**
     * 203006 is the delete response code used by requestDeleteCashPayDelete. Anything not matched
     * is treated as a list response.
     */
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case Config.ApproveOnePhone:
                responseApproveOnePhone((SoapObject) msg.obj);
                break;
            case 203006:
                responseDeleteCashPayDelete((SoapObject) msg.obj);
                break;
            default:
                responseCashPayList(msg.what, (SoapObject) msg.obj);
                break;
        }
    }

    /**
     * Stores the chosen filter in mApprovedType, which the query reads. It shows the swipe spinner
     * by hand instead of a dialog, and the refresh response stops it again.
     */
    @Override
    protected void setFilterRequest(int id, String approvedType) {
        super.setFilterRequest(id, approvedType);
        mApprovedType = approvedType;
        pageIndex = 0;
        swipeRefreshLayout.setRefreshing(true);
        requestCashPayList(what_query_refresh, false);
    }

    /**
     * The loading dialog is hidden whether or not the call succeeded.
     */
    private void responseCashPayList(int what, SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            CashPayListBean bean = GsonUtil.GsonToBean(resultStr, CashPayListBean.class);
            List<CashPayItemBean> dataList = bean.getDataList();
            // Only a refresh clears the list, so its results replace the old rows, while a
            // load-more adds to them.
            if (what == what_query_refresh) {
                list.clear();
                swipeRefreshLayout.setRefreshing(false);
            }
            // Init and refresh build a new adapter and update the title with the total record
            // count from the server.
            if (what == what_query_init || what == what_query_refresh) {
                //列表
                adapter = new CashPayListAdapter(this, list, mOrderType);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter.setPurchaseOrderAction(this);
                setTitleText(tv_title, orderTypeName, titleTypeName, String.valueOf(bean.getTotleRecords()));
            }
            list.addAll(dataList);
            // Turns load-more off on the last page. For example, pageIndex 2 with totlePage 3
            // means the third and final page has just arrived.
            if (pageIndex + 1 == bean.getTotlePage()) {
                adapter.isLoadMore = false;
            }
            // Clears any earlier load-more error so the footer goes back to its normal state.
            adapter.isLoadMoreOk = true;
            adapter.notifyDataSetChanged();
            findViewById(R.id.errorView).setVisibility(View.GONE);
            // A ResState of 1 shows the server's message as a toast, while the rows already
            // appended stay in place.
            if (bean.getResState() == 1)
                CommonUtil.showToast(this, bean.getResMessage());
        } else {
            // On failure, init shows the error view with its retry button. A refresh shows a toast
            // and stops the spinner. A load-more marks the footer as failed, so the next
            // onLoadMore(true) retries the same page.
            switch (what) {
                case what_query_init:
                    findViewById(R.id.errorView).setVisibility(View.VISIBLE);
                    break;
                case what_query_refresh:
                    CommonUtil.showToast(this, "网络异常，请稍后重试");
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case what_query_load_more:
                    adapter.isLoadMoreOk = false;
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 根据单号删除收款单/付款单
     */
    private void requestDeleteCashPayDelete(final String pStrTrans_no) {
        // Credentials are read from SPUtil on the UI thread before the task is queued. "Payment"
        // calls PaymentDelete and any other type calls CashDelete, and the result comes back under
        // code 203006.
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", SPUtil.get(this, "userId", ""));
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));
        params.put("pStrTrans_No", pStrTrans_no);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String methodName;
                String methodDesp;
                if ("Payment".equals(mOrderType)) {
                    methodName = "PaymentDelete";
                    methodDesp = "删除付款单";
                } else {
                    methodName = "CashDelete";
                    methodDesp = "删除收款单";
                }
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, methodName,
                        params, methodDesp, 60 * 1000);
                sendMessage(203006, result);
            }
        });
    }


    /**
     * The server message is shown either way, and only a ResState of 0 reloads the list from page
     * 0.
     */
    private void responseDeleteCashPayDelete(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSON(resultStr);
            ToastUtil.show(this, resBean.getResMessage());
            if (resBean.getResState() == 0) {
                pageIndex = 0;
                requestCashPayList(what_query_refresh, true);
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    /**
     * 审批
     *
     * @param objOrderType
     * @param objApproveType
     */
    private void requestApproveOnePhone(String transNo, final String objOrderType, final String objApproveType) {
        // Sends the approval with an empty remark, and the result comes back under
        // Config.ApproveOnePhone.
        LoadingDialog.getInstance().show(this, "正在处理...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("trans_no", transNo);
        params.put("objOrderType", objOrderType);
        params.put("objApproveType", objApproveType);
        params.put("remark", "");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ApproveOnePhone",
                        params, "应收账单审批", 60 * 1000);
                sendMessage(Config.ApproveOnePhone, result);
            }
        });
    }

    /**
     * The message is shown in any case, and a ResState of 0 reloads the list with the refresh
     * code.
     */
    private void responseApproveOnePhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            StatusBean bean = GsonUtil.GsonToBean(resultStr, StatusBean.class);
            ToastUtil.show(this, bean.getResMessage());
            if (bean.getResState() == 0) {
                requestCashPayList(what_query_refresh, true);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }
}
