/*
 * Shows one card per cost document, with the editor, document number, date, count of body lines
 * and total amount. Each card embeds a horizontal RecyclerView that lists the document's body
 * lines through CostBodyListAdapter2. The constructor passes only the layout, so the data is
 * supplied later through the BaseQuickAdapter API. Taps on body lines and on the delete, approve
 * and unapprove controls all reach OnOrderAdapterListener, tagged with the card's layout position
 * and document number.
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
import com.braralin.supplychain3.bean.CostBean;
import com.braralin.supplychain3.bean.CostBodyBean;
import com.braralin.supplychain3.callback.OnOrderAdapterListener;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;

import java.util.List;

public class CostListAdapter2 extends BaseQuickAdapter<CostBean,BaseViewHolder> {

    Context context;
    private OnOrderAdapterListener OnOrderAdapterListener;

    public CostListAdapter2(Context context, OnOrderAdapterListener OnOrderAdapterListener) {
        super(R.layout.item_order_list);
        this.context = context;
        this.OnOrderAdapterListener = OnOrderAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CostBean bean) {


        // The layout position is taken at bind time and captured by the body-item and approve
        // listeners.
        final int root_position = holder.getLayoutPosition();

        // A new layout manager and a new inner adapter are created on every bind, so a recycled
        // card's nested list always shows this bean's body lines and no earlier ones.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
        List<CostBodyBean> bodyList = bean.getBodyList();
        CostBodyListAdapter2 bodyListAdapter=new CostBodyListAdapter2(bodyList);
        RecyclerView recyclerView=(RecyclerView)holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(bodyListAdapter);
        bodyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on any body line reports the enclosing card's position and document
                // number, not the inner position; the third argument is always an empty string.
                OnOrderAdapterListener.onBodyItemClick(root_position,bean.getTrans_no(),"");
            }
        });

        holder.setText(R.id.tv_transNo,"制表人：" + bean.getEdit_man());
        holder.setText(R.id.tv_companyName,"单号：" + bean.getTrans_no());
        holder.setText(R.id.tv_date, DateUtil.getFormatDate(bean.getTrans_date(),""));
        // The count is the number of body lines; for example, 3 lines give "共3张单据，总计：", followed
        // by the total on the next view.
        holder.setText(R.id.tv_totalQty, "共" + bean.getBodyList().size() + "张单据，总计：");
        holder.setText(R.id.tv_totalAmount, "￥" + CommonUtil.getStringToDAF(bean.getLine_totalamount()));

        TextView tv_status0 = holder.getView(R.id.tv_status0);
        TextView btn_delete = holder.getView(R.id.btn_delete);
        TextView btn_approve = holder.getView(R.id.btn_approve);
        TextView btn_unApprove = holder.getView(R.id.btn_unApprove);
        // Listeners are bound with the card position and document number. The status call then
        // sets the status text and button state from the approved, can-approve and can-unapprove
        // values, with the three null arguments left unfilled.
        CommonMethod.bindApproveListener(tv_status0, btn_delete,btn_approve,btn_unApprove, root_position,bean.getTrans_no(),OnOrderAdapterListener);
        ApproveConfig.setApproveStatus(tv_status0, btn_delete,btn_approve,btn_unApprove,null,null,null,bean.getApproved(),bean.getIsCanApprove(),bean.getIsCanUnApprove());


    }

}
