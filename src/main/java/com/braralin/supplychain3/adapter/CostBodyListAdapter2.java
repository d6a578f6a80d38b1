/*
 * Fills one item_body_cost row per cost body line, showing the customer short name and labelled
 * item, department, amount, collector and remark fields. The amount is formatted by
 * CommonUtil.getStringToDAF and prefixed with the yuan sign. CostListAdapter2 uses it for the
 * nested horizontal list inside each cost document row.
 */
package com.braralin.supplychain3.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CostBodyBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

public class CostBodyListAdapter2 extends BaseQuickAdapter<CostBodyBean, BaseViewHolder> {

    public CostBodyListAdapter2(@Nullable List<CostBodyBean> data) {
        super(R.layout.item_body_cost, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CostBodyBean bean) {

        helper.setText(R.id.tv_company_name, bean.getCustomer_short_name());
        helper.setText(R.id.tv_proj, "费用项目：" + bean.getCost_item_name());
        helper.setText(R.id.tv_dept, "归集部门：" + bean.getCost_department_name());
        // Only the amount goes through CommonUtil formatting; all other fields are shown as
        // received after their label.
        helper.setText(R.id.tv_amt, "￥" + CommonUtil.getStringToDAF(bean.getAmount()));
        helper.setText(R.id.tv_man, "归集人员：" + bean.getCost_collection_name());
        helper.setText(R.id.tv_remark,"备注：" + bean.getRemark());
    }
}
