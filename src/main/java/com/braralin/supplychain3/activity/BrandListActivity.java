/*
 * Sets up the generic data-list screen for brands: interface type 2, order type "Brand", the list
 * and batch-delete web method names, the title, the adapter and the system argument key. Tapping a
 * row opens BrandAddActivity with that brand's id as "mId", which makes the detail page load it in
 * read-only mode.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.BrandListAdapter;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.BrandBean;
import com.braralin.supplychain3.bean.BrandListBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

public class BrandListActivity extends BasicDataListActivity<BrandBean, BrandListBean, BrandListAdapter> {

    @Override
    protected void init() {
        setInterfaceType(2);
        setOrderType("Brand");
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
        // The first entry is the delete method name; the second is the name of the parameter that
        // carries the JSON list of brand ids.
        return new String[]{"DeleteBrandForList", "pBrandIdListJson"};
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return BrandAddActivity.class;
    }

    @Override
    protected String setGetSysArgument() {
        return "brand";
    }

    @Override
    protected BrandListAdapter setAdapter(List<BrandBean> list) {
        return new BrandListAdapter(this, list, false);
    }

    @Override
    protected String setTitle() {
        return "品牌";
    }

    @Override
    protected void go2detail(Bundle bundle, int position) {
        // "mId" must match the key BrandAddActivity.initData reads, or the page opens in add mode.
        bundle.putString("mId", adapter.getDataList().get(position).getBrand_id());
        bundle.putSerializable("itemDeatil", (Serializable) adapter.getDataList().get(position));
        CommonUtil.gotoActivity(BrandListActivity.this, BrandAddActivity.class, bundle, DETAIL_REQUEST_CODE);
    }
}
