/*
 * Fills a ticket's body-line cells through BaseQuickAdapter, showing the same five fields as
 * TicktBodyListAdapter from the list passed in.
 */
package com.braralin.supplychain3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.TicketBodyBean;
import com.braralin.supplychain3.utils.ConvertUtils;

import java.util.List;

public class TicktBodyListAdapter2 extends BaseQuickAdapter<TicketBodyBean, BaseViewHolder> {

    public TicktBodyListAdapter2(List<TicketBodyBean> bodyList) {
        // The body list becomes the adapter's data, so the cell count follows the ticket's number
        // of lines.
        super(R.layout.item_body_ticket, bodyList);
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketBodyBean bean) {
        holder.setText(R.id.tv_part_description, bean.getPart_description())
                .setText(R.id.tv_employee, "员工名称：" + bean.getName() + "")
                .setText(R.id.tv_operation_id, "工序代号：" + bean.getOperation_id() + "")
                .setText(R.id.tv_finish_qty, "完成数量：" + ConvertUtils.round1Str(bean.getProduced_qty()) + "")
                .setText(R.id.tv_operation_description, "工序名称：" + bean.getDescription() + "");

    }
}
