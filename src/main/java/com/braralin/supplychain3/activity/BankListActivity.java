/*
 * Shows a searchable list of banks fetched from a SOAP service and returns the tapped bank to the
 * caller. onCreate wires the views and starts getBankList, which runs the request on the app's
 * thread pool and passes the SoapObject to sendMessage with FLAG_REQUEST1. handlerMessage parses
 * that result into list1, the full list. setFilterList copies matching entries of list1 into
 * list2, which the adapter displays, so typing in the search box narrows the rows without a new
 * request. When loading fails, the error view becomes the list's empty view, and tapping it
 * repeats the request.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.BankListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.BankListBean;
import com.braralin.supplychain3.network.OldWebService;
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

public class BankListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Message `what` that pairs getBankList's background result with its branch in handlerMessage.
     */
    public static final int FLAG_REQUEST1 = 0x3dc3;
    /**
     * Result code the caller receives together with the chosen bank's extras.
     */
    public static final int FLAG_RESULTCODE = 0x3019;
    private EditText et_search;
    private ListView listView;
    /**
     * Every bank from the last parsed response, kept unfiltered so each new search starts from the
     * full set.
     */
    private List<BankListBean> list1;
    /**
     * Filtered subset and the same list instance given to the adapter, so it is changed in place
     * and never reassigned.
     */
    private List<BankListBean> list2;
    private BankListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectbank);

        et_search = (EditText) findViewById(R.id.et_search);
        listView = (ListView) findViewById(R.id.listView);
        et_search.setHint("银行名称");
        findViewById(R.id.btn_search).setVisibility(View.INVISIBLE);

        findViewById(R.id.imgBtn_back).setOnClickListener(this);
        findViewById(R.id.error_view).setOnClickListener(this);
        list1=new ArrayList<>();
        list2 = new ArrayList<>();
        adapter = new BankListAdapter(this, list2);
        listView.setAdapter(adapter);
        getBankList();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's filtered list2, so select_position is the row
                // within the current search result, not within list1.
                BankListBean bean = (BankListBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("bank_name", bean.getBankName());
                intent.putExtra("bank_id", bean.getBankId());
                intent.putExtra("select_position", position);
                setResult(FLAG_RESULTCODE, intent);
                finish();
                adapter.setCheckItem(position);
            }
        });
        // Only afterTextChanged does work: each edit rebuilds list2 from the complete text.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setFilterList(s.toString());
            }
        });

    }

    /**
     * Rebuilds list2 with the banks whose name contains filter, using case-sensitive
     * String.contains. An empty filter matches every name, so setFilterList("") shows the full
     * list. For example, with names "A Bank" and "B Bank", the filter "A" keeps one row.
     */
    private void setFilterList(String filter) {
        list2.clear();
        for(BankListBean bean :list1){
            if(bean.getBankName().contains(filter)){
                list2.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtn_back:
                finish();
                break;
            case R.id.error_view:
                // Hides the error view before retrying so the loading dialog is not shown over a
                // stale error.
                findViewById(R.id.error_view).setVisibility(View.GONE);
                getBankList();
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case FLAG_REQUEST1:
                LoadingDialog.getInstance().hide();
                // Either the SoapObject from requestCommon or null when the call produced none.
                SoapObject result = (SoapObject) msg.obj;
                if (result != null) {
                    // The first property is a JSON string whose "DataList" array holds the banks;
                    // each element goes to BankListBean.parseJSON as a string.
                    String str = result.getProperty(0).toString();
                    try {
                        JSONObject jo = new JSONObject(str);
                        JSONArray ja = jo.optJSONArray("DataList");
                        // Cleared only after the JSON parsed, so a malformed response leaves the
                        // previous list1 in place.
                        list1.clear();
                        if (ja != null) {
                            for (int i = 0; i < ja.length(); i++) {
                                BankListBean item = new BankListBean();
                                item.parseJSON(ja.optString(i));
                                list1.add(item);
                            }
                        }
                        // The empty filter copies all of list1 into list2 and refreshes the
                        // adapter.
                        setFilterList("");

                        // Reads the caller's earlier selection under the "selectPosition" key, or
                        // -1 when it is absent. Because the filter is empty at this point, the
                        // index refers to the full list.
                        int selectPosition = getIntent().getIntExtra("selectPosition", -1);
                        adapter.setCheckItem(selectPosition);
                        adapter.notifyDataSetChanged();
                        findViewById(R.id.error_view).setVisibility(View.GONE);
                        // The empty view is attached only after a successful parse, so a valid
                        // response with no banks shows it instead of the error view.
                        listView.setEmptyView(findViewById(R.id.empty_view));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.show(this, "网络错误");
                        findViewById(R.id.empty_view).setVisibility(View.GONE);
                        listView.setEmptyView(findViewById(R.id.error_view));
                    }
                } else {
                    ToastUtil.show(this, "网络错误");
                    // The error view replaces the empty view, so an empty list now offers the
                    // retry tap handled in onClick.
                    findViewById(R.id.empty_view).setVisibility(View.GONE);
                    listView.setEmptyView(findViewById(R.id.error_view));
                }
                break;
        }
    }

    private void getBankList() {
        // TreeMap keeps the parameters ordered by key. The request asks for page 0 with a page
        // size of 1000 and an empty bank name, because searching happens locally in setFilterList.
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("strUserID", SPUtil.get(this, "userId", ""));
        param.put("strUserPWD", SPUtil.get(this, "userPwd", ""));
        param.put("pIntPageIndex", 0);
        param.put("pIntPageSize", 1000);
        param.put("strBankName", "");

        LoadingDialog.getInstance().show(this,"加载中...",true);

        // The SOAP call runs on the pool, off the UI thread; its result, possibly null, comes back
        // through sendMessage with FLAG_REQUEST1.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon("SelectBankList", param, "银行", 60000);
                sendMessage(FLAG_REQUEST1, result);
            }
        });

    }
}
