/*
 * Lists the product lines of one order inside a row of UppderOrderListAdapter. The order_type code
 * picks the labels for four quantity texts, and the number shown under each label stays the same
 * field of the bean for every code. A tap on a line's check box is sent to onChildItemListener
 * with that line's position, and the outer adapter adds the order position. Each quantity goes
 * through CommonUtil.getDecimalValue to a double, so a quantity of 12 is shown as "12.0".
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.UpperOrderListBodyBean;
import com.braralin.supplychain3.callback.OnChildItemListener;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

public class UppderOrderListBodyAdapter extends RecyclerView.Adapter {
    private String order_type;
    private List<UpperOrderListBodyBean> list;
    private LayoutInflater inflater;
    private OnChildItemListener onChildItemListener;

    public UppderOrderListBodyAdapter(Context context, String order_type, List<UpperOrderListBodyBean> list) {
        this.order_type = order_type;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Must be set before a check box can be tapped, since the click handler calls it without a
     * check.
     */
    public void setOnChildItemListener(OnChildItemListener onChildItemListener) {
        this.onChildItemListener = onChildItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_upper_order_list_body, parent,false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

            final BodyViewHolder bodyViewHolder= (BodyViewHolder) viewHolder;
            UpperOrderListBodyBean bean = list.get(position);
            // An OnClickListener is used rather than a checked-change listener, so this setChecked
            // during binding does not fire a callback.
            bodyViewHolder.checkBox.setChecked(bean.isSelected());
             /**
             * 产品子条目选中框点击事件
             */
            bodyViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击子条目选中框，通知监听者去更新子条目
                    onChildItemListener.onChildCheckedChanged(bodyViewHolder.checkBox.isChecked(),position);
                }
            });

            bodyViewHolder.tv_productName.setText(bean.getPart_description());
            bodyViewHolder.tv_productCode.setText("材料代号："+bean.getPart_id());
            bodyViewHolder.tv_productLineNo.setText("序号："+bean.getLine_no());

            double quantity=CommonUtil.getDecimalValue(bean.getQuantity());
            double opened_qty=CommonUtil.getDecimalValue(bean.getOpened_qty());
            double rest_qty=CommonUtil.getDecimalValue(bean.getRest_qty());
            double received_qty=CommonUtil.getDecimalValue(bean.getReceived_qty());

            // order_type must not be null, because a switch on a null String throws
            // NullPointerException. A code not listed here sets none of the four texts.
            switch (order_type){
                case "0105"://采购订单
                    bodyViewHolder.tv_upper1.setText("采购数量："+quantity);
                    bodyViewHolder.tv_upper2.setText("已开未批数量："+opened_qty);
                    // rest_qty is labelled "可开数量" and opened_qty "已开未批数量" under every code; only
                    // the labels of the first and fourth texts change.
                    bodyViewHolder.tv_upper3.setText("可开数量："+rest_qty);
                    bodyViewHolder.tv_upper4.setText("已收数量："+received_qty);
                    break;
                case "0112"://采购暂收
                    bodyViewHolder.tv_upper1.setText("暂收数量："+quantity);
                    bodyViewHolder.tv_upper2.setText("已开未批数量："+opened_qty);
                    bodyViewHolder.tv_upper3.setText("可开数量："+rest_qty);
                    bodyViewHolder.tv_upper4.setText("收货数量："+received_qty);
                    break;
                case "0213"://通知单
                    bodyViewHolder.tv_upper1.setText("通知数量："+quantity);
                    bodyViewHolder.tv_upper2.setText("已开未批数量："+opened_qty);
                    bodyViewHolder.tv_upper3.setText("可开数量："+rest_qty);
                    bodyViewHolder.tv_upper4.setText("已通知数量："+received_qty);
                    break;
                case "0214"://通知暂发
                    bodyViewHolder.tv_upper1.setText("暂发数量："+quantity);
                    bodyViewHolder.tv_upper2.setText("已开未批数量："+opened_qty);
                    bodyViewHolder.tv_upper3.setText("可开数量："+rest_qty);
                    bodyViewHolder.tv_upper4.setText("已收货数量："+received_qty);
                    break;
                case "0202"://订货订单
                    bodyViewHolder.tv_upper1.setText("订货数量："+quantity);
                    bodyViewHolder.tv_upper2.setText("已开未批数量："+opened_qty);
                    bodyViewHolder.tv_upper3.setText("可开数量："+rest_qty);
                    bodyViewHolder.tv_upper4.setText("已发数量："+received_qty);
                    break;
            }

            // The row view's id is replaced by its position, so the third line gets id 2.
            bodyViewHolder.itemView.setId(position);

    }

    @Override
    public int getItemCount() {
        // Unlike the outer adapter, there is no footer row here; the count is exactly the number
        // of lines.
        return list.size();
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView tv_productName,tv_productCode,tv_productLineNo,tv_upper1,tv_upper2,tv_upper3,tv_upper4;

        private BodyViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            tv_productName = itemView.findViewById(R.id.tv_productName);
            tv_productCode = itemView.findViewById(R.id.tv_productCode);
            tv_productLineNo = itemView.findViewById(R.id.tv_productLineNo);
            tv_upper1 = itemView.findViewById(R.id.tv_upper1);
            tv_upper2 = itemView.findViewById(R.id.tv_upper2);
            tv_upper3 = itemView.findViewById(R.id.tv_upper3);
            tv_upper4 = itemView.findViewById(R.id.tv_upper4);
        }
    }
}
