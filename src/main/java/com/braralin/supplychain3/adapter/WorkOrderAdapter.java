/*
 * Lists work order tickets, each showing header details, a horizontal strip of its body lines and
 * approval controls. The approval views are wired through CommonMethod.bindApproveListener and
 * given their state by ApproveConfig.setApproveStatus from the ticket's approved and can-approve
 * flags. Events from them go to the OnOrderAdapterListener passed to the constructor. Tapping any
 * body line reports the ticket's position and number to the same listener.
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

public class WorkOrderAdapter extends BaseQuickAdapter<TicketBean, BaseViewHolder> {
    /**
     * Supplied at construction and shared by every row's body-click and approval handlers.
     */
    OnOrderAdapterListener OnOrderAdapterListener;


    public WorkOrderAdapter(OnOrderAdapterListener OnOrderAdapterListener) {
        super(R.layout.item_order_list);
        this.OnOrderAdapterListener = OnOrderAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketBean bean) {
        // Captured at bind time and reused by every click handler of this row as the ticket's
        // position.
        final int root_position = holder.getLayoutPosition();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        final List<TicketBodyBean> bodyList = bean.getBodyList();
        // A fresh body adapter on each bind keeps the strip tied to this ticket's body list, even
        // when the view is recycled.
        final TicktBodyListAdapter2 bodyListAdapter = new TicktBodyListAdapter2(bodyList);
        final RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(bodyListAdapter);
        bodyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Any body line reports the whole ticket: the tapped line's position is not passed
                // on, and the last argument is an empty string.
                OnOrderAdapterListener.onBodyItemClick(root_position, bean.getTrans_no(), "");
            }
        });
        holder.setText(R.id.tv_transNo, "制表人：" + bean.getUser_id());
        holder.setText(R.id.tv_date, DateUtil.getFormatDate(bean.getTrans_date(), ""));
        holder.setText(R.id.tv_companyName, "单号：" + bean.getTrans_no());
        // The count is the number of body lines, so a ticket with three lines shows 3 here.
        holder.setText(R.id.tv_totalQty, "共" + bean.getBodyList().size() + "张单据，总计完成数量：");
        holder.setText(R.id.tv_totalAmount, "" + getCountFinish(bodyList));
        TextView tv_status0 = holder.getView(R.id.tv_status0);
        TextView btn_delete = holder.getView(R.id.btn_delete);
        TextView btn_approve = holder.getView(R.id.btn_approve);
        TextView btn_unApprove = holder.getView(R.id.btn_unApprove);
        CommonMethod.bindApproveListener(tv_status0, btn_delete, btn_approve, btn_unApprove, root_position, bean.getTrans_no(), OnOrderAdapterListener);
        // Runs after the listeners are attached, and passes null for three further views that this
        // layout does not provide.
        ApproveConfig.setApproveStatus(tv_status0, btn_delete, btn_approve, btn_unApprove, null, null, null, bean.getApproved(), bean.getIsCanApprove(), bean.getIsCanUnApprove());
    }

    /**
     * Sums each body line's produced quantity after rounding it with ConvertUtils.roundAmt. An
     * empty body list gives 0.0, which the string concatenation in convert shows as "0.0".
     */
    private double getCountFinish(List<TicketBodyBean> bodyList) {
        double temp = 0;
        for (int i = 0; i < bodyList.size(); i++) {
            temp += ConvertUtils.roundAmt(bodyList.get(i).getProduced_qty());
        }
        return temp;
    }
}
