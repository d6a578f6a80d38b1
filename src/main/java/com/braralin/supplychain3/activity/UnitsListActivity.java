/*
 * Supplies the values a generic basic-data list screen needs to show units: its title, the list
 * request name, the delete request name with its list parameter key, the adapter, the page used
 * for adding and for details, and a system argument key. Interface type 1 is set in init before
 * anything else here.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.UnitsListAdapter;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.UnitBean;
import com.braralin.supplychain3.bean.UnitsListBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

public class UnitsListActivity extends BasicDataListActivity<UnitBean, UnitsListBean, UnitsListAdapter> {
    @Override
    protected void init() {
        setInterfaceType(1);
    }


    @Override
    protected String setTitle() {
        return "单位";
    }

    @Override
    protected void mOnClikc(View view) {

    }

    @Override
    protected void go2detail(Bundle bundle, int position) {
        // The detail page is the same page used for adding units, told which unit to open by the
        // item's getUom() value under "mId"; it is started with DETAIL_REQUEST_CODE so its result
        // comes back to this screen.
        bundle.putString("mId",adapter.getDataList().get(position).getUom());
        CommonUtil.gotoActivity(this, UnitAddActivity.class, bundle, DETAIL_REQUEST_CODE);
    }

    @Override
    protected String[] requestGetList() {
        return new String[]{"GetUnitsListPhone"};
    }

    @Override
    protected UnitsListAdapter setAdapter(List<UnitBean> dataList) {
        // The false flag is passed through unchanged to the adapter.
        return new UnitsListAdapter(this, dataList, false);
    }

    @Override
    protected String[] setRequestDeleteForList() {
        // Two-element array: the delete request name first, then "IDList" as the parameter key.
        return new String[]{"DeleteUnitsForListPhone", "IDList"};
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return UnitAddActivity.class;
    }

    @Override
    protected String setGetSysArgument() {
        return "units";
    }
}
