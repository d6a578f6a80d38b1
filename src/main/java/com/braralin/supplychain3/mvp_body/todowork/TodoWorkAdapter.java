package com.braralin.supplychain3.mvp_body.todowork;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.ActRecPayAddActivity;
import com.braralin.supplychain3.activity.OrderEditActivity;
import com.braralin.supplychain3.adapter.OrderListAdapter2;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.OrderItemBean;
import com.braralin.supplychain3.bean.ToDoWarkBean;
import com.braralin.supplychain3.callback.OnOrderAdapterListener;
import com.braralin.supplychain3.mvp_body.inventory.InventoryBean;
import com.braralin.supplychain3.mvp_body.inventory.InventoryDetailActivity;
import com.braralin.supplychain3.mvp_body.warnmsg.InvListAdapter;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;

import java.util.List;

public class TodoWorkAdapter extends BaseQuickAdapter<ToDoWarkBean, BaseViewHolder>{
    /**
     * Screen mode passed in by the activity.
     */
    private String mType;
    /**
     * Holds the nested adapter from the latest convert call. It is overwritten as each row is
     * bound, and each row's RecyclerView takes the instance set during its own bind.
     */
    BaseQuickAdapter bodyAdapter = null;
    public TodoWorkAdapter(String type) {
        super(R.layout.item_todo_work);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ToDoWarkBean item) {
        // Captured at bind time so the nested click listener can look the group up again in
        // getData().
        int mRoot_position = helper.getLayoutPosition();
        List<OrderItemBean> child = item.getChild();

        helper.setText(R.id.tv_menuType, item.getType_name());

        String noticeNum = item.getCount();
        BGABadgeView tv_num = (BGABadgeView) helper.getView(R.id.tv_num);
        // The badge text comes from CommonMethod.cutNum, and the badge is hidden when the count
        // converts to 0.
        tv_num.showTextBadge(CommonMethod.cutNum(noticeNum));
        helper.setVisible(R.id.tv_num, ConvertUtils.toInt(noticeNum) != 0);

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        // Stays empty for the four order types, so their body_type becomes "".
        String mBodyType = "";
        OrderListAdapter2 bodyAdapter2;
        InvListAdapter bodyAdapter3;
        String orderType = item.getOrderType();
        // For example, "UnderStock" gets an InvListAdapter labelled "低于安全库存", while "CustOrder"
        // gets an order list adapter that reports clicks to mOnOrderAdapterListener.
        switch (orderType) {
            case "CustOrder":
            case "PurchaseOrder":
            case "ActPayable":
            case "ActReceivable":
                bodyAdapter2 = new OrderListAdapter2(mContext, orderType, mOnOrderAdapterListener);
                // The approve controls are hidden inside these nested lists.
                bodyAdapter2.setShowApproveLayout(false);
                bodyAdapter = bodyAdapter2;
                break;
            case "UnderStock":
                mBodyType = "低于安全库存";
                bodyAdapter3 = new InvListAdapter(mBodyType);
                bodyAdapter = bodyAdapter3;
                break;
            case "OverStock":
                mBodyType = "高于安全库存";
                bodyAdapter3 = new InvListAdapter(mBodyType);
                bodyAdapter = bodyAdapter3;
                break;
        }
        // Written on every bind so the activity's tv_more handler can pass it along for inventory
        // groups.
        item.setBody_type(mBodyType);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);

        if (bodyAdapter != null) {
            bodyAdapter.setNewData(child);
            recyclerView.setAdapter(bodyAdapter);
            bodyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item is taken from the outer data by the captured group position, not
                    // from the nested adapter passed in.
                    OrderItemBean bean = getData().get(mRoot_position).getChild().get(position);
                    if ("INV".equals(getData().get(mRoot_position).getModule())) {
                        Bundle bundle = new Bundle();
                        // Only these six fields are copied into the bean that
                        // InventoryDetailActivity receives under "DataListBean".
                        InventoryBean.DataListBean invBean = new InventoryBean.DataListBean();
                        invBean.setDescription(bean.getDescription());
                        invBean.setPart_id(bean.getPart_id());
                        invBean.setQuantity(bean.getQuantity());
                        invBean.setSpecification(bean.getSpecification());
                        invBean.setUnit_name(bean.getUnit_name());
                        invBean.setUom(bean.getUom());
                        bundle.putSerializable("DataListBean", invBean);
                        CommonUtil.gotoActivity((Activity) mContext, InventoryDetailActivity.class, bundle, 0);
                    } else {
                        // Depends on the order_type the presenter stamped on each child; a null or
                        // unmatched value opens nothing.
                        goActByTypeWithNo(bean.getTrans_no(), bean.getOrder_type());
                    }
                }
            });
        }
        // Without this registration the activity's OnItemChildClickListener would never fire for
        // tv_more.
        helper.addOnClickListener(R.id.tv_more);
    }

    /**
     * Only onBodyItemClick acts; the delete and approve callbacks do nothing in this list.
     */
    OnOrderAdapterListener mOnOrderAdapterListener = new OnOrderAdapterListener() {
        @Override
        public void onDelete(int position, String transNo) {

        }

        @Override
        public void onApproved(int position, String transNo) {

        }

        @Override
        public void onUnApproved(int position, String id) {
        }
        @Override
        public void onBodyItemClick(int position, String trans_no, String orderType) {
            goActByTypeWithNo(trans_no, orderType);
        }
    };

    /**
     * Orders pass the number as "transNo" and open OrderEditActivity. Receivables and payables
     * pass it as "mId" and open ActRecPayAddActivity. Both set up_down to false and use request
     * code 0. Any other type opens nothing.
     */
    private void goActByTypeWithNo(String trans_no, String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        switch (orderType) {
            case "PurchaseOrder":
            case "CustOrder":
                bundle.putString("transNo", trans_no);
                bundle.putBoolean("up_down", false);
                LimitDialog.gotoActivity((Activity) mContext, OrderEditActivity.class, bundle, 0);
                break;
            case "ActPayable":
            case "ActReceivable":
                bundle.putString("mId", trans_no);
                bundle.putBoolean("up_down", false);
                LimitDialog.gotoActivity((Activity) mContext, ActRecPayAddActivity.class, bundle, 0);
                break;
        }
    }
}
