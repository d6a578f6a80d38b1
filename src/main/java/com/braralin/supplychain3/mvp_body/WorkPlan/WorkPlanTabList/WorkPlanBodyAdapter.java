/*
 * Renders the business opportunity rows nested inside a work plan card. Each row shows the name,
 * customer, amount rounded by ConvertUtils with a ￥ prefix, and expected deal date, each behind a
 * fixed label.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.WorkPlanTabList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;

import java.util.List;

public class WorkPlanBodyAdapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {
    /**
     * The list is handed straight to the base adapter. WorkPlanAdapter builds a new instance for
     * each card it binds.
     */
    public WorkPlanBodyAdapter(List<BusinessBean> bodyList) {
        super(R.layout.item_work_plan_body_list,bodyList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean item) {

        helper.setText(R.id.tv_name,"商机："+item.getBusiness_name());
        helper.setText(R.id.tv_cust,"客户："+item.getCustomer_name());
        helper.setText(R.id.tv_qty,"价值：￥"+ConvertUtils.roundAmtStr(item.getBusiness_amt()));
        helper.setText(R.id.tv_date,"预计成交日期："+DateUtil.getFormatDate(item.getPre_fixture_date(),""));

    }
}
