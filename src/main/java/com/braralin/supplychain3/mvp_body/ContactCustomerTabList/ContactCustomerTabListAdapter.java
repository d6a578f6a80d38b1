/*
 * Binds each customer record to one row of a tab's list. One adapter is made per tab title, and
 * that title alone decides whether the overdue-days line is visible. The buttons and the row
 * itself are registered as child click targets, and the reaction is left to whatever listens on
 * the adapter.
 */
package com.braralin.supplychain3.mvp_body.ContactCustomerTabList;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;

/**
 * 联系客户的各tab页列表
 */
public class ContactCustomerTabListAdapter extends BaseQuickAdapter<ContactCustomerTabListBean.DataBean.DataListBean, BaseViewHolder> {

    /**
     * Tab title. Only the exact string 已逾期 makes the overdue line visible.
     */
    private String mTab;

    public ContactCustomerTabListAdapter(String tab) {
        super(R.layout.item_tab_list_contact_customer);
        mTab = tab;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactCustomerTabListBean.DataBean.DataListBean item) {
        // 数量，显示的是从1开始
        BGABadgeView tv_num = (BGABadgeView) helper.getView(R.id.tv_num);
        // Adapter positions start at 0, so the third row shows 3.
        tv_num.showTextBadge("" + (helper.getAdapterPosition() + 1));

        //客户
        helper.setText(R.id.tv_name, item.getShort_name());

        //行1
        helper.setText(R.id.tv_create_date, "最近联系时间：" + DateUtil.getFormatDate(item.getLately_follow_date(), ""));

        //行2
        helper.setText(R.id.tv_last_date, "最早预交日：" + DateUtil.getFormatDate(item.getPre_fixture_date(), ""));

        //行3
        helper.setText(R.id.tv_sales, "最大商机金额：" + ConvertUtils.roundAmtStr(item.getBusiness_atm()));
        helper.setText(R.id.tv_from, "销售人员：" + item.getSalesman_name());

        //行4
        helper.setText(R.id.tv_man, "联系周期：" + item.getContact_day() + " 天");

        //逾期天数 = 距最近联系的天数 - 联系周期
        int day = ConvertUtils.toInt(item.getLately_follow_day()) - ConvertUtils.toInt(item.getContact_day());
        helper.setText(R.id.tv_day, "逾期天数：" + day + " 天");

        //行5
        helper.setVisible(R.id.tv_day, "已逾期".equals(mTab));

        //行6
        helper.setText(R.id.btn_approve, "联系客户");
        // The delete button is hidden but is still registered as a click target below.
        helper.setVisible(R.id.btn_delete, false);

        helper.addOnClickListener(R.id.btn_approve);
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.item);
    }
}
