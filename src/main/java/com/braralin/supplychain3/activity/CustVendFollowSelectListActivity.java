/*
 * Shows a paged list of business message records from a SOAP web service, with pull-to-refresh,
 * load-more, an add button, tap-to-edit and delete. Each request runs on the app's thread pool and
 * posts its result through sendMessage with a message code, and handlerMessage routes that code to
 * a response method. pageIndex is shared between refresh, load-more and the last-page check, and
 * itemPosition carries the row chosen in onDelete to the delete response. The adapter is built
 * only when a first-page response arrives; load-more responses reuse it.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CustVendFollowListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.CustVendFollowListBean;
import com.braralin.supplychain3.bean.FunModule;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.callback.PurchaseOrderAction;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * 业务消息单列表
 */
public class CustVendFollowSelectListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, PurchaseOrderAction {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private CustVendFollowListAdapter adapter;
    /**
     * The same list object is handed to the adapter, so clearing or appending here changes what
     * the adapter shows once notifyDataSetChanged runs.
     */
    private List<CustVendFollowListBean> list = new ArrayList<>();
    /**
     * Zero-based page number sent to the server; refresh and a return from the edit screen reset
     * it to 0, and only a load-more call that is not a retry increments it.
     */
    private int pageIndex = 0;
    /**
     * Read from the launching intent and passed unchanged to the edit screen when a row is opened.
     */
    private List<FunModule> funModules;
    /**
     * Only the most recent onDelete position is kept, and the delete response removes that row.
     */
    private int itemPosition;//删除item的位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);

        ((TextView) findViewById(R.id.tv_title)).setText("业务消息单");
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_right).setVisibility(View.VISIBLE);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        swipeRefreshLayout.setOnRefreshListener(this);

        // The launching intent must carry extras, since getExtras() is dereferenced directly.
        funModules = (List<FunModule>) getIntent().getExtras().getSerializable("FunModuleList");

        LoadingDialog.getInstance().show(this, "正在加载...", true);
        // The first load uses the first-page code, so its response clears the list and creates the
        // adapter.
        requestCustVendFollowSelectList(Config.CustVendFollowSelectList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_right:
                Intent intentAdd = new Intent(getApplicationContext(), CustVendFollowActivity.class);
                // The add screen gets request code 111 but no FunModuleList extra, unlike the
                // screen opened from a row.
                startActivityForResult(intentAdd, 111);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 222 from the add or edit screen reloads from page 0; any other result
        // leaves the list as it is.
        if (requestCode == 111 && resultCode == 222) {
            LoadingDialog.getInstance().show(this, "正在加载...", false);
            pageIndex = 0;
            requestCustVendFollowSelectList(Config.CustVendFollowSelectList);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case Config.CustVendFollowSelectList:
                responseCustVendFollowSelectList(Config.CustVendFollowSelectList, (SoapObject) msg.obj);
                break;

            // This code is used only by onLoadMore; it goes through the same parser but appends
            // rows instead of clearing them.
            case 153:
                responseCustVendFollowSelectList(153, (SoapObject) msg.obj);
                break;

            case Config.CustVendFollowDeleteOnePhone:
                responseCustVendFollowDeleteOnePhone((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestCustVendFollowSelectList(Config.CustVendFollowSelectList);
    }

    @Override
    public void onLoadMore(boolean isLoadError) {
        // When isLoadError is true, the previous load-more already incremented pageIndex and then
        // failed, so the same page is requested again.
        if (!isLoadError) {
            pageIndex++;
        }
        requestCustVendFollowSelectList(153);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getApplicationContext(), CustVendFollowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("FunModuleList", (Serializable) funModules);
        // position indexes the shared list, so the row order in the adapter and in list must
        // match.
        bundle.putString("trans_no", list.get(position).getTrans_no());
        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }

    @Override
    public void onDelete(int position, final String transNo) {
        // The position is stored before the dialog opens; the delete request is sent only if the
        // user confirms.
        itemPosition = position;
        CommonDialog dialog = new CommonDialog();
        dialog.show(getFragmentManager(), "DeleteDialog");
        dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                requestCustVendFollowDeleteOnePhone(transNo);
            }
        });
    }

    @Override
    public void onApproved(int position, String approved) {
    }

    //查询列表
    private void requestCustVendFollowSelectList(final int actionType) {
        // Credentials come from SPUtil with empty-string defaults; the page size is fixed at 20
        // and the search string is empty, so no filter is applied.
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.get(this, "userId", ""));
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("searchStr", "");

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon("CustVendFollowSelectList", params, "业务消息单列表", 60000);
                // actionType is passed back as the message code so the response can tell a refresh
                // from a load-more; a null result is treated later as a network failure.
                sendMessage(actionType, result);
            }
        });
    }

    //删除item
    private void requestCustVendFollowDeleteOnePhone(final String transNo) {
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.get(this, "userId", ""));
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));
        params.put("transNo", transNo);

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon("CustVendFollowDeleteOnePhone", params, "业务消息单删除", 60000);
                sendMessage(Config.CustVendFollowDeleteOnePhone, result);
            }
        });
    }

    //返回业务消息单列表
    private void responseCustVendFollowSelectList(int actionType, SoapObject result) {
        // The loading dialog is hidden first, so it closes on every outcome.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSONComm(resultStr);
            if (resBean.getResState() == 0) {
                try {
                    JSONObject jo = new JSONObject(resultStr);
                    // The server spells the key as TotlePage, and this value drives the last-page
                    // check below.
                    int totalPage = jo.optJSONObject("PageInfo").optInt("TotlePage");

                    // A first-page response replaces the list and stops the refresh spinner; a
                    // load-more response keeps the existing rows.
                    if (actionType == Config.CustVendFollowSelectList) {
                        list.clear();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    JSONArray ja = jo.optJSONArray("DataList");
                    if (ja != null) {
                        for (int i = 0; i < ja.length(); i++) {
                            CustVendFollowListBean item = com.braralin.supplychain3.utils.GsonUtil.GsonToBean(ja.optJSONObject(i).toString(), CustVendFollowListBean.class);
                            list.add(item);
                        }
                        // The adapter and layout manager are recreated only for a first-page
                        // response, and only when DataList is present.
                        if (actionType == Config.CustVendFollowSelectList) {
                            adapter = new CustVendFollowListAdapter(this, list);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            adapter.setPurchaseOrderAction(this);
                        }
                    }
                    // Load-more is switched off once the page just loaded is the last one, e.g.
                    // totalPage 3 with pageIndex 2 gives 2 + 1 == 3.
                    if ((pageIndex + 1) == totalPage) {
                        adapter.isLoadMore = false;
                    }
                    // Marks the latest load as successful; the network-failure branch below sets
                    // this flag to false.
                    adapter.isLoadMoreOk = true;
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // A server-side error stops the spinner and shows the server's message, leaving
                // the current rows in place.
                swipeRefreshLayout.setRefreshing(false);
                ToastUtil.show(this, resBean.getResMessage());
            }
        } else {
            // With no result, a first-page load shows a network toast, while a failed load-more
            // only flags the failure for the adapter and keeps the rows.
            if (actionType == Config.CustVendFollowSelectList) {
                ToastUtil.show(this, "网络异常，请稍后重试");
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.isLoadMoreOk = false;
                adapter.notifyDataSetChanged();
            }
        }
    }

    //删除item回调
    private void responseCustVendFollowDeleteOnePhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSON(resultStr);
            // The server message is shown whether or not the delete succeeded.
            ToastUtil.show(this, resBean.getResMessage());
            if (resBean.getResState() == 0) {
                // The row saved in onDelete is removed only when the server reports success.
                adapter.removeItem(itemPosition);
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }
}
