/*
 * Renders the body lines of a NewsDetailBean as RecyclerView rows showing description, code,
 * specification, unit, quantity, tax-inclusive price and amount, and an expected date. The
 * orderType given at construction decides which fields appear: Cash and Payment hide the price and
 * amount, and CustOrder and PurchaseOrder add the expected ship or receive date. setSuffixCurrency
 * should be called before rows bind, because its value is joined in front of the price texts. Row
 * taps and delete-button taps go to a ProductSelectListAction, and removeItem drops a line and
 * refreshes the rows after it.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.order.FormulaHelper;
import com.braralin.supplychain3.bean.NewsDetailBean;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class NewsBodyListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<NewsDetailBean.BodyListBean> list;

    private String mBillStatus;
    private String mSuffixCurrency;

    private String orderType;

    public NewsBodyListAdapter(Context context, List<NewsDetailBean.BodyListBean> list, String orderType) {
        this.list = list;
        this.orderType = orderType;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 根据单价，税率计算含税单价
     */
    public static String getTaxPrice(String price, String taxRate) {
        // Both strings are converted through ConvertUtils, and taxRate is applied as a fraction;
        // price 100 with rate 0.13 gives 100 × 1.13 = 113, formatted back by
        // ConvertUtils.toString.
        double priceD = ConvertUtils.toDouble(price);
        double taxRateD = ConvertUtils.toDouble(taxRate);
        double v = priceD * (1 + taxRateD);
        return ConvertUtils.toString(v);
    }


    public void setBillStatus(String billStatus) {
        mBillStatus = billStatus;
    }

    public void setSuffixCurrency(String suffixCurrency) {
        mSuffixCurrency = suffixCurrency;
    }

    private ProductSelectListAction productSelectListAction;

    public void setProductSelectListAction(ProductSelectListAction productSelectListAction) {
        this.productSelectListAction = productSelectListAction;
    }

    /**
     * Removes the line from the shared list, then notifies the removal and a changed range
     * covering every later row, so those rows rebind and their click handlers capture their new
     * positions. Removing index 2 of 6 leaves 5 items and rebinds 3 rows starting at index 2.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size() - position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_order_entity_body_list1, parent, false));
    }

    /**
     * True only for the exact strings Cash and Payment; null, any other type, or a different
     * casing gives false.
     */
    private boolean isCashPay(String orderType) {
        if ("Cash".equals(orderType) || "Payment".equals(orderType)) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        NewsDetailBean.BodyListBean newsBodyListBean = list.get(position);
        BodyViewHolder holder = (BodyViewHolder) viewHolder;
        // The image view is hidden on every bind, so rows of this adapter never show an image.
        holder.imageView.setVisibility(View.GONE);
        holder.tv_descr.setText(newsBodyListBean.getPart_description());
        //编号
        holder.tv_productCode.setText("编号：" + newsBodyListBean.getPart_id());
        //规格
        holder.tv_productSKU.setText("规格：" + newsBodyListBean.getPart_specification());

        // tv_productColor carries the tax-inclusive unit price, and if the currency was never set,
        // the string concatenation puts "null" before the number.
        holder.tv_productColor.setText("含税单价：" + mSuffixCurrency + newsBodyListBean.getTax_price());
        holder.tv_taxAmount.setText("含税金额：" + mSuffixCurrency + FormulaHelper.getAllAmtStr(newsBodyListBean.getTax_price(), newsBodyListBean.getQuantity()));
        // Visibility is set in both directions on every bind, but with one orderType per adapter,
        // all rows get the same result.
        holder.tv_productColor.setVisibility(isCashPay(orderType) ? View.GONE : View.VISIBLE);
        holder.tv_taxAmount.setVisibility(isCashPay(orderType) ? View.GONE : View.VISIBLE);

        //数量
        holder.tv_productQty.setText("x" + newsBodyListBean.getQuantity());

        // Only these two order types show the date row; every other type, including null, takes
        // the else branch and hides it.
        if ("CustOrder".equals(orderType) | "PurchaseOrder".equals(orderType)) {
            holder.tv_preDate.setVisibility(View.VISIBLE);
            // This local orderType shadows the field and maps its string to 0 or 1; the string
            // switch is reached only when the field equals one of the two strings, so it never
            // sees null.
            int orderType = -1;
            switch (this.orderType) {
                case "CustOrder":
                    orderType = 0;
                    break;
                case "PurchaseOrder":
                    orderType = 1;
                    break;
            }
            switch (orderType) {
                case 0:
                    // Customer orders use the estimated ship date and purchase orders the
                    // estimated receive date; both are reformatted to yyyy-MM-dd by DateUtil and
                    // shown under the same label.
                    String est_ship_date = newsBodyListBean.getEst_ship_date();
                    String formatDate = DateUtil.getFormatDate(est_ship_date, "yyyy-MM-dd");
                    holder.tv_preDate.setText("预交日：" + formatDate);
                    break;
                case 1:
                    String est_recv_date = newsBodyListBean.getEst_recv_date();
                    formatDate = DateUtil.getFormatDate(est_recv_date, "yyyy-MM-dd");
                    holder.tv_preDate.setText("预交日：" + formatDate);
                    break;
            }
        } else {
            holder.tv_preDate.setVisibility(View.GONE);
        }

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners report the position captured at bind time, and
                // productSelectListAction must be set before any row can be tapped.
                productSelectListAction.onItemClick(position);
            }
        });

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productSelectListAction.onItemDelete(position);
            }
        });

        holder.tv_productUnit.setText("单位：" + newsBodyListBean.getUnit_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tv_descr;
        private TextView tv_productCode;
        private TextView tv_productSKU;
        private TextView tv_productColor;
        private TextView tv_productQty;
        private TextView tv_preDate;
        private TextView tv_productUnit;
        private TextView tv_taxAmount;
        private RelativeLayout rl_item;
        private Button btn_delete;

        private BodyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_descr = (TextView) itemView.findViewById(R.id.tv_descr);
            tv_productCode = (TextView) itemView.findViewById(R.id.tv_productCode);
            tv_productSKU = (TextView) itemView.findViewById(R.id.tv_productSKU);
            tv_productColor = (TextView) itemView.findViewById(R.id.tv_productColor);
            tv_productQty = (TextView) itemView.findViewById(R.id.tv_productQty);
            tv_preDate = (TextView) itemView.findViewById(R.id.tv_preDate);
            tv_productUnit = (TextView) itemView.findViewById(R.id.tv_productUnit);
            tv_taxAmount = (TextView) itemView.findViewById(R.id.tv_taxAmount);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            btn_delete = (Button) itemView.findViewById(R.id.btn_delete);
            // Swiping is turned off on each row's SwipeMenuLayout when the holder is created, so
            // rows in this list cannot be swiped open.
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(R.id.swipeMenuLayout);
            swipeMenuLayout.setSwipeEnable(false);
        }
    }

    public interface ItemClick {
        void onItemClick(int position);
    }

    /**
     * Receives the bound row position for a row tap or a delete-button tap; removeItem is a
     * separate call the receiver can make to drop that row.
     */
    public interface ProductSelectListAction {
        void onItemClick(int position);


        void onItemDelete(int position);
    }

}
