/*
 * Binds each order or bill OrderItemBean to one R.layout.item_warn_msg row, showing its
 * transaction number, a counterparty name and a formatted transaction date.
 */
package com.braralin.supplychain3.mvp_body.warnmsg;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.OrderItemBean;
import com.braralin.supplychain3.utils.DateUtil;

public class WarnMsgAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    private String mType;
    private String orderType;

    public WarnMsgAdapter(String pType, String pOrderType) {
        super(R.layout.item_warn_msg);
        mType = pType;
        orderType = pOrderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean item) {
        helper.setText(R.id.tv_transNo, "单号：" + item.getTrans_no())
                .setText(R.id.tv_companyName, TextUtils.isEmpty(item.getCustomer_name()) ? item.getVendor_name() : item.getCustomer_name())
                .setText(R.id.tv_date, DateUtil.getFormatDate(item.getTrans_date(), ""));
    }
}
