/*
 * Binds each BusinessBean to one list row showing its name, plan, summary, customer, rounded
 * amount and expected closing date, plus the first customer-contact record when there is one.
 * Clicks on the contact button go to the adapter's item-child listener.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.editworkplan;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.CustContactDetailBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;

public class EditPlanAdapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {

    public EditPlanAdapter() {
        super(R.layout.item_edit_biz_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean item) {
        // Only the first cust_details entry is shown. Rows are recycled, so both branches set
        // visibility explicitly, or a block from an earlier row could stay visible.
        if (CommonUtil.isListEnable(item.getCust_details())) {
            CustContactDetailBean.DataListBean bean = item.getCust_details().get(0);
            helper.setVisible(R.id.ll_cust,true);
            helper.setVisible(R.id.btn_show,true);
            helper.setText(R.id.tv_link_no, "单号：" + bean.getTrans_no());
            helper.setText(R.id.tv_edit,  "制单人：" + bean.getUser_Name());
            helper.setText(R.id.tv_content, "内容：" + bean.getContent());
            helper.setText(R.id.tv_link_date, "日期：" + DateUtil.getFormatDate(bean.getTrans_date(),""));
        } else {
            helper.setVisible(R.id.ll_cust,false);
            helper.setVisible(R.id.btn_show,false);
        }
        // The plan icon shows only when plan_no is non-empty.
        helper.setVisible(R.id.iv_plan, !TextUtils.isEmpty(item.getPlan_no()));

        // One-based row number: layout position 0 displays "1".
        helper.setText(R.id.btn_no, ""+(helper.getLayoutPosition() + 1));

        helper.setText(R.id.tv_name, item.getBusiness_name());
        helper.setText(R.id.tv_plan, item.getWork_plan());
        helper.setText(R.id.tv_sum, item.getSum_up());
        helper.setText(R.id.tv_cust, item.getCustomer_name());
        helper.setText(R.id.tv_amt, "￥" + ConvertUtils.roundAmtStr(item.getBusiness_amt()));
        helper.setText(R.id.tv_date, "预计成交日期：" + DateUtil.getFormatDate(item.getPre_fixture_date(),""));

        // The host's child-click listener receives this row's position.
        helper.addOnClickListener(R.id.btn_show);
    }
}
