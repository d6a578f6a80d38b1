/*
 * Shows the product lines of an order in a RecyclerView, with one row layout chosen for the whole
 * list by flag. A flag of 0 gives a plain tappable row, while 1 gives a swipeable row that adds
 * unit, tax-inclusive amount, warehouse or expected date and a delete button. Each row reads its
 * UpperOrderBody from the list passed in, and orderType decides which optional fields appear. Taps
 * are reported through ItemClick for flag 0 and through ProductSelectListAction for flag 1, so the
 * matching setter is called before rows can be tapped. removeItem keeps the list and the shown
 * rows in step after a delete.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * 添加产品列表适配器
 */

public class OrderBodyListAdapter2 extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<UpperOrderBody> list;
    //种类,有多种ITEM展示的类型
    private int flag;

    private String orderType;
    /**
     * When true, rows in flag 1 cannot be swiped open, so the delete button stays out of reach.
     */
    private boolean isApproved;

    private ProductSelectListAction productSelectListAction;
    private ItemClick itemClick;
    /**
     * Currency text put before the unit price and the tax-inclusive amount in every row.
     */
    private final String mSuffix_currency;

    public OrderBodyListAdapter2(Context context, List<UpperOrderBody> list, int flag,
                                 String orderType, boolean isApproved, String suffix_currency) {
        mSuffix_currency = suffix_currency;
        this.list = list;
        this.flag = flag;
        this.orderType = orderType;
        this.isApproved = isApproved;

        inflater = LayoutInflater.from(context);
    }

    public interface ItemClick {
        void onItemClick(int position);
    }


    public interface ProductSelectListAction {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setProductSelectListAction(ProductSelectListAction productSelectListAction) {
        this.productSelectListAction = productSelectListAction;
    }

    /**
     * Removes the item from the shared list, animates the removal, then rebinds every later row.
     * Each row's click listeners hold the position they were bound with. Example: with 5 items,
     * removing position 1 leaves 4, so positions 1 to 3 are rebound and their listeners report
     * their new indices.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size() - position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used: every row gets the layout chosen by flag, item_order_body_list for
        // 0 and item_order_entity_body_list1 for 1.
        RecyclerView.ViewHolder holder = null;
        switch (flag) {
            case 0:
                holder = new BodyViewHolder(inflater.inflate(R.layout.item_order_body_list, parent, false));
                break;
            case 1:
                holder = new BodyViewHolder(inflater.inflate(R.layout.item_order_entity_body_list1, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final UpperOrderBody bean = list.get(position);
        BodyViewHolder holder = (BodyViewHolder) viewHolder;
        switch (flag) {
            case 0:
            case 1:
                ImageLoaderUtil1.showImage(Config.ImgUrlIP, bean.getDrawing_file(), holder.iv_img);
                ViewUtils.setText(holder.tv_descr, StringUtil.toOtherStr(bean.getPart_description()));
                ViewUtils.setText(holder.tv_en_descr, StringUtil.ifNullToStr(bean.getEng_description()));
                // English text is shown only for the order types listed in showEnDesrByOrderType
                // and only when it is non-empty.
                holder.tv_en_descr.setVisibility(showEnDesrByOrderType(orderType, bean.getEng_description()) ? View.VISIBLE : View.GONE);
                ViewUtils.setText(holder.tv_productCode, "编号：" + bean.getPart_id());
                ViewUtils.setText(holder.tv_productSKU, "规格：" + StringUtil.toOtherStr(bean.getPart_specification()));
                ViewUtils.setText(holder.tv_productColor, "含税单价：" + mSuffix_currency + ConvertUtils.roundPceStr(bean.getTax_price()));
                ViewUtils.setText(holder.tv_productQty, "x" + ConvertUtils.roundQtyStr(bean.getQuantity()));
                ViewUtils.setText(holder.tv_lno, "批号：" + bean.getLot_no());
                // In flag 0 the whole row is the tap target, and it passes the bound position to
                // the listener set by setItemClick.
                if (flag == 0) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClick.onItemClick(position);
                        }
                    });
                }
                // Only the flag 1 layout has unit, amount, warehouse, date, item container and
                // swipe menu views, so they are filled only here.
                if (flag == 1) {
                    ViewUtils.setText(holder.tv_productUnit, "单位：" + StringUtil.toOtherStr(bean.getUnit_name()));
                    ViewUtils.setText(holder.tv_taxAmount, "含税金额：" + mSuffix_currency + ConvertUtils.roundAmtStr(bean.getAll_amt()));

                    // The order type picks the extra field. Shipper and PurReceipt show the
                    // warehouse and hide the date. CustOrder and PurchaseOrder show an expected
                    // date. Quote and PurQuote hide the date. Any other type leaves both rows as
                    // the layout sets them.
                    switch (orderType) {
                        case "Shipper":
                        case "PurReceipt":
                            ViewUtils.setText(holder.tv_location_id, "仓库：" + bean.getLocation_name());
                            holder.ll_location_id.setVisibility(View.VISIBLE);
                            holder.ll_preDate.setVisibility(View.GONE);
                            break;
                        case "CustOrder":
                        case "PurchaseOrder":
                            // Sales orders show the estimated ship date and purchase orders the
                            // estimated receive date, both formatted as yyyy-MM-dd.
                            if (orderType.equals("CustOrder"))
                                ViewUtils.setText(holder.tv_preDate, "预交日：" + DateUtil.getFormatDate(bean.getEst_ship_date(), "yyyy-MM-dd"));
                            else
                                ViewUtils.setText(holder.tv_preDate, "预交日：" + DateUtil.getFormatDate(bean.getEst_recv_date(), "yyyy-MM-dd"));

                            break;
                        case "Quote":
                        case "PurQuote":
                            holder.ll_preDate.setVisibility(View.GONE);
                            break;
                    }

                    // Tapping the row content, not the swipe menu, reports the position to
                    // onItemClick.
                    holder.rl_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            productSelectListAction.onItemClick(position);
                        }
                    });

                    // Approved orders cannot be swiped, which hides the delete action. The delete
                    // button reports the bound position, and the caller can then call removeItem.
                    holder.swipeMenuLayout.setSwipeEnable(!isApproved);
                    holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            productSelectListAction.onItemDelete(position);
                        }
                    });
                }
                break;
        }

    }

    /**
     * True only when the English description is non-empty and the order type is one of the eight
     * listed. For example, "Quote" with "Bolt M6" gives true, while "SaleExpress" with the same
     * text gives false.
     */
    private boolean showEnDesrByOrderType(String orderType, String eng_description) {
        return !TextUtils.isEmpty(eng_description) && ("PurQuote".equals(orderType) ||
                "Quote".equals(orderType) ||
                "CustOrder".equals(orderType) ||
                "PurchaseOrder".equals(orderType) ||
                "PurReceipt".equals(orderType) ||
                "Shipper".equals(orderType) ||
                "ActReceivable".equals(orderType) ||
                "ActPayable".equals(orderType));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One holder serves both layouts. It looks up every view once at creation, so binding does no
     * repeated searches, and onBindViewHolder touches the flag 1 only views only when flag is 1.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_lno;         //批号
        private TextView tv_descr;       //描述
        private TextView tv_en_descr;       //英文描述
        private TextView tv_productCode; //编号
        private TextView tv_productSKU;  //规格
        private TextView tv_productColor;//含税单价
        private TextView tv_productQty;  //数量
        private TextView tv_location_id;   //仓库
        private TextView tv_preDate;  //预交日
        private TextView tv_productUnit; //单位
        private LinearLayout ll_preDate;
        private LinearLayout ll_location_id;
        private TextView tv_taxAmount;

        private RelativeLayout rl_item;

        private SwipeMenuLayout swipeMenuLayout;
        private Button btn_delete;

        private BodyViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_lno = (TextView) itemView.findViewById(R.id.tv_lno);
            tv_descr = (TextView) itemView.findViewById(R.id.tv_descr);
            tv_en_descr = (TextView) itemView.findViewById(R.id.tv_en_descr);
            tv_productCode = (TextView) itemView.findViewById(R.id.tv_productCode);
            tv_productSKU = (TextView) itemView.findViewById(R.id.tv_productSKU);
            tv_productColor = (TextView) itemView.findViewById(R.id.tv_productColor);
            tv_productQty = (TextView) itemView.findViewById(R.id.tv_productQty);

            tv_location_id = (TextView) itemView.findViewById(R.id.tv_location_id);
            tv_preDate = (TextView) itemView.findViewById(R.id.tv_preDate);
            tv_productUnit = (TextView) itemView.findViewById(R.id.tv_productUnit);
            ll_preDate = (LinearLayout) itemView.findViewById(R.id.ll_preDate);
            ll_location_id = (LinearLayout) itemView.findViewById(R.id.ll_location_id);
            tv_taxAmount = (TextView) itemView.findViewById(R.id.tv_taxAmount);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);

            swipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(R.id.swipeMenuLayout);
            btn_delete = (Button) itemView.findViewById(R.id.btn_delete);
        }
    }
}
