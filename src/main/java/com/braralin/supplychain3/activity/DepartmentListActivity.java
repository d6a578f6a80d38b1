/*
 * Department list built on BasicDataListActivity: this subclass supplies the title, the adapter,
 * the SOAP method and parameter names and the query parameters that the base class's hooks ask
 * for. Tapping an entry opens DepartmentAddActivity in view mode with the department code as
 * "mId", and the add page is the same activity opened without it.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.adapter.DepartmentListAdapter;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.DepartmentListBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;

import java.util.List;
import java.util.TreeMap;

public class DepartmentListActivity extends BasicDataListActivity<DepartmentBean, DepartmentListBean, DepartmentListAdapter> {

    @Override
    protected void init() {
        setInterfaceType(1);
    }

    @Override
    protected String setTitle() {
        return "部门";
    }

    @Override
    protected void go2detail(Bundle bundle, int position) {
        // After a successful update the detail screen returns DETAIL_RESULT_CODE for this request.
        bundle.putString("mId", adapter.getDataList().get(position).getDept_id());
        CommonUtil.gotoActivity(this, DepartmentAddActivity.class, bundle, DETAIL_REQUEST_CODE);
    }

    @Override
    protected void mOnClikc(View v) {

    }

    @Override
    protected String[] requestGetList() {
        return new String[]{"OrderSelectListPC"};
    }

    @Override
    protected DepartmentListAdapter setAdapter(List<DepartmentBean> dataList) {
        return new DepartmentListAdapter(this, dataList);
    }

    @Override
    protected String[] setRequestDeleteForList() {
        return new String[]{"DeleteDepartmentForListPhone", "pDepartmentIdList"};
    }


    @Override
    protected void setRequestGetListParams(TreeMap<String, Object> params) {
        // Lists go through the generic OrderSelectListPC method, so the search text from et_search
        // is sent as JSON in objCondition and orderType names the department list.
        super.setRequestGetListParams(params);

        TreeMap<String, Object> condition = new TreeMap<>();
        condition.put("keyword", getText(et_search));
        String conditionStr = GsonUtil.GsonString(condition);
        params.put("objCondition", conditionStr);
        params.put("orderType", "department");
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return DepartmentAddActivity.class;
    }

    @Override
    protected String setGetSysArgument() {
        return "department";
    }
}
