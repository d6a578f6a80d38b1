/*
 * Binds one withdrawal period row. Every row shows the same daily rate passed in at construction.
 * The row's status then picks the amount label and value, the status badge, the date labels and
 * whether the repayment date line is visible. The no-argument constructor leaves the rate at 0.0.
 */
package com.braralin.supplychain3.finance.assets.period;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;

public class FGetPeriodAdapter extends BaseQuickAdapter<GetPeriodBean.DataListBean, BaseViewHolder> {


    private double mInvestrate;

    public FGetPeriodAdapter(Double investrate) {
        super(R.layout.item_f_get_period);
        this.mInvestrate = investrate;
    }

    public FGetPeriodAdapter() {
        super(R.layout.item_f_get_period);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPeriodBean.DataListBean item) {
        // The rate comes from the screen, not from the row, so it is identical on every item.
        String text = ConvertUtils.toString(mInvestrate) + "%/天";
        helper.setText(R.id.tv_period_investrate, text);

        // 0待放款 1待还款 2已完成
        switch (item.getStatus()) {
            // Status values outside 0 to 2 match no case and set only the rate text. For status 0
            // the row shows the applied amount and the application date, and hides the repayment
            // date line.
            case 0:
                helper.setText(R.id.tv_wait_repay_txt, "提取本金：");
                helper.setText(R.id.tv_wait_repay, "" + ConvertUtils.roundAmtStr(item.getApplyamount()));
                helper.setText(R.id.mb_period_status, "待放款");
                helper.setText(R.id.tv_period_date, "申请日期：");
                helper.setText(R.id.tv_period_fact_date, DateUtil.getFormatDate(item.getApplydate(), ""));
                helper.setVisible(R.id.ll_tv_date, false);
                break;
            case 1:
                helper.setText(R.id.tv_wait_repay_txt, "待还本金：");
                // Outstanding principal is the applied amount minus the principal repaid so far.
                // For example, 10000.0 applied with 4000 repaid gives 6000.0, which roundAmtStr
                // then formats.
                helper.setText(R.id.tv_wait_repay, "" + ConvertUtils.roundAmtStr(item.getApplyamount() - item.getRepayedcapitalamount()));
                helper.setText(R.id.mb_period_status, "待还款");

                helper.setText(R.id.tv_period_date, "放款日期：");
                helper.setText(R.id.tv_period_fact_date, DateUtil.getFormatDate(item.getPaydate(), ""));
                helper.setText(R.id.tv_repay_date, DateUtil.getFormatDate(item.getRepaydate(), ""));
                helper.setText(R.id.tv_repay_txt, "最迟还款日期：");
                helper.setVisible(R.id.ll_tv_date, true);
                break;
            // Completed rows show the total repaid amount and relabel the same repayment date
            // field that status 1 fills.
            case 2:
                helper.setText(R.id.tv_wait_repay_txt, "已还本息：");
                helper.setText(R.id.tv_wait_repay, "" + ConvertUtils.roundAmtStr(item.getRepayedamount()));
                helper.setText(R.id.mb_period_status, "已完成");
                helper.setText(R.id.tv_period_date, "放款日期：");
                helper.setText(R.id.tv_period_fact_date, DateUtil.getFormatDate(item.getPaydate(), ""));
                helper.setText(R.id.tv_repay_date, DateUtil.getFormatDate(item.getRepaydate(), ""));
                helper.setText(R.id.tv_repay_txt, "还款日期：");
                helper.setVisible(R.id.ll_tv_date, true);
                break;
        }
    }
}
