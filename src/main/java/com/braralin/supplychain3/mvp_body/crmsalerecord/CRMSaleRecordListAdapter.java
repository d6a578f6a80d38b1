/*
 * Binds each sales record to one list row, showing its formatted creation time, creator and
 * remark. It registers the delete button and the row root as child-click targets, so the list
 * activity's onItemChildClick handles both.
 */
package com.braralin.supplychain3.mvp_body.crmsalerecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.DateUtil;

public class CRMSaleRecordListAdapter extends BaseQuickAdapter<CRMSaleRecordBean.DataListBean, BaseViewHolder> {
    public CRMSaleRecordListAdapter() {
        super(R.layout.item_crm_sale_record_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CRMSaleRecordBean.DataListBean item) {
        helper.setText(R.id.tv_create_time, DateUtil.getFormatDate(item.getCreate_time(), ""));
        helper.setText(R.id.tv_create_name, "制表人："+item.getCreate_name());
        helper.setText(R.id.tv_remark, "内容："+item.getRemark());
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.root);
    }

}
