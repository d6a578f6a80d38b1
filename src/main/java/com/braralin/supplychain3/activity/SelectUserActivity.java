/*
 * Picks a colleague by drilling down through departments in a deep selector built on
 * BaseSelectActivity. When the base class asks for a node's contents through requestList,
 * requestDept first loads the child departments of that node. On success it chains into
 * requestUser for users in the same department, then passes both lists to updateData. One loading
 * dialog covers both requests and is hidden either when users arrive or on any error. Search opens
 * SelectUserListActivity.
 */
package com.braralin.supplychain3.activity;

import com.braralin.supplychain3.adapter.SelectUserListAdapter;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.AccountListBean;
import com.braralin.supplychain3.bean.DeepSelectorBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.GsonUtil;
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
 * 选择同事
 *
 */
public class SelectUserActivity extends BaseSelectActivity<AccountBean> {
    @Override
    protected Object setTitle() {
        // This text is returned as the screen title.
        return "选择同事";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseDSListAdapter setAdapter() {
        return new SelectUserListAdapter();
    }

    @Override
    protected void requestList(int position, final DeepSelectorBean deepSelectorBean) {
        // position is unused. Only the selected node decides which departments and users load.
        requestDept(deepSelectorBean);
    }

    @Override
    protected Class<? extends BaseSelectListActivity> setSearchClass() {
        return SelectUserListActivity.class;
    }

    private void requestDept(final  DeepSelectorBean deepSelectorBean) {
        // The dialog shown here is hidden only in requestUser's success or in either error
        // callback, so it spans both chained requests.
        LoadingDialog.getInstance().show(SelectUserActivity.this, "正在加载...", false);
        TreeMap<String, Object> objCondition = new TreeMap<>();
        TreeMap<String, Object> extendCondiction = new TreeMap<>();
        // Only departments whose flags are both "Y" are fetched.
        extendCondiction.put("user_valid_flag", "Y");
        extendCondiction.put("employee_active", "Y");
        // A null node means the top level, sent as the literal "getNull" parent id. Otherwise the
        // node's own id is the parent.
        objCondition.put("parent_dept_id", deepSelectorBean == null?"getNull":deepSelectorBean.getDeepSelectorId());
        TreeMap<String, Object> params =  RequestMap.getOrderSelectListMap(GsonUtil.GsonString(objCondition), "-1", "-1", "department", "" , GsonUtil.GsonString(extendCondiction));
        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                Result<List<DepartmentBean>> bean = GsonType.fromJsonArray(resultStr, DepartmentBean.class);
                // The department result compares its state as the string "0", unlike the user
                // result below, which uses an int.
                if ("0".equals(bean.getResState())) {
                    requestUser(deepSelectorBean, bean.getDataList());
                } else {
                    // Reuses the error path so that the dialog is hidden and the server message is
                    // shown, and requestUser is never reached.
                    onError(null, new Exception(bean.getResMessage()));
                }
            }
            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(SelectUserActivity.this, t);
            }
        });
    }

    /**
     * Loads valid users for the same node and sorts them by ID descending. At the top level
     * dept_id is empty and isEqual is omitted.
     */
    public void requestUser(final DeepSelectorBean deepSelectorBean, final List<DepartmentBean> dataList) {
        TreeMap<String, Object> objCondition = new TreeMap<>();
        objCondition.put("keyword", "");
        objCondition.put("Valid_Flag", true);
        objCondition.put("dept_id", deepSelectorBean == null ? "" : deepSelectorBean.getDeepSelectorId());
        if (deepSelectorBean != null) {
            // isEqual is added only when a department is selected.
            objCondition.put("isEqual", true);
        }
        TreeMap<String, Object> params =  RequestMap.getOrderSelectListMap(GsonUtil.GsonString(objCondition), "-1", "-1", "UserInfo", "{\"ID\":\"DESC\"}" , "" );
        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                AccountListBean bean = GsonUtil.GsonToBean(resultStr, AccountListBean.class);
                if (bean.getResState() == 0) {
                    List<AccountBean> epeeDataList = bean.getDataList();
                    // Merges the department list from requestDept with these users for the current
                    // level.
                    updateData(dataList, epeeDataList);
                } else {
                    onError(null, new Exception(bean.getResMessage()));
                }
            }
            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(SelectUserActivity.this, t);
            }
        });
    }
}
