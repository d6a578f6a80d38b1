/*
 * Binds each order detail row of the on-screen print preview from an UpperOrderBody, so the
 * preview lists the same rows and figures the printer later receives.
 */
package com.braralin.supplychain3.collector.bluetooth;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.utils.ConvertUtils;

import java.util.List;

public class ShipperPrintOrderBodyAdapter extends BaseQuickAdapter<UpperOrderBody, BaseViewHolder> {

    public ShipperPrintOrderBodyAdapter(List<UpperOrderBody> data) {
        // The list becomes BaseQuickAdapter's data, and the item layout is inflated for each row;
        // convert then fills one row per bean.
        super(R.layout.item_shipper_print_order_body, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpperOrderBody bean) {
        // Name and specification are joined with " / ", the same text as the printed first column.
        helper.setText(R.id.tv_part_description, bean.getPart_description() + " / " + bean.getPart_specification());
        // Quantity uses round1Str here, as the printed copy does.
        helper.setText(R.id.tv_quantity, ConvertUtils.round1Str(bean.getQuantity()));
        // The amount shown here comes from getAll_amt, as in the printed copy.
        helper.setText(R.id.tv_amount, ConvertUtils.roundPceStr(bean.getTax_price()) + " / " + ConvertUtils.roundAmtStr(bean.getAll_amt()));
    }
}
