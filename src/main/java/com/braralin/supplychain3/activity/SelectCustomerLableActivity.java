/*
 * Runs a two-pane label picker for a customer. initData reads para_code, para_group_id2 and
 * data_id from the intent. requestList receives the tapped node, or null for the root, and passes
 * it to requestLeftList. requestLeftList fetches the category via the GetParaCategoryListBySearch2
 * route and builds a list of leaf labels followed by sub-categories. It then calls requestRight,
 * which fetches the matching label values in one unpaged request and hands both lists to
 * updateData. The loading dialog shown at the start stays up across both requests. setSearchClass
 * packs the same condition keys into a bundle for the search screen.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;

import com.braralin.supplychain3.adapter.SelectCustLableListAdapter;
import com.braralin.supplychain3.bean.CustLableCategoryBean;
import com.braralin.supplychain3.bean.DeepSelectorBean;
import com.braralin.supplychain3.bean.ParaValue2Bean;
import com.braralin.supplychain3.bean.ParaValueBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.deepview.BaseDSListAdapter;
import com.braralin.supplychain3.widget.deepview.BaseSelectActivity;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListActivity;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：选择标签
 */
public class SelectCustomerLableActivity extends BaseSelectActivity<ParaValueBean> {

    /**
     * All three fields come from intent extras and stay null if the caller omits them. They feed
     * both the category query and the value condition.
     */
    private String mPara_code;          //标签类别编码
    private String mPara_group_id2;     //标签类别ID
    private String mData_id;            //关联ID

    @Override
    protected void initData() {
        mPara_code = getIntent().getStringExtra("para_code");
        mPara_group_id2 = getIntent().getStringExtra("para_group_id2");
        mData_id = getIntent().getStringExtra("data_id");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected Object setTitle() {
        return "选择标签";
    }

    @Override
    protected BaseDSListAdapter setAdapter() {
        return new SelectCustLableListAdapter();
    }

    @Override
    protected void requestList(int position, DeepSelectorBean bean) {
        requestLeftList(bean);
    }

    @Override
    protected Class<? extends BaseSelectListActivity> setSearchClass() {
        Bundle bundle = new Bundle();
        // The keys match the root case in requestRight. SelectCustLableListActivity reads this map
        // back from the "map" extra and adds the search text to it.
        Map<String, Object> objCondition = new HashMap<>();
        objCondition.put("para_group_id2", mPara_group_id2);
        objCondition.put("data_type", "Customer");
        objCondition.put("data_id", mData_id);
        objCondition.put("para_code2", mPara_code);
        // The cast holds because HashMap implements Serializable.
        bundle.putSerializable("map", (Serializable) objCondition);
        setBundle(bundle);
        return SelectCustLableListActivity.class;
    }

    /**
     * 标签类别
     */
    private void requestLeftList(DeepSelectorBean deepSelectorBean) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);

        TreeMap<String, Object> paramJson = new TreeMap<>();
        // A null node means the root level, so the code from the intent is queried. Otherwise the
        // tapped node's id is sent as the code.
        if (deepSelectorBean == null) {
            paramJson.put("para_code", mPara_code);
        }else {
            paramJson.put("para_code", deepSelectorBean.getDeepSelectorId());
        }

        TreeMap<String, Object> params = RequestMap.getExecuteRouteMap("GetParaCategoryListBySearch2", GsonUtil.GsonString(paramJson));
        ApiHelper.getInstance(this).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                CustLableCategoryBean bean = GsonUtil.GsonToBean(resultStr, CustLableCategoryBean.class);
                // The status is compared as an int here, while the value response below is checked
                // against the string "0".
                if (bean.getResState() == 0) {
                    List<ParaValueBean> temp = new ArrayList<>();
                    if (CommonUtil.isListEnable(bean.getDataList())) {
                        // Only the first entry is read. If the data list is empty, temp stays
                        // empty, but requestRight still runs.
                        CustLableCategoryBean.DataListBean dataListBean = bean.getDataList().get(0);
                        List<ParaValueBean> paraList = dataListBean.getParaList();
                        List<ParaValueBean> children = dataListBean.getChildren();
                        //标签
                        if (CommonUtil.isListEnable(paraList)) {
                            for (ParaValueBean paraValueBean : paraList) {
                                // Labels are marked as leaves and sub-categories as directories.
                                // requestRight reads this flag to choose between para_id and
                                // para_code2.
                                paraValueBean.set_isDirectory(false);
                            }
                            temp.addAll(paraList);
                        }
                        //子标签
                        if (CommonUtil.isListEnable(children)) {
                            for (ParaValueBean childBean : children) {
                                childBean.set_isDirectory(true);
                            }
                            temp.addAll(children);
                        }
                    }
                    // The dialog is not hidden here. The second request's callbacks hide it, so it
                    // stays visible until both lists arrive.
                    requestRight(deepSelectorBean, temp);
                } else {
                    onError(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(SelectCustomerLableActivity.this, t);
            }
        });
    }

    private void requestRight(DeepSelectorBean bean, List<ParaValueBean> deptDataList) {
        // This cast assumes every node passed to requestList is a ParaValueBean. A null node casts
        // to null and takes the root branch below.
        ParaValueBean paraValueBean = (ParaValueBean) bean;
        TreeMap<String, Object> params = new TreeMap<>();

        TreeMap<String, Object> objCondition = new TreeMap<>();
        objCondition.put("para_group_id2", mPara_group_id2);//传入后台切换标签类别类型
        objCondition.put("data_type", "Customer");
        objCondition.put("data_id", mData_id);//关联ID
        // At the root the intent's category code is sent. A directory node sends its id as
        // para_code2, and a leaf node sends it as para_id.
        if (bean == null) {
            objCondition.put("para_code2", mPara_code);
        } else {
            if (paraValueBean.is_isDirectory()) {
                objCondition.put("para_code2", bean.getDeepSelectorId());
            }else {
                objCondition.put("para_id", bean.getDeepSelectorId());
            }
        }
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", GsonUtil.GsonString(objCondition));
        params.put("PageIndex", -1);
        params.put("orderType", "Para_Values");
        params.put("orderByJson", "");
        params.put("PageSize", -1);
        params.put("extendCondiction", "");

        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                Result<List<ParaValue2Bean>> bean = GsonType.fromJsonArray(resultStr, ParaValue2Bean.class);
                if (!"0".equals(bean.getResState())) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    List<ParaValue2Bean> epeeDataList = bean.getDataList();
                    // The category list built in requestLeftList goes in as the first list and the
                    // fetched values as the second.
                    updateData(deptDataList, epeeDataList);
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(SelectCustomerLableActivity.this, t);
            }
        });
    }
}
