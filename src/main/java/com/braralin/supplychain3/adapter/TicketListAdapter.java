/*
 * Lists tickets as cards, each holding a horizontal strip of its body lines. onBindBodyViewHolder
 * builds a nested TicktBodyListAdapter for the ticket's lines and fills in the header texts. It
 * sets approval status and button visibility through ApproveConfig, sums produced quantities for
 * the total, and binds the delete, approve and unapprove buttons to PurchaseOrderAction. Taps on
 * the card or on any body cell go to the inherited listAction with the outer position.
 * BaseListAdapter1 supplies the list, context, inflater and listAction; purchaseOrderAction must
 * be set before any button is tapped.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.bean.TicketBean;
import com.braralin.supplychain3.bean.TicketBodyBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.callback.PurchaseOrderAction;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;

import java.util.List;

public class TicketListAdapter extends BaseListAdapter1<TicketBean, TicketListAdapter.BodyViewHolder> {
    public TicketListAdapter(Context context, List<TicketBean> list) {
        super(context, list);
    }

    /**
     * Receives delete and approve requests from the card buttons; it is null until
     * setPurchaseOrderAction is called.
     */
    private PurchaseOrderAction purchaseOrderAction;

    public void setPurchaseOrderAction(PurchaseOrderAction purchaseOrderAction) {
        this.purchaseOrderAction = purchaseOrderAction;
    }

    public void removeItem(int pos) //删除item
    {
        list.remove(pos);
        notifyItemRemoved(pos);
        // The range count is list.size()+1-pos after the removal; e.g. 5 items with pos 2 leave 4,
        // giving 3 rows starting at 2.
        notifyItemRangeChanged(pos, list.size() + 1 - pos);
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, TicketBean order, int position) {
        // A fresh layout manager is built on each bind because one LayoutManager instance cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        List<TicketBodyBean> bodyList = order.getBodyList();
        TicktBodyListAdapter bodyListAdapter = new TicktBodyListAdapter(context, bodyList);
        bodyViewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        bodyViewHolder.recyclerView.setAdapter(bodyListAdapter);
        bodyListAdapter.setItemOnclick(new IItemClick() {
            @Override
            public void onItemClick(int positiona) {
                // The inner index positiona is ignored, so tapping any body cell reports the outer
                // ticket's position, just as a card tap does.
                listAction.onItemClick(position);
            }
        });
        bodyViewHolder.tv_transNo.setText("制表人：" + order.getUser_Name());
        bodyViewHolder.tv_date.setText(DateUtil.getFormatDate(order.getTrans_date(), ""));
        bodyViewHolder.tv_companyName.setText("单号：" + order.getTrans_no());
        // Sets the status text and which of the delete, approve and unapprove buttons show, from
        // the approved flag and the two permission flags; the three null arguments supply no view
        // for those slots.
        ApproveConfig.setApproveStatus(
                bodyViewHolder.tv_status0,
                bodyViewHolder.btn_delete,
                bodyViewHolder.btn_approve,
                bodyViewHolder.btn_unApprove,
                null,
                null,
                null,
                order.getApproved(),
                order.getIsCanApprove(),
                order.getIsCanUnApprove()
        );
        // The count is the number of body lines in the ticket.
        bodyViewHolder.tv_totalQty.setText("共" + order.getBodyList().size() + "张单据，总计完成数量：");
        // The double from getCountFinish is appended as text; e.g. lines producing 2 and 3 show
        // "5.0".
        bodyViewHolder.tv_totalAmount.setText(getCountFinish(bodyList) + "");
        // The ticket number is captured so that delete reports it along with the position.
        String finalStr_no = order.getTrans_no();
        //删除订单
        bodyViewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseOrderAction.onDelete(position, finalStr_no);
            }
        });
        //反审核
        bodyViewHolder.btn_unApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "N" asks to unapprove; "Y" in the approve listener asks to approve, both through
                // the same onApproved callback.
                purchaseOrderAction.onApproved(position, "N");
            }
        });
        //审核
        bodyViewHolder.btn_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseOrderAction.onApproved(position, "Y");
            }
        });

        // itemView here is the holder's own field, which the constructor sets to the root child
        // view, so this listener sits on that view.
        bodyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listAction.onItemClick(position);
            }
        });
    }

    /**
     * Converts each line's produced quantity with CommonUtil.getStringToDecimal and adds it to a
     * running double; an empty list gives 0.0.
     */
    private double getCountFinish(List<TicketBodyBean> bodyList) {
        double temp = 0;
        for (int i = 0; i < bodyList.size(); i++) {
            temp = temp + CommonUtil.getStringToDecimal(bodyList.get(i).getProduced_qty());
        }
        return temp;
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inherited inflater; attachToRoot is false so RecyclerView adds the view itself.
        return new BodyViewHolder(inflater.inflate(R.layout.item_order_list, parent, false));
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_companyName;
        private TextView tv_status0;
        private TextView tv_status1;
        private TextView tv_transNo;
        private TextView tv_date;

        private LinearLayout ll_total;

        private TextView tv_totalQty;
        private TextView tv_totalAmount;

        private TextView btn_delete;
        private TextView btn_approve;
        private TextView btn_unApprove;

        private LinearLayout ll_btn;
        private RecyclerView recyclerView;

        View itemView;

        private BodyViewHolder(View itemView) {
            super(itemView);
            // This assigns the holder's own itemView field, which hides the base class field of
            // the same name, and points it at the root child view.
            this.itemView = itemView.findViewById(R.id.root);
            tv_companyName = itemView.findViewById(R.id.tv_companyName);
            tv_status0 = itemView.findViewById(R.id.tv_status0);
            tv_status1 = itemView.findViewById(R.id.tv_status1);
            tv_transNo = itemView.findViewById(R.id.tv_transNo);
            tv_date = itemView.findViewById(R.id.tv_date);
            ll_total = itemView.findViewById(R.id.ll_total);
            tv_totalQty = itemView.findViewById(R.id.tv_totalQty);
            tv_totalAmount = itemView.findViewById(R.id.tv_totalAmount);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            btn_approve = itemView.findViewById(R.id.btn_approve);
            btn_unApprove = itemView.findViewById(R.id.btn_unApprove);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            ll_btn = itemView.findViewById(R.id.ll_btn);
        }
    }
}
