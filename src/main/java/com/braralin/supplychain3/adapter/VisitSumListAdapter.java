/*
 * Shows visit summary records with a running number badge, the customer, visit and summary times,
 * and the salesperson. The adapter starts empty and receives its data later through
 * BaseQuickAdapter. Taps on the row and on its delete button go to the item-child-click listener.
 */
package com.braralin.supplychain3.adapter;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.utils.DateUtil;

/**
 * 拜访总结列表
 */
public class VisitSumListAdapter extends BaseQuickAdapter<SignRecordBean,BaseViewHolder> {

    public VisitSumListAdapter() {
        super(R.layout.item_visit_sum_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignRecordBean item) {
        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        // The badge counts from 1 by adapter position, so the row at position 0 shows 1.
        tv_num.showTextBadge(helper.getAdapterPosition()+1+"");
        helper.setText(R.id.tv_name,item.getCustomer_name());
        // Both times are formatted with the pattern yyyy-MM-dd HH:mm and passed "" as the second
        // argument.
        helper.setText(R.id.tv_date,"拜访日期："+ DateUtil.getFormatDate(item.getVisit_time(),"","yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_sum_date,"总结日期："+DateUtil.getFormatDate(item.getCreate_time(),"","yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_person,"拜访人："+item.getSalesman_name());
        // Taps on the row root and on btn_delete both go to the child-click listener, told apart
        // by view id.
        helper.addOnClickListener(R.id.root);
        helper.addOnClickListener(R.id.btn_delete);
    }
}
