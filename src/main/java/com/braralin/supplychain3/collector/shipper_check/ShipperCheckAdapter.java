/*
 * Binds each shipment line to an item_scan_shipper_check row, with the shipped quantity and the
 * scanned quantity side by side. Matched lines, whose if_match is "Y", get a green line-number
 * background and a match icon. One tapped row is highlighted yellow through mSelectPosition, which
 * setItemSelect sets from the activity's click listener.
 */
package com.braralin.supplychain3.collector.shipper_check;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.ConvertUtils;

public class ShipperCheckAdapter extends BaseQuickAdapter<ShipperCheckBean.DataListBean, BaseViewHolder> {

	/**
	 * -1 highlights no row, since no layout position is -1.
	 */
	private int mSelectPosition = -1;

	public ShipperCheckAdapter() {
		super(R.layout.item_scan_shipper_check);
	}

	public void setItemSelect(int selectPosition) {
		mSelectPosition = selectPosition;
		// Redraws every row so the old highlight is cleared and the new one drawn.
		notifyDataSetChanged();
	}

	@Override
	protected void convert(BaseViewHolder helper, ShipperCheckBean.DataListBean item) {
		helper.setText(R.id.tv_line_no, item.getLine_no());
		helper.setText(R.id.tv_part_id, item.getPart_id());
		helper.setText(R.id.tv_part_specification, item.getPart_specification());
		helper.setText(R.id.tv_lot_no, item.getLot_no());
		helper.setText(R.id.tv_quantity, ConvertUtils.toString(item.getQuantity()));
		helper.setText(R.id.tv_scan_qty1, ConvertUtils.toString(item.getScan_qty1()));
		helper.setText(R.id.tv_cust_part_id, item.getCust_part_id());
		helper.setText(R.id.tv_customer_id, item.getCustomer_id());

		//行号背景
		helper.getView(R.id.fl_line_no).setBackgroundResource("Y".equals(item.getIf_match()) ? R.color.light_green1 : R.color.white);//已校验的明细

		//图标
		helper.getView(R.id.iv_match).setVisibility("Y".equals(item.getIf_match()) ? View.VISIBLE : View.GONE);

		//选中状态
		if (mSelectPosition == helper.getLayoutPosition()) {
			// Both branches set the background, so a recycled row never keeps an earlier
			// highlight.
			helper.itemView.setBackgroundResource(R.color.yellow1);
		} else {
			helper.itemView.setBackgroundResource(R.color.white);
		}

	}
}
