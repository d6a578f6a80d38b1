/*
 * Lists cost body lines in a RecyclerView, each row sitting inside a SwipeMenuLayout. Tapping a
 * row calls acceptRefuseAction.onAcceptClick and tapping the revealed delete button calls
 * onRefuseClick, both with the row's bind-time position. For this reason setAcceptRefuseAction
 * must be called before rows can be tapped. The isSwipe flag is applied on each bind, and
 * removeItem keeps positions consistent after a deletion.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CostBodyBean;
import com.braralin.supplychain3.callback.AcceptRefuseAction;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.utils.CommonUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class CostDetailListAdapter extends RecyclerView.Adapter {
    private List<CostBodyBean> list;
    private Context context;
    IItemClick itemOnclick;
    /**
     * Defaults to true. A change takes effect only for rows bound after it, so already visible
     * rows keep their old setting until they are rebound.
     */
    private boolean isSwipe = true;
    AcceptRefuseAction acceptRefuseAction;

    public CostDetailListAdapter(Context context, List<CostBodyBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setIsSwipe(boolean bol) {
        this.isSwipe = bol;
    }

    /**
     * After removing the item, the rows below it are notified as changed so they rebind and their
     * click listeners capture the new positions. For example, with 5 items, removeItem(1) leaves 4
     * and rebinds positions 1 through 3 (start 1, count 4 − 1 = 3).
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size() - position);
    }

    public void setAcceptRefuseAction(AcceptRefuseAction acceptRefuseAction) {
        this.acceptRefuseAction = acceptRefuseAction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_cost, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
        CostBodyBean bean = list.get(position);
        bodyViewHolder.tv_company_name.setText(bean.getCustomer_short_name());
        bodyViewHolder.tv_proj.setText("费用项目：" + bean.getCost_item_name());
        // tv_dept shows the cost center name, while tv_cost_dept on the next line shows the
        // collecting department.
        bodyViewHolder.tv_dept.setText("部门：" + bean.getCost_center_name());
        bodyViewHolder.tv_cost_dept.setText("归集部门：" + bean.getCost_department_name());
        bodyViewHolder.tv_amt.setText("￥" + CommonUtil.getStringToDAF(bean.getAmount()));
        bodyViewHolder.tv_man.setText("业务员：" + bean.getSalesman_name());
        bodyViewHolder.tv_costman.setText("归集人员：" + bean.getCost_collection_name());
        bodyViewHolder.tv_remark.setText("备注：" + bean.getRemark());
        bodyViewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptRefuseAction.onAcceptClick(position);
            }
        });
        // Swiping is enabled or disabled per row on every bind from the adapter-wide flag.
        bodyViewHolder.swipeMenuLayout.setSwipeEnable(isSwipe);
        bodyViewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptRefuseAction.onRefuseClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemOnclick(IItemClick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    /**
     * Looks up the swipe container, the tappable row body, the delete button and the eight text
     * fields once, when the holder is created.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_company_name, tv_proj, tv_dept, tv_man, tv_amt, tv_costman, tv_cost_dept, tv_remark;
        private SwipeMenuLayout swipeMenuLayout;
        private View item, btn_delete;

        public BodyViewHolder(View itemView) {
            super(itemView);
            swipeMenuLayout = (SwipeMenuLayout)itemView.findViewById(R.id.swipeMenuLayout);
            item = itemView.findViewById(R.id.item);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            tv_company_name = (TextView) itemView.findViewById(R.id.tv_company_name);
            tv_proj = (TextView) itemView.findViewById(R.id.tv_proj);
            tv_dept = (TextView) itemView.findViewById(R.id.tv_dept);
            tv_man = (TextView) itemView.findViewById(R.id.tv_man);
            tv_amt = (TextView) itemView.findViewById(R.id.tv_amt);
            tv_costman = (TextView) itemView.findViewById(R.id.tv_costman);
            item = itemView.findViewById(R.id.item);
            tv_cost_dept = (TextView) itemView.findViewById(R.id.tv_cost_dept);
            tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
        }
    }
}
