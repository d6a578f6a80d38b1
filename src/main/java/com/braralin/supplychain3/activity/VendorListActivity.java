/*
 * Lists active vendors through the shared data-list base activity. Each hook supplies one piece
 * the base needs: the list method and its parameters, the adapter, the delete method and parameter
 * name, the add/detail page and the system-argument key. The send button texts an invitation, with
 * the invitation code from the launching intent, to every selected vendor's mobile number.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.VendorListAdapter;
import com.braralin.supplychain3.base.ShareHelper;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.bean.VendorListBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class VendorListActivity extends BasicDataListActivity<VendorBean, VendorListBean, VendorListAdapter> {

    private String invitation_code;

    @Override
    protected void init() {
        invitation_code = getIntent().getStringExtra("invitation_code");
        // Selects interface type 1 in the base class.
        setInterfaceType(1);
    }

    @Override
    protected String setTitle() {
        return "供应商资料";
    }

    @Override
    protected void go2detail(Bundle bundle, int position) {
        // The detail page receives the vendor's id as mId and reports back under
        // DETAIL_REQUEST_CODE.
        bundle.putString("mId", adapter.getDataList().get(position).getVendor_id());
        CommonUtil.gotoActivity(this, VendorAddActivity.class, bundle, DETAIL_REQUEST_CODE);
    }

    @Override
    protected void mOnClikc(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                List<String> phoneList = new ArrayList<>();
                List<VendorBean> dataList = adapter.getDataList();
                int len = dataList.size();
                for (int i = 0; i < len; i++) {
                    VendorBean vendorBean = dataList.get(i);
                    if (vendorBean.isSelected()) {
                        // Only vendors checked in the adapter are collected; two selected vendors
                        // give "m1;m2" once joined with ";".
                        phoneList.add(vendorBean.getMob_no());
                    }
                }
                // No SMS screen opens when nothing is selected.
                if (phoneList.size() > 0) {
                    ShareHelper.sendSMSInvite(this, StringUtil.list2String(phoneList, ";"), invitation_code, "供应商");
                }
                break;
        }
    }
    @Override
    protected String[] requestGetList() {
        return new String[]{"OrderSelectListPC"};
    }

    /**
     * 设置列表请求参数
     */
    @Override
    protected void setRequestGetListParams(TreeMap<String, Object> params) {
        // Base parameters go in first, and the vendor-specific ones are added after them.
        super.setRequestGetListParams(params);
        TreeMap<String, Object> condition = new TreeMap<>();
        condition.put("keyword", getText(et_search));
        condition.put("disable", "N");
        // Because TreeMap sorts its keys, the condition serializes in key order, for example
        // {"disable":"N","keyword":"abc"}, so only vendors with disable N that match the search
        // text are listed.
        String conditionStr = GsonUtil.GsonString(condition);
        params.put("objCondition", conditionStr);
        params.put("orderType", "Vendor");
        TreeMap<String, Object> orderByJson = new TreeMap<>();
        orderByJson.put("ID", "DESC");
        params.put("orderByJson", GsonUtil.GsonString(orderByJson));
    }

    @Override
    protected VendorListAdapter setAdapter(List<VendorBean> dataList) {
        return new VendorListAdapter(this, dataList, false);
    }

    @Override
    protected String[] setRequestDeleteForList() {
        // The first entry names the delete method and the second the parameter that carries the id
        // list.
        return new String[]{"DeleteVendorForListPhone", "pVendorIdList"};
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return VendorAddActivity.class;
    }

    @Override
    protected String setGetSysArgument() {
        return "vendor";
    }
}
