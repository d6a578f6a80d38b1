/*
 * Renders the same ticket cards as TicketListAdapter, using BaseQuickAdapter. convert nests a
 * TicktBodyListAdapter2 for the ticket's body lines, sets the header texts, and wires the approve
 * buttons through CommonMethod before setting their status and visibility with ApproveConfig. All
 * callbacks go to the OnOrderAdapterListener passed in the constructor, with the card's layout
 * position and ticket number.
 */
package com.braralin.supplychain3.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.bean.TicketBean;
import com.braralin.supplychain3.bean.TicketBodyBean;
import com.braralin.supplychain3.callback.OnOrderAdapterListener;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;

import java.util.List;

public class TicketListAdapter2 extends BaseQuickAdapter<TicketBean, BaseViewHolder> {
    OnOrderAdapterListener OnOrderAdapterListener;

    public TicketListAdapter2(OnOrderAdapterListener OnOrderAdapterListener) {
        super(R.layout.item_order_list);
        this.OnOrderAdapterListener = OnOrderAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketBean bean) {
        // The position is read once per bind and captured by every listener below, so callbacks
        // report the position as of this bind.
        int root_position = holder.getLayoutPosition();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        List<TicketBodyBean> bodyList = bean.getBodyList();
        // A new inner adapter and layout manager are built on each bind, because the holder's
        // RecyclerView is reused for whichever ticket it shows.
        TicktBodyListAdapter2 bodyListAdapter = new TicktBodyListAdapter2(bodyList);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(bodyListAdapter);
        bodyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any body cell click reports the outer card position and ticket number with an
                // empty third argument, ignoring the inner position.
                OnOrderAdapterListener.onBodyItemClick(root_position, bean.getTrans_no(), "");
            }
        });
        // Header and total texts are set in one chain; the total is the double from getCountFinish
        // turned into a string.
        holder.setText(R.id.tv_transNo, "制表人：" + bean.getUser_id())
                .setText(R.id.tv_date, DateUtil.getFormatDate(bean.getTrans_date(), ""))
                .setText(R.id.tv_companyName, "单号：" + bean.getTrans_no())
                .setText(R.id.tv_totalQty, "共" + bean.getBodyList().size() + "张单据，总计完成数量：")
                .setText(R.id.tv_totalAmount, getCountFinish(bodyList) + "");
        TextView tv_status0 = holder.getView(R.id.tv_status0);
        TextView btn_delete = holder.getView(R.id.btn_delete);
        TextView btn_approve = holder.getView(R.id.btn_approve);
        TextView btn_unApprove = holder.getView(R.id.btn_unApprove);

        // Click listeners for the status and button views are bound first; ApproveConfig then sets
        // their text and visibility for this ticket.
        CommonMethod.bindApproveListener(tv_status0,
                btn_delete,
                btn_approve,
                btn_unApprove,
                root_position,
                bean.getTrans_no(),
                OnOrderAdapterListener);

        ApproveConfig.setApproveStatus(
                tv_status0,
                btn_delete,
                btn_approve,
                btn_unApprove,
                null,
                null,
                null,
                bean.getApproved(),
                bean.getIsCanApprove(),
                bean.getIsCanUnApprove()
        );


    }

    /**
     * Each line's produced quantity goes through ConvertUtils.roundAmt before being added; an
     * empty list gives 0.0.
     */
    private double getCountFinish(List<TicketBodyBean> bodyList) {
        double temp = 0;
        for (int i = 0; i < bodyList.size(); i++) {
            temp = temp + ConvertUtils.roundAmt(bodyList.get(i).getProduced_qty());
        }
        return temp;
    }
}
