/*
 * Lists visit types through the shared data-list base activity, using interface type 3 and order
 * type "VisitCode". Rows and the add button both open VisitTypeAddActivity, and deletion uses
 * OrderDeleteOnePC with an empty parameter name. The extra-button hook is empty.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.VisitListAdapter;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.VisitBean;
import com.braralin.supplychain3.bean.VisitTypeListBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

public class VisitTypeActivity extends BasicDataListActivity<VisitBean, VisitTypeListBean, VisitListAdapter> {

    @Override
    protected void go2detail(Bundle bundle, int position) {
        // Passes the visit id as mId so the add page opens the existing record.
        bundle.putString("mId", adapter.getDataList().get(position).getVisit_id());
        CommonUtil.gotoActivity(this, VisitTypeAddActivity.class, bundle, DETAIL_REQUEST_CODE);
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
        // The second entry, the parameter name, is left empty for this delete method.
        return new String[]{"OrderDeleteOnePC", ""};
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return VisitTypeAddActivity.class;
    }

    @Override
    protected String setGetSysArgument() {
        return "visit_code";
    }

    @Override
    protected VisitListAdapter setAdapter(List<VisitBean> dataList) {
        return new VisitListAdapter(this, dataList, false);
    }

    @Override
    protected void init() {
        setInterfaceType(3);
        setOrderType("VisitCode");
    }

    @Override
    protected String setTitle() {
        return "拜访类型";
    }
}
