/*
 * Shows follow-up records in a RecyclerView with one extra footer row after the data, and that
 * footer drives paging. getItemCount and getItemViewType together make the last position the
 * footer, so data rows are positions 0 to size-1. Binding the footer shows one of three things: an
 * end-of-data message, a failure message with tap-to-retry, or a loading message that at once asks
 * purchaseOrderAction for the next page. Row taps and delete taps go to that same callback with
 * the bound position, so setPurchaseOrderAction must be called before the list is shown.
 */
package com.braralin.supplychain3.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.bean.CustVendFollowListBean;
import com.braralin.supplychain3.callback.PurchaseOrderAction;
import com.braralin.supplychain3.utils.DateUtil;

import java.util.List;

public class CustVendFollowListAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType; only TYPE_FOOTER is ever tested, so every other
     * position is a body row.
     */
    private static final int TYPE_BODY = 0x01;
    private static final int TYPE_FOOTER = 0x02;

    private List<CustVendFollowListBean> list;
    private LayoutInflater inflater;
    private Activity context;
    /**
     * Paging flags that are read only when the footer is bound. A false isLoadMoreOk wins over
     * isLoadMore. The caller must rebind the footer after changing them, for example with a notify
     * call, or the footer text won't change.
     */
    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;
    private PurchaseOrderAction purchaseOrderAction;

    public CustVendFollowListAdapter(Activity context,List<CustVendFollowListBean> list){
        this.context = context;
        // The list is kept by reference, so removeItem also removes from the caller's list.
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setPurchaseOrderAction(PurchaseOrderAction purchaseOrderAction){
        this.purchaseOrderAction = purchaseOrderAction;
    }

    public void removeItem(int position){
        list.remove(position);
        notifyItemRemoved(position);
        // Rebinds from the removed slot through the footer so each row's click listeners and
        // divider rule use its new position. Example: with 5 items, removing position 2 leaves 4,
        // and 4 + 1 - 2 = 3 rows (positions 2, 3 and the footer at 4) are refreshed.
        notifyItemRangeChanged(position,list.size() + 1 - position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent ,int viewType) {
        // Footer rows get the load-more layout; any other type gets the record layout.
        if(viewType == TYPE_FOOTER){
            View footer = inflater.inflate(R.layout.footer_load_more1,parent, false);
            return new FooterViewHolder(footer);
        }
        View view = inflater.inflate(R.layout.item_cust_vend_follow_list, parent, false);
        return new BodyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (getItemViewType(position) == TYPE_FOOTER) { // 如果是最后一个，则设置正在加载更多
            ((FooterViewHolder)viewHolder).footerView.setOnClickListener(null);
            // A failed load hides the spinner and shows the retry text. A tap switches back to the
            // loading look and requests the page again, passing true.
            if(!isLoadMoreOk){
                ((FooterViewHolder)viewHolder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder)viewHolder).tv_footer.setText("数据加载失败，点击重试!");
                ((FooterViewHolder)viewHolder).footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FooterViewHolder)viewHolder).progressBar.setVisibility(View.VISIBLE);
                        ((FooterViewHolder)viewHolder).tv_footer.setText("正在加载...");
                        purchaseOrderAction.onLoadMore(true);
                    }
                });
            }else{
                // With no more data, the footer shows the end message and requests nothing.
                // Otherwise the footer coming into view is itself the trigger that loads the next
                // page, passing false.
                if(!isLoadMore){
                    ((FooterViewHolder)viewHolder).progressBar.setVisibility(View.GONE);
                    ((FooterViewHolder)viewHolder).tv_footer.setText("-----没有更多数据了-----");
                }else{
                    ((FooterViewHolder)viewHolder).progressBar.setVisibility(View.VISIBLE);
                    ((FooterViewHolder)viewHolder).tv_footer.setText("正在加载...");
                    purchaseOrderAction.onLoadMore(false);
                }
            }
        } else {
            final CustVendFollowListBean bean = list.get(position);

            // The divider separates a row from the one above it, so the first row has none.
            if(position ==0 ){
                ((BodyViewHolder)viewHolder).v_divider.setVisibility(View.GONE);
            }else{
                ((BodyViewHolder)viewHolder).v_divider.setVisibility(View.VISIBLE);
            }

            ((BodyViewHolder)viewHolder).tv_vendorName.setText("单号：" + bean.getTrans_no());
            ((BodyViewHolder)viewHolder).tv_approved.setText(bean.getTrans_type());
            ((BodyViewHolder)viewHolder).tv_content.setText(bean.getLink_content());
            ((BodyViewHolder)viewHolder).tv_transDate.setText(DateUtil.getFormatDate( bean.getTrans_date(),""));

            ((BodyViewHolder)viewHolder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    purchaseOrderAction.onItemClick(position);
                }
            });
            ((BodyViewHolder)viewHolder).btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    purchaseOrderAction.onDelete(position,bean.getTrans_no());
                }
            });

        }
    }

    @Override
    public int getItemCount()
    {
        // One more than the data so the footer always exists; for an empty list it sits at
        // position 0.
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Only the final position is the footer.
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        return TYPE_BODY;
    }


    /**
     * 内容的ViewHolder
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout item;
        private View v_divider;
        private TextView tv_vendorName;
        private TextView tv_approved;
        private TextView tv_content;
        private TextView tv_transDate;
        private TextView btn_delete;

        /**
         * Looks up each row view once so that binding does not search the layout again.
         */
        private BodyViewHolder(View itemView) {
            super(itemView);
            item = (LinearLayout)itemView.findViewById(R.id.item);
            v_divider = (View)itemView.findViewById(R.id.v_divider);
            tv_vendorName = (TextView)itemView.findViewById(R.id.tv_vendorName);
            tv_approved = (TextView)itemView.findViewById(R.id.tv_approved);
            tv_content = (TextView)itemView.findViewById(R.id.tv_content);
            tv_transDate = (TextView)itemView.findViewById(R.id.tv_transDate);
            btn_delete = (TextView)itemView.findViewById(R.id.btn_delete);
        }
    }

    /**
     * 头部的ViewHolder
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private HeaderViewHolder(View itemView) {
            super(itemView);


        }
    }

}
