/*
 * Shows a list of selected products in a RecyclerView, filling each row from a CashSecondBodyBean
 * when the order type is "Cash" and working out a unit price from the row's amount and quantity.
 * All rows share one state, normal or slid open to show a delete icon. The adapter keeps every
 * holder it creates, so openItemAnimation and closeItemAnimation can animate the rows on screen,
 * while itemState decides how rows bound later appear. Row taps and delete taps go to a
 * ProductSelectListAction with the position the row was bound at. removeItem rebinds the rows
 * after the removed one so those positions stay correct.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CashSecondBodyBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.widget.SlideRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductSelectByCashListAdapter extends RecyclerView.Adapter {

    /**
     * Called without a null check on every row tap and delete tap, so it must be set before any
     * row can be tapped.
     */
    private ProductSelectListAction productSelectListAction;

    public void setProductSelectListAction(ProductSelectListAction productSelectListAction) {
        this.productSelectListAction = productSelectListAction;
    }

    private Context context;
    /**
     * Entries are cast to CashSecondBodyBean when binding a "Cash" order, so the element type must
     * match the order type given to the constructor.
     */
    private List<?> list;

    private LayoutInflater inflater;

    /**
     * Chooses how a row is filled. Only "Cash" sets the text views; other values leave them as
     * inflated or as a recycled holder last had them. A null value throws in the switch.
     */
    private String orderdType;

    private static final int NORMAL = 1000;
    private static final int SLIDE = 2000;
    /**
     * Read on every bind, so rows scrolled in after a toggle match the rows already shown.
     */
    private int itemState = NORMAL;


    public ProductSelectByCashListAdapter(Context context, List<?> list, String orderType) {
        this.context = context;
        this.list = list;
        this.orderdType = orderType;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only ever grows: onCreateViewHolder adds to it and nothing removes from it, so the open and
     * close loops reach every holder the adapter has made.
     */
    private List<BodyViewHolder> bodyViewHolders = new ArrayList<>();

    /**
     * The state is set before the loop so rows bound during or after the animation also open.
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
     * Click listeners capture the position at bind time. Example: with 5 items, removing position
     * 1 leaves 4, and rebinding positions 1 to 3 gives those rows their new positions.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size() - position);//这句别少了，否则下标及数据错乱
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BodyViewHolder bodyViewHolder = new BodyViewHolder(inflater.inflate(R.layout.item_product_select_list, parent, false));

        // Recorded so openItemAnimation and closeItemAnimation can reach this holder later.
        bodyViewHolders.add(bodyViewHolder);

        return bodyViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;

        switch (orderdType) {
            case "Cash": {
                CashSecondBodyBean bean = (CashSecondBodyBean) list.get(position);
                bodyViewHolder.tv_productName.setText(bean.getPart_description());
                bodyViewHolder.tv_productUnit.setText("单位：");
                bodyViewHolder.tv_productCode.setText("编号：" + bean.getPart_id());
                bodyViewHolder.tv_preDate.setVisibility(View.GONE);

                // The quantity comes as a string and is parsed before formatting and division.
                double qty = CommonUtil.getStringToDecimal(bean.getQuantity());

                bodyViewHolder.tv_productQty.setText("数量" +  " x" + ConvertUtils.roundQtyStr(qty));

                bodyViewHolder.tv_productSKU.setText("规格：" + bean.getPart_specification());

                double ar_amt = CommonUtil.getStringToDecimal(bean.getAr_amt());

                // Derived price, for example ar_amt 120 and qty 4 gives 30. A quantity of 0 yields
                // Infinity or NaN from double division instead of throwing.
                double unitprice = ar_amt / qty;

                bodyViewHolder.tv_productColor.setText("单价：" + ConvertUtils.roundPceStr(unitprice));

                break;
            }
        }

        bodyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productSelectListAction.onItemClick(position);
            }
        });

        // Sets the holder to the shared state without animating, so a recycled holder does not
        // keep the slide position of the row it showed before.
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

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding only sets values.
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

        private BodyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_productName = (TextView) itemView.findViewById(R.id.tv_productName);
            tv_productUnit = (TextView) itemView.findViewById(R.id.tv_productUnit);
            tv_productCode = (TextView) itemView.findViewById(R.id.tv_productCode);
            tv_preDate = (TextView) itemView.findViewById(R.id.tv_preDate);
            tv_productSKU = (TextView) itemView.findViewById(R.id.tv_productSKU);
            tv_productColor = (TextView) itemView.findViewById(R.id.tv_productColor);
            tv_productQty = (TextView) itemView.findViewById(R.id.tv_productQty);
            rl_item = (SlideRelativeLayout) itemView.findViewById(R.id.rl_item);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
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
