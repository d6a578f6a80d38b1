/*
 * Binds each ProductNewListBean to a stock query row. Description, formatted creation date, lot,
 * part code, specification and warehouse appear as labelled text. The out, in and balance
 * quantities are passed through ConvertUtils.roundAmtStr first.
 */
package com.braralin.supplychain3.collector.wo_receipt.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;

public class QueryStockAdapter extends BaseQuickAdapter<ProductNewListBean, BaseViewHolder> {
  @BindView(R.id.item)
  LinearLayout mItem;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_part_id)
  TextView mTvPartId;
  @BindView(R.id.tv_qty)
  TextView mTvQty;
  @BindView(R.id.tv_size)
  TextView mTvSize;
  @BindView(R.id.tv_location)
  TextView mTvLocation;
  @BindView(R.id.tv_lot)
  TextView mTvLot;
  @BindView(R.id.tv_line_no)
  TextView mTvLineNo;

  public QueryStockAdapter() {
    super(R.layout.item_query_stock);
  }

  /**
   * View ids do not follow the labels written into them. tv_part_id gets the lot, tv_size the part
   * code, tv_location the in quantity, tv_lot the specification, and tv_line_no the balance
   * quantity. When changing the layout, go by the label text rather than the id.
   */
  @Override protected void convert(BaseViewHolder helper, ProductNewListBean item) {
    helper.setText(R.id.tv_name, item.getDescription());
    helper.setText(R.id.tv_date,
        DateUtil.getFormatDate(item.getCreate_time(), ""));
    // Text values pass through CommonUtil.getText before the label is put in front of them.
    helper.setText(R.id.tv_part_id, "批号：" + CommonUtil.getText(item.getLot_no()));
    helper.setText(R.id.tv_qty,"出库数量：" +
        ConvertUtils.roundAmtStr(item.getOut_quantity()));
    helper.setText(R.id.tv_size,  "物料代号：" + CommonUtil.getText(item.getPart()));
    helper.setText(R.id.tv_location,"入库数量："+
        ConvertUtils.roundAmtStr(item.getIn_quantity()));
    helper.setText(R.id.tv_lot, "规格：" + CommonUtil.getText(item.getSpecification()));
    helper.setText(R.id.tv_line_no, "结存数量：" +
            ConvertUtils.roundAmtStr(item.getSurplus_quantity()));
    helper.setText(R.id.tv_loc,
        "仓库：" + CommonUtil.getText(item.getLocation_name()));
  }
}
