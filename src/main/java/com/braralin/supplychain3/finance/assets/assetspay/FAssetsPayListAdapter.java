/*
 * Fills each withdrawal-list row from a GetPeriodBean record according to its status. Status 0
 * (awaiting disbursement) shows the applied principal and the apply date and hides tv3. Status 1
 * (awaiting repayment) shows the unpaid principal, the disbursement date and the latest repayment
 * date. Status 2 (completed) shows the total repaid and the actual repayment date.
 */
package com.braralin.supplychain3.finance.assets.assetspay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.finance.assets.assetslist.Constant;
import com.braralin.supplychain3.finance.assets.period.GetPeriodBean;
import com.braralin.supplychain3.utils.DateUtil;

/**
 * 资产提款列表适配器
 */
public class FAssetsPayListAdapter extends BaseQuickAdapter<GetPeriodBean.DataListBean, BaseViewHolder> {
    public FAssetsPayListAdapter() {
        super(R.layout.item_f_assets_pay_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPeriodBean.DataListBean bean) {
        if (bean != null) {
            helper.setText(R.id.tv_asset_name, bean.getAssetname());
            // The rate is shown as a per-day percentage ("%/天").
            helper.setText(R.id.tv1, "资产费率：" + bean.getInvestrate() + "%/天");

            // For any status other than 0, 1 or 2, tv0, btn_status, tv2 and tv3 keep whatever a
            // recycled holder showed before.
            switch (bean.getStatus()) {
                case 0:
                    helper.setText(R.id.tv0, "提取本金：" + Constant.convertMoney(bean.getApplyamount()));
                    helper.setText(R.id.btn_status, "待放款");
                    helper.setText(R.id.tv2, "申请日期：" + DateUtil.getFormatDate(bean.getApplydate(), ""));
                    // tv3 visibility is set in every case because holders are reused between rows
                    // with different statuses.
                    helper.setVisible(R.id.tv3, false);
                    break;
                case 1:
                    // The unpaid principal is the applied amount minus the repaid capital. For
                    // example, 60000 minus 20000 passes 40000 to convertMoney.
                    helper.setText(R.id.tv0, "待还本金：" + Constant.convertMoney(bean.getApplyamount() - bean.getRepayedcapitalamount()));
                    helper.setText(R.id.btn_status, "待还款");
                    helper.setText(R.id.tv2, "放款日期：" + DateUtil.getFormatDate(bean.getPaydate(), ""));
                    helper.setText(R.id.tv3, "最迟还款日期：" + DateUtil.getFormatDate(bean.getRepaydate(), ""));
                    helper.setVisible(R.id.tv3, true);
                    break;
                case 2:
                    helper.setText(R.id.tv0, "已还本息：" + Constant.convertMoney(bean.getRepayedamount()));
                    helper.setText(R.id.btn_status, "已完成");
                    helper.setText(R.id.tv2, "放款日期：" + DateUtil.getFormatDate(bean.getPaydate(), ""));
                    helper.setText(R.id.tv3, "还款日期：" + DateUtil.getFormatDate(bean.getActrepaydate(), ""));
                    helper.setVisible(R.id.tv3, true);
                    break;
            }
        }

    }

}
