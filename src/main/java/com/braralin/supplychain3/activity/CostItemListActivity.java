/*
 * Fills in the hooks of the generic category list screen for cost items: its layout, titles, order
 * type Item and list method OrderSelectListPC. It adds no list or delete parameters and maps each
 * item's fields onto the generic id and name.
 */
package com.braralin.supplychain3.activity;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CostItemBean;
import com.braralin.supplychain3.bean.CostItemListBean;

import java.util.TreeMap;

public class CostItemListActivity extends BaseCategoryActivity<CostItemListBean, CostItemBean> {

	@Override
	protected int getLayoutByResId() {
		return R.layout.activity_productcategory_list;
	}

	@Override
	protected String getSelectTitleName() {
		return "费用项目列表";
	}

	@Override
	protected String getNormalTitleName() {
		return "费用项目列表";
	}

	@Override
	protected String getOrderType() {
		return "Item";
	}

	@Override
	protected void setRequestListParams(TreeMap<String, Object> params) {
	}

	@Override
	protected String getRequestListMethod() {
		return "OrderSelectListPC";
	}

	@Override
	protected void setIdAndName(CostItemBean item) {
		// Copies item_id into the generic id and description into the generic name, so the shared
		// list code can show and select cost items without knowing their own field names.
		item.setId(item.getItem_id());
		item.setName(item.getDescription());
	}

	@Override
	protected void setDeleteParams(TreeMap<String, Object> params) {
	}

	@Override
	protected String getDeleteMethod() {
		return null;
	}
}
