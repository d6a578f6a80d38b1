/*
 * Shows a ticket's body lines as compact cells inside a card's horizontal strip.
 * onCreateViewHolder inflates the body cell layout, onBindViewHolder fills in part, employee,
 * operation and finished quantity, and a tap on the cell is passed to the IItemClick set by the
 * owner. TicketListAdapter creates one of these per bound ticket and sets the click callback right
 * after creating it.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.TicketBodyBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.List;

public class TicktBodyListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TicketBodyBean> list;

    public TicktBodyListAdapter(Context context, List<TicketBodyBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself.
        return new BodyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_body_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
        // Only five fields are shown here, fewer than the detail adapter shows; the finished
        // quantity is rounded with round1Str.
        TicketBodyBean bean = list.get(position);
        ViewUtils.setText(bodyViewHolder.tv_part_description, bean.getPart_description());
        ViewUtils.setText(bodyViewHolder.tv_employee, "员工名称：" + bean.getName());
        ViewUtils.setText(bodyViewHolder.tv_operation_id, "工序代号：" + bean.getOperation_id());
        ViewUtils.setText(bodyViewHolder.tv_finish_qty, "完成数量：" + ConvertUtils.round1Str(bean.getProduced_qty()));
        ViewUtils.setText(bodyViewHolder.tv_operation_description, "工序名称：" + bean.getDescription());
        bodyViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemOnclick must be set before a tap, or this throws NullPointerException; the
                // captured position is the cell's index within the ticket.
                itemOnclick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Set by setItemOnclick; TicketListAdapter sets it to forward the outer ticket position.
     */
    IItemClick itemOnclick;

    public void setItemOnclick(IItemClick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout root;
        private TextView tv_part_description;
        private TextView tv_operation_id;
        private TextView tv_operation_description;
        private TextView tv_employee;
        private TextView tv_finish_qty;

        public BodyViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            tv_part_description = itemView.findViewById(R.id.tv_part_description);
            tv_operation_id = itemView.findViewById(R.id.tv_operation_id);
            tv_operation_description = itemView.findViewById(R.id.tv_operation_description);
            tv_employee = itemView.findViewById(R.id.tv_employee);
            tv_finish_qty = itemView.findViewById(R.id.tv_finish_qty);
        }
    }
}
