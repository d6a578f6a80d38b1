/*
 * Lists the customer and supplier records matching a mobile number passed in the intent, and sends
 * an invitation to a record when its row is tapped. Both actions call a SOAP web service on the
 * app's thread pool and post the result back through sendMessage; handlerMessage then routes it by
 * message code to the matching response method. The list field is shared with the adapter and is
 * replaced in place, so the adapter sees new data after notifyDataSetChanged. A MultipleStatusView
 * switches between loading, content, empty and error states, and its retry button repeats the
 * initial load.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.InviteListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.GetInviteListBean;
import com.braralin.supplychain3.bean.SendInviteBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class InviteListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IItemClick {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private InviteListAdapter adapter;
    MultipleStatusView mMultipleStatusView;

    /**
     * Message codes that link each background request to its response handler. what_init and
     * what_more are both handled by responseInfoByMobile.
     */
    static final int what_more = 2;
    static final int what_init = 1;
    static final int what_requestSendInviteByMobile = 3;

    private int pageIndex = 0;
    /**
     * Backing list owned by this activity and passed to the adapter by reference. It must be
     * mutated in place rather than reassigned.
     */
    private List<GetInviteListBean.DataBean.DataListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitelist);
        initView();

        // First load shows the full-screen loading state, since pullRefresh passes isLoadDialog =
        // true.
        pullRefresh();
    }

    private final View.OnClickListener onRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pullRefresh();
        }
    };

    private void pullRefresh() {
        pageIndex = 0;
        requestInfoByMobile(what_init, true);
    }

    private void initView() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("请选择");

        mMultipleStatusView = findViewById(R.id.main_multiplestatusview);
        mMultipleStatusView.setOnRetryClickListener(onRetryClickListener);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new InviteListAdapter(this, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setIItemClick(this);
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case what_init:
                responseInfoByMobile((SoapObject) msg.obj);
                break;
            case what_more:
                responseInfoByMobile((SoapObject) msg.obj);
                break;
            case what_requestSendInviteByMobile:
                responseSendInviteByMobile((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        pullRefresh();
    }

    @Override
    public void onItemClick(int position) {
        // Position indexes the same list the adapter displays, so it matches the tapped row.
        GetInviteListBean.DataBean.DataListBean dataListBean = list.get(position);

        requestSendInviteByMobile(dataListBean);
    }

    /**
     * 发送
     */
    private void requestSendInviteByMobile(GetInviteListBean.DataBean.DataListBean bean) {
        LoadingDialog.getInstance().show(InviteListActivity.this, "正在加载...", false);

        // Parameters are built on the calling thread and captured as final by the pool task.
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("strInviter", SPUtil.getPlatformID());

        TreeMap<String, Object> objListJson = new TreeMap<>();
        objListJson.put("Entity_id", bean.getCustOrVenId());
        // Any entity type other than "CUST" is sent as "VENDOR".
        if ("CUST".equals(bean.getEntityType())) {
            objListJson.put("Entity_Type", "CUST");
        } else {
            objListJson.put("Entity_Type", "VENDOR");
        }
        objListJson.put("Mobile", bean.getMob_no());
        objListJson.put("Company_Name", "");

        // The single record is wrapped in brackets so the service receives a one-element JSON
        // array string.
        params.put("objListJson", " [" + GsonUtil.GsonString(objListJson) + "]");

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "SendInviteByMobile", params, "通过手机号邀请", 15000);
                sendMessage(what_requestSendInviteByMobile, result);
            }
        });
    }

    private void responseSendInviteByMobile(SoapObject result) {
        LoadingDialog.getInstance().hide();
        try {
            // A null result and any failure while parsing both end in the network-error toast. A
            // failed send shows the server's own message.
            if (result != null) {
                String jsonStr = result.getProperty(0).toString();
                SendInviteBean sendInviteBean = GsonUtil.GsonToBean(jsonStr, SendInviteBean.class);
                if (sendInviteBean.isSuccess()) {
                    ToastUtil.show(this, "发送成功");
                } else {
                    ToastUtil.show(this, sendInviteBean.getMsg());
                }
            } else {
                ToastUtil.showNetWorkErrer(this);
            }
        } catch (Exception e) {
            ToastUtil.showNetWorkErrer(this);
        }
    }


    /**
     * 获取供应商客户信息
     */
    private void requestInfoByMobile(final int flag, boolean isLoadDialog) {
        // Swipe refreshes also pass true here, so the status view shows loading over the list as
        // well as the swipe spinner.
        if (isLoadDialog) {
            mMultipleStatusView.showLoading();
        }

        final TreeMap<String, Object> params = new TreeMap<>();
        // Credentials are sent as user id and password joined by "&". The mobile to search comes
        // from the intent's "mobile" extra.
        params.put("userInfoStr", SPUtil.getUserID() + "&" + SPUtil.getUserPwd());
        params.put("mobile", getIntent().getStringExtra("mobile"));
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetCustOrVendorInfoByMobile", params, "通过手机号获取客户、供应商资料", 15000);
                sendMessage(flag, result);
            }
        });
    }

    private void responseInfoByMobile(SoapObject result) {
        // The swipe spinner is cleared first, whatever the outcome.
        swipeRefreshLayout.setRefreshing(false);
        try {
            // A null result throws inside the try and ends in the error view, as does any parse
            // failure.
            String jsonStr = result.getProperty(0).toString();
            GetInviteListBean bean = GsonUtil.GsonToBean(jsonStr, GetInviteListBean.class);
            GetInviteListBean.DataBean data = bean.getData();
            List<GetInviteListBean.DataBean.DataListBean> dataList = data.getDataList();
            // Non-empty data replaces the whole list. Empty data shows the empty view but leaves
            // the earlier rows in the list.
            if (CommonUtil.isListEnable(dataList)) {
                list.clear();
                list.addAll(dataList);
                adapter.notifyDataSetChanged();
                mMultipleStatusView.showContent();
            } else {
                mMultipleStatusView.showEmpty();
            }
            adapter.isLoadMore = false;
        } catch (Exception e) {
            mMultipleStatusView.showError();
            e.printStackTrace();
        }
    }
}
