/*
 * Binds each order in the list to an item_order_list row, and the order type fixed at construction
 * decides how that row looks. The type picks the party name, any quote or inquiry details, how the
 * total line is worked out, and which nested adapter lists the order's body lines in a horizontal
 * RecyclerView. A tap on any body line, and the approve, unapprove and delete controls, are passed
 * to the OnOrderAdapterListener together with the row position and transaction number.
 * ApproveConfig then sets the state of those controls from the order's approval flags.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.bean.OrderBodyBean;
import com.braralin.supplychain3.bean.OrderItemBean;
import com.braralin.supplychain3.callback.OnOrderAdapterListener;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;

public class OrderListAdapter2 extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    /**
     * 单据类型
     */
    String mOrderType = "";

    Context context;
    OnOrderAdapterListener onOrderAdapterListener;
    /**
     * 显示审核(撤销)条
     */
    private boolean isShowApproveLayout = true;

    /**
     * The caller supplies the listener. It is used without a null check in both the body-line
     * click and the approve bindings, so it has to be non-null.
     */
    public OrderListAdapter2(Context context, String orderType, OnOrderAdapterListener onOrderAdapterListener) {
        super(R.layout.item_order_list);
        this.mOrderType = orderType;
        this.context = context;
        this.onOrderAdapterListener=onOrderAdapterListener;
    }

    /**
     * Changes the button-bar visibility for rows bound from now on. Rows already on screen change
     * only when they are rebound.
     */
    public void setShowApproveLayout(boolean showApproveLayout) {
        isShowApproveLayout=showApproveLayout;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderItemBean bean) {
        // Taken once per bind and captured by the click handlers below, so their callbacks report
        // the outer order row and not the index of a body line.
        int root_position=holder.getLayoutPosition();
        holder.setVisible(R.id.ll_btn,isShowApproveLayout);



        // Title reads as the type's display name from OrderConfig, then a number suffix, then the
        // transaction number.
        holder.setText(R.id.tv_transNo, OrderConfig.getOrderTypeName(mOrderType) + "号：" + bean.getTrans_no());
        // Quote and inquiry types also fill and show the ll_Quote block with department and
        // creator. The other cases set only the party name.
        switch (mOrderType) {
            case "Quote": {
                holder.setText(R.id.tv_companyName, bean.getCustomer_name());
                holder.setText(R.id.tv_employee, "业务员：" + bean.getSalesman_name());
                setQuateView(holder,bean);
                break;
            }
            case "PurQuote":
            {
                holder.setText(R.id.tv_companyName, bean.getVendor_name());
                holder.setText(R.id.tv_employee, "业务员：" + bean.getBuyer_name());
                setQuateView(holder,bean);
                break;
            }

            // Department here comes from getDept_name, while setQuateView uses the cost center
            // name.
            case "PurInquiry": {
                holder.setText(R.id.tv_companyName, bean.getVendor_name());
                holder.setVisible(R.id.ll_Quote, true);
                holder.setText(R.id.tv_dept, "部门：" + bean.getDept_name());
                holder.setText(R.id.tv_userName, "制表人：" + bean.getUser_Name());
                holder.setText(R.id.tv_employee, "询价员：" + bean.getInquiry_man_name());
                break;
            }
            case "Invoice":
            case "SaleExpress":
            case "SaleExpressNotice":
            case "ShipperNotice":
            case "CustOrder":
            case "Shipper":
            case "ActReceivable": {
                // TextUtils.isEmpty is true for null as well as "", so a missing full customer
                // name falls back to the short name.
                holder.setText(R.id.tv_companyName, TextUtils.isEmpty(bean.getCustomer_name()) ? bean.getCustomer_short_name() : bean.getCustomer_name());
                break;
            }

            case "PurInvoice":
            case "PurcExpress":
            case "PurcExpressNotice":
            case "ReceNotice":
            case "ActPayable":
            case "PurchaseOrder":
            case "PurReceipt":
            {
                holder.setText(R.id.tv_companyName, bean.getVendor_name());

                break;
            }
        }
        holder.setText(R.id.tv_date, DateUtil.getFormatDate(bean.getTrans_date(), ""));
        // A null body list counts as zero lines, so the count label reads as zero goods.
        int size=0;
        if(bean.getBodyList()!=null){
            size=bean.getBodyList().size();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        BaseQuickAdapter<OrderBodyBean,BaseViewHolder> adapter;
        // Express types show only the line count. The amount is set to "" so that a reused view
        // does not keep another order's total.
        if(mOrderType.equals("SaleExpress")|mOrderType.equals("PurcExpress")|mOrderType.equals("PurcExpressNotice")|mOrderType.equals("SaleExpressNotice")){
            holder.setText(R.id.tv_totalQty,"共"+size+"种商品");
            holder.setText(R.id.tv_totalAmount,"");
        }else if(mOrderType.equals("ShipperNotice")|mOrderType.equals("ReceNotice")){
            holder.setText(R.id.tv_totalQty,"共"+size+"种商品，总计：");
            holder.setText(R.id.tv_totalAmount,bean.getSuffix_currency()+ ConvertUtils.roundAmtStr(bean.getLine_totalamount()));
        }else if (mOrderType.equals("PurInquiry")){
            //询价合计逻辑
            double count=0;
            if (bean.getBodyList()!=null){
                for (OrderBodyBean body:bean.getBodyList()){
                    double num=ConvertUtils.roundAmt(body.getQuantity());
                    count+=num;
                }
            }
            holder.setText(R.id.tv_totalQty,"共"+size+"种商品，总计数量：");
            holder.setText(R.id.tv_totalAmount,count+"");
        }else {//其他单据
            holder.setText(R.id.tv_totalQty,"共"+size+"种商品，总计：");
            holder.setText(R.id.tv_totalAmount,bean.getSuffix_currency()+ ConvertUtils.roundAmtStr(bean.getLine_totalall_amt()));
        }
        // Invoice types use InvoiceBodyListAdapter, which is not given the order type. All other
        // types use OrderBodyListAdapter.
        if(mOrderType.equals("Invoice")|mOrderType.equals("PurInvoice")){
            adapter = new InvoiceBodyListAdapter(bean.getSuffix_currency(),bean.getBodyList());
        }else{
            adapter = new OrderBodyListAdapter(mOrderType,bean.getSuffix_currency(),bean.getBodyList());
        }
        // A new layout manager and body adapter are created on every bind. Nested scrolling is
        // turned off so the inner horizontal list does not take part in the outer list's nested
        // scrolling.
        RecyclerView recyclerView=holder.getView(R.id.recyclerView);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // A tap on any body line reports the whole order. The inner click position is ignored.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onOrderAdapterListener.onBodyItemClick(root_position,bean.getTrans_no(),mOrderType);
            }
        });
        TextView tv_status0=(TextView) holder.getView(R.id.tv_status0);
        TextView btn_delete=(TextView) holder.getView(R.id.btn_delete);
        TextView btn_approve=(TextView) holder.getView(R.id.btn_approve);
        TextView btn_unApprove=(TextView) holder.getView(R.id.btn_unApprove);
        // The listeners are wired first. setApproveStatus then sets the status text and buttons
        // from the approved, can-approve and can-unapprove flags, and its three extra slots are
        // passed as null.
        CommonMethod.bindApproveListener(tv_status0,btn_delete,btn_approve,btn_unApprove,
                root_position,bean.getTrans_no(),onOrderAdapterListener);
        ApproveConfig.setApproveStatus(tv_status0,btn_delete,btn_approve,btn_unApprove,
                null,null,null,
                bean.getApproved(),bean.getIsCanApprove(),bean.getIsCanUnApprove());


    }

    /**
     * Shared by Quote and PurQuote, which differ only in the party and salesperson fields they set
     * before calling this.
     */
    private void setQuateView(BaseViewHolder holder, OrderItemBean bean) {
        holder.setVisible(R.id.ll_Quote,true);
        holder.setText(R.id.tv_dept,"部门："+bean.getCost_center_name());
        holder.setText(R.id.tv_userName,"制表人："+bean.getUser_Name());

    }

}
