/*
 * Binds each stock-warning OrderItemBean to one R.layout.item_inv_list row. Each row shows the
 * description, category, part id and specification, plus three stock figures formatted by
 * ConvertUtils.roundAmtStr.
 */
package com.braralin.supplychain3.mvp_body.warnmsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.OrderItemBean;
import com.braralin.supplychain3.utils.ConvertUtils;

public class InvListAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    private String mType;

    public InvListAdapter(String pType) {
        super(R.layout.item_inv_list);
        mType = pType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean item) {
        helper.setText(R.id.tv_description, item.getDescription());
        helper.setText(R.id.tv_hub, "类别：" + item.getProduct_code_name());
        helper.setText(R.id.tv_quantity, "库存：" + ConvertUtils.roundAmtStr(item.getQuantity()));
        helper.setText(R.id.tv_part_id, "代号：" + item.getPart_id());
        helper.setText(R.id.tv_specification, "规格：" + item.getSpecification());
        helper.setText(R.id.tv_hight, "最大库存：" + ConvertUtils.roundAmtStr(item.getMax_stock()));
        helper.setText(R.id.tv_safe, "安全库存：" + ConvertUtils.roundAmtStr(item.getSafety_stock()));

    }
}
