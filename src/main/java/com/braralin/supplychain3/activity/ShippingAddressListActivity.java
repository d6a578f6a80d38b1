/*
 * Lists receiving addresses through the BasicDataListActivity template with no customer filter. It
 * supplies the title, the list and delete operation names, the adapter, and AddressAddActivity as
 * both the add and the detail page. Both routes put from=shippingAddress in the bundle, so
 * AddressAddActivity gets the same marker whether it creates or opens an address.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.ShippingAddressListAdapter;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.AddressBean;
import com.braralin.supplychain3.bean.AddressListBean2;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

/**
 * 收货地址
 */
public class ShippingAddressListActivity extends BasicDataListActivity<AddressBean, AddressListBean2, ShippingAddressListAdapter> {

    @Override
    protected void init() {

    }

    @Override
    protected String setTitle() {
        return "收货地址";
    }

    @Override
    protected void mOnClikc(View v) {

    }

    @Override
    protected String[] requestGetList() {
        return new String[]{"GetAddressSelectListPhone"};
    }

    @Override
    protected ShippingAddressListAdapter setAdapter(List<AddressBean> dataList) {
        return new ShippingAddressListAdapter(this,dataList,true);
    }

    @Override
    protected void go2detail(Bundle bundle,int position) {
        bundle.putString("from", "shippingAddress");
        // The row's Address_ID becomes mId, and the detail page is opened with
        // DETAIL_REQUEST_CODE.
        bundle.putString("mId",adapter.getDataList().get(position).getAddress_ID());
        CommonUtil.gotoActivity(this, AddressAddActivity.class, bundle, DETAIL_REQUEST_CODE);
    }

    @Override
    protected String[] setRequestDeleteForList() {
        return new String[]{"DeleteAddressInfoPhone","pAddressIdList"};
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return AddressAddActivity.class;
    }

    @Override
    protected void setParamsAddPage(Bundle bundle) {
        // The base parameters are added first; from then tells the add page which list opened it.
        super.setParamsAddPage(bundle);
        bundle.putString("from", "shippingAddress");
    }

    @Override
    protected String setGetSysArgument() {
        return "Address_Info";
    }
}
