/*
 * Lets the user pick material lines from upstream orders of order_type and return them, with the
 * supplier or customer fields, to the calling screen. Pages of groups (orders) holding child lines
 * are fetched off the main thread from GetUpperOrderPC; the result is posted with a flag that
 * handlerMessage uses to route it, Config.GetUpperOrderPC for a refresh and 153 for load-more.
 * Each checkbox change goes through the group/child handlers, which reject duplicates and mixed
 * partners, then calculate() rebuilds the selection state. Confirm sends the built line JSON to
 * GetNextOrderLinePhone, and on success the activity finishes with result code 222.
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
import com.braralin.supplychain3.adapter.UppderOrderListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ProductSelectListBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.bean.UpperOrderListBean;
import com.braralin.supplychain3.bean.UpperOrderListBodyBean;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.callback.OnGroupItemListener;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/** 选物料来自单据列表
 * 已废弃
 */
@Deprecated
public class UpperOrderListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,CommonListAction, OnGroupItemListener {

    /**
     * Groups shown by the adapter; cleared on refresh and appended to on load-more, so positions
     * from the adapter index into it directly.
     */
    private List<UpperOrderListBean> list = new ArrayList<>();
    /**
     * Zero-based page number sent as pIntPageIndex; reset to 0 on refresh and only advanced by a
     * load-more that follows a successful one.
     */
    private int pageIndex = 0;
    private SwipeRefreshLayout swipeRefreshLayout;
    private UppderOrderListAdapter adapter;
    private RecyclerView recyclerView;
    private String order_type;
    private String next_order_type;
    private String pV_or_C_ID;
    private TextView btnConfirm;
    /**
     * These three lists are derived state, rebuilt from scratch by calculate() after every
     * checkbox change, so they always match the selected children.
     */
    private List<ProductSelectListBean> selectList =new ArrayList<>();
    private List<String> pObjLineJsonList =new ArrayList<>();
    /**
     * Partner id of each selected child, with one entry per line, so repeats are kept; the check
     * handlers use it to keep a selection to one supplier or customer.
     */
    private List<String> v_or_c_ids =new ArrayList<>();
    /**
     * Header values copied from the selected lines by calculate() and returned to the caller on a
     * successful confirm.
     */
    private String v_or_c_id, v_or_c_name, tax_name, tax_id, tax_rate, remark;
    private String toastStr = "";

    /**
     * Reused for every line in calculate(); each put overwrites the same four keys and the map is
     * serialised at once, so each stored JSON string is a separate snapshot.
     */
    TreeMap<String, Object> map = new TreeMap<>();
    Gson gson =new Gson();
    String gsonStr ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("来自"+getIntent().getStringExtra("order_type_name"));
        swipeRefreshLayout=findViewById(R.id.swipeRefreshLayout);
        recyclerView=findViewById(R.id.recyclerView);
        btnConfirm=findViewById(R.id.btnConfirm);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        swipeRefreshLayout.setOnRefreshListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_right1).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.btn_right1)).setText("筛选");
        findViewById(R.id.btn_right1).setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        order_type = getIntent().getStringExtra("order_type");//单据类型
        next_order_type = getIntent().getStringExtra("next_order_type");//单据类型
        pV_or_C_ID = getIntent().getStringExtra("pV_or_C_ID");//pV_or_C_ID
        // next_order_type must be passed in, because a switch on a null String throws
        // NullPointerException; any other type leaves toastStr empty.
        switch (next_order_type) {
            case "0107":
            case "0403":
                toastStr = "所选每条明细对应的单据的供应商代号必须相同";
                break;
            case "0310":
            case "0401":
                toastStr = "所选每条明细对应的单据的客户代号必须相同";
                break;
            default:
                break;
        }
        LoadingDialog.getInstance().show(this,"正在加载...",false);
        // The first load uses the refresh flag, so the response clears the list and builds the
        // adapter.
        requestGetUpperOrderPC(Config.GetUpperOrderPC);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btnConfirm:
                requestGetNextOrderLinePhone();
                break;
                default:
                    break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what){
            // 153 is the load-more flag sent by onLoadMore; both flags share one response handler,
            // which uses the flag to choose between replacing and appending.
            case 153:
            case Config.GetUpperOrderPC:
                responseGetUpperOrderPC(msg.what, (SoapObject) msg.obj);
                break;
            case Config.GetNextOrderLinePhone:
                responseGetNextOrderLinePhone((SoapObject)msg.obj);
                break;
                default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageIndex=0;
        requestGetUpperOrderPC(Config.GetUpperOrderPC);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onLoadMore(boolean isLoadError) {
        // After a failed load-more the page index stays the same, so the retry asks for the same
        // page again.
        if (!isLoadError) {
            pageIndex++;
        }
        requestGetUpperOrderPC(153);
    }

    @Override
    public void onGroupCheckedChanged(boolean isChecked, int groupPosition) {
        UpperOrderListBean group=list.get(groupPosition);
        List<UpperOrderListBodyBean> childList=group.getList();

        // Lines already picked on the calling screen; a group is rejected if any of its children
        // matches one by line_no plus order number (the group's trans_no).
        List<ProductSelectListBean> tempFromSelectList= (List<ProductSelectListBean>) getIntent().getSerializableExtra("tempFromSelectList");
        if (tempFromSelectList != null){
            for (int i = 0; i < childList.size(); i++) {
                for (int j = 0; j < tempFromSelectList.size(); j++) {
                    ProductSelectListBean bean=tempFromSelectList.get(j);
                    if (bean.getLine_no() == childList.get(i).getLine_no() && bean.getPo_no().equals(group.getTrans_no())){
                        ToastUtil.show(this,"不能插入重复物料");
                        group.setSelected(false);
                        adapter.notifyDataSetChanged();
                        return;
                    }


                }

            }
        }

        if (v_or_c_ids.size()>0){
            // The partner check runs only when something is already selected and this group is
            // not; its v_or_c_id must match a selected line's, otherwise the checkbox is reset and
            // toastStr explains why.
            if (!group.isSelected()){
                for (int i = 0; i < v_or_c_ids.size(); i++) {
                    if (!v_or_c_ids.contains(group.getV_or_c_id())){
                        ToastUtil.show(this,toastStr);
                        group.setSelected(false);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }

        // Checking a group selects or clears all of its children, so calculate() sees every child
        // line.
        group.setSelected(isChecked);
        for (int i = 0; i < childList.size(); i++) {
            childList.get(i).setSelected(isChecked);
        }
        adapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void onChildCheckedChanged(boolean isChecked, int groupPosition,
                                      int childPosition) {
        UpperOrderListBean group=list.get(groupPosition);
        List<UpperOrderListBodyBean> childList=group.getList();
        UpperOrderListBodyBean child=childList.get(childPosition);

        // Here the order number comes from the child's own trans_no, not from the group.
        List<ProductSelectListBean> tempFromSelectList= (List<ProductSelectListBean>) getIntent().getSerializableExtra("tempFromSelectList");
        if (tempFromSelectList != null){
            for (int i = 0; i < tempFromSelectList.size(); i++) {
                ProductSelectListBean bean=tempFromSelectList.get(i);
                if (bean.getLine_no() == child.getLine_no() && bean.getPo_no().equals(child.getTrans_no())){
                    ToastUtil.show(this,"不能插入重复物料");
                    child.setSelected(false);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }

        if (v_or_c_ids.size()>0){
            // Same partner rule as for groups; an unchecked child may only join a selection of the
            // same supplier or customer.
            if (!child.isSelected()){
                for (int i = 0; i < v_or_c_ids.size(); i++) {
                    if (!v_or_c_ids.contains(child.getV_or_c_id())){
                        ToastUtil.show(this,toastStr);
                        child.setSelected(false);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }

        child.setSelected(isChecked);

        // The group box follows its children only when all of them now equal isChecked; for
        // example, with 3 children, checking 2 leaves the group false and checking the third sets
        // it true.
        boolean allChildSelected = true;
        for(int i=0;i<childList.size();i++){
            if(childList.get(i).isSelected() != isChecked){
                allChildSelected = false;
                break;
            }
        }
        if(allChildSelected){
            group.setSelected(isChecked);
        }else{
            group.setSelected(false);
        }
        adapter.notifyDataSetChanged();

        calculate();
    }

    private void calculate(){
        selectList.clear();
        v_or_c_ids.clear();
        pObjLineJsonList.clear();

        for (int i = 0; i < list.size(); i++) {
            UpperOrderListBean group=list.get(i);
            List<UpperOrderListBodyBean> childList=group.getList();
            for (int j = 0; j < childList.size(); j++) {
                UpperOrderListBodyBean child=childList.get(j);
                if (child.isSelected()){
                    // Because these fields are overwritten for each selected child, the partner
                    // comes from the last selected line, and tax and remark come from the first
                    // child of that line's group.
                    v_or_c_id=child.getV_or_c_id();
                    v_or_c_name=child.getV_or_c_name();
                    tax_name=childList.get(0).getTax_name();
                    tax_id=childList.get(0).getTax_id();
                    tax_rate=childList.get(0).getTax_rate()+"";
                    remark=childList.get(0).getRemark();
                    v_or_c_ids.add(v_or_c_id);

                    map.put("trans_no",child.getTrans_no());
                    map.put("line_no",child.getLine_no());
                    map.put("order_type",order_type);
                    map.put("next_order_type",next_order_type);
                    gsonStr=gson.toJson(map);
                    pObjLineJsonList.add(gsonStr);
                    // Uses rest_qty as the quantity, and keeps trans_no and line_no so later
                    // duplicate checks on the calling screen can match this line.
                    ProductSelectListBean productSelectListBean = new ProductSelectListBean(child.getPart_id(),child.getRest_qty(), child.getUnit_price(),"",
                            child.getLocation_id(), child.getLocation_name(), child.getUnit(), child.getTax_rate(), child.getPart_description(), child.getUnit_name(),
                            child.getPart_specification(), child.getPart_product_code(), child.getLine_remark(), child.getTrans_no(), child.getLine_no());
                    productSelectListBean.setTrans_type(child.getTrans_type_name());
                    selectList.add(productSelectListBean);
                }
            }
        }
        // Confirm is shown only when at least one line is selected, which keeps an empty array
        // from being sent.
        if (pObjLineJsonList.size()>0){
            btnConfirm.setVisibility(View.VISIBLE);
        }else{
            btnConfirm.setVisibility(View.GONE);
        }
        btnConfirm.setText("确认选择");
    }

    private void requestGetUpperOrderPC(final int flag) {
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.get(this, "userId",""));
        params.put("UserPWD", SPUtil.get(this, "userPwd",""));
        params.put("order_type", order_type);//单据类型
        params.put("next_order_type", next_order_type);//单据类型
        params.put("pV_or_C_ID", pV_or_C_ID);//pV_or_C_ID
        params.put("pIntPageIndex", pageIndex);
        params.put("pIntPageSize", 20);
        // The SOAP call runs on the app's thread pool; the result is posted back with flag so the
        // response runs through handlerMessage.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon("GetUpperOrderPC", params, "来自单据列表", 60 * 1000);
                sendMessage(flag, result);
            }
        });
    }


    /**
     * pObjLineJsonList is read on the worker thread as it stands when the task runs; the only
     * credentials passed are the user's.
     */
    private void requestGetNextOrderLinePhone() {
        LoadingDialog.getInstance().show(this,"处理中...",false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.get(this, "userId",""));
        params.put("UserPWD", SPUtil.get(this, "userPwd",""));
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestArray("GetNextOrderLinePhone", params, "pObjLineJsonList",pObjLineJsonList,"来自确认选择", 60 * 1000);
                sendMessage(Config.GetNextOrderLinePhone, result);
            }
        });
    }

    /**
     * 获得单号列表
     * @param flag
     * @param result
     */
    private void responseGetUpperOrderPC(int flag, SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null){
            String result2=result.getProperty(0).toString();
            ResBean resBean=new ResBean();
            resBean.parseJSONComm(result2);
            if(resBean.getResState()==0){
                try {
                    JSONObject jo=new JSONObject(result2);
                    // TotlePage is the server's key as it stands; a missing PageInfo object throws
                    // NullPointerException, which the JSONException catch does not cover.
                    int totalPage=jo.optJSONObject("PageInfo").optInt("TotlePage");
                    // On refresh the old groups go and calculate() empties the selection, which
                    // hides confirm, before the new page is added.
                    if (flag==Config.GetUpperOrderPC){
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        calculate();
                    }
                    JSONArray ja=jo.optJSONArray("DataList");
                    // An empty DataList adds nothing more.
                    if(ja.length()>0){
                        for(int i=0;i<ja.length();i++){
                            UpperOrderListBean item=new UpperOrderListBean();
                            item.parseJSON(ja.optString(i));
                            list.add(item);
                        }
                        // The adapter is built again only on refresh; load-more pages are appended
                        // to the same list and reuse the existing adapter.
                        if (flag==Config.GetUpperOrderPC) {
                            adapter = new UppderOrderListAdapter(this,order_type,list);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            adapter.setCommonListAction(this);
                            adapter.setOnGroupItemListener(this);
                        }
                        // pageIndex is zero-based; for example, totalPage 3 and pageIndex 2 give
                        // 3, so loading more stops after the third page.
                        if (pageIndex + 1 == totalPage) {
                            adapter.isLoadMore = false;
                        }
                        adapter.isLoadMoreOk = true;
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                ToastUtil.show(this,resBean.getResMessage());
            }
        }else {
            if (flag == Config.GetUpperOrderPC) {
                ToastUtil.show(this,"网络异常，请稍后重试");
                swipeRefreshLayout.setRefreshing(false);
            } else if (adapter != null) {
                adapter.isLoadMoreOk = true;
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 确认选择
     * @param result
     */
    private void responseGetNextOrderLinePhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null){
            String result2=result.getProperty(0).toString();
            ResBean resBean=new ResBean();
            resBean.parseJSONComm(result2);
            // Only a zero ResState returns data; the caller reads the header fields and selectList
            // from the result with code 222.
            if(resBean.getResState()==0){
                Intent intent = new Intent();
                intent.putExtra("v_or_c_id",v_or_c_id);
                intent.putExtra("v_or_c_name",v_or_c_name);
                intent.putExtra("tax_name",tax_name);
                intent.putExtra("tax_id",tax_id);
                intent.putExtra("tax_rate",tax_rate);
                intent.putExtra("remark",remark);
                intent.putExtra("selectList",(Serializable)selectList);
                setResult(222,intent);
                finish();

            }
        }else {
            ToastUtil.show(this,"网络异常，请稍后重试");
        }
    }
}
