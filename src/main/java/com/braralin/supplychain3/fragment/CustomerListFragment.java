/*
 * Customer version of BaseCtmVedListFragment. It builds the CustomerFragmentAdapter for the loaded
 * InviteCustVendorBean rows and fills the search-condition and invite request parameters, marking
 * both as the customer entity type.
 */
package com.braralin.supplychain3.fragment;

import com.braralin.supplychain3.adapter.CustomerFragmentAdapter;
import com.braralin.supplychain3.bean.InviteCustVendorBean;
import com.braralin.supplychain3.bean.InviteCustVendorListBean;
import com.braralin.supplychain3.utils.GsonUtil;

import java.util.List;
import java.util.TreeMap;

public class CustomerListFragment extends BaseCtmVedListFragment<InviteCustVendorBean, InviteCustVendorListBean, CustomerFragmentAdapter> {

    @Override
    protected CustomerFragmentAdapter setAdapter(List<InviteCustVendorBean> dataList) {
        return new CustomerFragmentAdapter(getActivity(), dataList);
    }

    @Override
    protected void setConditionParams(TreeMap<String, Object> params, String keyword) {
        TreeMap<String, Object> condition = new TreeMap<>();
        // The keyword and the fixed filter values are serialized by GsonUtil into one string
        // stored under objCondition.
        condition.put("keyword", keyword);
        condition.put("entity_type", "CUST");
        condition.put("web_id", "getNull");
        String conditionStr = GsonUtil.GsonString(condition);
        params.put("objCondition", conditionStr);
    }

    @Override
    protected void setSendInviteParams(InviteCustVendorBean customerBean, TreeMap<String, Object> params) {
        TreeMap<String, Object> objListJson = new TreeMap<>();
        objListJson.put("Entity_id", customerBean.getEntity_id());
        objListJson.put("Entity_Type", "Cust");
        objListJson.put("Mobile", customerBean.getMob_no());
        objListJson.put("Company_Name", "");
        // The one serialized entry is wrapped in brackets, so objListJson is sent as a one-element
        // JSON array.
        params.put("objListJson", " [" + GsonUtil.GsonString(objListJson) + "]");
    }

}
