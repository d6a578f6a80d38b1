/*
 * Fills in the vendor-specific parts of the base list fragment: the row adapter, the search
 * condition and the invite request body.
 */
package com.braralin.supplychain3.fragment;

import com.braralin.supplychain3.adapter.VendorFragmentAdapter;
import com.braralin.supplychain3.bean.InviteCustVendorBean;
import com.braralin.supplychain3.bean.InviteCustVendorListBean;
import com.braralin.supplychain3.utils.GsonUtil;

import java.util.List;
import java.util.TreeMap;

public class VendorListFragment extends BaseCtmVedListFragment<InviteCustVendorBean, InviteCustVendorListBean, VendorFragmentAdapter> {


    @Override
    protected VendorFragmentAdapter setAdapter(List<InviteCustVendorBean> dataList) {
        return new VendorFragmentAdapter(getActivity(), dataList);
    }

    @Override
    protected void setConditionParams(TreeMap<String, Object> params, String keyword) {
        // The search condition travels as one JSON string under objCondition; the entity type and
        // web_id are fixed, and only the keyword varies.
        TreeMap<String, Object> condition = new TreeMap<>();
        condition.put("keyword", keyword);
        condition.put("entity_type", "VENDOR");
        condition.put("web_id", "getNull");
        String conditionStr = GsonUtil.GsonString(condition);

        params.put("objCondition", conditionStr);
    }

    @Override
    protected void setSendInviteParams(InviteCustVendorBean vendorBean, TreeMap<String, Object> params) {
        TreeMap<String, Object> objListJson = new TreeMap<>();

        objListJson.put("Entity_id", vendorBean.getEntity_id());
        objListJson.put("Entity_Type", "Vend");
        objListJson.put("Mobile", vendorBean.getMob_no());
        objListJson.put("Company_Name", "");

        // The single vendor object is wrapped in brackets by hand, so the server receives a
        // one-element JSON array string; the invite uses the entity type Vend, while the search
        // uses VENDOR.
        params.put("objListJson", " [" + GsonUtil.GsonString(objListJson) + "]");
    }
}
