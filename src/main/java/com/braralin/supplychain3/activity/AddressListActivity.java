/*
 * Shows the user's shipping addresses, fetched from the web service and filtered locally by the
 * search text, and returns the tapped address to the calling screen. Startup, the search button,
 * the Enter key and pull-to-refresh all reset pageIndex and call requestAddressSelectList. That
 * method runs the SOAP call on the app's thread pool and posts the reply with the given flag.
 * handlerMessage then routes it to responseAddressSelectList, which rebuilds the shared list and
 * the adapter. onItemClick reads from that same list, so the row positions in the adapter line up
 * with the list indexes.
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
import com.braralin.supplychain3.adapter.AddressListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.AddressListBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.callback.ILoadMore;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.KeyBoardUtils;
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

public class AddressListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IItemClick, ILoadMore,
        View.OnKeyListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private AddressListAdapter adapter;
    /**
     * Cleared and refilled in place on every response. The adapter is built over this same
     * instance, so an adapter position is also an index into it.
     */
    private List<AddressListBean> list = new ArrayList<>();
    private EditText et_search;

    private int pageIndex = 0;// 页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list1);

        ((TextView) findViewById(R.id.tv_title)).setText("选择收货地址");
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        et_search = (EditText) findViewById(R.id.et_search);

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_right).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_search).setOnClickListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        swipeRefreshLayout.setOnRefreshListener(this);
        et_search.setOnKeyListener(this);

        // The dialog is hidden at the start of responseAddressSelectList, whether or not the call
        // succeeded.
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        requestAddressSelectList(Config.AddressSelectList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_search:
                KeyBoardUtils.closeKeyboard(this, et_search);
                pageIndex = 0;
                LoadingDialog.getInstance().show(this, "正在加载...", false);
                requestAddressSelectList(Config.AddressSelectList);
                break;
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Acting only on ACTION_DOWN means one Enter press triggers one request, not a second one
        // on key-up. Returning false lets the EditText still handle the key itself.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            KeyBoardUtils.closeKeyboard(this, et_search);
            pageIndex = 0;
            LoadingDialog.getInstance().show(this, "正在加载...", false);
            requestAddressSelectList(Config.AddressSelectList);
        }
        return false;
    }

    @Override
    public void onItemClick(int position) {
        AddressListBean bean = list.get(position);
        adapter.setCheckItem(position);

        Intent intent = new Intent();
        intent.putExtra("contact", bean.getContact());
        intent.putExtra("phone_no", bean.getMobile());
        intent.putExtra("address_name", bean.getAddress_Name());
        // This is the index in the filtered list being shown. The caller can pass it back as the
        // "selectAddress" extra to pre-check the row.
        intent.putExtra("select_address", position);
        // The caller must check for result code 223 to read the contact, phone_no and address_name
        // extras.
        setResult(223, intent);
        finish();
    }

    @Override
    public void onRefresh() {
        // No loading dialog is shown here because the swipe spinner already shows progress. The
        // response path turns the spinner off with setRefreshing(false).
        pageIndex = 0;
        requestAddressSelectList(Config.AddressSelectList);
    }

    @Override
    public void onLoadMore(boolean isLoadError) {
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case Config.AddressSelectList:
                responseAddressSelectList((SoapObject) msg.obj);
                break;
        }
    }

    private void requestAddressSelectList(final int flag) {
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.get(this, "userId", ""));
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon("AddressSelectList", params, "收货地址列表", 60000);
                sendMessage(flag, result);
            }
        });
    }

    private void responseAddressSelectList(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            // The reply's JSON text is carried in the first property of the SOAP result.
            String resultStr = result.getProperty(0).toString();
            try {
                JSONObject jo = new JSONObject(resultStr);
                JSONArray ja = jo.optJSONArray("DataList");
                // AddressSelectList takes no search parameter and returns the full list, so the
                // search field's text filters it here by contact, mobile or address.
                String key = et_search.getText().toString().trim();
                list.clear();
                if (ja != null) {
                    for (int i = 0; i < ja.length(); i++) {
                        AddressListBean item = new AddressListBean();
                        item.parseJSON(ja.optString(i));
                        // An empty key matches every item, so a blank search shows the whole list.
                        // Joining the fields with "\n" stops a key without a newline from matching
                        // text that spans two fields.
                        if ((item.getContact() + "\n" + item.getMobile() + "\n" + item.getAddress_Name()).contains(key)) {
                            list.add(item);
                        }
                    }

                    // A new adapter is made for each reply. The checked row comes from the
                    // caller's "selectAddress" extra, or -1 when that extra is absent.
                    adapter = new AddressListAdapter(this, list);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    adapter.setIItemClick(this);
                    adapter.setCheckItem(getIntent().getIntExtra("selectAddress", -1));
                    adapter.setILoadMore(this);
                    adapter.isLoadMore = false;
                }
                // When DataList is missing, the list is still cleared, and any earlier adapter is
                // notified so it shows the list empty.
                swipeRefreshLayout.setRefreshing(false);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.show(this, "数据异常，请稍后重试");
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
