/*
 * Shows the list of payment documents. Each row shows the header fields and hosts a horizontal
 * RecyclerView of the document's body lines. Taps on a body line, and the delete and approval
 * buttons, are reported to the OnOrderAdapterListener with the row position and trans_no. Button
 * wiring and visibility are handed to CommonMethod and ApproveConfig, together with the document's
 * approved, can-approve and can-unapprove flags.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.bean.PayOutBean;
import com.braralin.supplychain3.callback.OnOrderAdapterListener;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.DateUtil;

import java.util.List;

/**
 * Description 收付款单列表Adapter
 */
public class PayOutListAdapter extends BaseQuickAdapter<PayOutBean, BaseViewHolder> {

    Context context;
    private OnOrderAdapterListener OnOrderAdapterListener;

    public PayOutListAdapter(Context context, OnOrderAdapterListener OnOrderAdapterListener) {
        super(R.layout.item_order_list);
        this.context = context;
        this.OnOrderAdapterListener = OnOrderAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PayOutBean bean) {
        // Captured once per bind and closed over by the listeners below, so they report the
        // position the row had when it was last bound.
        final int root_position = holder.getLayoutPosition();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        List<PayOutBean.BodyListBean> bodyList = bean.getBodyList();
        // A new inner adapter and layout manager are made on every bind, so a recycled row shows
        // only this document's lines.
        PayOutBodyListAdapter bodyListAdapter = new PayOutBodyListAdapter(bodyList);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(bodyListAdapter);
        bodyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on any body line reports the whole document, not the line: the row
                // position, trans_no and an empty third argument.
                OnOrderAdapterListener.onBodyItemClick(root_position, bean.getTrans_no(), "");
            }
        });

        holder.setText(R.id.tv_transNo, "制表人：" + bean.getUser_name());
        holder.setText(R.id.tv_companyName, "单号：" + bean.getTrans_no());
        holder.setText(R.id.tv_date, DateUtil.getFormatDate(bean.getTrans_date(), ""));
        // Counts the body lines, for example 3 lines gives 共3张单据. A null body list fails here.
        holder.setText(R.id.tv_totalQty, "共" + bean.getBodyList().size() + "张单据");
        // Cleared on every bind so a recycled row keeps no text from another document.
        holder.setText(R.id.tv_totalAmount, "");
        TextView tv_status0 = holder.getView(R.id.tv_status0);
            //↓注意 1.这个地方view是外面的 id, 2.参数也是 外面的id
        TextView btn_delete = holder.getView(R.id.btn_delete);
        TextView btn_approve = holder.getView(R.id.btn_approve);
        TextView btn_unApprove = holder.getView(R.id.btn_unApprove);
        CommonMethod.bindApproveListener(tv_status0, btn_delete, btn_approve, btn_unApprove, root_position, bean.getTrans_no(), OnOrderAdapterListener);
        ApproveConfig.setApproveStatus(tv_status0, btn_delete, btn_approve, btn_unApprove, null, null, null,
                bean.getApproved(), bean.getIsCanApprove(), bean.getIsCanUnApprove());
    }

}
