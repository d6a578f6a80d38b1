/*
 * Lists ticket orders (order type "TICKET") fetched page by page from the OrderSelectListPC web
 * service, with search, pull-to-refresh, load-more, scan-to-open, delete and approve. Each request
 * runs on the app's thread pool and hands its SoapObject to sendMessage with a code;
 * handlerMessage then routes the code to a response method. Codes 2 and SCAN replace the list, 153
 * appends the next page, and what_delete removes one row. The list, pageIndex and mObjCondition
 * are shared by these paths; pageIndex must be reset to 0 before any replacing request.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.TicketListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.TicketBean;
import com.braralin.supplychain3.bean.TicketListBean;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.callback.PurchaseOrderAction;
import com.braralin.supplychain3.collector.ticket.TicketScanActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 功能：工票单列表
 */
public class TicketListActivity extends BaseActivity implements View.OnKeyListener,
        SwipeRefreshLayout.OnRefreshListener, CommonListAction {

    private SwipeRefreshLayout swipeRefreshLayout;
    private EditText et_search;
    private RecyclerView recyclerView;

    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private List<TicketBean> list = new ArrayList<>();

    private TicketListAdapter adapter;
    /**
     * Zero-based page number sent as PageIndex; reset to 0 on refresh, filter or scan, and
     * advanced only by onLoadMore.
     */
    private int pageIndex = 0;
    private TextView tv_title;
    /**
     * JSON of the search conditions from the latest request, forwarded to AddTicketActivity along
     * with the order number.
     */
    private String mObjCondition;
    private final int what_delete = 502;

    /**
     * Used both as a message code and as the requestList code; the reply replaces the list and
     * then opens the first row.
     */
    public static final int SCAN = 10123;//滴一滴并显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list1);
        initViews();
    }


    /**
     * Code 2 makes responseList clear the list instead of appending to it.
     */
    private void pullRefresh() {
        pageIndex = 0;
        requestList(2);
    }

    /**
     * Stores the chosen approval filter, which requestList sends as "approved", then reloads from
     * the first page with the spinner showing.
     */
    @Override
    protected void setFilterRequest(int item, String typeName) {
        super.setFilterRequest(item, typeName);
        mApprovedType = typeName;
        swipeRefreshLayout.setRefreshing(true);
        pageIndex = 0;
        requestList(2);
    }

    /**
     * The what code is passed through untouched so responseList knows whether to replace or
     * append; pages hold 10 rows.
     */
    private void requestList(final int what) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);

        final TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> search = new TreeMap<>();
        search.put("keyword", getText(et_search));
        search.put("approved", mApprovedType);
        params.put("userInfo", userInfo);
        // Saved so the detail screen is opened with the same conditions that produced the list.
        mObjCondition = GsonUtil.GsonString(search);
        params.put("objCondition", mObjCondition);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 10);
        params.put("orderType", "TICKET");
        params.put("orderByJson", "");
        params.put("extendCondiction", "");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectListPC",
                        params, "工票单OrderSelectListPC"
                        , 60000);
                sendMessage(what, soapObject);

            }
        });
    }

    /**
     * A null result makes getProperty throw; the catch below turns that, or any parse failure,
     * into a network-error toast.
     */
    private void responseList(int what, SoapObject result) {
        try {
            LoadingDialog.getInstance().hide();
        swipeRefreshLayout.setRefreshing(false);

        String jsonStr = result.getProperty(0).toString();
        TicketListBean TicketListBean = GsonUtil.GsonToBean(jsonStr, TicketListBean.class);
        List<TicketBean> dataList = TicketListBean.getDataList();
        // Code 153 (load more) keeps the existing rows and appends the new page.
        if (what == 2||what == SCAN) {
            list.clear();
        }
        if (CommonUtil.isListEnable(dataList)) {
            list.addAll(dataList);
            // Load-more is switched off on the last page: with pageIndex 0 and a total of 1 page,
            // 0+1==1 turns it off; with a total of 3 it stays on.
            if (pageIndex + 1 == TicketListBean.getTotlePage()) {
                        adapter.isLoadMore = false;
            } else {
                        adapter.isLoadMore = true;
            }
                    adapter.isLoadMoreOk = true;
        } else {
                    adapter.isLoadMore = false;
        }
                setTitleText(tv_title, OrderConfig.getOrderTypeName("TICKET"), titleTypeName
                        , String.valueOf(TicketListBean.getTotleRecords()));
                adapter.notifyDataSetChanged();
            /**滴一滴并显示*/
            if (what==SCAN && !list.isEmpty()){
                Bundle bundle = new Bundle();
                bundle.putString("orderNo",list.get(0).getTrans_no());
                bundle.putString("objCondition",mObjCondition);
                CommonUtil.gotoActivity(this, AddTicketActivity.class,bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(this);
        }

    }


    private void initViews() {

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("工票单");
        et_search = findViewById(R.id.et_search);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        swipeRefreshLayout.setOnRefreshListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.btn_scan).setOnClickListener(this);
        findViewById(R.id.btn_scan_search).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_scan_search).setOnClickListener(this);
        /**是否显示筛选条件*/
        if (isShowApprovedState) {
            showIVArrowDown(true);
            tv_title.setOnClickListener(this);
            setFilterRequest(1, "N");
        } else {
            findViewById(R.id.btn_right).setVisibility(View.VISIBLE);
            pullRefresh();
        }
        et_search.setOnKeyListener(this);
        // Submitting a search and clearing the box both reload from page 0; the scan callback does
        // nothing here.
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String searchKey) {
                pullRefresh();
            }

            @Override
            public void onTextEmpty() {
                pullRefresh();
            }

            @Override
            public void onScanAction() {
            }
        });
        adapter = new TicketListAdapter(this, list);
        adapter.setListAction(this);
        adapter.setPurchaseOrderAction(new onApprovedAction());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Load-more stays off until a response reports further pages.
        adapter.isLoadMore =false;
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 2:
            case 153:
            case SCAN:
                responseList(msg.what, (SoapObject) msg.obj);
                break;
            case what_delete:
                responseOrderDeleteOnePC((SoapObject) msg.obj, msg.arg1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                showMenu(tv_title);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                CommonUtil.gotoActivity(this, TicketScanActivity.class);
                break;

            /**滴一滴并显示扫码*/
            case R.id.btn_scan_search:
                // Request code 111 is matched in onActivityResult to read the scanned text.
                CommonUtil.gotoActivity(this, PayScanActivity.class, 111);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 is shared by the scanner and the detail screen: a scan result fills the search
        // box and reloads with SCAN, and result 113 just refreshes.
        if (requestCode == 111) {
            switch (resultCode) {
                case PayScanActivity.SCAN_RESULTCODE:
                    String scan_result = data.getExtras().getString("scan_result");
                    setText(et_search, scan_result);
                    pageIndex = 0;
                    requestList(SCAN);
                    break;
                case 113:
                    pullRefresh();
                    break;
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves key events to the EditText's default handling.
        return false;
    }

    @Override
    public void onRefresh() {
        pullRefresh();
    }

    @Override
    public void onItemClick(int position) {
        // Opened with request code 111 so that a 113 result from the detail screen refreshes the
        // list.
        Bundle bundle = new Bundle();
        bundle.putString("orderNo",list.get(position).getTrans_no());
        bundle.putString("objCondition",mObjCondition);
        CommonUtil.gotoActivity(this, AddTicketActivity.class,bundle,111);
    }

    @Override
    public void onLoadMore(boolean isErrorTryAgain) {
        // A retry after a failed load asks for the same page again instead of skipping ahead.
        if (!isErrorTryAgain) {
            pageIndex += 1;
        }
        requestList(153);
    }


    /**
     * Only delete and approve act here; item clicks and load-more reach the activity through
     * CommonListAction.
     */
    class onApprovedAction implements PurchaseOrderAction {
        @Override
        public void onItemClick(int position) {
        }

        @Override
        public void onLoadMore(boolean isErrorTryAgain) {
        }

        /**
         * The row is read when the dialog opens, and deletion starts only on confirm, carrying the
         * position so the response can remove that row.
         */
        @Override
        public void onDelete(final int position, String orderNO) {
            final TicketBean ticketBean =list.get(position);
            final CommonDialog dialog = new CommonDialog();
            dialog.show(getFragmentManager(), "DeleteDialog");
            dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    requestOrderDeleteOnePC(ticketBean.getTrans_no(), position);
                }
            });
        }

        /**
         * After a successful approval change, the list reloads from page 0 so the approval state
         * shown is current.
         */
        @Override
        public void onApproved(int position, String approve) {
            final TicketBean ticketBean = list.get(position);
            ApproveDialog.show(TicketListActivity.this, ticketBean.getTrans_no(), "TICKET", approve, ticketBean.getApproved(), new OnApproveListener() {
                @Override
                public void onSuccess() {
                    pullRefresh();
                }
            });
        }
    }

    public void requestOrderDeleteOnePC(final String orderNo, final int position) {
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        final TreeMap<String, Object> params = new TreeMap<>();

        params.put("userInfo", userInfo);
        params.put("trans_noJson", orderNo);
        params.put("orderType", "TICKET");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderDeleteOnePC", params,
                        "删除TICKET"
                        , 60000);
                // The position travels with the message, and handlerMessage reads it back from
                // msg.arg1.
                sendMessage(what_delete, soapObject, position);
            }
        });
    }

    /**
     * 删除条目后处理
     */
    private void responseOrderDeleteOnePC(SoapObject result, int position) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResCommBean baseResBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
            if (baseResBean.getResState() == 0) {
                adapter.removeItem(position);
            }
            CommonUtil.showToast(this, baseResBean.getResMessage());
        } else {
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }

    }
}
