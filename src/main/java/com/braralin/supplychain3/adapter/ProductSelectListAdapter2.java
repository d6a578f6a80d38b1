/*
 * Shows the product lines of an upper order (UpperOrderBody) in a RecyclerView. Every row gets its
 * name, an optional English description, unit, code and a drawing image from the server. For
 * "ActReceivable" and "ActPayable" orders, setActRecPay also fills quantity, tax-inclusive price
 * and amount with a currency prefix, and a due date. Rows share a normal or slid-open delete
 * state. Holders are tracked so openItemAnimation and closeItemAnimation can animate every row,
 * while itemState applies the state on bind. Taps and deletes go to a ProductSelectListAction with
 * the bound position, and removeItem rebinds the rows after a removal.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.SlideRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductSelectListAdapter2 extends RecyclerView.Adapter {

    /**
     * Invoked without a null check on row and delete taps, so it must be set before the list is
     * interactive.
     */
    private ProductSelectListAction productSelectListAction;

    public void setProductSelectListAction(ProductSelectListAction productSelectListAction) {
        this.productSelectListAction = productSelectListAction;
    }

    private Context context;
    private UpperOrderHead mHead;
    private List<UpperOrderBody> list;

    private LayoutInflater inflater;

    /**
     * orderType selects which extra fields are filled and which due-date label is used.
     * mSuffixCurrency is placed before the price and amount figures.
     */
    private String orderType, mSuffixCurrency;

    private static final int NORMAL = 1000;
    private static final int SLIDE = 2000;
    /**
     * Applied on every bind, so rows that appear after a toggle follow the current state.
     */
    private int itemState = NORMAL;


    public ProductSelectListAdapter2(Context context, UpperOrderHead head, List<UpperOrderBody> list, String orderType, String suffixCurrency) {
        this.context = context;
        this.list = list;
        this.orderType = orderType;
        this.mSuffixCurrency = suffixCurrency;
        this.inflater = LayoutInflater.from(context);
        this.mHead = head;
    }

    /**
     * Holders are only added here, never removed, so the open and close loops reach every holder
     * created so far.
     */
    private List<BodyViewHolder> bodyViewHolders = new ArrayList<>();

    /**
     * Sets SLIDE before animating so rows bound afterwards also show as open.
     */
    public void openItemAnimation() {
        itemState = SLIDE;
        for (BodyViewHolder holder : bodyViewHolders) {
            holder.openItemAnimation();
        }
    }

    public void closeItemAnimation() {
        itemState = NORMAL;
        for (BodyViewHolder holder : bodyViewHolders) {
            holder.closeItemAnimation();
        }
    }

    /**
     * Each row's listeners hold the position from its last bind. Rebinding from the removed index
     * to the end refreshes them. For example, with 4 items, removing position 0 rebinds positions
     * 0 to 2.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size() - position);//这句别少了，否则下标及数据错乱
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BodyViewHolder bodyViewHolder = new BodyViewHolder(inflater.inflate(R.layout.item_product_select_list, parent, false));

        // Kept so the whole list can be slid open or closed at once.
        bodyViewHolders.add(bodyViewHolder);

        return bodyViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        UpperOrderBody bean = list.get(position);

        BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;

        bodyViewHolder.tv_productName.setText(bean.getPart_description());
        bodyViewHolder.tv_en_descr.setText(bean.getEng_description());
        // Hides the English line when it is null or empty, so no blank gap is left under the name.
        bodyViewHolder.tv_en_descr.setVisibility(!TextUtils.isEmpty(bean.getEng_description()) ? View.VISIBLE : View.GONE);
        bodyViewHolder.tv_productUnit.setText("单位："+bean.getUnit_name());
        bodyViewHolder.tv_productCode.setText("编号：" + bean.getPart_id());
        // The bean holds only the file part of the image path. The base URL from Config is put in
        // front of it.
        ImageLoaderUtil.showImage(Config.ImgUrlIP + bean.getDrawing_file(), bodyViewHolder.imageView);
        bodyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productSelectListAction.onItemClick(position);
            }
        });

        // Only these two order types fill quantity, price, amount and date. Any other value leaves
        // those views as inflated or recycled. A null orderType throws in the switch.
        switch (orderType) {
            case "ActReceivable":
            case "ActPayable":
                setActRecPay(bean, bodyViewHolder);
                break;
        }

        // Sets the holder to the shared state without animating, so a recycled view does not keep
        // another row's slide position.
        switch (itemState) {
            case NORMAL:
                bodyViewHolder.rl_item.close();
                break;
            case SLIDE:
                bodyViewHolder.rl_item.open();
                break;
        }

        bodyViewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productSelectListAction.onItemDelete(position);
            }
        });
    }

    /**
     * Hides the SKU line and writes quantity, tax-inclusive unit price and tax-inclusive amount,
     * each rounded by its own ConvertUtils helper. It then builds the expected-date line from the
     * due date.
     */
    private void setActRecPay(UpperOrderBody bean, BodyViewHolder bodyViewHolder) {
        bodyViewHolder.tv_productSKU.setVisibility(View.GONE);
        ViewUtils.setText(bodyViewHolder.tv_productQty, "x" + ConvertUtils.roundQtyStr(bean.getQuantity()));
        ViewUtils.setText(bodyViewHolder.tv_productColor, "含税单价：" + mSuffixCurrency + ConvertUtils.roundPceStr(bean.getTax_price()));
        ViewUtils.setText(bodyViewHolder.tv_taxAmount, "含税金额：" + mSuffixCurrency + ConvertUtils.roundAmtStr(bean.getGoods_amt()));
        String date = "";
        // A missing due date leaves only the label, without a date after it.
        if (bean.getDue_date() == null) {
            date = "";
        } else {
            date = DateUtil.getFormatDate(bean.getDue_date(),"yyyy-MM-dd");
        }
        // Receivables are labelled as the expected collection date; any other type reaching here
        // (payables) as the expected payment date.
        if (orderType.equals("ActReceivable")) {
            ViewUtils.setText(bodyViewHolder.tv_preDate, "预计收款日：" + date);
        } else {
            ViewUtils.setText(bodyViewHolder.tv_preDate, "预计付款日：" + date);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once per inflated layout, including the tax amount, English
     * description and product image views.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_productName;
        private TextView tv_productUnit;
        private TextView tv_productCode;
        private TextView tv_preDate;
        private TextView tv_productSKU;
        private TextView tv_productColor;
        private TextView tv_productQty;
        private View itemView;
        private SlideRelativeLayout rl_item;
        private ImageView iv_delete;
        private TextView tv_taxAmount;
        private TextView tv_en_descr;
        private ImageView imageView;

        private BodyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_productName = (TextView) itemView.findViewById(R.id.tv_productName);
            tv_productUnit = (TextView) itemView.findViewById(R.id.tv_productUnit);
            tv_en_descr = (TextView) itemView.findViewById(R.id.tv_en_descr);
            tv_productCode = (TextView) itemView.findViewById(R.id.tv_productCode);
            tv_preDate = (TextView) itemView.findViewById(R.id.tv_preDate);
            tv_productSKU = (TextView) itemView.findViewById(R.id.tv_productSKU);
            tv_productColor = (TextView) itemView.findViewById(R.id.tv_productColor);
            tv_productQty = (TextView) itemView.findViewById(R.id.tv_productQty);
            tv_taxAmount = (TextView) itemView.findViewById(R.id.tv_taxAmount);
            rl_item = (SlideRelativeLayout) itemView.findViewById(R.id.rl_item);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }

        void openItemAnimation() {
            rl_item.openAnimation();
        }

        void closeItemAnimation() {
            rl_item.closeAnimation();
        }
    }


    public interface ProductSelectListAction {
        void onItemClick(int position);

        void onItemDelete(int position);
    }


}
