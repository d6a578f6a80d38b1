/*
 * Fills item_buss_list rows with business opportunity beans through BaseQuickAdapter's convert
 * callback. Three constructor flags shape each row: isSelect or isMoreSelect shows the selection
 * mark, and isBizApprove shows the approval views and replaces the status text with an approval
 * state. Taps on root, btn_delete and, in approval mode, btn_approve are registered as child
 * clicks for the adapter's child-click listener to handle. Dates are formatted through DateUtil
 * and amounts through ConvertUtils.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;

public class BusinessListAdapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {
    private boolean isSelect;
    private boolean mIsBizApprove;//是否是商机审批
    private boolean isMoreSelect; //多选

    public BusinessListAdapter(Context context, boolean isSelect, boolean isMoreSelect, boolean isBizApprove) {
        super(R.layout.item_buss_list);
        this.isSelect = isSelect;
        this.mIsBizApprove = isBizApprove;
        this.isMoreSelect = isMoreSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean item) {
        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        // The badge number is 1-based, so adapter position 0 shows 1.
        tv_num.showTextBadge(String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_name, item.getBusiness_name());
        // In approval mode this status text is replaced below by getApproveValue.
        helper.setText(R.id.tv_status, CommonMethod.getBizStatus(item.getStatus()));
        helper.setText(R.id.tv_step, "销售流程：" + item.getProcess_name());
        helper.setText(R.id.tv_customerName, "客户名称：" + item.getCustomer_name());
        helper.setText(R.id.tv_amt, "商机金额：￥" + ConvertUtils.roundAmtStr(item.getBusiness_atm()));
        helper.setText(R.id.tv_create_time, "创建时间：" + DateUtil.getFormatDate(item.getCreate_time(), ""));
        helper.setText(R.id.tv_date, "预计成交日期：" + DateUtil.getFormatDate(item.getPre_fixture_date(), ""));
        helper.setText(R.id.tv_sales, "业务员：" + item.getSalesman_name());
        helper.addOnClickListener(R.id.root);
        helper.addOnClickListener(R.id.btn_delete);
        // The mark shows in single-select mode and in multi-select mode alike.
        helper.setVisible(R.id.iv_mark, (this.isSelect || this.isMoreSelect));

        helper.setVisible(R.id.ll_approve, this.mIsBizApprove);
        helper.setVisible(R.id.tv_stage, this.mIsBizApprove);
        // The stage text is set even when tv_stage is hidden, so the row is already filled if
        // approval mode shows it.
        helper.setText(R.id.tv_stage, "当前阶段：" + item.getStage_name());
        helper.setText(R.id.tv_flow, "最近联系日期：" + DateUtil.getFormatDate(item.getLately_follow_date(), "yyyy-MM-dd"));

        if (this.mIsBizApprove) {//商机审批
            helper.setText(R.id.tv_status, getApproveValue(item));
            // The approve button appears only when approved is "N" and is_submit is "Y", meaning
            // submitted but not yet approved.
            helper.setVisible(R.id.btn_approve, "N".equals(item.getApproved()) && "Y".equals(item.getIs_submit()));
            helper.addOnClickListener(R.id.btn_approve);

        }

        // The mark image follows the bean's own select flag, so toggling selection needs a rebind
        // of that row to show.
        helper.setBackgroundRes(R.id.iv_mark, item.isSelect() ? R.drawable.ic_marked : R.drawable.ic_mark);
    }

    /**
     * Maps approved "Y" to 已审批 and "N" to 待审批, with any other value giving an empty string. An
     * is_submit of "N" then overrides that result; for example approved "N" with is_submit "N"
     * returns 待提交.
     */
    private String getApproveValue(BusinessBean item) {
        String temp = "";
        switch (item.getApproved()) {
            case "Y":
                temp = "已审批";
                break;
            case "N":
                temp = "待审批";
                break;
            default:
                break;
        }
        if ("N".equals(item.getIs_submit())) {
            temp = "待提交";
        }
        return temp;

    }

}
