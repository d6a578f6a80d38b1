/*
 * RecyclerView adapter for a list of upper orders with a trailing load-more footer: the item count
 * is the list size plus one, and the last position is always the footer. Each body row shows the
 * order's header fields and nests a non-scrolling RecyclerView driven by
 * UppderOrderListBodyAdapter over the bean's sub-list. Group and nested child checkbox taps are
 * forwarded to the OnGroupItemListener together with the group position. Binding the footer calls
 * CommonListAction.onLoadMore according to isLoadMore and isLoadMoreOk. Both listeners are called
 * without null checks, so they have to be set before rows are bound.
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

public class CashOutListAdapter extends RecyclerView.Adapter {

    private static final int TYPE_BODY = 1;
    private static final int TYPE_FOOTER = 2;
    private Context context;
    /**
     * Stored as given, so the caller's later changes to the list show up after the adapter is
     * notified.
     */
    private List<UpperOrderListBean> list;
    private String order_type;
    private LayoutInflater inflater;
    private CommonListAction listAction;
    /**
     * Callers set these flags and then refresh the list. isLoadMoreOk false shows the retry
     * text, and isLoadMore false shows the end-of-data text.
     */
    public boolean isLoadMore = true, isLoadMoreOk = true;
    private OnGroupItemListener groupItemListener;

    public CashOutListAdapter(Context context, String order_type, List<UpperOrderListBean> list) {
        this.context = context;
        this.order_type = order_type;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setCommonListAction(CommonListAction listAction) {
        this.listAction = listAction;
    }

    public void setOnGroupItemListener(OnGroupItemListener groupItemListener) {
        this.groupItemListener = groupItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer layout is used only for TYPE_FOOTER; every other view type gets a body row.
        return viewType == TYPE_FOOTER ? new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false)) :
                new BodyViewHolder(inflater.inflate(R.layout.item_upper_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            final FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            // After a failed load, the footer waits for a tap. The tap shows the spinner again and
            // calls onLoadMore(true), whereas the automatic load below passes false.
            if (!isLoadMoreOk) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.tv_footer.setText("数据加载失败，点击重试!");
                footerViewHolder.footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                        footerViewHolder.tv_footer.setText("正在加载...");
                        listAction.onLoadMore(true);
                    }
                });
            } else {
                // With no more data, the footer only shows the end text and requests nothing.
                if (!isLoadMore) {
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tv_footer.setText("-----没有更多数据了-----");
                } else {
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.tv_footer.setText("正在加载...");
                    // Binding the footer is itself the trigger, so each time the footer is bound
                    // in this state, another page is requested.
                    listAction.onLoadMore(false);
                }
            }
        } else {
            final BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;
            UpperOrderListBean bean = list.get(position);
            bodyViewHolder.checkBox.setChecked(bean.isSelected());
            bodyViewHolder.tv_vendorName.setText(bean.getV_or_c_name());
            bodyViewHolder.tv_orderNo.setText("单号：" + bean.getTrans_no());
            bodyViewHolder.tv_orderDate.setText(DateUtil.getFormatDate(bean.getTrans_date(), ""));
            // A new nested adapter and layout manager are created on every bind rather than reused
            // from the holder.
            final UppderOrderListBodyAdapter bodyAdapter = new UppderOrderListBodyAdapter(context, order_type, bean.getList());
            LinearLayoutManager llm = new LinearLayoutManager(context){
                @Override
                public boolean canScrollVertically() {
                    // Vertical scrolling is turned off so the nested list does not scroll by
                    // itself; the outer list does the scrolling.
                    return false;
                }
            };
            bodyViewHolder.recyclerView.setLayoutManager(llm);
            bodyViewHolder.recyclerView.setAdapter(bodyAdapter);
            // A click listener rather than a checked-change listener, so the setChecked call
            // during binding does not fire the callback; it reports the state after the tap
            // toggled it.
            bodyViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time, so a row whose position changed
                    // without a rebind reports its old index.
                    groupItemListener.onGroupCheckedChanged(bodyViewHolder.checkBox.isChecked(), position);
                }
            });
            bodyAdapter.setOnChildItemListener(new OnChildItemListener() {
                @Override
                public void onChildCheckedChanged(boolean is_checked, int child_position) {
                    // Child checkbox changes are reported with both the group position and the
                    // child position.
                    groupItemListener.onChildCheckedChanged(is_checked, position, child_position);
                }
            });
            // The row's view carries its bean as a tag, so code holding only the view can get the
            // order back.
            bodyViewHolder.itemView.setTag(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer; an empty list gives a count of 1, so only the footer
        // shows, and binding it immediately calls onLoadMore(false) while isLoadMore and
        // isLoadMoreOk are true.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 orders the count is 4, so position 3 is the footer and positions 0 to 2 are
        // orders.
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        return TYPE_BODY;
    }

    /**
     * Holds the checkbox, the three order texts and the nested list for one order row.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView tv_orderNo;
        private TextView tv_vendorName;
        private TextView tv_orderDate;
        private RecyclerView recyclerView;

        private BodyViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            tv_orderNo = (TextView) itemView.findViewById(R.id.tv_orderNo);
            tv_vendorName = (TextView) itemView.findViewById(R.id.tv_vendorName);
            tv_orderDate = (TextView) itemView.findViewById(R.id.tv_orderDate);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }
}
