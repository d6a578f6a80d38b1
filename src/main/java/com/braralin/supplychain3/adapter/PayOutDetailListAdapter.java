/*
 * Binds editable payment-document lines, each inside a swipe layout whose left swipe opens a
 * delete button. Taps on the row and on that button are not handled here but go to the adapter's
 * child-click listener. One isSwipe flag, shared by all rows, decides whether the delete menu can
 * open.
 */
package com.braralin.supplychain3.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.PayOutBean;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

public class PayOutDetailListAdapter extends BaseQuickAdapter<PayOutBean.BodyListBean, BaseViewHolder> {

    /**
     * Read on every bind. setIsSwipe does not refresh the list, so only rows bound after the call
     * use the new value.
     */
    private boolean isSwipe=true;

    public PayOutDetailListAdapter(@Nullable List<PayOutBean.BodyListBean> data) {
        super(R.layout.item_detail_pay_out, data);
    }

    public void setIsSwipe(boolean swipe) {
        isSwipe = swipe;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayOutBean.BodyListBean bean) {
        helper.setText(R.id.tv_customer, "客户：" + bean.getCustomer_name());
        helper.setText(R.id.tv_proj, "核算项目：" + bean.getItem_name());
        helper.setText(R.id.tv_dept, "归集部门：" + bean.getCost_center2_name());
        // Only "I" is a receipt; any other trans_type, null included, reads as a payment and uses
        // rec_amt.
        String isCash = "I".equals(bean.getTrans_type()) ? "收" : "付";
        String amt = "I".equals(bean.getTrans_type()) ? bean.getRec_amt2() : bean.getRec_amt();
        helper.setText(R.id.tv_amt, "本次" + isCash + "款金额：" + ConvertUtils.roundAmtStr(amt));
        helper.setText(R.id.tv_type, "收付款类型：" + isCash + "款");
        helper.setText(R.id.tv_cash_type, "收付款方式：" + bean.getAccept_type_name());
        // A null or empty trans_type hides the type line. The payable amount shows only for "O",
        // so "I" rows and rows without a type never show it.
        helper.setVisible(R.id.tv_type, !TextUtils.isEmpty(bean.getTrans_type()));
        helper.setVisible(R.id.tv_ap_amt, !TextUtils.isEmpty(bean.getTrans_type()) && "O".equals(bean.getTrans_type()));
        helper.setText(R.id.tv_ap_amt, "应付金额：" + ConvertUtils.roundAmtStr(bean.getAp_amt()));
        helper.setText(R.id.tv_man, "归集人员：" + bean.getSalesman2_name());
        helper.setText(R.id.tv_remark, "备注：" + bean.getRemark());
        final EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.easySwipeMenuLayout);
        easySwipeMenuLayout.setCanLeftSwipe(isSwipe);//设置是否可以左滑打开删除菜单
        helper.addOnClickListener(R.id.item);
        helper.addOnClickListener(R.id.btn_delete);
    }

}
