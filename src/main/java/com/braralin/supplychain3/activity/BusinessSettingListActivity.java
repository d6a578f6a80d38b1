/*
 * Lists the merchant payment channels for the current platform and marks those that already have a
 * merchant record. Loading is two chained SOAP calls on the app's thread pool: GetMerchantType
 * fills merchantTypeList, which backs the adapter, then SelectMerchant fills merchantList, and
 * setData2List merges the two. Replies come back through sendMessage and handlerMessage to
 * responseResult, which dispatches on the what code. Pull-to-refresh and a RESULT_OK from the
 * detail screen restart the chain with REFRESH_WHAT, which clears both lists first. Tapping a row
 * opens MerchantDetailActivity with that row's bean.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.BusinessSettingListAdapter;
import com.braralin.supplychain3.base.basic.BasicActivity;
import com.braralin.supplychain3.bean.MerchantBean;
import com.braralin.supplychain3.bean.MerchantListBean;
import com.braralin.supplychain3.callback.CommonListEditAction;
import com.braralin.supplychain3.mvp_body.merchant.MerchantDetailActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class BusinessSettingListActivity extends BasicActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private BusinessSettingListAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Code for the first load; unlike REFRESH_WHAT, it does not clear the lists before adding
     * types.
     */
    private final int GET_MERCHANT_TYPE_WHAT = 4316;
    /**
     * merchantTypeList is what the adapter shows and is rewritten in place by setData2List;
     * merchantList holds the merchants returned by SelectMerchant.
     */
    private List<MerchantBean> merchantTypeList = new ArrayList<>(), merchantList = new ArrayList<>();
    private View lly_search_bar;

    @Override
    protected void init() {
        findView();
        initView();
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_common_information_list2;
    }

    private void findView() {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        lly_search_bar = findViewById(R.id.lly_search_bar);
    }

    private void initView() {
        lly_search_bar.setVisibility(View.GONE);
        setText(R.id.tv_title, "商户设置");

        adapter = new BusinessSettingListAdapter(BusinessSettingListActivity.this, merchantTypeList, true);
        adapter.setCommonListEditAction(new CommonListEditAction() {

            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_root:
                        Bundle bundle = new Bundle();
                        // After merging, the row may be a merchant record or a bare channel type;
                        // either is passed as the MerchantBean extra, with request code 500 so a
                        // successful result triggers a refresh.
                        bundle.putSerializable("MerchantBean", (Serializable) merchantTypeList.get(position));
                        CommonUtil.gotoActivity(BusinessSettingListActivity.this, MerchantDetailActivity.class, bundle, 500);

                        break;
                }
            }

            @Override
            public void onLoadMore(boolean flag) {

            }

            @Override
            public void onDelete(int position, String transNo) {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red_normal));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                requestGetData(REFRESH_WHAT);
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(this);

        requestGetData(GET_MERCHANT_TYPE_WHAT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:// 返回
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 500 matches the code used when opening MerchantDetailActivity.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            requestGetData(REFRESH_WHAT);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        responseResult((SoapObject) msg.obj, msg.what, msg.arg1);
    }

    private void requestGetData(final int what) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String mothod = null, flag = null;
                TreeMap<String, Object> params = new TreeMap<>();

                switch (what) {
                    // GET_LIST_WHAT falls through and also sets GetMerchantType; the check after
                    // the switch then replaces method and label with SelectMerchant. Only the list
                    // call sends the platform ID as jsonEntity; the type calls send empty params.
                    case GET_LIST_WHAT:// 获取商户列表
                        String jsonStr = GsonUtil.GsonString(
                                new MerchantBean(SPUtil.getPlatformID()));
                        params.put("jsonEntity", jsonStr);
                    case REFRESH_WHAT:
                    case GET_MERCHANT_TYPE_WHAT:// 获取商户类型
                        mothod = "GetMerchantType";
                        flag = "获取商户类型";
                        break;
                    default:
                        break;
                }

                if (what == GET_LIST_WHAT) {
                    mothod = "SelectMerchant";
                    flag = "查询商户数据";
                }
                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, mothod, params, flag, 15000);
                sendMessage(what, soapObject);
            }
        });
    }

    @Override
    protected void responseResult(SoapObject result, int what, int position) {
        super.responseResult(result, what, position);

        MerchantListBean settingListBean = null;
        LoadingDialog.getInstance().hide();
        try {
            String resultStr = result.getProperty(0).toString();
            settingListBean = GsonUtil.GsonToBean(resultStr, MerchantListBean.class);
            // A non-zero ResState only shows the server message and leaves the lists and the
            // refresh spinner as they were; a null or unparsable reply ends in the network-error
            // toast.
            if (settingListBean.getResState() == 0) {// 当结果正确返回时
                switch (what) {
                    case GET_MERCHANT_TYPE_WHAT:
                    case REFRESH_WHAT:
                        responseGetMerchantType(what, settingListBean.getDataList());
                        break;
                    case GET_LIST_WHAT:
                        responseGetData(what, settingListBean.getDataList());
                        break;
                }
            } else {
                ToastUtil.show(getApplicationContext(), settingListBean.getResMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(getApplicationContext());
        }
    }

    // 处理商户类型数据，再查询商户数据
    private void responseGetMerchantType(int what, List<MerchantBean> settingListBean) {
        // Only a refresh clears old data; the first load starts from empty lists.
        if (what == REFRESH_WHAT) {
            merchantTypeList.clear();
            merchantList.clear();
        }
        merchantTypeList.addAll(settingListBean);
        adapter.notifyDataSetChanged();
        // The merchant list is requested only after the types arrive, because setData2List matches
        // merchants against them.
        requestGetData(GET_LIST_WHAT);// 查询数据

        swipeRefreshLayout.setRefreshing(false);
    }

    // 处理商户数据
    private void responseGetData(int what, List<MerchantBean> settingListBean) {
        // Merchants are appended, relying on responseGetMerchantType having cleared the list on a
        // refresh.
        merchantList.addAll(settingListBean);
        setData2List();
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setData2List() {
        // With no merchants the type list is left untouched. Otherwise each type, in order, is
        // replaced by the first merchant whose Merchant_RZ_Type equals its value; the break skips
        // further merchants of the same type, and the match takes the type's value and name.
        if (merchantList.size() > 0) {
            List<MerchantBean> tempList = new ArrayList<>();
            tempList.addAll(merchantTypeList);
            int len2 = merchantTypeList.size();
            for (int j = 0; j < len2; j++) {
                MerchantBean merchantTypeBean = merchantTypeList.get(j);
                int i = 0, len1 = merchantList.size();
                for (; i < len1; i++) {
                    MerchantBean merchantBean = merchantList.get(i);
                    if (merchantTypeBean.getValue().equals(merchantBean.getMerchant_RZ_Type())) {
                        merchantBean.setValue(merchantTypeBean.getValue());
                        merchantBean.setMerchantType(merchantTypeBean.getMerchantType());
                        // Inserting at 0 and then removing j + 1 keeps the size fixed, and since
                        // each earlier match also removed one type, type j always sits at j + 1
                        // after the insert. For types [A,B,C] with merchants for A and C: [A,B,C]
                        // becomes [mA,B,C], then [mC,mA,B], so matched merchants lead in reverse
                        // type order and unmatched types follow.
                        tempList.add(0, merchantBean);
                        tempList.remove(j + 1);
                        break;
                    }
                }
            }
            merchantTypeList.clear();
            merchantTypeList.addAll(tempList);
        }
    }
}
