/*
 * Binds order header beans to item_ordertype rows. Each row shows the transaction number, the
 * count of body lines and the formatted date, a horizontal nested list of the order's body lines,
 * the requisition person and department, and the approval status views. The order type chosen at
 * construction is passed to every nested InPyPkListBodyAdapter2, and it also decides whether the
 * requisition block is visible. Body-line taps and approval buttons both report to the
 * OnOrderAdapterListener with the outer row position and the transaction number.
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
import com.braralin.supplychain3.bean.InPyPkBodyListBean;
import com.braralin.supplychain3.bean.PyPkHeadBean;
import com.braralin.supplychain3.callback.OnOrderAdapterListener;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;

import java.util.List;

public class InPyPkListAdapter2 extends BaseQuickAdapter<PyPkHeadBean, BaseViewHolder> {


    Context context;
    OnOrderAdapterListener onOrderAdapterListener;
    String mOrderType;

    public InPyPkListAdapter2(Context context, OnOrderAdapterListener onOrderAdapterListener, String orderType) {
        super(R.layout.item_ordertype);
        this.context = context;
        this.onOrderAdapterListener = onOrderAdapterListener;
        this.mOrderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PyPkHeadBean bean) {
        // Captured at bind time and reused by the click callbacks below, so a tap reports the
        // position this row had when it was last bound.
        final int position = holder.getLayoutPosition();
        List<InPyPkBodyListBean> bodylist = bean.getBodyList();

        //View注入数据
        holder.setText(R.id.tv_vendorName, "单号：" + bean.getTrans_no());
        // getBodyList must return a list here, since size() is called before the isListEnable
        // check below; an empty list shows a count of 0.
        holder.setText(R.id.tv_totalQty, "共" + bodylist.size() + "种商品");
        holder.setText(R.id.tv_date, "日期： " + DateUtil.getFormatDate(bean.getTrans_date(), ""));

        //RecyclerView
        if (CommonUtil.isListEnable(bodylist)) {
            // A fresh adapter and horizontal layout manager are built on every bind, so a recycled
            // row shows only the current order's lines. When the list is not usable, the else
            // branch detaches the adapter so the previous order's lines do not stay on screen.
            InPyPkListBodyAdapter2 adapter = new InPyPkListBodyAdapter2(bodylist,mOrderType);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView recyclerView = holder.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int bodyPosition) {
                    // Any tap on a body line reports the outer row and its transaction number.
                    // Which line was tapped (bodyPosition) is not passed on.
                    onOrderAdapterListener.onBodyItemClick(position, bean.getTrans_no(), "");

                }
            });
        } else {
            ((RecyclerView) holder.getView(R.id.recyclerView)).setAdapter(null);
        }

        /******************************* 请购人和请购部门显示 ***********************************/

        holder.setVisible(R.id.ll_req,"Requisition".equals(mOrderType));
        // These texts are set for every order type; only the container's visibility depends on
        // mOrderType equalling "Requisition".
        holder.setText(R.id.tv_man,"请购人："+bean.getRequ_man_name());
        holder.setText(R.id.tv_dept,"请购部门："+bean.getDept_name());

        /******************************* 获取审核状态显示，绑定点击事件**********************************/
        TextView tv_status0 = (TextView) holder.getView(R.id.tv_status0);
        TextView btn_delete = (TextView) holder.getView(R.id.btn_delete);
        TextView btn_approve = (TextView) holder.getView(R.id.btn_approve);
        TextView btn_unApprove = (TextView) holder.getView(R.id.btn_unApprove);

        // Listeners are bound first. setApproveStatus then sets the status text and button views
        // from the approved, can-approve and can-unapprove flags, with null for the three
        // remaining views it accepts.
        CommonMethod.bindApproveListener(tv_status0, btn_delete, btn_approve, btn_unApprove, position, bean.getTrans_no(), onOrderAdapterListener);
        ApproveConfig.setApproveStatus(tv_status0, btn_delete, btn_approve, btn_unApprove, null,null,null, bean.getApproved(), bean.getIsCanApprove(), bean.getIsCanUnApprove());

    }
}
