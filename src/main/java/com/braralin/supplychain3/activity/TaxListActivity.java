/*
 * Lists tax items on top of BasicDataListActivity, which does the fetching, deleting and
 * navigation from the settings this subclass returns. init sets order type "Tax_Id" and interface
 * type 2, and the list call is OrderSelectListPC. Tapping a row opens TaxAddActivity for that row
 * and expects a result under DETAIL_REQUEST_CODE.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.TaxListAdapter2;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.TaxBean;
import com.braralin.supplychain3.bean.TaxListBean2;
import com.braralin.supplychain3.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

public class TaxListActivity extends BasicDataListActivity<TaxBean, TaxListBean2, TaxListAdapter2> {

    @Override
    protected void init() {
        setOrderType("Tax_Id");
        setInterfaceType(2);
    }

    @Override
    protected String setTitle() {
        return "税目";
    }

    @Override
    protected void go2detail(Bundle bundle, int position) {
        // The keys "mId" and "itemDeatil" must match the ones TaxAddActivity.initData reads, or
        // the detail screen opens as a new entry.
        bundle.putString("mId", adapter.getDataList().get(position).getTax_id());
        bundle.putSerializable("itemDeatil", (Serializable) adapter.getDataList().get(position));

        CommonUtil.gotoActivity(this, TaxAddActivity.class, bundle, DETAIL_REQUEST_CODE);
    }

    @Override
    protected void mOnClikc(View v) {

    }

    @Override
    protected String[] requestGetList() {
        return new String[]{
                "OrderSelectListPC"
        };
    }

    @Override
    protected TaxListAdapter2 setAdapter(List<TaxBean> dataList) {
        return new TaxListAdapter2(this, dataList);
    }

    @Override
    protected String[] setRequestDeleteForList() {
        return new String[]{"DeleteTaxIdInfoList", "pTaxIdInfoIdListJosn"};
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return TaxAddActivity.class;
    }

    @Override
    protected String setGetSysArgument() {
        return "tax_id_info";
    }

}
