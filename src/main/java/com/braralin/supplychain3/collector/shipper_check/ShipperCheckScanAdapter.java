/*
 * Renders each shipment line as a list row: text fields come from the bean, both quantities pass
 * through ConvertUtils.roundAmtStr, and the background shows whether the line is checked.
 */
package com.braralin.supplychain3.collector.shipper_check;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.ConvertUtils;

public class ShipperCheckScanAdapter extends BaseQuickAdapter<ShipperCheckBean.DataListBean, BaseViewHolder> {

    public ShipperCheckScanAdapter() {
        super(R.layout.item_scan_shipper_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipperCheckBean.DataListBean item) {
        helper.setText(R.id.tv_line_no, item.getLine_no());
        helper.setText(R.id.tv_part_id, item.getPart_id());
        helper.setText(R.id.tv_lot_no, item.getLot_no());
        helper.setText(R.id.tv_quantity, ConvertUtils.roundAmtStr(item.getQuantity()));
        helper.setText(R.id.tv_scan_qty1, ConvertUtils.roundAmtStr(item.getScan_qty1()));
        helper.setText(R.id.tv_cust_part_id, item.getCust_part_id());
        helper.setText(R.id.tv_customer_id, item.getCustomer_id());

        // Both branches set a background because recycled rows keep the previous one; only exactly
        // "Y" gets the light green fill.
        if (item.getIf_match().equals("Y")) {
            helper.itemView.setBackgroundResource(R.color.light_green);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.layer_list_item_line_bg_bottom);
        }
    }
}
