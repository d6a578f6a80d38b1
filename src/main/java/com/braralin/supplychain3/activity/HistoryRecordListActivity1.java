/*
 * Loads the follow-up reply records for one order and shows them in a pull-to-refresh list.
 * onCreate shows a loading dialog and calls requestGetCustVendFollowReplyListPhone. That method
 * builds SOAP parameters from intent extras and runs the call on the app's thread pool. Its result
 * is passed to sendMessage, and handlerMessage hands it to responseGetCustVendFollowReplyListPhone
 * using the Message's what and obj. Pulling to refresh repeats the same request. The field list is
 * the collection the adapter is built over, and each successful response clears and refills it.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.HistoryRecordListAdapter1;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.HistoryRecordListBean1;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class HistoryRecordListActivity1 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backing data for the adapter, refilled in place by each successful response.
     */
    private List<HistoryRecordListBean1> list = new ArrayList<>();;
    private RecyclerView recyclerView;
    private HistoryRecordListAdapter1 adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_record_list1);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getText(R.string.title_history_record_list));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        findViewById(R.id.btn_back).setOnClickListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        swipeRefreshLayout.setOnRefreshListener(this);

        // The loading dialog cannot be cancelled. The response handler hides it first, whatever
        // the outcome.
        LoadingDialog.getInstance().show(this,"正在加载...",false);
        requestGetCustVendFollowReplyListPhone(Config.GetCustVendFollowReplyListPhone);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                    finish();
                break;
        }
    }

    /**
     * 下拉刷新的回调
     */
    @Override
    public void onRefresh() {
        // Reuses the flag of the first load, so a refresh clears and rebuilds the list rather than
        // appending to it.
        requestGetCustVendFollowReplyListPhone(Config.GetCustVendFollowReplyListPhone);
    }


    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case Config.GetCustVendFollowReplyListPhone:
                // The flag arrives as what and the SoapObject result as obj; the result may be
                // null when the call failed.
                responseGetCustVendFollowReplyListPhone(Config.GetCustVendFollowReplyListPhone, (SoapObject) msg.obj);
                break;
        }
    }

    /**
     * Builds the parameter map on the calling thread from intent extras. The blocking web service
     * call then runs on a pool thread, so the UI thread is not held. The flag travels with the
     * result so the response handler can tell how to merge the data.
     */
    private void requestGetCustVendFollowReplyListPhone(final int flag) {

        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("sendPlatformID", getIntent().getStringExtra("SendPlatform"));
        params.put("recePlatformID", getIntent().getStringExtra("ReceivePlatform"));
        // Prefers ExpandOrderID when it is present and non-empty; otherwise falls back to OrderID.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("ExpandOrderID")))
            params.put("orderID", getIntent().getStringExtra("ExpandOrderID"));
        else
            params.put("orderID", getIntent().getStringExtra("OrderID"));
        // Both paging values are sent as -1.
        params.put("pIntPageIndex", -1);
        params.put("pIntPageSize", -1);

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Blocking SOAP call with a 60000 ms timeout; its return value, null or not, is
                // posted back with the flag.
                SoapObject result = OldWebService.requestCommon("GetCustVendFollowReplyListPhone", params, "业务消息单列表", 60000);
                sendMessage(flag, result);
            }
        });
    }

    /**
     * Runs on the UI thread. Property 0 of the SOAP result holds a JSON string, and ResBean reads
     * its common state. Only state 0 goes on to parse DataList. Any other state stops the refresh
     * spinner and toasts the server message. A null result toasts a network error.
     */
    private void responseGetCustVendFollowReplyListPhone(final int flag, final SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSONComm(resultStr);
            if (resBean.getResState() == 0) {
                try {
                    JSONObject jo = new JSONObject(resultStr);
                    // For this flag the old rows are dropped before new ones are added, so a
                    // refresh never duplicates rows.
                    if (flag == Config.GetCustVendFollowReplyListPhone){
                        list.clear();
                        swipeRefreshLayout.setRefreshing(false);
                    }

                        // Each array element is handed to the bean as its JSON string. A missing
                        // DataList leaves the list empty.
                        JSONArray ja = jo.optJSONArray("DataList");
                        if (ja != null) {
                            for (int i = 0; i < ja.length(); i++) {
                                HistoryRecordListBean1 item = new HistoryRecordListBean1();
                                item.parseJSON(ja.optString(i));
                                list.add(item);
                            }

                            if (flag == Config.GetCustVendFollowReplyListPhone){
                                // A fresh adapter is attached over the same list on each load,
                                // with a vertical LinearLayoutManager.
                                adapter = new HistoryRecordListAdapter1(this, list);
                                recyclerView.setAdapter(adapter);
                                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            }
                        }
                    // Covers a missing DataList: the list was cleared above, so the existing
                    // adapter must redraw it empty.
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                swipeRefreshLayout.setRefreshing(false);
                ToastUtil.show(this, resBean.getResMessage());
            }
        } else {
            if(flag == Config.GetCustVendFollowReplyListPhone) {
                ToastUtil.show(this, "网络异常，请稍后重试");
                swipeRefreshLayout.setRefreshing(false);
            }else
                adapter.notifyDataSetChanged();
        }
    }
}
