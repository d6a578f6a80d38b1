/*
 * Lists customer order entries, one card per order, followed by a single footer row that drives
 * paging. Binding the footer either asks the caller to load the next page, shows an end-of-data
 * message, or shows a retry prompt, depending on two public flags the caller updates. Each order
 * card shows approval state, number, date, product count and total, plus a horizontal strip of its
 * line items rendered by CustOrderEntryListBodyAdapter. All taps go to the CustOrderEntryAction
 * set by setCusOrderEntryAction, which must be set before rows bind because it is called without
 * null checks.
 */
package com.braralin.supplychain3.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.bean.CustOrderEntryListBean;
import com.braralin.supplychain3.callback.CustOrderEntryAction;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CustOrderEntryListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_BODY = 1;
    private static final int TYPE_FOOTER = 2;
    private List<CustOrderEntryListBean> list;
    private Activity context;
    private LayoutInflater inflater;
    private CustOrderEntryAction mCustOrderEntryAction;
    /**
     * True while more pages may exist; when it is true and the footer binds, the footer shows
     * loading and requests the next page.
     */
    public boolean isLoadMore = true;
    /**
     * Set false by the caller after a failed page load so the footer binds as a retry prompt
     * instead of requesting again.
     */
    public boolean isLoadMoreOk = true;

    public CustOrderEntryListAdapter(Activity context, List<CustOrderEntryListBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setCusOrderEntryAction(CustOrderEntryAction custOrderEntryAction) {
        this.mCustOrderEntryAction = custOrderEntryAction;
    }

    /**
     * Removes one order and rebinds every row from that position to the footer, because click
     * handlers capture their position at bind time and would otherwise report stale indexes.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        // The count includes the footer: with 5 orders, removing position 2 leaves 4, so 4 + 1 - 2
        // = 3 rows (positions 2, 3 and 4, the footer) are rebound.
        notifyItemRangeChanged(position, list.size() + 1 - position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_FOOTER ?
                new FooterViewHolder(inflater.inflate(R.layout.footer_load_more1, parent, false)) :
                new BodyViewHolder(inflater.inflate(R.layout.item_cust_order_entry_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // Failure state: the footer does not load on its own; a tap restores the loading look
            // and calls onLoadMore(true) to mark the request as a retry.
            if (!isLoadMoreOk) {
                ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) viewHolder).tv_footer.setText("数据加载失败，点击重试!");
                ((FooterViewHolder) viewHolder).footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                        ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                        mCustOrderEntryAction.onLoadMore(true);
                    }
                });
            } else {
                ((FooterViewHolder) viewHolder).footerView.setOnClickListener(null);
                // Clearing the footer click first stops a recycled footer from keeping the retry
                // handler once loading has recovered.
                if (!isLoadMore) {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("-----没有更多数据了-----");

                } else {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                    // Each time the footer binds in this state it requests the next page, so a
                    // footer that scrolls back into view can ask again before the caller changes
                    // the flags.
                    mCustOrderEntryAction.onLoadMore(false);
                }
            }


        } else {
            // Reached only for positions below list.size(), because the last position is always
            // the footer.
            final CustOrderEntryListBean bean = list.get(position);
            // The first card hides its top divider so no line appears above the list.
            if (position == 0) {
                ((BodyViewHolder) viewHolder).v_divider.setVisibility(View.GONE);
            } else {
                ((BodyViewHolder) viewHolder).v_divider.setVisibility(View.VISIBLE);
            }
            ((BodyViewHolder) viewHolder).tv_customerName.setText(bean.getCustomer_name());
            // Only the exact value "Y" counts as approved; approved orders offer unapproval and
            // hide delete, and any other value offers approval and shows delete.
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

            // A new line-item adapter and layout manager are created on every bind, so a recycled
            // card never keeps the previous order's items.
            CustOrderEntryListBodyAdapter adapter = new CustOrderEntryListBodyAdapter(context, bean.getBodyList(), ImageLoader.getInstance());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            ((BodyViewHolder) viewHolder).recyclerView.setLayoutManager(linearLayoutManager);
            ((BodyViewHolder) viewHolder).recyclerView.setAdapter(adapter);
            // A tap on any line-item cell opens the whole order, the same as tapping the card.
            adapter.setItemClick(new PurchaseOrderListBodyAdapter.ItemClick() {
                @Override
                public void onItemClick() {
                    mCustOrderEntryAction.onItemClick(position);
                }
            });
            ((BodyViewHolder) viewHolder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCustOrderEntryAction.onItemClick(position);
                }
            });
            ((BodyViewHolder) viewHolder).btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCustOrderEntryAction.onDelete(position, bean.getTrans_no());
                }
            });
            ((BodyViewHolder) viewHolder).btn_approved.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the current approval value so the caller can choose between approving
                    // and unapproving.
                    mCustOrderEntryAction.onApproved(position, bean.getApproved());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer; with an empty list the count is 1 and position 0 is the
        // footer.
        return list.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; for 3 orders, positions 0 to 2 are bodies and 3
        // is the footer.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_BODY;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;
        private View v_divider;
        private TextView tv_customerName;
        private TextView tv_approved;
        private TextView tv_transNo;
        private TextView tv_date;
        private TextView tv_totalQty;
        private TextView tv_totalAmount;
        private RecyclerView recyclerView;
        private TextView btn_approved;
        private TextView btn_delete;


        private BodyViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            v_divider = itemView.findViewById(R.id.v_divider);
            tv_customerName = itemView.findViewById(R.id.tv_customerName);
            tv_approved = itemView.findViewById(R.id.tv_approved);
            tv_transNo = itemView.findViewById(R.id.tv_transNo);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_totalQty = itemView.findViewById(R.id.tv_totalQty);
            tv_totalAmount = itemView.findViewById(R.id.tv_totalAmount);
            btn_approved = itemView.findViewById(R.id.btn_approved);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
