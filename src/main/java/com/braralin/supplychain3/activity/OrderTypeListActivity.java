/*
 * Configures the shared BasicDataListActivity as a read-only list of document types. It fetches
 * through OrderSelectListPC, filtered to trans_type CHARGE, and supplies no delete call, add page,
 * detail action or system argument.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.OrderTypeListAdapter;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.OrderTypeBean;
import com.braralin.supplychain3.bean.OrderTypeListBean;
import com.braralin.supplychain3.utils.GsonUtil;

import java.util.List;
import java.util.TreeMap;

public class OrderTypeListActivity extends BasicDataListActivity<OrderTypeBean, OrderTypeListBean, OrderTypeListAdapter> {

    @Override
    protected void init() {
        // Interface type 2 and order type Po_Isser_Type are set on the base class before loading,
        // and the right-hand header button is hidden.
        setInterfaceType(2);
        setOrderType("Po_Isser_Type");
        btn_right.setVisibility(View.GONE);
    }

    @Override
    protected void setRequestGetListParams(TreeMap<String, Object> params) {
        super.setRequestGetListParams(params);
        // Keeps the base parameters and adds objCondition as a JSON string, here
        // {"trans_type":"CHARGE"}.
        TreeMap<String, Object> condition = new TreeMap<>();
        condition.put("trans_type", "CHARGE");
        params.put("objCondition", GsonUtil.GsonString(condition));
    }


    @Override
    protected String setTitle() {
        return "单据类型";
    }

    @Override
    protected void go2detail(Bundle bundle, int position) {

    }

    @Override
    protected void mOnClikc(View v) {

    }

    @Override
    protected String[] requestGetList() {
        return new String[]{"OrderSelectListPC"};
    }

    @Override
    protected OrderTypeListAdapter setAdapter(List<OrderTypeBean> dataList) {
        return new OrderTypeListAdapter(this, dataList, false);
    }

    @Override
    protected String[] setRequestDeleteForList() {
        return new String[0];
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return null;
    }

    @Override
    protected String setGetSysArgument() {
        return null;
    }
}
