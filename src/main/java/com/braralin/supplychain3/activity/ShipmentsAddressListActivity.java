/*
 * Lists one customer's delivery addresses through the BasicDataListActivity template. It supplies
 * the title, the list and delete operation names, the adapter, and the pages for adding or opening
 * an address. The customer id read in init is added to the search condition and passed to
 * AddressAddActivity for both add and detail, so every step works within that customer.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.ShipmentsAddressAdapter;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.ShipmentsAddressBean;
import com.braralin.supplychain3.bean.ShipmentsAddressListBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;
import java.util.TreeMap;

/**
 * 客户发货地址列表
 */
public class ShipmentsAddressListActivity extends BasicDataListActivity<ShipmentsAddressBean, ShipmentsAddressListBean, ShipmentsAddressAdapter> {

    private String customerId;

    @Override
    protected void init() {
        // If the intent carries no customerId, this is null, and null is then passed on in the
        // search condition and in both bundles.
        customerId = getIntent().getStringExtra("customerId");
    }

    @Override
    protected String setTitle() {
        return "客户发货地址";
    }

    @Override
    protected void mOnClikc(View v) {

    }

    @Override
    protected String[] requestGetList() {
        return new String[]{"AddressSelectListSearchPhone"};
    }

    @Override
    protected void setRequestGetListSearchParams(TreeMap<String, Object> condition) {
        // The base condition is filled first, and customer_id is added on top of it.
        super.setRequestGetListSearchParams(condition);
        condition.put("customer_id", customerId);
    }

    @Override
    protected ShipmentsAddressAdapter setAdapter(List<ShipmentsAddressBean> dataList) {
        return new ShipmentsAddressAdapter(this, dataList, true);
    }

    @Override
    protected void go2detail(Bundle bundle, int position) {
        // position indexes the adapter's current list; that row's addr_id is sent as mId, and the
        // page is opened with DETAIL_REQUEST_CODE.
        bundle.putString("mId",adapter.getDataList().get(position).getAddr_id());
        bundle.putString("customerId", customerId);
        CommonUtil.gotoActivity(this, AddressAddActivity.class, bundle, DETAIL_REQUEST_CODE);
    }

    @Override
    protected String[] setRequestDeleteForList() {
        return new String[]{"DeleteShiptoAddrPhone", "pShiptoAddrIdList"};
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return AddressAddActivity.class;
    }

    @Override
    protected void setParamsAddPage(Bundle bundle) {
        super.setParamsAddPage(bundle);
        bundle.putString("customerId", customerId);
    }

    @Override
    protected String setGetSysArgument() {
        return "Address";
    }


}
