/*
 * Runs a department-and-employee picker. requestList passes the tapped node, or null for the root,
 * to requestDept, which lists the departments under it. On success, requestEpee lists the active
 * employees of that department, and updateData receives both lists. The loading dialog opened in
 * requestDept is not hidden on its success path. It closes in requestEpee's callbacks or on any
 * error. The search button opens SelectEmployeeListActivity.
 */
package com.braralin.supplychain3.activity;

import com.braralin.supplychain3.adapter.SelectDeptSalesListAdapter;
import com.braralin.supplychain3.bean.DeepSelectorBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.deepview.BaseDSListAdapter;
import com.braralin.supplychain3.widget.deepview.BaseSelectActivity;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListActivity;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：选择员工
 */
public class SelectEmployeeActivity extends BaseSelectActivity<EmployeeBean> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected Object setTitle() {
        return "选择员工";
    }

    @Override
    protected BaseDSListAdapter setAdapter() {
        return new SelectDeptSalesListAdapter();
    }

    @Override
    protected void requestList(int position, DeepSelectorBean bean) {
        requestDept(bean);
    }

    @Override
    protected Class<? extends BaseSelectListActivity> setSearchClass() {
        return SelectEmployeeListActivity.class;
    }

    /**
     * The node is captured by the callback and reused in requestEpee, so both requests describe
     * the same department.
     */
    private void requestDept(DeepSelectorBean deepSelectorBean) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        TreeMap<String, Object> objCondition = new TreeMap<>();
        TreeMap<String, Object> extendCondiction = new TreeMap<>();
        // At the root the literal "getNull" is sent as parent_dept_id instead of an id.
        objCondition.put("parent_dept_id", deepSelectorBean == null ? "getNull" : deepSelectorBean.getDeepSelectorId());
        // These flags go in a separate extend condition, also serialized to JSON, while the parent
        // filter goes in objCondition.
        extendCondiction.put("user_valid_flag", "N");
        extendCondiction.put("employee_active", "Y");

        TreeMap<String, Object> params = RequestMap.getOrderSelectListMap(GsonUtil.GsonString(objCondition),
                "0","0","department","",GsonUtil.GsonString(extendCondiction));

        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                Result<List<DepartmentBean>> bean = GsonType.fromJsonArray(resultStr, DepartmentBean.class);
                // Departments are only handed on together with the employee list. A failure here
                // reports the error and skips the employee request.
                if ("0".equals(bean.getResState())) {
                    requestEpee(deepSelectorBean, bean.getDataList());
                } else {
                    onError(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(SelectEmployeeActivity.this, t);
            }
        });
    }

    private void requestEpee(DeepSelectorBean deepSelectorBean, List<DepartmentBean> deptDataList) {

        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> objCondition = new TreeMap<>();
        // At the root, dept_id is an empty string and isEqual is left out. For a selected
        // department its id is sent with isEqual set to true.
        objCondition.put("dept_id", deepSelectorBean == null ? "" : deepSelectorBean.getDeepSelectorId());
        if (deepSelectorBean != null) {
            objCondition.put("isEqual", true);
        }
        objCondition.put("active", "Y");
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", GsonUtil.GsonString(objCondition));
        // Page index and size are both 0 here, unlike the 10-row pages of the search screen.
        params.put("PageIndex", 0);
        params.put("orderType", "employee");
        params.put("orderByJson", "");
        params.put("PageSize", 0);
        params.put("extendCondiction", "");

        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                Result<List<EmployeeBean>> bean = GsonType.fromJsonArray(resultStr, EmployeeBean.class);
                if (!"0".equals(bean.getResState())) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    List<EmployeeBean> epeeDataList = bean.getDataList();
                    // Departments go in as the first list and employees as the second, the same
                    // order requestDept fetched them in.
                    updateData(deptDataList, epeeDataList);
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(SelectEmployeeActivity.this, t);
            }
        });
    }
}
