/*
 * Builds a read-only card for each body line of a payment document, for the horizontal list that
 * PayOutListAdapter nests in every row. Each field gets a fixed Chinese label, and the amount is
 * rounded through ConvertUtils.roundAmtStr.
 */
package com.braralin.supplychain3.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.PayOutBean;
import com.braralin.supplychain3.utils.ConvertUtils;

import java.util.List;

public class PayOutBodyListAdapter extends BaseQuickAdapter<PayOutBean.BodyListBean, BaseViewHolder> {

    public PayOutBodyListAdapter(@Nullable List<PayOutBean.BodyListBean> data) {
        super(R.layout.item_body_pay_out, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayOutBean.BodyListBean bean) {
        helper.setText(R.id.tv_type, "收付款方式：" + bean.getAccept_type_name());
        helper.setText(R.id.tv_proj, "核算项目：" + bean.getItem_name());
        helper.setText(R.id.tv_dept, "归集部门：" + bean.getCost_center2_name());
        // Only trans_type "I" counts as a receipt (收). Any other value, null included, is shown as
        // a payment (付).
        String isCash = "I".equals(bean.getTrans_type()) ? "收" : "付";
        // The same test picks the figure: rec_amt2 for "I" and rec_amt otherwise, so the label and
        // the amount always agree.
        helper.setText(R.id.tv_amt, "本次" + isCash + "款金额：" + ConvertUtils.roundAmtStr("I".equals(bean.getTrans_type()) ? bean.getRec_amt2() : bean.getRec_amt()));
        helper.setText(R.id.tv_man, "归集人员：" + bean.getSalesman2_name());
        helper.setText(R.id.tv_remark, "备注：" + bean.getRemark());
    }

}
