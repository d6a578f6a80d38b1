/*
 * Binds each TicketBean to an order-list row: header labels come from the ticket, a nested
 * horizontal list shows its body lines through SendJobBodyListAdapter, and shared helpers wire and
 * show the approve, unapprove and delete buttons. Every click, on a body line or a button, goes to
 * the OnOrderAdapterListener given at construction, together with the row position and the ticket
 * number.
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
import com.braralin.supplychain3.utils.DateUtil;

import java.util.List;

public class SendJobAdapter extends BaseQuickAdapter<TicketBean,BaseViewHolder> {
    /**
     * Receives body-line clicks and, through CommonMethod.bindApproveListener, the button clicks.
     * It is set only by the constructor and must be non-null before a body line is tapped.
     */
    OnOrderAdapterListener OnOrderAdapterListener;

    public SendJobAdapter(OnOrderAdapterListener OnOrderAdapterListener) {
        super(R.layout.item_order_list);
        this.OnOrderAdapterListener = OnOrderAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TicketBean bean) {
        // Made final so the click listener below can report which row it came from; it holds the
        // position at bind time.
        final int root_position = holder.getLayoutPosition();
        // Each bind gives the inner list a fresh horizontal layout manager and adapter over this
        // ticket's body list, replacing whatever a recycled row held before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        List<TicketBodyBean> bodyList = bean.getBodyList();
        SendJobBodyListAdapter bodyListAdapter = new SendJobBodyListAdapter(bodyList);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(bodyListAdapter);
        bodyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any body line reports the parent row and ticket number, not its own position;
                // the third argument is always an empty string.
                OnOrderAdapterListener.onBodyItemClick(root_position,bean.getTrans_no(),"");
            }
        });

        holder.setText(R.id.tv_transNo, "制表人：" +bean.getUser_id());
        holder.setText(R.id.tv_date, DateUtil.getFormatDate(bean.getTrans_date(),""));
        holder.setText(R.id.tv_companyName, "单号："+bean.getTrans_no());
        // The count is the number of body entries, so three TicketBodyBean items give 共3种商品.
        // getBodyList() must not return null, since the list is also handed to the inner adapter
        // above.
        holder.setText(R.id.tv_totalQty, "共"+bean.getBodyList().size()+"种商品");
        final TextView tv_status0 = holder.getView(R.id.tv_status0);

        final TextView btn_delete = holder.getView(R.id.btn_delete);
        final TextView btn_approve = holder.getView(R.id.btn_approve);
        final TextView btn_unApprove = holder.getView(R.id.btn_unApprove);

        // Listeners are bound first, then ApproveConfig sets the status text and button visibility
        // from the approved flag and the two permission flags. The three null arguments leave its
        // extra parameters empty.
        CommonMethod.bindApproveListener(tv_status0,btn_delete,btn_approve,btn_unApprove,root_position,bean.getTrans_no(),OnOrderAdapterListener);
        ApproveConfig.setApproveStatus(tv_status0, btn_delete, btn_approve, btn_unApprove,null,null,null,bean.getApproved(),bean.getIsCanApprove(),bean.getIsCanUnApprove());
    }
}
