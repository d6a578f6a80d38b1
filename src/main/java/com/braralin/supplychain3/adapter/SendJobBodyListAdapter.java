/*
 * Renders one body line of a send-job ticket as a cell in the horizontal list that SendJobAdapter
 * nests in each row, filling five labels from a TicketBodyBean.
 */
package com.braralin.supplychain3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.TicketBodyBean;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;

import java.util.List;

public class SendJobBodyListAdapter extends BaseQuickAdapter<TicketBodyBean,BaseViewHolder> {


    /**
     * The list is passed straight to the base adapter, so the cells show exactly the parent
     * ticket's body list.
     */
    public SendJobBodyListAdapter(List<TicketBodyBean> bodyList) {
        super(R.layout.item_body_send_job,bodyList);

    }

    @Override
    protected void convert(BaseViewHolder holder, TicketBodyBean bean) {
        holder.setText(R.id.tv_part_description,bean.getPart_description());
        holder.setText(R.id.tv_employee,"工序编号：" + bean.getOperation_name());
        // Quantity is formatted by ConvertUtils.roundQtyStr and the finish time by
        // DateUtil.getFormatDate with an empty pattern argument; each label carries a Chinese
        // prefix.
        holder.setText(R.id.tv_operation_id,"数量："+ConvertUtils.roundQtyStr(bean.getQty()));
        holder.setText(R.id.tv_finish_qty,"生产单号："+bean.getWo_no());
        holder.setText(R.id.tv_operation_description,"完工时间："+DateUtil.getFormatDate(bean.getFinished_datetime(),""));


    }


}
