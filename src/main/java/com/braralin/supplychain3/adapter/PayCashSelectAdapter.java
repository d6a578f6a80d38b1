/*
 * Lists the goods lines of a cash payment selection in a RecyclerView. Each row reuses the order
 * body item layout with the image hidden and shows description, code, specification, unit price,
 * quantity and unit. The adapter holds the caller's list by reference, so removeItem changes that
 * same list before it notifies the view. The action listener is stored through its setter, and its
 * callbacks take adapter positions.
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
import com.braralin.supplychain3.bean.PayCashSelectBean;
import com.braralin.supplychain3.utils.ConvertUtils;

import java.util.List;

public class PayCashSelectAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * Shared with the caller and read on every count and bind, so it has to be non-null, and any
     * outside change needs a matching notify call.
     */
    private List<PayCashSelectBean.GoodBean> list;
    private ProductSelectListAction productSelectListAction;
    public PayCashSelectAdapter(Context context, List<PayCashSelectBean.GoodBean> list) {
        this.list=list;
        // Only the inflater is kept from the context.
        inflater=LayoutInflater.from(context);
    }

    public void setProductSelectListAction(ProductSelectListAction productSelectListAction) {
        this.productSelectListAction = productSelectListAction;
    }

    public interface ItemClick {
        void onItemClick(int position);
    }

    /**
     * Both callbacks identify a row by its adapter position.
     */
    public interface ProductSelectListAction {
        void onItemClick(int position);
        void onItemDelete(int position);
    }

    /**
     * position must lie in 0..size-1, otherwise List.remove throws. The range update refreshes
     * every row after the removed one so their bound positions stay correct. For example, removing
     * index 1 from 5 items leaves 4, then marks 3 rows changed starting at index 1.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,list.size()-position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the parent's layout params apply and
        // RecyclerView still attaches the row itself.
        return new BodyViewHolder(inflater.inflate(R.layout.item_order_entity_body_list,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        PayCashSelectBean.GoodBean product = list.get(position);
        BodyViewHolder bodyViewHolder = (BodyViewHolder)viewHolder;

        // Hidden on every bind, because this layout is shared with lists that do show images.
        bodyViewHolder.imageView.setVisibility(View.GONE);
        bodyViewHolder.tv_descr.setText( product.getPart_description());
        bodyViewHolder.tv_productCode.setText("编号：" + product.getPart_id());
        bodyViewHolder.tv_productSKU.setText("规格：" + product.getPart_specification());
        // The price goes through ConvertUtils.roundPce and is shown as a plain double. The
        // quantity uses the string formatter roundQtyStr instead.
        double taxPrice= ConvertUtils.roundPce(product.getUnit_price());
        bodyViewHolder.tv_productColor.setText("单价：" + taxPrice);
        bodyViewHolder.tv_productQty.setText("x" + ConvertUtils.roundQtyStr(product.getQuantity()));
        bodyViewHolder.tv_productUnit.setText("单位：" + product.getSec_unit_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches each view of the shared row layout once per inflation, including views that this
     * adapter does not fill.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private TextView tv_descr;
        private TextView tv_productCode;
        private TextView tv_productSKU;
        private TextView tv_productColor;
        private TextView tv_productQty;
        private TextView tv_preDate;
        private TextView tv_productUnit;
        private RelativeLayout rl_item;
        private Button btn_delete;

        private BodyViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.iv_img);
            tv_descr=itemView.findViewById(R.id.tv_descr);
            tv_productCode=itemView.findViewById(R.id.tv_productCode);
            tv_productSKU=itemView.findViewById(R.id.tv_productSKU);
            tv_productColor=itemView.findViewById(R.id.tv_productColor);
            tv_productQty=itemView.findViewById(R.id.tv_productQty);
            tv_preDate=itemView.findViewById(R.id.tv_preDate);
            tv_productUnit=itemView.findViewById(R.id.tv_productUnit);
            rl_item=itemView.findViewById(R.id.rl_item);
            btn_delete=itemView.findViewById(R.id.btn_delete);
        }
    }

}
