/*
 * Binds a mixed notification list into rows, one layout per message kind. The constructor links
 * each item type to a layout, and convert routes each row by its view type to a bind method. That
 * method fills text, visibility and images, and registers child click ids (item, tv_accept,
 * tv_refuse), which the hosting screen receives through the library's child-click callback.
 * Order-style rows build their goods lines by hand and add up an amount. Payment, cash and
 * pre-payment rows read their amount and currency from the first head entry instead. Apart from
 * the inherited mContext, the bind methods share no state, so each row is bound from its own item
 * alone.
 */
package com.braralin.supplychain3.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.order.FormulaHelper;
import com.braralin.supplychain3.bean.NewsMultiBean;
import com.braralin.supplychain3.bean.NewsRootBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.widget.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * BaseMultiItemQuickAdapter picks a row's layout from the item's own type, so each DataListBean
 * must report one of the types registered in the constructor.
 */
public class NewsCpyListAdapter2 extends BaseMultiItemQuickAdapter<NewsRootBean.DataListBean,BaseViewHolder>{

    public NewsCpyListAdapter2(List<NewsRootBean.DataListBean> data) {
        super(data);
        // TYPE_PRE_PAY and TYPE_PRE_CASH share one layout. convert binds TYPE_PRE_CASH as
        // pre-receipt and TYPE_PRE_PAY as pre-payment.
        addItemType(NewsMultiBean.TYPE_PRE_PAY,R.layout.item_news_list_pay);//预收预付
        addItemType(NewsMultiBean.TYPE_PRE_CASH,R.layout.item_news_list_pay);//预收预付
        // TYPE_PAY, TYPE_CASH and TYPE_ORDER all use the order layout, and convert sends all three
        // to bindViewOrderAndShipper, which tells them apart by order type, not by item type.
        addItemType(NewsMultiBean.TYPE_PAY,R.layout.item_news_list_order);
        addItemType(NewsMultiBean.TYPE_CASH,R.layout.item_news_list_order);
        addItemType(NewsMultiBean.TYPE_INVITE,R.layout.item_news_invite);
        addItemType(NewsMultiBean.TYPE_ORDER ,R.layout.item_news_list_order);
        //crm 任务消息
        addItemType(NewsMultiBean.TYPE_CRM_TASK ,R.layout.item_news_list_task);
        //计划消息
        addItemType(NewsMultiBean.TYPE_CRM_PLAN ,R.layout.item_news_list_task);
        //请假单
        addItemType(NewsMultiBean.TYPE_CRM_LEAVE ,R.layout.item_news_list_task);
        //日程表
        addItemType(NewsMultiBean.TYPE_CRM_DATE_LIST ,R.layout.item_news_list_task);
        // Undefined rows get their own layout, which bindViewUndefind fills with only time and
        // text.
        addItemType(NewsMultiBean.TYPE_UNDEFIND ,R.layout.item_news_list_undefind);
        //系统图片消息
        addItemType(NewsMultiBean.TYPE_SYSTEM,R.layout.item_news_sys);
        // System and KPI messages share one layout and one bind method.
        addItemType(NewsMultiBean.TYPE_KPI,R.layout.item_news_sys);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsRootBean.DataListBean item) {
        // Any exception thrown while binding, such as a null list, is printed
        // and swallowed. That row keeps whatever was set before the throw, and the rest of the
        // list still binds.
        try{
            // For registered types the view type equals the item's type, so these cases line up
            // with the constructor's addItemType calls.
            switch (helper.getItemViewType()) {
                case NewsMultiBean.TYPE_ORDER:
                case NewsMultiBean.TYPE_PAY:
                case NewsMultiBean.TYPE_CASH:
                    //订单
                    bindViewOrderAndShipper(helper,item);
                    break;
                case NewsMultiBean.TYPE_INVITE:
                    bindViewInvite(helper,item);
                    break;
                case NewsMultiBean.TYPE_UNDEFIND:
                    bindViewUndefind(helper,item);
                    break;
                //预收预付
                case NewsMultiBean.TYPE_PRE_PAY:
                    bindViewPreCashOrPayment(false,helper,item);
                    break;
                case NewsMultiBean.TYPE_PRE_CASH:
                    bindViewPreCashOrPayment(true,helper,item);
                    break;
                case NewsMultiBean.TYPE_CRM_TASK:
                    //CRM 任务消息
                    bindViewCrmTask(helper,item);
                    break;
                case NewsMultiBean.TYPE_SYSTEM:
                case NewsMultiBean.TYPE_KPI:
                    bindViewSYS(helper,item);
                    break;
                case NewsMultiBean.TYPE_CRM_PLAN:
                    //CRM 计划消息
                    bindViewCrmPlan(helper,item);
                    break;
                case NewsMultiBean.TYPE_CRM_LEAVE:
                    //CRM 请假消息
                    bindViewCrmLeave(helper,item);
                    break;
                case NewsMultiBean.TYPE_CRM_DATE_LIST:
                    //CRM 日程消息
                    bindViewCrmDateList(helper,item);
                    break;
                // Types with no case are left with their inflated layout unfilled.
                default:
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 任务消息
     */
    private void bindViewCrmTask(BaseViewHolder helper, NewsRootBean.DataListBean item) {
        // Unlike the plan, leave and schedule binders, no title is set here, so tv_msg_title keeps
        // whatever the task layout defines.
        helper.setText(R.id.tv_msg_time,item.getADate())
                .setText(R.id.tv_msg,item.getMsg())
                .setText(R.id.tv_status, CommonMethod.getReadStatus(item.getReadStatus()))
                .addOnClickListener(R.id.item);
    }

    /**
     * Same bindings as the task row, plus a fixed title. The schedule and leave binders below
     * differ from this one only in that title.
     */
    private void bindViewCrmPlan(BaseViewHolder helper, NewsRootBean.DataListBean item) {
        helper.setText(R.id.tv_msg_title,"计划消息")//标题
                .setText(R.id.tv_msg_time,item.getADate())
                .setText(R.id.tv_msg,item.getMsg())
                .setText(R.id.tv_status, CommonMethod.getReadStatus(item.getReadStatus()))
                .addOnClickListener(R.id.item);
    }

    private void bindViewCrmDateList(BaseViewHolder helper, NewsRootBean.DataListBean item) {
        helper.setText(R.id.tv_msg_title,"日程消息")//标题
                .setText(R.id.tv_msg_time,item.getADate())
                .setText(R.id.tv_msg,item.getMsg())
                .setText(R.id.tv_status, CommonMethod.getReadStatus(item.getReadStatus()))
                .addOnClickListener(R.id.item);
    }

    private void bindViewCrmLeave(BaseViewHolder helper, NewsRootBean.DataListBean item) {
        helper.setText(R.id.tv_msg_title,"请假单消息")//标题
                .setText(R.id.tv_msg_time,item.getADate())
                .setText(R.id.tv_msg,item.getMsg())
                .setText(R.id.tv_status, CommonMethod.getReadStatus(item.getReadStatus()))
                .addOnClickListener(R.id.item);
    }

    /**
     * No click id is registered, so these rows give the hosting screen no child-click events.
     */
    private void bindViewUndefind(BaseViewHolder helper, NewsRootBean.DataListBean item) {
        helper.setText(R.id.tv_msg_time,item.getADate())
                .setText(R.id.tv_msg,item.getMsg());
    }

    private void bindViewInvite(BaseViewHolder helper, NewsRootBean.DataListBean item) {
        helper.setText(R.id.tv_content,item.getMsg())
                .setText(R.id.tv_msg_time,item.getADate());
        // The invite buttons show only when Bill_Status is exactly "1"; any other value, null
        // included, hides them. Both branches set visibility because a recycled holder may still
        // show the previous row's state.
        if("1".equals(item.getBill_Status())){
            helper.setVisible(R.id.ll_invite,true);
        }else{
            helper.setVisible(R.id.ll_invite,false);
        }
        // Accept and refuse are reported as separate child clicks, and the row itself registers no
        // click.
        helper.addOnClickListener(R.id.tv_accept)
                .addOnClickListener(R.id.tv_refuse);
    }
    /**
     * 预收预付消息
     *
     * @param isPre_Cash true 预收
     */
    private void bindViewPreCashOrPayment(boolean isPre_Cash, BaseViewHolder helper, NewsRootBean.DataListBean item) {
        // head must not be null. A null head throws at head.size(), the throw is caught in
        // convert, and the row keeps the titles already set but not the values below.
        List<NewsMultiBean.HeadBean> head = item.getHead();
        if(isPre_Cash){
            helper.setText(R.id.tv_msgtitle, "预收款消息")
                    .setText(R.id.tv_tx_cashtype, "收款类型")
                    .setText(R.id.tv_paytype, "预收");
        } else {
            helper.setText(R.id.tv_msgtitle,"预付款消息")
                    .setText(R.id.tv_tx_cashtype,"付款类型")
                    .setText(R.id.tv_paytype,"预付");
        }
        // With an empty head, tv_total is cleared.
        if(head.size() > 0){
            // The rounded actual amount wins when above zero; otherwise the rounded total is
            // shown. For example, rounded values 0 and 150.5 give amt 150.5, shown after the first
            // entry's currency suffix.
            double v1 = ConvertUtils.roundAmt(head.get(0).getSys_act_amt());
            double v2 = ConvertUtils.roundAmt(head.get(0).getAll_amt());
            double amt = v1 > 0 ? v1 : v2;
            String bill_amount =  head.get(0).getSuffix_currency() + ConvertUtils.toString(amt);
            helper.setText(R.id.tv_total,bill_amount);
        } else {
            helper.setText(R.id.tv_total, "");
        }
        // Pre-payment rows hide the read/status label that the other layouts show.
        helper
                .setText(R.id.tv_msg_time,item.getADate())
                .setText(R.id.tv_msg, item.getMsg())
                .setText(R.id.tv_date,item.getSendTime())
                .setVisible(R.id.tv_status,false)
                .addOnClickListener(R.id.item);
    }

    /**
     * 系统通知
     */
    private void bindViewSYS(BaseViewHolder helper, NewsRootBean.DataListBean item) {
        // System rows show the send time where the other binders show ADate.
        helper.setText(R.id.tv_msg_time,item.getSendTime());
        String bill_status = item.getBill_Status();
        RoundedImageView iv_msg_img = helper.getView(R.id.iv_msg_img);
        // Order type "4" loads through showImage3 and every other type through showImage2. Both
        // prepend Config.AppBannerUrlIP to the stored image path.
        if ("4".equals(item.getFromOrderType())) {
            ImageLoaderUtil1.showImage3(Config.AppBannerUrlIP + item.getMsg_img_url(), iv_msg_img);
        } else {
            ImageLoaderUtil1.showImage2(Config.AppBannerUrlIP + item.getMsg_img_url(), iv_msg_img);
        }
        helper
                .setText(R.id.tv_msg, item.getMsg())
                .setText(R.id.tv_notice_content, item.getNotice_content())
                .setText(R.id.tv_status,CommonMethod.getStatusByBill(bill_status));
        // Status "3" overwrites the text from getStatusByBill, so this must stay after that
        // setText.
        if("3".equals(bill_status)){
            helper.setText(R.id.tv_status,"已查看");
        }
        helper.addOnClickListener(R.id.item);
    }

    /**
     * 订单消息
     */
    private void bindViewOrderAndShipper(BaseViewHolder helper, NewsRootBean.DataListBean item) {
        String fromOrderType = item.getFromOrderType();
        List<NewsRootBean.DataListBean.BodyListBean> bodyList = item.getBodyList();
        List<NewsMultiBean.HeadBean> head = item.getHead();
        helper.setText(R.id.tv_msg_time,item.getADate()) //日期
                .setText(R.id.tv_msg, item.getMsg())
                .setText(R.id.tv_date,item.getSendTime())
                .setText(R.id.tv_status, CommonMethod.getStatusByBill(item.getBill_Status()));

        double allAmt = 0;
        // The holder is recycled, so the goods rows of the last item bound to it are removed
        // first; without this, rows would pile up on each rebind.
        LinearLayout ll_goods = (LinearLayout) helper.getView(R.id.ll_goods);
        ll_goods.removeAllViews();
        int totalqtr = 0;
        // One view_order row is added before the loop and never filled in, so it shows the
        // layout's own text above the goods lines.
        ll_goods.addView(LayoutInflater.from(mContext)
                .inflate(R.layout.view_order, ll_goods, false));
        // Only the first three goods get a row, but every entry counts toward totalqtr and allAmt.
        // Five entries give three filled rows, totalqtr 5 and "...共计5种商品"; an empty list gives
        // "共计0种商品" and allAmt 0.
        for (int i = 0; i < bodyList.size(); i++) {
            if (i < 3) {
                View item_view = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_order, ll_goods, false);
                TextView tv_title = (TextView) item_view.findViewById(R.id.tv_title);
                TextView tv_numb = (TextView) item_view.findViewById(R.id.tv_numb);
                TextView tv_size = (TextView) item_view.findViewById(R.id.tv_size);
                tv_title.setText(bodyList.get(i).getPart_description());
                tv_numb.setText(ConvertUtils.toString(bodyList.get(i).getQuantity()) + "");
                tv_size.setText(bodyList.get(i).getPart_specification());
                ll_goods.addView(item_view);
            }
            totalqtr = i + 1;
            // Each line's amount comes back from FormulaHelper as a string built from tax price
            // and quantity, and is parsed back to double before summing.
            String allMoneyPer = FormulaHelper.getAllAmtStr(bodyList.get(i).getTax_price(), bodyList.get(i).getQuantity());
            allAmt = allAmt + ConvertUtils.toDouble(allMoneyPer);
        }
        String st = "";
        if (totalqtr > 3) {
            st = "...";
        }
        String total = st + "共计" + ConvertUtils.toInt(totalqtr) + "种商品";
        //共计
        helper.setText(R.id.tv_total, total);
        String sendPlatform = item.getSendPlatform();
        String title = "";
        // Both comparisons are evaluated with the non-short-circuit |, which only compares strings
        // here. Receipt and shipper rows show the account, sender and send-time sections.
        if("PurReceipt".equals(fromOrderType) | "Shipper".equals(fromOrderType)){
            helper.setVisible(R.id.ll_account, true)
                    .setVisible(R.id.ll_sendcpy, true)
                    .setVisible(R.id.ll_sendtime,true);
            // The two order types use mirrored direction: for Shipper, a message sent by this
            // company reads as a receipt naming its own company, while for PurReceipt it reads as
            // a shipment naming the partner.
            if("Shipper".equals(fromOrderType)){
                if (CommonMethod.isMeSendWithSpf(mContext,sendPlatform)) {
                    title = "收货消息";
                    helper.setText(R.id.tv_send_name, SPUtil.getCompanyName());
                } else {
                    title = "发货消息";
                    helper.setText(R.id.tv_send_name, item.getVen_cus_short_name());
                }
            }else {
                if (CommonMethod.isMeSendWithSpf(mContext,sendPlatform)) {
                    title = "发货消息";
                    helper.setText(R.id.tv_send_name, item.getVen_cus_short_name());
                } else {
                    title = "收货消息";
                    helper.setText(R.id.tv_send_name, item.getReceivePlatformName());
                }
            }
            helper.setText(R.id.tv_sendtime, item.getSendTime());
        }else{
            // Every other order type clears and hides the send time and sender sections but keeps
            // the account section; the logistics cases below hide that too.
            helper.setText(R.id.tv_sendtime,"");
            helper.setVisible(R.id.ll_account, true)
                    .setVisible(R.id.ll_sendcpy, false)
                    .setVisible(R.id.ll_sendtime,false);
            // A null order type is switched on as an empty string, so it falls to the default
            // title.
            switch (StringUtil.ifNullToStr(fromOrderType)) {
                // Payable and receivable titles swap with the sending side, so the same bill reads
                // as payable to the sender and receivable to the other party.
                case "ActPayable"://应付
                    if (CommonMethod.isMeSendWithSpf(mContext,sendPlatform)) {
                        title = "应付单消息";
                    } else {
                        title = "应收单消息";
                    }
                    break;
                case "ActReceivable"://应收
                    if (CommonMethod.isMeSendWithSpf(mContext,sendPlatform)) {
                        title = "应收单消息";
                    } else {
                        title = "应付单消息";
                    }
                    break;
                case "Payment":
                    if (CommonMethod.isMeSendWithSpf(mContext,sendPlatform)) {
                        title = "付款单消息";
                    } else {
                        title = "收款单消息";
                    }
                    // Payment and Cash replace the goods sum with the first head entry's actual
                    // amount, because these bills are shown by their paid amount.
                    allAmt = getPayAmt(head);
                    break;
                case "Cash":
                    if (CommonMethod.isMeSendWithSpf(mContext,sendPlatform)) {
                        title = "收款单消息";
                    } else {
                        title = "付款单消息";
                    }
                    allAmt = getPayAmt(head);
                    break;
                case "Quote":
                case "PurQuote":
                case "PurInquiry":
                    // Quote and inquiry titles come from OrderConfig's name for the order type
                    // itself.
                    title = OrderConfig.getOrderTypeName(fromOrderType);
                    break;
                case "ReceNotice":
                    title = "收货通知";
                    break;
                case "ShipperNotice":
                    title = "发货通知";
                    break;
                case "SaleExpressNotice":
                case "PurcExpressNotice":
                    title = "物流通知";
                    // Logistics rows carry no amount, so the account section with tv_allmoney is
                    // hidden.
                    helper.setVisible(R.id.ll_account, false);
                    break;
                case "SaleExpress":
                case "PurcExpress":
                    title = "物流消息";
                    helper.setVisible(R.id.ll_account, false);
                    break;
                default:
                    title = "订单消息";
                    break;
            }
        }
        // allAmt is joined as a raw double, so 1200 shows as "1200.0" after the currency.
        helper.setText(R.id.tv_allmoney, getSuffixCurrency(head) + allAmt);
        helper.setText(R.id.tv_msgtitle, title)
                .addOnClickListener(R.id.item);
    }

    /**
     * Returns 0 when isListEnable rejects head. Otherwise it parses only the first entry's actual
     * amount, unrounded, unlike the pre-payment rows, which round it.
     */
    private double getPayAmt(List<NewsMultiBean.HeadBean> head) {
        double allAmt = 0;
        if (CommonUtil.isListEnable(head)) {
            //应付付款
            NewsMultiBean.HeadBean headBean = head.get(0);
            allAmt = ConvertUtils.toDouble(headBean.getSys_act_amt());
        }
        return allAmt;
    }
    /**
     * 获取单据币种
     */
    private String getSuffixCurrency(List<NewsMultiBean.HeadBean> head) {
        // Uses the first head entry's currency suffix when head passes isListEnable and that
        // suffix is neither null nor empty; otherwise it falls back to the suffix from SPUtil.
        return CommonUtil.isListEnable(head) && !TextUtils.isEmpty(head.get(0).getSuffix_currency()) ?
                head.get(0).getSuffix_currency() : SPUtil.getSuffixCurrency();
    }


}
