/*
 * Configures the shared BasicDataListActivity for part maintenance. It loads with
 * GetPartListBySearch and deletes through DeletePartForListPhone. ProductAddActivity is opened
 * both for adding and, with the tapped PartBean, for editing.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.PartListAdapter;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.PartBean;
import com.braralin.supplychain3.bean.PartListBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

public class PartListActivity extends BasicDataListActivity<PartBean, PartListBean, PartListAdapter> {

    @Override
    protected void init() {
        setInterfaceType(1);
    }

    @Override
    protected String setTitle() {
        return "物料维护";
    }

    @Override
    protected void go2detail(Bundle bundle, int position) {
        // The tapped item is read from the adapter's data list and sent as partBean. The page used
        // for adding then receives it under DETAIL_REQUEST_CODE.
        bundle.putSerializable("partBean", (Serializable) adapter.getDataList().get(position));
        CommonUtil.gotoActivity(this, ProductAddActivity.class, bundle, DETAIL_REQUEST_CODE);
    }

    @Override
    protected void mOnClikc(View v) {

    }

    @Override
    protected String[] requestGetList() {
        return new String[]{"GetPartListBySearch"};
    }

    @Override
    protected PartListAdapter setAdapter(List<PartBean> dataList) {
        return new PartListAdapter(this, dataList);
    }

    @Override
    protected String[] setRequestDeleteForList() {
        // Two strings for the base class's delete request, where OrderTypeListActivity returns
        // none.
        return new String[]{"DeletePartForListPhone", "pPartIDList"};
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return ProductAddActivity.class;
    }

    @Override
    protected String setGetSysArgument() {
        // Returns part, whereas OrderTypeListActivity returns null.
        return "part";
    }
}
