/*
 * Lets the user map each incoming item code in a document to one of their own product codes, then
 * submits the mapping. The rows arrive as a serialized list in the intent and are shared with the
 * adapter. Tapping a row stores its position and opens a single-select product picker, and the
 * ProductSelectNewEvent handler writes the chosen product into that row. Confirm checks that every
 * row has a new code, and getParams_2 then builds the request sent through ApiHelper. On a
 * successful reply the activity returns result code 225 and closes.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.NoticeIDProductListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.NoticeIDProductListBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.google.gson.Gson;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ksoap2.serialization.SoapObject;

import retrofit2.Call;
import retrofit2.Response;

public class NoticeIDProductListActivity extends BaseActivity implements NoticeIDProductListAdapter.OnItemListener {
    private List<NoticeIDProductListBean> list = new ArrayList<>();
    private List<String> selectedPartIdList = new ArrayList<>();
    private List<String> partJsonList = new ArrayList<>();
    /**
     * Adapter position of the row last tapped; onItemClick sets it and the event handler reads it,
     * subtracting one to get the list index.
     */
    private int currPosition;
    private RecyclerView recyclerView;
    private NoticeIDProductListAdapter adapter;
    /**
     * Partner ID from the intent; it is sent as customer_id or vendor_id for every row and is also
     * handed to the adapter.
     */
    private String SendPlatform;
    /**
     * Passed both to CommonMethod.isCustomer and to the product picker as orderType.
     */
    private String fromOrderdType;
    /**
     * Derived from fromOrderdType in onCreate; it chooses between customer_ and vendor_ key names
     * in the submitted rows.
     */
    private boolean mIsCustomer;
    // 单据编号
    private String trans_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_id_product_list);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("编码列表");
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        // The adapter gets this same list instance, so setters called later on its beans show up
        // after notifyDataSetChanged without rebuilding the adapter.
        list = (List<NoticeIDProductListBean>) getIntent().getSerializableExtra("npList");
        SendPlatform = getIntent().getStringExtra("SendPlatform");
        trans_no = getIntent().getStringExtra("trans_no");
        fromOrderdType = getIntent().getStringExtra("fromOrderdType");
        mIsCustomer = CommonMethod.isCustomer(fromOrderdType);
        adapter = new NoticeIDProductListAdapter(this, list, SendPlatform, trans_no);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(this);
        // Registered here and unregistered in onDestroy, so picker selections reach this activity
        // only while it exists.
        EventBusUtil.register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btnConfirm:
                // The first row without a new code stops the submit with a toast and sends
                // nothing. An empty list passes the check and submits an empty array.
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.isEmpty(list.get(i).getPart_id())) {
                        ToastUtil.show(this, "新产品代号不能为空！");
                        Log.v("SC3_ff", "新产品代号不能为空！");
                        return;
                    }
                }
                requestCompareCode();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Stored before the picker opens because the selection comes back later as an event that
        // carries no row position.
        currPosition = position;
        Bundle bundle = new Bundle();
        bundle.putString("select_mode", "select_single_mode");
        bundle.putString("product_code", "");
        bundle.putString("orderType", fromOrderdType);
        CommonUtil.gotoActivity(this, ProductListNewActivity.class, bundle, 1005);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductSelectNewEvent event) {
        List<ProductNewListBean> goodsList = event.getSelectList();
        // Only the first selected product is used, and nothing changes when
        // CommonUtil.isListEnable rejects the list.
        if (CommonUtil.isListEnable(goodsList)) {
            ProductNewListBean psBean = goodsList.get(0);
            // Positions are taken as one more than list indexes, so a tap reported as position 1
            // updates list.get(0).
            NoticeIDProductListBean npBean = list.get(currPosition - 1);
            // Only the new-side fields are overwritten, and the product's uom becomes the row's
            // unit. The old_* fields read by getParams_2 keep their incoming values.
            npBean.setPart_id(psBean.getPart_id());
            npBean.setDescription(psBean.getDescription());
            npBean.setSpecification(psBean.getSpecification());
            npBean.setUnit(psBean.getUom());
            npBean.setUnit_name(psBean.getUnit_name());
            adapter.notifyDataSetChanged();
        }
    }

    private void calculate() {
        List<NoticeIDProductListBean> ls = new ArrayList<>();
        selectedPartIdList.clear();
        for (int i = 0; i < list.size(); i++) {
            NoticeIDProductListBean bean = list.get(i);
            ls.add(new NoticeIDProductListBean(bean.getOld_part_id(), bean.getPart_id(), bean.getOld_unit(), bean.getUnit(), SendPlatform));
            if (!TextUtils.isEmpty(bean.getPart_id())) {
                selectedPartIdList.add(bean.getPart_id());
            }
        }
        partJsonList.clear();
        for (int i = 0; i < ls.size(); i++) {
            NoticeIDProductListBean bean = ls.get(i);
            partJsonList.add(new Gson().toJson(bean));
        }
        Log.v("SC3提交的数据", new Gson().toJson(partJsonList).replace("\\", ""));
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case Config.AddUserMyselfReceiveExchangeData:// AddUserMyselfReceiveExchangeData	新增转换后物料代号
                SoapObject result_2 = (SoapObject) msg.obj;
                responseAddUserMyselfReceiveExchangeData(result_2);
                break;

        }
    }

    /**
     * 接收方 转换物料代号
     */
    private void requestAddUserMyselfReceiveExchangeData() {
        LoadingDialog.getInstance().show(this, "正在处理...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.get(this, "userId", ""));
        params.put("UserPWD", SPUtil.get(this, "userPwd", ""));
        params.put("mIsCustomer", mIsCustomer);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestArray("AddUserMyselfReceiveExchangeData", params, "partJsonList", partJsonList, "新增转换后物料代号", 1000 * 60 * 2);
                sendMessage(Config.AddUserMyselfReceiveExchangeData, result);
            }
        });
    }

    private void requestCompareCode() {
        LoadingDialog.getInstance().show(this, "正在处理...", false);
        // The loading dialog is hidden in both callbacks. Every reply's message is toasted, but
        // only isSuccess1 returns 225 and closes; otherwise the user stays on the list to correct
        // it.
        ApiHelper.getInstance(this).requestExecuteRoute(getParams_2(), new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                Result resCommBean = GsonUtil.GsonToBean(resultStr, Result.class);
                ToastUtil.show(NoticeIDProductListActivity.this, resCommBean.getResMessage());
                if (resCommBean.isSuccess1()) {
                    setResult(225);
                    finish();
                }

            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(NoticeIDProductListActivity.this, t);
            }
        });
    }

    private Map<String, Object> getParams_2() {
        List<Map<String, Object>> maps = new ArrayList<>();
        // Builds one TreeMap per row, so its keys are kept in alphabetical order. Example with
        // mIsCustomer true, SendPlatform S1, old code A and new code B: customer_id=S1 and
        // customer_part_id=A, customer_part_desc, customer_part_spec and customer_unit from the
        // old fields, plus part_id=B and unit from the new ones.
        for (int i = 0; i < list.size(); i++) {
            NoticeIDProductListBean bean = list.get(i);
            Map<String, Object> map = new TreeMap<>();
            String _id = SendPlatform;
            String _part_id = bean.getOld_part_id();
            String _part_desc = bean.getOld_description();
            String _part_spec = bean.getOld_specification();
            String _unit = bean.getOld_unit();
            String part_id = bean.getPart_id();
            String unit = bean.getUnit();
            map.put(mIsCustomer ? "customer_id" : "vendor_id", _id);
            map.put(mIsCustomer ? "customer_part_id" : "vendor_part_id", _part_id);
            map.put(mIsCustomer ? "customer_part_desc" : "vendor_part_desc", _part_desc);
            map.put(mIsCustomer ? "customer_part_spec" : "vendor_part_spec", _part_spec);
            map.put(mIsCustomer ? "customer_unit" : "vendor_unit", _unit);

            map.put("part_id", part_id);
            map.put("unit", unit);

            maps.add(map);
        }
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        // methodType names the server operation that requestExecuteRoute runs with these
        // credentials.
        params.put("methodType", "AddUserMyselfReceiveExchangeData");
        TreeMap<String, Object> paramJson = new TreeMap<String, Object>();
        // The row list is turned into a JSON string and then wrapped in another JSON string. The
        // server therefore receives it encoded twice, under custPartJsonList or
        // vendorPartJsonList.
        paramJson.put(mIsCustomer ? "custPartJsonList" : "vendorPartJsonList", GsonUtil.GsonString(maps));
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        return params;
    }


    /**
     * Hides the loading dialog and toasts the parsed message; when ResState is 0 it returns 225
     * and closes. A null result only shows a network error toast.
     */
    private void responseAddUserMyselfReceiveExchangeData(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSON(resultStr);
            ToastUtil.show(this, resBean.getResMessage());
            if (resBean.getResState() == 0) {
                setResult(225);
                finish();
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

}
