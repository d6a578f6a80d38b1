/*
 * Binds each inventory record to one row of the item_inventory_list layout. The description is
 * shown as is, while quantity, part id, unit and specification each get a Chinese label prefix.
 * The quantity is first formatted by ConvertUtils.roundQtyStr.
 */
package com.braralin.supplychain3.mvp_body.inventory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.ConvertUtils;

public class InventoryListAdapter extends BaseQuickAdapter<InventoryBean.DataListBean, BaseViewHolder> {

    public InventoryListAdapter() {
        super(R.layout.item_inventory_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryBean.DataListBean item) {
        helper.setText(R.id.tv_description, item.getDescription());
        helper.setText(R.id.tv_quantity, "数量：" + ConvertUtils.roundQtyStr(item.getQuantity()));
        helper.setText(R.id.tv_part_id, "代号：" + item.getPart_id());
        helper.setText(R.id.tv_unit_name, "单位：" + item.getUnit_name());
        helper.setText(R.id.tv_specification, "规格：" + item.getSpecification());
    }
}
