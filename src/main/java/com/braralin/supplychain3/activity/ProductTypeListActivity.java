/*
 * Lists product categories using the generic data-list base, which drives searching, opening,
 * adding and deleting through the hooks overridden here. Tapping an item sends it to
 * ProductTypeAddActivity under the itemDeatil key. The list request wraps the search box text as
 * JSON.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.ProductTypeListAdapter;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.ProductTypeBean;
import com.braralin.supplychain3.bean.ProductTypeListBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPHelper;

import java.io.Serializable;
import java.util.List;
import java.util.TreeMap;

public class ProductTypeListActivity extends BasicDataListActivity<ProductTypeBean,ProductTypeListBean,ProductTypeListAdapter> {

    @Override
    protected void init() {
        setInterfaceType(1);
    }

    @Override
    protected String setTitle() {
        return "商品类别";
    }

    @Override
    protected void go2detail(Bundle bundle, int position) {
        // Passed under itemDeatil so ProductTypeAddActivity opens in detail mode.
        // DETAIL_REQUEST_CODE pairs with the result code that screen sets after a successful save.
        bundle.putSerializable("itemDeatil", (Serializable) adapter.getDataList().get(position));
        CommonUtil.gotoActivity(this, ProductTypeAddActivity.class, bundle, DETAIL_REQUEST_CODE);
    }

    @Override
    protected void mOnClikc(View v) {

    }


    @Override
    protected String[] requestGetList() {
        return new String[]{"GetProductOnShelvesCategoryListPhone"};
    }

    @Override
    protected void setRequestGetListParams(TreeMap<String, Object> params) {
        super.setRequestGetListParams(params);
        // The search text is sent as a JSON object with a single search_str field, stored under
        // the ParentIdjson parameter.
        TreeMap<String, Object> parentIdjson = new TreeMap<>();
        parentIdjson.put("search_str", getText(et_search));
        String jsonStr = GsonUtil.GsonString(parentIdjson);
        params.put("ParentIdjson", jsonStr);
    }

    @Override
    protected ProductTypeListAdapter setAdapter(List<ProductTypeBean> dataList) {
        return new ProductTypeListAdapter(this,dataList,false);
    }

    @Override
    protected String[] setRequestDeleteForList() {
        // The refresh flag is set as soon as the base asks for the delete names, before any delete
        // result is known.
        SPHelper.setRefreshLeftCategory(this,true);
        return new String[]{"DeleteProductOnShelvesCategoryPhone", "pEmployeeIdList"};
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return ProductTypeAddActivity.class;
    }

    @Override
    protected String setGetSysArgument() {
        return "product_category";
    }



}
