/*
 * Shows a paged, pull-to-refresh list of receipt or payment accounts and hands the tapped entry
 * back to the caller as the activity result. Each load runs the SOAP query on the app's thread
 * pool and posts the result with a what code through sendMessage; handlerMessage then passes it to
 * the response method. The request, the response and the adapter share pageIndex and the same list
 * object. Code 1 (pull) clears the list and builds a new adapter, and code 0 (more) appends the
 * next page.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.GetAcceptSaveTypeAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.GetAcceptBean;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 收付款方式
 */
public class GetAcceptSaveTypeListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CommonListAction {

    private RecyclerView recyclerView;
    private GetAcceptSaveTypeAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private int pageIndex = 0;
    private String mOrderType;
    private TextView tv_title;
    private List<GetAcceptBean.DataListBean> list = new ArrayList<>();
    /**
     * The codes 1 and 0 must match the cases in handlerMessage, and the response compares against
     * what_pull to decide whether to reset the list.
     */
    private final int what_pull;
    private final int what_more;


    public GetAcceptSaveTypeListActivity() {
        what_pull = 1;
        what_more = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        findViews();
        initDatas();
    }

    private void initDatas() {
        // The starting intent must carry extras. Only "Cash" picks the receipt title, and any
        // other value, including a missing one, gets the payment title.
        mOrderType = getIntent().getExtras().getString("orderType");
        String title = getIntent().getStringExtra("title");
        if ("Cash".equals(mOrderType))
            tv_title.setText("" + "收款方式");
        else
            tv_title.setText("" + "付款方式");
        // A non-empty title extra replaces the title chosen from the order type.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        //1.请求数据
        requestGetAcceptSaveTypeListBySearchPhone(1);
    }

    /**
     * The request reads pageIndex when it is called, so callers set the page before calling. It
     * asks for 20 rows with an empty Condition, which means no filter, and allows a 60000 ms
     * timeout.
     */
    private void requestGetAcceptSaveTypeListBySearchPhone(final int what) {
        LoadingDialog.getInstance().show(this, "正在加载", false);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("Condition", "");
        params.put("pIntPageIndex", pageIndex);
        params.put("pIntPageSize", 20);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // This runs off the main thread. A null result is passed through and reported as a
                // network error by the response method.
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetAcceptSaveTypeListBySearchPhone", params, "收付款账户查询", 60000);
                sendMessage(what, result);
            }
        });
    }

    /**
     * The loading dialog and the refresh spinner are cleared first, so they close on success, on
     * server error and on network failure alike.
     */
    private void responseGetAcceptSaveTypeListBySearchPhone(int what, SoapObject result) {
        LoadingDialog.getInstance().hide();
        swipeRefreshLayout.setRefreshing(false);
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            GetAcceptBean bean = GsonUtil.GsonToBean(resultStr, GetAcceptBean.class);
            if (bean.getResState() == 0) {
                // A pull clears the list and binds a fresh adapter to the same list object, so the
                // rows added below become page one and the load-more state starts over.
                if (what == what_pull) {
                    list.clear();
                    adapter = new GetAcceptSaveTypeAdapter(this, list);
                    recyclerView.setAdapter(adapter);
                    adapter.setListAction(this);
                    swipeRefreshLayout.setRefreshing(false);
                }
                // The adapter holds this same list, so appending here followed by
                // notifyDataSetChanged is enough to show the new rows.
                list.addAll(bean.getDataList());
                //是否还有更多的货物
                if ((pageIndex + 1 == bean.getTotlePage()) | bean.getTotlePage() == 0) {
                    // Load-more stops on the last page or on an empty result. For example,
                    // pageIndex 2 with 3 total pages gives 2+1 == 3, so it stops, and 0 total
                    // pages means there was nothing to load.
                    adapter.isLoadMore = false;
                }
                adapter.isLoadMoreOk = true;
                adapter.notifyDataSetChanged();
            } else
                ToastUtil.show(this, bean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    private void findViews() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.btn_back).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
    }

    /**
     * Both codes go to the same response method, which uses the code to choose between replacing
     * and appending.
     */
    @Override
    public void handlerMessage(Message msg) {
        // 0: load more, 1: pull to refresh
        switch (msg.what) {
            case 0:
                responseGetAcceptSaveTypeListBySearchPhone(msg.what, (SoapObject) msg.obj);
                break;
            case 1:
                responseGetAcceptSaveTypeListBySearchPhone(msg.what, (SoapObject) msg.obj);
                break;
        }
    }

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
        pageIndex = 0;
        requestGetAcceptSaveTypeListBySearchPhone(what_pull);
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the shared list, and the chosen bean goes back under "bean" with
        // RESULT_OK.
        GetAcceptBean.DataListBean dataListBean = list.get(position);
        Intent intent = new Intent();
        intent.putExtra("bean", dataListBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoadMore(boolean isLoadError) {
        // After a failed load the page number is not advanced, so the same page is requested
        // again.
        if (!isLoadError)
            pageIndex++;
        requestGetAcceptSaveTypeListBySearchPhone(what_more);
    }

}
