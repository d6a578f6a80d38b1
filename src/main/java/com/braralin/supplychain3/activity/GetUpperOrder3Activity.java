/*
 * Lists upper-level source documents filtered by the given vendor or customer name and a search
 * keyword, lets the user select several rows, then fetches the matching lower-level lines and
 * returns them as the activity result. Each list load goes to the thread pool, returns through
 * sendMessage and handlerMessage, and reaches responseGetUpperOrderPC. Code 2105 replaces the list
 * and code 0 appends the next page. Confirm gathers the adapter's selection map and sends it to
 * GetNextOrderLinePC, whose reply (code 301003) is packed according to mOrderType. The search
 * button, the keyboard search action and clearing the search text all restart at page 0.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.GetUpperOrder3Adapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.CashNextLineBean;
import com.braralin.supplychain3.bean.GetNextOrderLine;
import com.braralin.supplychain3.bean.GetUpperBean;
import com.braralin.supplychain3.bean.PayNextLineBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.upperorder.ResultSelectedUpperOrderBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class GetUpperOrder3Activity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CommonListAction, TextWatcher, TextView.OnEditorActionListener {

    /**
     * mOrderType chooses the result payload format. up_order_type and next_order_type are sent in
     * both the list request and the next-line request.
     */
    private String mOrderType, up_order_type, next_order_type;
    private boolean isPre;
    private RecyclerView recyclerView;
    private GetUpperOrder3Adapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private List<GetUpperBean.DataListBean> list = new ArrayList<>();
    private int pageIndex = 0;
    private TextView tv_title, btnConfirm;
    private TextView btn_back;
    private EditText et_search;
    private TextView btn_search;
    private String vendOrCustName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list2);
        findViews();
        initDatas();
        // This must run after findViews and initDatas because the request reads et_search and the
        // fields taken from the extras. Code 2105 makes it a fresh load.
        requestGetUpperOrderPC(2105);
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        mOrderType = bundle.getString("orderType");
        up_order_type = bundle.getString("up_order_type");
        next_order_type = bundle.getString("next_order_type");
        // isPre defaults to false and is only passed on to the adapter.
        isPre = bundle.getBoolean("isPre", false);
        vendOrCustName = bundle.getString("vendOrCustNameKey");
    }

    private void findViews() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("来自上级单据");
        btn_back = (TextView) findViewById(R.id.btn_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        btnConfirm = (TextView) findViewById(R.id.btnConfirm);
        btnConfirm.setVisibility(View.VISIBLE);
        findViewById(R.id.lly_search_bar).setVisibility(View.VISIBLE);

        et_search = (EditText) findViewById(R.id.et_search);
        btn_search = (TextView) findViewById(R.id.btn_search);

        // The text watcher reloads when the field is emptied, and the editor listener handles the
        // keyboard search key.
        et_search.addTextChangedListener(this);
        et_search.setOnEditorActionListener(this);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);

        btn_back.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btn_search.setOnClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {
        // 0 is load-more and 2105 is a refresh, and both are handled by the list response. 301003
        // is the reply with the lower-level lines.
        switch (msg.what) {
            case 0:
            case 2105:
                responseGetUpperOrderPC(msg.what, (SoapObject) msg.obj);
                break;
            case 301003:
                responseGetNextOrderLinePhone((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm: {
                List<GetUpperBean.DataListBean> templist = new ArrayList<>();
                // The adapter exists only after a successful first load. With no adapter or an
                // empty selection, the user gets a prompt and no request is sent.
                Map<Integer, GetUpperBean.DataListBean> map = adapter == null ? null : adapter.getMap();
                if (map == null || map.size() == 0) {
                    ToastUtil.show(this, "请选择单据");
                    return;
                }
                // The selected rows are copied in the map's iteration order, and that order
                // becomes the order of the lines sent to the server.
                for (Map.Entry<Integer, GetUpperBean.DataListBean> entry : map.entrySet()) {
                    templist.add(entry.getValue());
                }
                requestGetNextOrderLinePhone(templist);
            }
            break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_search:
                // Searching is a refresh: page 0 is reloaded with the current keyword.
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestGetUpperOrderPC(2105);
    }

    /**
     * Row taps do nothing here. The rows read on confirm come only from the adapter's map.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onLoadMore(boolean isLoadError) {
        // A failed page keeps the same pageIndex, so the retry asks for that page again.
        if (!isLoadError)
            pageIndex++;
        requestGetUpperOrderPC(0);
    }

    /**
     * objCondition is a JSON object built from a TreeMap, so its keys come out sorted. It carries
     * the upper and next order types, the vendor or customer name and the current search text.
     * transNo is left empty, and pages hold 20 rows.
     */
    private void requestGetUpperOrderPC(final int what) {
        LoadingDialog.getInstance().show(this, "正在加载", false);
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> jsonCondition = new TreeMap<>();
        jsonCondition.put("order_type", up_order_type);
        jsonCondition.put("next_order_type", next_order_type);
        jsonCondition.put("V_or_C_FullName", vendOrCustName);
        jsonCondition.put("keyword", getText(et_search));
        params.put("userInfo", userInfo);
        params.put("objCondition", new Gson().toJson(jsonCondition));
        params.put("transNo", "");
        params.put("orderType", mOrderType);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 20);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetUpperOrderPC", params, "来自单据列表", 60000);
                sendMessage(what, result);
            }
        });
    }

    /**
     * The reply is parsed twice: once as ResCommBean to check the state, then, only when the state
     * is 0, as GetUpperBean for the rows and page info.
     */
    private void responseGetUpperOrderPC(int what, SoapObject result) {
        LoadingDialog.getInstance().hide();
        swipeRefreshLayout.setRefreshing(false);
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
            if (bean.getResState() == 0) {
                //解析数据
                GetUpperBean outbean = GsonUtil.GsonToBean(resultStr, GetUpperBean.class);
                btnConfirm.setVisibility(View.VISIBLE);
                // A refresh clears the list and binds a new adapter, which also discards the
                // previous selection map.
                if (what == 2105) {
                    list.clear();
                    adapter = new GetUpperOrder3Adapter(this, list, mOrderType, up_order_type, isPre);
                    recyclerView.setAdapter(adapter);
                    adapter.setListAction(this);
                    swipeRefreshLayout.setRefreshing(false);
                }
                list.addAll(outbean.getDataList());
                //是否还有更多的货物
                int totlePage = outbean.getPageInfo().getTotlePage();
                // For example, pageIndex 0 with totlePage 1 gives 0+1 == 1, so load-more is
                // switched off. A totlePage of 0 means no rows matched.
                if ((pageIndex + 1 == totlePage) | totlePage == 0) {
                    adapter.isLoadMore = false;
                }
                adapter.isLoadMoreOk = true;
                adapter.notifyDataSetChanged();
            } else {
                // The confirm button is hidden here and shown again by the next successful load.
                btnConfirm.setVisibility(View.GONE);
                ToastUtil.show(this, bean.getResMessage());
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }

    }

    /**
     * Each selected row becomes one GetNextOrderLine carrying the upper and next order types, the
     * row's line_no and its trans_no. The whole list is sent as a JSON array.
     */
    private void requestGetNextOrderLinePhone(List<GetUpperBean.DataListBean> list) {
        LoadingDialog.getInstance().show(this, "正在加载", false);
        if (list != null && list.size() > 0) {
            List<GetNextOrderLine> temp = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                GetUpperBean.DataListBean dataListBean = list.get(i);
                String lineNo = dataListBean.getLine_no();
                String trans_no = dataListBean.getTrans_no();
                GetNextOrderLine getNextOrderLine = new GetNextOrderLine(up_order_type, next_order_type, lineNo, trans_no);
                temp.add(getNextOrderLine);
            }
            String objCondition = new Gson().toJson(temp);
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("userInfo", userInfo);
            params.put("objConditionJson", objCondition);
            app.getPools().execute(new Runnable() {
                @Override
                public void run() {
                    SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetNextOrderLinePC", params, "获得指定上级单据对应下级单据的数据的总入口", 60000);
                    // The fixed code 301003 sends this reply to responseGetNextOrderLinePhone
                    // instead of the list handler.
                    sendMessage(301003, result);
                }
            });
        }
    }

    private void responseGetNextOrderLinePhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        try {
            if (result != null) {
                String resultStr = result.getProperty(0).toString();
                ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                Intent intent = new Intent();
                if (resCommBean.getResState() == 0) {
                    // "Cash" and "Payment" return the whole parsed reply under "rootBean". Every
                    // other order type returns a head and a list of body lines.
                    switch (mOrderType) {
                        case "Cash": {
                            CashNextLineBean cashNextLineBean = GsonUtil.GsonToBean(resultStr, CashNextLineBean.class);
                            intent.putExtra("rootBean", cashNextLineBean);
                        }
                        break;
                        case "Payment": {
                            PayNextLineBean payNextLineBean = GsonUtil.GsonToBean(resultStr, PayNextLineBean.class);
                            intent.putExtra("rootBean", payNextLineBean);
                        }
                        break;
                        default: {
                            // The head comes from the first data entry only, and one body line is
                            // taken from each entry. For example, three selected rows give entry
                            // 0's head and three bodies.
                            ResultSelectedUpperOrderBean purchaseOrder = GsonUtil.GsonToBean(resultStr, ResultSelectedUpperOrderBean.class);
                            List<ResultSelectedUpperOrderBean.DataListBean> dataList = purchaseOrder.getDataList();
                            UpperOrderHead upperOrderHead = null;
                            List<UpperOrderBody> upperOrderBodyList = new ArrayList<>();
                            for (int i = 0, len = dataList.size(); i < len; i++) {
                                ResultSelectedUpperOrderBean.DataListBean dataListBean = dataList.get(i);
                                if (i == 0) {
                                    upperOrderHead = dataListBean.getHead();
                                }
                                // Only the first body of each entry is kept, so each entry must
                                // have at least one body.
                                upperOrderBodyList.add(dataListBean.getBodyList().get(0));
                            }
                            // The body list is an ArrayList, which is Serializable, and the cast
                            // lets putExtra accept it.
                            intent.putExtra("headKey", upperOrderHead)
                                    .putExtra("bodyKey", (Serializable) upperOrderBodyList);
                        }
                        break;
                    }
                    // The result is set and the activity closed only when the state is 0.
                    // Otherwise it stays open and shows the server message.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show(this, resCommBean.getResMessage());
                }
            } else {
                ToastUtil.showNetWorkErrer(this);
            }
        } catch (Exception e) {
            // A parsing failure or an unexpected reply shape is only printed. The activity stays
            // open, and the dialog has already been hidden.
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only emptying the field triggers a reload. This brings back the unfiltered first page,
        // and typing itself never searches.
        if (s.length() == 0)
            onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 软键盘搜索监听
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard search action or a hardware Enter key-down hides the keyboard and reloads
        // from page 0. Returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            /** 隐藏软键盘 */
            CommonUtil.hideSoftInput(this, et_search);
            onRefresh();
            return true;
        }
        return false;
    }
}
