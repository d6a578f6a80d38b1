/*
 * Shows the history messages of one document. onCreate sets up the title and back button and
 * starts the SOAP call SelectOrderNotice. The call runs on the app's thread pool, using the saved
 * user id and password plus the orderdType and trans_no intent extras. The result is posted with
 * sendMessage under Config.SelectOrderNotice. handlerMessage routes it to
 * responseSelectOrderNotice, which parses the ChangeList array into numbered rows and shows them
 * in a reversed list.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.HistoryRecordListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.HistoryRecordListBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * 历史消息
 */

public class SelectOrderNoticeListActivity extends BaseActivity {

    private RecyclerView recyclerView;

    private HistoryRecordListAdapter adapter;
    /**
     * Cleared and refilled on each successful response, then given to a new adapter.
     */
    private List<HistoryRecordListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_record_list);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("历史消息");
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.btn_back).setOnClickListener(this);
        requestSelectOrderNotice();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case Config.SelectOrderNotice:
                responseSelectOrderNotice((SoapObject) msg.obj);
                break;
        }
    }

    private void requestSelectOrderNotice() {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        // The credentials are read from shared preferences and default to empty strings.
        params.put("UserID", SPUtil.get(this, "userId", ""));
        params.put("UserPWD", SPUtil.get(this, "userPwd", ""));
        params.put("orderdType", getIntent().getStringExtra("orderdType"));
        params.put("orderID", getIntent().getStringExtra("trans_no"));
        params.put("pIntPageIndex", "-1");
        params.put("pIntPageSize", "-1");
        // The blocking SOAP call runs off the main thread. Its result comes back through
        // sendMessage, so parsing and view work happen in handlerMessage.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "SelectOrderNotice",
                        params, "单据历史消息", 60000);
                //把结果传递给后面的方法
                sendMessage(Config.SelectOrderNotice, result);
            }
        });

    }

    private void responseSelectOrderNotice(SoapObject result) {
        LoadingDialog.getInstance().hide();
        // A null result is reported as a network error.
        if (result != null) {
            // The first property holds the JSON text, which is parsed twice: once for the status
            // and once for the list.
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSONComm(resultStr);
            // Only state 0 builds the list. Any other state shows the no-history toast and leaves
            // the view unchanged.
            if (resBean.getResState() == 0) {
                try {
                    JSONObject baseJa = new JSONObject(resultStr);
                    JSONArray ja = baseJa.optJSONArray("ChangeList");
                    list.clear();
                    // A missing ChangeList leaves the list empty, so an empty adapter is still
                    // installed.
                    if (ja != null) {
                        for (int i = 0; i < ja.length(); i++) {
                            HistoryRecordListBean item = new HistoryRecordListBean();
                            item.parseJSON(ja.optString(i));
                            list.add(item);
                            // Row numbers start at 1, so the third array element gets line number
                            // 3.
                            item.setLineNo(i + 1);
                        }
                    }
                    adapter = new HistoryRecordListAdapter(this, list);
                    LinearLayoutManager llm = new LinearLayoutManager(this);
                    llm.setStackFromEnd(true);
                    llm.setReverseLayout(true);
                    recyclerView.setLayoutManager(llm);
                    recyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    // On a parse error the trace is printed and no adapter is set.
                    e.printStackTrace();
                }
            } else {
                ToastUtil.show(this, "没有查询到历史消息");
            }
        } else {

            ToastUtil.show(this, "网络异常，请稍后重试");

        }
    }
}
