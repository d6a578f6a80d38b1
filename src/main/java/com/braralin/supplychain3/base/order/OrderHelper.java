/*
 * Maps an order-type string from OrderType to one of two strings chosen by index. The switch
 * builds a two-element array for each recognised type: index 0 holds an escaped text label and
 * index 1 holds a code that does not always match the input value (OrderType.POS is "Pos" but its
 * code is "POS"). Empty input, unrecognised types and out-of-range indexes all return an empty
 * string, so callers never get null or an exception from a bad index.
 */
package com.braralin.supplychain3.base.order;

import android.text.TextUtils;

public class OrderHelper {

    /**
     * Index 0 selects the label and index 1 the code, and any other index returns "". For example,
     * ("Pos", 1) gives "POS" and ("InvBz", 1) gives "BZ".
     */
    public static String getValueByOrderType(String orderType,int index){
        // Switching on a null String throws NullPointerException, so this check must stay before
        // the switch. It also returns early for an empty string.
        if(TextUtils.isEmpty(orderType)){
            return "";
        }
        // Starts empty so that the default branch leaves a zero-length array, and the bounds check
        // below then returns "".
        String[] types = new String[0];
        // Matching is exact and case-sensitive against the OrderType values, so "pos" or "POS" as
        // input finds no case. Constants such as PURC_EXPRESS, CUST_FL_BIZ or SALE_EXPRESS have no
        // case here and fall to default.
        switch (orderType) {
            case OrderType.POS:                   //pos单
                types = new String[]{"POS\u5355","POS"};
                break;
            case OrderType.ASSEMBLY:              //组拆单-组装
                types = new String[]{"\u7ec4\u88c5\u5355","ASSEMBLY"};
                break;
            case OrderType.DISASSEMBL:            //组拆单-拆卸
                types = new String[]{"\u62c6\u5378\u5355","DISASSEMBL"};
                break;
            case OrderType.CUST_FL:               //客户联系单
                types = new String[]{"\u5ba2\u6237\u8054\u7cfb\u5355","CUST_FL"};
                break;
            case OrderType.DISCOUNT:              //折扣单
                // The label is empty for this type, so index 0 returns "" just as for an unknown
                // type. CPS_ORDER, ACT_CHECK and PUR_ACT_CH behave the same.
                types = new String[]{"","DISCOUNT"};
                break;
            case OrderType.LISTING:               //挂牌单
                types = new String[]{"\u6302\u724c\u5355","LISTING"};
                break;
            case OrderType.DELISTING:             //摘牌单
                types = new String[]{"\u6458\u724c\u5355","DELISTING"};
                break;
            case OrderType.CUST_ORDER:            //销售订单
                types = new String[]{"\u9500\u552e\u8ba2\u5355","CUST_ORDER"};
                break;
            case OrderType.CO_CHANG:              //订单变更单
                types = new String[]{"\u8ba2\u5355\u53d8\u66f4\u5355","CO_CHANG"};
                break;
            case OrderType.PUR_CHANG:             //采购变更单
                types = new String[]{"\u91c7\u8d2d\u53d8\u66f4\u5355","PUR_CHANG"};
                break;
            case OrderType.INVOICE:               //销售发票单
                types = new String[]{"\u9500\u552e\u53d1\u7968\u5355","INVOICE"};
                break;
            case OrderType.SHIP_NOTIC:            //发货通知单
                types = new String[]{"\u53d1\u8d27\u901a\u77e5\u5355","SHIP_NOTIC"};
                break;
            case OrderType.PUR_NOTICE:            //收货通知单
                types = new String[]{"\u6536\u8d27\u901a\u77e5\u5355","PUR_NOTICE"};
                break;
            case OrderType.SHIPPER:               //销售发货单
                types = new String[]{"\u9500\u552e\u53d1\u8d27\u5355","SHIPPER"};
                break;
            case OrderType.PU_RECEIPT:            //采购收货单
                types = new String[]{"\u91c7\u8d2d\u6536\u8d27\u5355","PU_RECEIPT"};
                break;
            case OrderType.PU_TE_REC:             //采购暂收单
                types = new String[]{"\u91c7\u8d2d\u6682\u6536\u5355","PU_TE_REC"};
                break;
            case OrderType.TE_SHIPPER:            //销售暂发单
                types = new String[]{"\u9500\u552e\u6682\u53d1\u5355","TE_SHIPPER"};
                break;
            case OrderType.RECEIPT:               //生产入库单
                types = new String[]{"\u751f\u4ea7\u5165\u5e93\u5355","RECEIPT"};
                break;
            case OrderType.CV_FOLLOW:             //业务消息单
                types = new String[]{"\u4e1a\u52a1\u6d88\u606f\u5355","CV_FOLLOW"};
                break;
            case OrderType.SALE_CTR:              //销售合同
                types = new String[]{"\u9500\u552e\u5408\u540c","SALE_CTR"};
                break;
            case OrderType.PURC_CTR:              //采购合同
                types = new String[]{"\u91c7\u8d2d\u5408\u540c","PURC_CTR"};
                break;
            case OrderType.REQUIS:                //请购单
                types = new String[]{"\u8bf7\u8d2d\u5355","REQUIS"};
                break;
            case OrderType.CHARGE:                //费用申请单
                types = new String[]{"\u8d39\u7528\u7533\u8bf7\u5355","CHARGE"};
                break;
            case OrderType.CPS_ORDER:             //赠品订单
                types = new String[]{"","CPS_ORDER"};
                break;
            case OrderType.CO_RETURN:             //销售退货单
                types = new String[]{"\u9500\u552e\u9000\u8d27\u5355","CO_RETURN"};
                break;
            case OrderType.QUOTE:                 //报价单
                types = new String[]{"\u62a5\u4ef7\u5355","QUOTE"};
                break;
            case OrderType.BZ:                    //调拨单-拨转
                types = new String[]{"\u62e8\u8f6c\u5355","BZ"};
                break;
            case OrderType.TICKET:                //工票单
                types = new String[]{"\u5de5\u7968\u5355","TICKET"};
                break;
            case OrderType.LABOR_PGD:             //派工单
                types = new String[]{"\u6d3e\u5de5\u5355","LABOR_PGD"};
                break;
            case OrderType.PAYMENT:               //付款单
                types = new String[]{"\u4ed8\u6b3e\u5355","PAYMENT"};
                break;
            case OrderType.CASH:                  //收款单
                types = new String[]{"\u6536\u6b3e\u5355","CASH"};
                break;
            // This is the only code in the switch not written in upper case; it keeps the mixed
            // case of the constant's value.
            case OrderType.Deposit:               //押金单
                types = new String[]{"\u62bc\u91d1\u5355","Deposit"};
                break;
            case OrderType.RECEIVABLE:            //应收帐单
                types = new String[]{"\u5e94\u6536\u5e10\u5355","RECEIVABLE"};
                break;
            case OrderType.PAYABLE:               //应付帐单
                types = new String[]{"\u5e94\u4ed8\u5e10\u5355","PAYABLE"};
                break;
            case OrderType.RCPT_RTN:              //采购退货单
                types = new String[]{"\u91c7\u8d2d\u9000\u8d27\u5355","RCPT_RTN"};
                break;
            case OrderType.PURC_ORDER:            //采购订单
                types = new String[]{"\u91c7\u8d2d\u8ba2\u5355","PURC_ORDER"};
                break;
            case OrderType.QC:                    //其他出库单
                types = new String[]{"\u5176\u4ed6\u51fa\u5e93\u5355","QC"};
                break;
            case OrderType.QR:                    //其他入库单
                types = new String[]{"\u5176\u4ed6\u5165\u5e93\u5355","QR"};
                break;
            case OrderType.ACT_CHECK:
                types = new String[]{"","ACT_CHECK"};
                break;
            case OrderType.PUR_ACT_CH:
                types = new String[]{"","PUR_ACT_CH"};
                break;
            case OrderType.PUR_QUO:
                types = new String[]{"\u91c7\u8d2d\u62a5\u4ef7\u5355","PUR_QUO"};
                break;
            case OrderType.PUR_INQ:
                types = new String[]{"\u91c7\u8d2d\u8be2\u4ef7\u5355","PUR_INQ"};
                break;
            case OrderType.PUR_INVOIC:
                types = new String[]{"\u91c7\u8d2d\u53d1\u7968\u5355","PUR_INVOIC"};
                break;
            case OrderType.PY:
                types = new String[]{"\u76d8\u76c8\u5355","PY"};
                break;
            case OrderType.PK:
                types = new String[]{"\u76d8\u4e8f\u5355","PK"};
                break;
            // Unmatched types keep the empty array set above.
            default:
                break;
        }

        // unknown order types have no values
        if (index < 0 || index >= types.length) {
            // Also covers every index on the empty array from an unknown type, since no index
            // passes a length of 0.
            return "";
        }
        return types[index];
    }
}
