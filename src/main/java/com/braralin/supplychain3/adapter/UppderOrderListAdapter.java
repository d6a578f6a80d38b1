/*
 * Shows a page of source orders, each row holding a non-scrolling nested list of its product
 * lines, followed by one extra footer row that drives paging. Binding the footer while isLoadMore
 * and isLoadMoreOk are true asks listAction for the next page, and a failed load turns the footer
 * into a tap-to-retry button. Taps on an order's check box and on its nested product check boxes
 * go to groupItemListener with the order position and, for products, the child position. The
 * adapter only reads isSelected from the beans and never writes it, so check marks change only
 * when the listener updates the beans and the list is bound again.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.bean.UpperOrderListBean;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.callback.OnChildItemListener;
import com.braralin.supplychain3.callback.OnGroupItemListener;
import com.braralin.supplychain3.utils.DateUtil;

import java.util.List;

public class UppderOrderListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_BODY=1;
    private static final int TYPE_FOOTER=2;
    private Context context;
    private String order_type;
    private List<UpperOrderListBean> list;
    private LayoutInflater inflater;
    private OnGroupItemListener groupItemListener;

    public UppderOrderListAdapter(Context context, String order_type, List<UpperOrderListBean> list) {
        this.context = context;
        this.order_type = order_type;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Must be set before the footer row is bound, because binding the footer calls listAction
     * directly.
     */
    public void setCommonListAction(CommonListAction listAction) {
        this.listAction = listAction;
    }
    public void setOnGroupItemListener(OnGroupItemListener groupItemListener) {
        this.groupItemListener = groupItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the last position reports TYPE_FOOTER, so exactly one footer holder exists per bind
        // pass and every other row gets a body holder.
        return viewType==TYPE_FOOTER?new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false)):new BodyViewHolder(inflater.inflate(R.layout.item_upper_order_list, parent,false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position)==TYPE_FOOTER){
            final FooterViewHolder footerViewHolder= (FooterViewHolder) viewHolder;
            // isLoadMoreOk false means the last load failed. A tap on the footer
            // retries by calling onLoadMore(true).
            footerViewHolder.footerView.setOnClickListener(null);
            if (!isLoadMoreOk){
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.tv_footer.setText("数据加载失败，点击重试!");
                footerViewHolder.footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                        footerViewHolder.tv_footer.setText("正在加载...");
                        // A retry passes true, while a load started by binding the footer passes
                        // false, so the listener can tell the two apart.
                        listAction.onLoadMore(true);
                    }
                });
            }else {
                // No more pages: the end text is shown and no load is requested.
                if (!isLoadMore){
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tv_footer.setText("-----没有更多数据了-----");
                }else {
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.tv_footer.setText("正在加载...");
                    // Fires every time the footer is bound in this state, for example each time it
                    // scrolls back into view.
                    listAction.onLoadMore(false);
                }
            }
        }else {
            final BodyViewHolder bodyViewHolder= (BodyViewHolder) viewHolder;
            // Body positions run from 0 to list.size()-1 because the footer is always last, so the
            // position indexes the list directly.
            UpperOrderListBean bean = list.get(position);
            bodyViewHolder.checkBox.setChecked(bean.isSelected());
            bodyViewHolder.tv_vendorName.setText(bean.getV_or_c_name());
            bodyViewHolder.tv_orderNo.setText("单号："+bean.getTrans_no());
            bodyViewHolder.tv_orderDate.setText(DateUtil.getFormatDate(bean.getTrans_date(),""));

            // A new nested adapter and layout manager are built on every bind; vertical scrolling
            // is turned off so the outer list does all the scrolling.
            UppderOrderListBodyAdapter bodyAdapter = new UppderOrderListBodyAdapter(context, order_type, bean.getList());
            LinearLayoutManager llm = new LinearLayoutManager(context){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            bodyViewHolder.recyclerView.setLayoutManager(llm);
            bodyViewHolder.recyclerView.setAdapter(bodyAdapter);
            /**
             * 订单选中框点击事件
             */
            bodyViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击父条目选中框，通知监听者去更新父条目选中框
                    groupItemListener.onGroupCheckedChanged(bodyViewHolder.checkBox.isChecked(),position);
                }
            });
            /**
             * 订单子条目选中事件
             */
            bodyAdapter.setOnChildItemListener(new OnChildItemListener() {
                @Override
                public void onChildCheckedChanged(boolean isChecked, int childPosition) {
                    // 子条目选中状态有更改时，通知监听者
                    groupItemListener.onChildCheckedChanged(isChecked,position,childPosition);
                }
            });

            // The bean is stored as the row's tag so code that only holds the view can get the
            // order back.
            bodyViewHolder.itemView.setTag(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // One more than the data for the footer; with an empty list the count is 1 and position 0
        // is the footer.
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 orders the count is 4 and position 3 is the footer.
        return position==getItemCount()-1?TYPE_FOOTER:TYPE_BODY;
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView tv_vendorName;
        private TextView tv_orderNo;
        private TextView tv_orderDate;
        private RecyclerView recyclerView;

        private BodyViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            tv_orderNo = itemView.findViewById(R.id.tv_orderNo);
            tv_vendorName = itemView.findViewById(R.id.tv_vendorName);
            tv_orderDate = itemView.findViewById(R.id.tv_orderDate);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * The two public flags are written by the host; after changing them it must refresh the footer
     * row for the new text to show.
     */
    private CommonListAction listAction;
    //是否显示上拉加载更多
    public boolean isLoadMore=true;
    //为false时显示加载失败
    public boolean isLoadMoreOk=true;

}
