/*
 * RecyclerView adapter for a list of cash receipts or payments, chosen by orderType "Cash" or
 * "Payment", followed by one extra row that is a load-more footer, or an empty placeholder when
 * the list has no items. Binding the footer drives paging: it calls PurchaseOrderAction.onLoadMore
 * itself, and the host reports the outcome back through the public isLoadMore and isLoadMoreOk
 * flags. Row clicks, delete, approve and unapprove are all forwarded to the same
 * PurchaseOrderAction with the row position captured at bind time. That callback is used without a
 * null check, so setPurchaseOrderAction must be called before the list is shown.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.EmptyViewHolder;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.bean.CashPayItemBean;
import com.braralin.supplychain3.callback.PurchaseOrderAction;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.List;

public class CashPayListAdapter extends RecyclerView.Adapter {
    /**
     * View types returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch on
     * the same three values.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_BODY = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * When false, the footer shows no text or progress and requests nothing more; it is only read
     * if isLoadMoreOk is true.
     */
    public boolean isLoadMore = true;
    /**
     * When false, the footer shows a retry message instead of loading; it is checked before
     * isLoadMore.
     */
    public boolean isLoadMoreOk = true;
    private Context context;
    private List<CashPayItemBean> list;
    private LayoutInflater inflater;
    private PurchaseOrderAction purchaseOrderAction;
    /**
     * Only "Cash" and "Payment" fill the company name, amount and type label; any other value
     * leaves those views as the recycled holder had them.
     */
    private String orderType;

    public void setPurchaseOrderAction(PurchaseOrderAction purchaseOrderAction) {
        this.purchaseOrderAction = purchaseOrderAction;
    }


    public CashPayListAdapter(Context context, List<CashPayItemBean> list, String orderType) {
        this.context = context;
        this.list = list;
        this.orderType = orderType;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Shared list, so the host's list shrinks too.
     */
    public void removeItem(int position) {

        list.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one are rebound so their click listeners capture the new
        // positions. Example: 5 items, remove position 2, the list now has 4, and 4 + 1 - 2 = 3
        // rows (2, 3 and the footer at 4) are refreshed.
        notifyItemRangeChanged(position, list.size() + 1 - position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type outside the three above, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_EMPTY: {
                holder = new EmptyViewHolder(inflater.inflate(R.layout.in_empty_view, parent, false));
                break;
            }
            case TYPE_BODY: {
                holder = new BodyViewHolder(inflater.inflate(R.layout.item_cash_pay_list, parent, false));
                break;
            }
            case TYPE_FOOTER: {
                holder = new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false));
                break;
            }
            default:
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_EMPTY: {
                EmptyViewHolder evHolder = ((EmptyViewHolder) viewHolder);
                // The empty row shows only its image; the text and the add button are hidden.
                evHolder.iv_noData_order.setVisibility(View.VISIBLE);
                evHolder.tv_noData.setVisibility(View.GONE);
                evHolder.btn_add.setVisibility(View.GONE);
                break;
            }
            case TYPE_BODY: {
                final CashPayItemBean bean = list.get(position);
                final BodyViewHolder holder = ((BodyViewHolder) viewHolder);
                String suffix_currency ;
                // An empty or null currency on the bean falls back to the stored default from
                // SPUtil.
                if (TextUtils.isEmpty(bean.getSuffix_currency())){
                    suffix_currency = SPUtil.getSuffixCurrency();
                }else {
                    suffix_currency = bean.getSuffix_currency();
                }
                switch (orderType){
                    case "Cash":
                        ((BodyViewHolder) viewHolder).tv_companyName.setText(bean.getCustomer_name());
                        ViewUtils.setText(holder.tv_totalAmount, suffix_currency + ConvertUtils.roundAmtStr(bean.getAct_amt()));
                        // equals is called on the bean's value, so cash type must be non-null; "P"
                        // gives the advance-receipt label and any other value the receivable
                        // label.
                        if (bean.getCash_type().equals("P")) {
                            holder.tv_cashPayType.setText("预收");
                        } else {
                            holder.tv_cashPayType.setText("应收");
                        }
                        break;
                    case "Payment":
                        ((BodyViewHolder) viewHolder).tv_companyName.setText(bean.getVendor_name());
                        ViewUtils.setText(holder.tv_totalAmount, suffix_currency + ConvertUtils.roundAmtStr(bean.getAct_pay_amt()));
                        // Same rule for payments: "P" is an advance payment, anything else a
                        // payable, and payment type must be non-null.
                        if (bean.getPayment_type().equals("P")) {
                            holder.tv_cashPayType.setText("预付");
                        } else {
                            holder.tv_cashPayType.setText("应付");
                        }
                        break;
                }

                // Same object as holder, cast again.
                final BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;
                holder.tv_transNo.setText("单号：" + bean.getTrans_no());
                holder.tv_date.setText(DateUtil.getFormatDate(bean.getTrans_date(), ""));
                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the bind-time position plus the transaction number so the host
                        // can identify the record.
                        purchaseOrderAction.onDelete(position, bean.getTrans_no());
                    }
                });
                // Hands the status label and the delete, approve and unapprove buttons to
                // ApproveConfig with the bean's approved flag and its can-approve and
                // can-unapprove flags.
                ApproveConfig.setApproveStatus(bodyViewHolder.tv_status0, bodyViewHolder.btn_delete, bodyViewHolder.btn_approve, bodyViewHolder.btn_unApprove, null, null, null, bean.getApproved(), bean.getIsCanApprove(), bean.getIsCanUnApprove());

                bodyViewHolder.btn_unApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "N" requests unapproval and "Y" approval, both for the bind-time
                        // position.
                        purchaseOrderAction.onApproved(position, "N");
                    }
                });
                bodyViewHolder.btn_approve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        purchaseOrderAction.onApproved(position, "Y");
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        purchaseOrderAction.onItemClick(position);
                    }
                });

                break;
            }
            case TYPE_FOOTER: {
                final FooterViewHolder fHolder = ((FooterViewHolder) viewHolder);
                // A failed load takes priority: retry text is shown, and only a tap starts a new
                // request, flagged true as a retry.
                if (!isLoadMoreOk) {
                    fHolder.progressBar.setVisibility(View.GONE);
                    fHolder.tv_footer.setText("数据加载失败，点击重试!");
                    fHolder.footerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fHolder.progressBar.setVisibility(View.VISIBLE);
                            fHolder.tv_footer.setText("正在加载...");
                            purchaseOrderAction.onLoadMore(true);
                        }
                    });
                    // Returns so that no automatic load is requested while in the failed state.
                    return;
                }
                // A recycled footer may still carry the retry listener from an earlier failure.
                fHolder.footerView.setOnClickListener(null);
                // No more pages: the footer is blanked and no request is made.
                if (!isLoadMore) {
                    fHolder.progressBar.setVisibility(View.GONE);
                    fHolder.tv_footer.setText("");
                    return;
                }
                fHolder.progressBar.setVisibility(View.VISIBLE);
                fHolder.tv_footer.setText("正在加载...");
                // Binding the footer, for example when it scrolls into view, is what requests the
                // next page; false marks it as a normal load, not a retry.
                purchaseOrderAction.onLoadMore(false);
                break;
            }
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, or for the empty placeholder when the list is empty.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A count of 1 means the list is empty, so the single row is the placeholder rather than a
        // footer. With 3 items the count is 4, positions 0 to 2 are body rows and position 3 is
        // the footer.
        if (getItemCount() == 1) {
            return TYPE_EMPTY;
        }
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_BODY;
    }

    /**
     * Caches the views of item_cash_pay_list so binding avoids repeated lookups.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_cashPayType;
        private TextView tv_companyName;
        private TextView tv_transNo;
        private TextView tv_date;
        private TextView tv_totalAmount;
        private TextView btn_delete, btn_approve, btn_unApprove, tv_status0;

        private BodyViewHolder(View itemView) {
            super(itemView);
            tv_companyName = (TextView) itemView.findViewById(R.id.tv_companyName);
            tv_transNo = (TextView) itemView.findViewById(R.id.tv_transNo);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_totalAmount = (TextView) itemView.findViewById(R.id.tv_totalAmount);
            tv_cashPayType = (TextView) itemView.findViewById(R.id.tv_cashPayType);

            btn_delete = (TextView) itemView.findViewById(R.id.btn_delete);
            btn_approve = (TextView) itemView.findViewById(R.id.btn_approve);
            btn_unApprove = (TextView) itemView.findViewById(R.id.btn_unApprove);

            tv_status0 = (TextView) itemView.findViewById(R.id.tv_status0);
        }
    }

}
