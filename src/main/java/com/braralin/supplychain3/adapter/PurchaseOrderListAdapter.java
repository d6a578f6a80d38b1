/*
 * Shows purchase orders in a vertical list that ends with one extra footer row, and that footer
 * drives paging. Each order row shows vendor, approval state, order number, date, product count
 * and amount. It also hosts a horizontal nested list, built by PurchaseOrderListBodyAdapter from
 * the order's lines. Row taps, nested-line taps, delete clicks and approve clicks are all
 * forwarded to the PurchaseOrderAction given to setPurchaseOrderAction, which must be set before
 * the footer is bound or any row is clicked. The caller steers the footer through the public flags
 * isLoadMore and isLoadMoreOk, and removes deleted orders through removeItem.
 */
package com.braralin.supplychain3.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.bean.PurchaseOrderListBean;
import com.braralin.supplychain3.callback.PurchaseOrderAction;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PurchaseOrderListAdapter extends RecyclerView.Adapter {

    //添加两个item类型常量
    private static final int TYPE_BODY = 1;
    private static final int TYPE_FOOTER = 2;

    private Activity context;
    private LayoutInflater inflater;
    /**
     * The backing list is held by reference, so the caller's changes show only after a notify
     * call; getItemCount always adds one row for the footer.
     */
    private List<PurchaseOrderListBean> list;
    private PurchaseOrderAction purchaseOrderAction;

    /**
     * When this is true and isLoadMoreOk is also true, binding the footer requests the next page;
     * when false, the footer shows the end-of-data text instead.
     */
    public boolean isLoadMore = true; //是否可以加载更多
    /**
     * False marks the last page request as failed. It is checked before isLoadMore, so the retry
     * text wins even when isLoadMore is false.
     */
    public boolean isLoadMoreOk = true;

    public PurchaseOrderListAdapter(Activity context, List<PurchaseOrderListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setPurchaseOrderAction(PurchaseOrderAction purchaseOrderAction) {
        this.purchaseOrderAction = purchaseOrderAction;
    }

    /**
     * Removes one order row and rebinds every row after it, plus the footer. Example: with 5
     * orders, removing position 2 leaves 4, so the range starts at 2 and covers 4 + 1 - 2 = 3
     * items, positions 2 to 4, where 4 is the footer. The rebind matters because click listeners
     * capture their position at bind time; without it, later rows would report stale positions.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size() + 1 - position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.footer_load_more1, parent, false));
        } else {
            return new BodyViewHolder(inflater.inflate(R.layout.item_purchase_order_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Holders are recycled, so the footer's click listener is cleared first and only set again
        // in the failure case.
        if (getItemViewType(position) == TYPE_FOOTER) {
            ((FooterViewHolder) viewHolder).footerView.setOnClickListener(null);
            if (!isLoadMoreOk) {//数据加载失败,点击重试
                ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) viewHolder).tv_footer.setText("数据加载失败，点击重试!");
                ((FooterViewHolder) viewHolder).footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                        ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                        // A retry tap passes true, while the automatic request made on bind passes
                        // false; the footer returns to its loading look before the call.
                        purchaseOrderAction.onLoadMore(true);
                    }
                });
            } else if (!isLoadMore) {//已无更多数据
                ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) viewHolder).tv_footer.setText("-----没有更多数据了-----");
            } else {//继续加载更多 正在加载
                ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                // Binding the footer is the paging trigger: every bind in this state calls
                // onLoadMore(false), whenever the footer scrolls into view or is rebound.
                purchaseOrderAction.onLoadMore(false);
            }
        } else {
            // Body positions equal list indexes, because the footer is always last.
            final PurchaseOrderListBean bean = list.get(position);
            // The divider is hidden only on the first row, so no line appears above the top order.
            if (position == 0) {
                ((BodyViewHolder) viewHolder).v_divider.setVisibility(View.GONE);
            } else {
                ((BodyViewHolder) viewHolder).v_divider.setVisibility(View.VISIBLE);
            }
            ((BodyViewHolder) viewHolder).tv_vendorName.setText(bean.getVendor_name());
            // Only "Y" counts as approved: such orders show the reverse-approval button and hide
            // delete. Any other value is shown as pending, with the approve and delete buttons.
            if (bean.getApproved().equals("Y")) {
                ((BodyViewHolder) viewHolder).tv_approved.setText("已审批");
                ((BodyViewHolder) viewHolder).btn_approved.setText("反审批");
                ((BodyViewHolder) viewHolder).btn_delete.setVisibility(View.GONE);
            } else {
                ((BodyViewHolder) viewHolder).tv_approved.setText("待审批");
                ((BodyViewHolder) viewHolder).btn_approved.setText("审批");
                ((BodyViewHolder) viewHolder).btn_delete.setVisibility(View.VISIBLE);
            }
            ((BodyViewHolder) viewHolder).tv_transNo.setText(bean.getTrans_no());
            ((BodyViewHolder) viewHolder).tv_date.setText(DateUtil.getFormatDate(bean.getTrans_date(), ""));
            ((BodyViewHolder) viewHolder).tv_totalQty.setText(ConvertUtils.toInt(bean.getProduct_types(), 0) + "");
            ((BodyViewHolder) viewHolder).tv_totalAmount.setText("￥" + CommonUtil.getDecimalValue(bean.getAllPayment()));

            // A new nested adapter and a horizontal layout manager are created on every bind, so a
            // recycled holder always shows the lines of the order now bound to it.
            PurchaseOrderListBodyAdapter adapter = new PurchaseOrderListBodyAdapter(context,
                    bean.getList(), ImageLoader.getInstance());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((BodyViewHolder) viewHolder).recyclerView.setLayoutManager(linearLayoutManager);
            ((BodyViewHolder) viewHolder).recyclerView.setAdapter(adapter);
            // Taps on a nested line carry no position of their own, so they are reported as a tap
            // on the enclosing order at this row's position.
            adapter.setItemClick(new PurchaseOrderListBodyAdapter.ItemClick() {
                @Override
                public void onItemClick() {
                    purchaseOrderAction.onItemClick(position);
                }
            });

            ((BodyViewHolder) viewHolder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    purchaseOrderAction.onItemClick(position);
                }
            });
            ((BodyViewHolder) viewHolder).btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bind-time position together with the order number of the bean
                    // captured at that bind.
                    purchaseOrderAction.onDelete(position, bean.getTrans_no());
                }
            });
            ((BodyViewHolder) viewHolder).btn_approved.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the approval value captured at bind time, the same value that chose
                    // the button text above.
                    purchaseOrderAction.onApproved(position, bean.getApproved());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the number of orders, for the footer; an empty list still yields one row,
        // the footer.
        return list.size() + 1;
    }

    //此处进行判断，position等于items的length就是最后一条，就返回FOOT类型，让他走带进度条的布局里，否则走正常布局
    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 3 orders, position 3 is the footer and
        // positions 0 to 2 are orders.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_BODY;
    }

    /**
     * Holds the views of one order row, looked up once when the holder is created and reused on
     * every rebind.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;
        private View v_divider;
        private TextView tv_vendorName;
        private TextView tv_approved;
        private TextView tv_transNo;
        private TextView tv_date;
        private TextView tv_totalQty;
        private TextView tv_totalAmount;
        private TextView btn_approved;
        private TextView btn_delete;
        private RecyclerView recyclerView;

        private BodyViewHolder(View itemView) {
            super(itemView);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            v_divider = (View) itemView.findViewById(R.id.v_divider);
            tv_vendorName = (TextView) itemView.findViewById(R.id.tv_vendorName);
            tv_approved = (TextView) itemView.findViewById(R.id.tv_approved);
            tv_transNo = (TextView) itemView.findViewById(R.id.tv_transNo);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_totalQty = (TextView) itemView.findViewById(R.id.tv_totalQty);
            tv_totalAmount = (TextView) itemView.findViewById(R.id.tv_totalAmount);
            btn_approved = (TextView) itemView.findViewById(R.id.btn_approved);
            btn_delete = (TextView) itemView.findViewById(R.id.btn_delete);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
