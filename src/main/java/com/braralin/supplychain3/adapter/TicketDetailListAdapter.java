/*
 * Shows the body lines of one ticket as swipeable cards in a RecyclerView. onCreateViewHolder
 * inflates the detail row and BodyViewHolder caches its views once. onBindViewHolder fills those
 * views from the TicketBodyBean at the position and routes the card tap and the swipe menu's
 * delete button to AcceptRefuseAction. The constructor keeps a reference to the caller's list, so
 * removeItem changes that same list before telling RecyclerView which rows moved.
 * setAcceptRefuseAction must be called before any row is tapped, and setIsSwipe only affects rows
 * bound after it is called.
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
import com.braralin.supplychain3.callback.AcceptRefuseAction;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class TicketDetailListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TicketBodyBean> list;
    /**
     * Receives accept and refuse events with the row position; it is null until
     * setAcceptRefuseAction is called.
     */
    AcceptRefuseAction acceptRefuseAction;

    /**
     * Starts true, so swiping is enabled until setIsSwipe(false) is called and rows are rebound.
     */
    private boolean isSwipe = true;

    public TicketDetailListAdapter(Context context, List<TicketBodyBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setIsSwipe(boolean is) {
        isSwipe = is;
    }

    /**
     * pos must be within 0..size-1, or List.remove throws before any notification is sent.
     */
    public void removeItem(int pos) {
        list.remove(pos);
        notifyItemRemoved(pos);
        // Rows after pos have shifted down by one, so they are rebound and their click listeners
        // capture the new positions; e.g. with 5 items and pos 1, 4 remain and the range is 3 rows
        // starting at 1.
        notifyItemRangeChanged(pos, list.size() - pos);
    }

    public void setAcceptRefuseAction(AcceptRefuseAction acceptRefuseAction) {
        this.acceptRefuseAction = acceptRefuseAction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new BodyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
        // The bean is looked up by adapter position; each text gets a fixed label prefix and is
        // set through ViewUtils.setText.
        TicketBodyBean bean = list.get(position);
        ViewUtils.setText(bodyViewHolder.tv_part_description, bean.getPart_description());
        ViewUtils.setText(bodyViewHolder.tv_part_id, "物料代号：" + bean.getPart_id());
        ViewUtils.setText(bodyViewHolder.tv_line_no, "加工顺序：" + bean.getOperation_seq());
        ViewUtils.setText(bodyViewHolder.tv_employee, "员工名称：" + bean.getName());
        ViewUtils.setText(bodyViewHolder.tv_operation_id, "工序代号：" + bean.getOperation_id());
        // Quantities are formatted with round1Str, while the two labour figures below use
        // roundAmtStr.
        ViewUtils.setText(bodyViewHolder.tv_input_qty, "接收数量：" + ConvertUtils.round1Str(bean.getInput_qty()));
        ViewUtils.setText(bodyViewHolder.tv_finish_qty, "完成数量：" + ConvertUtils.round1Str(bean.getProduced_qty()));
        ViewUtils.setText(bodyViewHolder.tv_operation_description, "工序名称：" + bean.getDescription());
        ViewUtils.setText(bodyViewHolder.tv_laborPerHr, "小时人工：" + ConvertUtils.roundAmtStr(bean.getLabor_per_hr()));
        ViewUtils.setText(bodyViewHolder.tv_laborPerUnit, "单件人工：" + ConvertUtils.roundAmtStr(bean.getLabor_per_unit()));
        ViewUtils.setText(bodyViewHolder.tv_remark, "备注：" + bean.getRemark());
        // The listener captures the position as of this bind, which is why removeItem rebinds the
        // shifted rows.
        bodyViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card tap counts as accept; this throws NullPointerException if no
                // AcceptRefuseAction has been set.
                acceptRefuseAction.onAcceptClick(position);
            }
        });
        // Set on every bind because holders are recycled, so each rebound row picks up the current
        // flag.
        bodyViewHolder.swipeMenuLayout.setSwipeEnable(isSwipe);
        bodyViewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete button inside the swipe menu reports a refuse for the same captured
                // position.
                acceptRefuseAction.onRefuseClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    IItemClick itemOnclick;

    public void setItemOnclick(IItemClick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    /**
     * Holds the detail row's views, looked up once per inflated layout so binding does no
     * findViewById calls.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout root;
        private TextView tv_part_description;
        private TextView tv_part_id;
        private TextView tv_line_no;
        private TextView tv_operation_id;
        private TextView tv_operation_description;
        private TextView tv_employee;
        private TextView tv_input_qty;
        private TextView tv_finish_qty;
        private TextView tv_laborPerHr;
        private TextView tv_laborPerUnit;
        private TextView tv_remark;

        private SwipeMenuLayout swipeMenuLayout;
        private View btn_delete;

        public BodyViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            tv_part_description = itemView.findViewById(R.id.tv_part_description);
            tv_part_id = itemView.findViewById(R.id.tv_part_id);
            tv_line_no = itemView.findViewById(R.id.tv_line_no);
            tv_employee = itemView.findViewById(R.id.tv_employee);
            tv_operation_id = itemView.findViewById(R.id.tv_operation_id);
            tv_input_qty = itemView.findViewById(R.id.tv_input_qty);
            tv_finish_qty = itemView.findViewById(R.id.tv_finish_qty);
            tv_operation_description = itemView.findViewById(R.id.tv_operation_description);
            tv_laborPerHr = itemView.findViewById(R.id.tv_laborPerHr);
            tv_laborPerUnit = itemView.findViewById(R.id.tv_laborPerUnit);
            swipeMenuLayout = itemView.findViewById(R.id.swipeMenuLayout);
            btn_delete = (TextView) itemView.findViewById(R.id.btn_delete);
            tv_remark = itemView.findViewById(R.id.tv_remark);
        }
    }
}
