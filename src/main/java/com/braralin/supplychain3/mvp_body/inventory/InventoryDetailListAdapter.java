/*
 * Binds each location row of the inventory detail list to item_inventory_detail_list: the
 * description joined to the location ID, the rounded quantity, and a nested RecyclerView that
 * lists that row's child lots through InventoryDetailBodyListAdapter. The context is kept only to
 * build the nested list's layout manager.
 */
package com.braralin.supplychain3.mvp_body.inventory;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.ConvertUtils;

import java.util.List;

/**
 * 库存详情列表
 */
public class InventoryDetailListAdapter extends
        BaseQuickAdapter<InventoryBean.DataListBean, BaseViewHolder> {
    private Context mContext;

    public InventoryDetailListAdapter(List<InventoryBean.DataListBean> list, Context context) {
        super(R.layout.item_inventory_detail_list, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryBean.DataListBean item) {
        // Description and location ID are joined by a full-width colon into one label.
        helper.setText(R.id.tv_location, item.getDescription() + "：" + item.getLocation_id());
        helper.setText(R.id.tv_quantity, ConvertUtils.roundAmtStr(item.getQuantity()));
        //子集合
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new child adapter and layout manager are set on every bind, so a recycled row always
        // shows the current item's lots rather than the previous item's.
        InventoryDetailBodyListAdapter adapter = new InventoryDetailBodyListAdapter(item.getChildList());
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }
}
