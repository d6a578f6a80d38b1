/*
 * Renders the body lines of one list entry as product rows showing picture, description, code,
 * specification, tax-inclusive unit price and quantity. The list and currency prefix are fixed at
 * construction, but the list is read on every bind, so later changes show after a notify call.
 * Every row tap reports the same onItemClick() with no position, through a callback of the
 * purchase-order adapter's type that setItemClick stores.
 */
package com.braralin.supplychain3.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ActRecListBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.List;

class ActRecListBodyAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<ActRecListBean.DataListBean.BodyListBean> list;
    private LayoutInflater inflater;
    /**
     * Typed as the purchase-order adapter's callback rather than the ItemClick declared below; it
     * must be set before a row is tapped.
     */
    private PurchaseOrderListBodyAdapter.ItemClick itemClick;
    /**
     * Inserted between the price label and the rounded tax price in every row.
     */
    private String suffix_currency;

    ActRecListBodyAdapter(Activity context, List<ActRecListBean.DataListBean.BodyListBean> list, String suffix_currency) {
        this.suffix_currency = suffix_currency;
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setItemClick(PurchaseOrderListBodyAdapter.ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the purchase-order body row layout, so every id looked up in BodyViewHolder must
        // exist there.
        return new BodyViewHolder(inflater.inflate(R.layout.item_purchase_order_list_body, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ActRecListBean.DataListBean.BodyListBean bean = list.get(position);
        // The image URL is the configured image host prefix joined directly to the drawing file
        // path, with no separator added here.
        ImageLoaderUtil.showImage(Config.ImgUrlIP + bean.getDrawing_file(), ((BodyViewHolder) viewHolder).iv_img);
        ((BodyViewHolder) viewHolder).tv_descr.setText(bean.getPart_description());
        ((BodyViewHolder) viewHolder).tv_productCode.setText("编号：" + bean.getPart_id());
        ((BodyViewHolder) viewHolder).tv_productSKU.setText("规格：" + bean.getPart_specification());
        // Price and quantity rounding is done by ConvertUtils. The price goes into the layout slot
        // whose id names a colour.
        ViewUtils.setText(((BodyViewHolder) viewHolder).tv_productColor, "含税单价：" + suffix_currency + ConvertUtils.roundPceStr(bean.getTax_price()));
        ViewUtils.setText(((BodyViewHolder) viewHolder).tv_productQty, "x" + ConvertUtils.roundQtyStr(bean.getQuantity()));

        ((BodyViewHolder) viewHolder).item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.onItemClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;
        private ImageView iv_img;
        private TextView tv_descr;
        private TextView tv_productCode;
        private TextView tv_productSKU;
        private TextView tv_productColor;
        private TextView tv_productQty;

        private BodyViewHolder(View itemView) {
            super(itemView);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_descr = (TextView) itemView.findViewById(R.id.tv_descr);
            tv_productCode = (TextView) itemView.findViewById(R.id.tv_productCode);
            tv_productSKU = (TextView) itemView.findViewById(R.id.tv_productSKU);
            tv_productColor = (TextView) itemView.findViewById(R.id.tv_productColor);
            tv_productQty = (TextView) itemView.findViewById(R.id.tv_productQty);
        }
    }

    //item点击事件
    public interface ItemClick {
        void onItemClick();
    }
}
