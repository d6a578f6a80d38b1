/*
 * Shows a paged list of upstream orders in a RecyclerView, with a load-more footer always in the
 * last position and check boxes for picking rows. onCreateViewHolder and BodyViewHolder both pick
 * a layout and its views from mOrderType, and onBindViewHolder fills those views from the same
 * test. Picked rows go into a position-keyed map that callers read through getMap, and
 * single_custom_id holds the customer or vendor all picks must share. Binding the footer calls
 * listAction.onLoadMore, so setListAction has to be called before the list is first shown.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.bean.GetUpperBean;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GetUpperOrder3Adapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so rows the caller adds to this list appear after the caller notifies the
     * adapter; body positions run from 0 to list.size() - 1.
     */
    private List<GetUpperBean.DataListBean> list;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Callers set this and isLoadMoreOk before refreshing. The footer reads both on every bind.
     */
    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;
    private CommonListAction listAction;
    /**
     * The two view types only need to differ from each other; getItemViewType never returns
     * anything else.
     */
    private static final int TYPE_BODY = 2;
    private static final int TYPE_FOOTER = 3;
    /**
     * When true, Cash and Payment rows show all_amt instead of ar_amt or ap_amt.
     */
    private boolean isPre;
    /**
     * Must not be null, because onBindViewHolder calls equals on it; "Cash" and "Payment" select
     * the amount layout, any other value the product layout.
     */
    private String mOrderType;
    /**
     * Drives the label switch in onBindViewHolder; a switch on a null String throws, and an
     * unmatched value leaves the company name and first and third labels empty.
     */
    private String mUpOrderType;

    // 保存所有选中的项 <position,bean>
    private Map<Integer, GetUpperBean.DataListBean> map = new TreeMap<>();
    /**
     * Id of the customer (Cash) or vendor (Payment) of the current picks, reset to "" when the
     * last pick is removed; for other order types every row yields "", so all rows match and any
     * mix can be picked.
     */
    private String single_custom_id = "";


    public GetUpperOrder3Adapter(Context context, List<GetUpperBean.DataListBean> list, String orderType, String upOrderType, boolean isPre) {
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.isPre = isPre;
        this.mOrderType = orderType;
        this.mUpOrderType = upOrderType;
    }

    /**
     * Returns the live map, so callers see later picks and any change they make alters what
     * onBindViewHolder shows as checked.
     */
    public Map<Integer, GetUpperBean.DataListBean> getMap() {
        return map;
    }


    public void setListAction(CommonListAction listAction) {
        this.listAction = listAction;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_BODY:
                // This test must match the one in BodyViewHolder, which looks up only the views of
                // the layout chosen here.
                if ("Cash".equals(mOrderType) || "Payment".equals(mOrderType)) {
                    holder = new BodyViewHolder(inflater.inflate(R.layout.item_getupper3_list, parent, false));
                } else {
                    holder = new BodyViewHolder(inflater.inflate(R.layout.item_getupper4_list, parent, false));
                }
                break;
            case TYPE_FOOTER:
                holder = new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_BODY:
                BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;

                // Safe because the footer takes the last position, so a body position is always
                // below list.size().
                GetUpperBean.DataListBean dataListBean = list.get(position);

                String full_name = dataListBean.getFull_name();
                String trans_no = dataListBean.getTrans_no();
                String trans_date = dataListBean.getTrans_date();
                bodyViewHolder.tv_cpyname.setText(full_name);
                bodyViewHolder.tv_transNo.setText(trans_no);

                // Example: isPre false with "Payment" shows ap_amt, with "Cash" ar_amt; isPre true
                // shows all_amt for both, prefixed with the yuan sign after rounding.
                if (mOrderType.equals("Cash") || mOrderType.equals("Payment")) {
                    String amt;
                    if (isPre) {
                        amt = dataListBean.getAll_amt();
                    } else {
                        if (mOrderType.equals("Cash")) {
                            amt = dataListBean.getAr_amt();
                        } else {
                            amt = dataListBean.getAp_amt();
                        }
                    }
                    ViewUtils.setText(bodyViewHolder.tv_date, DateUtil.getFormatDate(trans_date, ""));
                    ViewUtils.setText(bodyViewHolder.tv_amt, "￥" + ConvertUtils.roundAmtStr(amt));

                } else {
                    // Empty defaults mean an order type not in the switch shows blank labels
                    // rather than stale text.
                    String cpyName = "";
                    String upper1Txt = "";
                    String upper2Txt = "";
                    String upper3Txt = "";
                    String upper4Txt = "";

                    // Only the ordered quantity uses roundQtyStr; all other quantities are rounded
                    // with roundAmtStr.
                    String quantity = ConvertUtils.roundQtyStr(dataListBean.getQuantity());
                    String receivedQty = ConvertUtils.roundAmtStr(dataListBean.getReceived_qty());
                    String returnQty = ConvertUtils.roundAmtStr(dataListBean.getReturn_qty());
                    String invoiceQty = ConvertUtils.roundAmtStr(dataListBean.getInvoice_qty());
                    String arQuantity = ConvertUtils.roundAmtStr(dataListBean.getAr_quantity());
                    String acceptQty = ConvertUtils.roundAmtStr(dataListBean.getAccept_qty());
                    String openedQty = ConvertUtils.roundAmtStr(dataListBean.getOpened_qty());
                    String restQty = ConvertUtils.roundAmtStr(dataListBean.getRest_qty());

                    // Each case picks customer or vendor name and sets the first and third labels;
                    // notice and express types also hide the second and fourth labels, and express
                    // types have no third label.
                    switch (mUpOrderType) {
                        case "CustOrder":
                            cpyName = dataListBean.getCustomer_name();
                            upper1Txt = "订货数量：" + quantity;
                            upper3Txt = "已发数量：" + receivedQty;
                            break;
                        case "PurchaseOrder":
                            cpyName = dataListBean.getVendor_name();
                            upper1Txt = "采购数量：" + quantity;
                            upper3Txt = "已收数量：" + receivedQty;
                            break;
                        case "Shipper":
                            cpyName = dataListBean.getCustomer_name();
                            upper1Txt = "发货数量：" + quantity;
                            upper3Txt = "已转应收数量：" + receivedQty;
                            break;
                        case "PurReceipt":
                            cpyName = dataListBean.getVendor_name();
                            upper1Txt = "收货数量：" + quantity;
                            upper3Txt = "已转应付数量：" + receivedQty;
                            break;
                        case "TempShipper":
                            cpyName = dataListBean.getCustomer_name();
                            upper1Txt = "暂发数量：" + quantity;
                            upper3Txt = "发货数量：" + receivedQty;
                            break;
                        case "PurTempReceipt":
                            cpyName = dataListBean.getVendor_name();
                            upper1Txt = "暂收数量：" + quantity;
                            upper3Txt = "收货数量：" + receivedQty;
                            break;
                        case "Quote":
                            cpyName = dataListBean.getCustomer_name();
                            upper1Txt = "报价数量：" + quantity;
                            upper3Txt = "已发数量：" + receivedQty;
                            break;
                        case "ShipperNotice":
                            cpyName = dataListBean.getCustomer_name();
                            upper1Txt = "已发数量：" + returnQty;
                            upper3Txt = "通知发货数量：" + restQty;
                            ViewUtils.setViewInVisible(bodyViewHolder.tv_upper2);
                            ViewUtils.setViewInVisible(bodyViewHolder.tv_upper4);
                            break;
                        case "ReceNotice":
                            cpyName = dataListBean.getVendor_name();
                            upper1Txt = "已收数量：" + returnQty;
                            upper3Txt = "通知收货数量：" + restQty;
                            ViewUtils.setViewInVisible(bodyViewHolder.tv_upper2);
                            ViewUtils.setViewInVisible(bodyViewHolder.tv_upper4);
                            break;
                        case "SaleExpress":
                        case "SaleExpressNotice":
                            cpyName = dataListBean.getCustomer_name();
                            upper1Txt = "数量：" + quantity;
                            ViewUtils.setViewInVisible(bodyViewHolder.tv_upper2);
                            ViewUtils.setViewGone(bodyViewHolder.tv_upper3);
                            ViewUtils.setViewGone(bodyViewHolder.tv_upper4);
                            break;
                        case "PurcExpress":
                        case "PurcExpressNotice":
                            cpyName = dataListBean.getVendor_name();
                            upper1Txt = "数量：" + quantity;
                            ViewUtils.setViewInVisible(bodyViewHolder.tv_upper2);
                            ViewUtils.setViewGone(bodyViewHolder.tv_upper3);
                            ViewUtils.setViewGone(bodyViewHolder.tv_upper4);
                            break;
                        case "Invoice":
                            cpyName = dataListBean.getCustomer_name();
                            upper1Txt = "开票数量：" + invoiceQty;
                            upper3Txt = "已转应收数量：" + arQuantity;
                            break;
                        case "PurInvoice":
                            cpyName = dataListBean.getVendor_name();
                            upper1Txt = "开票数量：" + invoiceQty;
                            upper3Txt = "已转应付数量：" + acceptQty;
                            break;
                    }
                    // Set after the switch for every type, so these two texts are filled even
                    // where the case hid their views.
                    upper2Txt = "已开未批数量:" + openedQty;
                    upper4Txt = "可开数量:" + restQty;
                    ViewUtils.setText(bodyViewHolder.tv_productName, dataListBean.getPart_description());
                    ViewUtils.setText(bodyViewHolder.tv_productCode, "物料代号:" + dataListBean.getPart_id());
                    ViewUtils.setText(bodyViewHolder.tv_productLineNo, "材料序号:" + dataListBean.getLine_no());
                    ViewUtils.setText(bodyViewHolder.tv_cpyname, cpyName);
                    ViewUtils.setText(bodyViewHolder.tv_upper1, upper1Txt);
                    ViewUtils.setText(bodyViewHolder.tv_upper3, upper3Txt);
                    ViewUtils.setText(bodyViewHolder.tv_upper2, upper2Txt);
                    ViewUtils.setText(bodyViewHolder.tv_upper4, upper4Txt);

                    // Runs after the switch and overwrites all seven product texts, so for Payout
                    // the mUpOrderType labels never show.
                    if ("Payout".equals(mOrderType)) {
                        ViewUtils.setText(bodyViewHolder.tv_productName, "费用项目:" + dataListBean.getItem_name());
                        ViewUtils.setText(bodyViewHolder.tv_productCode, "付款日期:" + DateUtil.getFormatDate(dataListBean.getTrans_date(), ""));
                        ViewUtils.setText(bodyViewHolder.tv_productLineNo, "客户ID:" + dataListBean.getCustomer_id());
                        ViewUtils.setText(bodyViewHolder.tv_upper1, "归集部门:" + dataListBean.getCost_center2_name());
                        ViewUtils.setText(bodyViewHolder.tv_upper3, "金额:" + dataListBean.getAmount());
                        ViewUtils.setText(bodyViewHolder.tv_upper2, "归集业务员:" + dataListBean.getSalesman2_name());
                        ViewUtils.setText(bodyViewHolder.tv_upper4, "货币:" + dataListBean.getCurrency_name());
                    }
                }

                // The tag carries the current position into the click listener; it is reset on
                // each bind because the holder may now show a different row.
                bodyViewHolder.cb_select.setTag(position);
                // Check state comes from the map, not the view, since recycled check boxes keep
                // whatever state their last row had.
                if (map.containsKey(position)) {
                    bodyViewHolder.cb_select.setChecked(true);
                } else {
                    bodyViewHolder.cb_select.setChecked(false);
                }

                bodyViewHolder.cb_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag();
                        // Clearing single_custom_id before removing the last pick lets the next
                        // pick start a new customer or vendor.
                        if (map.containsKey(index)) {
                            // 已经存在 取消选中 移除
                            if (map.size() == 1) {
                                single_custom_id = "";
                            }
                            map.remove(index);
                        } else {
                            //目前没有选择 可以选
                            // 判断customer_id是否相同
                            String customer_id = "";
                            if (mOrderType.equals("Cash")) {
                                customer_id = list.get(index).getCustomer_id();
                            } else if (mOrderType.equals("Payment")) {
                                customer_id = list.get(index).getVendor_id();
                            }
                            // The first pick is always accepted and fixes the id that later picks
                            // must equal.
                            if (map.size() == 0) {
                                // 还没有选择，删选一个
                                map.put(index, list.get(index));
                                single_custom_id = customer_id;
                            } else {
                                // 已有选择
                                if (customer_id.equals(single_custom_id)) {
                                    // 同一客户 可以选
                                    map.put(index, list.get(index));
                                } else {
                                    // 非同一客户 不可以选
                                    ToastUtil.show(context, "只能选择相同客户单据");
                                    v.setSelected(false);
                                    // The CheckBox has already toggled itself on click; the rebind
                                    // sets it unchecked again because the map does not hold this
                                    // index.
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });

                break;
            case TYPE_FOOTER:
                final FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
                // The footer holder is reused, so a retry listener from an earlier failed bind is
                // removed before the state is chosen.
                footerViewHolder.footerView.setOnClickListener(null);
                // A failed load wins over isLoadMore: the footer shows a retry message and loads
                // only when tapped.
                if (!isLoadMoreOk) {
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tv_footer.setText("数据加载失败，点击重试!");
                    footerViewHolder.footerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                            footerViewHolder.tv_footer.setText("正在加载...");
                            // Passes true from a retry tap; the normal bind below passes false.
                            listAction.onLoadMore(true);
                        }
                    });
                } else {
                    // No more pages: the footer stays in place but shows nothing.
                    if (!isLoadMore) {
                        footerViewHolder.progressBar.setVisibility(View.GONE);
                        footerViewHolder.tv_footer.setText("");
                    } else {
                        footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                        footerViewHolder.tv_footer.setText("正在加载...");
                        // Every bind of the footer in this state asks for the next page, which
                        // happens each time it scrolls into view or the adapter is notified.
                        listAction.onLoadMore(false);
                    }
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // One extra item for the footer; an empty list still has one item, the footer, so binding
        // it can start the first load.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Only the last position is the footer; all earlier ones are rows of list.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_BODY;

    }

    /**
     * Inner class so it can read mOrderType when deciding which views to look up.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_cpyname;
        TextView tv_transNo;
        CheckBox cb_select;

        TextView tv_date;
        TextView tv_amt;

        TextView tv_productName;
        TextView tv_productCode;
        TextView tv_productLineNo;
        TextView tv_upper1;
        TextView tv_upper2;
        TextView tv_upper3;
        TextView tv_upper4;

        private BodyViewHolder(View itemView) {
            super(itemView);
            tv_cpyname = itemView.findViewById(R.id.tv_cpyname);
            tv_transNo = itemView.findViewById(R.id.tv_transNo);

            // The pick check box has the id iv_mark in both layouts.
            cb_select = itemView.findViewById(R.id.iv_mark);

            // Views of the other layout stay null, which is fine only because onBindViewHolder
            // branches on the same mOrderType test before touching them.
            if (!"Cash".equals(mOrderType) && !"Payment".equals(mOrderType)) {
                tv_productName = itemView.findViewById(R.id.tv_productName);
                tv_productCode = itemView.findViewById(R.id.tv_productCode);
                tv_productLineNo = itemView.findViewById(R.id.tv_productLineNo);
                tv_upper1 = itemView.findViewById(R.id.tv_upper1);
                tv_upper2 = itemView.findViewById(R.id.tv_upper2);
                tv_upper3 = itemView.findViewById(R.id.tv_upper3);
                tv_upper4 = itemView.findViewById(R.id.tv_upper4);
            } else {
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_amt = itemView.findViewById(R.id.tv_amt);
            }
        }
    }


}
