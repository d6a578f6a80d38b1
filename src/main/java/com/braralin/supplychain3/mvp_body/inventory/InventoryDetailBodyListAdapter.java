/*
 * Binds each lot entry of a location row to item_inventory_detail_body_list, showing the lot
 * number with a prefix, or a no-lot label when there is none, and the rounded quantity.
 * InventoryDetailListAdapter creates one of these for each row it binds.
 */
package com.braralin.supplychain3.mvp_body.inventory;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.ConvertUtils;

import java.util.List;

/**
 * 库存详情列表 子json
 */
public class InventoryDetailBodyListAdapter extends
        BaseQuickAdapter<InventoryBean.DataListBean.ChildListBean, BaseViewHolder> {

    public InventoryDetailBodyListAdapter(List<InventoryBean.DataListBean.ChildListBean> list) {
        super(R.layout.item_inventory_detail_body_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryBean.DataListBean.ChildListBean item) {
        // A null or empty lot number both take the no-lot branch.
        if (!TextUtils.isEmpty(item.getLot_no())) {
            helper.setText(R.id.tv_lot, "批号：" + item.getLot_no());
        } else {
            helper.setText(R.id.tv_lot, "暂无批号：");
        }
        helper.setText(R.id.tv_quantity, ConvertUtils.roundAmtStr(item.getQuantity()));
    }
}
