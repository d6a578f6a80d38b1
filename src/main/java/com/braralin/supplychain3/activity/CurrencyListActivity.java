/*
 * Currency type list screen built on BasicDataListActivity. It names "OrderSelectListPC" as the
 * list request and sets interface type 2 and order type "Currency" during init. Rows are shown
 * through CurrencyListAdapter. It offers no detail page, no add page and no delete request, and it
 * hides the right-hand title button.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.CurrencyListAdapter;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.PayConditionBean;
import com.braralin.supplychain3.bean.PayConditionListBean;

import java.util.List;
import java.util.TreeMap;

public class CurrencyListActivity extends BasicDataListActivity<PayConditionBean, PayConditionListBean, CurrencyListAdapter> {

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
    protected String[] setRequestDeleteForList() {
        // An empty array gives the base class no delete request.
        return new String[0];
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        // With null, there is no class for an add page.
        return null;
    }

    @Override
    protected String setGetSysArgument() {
        return null;
    }

    @Override
    protected CurrencyListAdapter setAdapter(List<PayConditionBean> dataList) {

        // The adapter gets this activity, the base class's data list and a false flag.
        return new CurrencyListAdapter(CurrencyListActivity.this, dataList, false);
    }

    @Override
    protected void init() {
        setInterfaceType(2);
        setOrderType("Currency");
        // The right-hand title button is hidden on this screen.
        btn_right.setVisibility(View.GONE);
    }

    @Override
    protected String setTitle() {
        return "货币类别";
    }

    @Override
    protected void setRequestGetListParams(TreeMap<String, Object> treeMap) {
        super.setRequestGetListParams(treeMap);
    }
}
