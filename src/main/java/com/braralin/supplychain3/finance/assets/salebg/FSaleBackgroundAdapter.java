/*
 * Binds each DataListBean to an item_f_sale_background row, filling ten text views with a label
 * and one order-stage value each. It also makes the row's detail button clickable. Taps on that
 * button reach the item-child listener that the activity registers.
 */
package com.braralin.supplychain3.finance.assets.salebg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;

public class FSaleBackgroundAdapter extends BaseQuickAdapter<FSaleBackgroundBean.DataListBean,BaseViewHolder>{
    public FSaleBackgroundAdapter() {
        // The row layout is the only one passed in, so every item uses the same view.
        super(R.layout.item_f_sale_background);
    }

    @Override
    protected void convert(BaseViewHolder helper, FSaleBackgroundBean.DataListBean item) {
        // Each line joins a fixed label to the raw value, so a null String prints as "null" and
        // numbers print unformatted, as sent, e.g. 1500 rather than 1,500.
        helper.setText(R.id.tv_material_name,"物料名称："+item.getPart_description());
        helper.setText(R.id.tv_order_no,"订单单号："+item.getOrder_trans_no());
        helper.setText(R.id.tv_monetary_unit,"货币代号："+item.getOrder_currency_id());
        helper.setText(R.id.tv_rate,"汇率："+item.getOrder_exchange_rate());
        helper.setText(R.id.tv_order_number,"订单金额："+item.getOrder_all_amt());
        helper.setText(R.id.tv_home_currency_number,"订单本币金额："+item.getOrder_sys_all_amt());
        helper.setText(R.id.tv_material_code,"物料代号："+item.getPart_id());
        helper.setText(R.id.tv_order_serial,"订单序号："+item.getOrder_line_no());
        helper.setText(R.id.tv_currency_name,"货币名称："+item.getOrder_currency_name());
        helper.setText(R.id.tv_material_amount,"物料数量："+item.getOrder_quantity());
        // Registering the button id here is what routes its taps to onItemChildClick; without it
        // the activity would never open the detail screen.
        helper.addOnClickListener(R.id.btn_detail);
    }
}
