/*
 * Binds each follow-up record to an item_crm_record row, showing its creator name after a fixed
 * label, its remark, and its creation time formatted by DateUtil as year-month-day hour:minute.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo.crmrecordlist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CrmRecordBean;
import com.braralin.supplychain3.utils.DateUtil;

public class CrmRecordAdapter extends BaseQuickAdapter<CrmRecordBean.DataListBean, BaseViewHolder> {

    public CrmRecordAdapter() {
        super(R.layout.item_crm_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrmRecordBean.DataListBean item) {
        helper.setText(R.id.tv_name, "修改者：" + item.getCreate_name())
                .setText(R.id.tv_remark, item.getRemark())
                .setText(R.id.tv_date, DateUtil.getFormatDate(item.getCreate_time(), "", "yyyy-MM-dd HH:mm"));
    }
}
