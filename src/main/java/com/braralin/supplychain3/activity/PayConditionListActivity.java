/*
 * Configures the shared data-list screen to show payment terms, with no add, detail or delete
 * actions. init passes interface type 2 and order type "PaymentTerm" and hides the right button.
 * The list is fetched with the "OrderSelectListPC" request using the base class's default
 * parameters. No add page class or system-argument key is supplied, and no delete request names
 * are given.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.PayConditionListAdapter;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.PayConditionBean;
import com.braralin.supplychain3.bean.PayConditionListBean;

import java.util.List;
import java.util.TreeMap;

public class PayConditionListActivity extends BasicDataListActivity<PayConditionBean, PayConditionListBean, PayConditionListAdapter> {

    @Override
    protected void init() {
        setInterfaceType(2);
        setOrderType("PaymentTerm");
        btn_right.setVisibility(View.GONE);
    }

    @Override
    protected String setTitle() {
        return "付款条件";
    }

    @Override
    protected void mOnClikc(View v) {
    }

    @Override
    protected void setRequestGetListParams(TreeMap<String, Object> params) {
        super.setRequestGetListParams(params);
    }

    @Override
    protected void go2detail(Bundle bundle, int position) {

    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return null;
    }

    @Override
    protected PayConditionListAdapter setAdapter(List<PayConditionBean> dataList) {
        // The adapter is built over the base class's data list with false as its third argument.
        return new PayConditionListAdapter(this, dataList, false);
    }

    @Override
    protected String[] requestGetList() {
        return new String[]{"OrderSelectListPC"};
    }

    @Override
    protected String setGetSysArgument() {
        return null;
    }

    @Override
    protected String[] setRequestDeleteForList() {
        return new String[0];
    }
}
