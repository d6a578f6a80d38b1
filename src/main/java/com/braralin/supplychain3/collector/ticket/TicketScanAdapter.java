/*
 * Shows ticket rows, each with its line number, operation description and produced quantity. Taps
 * on a row and its swipe-menu delete button are forwarded to a ProductSelectListAction listener,
 * together with the position the row was bound at. The list passed in is kept by reference rather
 * than copied, so it is the caller's own list; changes the caller makes need a notify call, while
 * removeItem changes that list directly.
 */
package com.braralin.supplychain3.collector.ticket;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class TicketScanAdapter extends RecyclerView.Adapter {
    private List<TicketScanBean.DataListBean> list;
    private LayoutInflater inflater;
    private ProductSelectListAction productSelectListAction;

    public TicketScanAdapter(Context context, List<TicketScanBean.DataListBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setProductSelectListAction(ProductSelectListAction productSelectListAction) {
        this.productSelectListAction = productSelectListAction;
    }

    /**
     * Callback for row taps and delete presses; the position it receives is the adapter index at
     * bind time.
     */
    public interface ProductSelectListAction {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_ticket_scan, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // A listener must be set before any row is tapped, because the handlers call it without a
        // null check.
        TicketScanBean.DataListBean bean = list.get(position);

        BodyViewHolder holder = (BodyViewHolder) viewHolder;
        holder.tv_line_no.setText(bean.getLine_no());
        holder.tv_operation_description.setText(bean.getOperation_description());
        holder.tv_produced_qty.setText(bean.getProduced_qty());

        // Position is fixed when the row is bound, so it stays correct only because removeItem
        // rebinds the rows after a removal.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productSelectListAction.onItemClick(position);
            }
        });

        holder.swipeMenuLayout.setSwipeEnable(true);
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productSelectListAction.onItemDelete(position);
            }
        });
    }

    /**
     * Removes from the caller's list as well. For example, deleting position 1 from five rows
     * leaves four, and rows 1 to 3 are rebound, which gives them new positions.
     */
    public void removeItem(int position) {
        list.remove(position);
        //通知adapter数据结构有变化
        // 注意 不要使用notifyDataSetChanged();
        // 否则没有删除动画效果
        notifyItemRemoved(position);
        //刷新position及其之后的条目，使其位置更新
        notifyItemRangeChanged(position, list.size() - position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_line_no;
        private TextView tv_operation_description;
        private TextView tv_produced_qty;
        private LinearLayout ll_content;
        private SwipeMenuLayout swipeMenuLayout;
        private Button btn_delete;

        private BodyViewHolder(View itemView) {
            super(itemView);

            tv_line_no = itemView.findViewById(R.id.tv_line_no);
            tv_operation_description = itemView.findViewById(R.id.tv_operation_description);
            tv_produced_qty = itemView.findViewById(R.id.tv_produced_qty);
            ll_content = itemView.findViewById(R.id.ll_content);
            swipeMenuLayout = itemView.findViewById(R.id.swipeMenuLayout);
            btn_delete = itemView.findViewById(R.id.btn_delete);
        }
    }
}
