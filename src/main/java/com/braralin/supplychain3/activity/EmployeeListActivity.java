/*
 * Lists active employees in a searchable list built on BasicDataListActivity. It supplies the base
 * class with request names, the query condition, the adapter, and the add and detail pages. Intent
 * extras set the invitation code, the user-id filter and the department filter. The send button
 * texts an invitation to the mobile numbers of the checked rows.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.EmployeeListAdapter;
import com.braralin.supplychain3.base.ShareHelper;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.EmployeeListBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class EmployeeListActivity extends BasicDataListActivity<EmployeeBean, EmployeeListBean, EmployeeListAdapter> {
    /**
     * 部门编号
     */
    public static final String Dept_id = "dept_id";

    private String invitation_code;
    private String mIsHasUserID;


    @Override
    protected void init() {
        // Both extras are read once here: invitation_code goes into the SMS invite, and
        // mIsHasUserID is added to the query only when it is non-empty.
        invitation_code = getIntent().getStringExtra("invitation_code");
        mIsHasUserID = getIntent().getStringExtra("isHasUserID");
        setInterfaceType(1);

    }

    @Override
    protected String setTitle() {
        return "员工资料";
    }

    @Override
    protected void go2detail(Bundle bundle, int position) {
        // The detail page receives the employee id under "mId" and is started for a result with
        // DETAIL_REQUEST_CODE.
        bundle.putString("mId", adapter.getDataList().get(position).getEmployee_id());
        CommonUtil.gotoActivity(this, EmployeeAddActivity.class, bundle, DETAIL_REQUEST_CODE);
    }

    @Override
    protected void mOnClikc(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                List<String> phoneList = new ArrayList<>();
                List<EmployeeBean> dataList = adapter.getDataList();
                int len = dataList.size();
                // Only checked rows add a number. For example, with three rows and the first and
                // third checked, two numbers are collected and joined with ";" for the SMS.
                for (int i = 0; i < len; i++) {
                    EmployeeBean employeeBean = dataList.get(i);
                    if (employeeBean.isSelected())
                        phoneList.add(employeeBean.getMob());
                }
                // With no row checked, no SMS is started.
                if (phoneList.size() > 0) {
                    //短信发送
                    ShareHelper.sendSMSInvite(this, StringUtil.list2String(phoneList, ";"), invitation_code, "同事");
                }
                break;
        }

    }

    @Override
    protected String[] requestGetList() {
        return new String[]{"GetEmployeeListPhone", "员工资料"};
    }

    @Override
    protected EmployeeListAdapter setAdapter(List<EmployeeBean> dataList) {
        return new EmployeeListAdapter(this, dataList, isSigleSelect, mIsMultSelect);
    }

    @Override
    protected String[] setRequestDeleteForList() {
        return new String[]{"DeleteEmployeeForListPhone", "pEmployeeIdList"};
    }


    @Override
    protected void setRequestGetListParams(TreeMap<String, Object> params) {
        super.setRequestGetListParams(params);
        // Keys are put into a TreeMap, so they iterate in sorted order when the condition is
        // turned into JSON.
        TreeMap<String, Object> condition = new TreeMap<>();
        // The keyword is read from the search box at request time, so each refresh uses the
        // current text.
        condition.put("keyword", getText(et_search));
        condition.put("active", "Y");
        condition.put("dept_id", getIntent().getStringExtra(Dept_id));  // 部门编号
        if (!TextUtils.isEmpty(mIsHasUserID))
            condition.put("isHasUserID", mIsHasUserID);
        // The whole condition travels as one JSON string under "Condition", added beside whatever
        // the base class already put in params.
        String conditionStr = GsonUtil.GsonString(condition);
        params.put("Condition", conditionStr);
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return EmployeeAddActivity.class;
    }

    @Override
    protected String setGetSysArgument() {
        return "employee";
    }
}
