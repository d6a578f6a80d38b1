/*
 * Shows each scanned ProductNewListBean as its lot number and part description after fixed labels.
 * The values are concatenated as returned, so a null value appears as the text null.
 */
package com.braralin.supplychain3.collector.wo_receipt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ProductNewListBean;

public class ScanLotAdapter extends BaseQuickAdapter<ProductNewListBean, BaseViewHolder> {
  public ScanLotAdapter() {
    super(R.layout.item_scan_lot);
  }

  @Override protected void convert(BaseViewHolder helper, ProductNewListBean item) {
    helper.setText(R.id.tv_lno, "批号：" + item.getLot_no());
    helper.setText(R.id.tv_part, "物料：" + item.getPart_description());
  }
}
