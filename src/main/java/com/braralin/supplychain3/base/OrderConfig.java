/*
 * Holds the string constants and static lookup switches that turn an order-type code such as
 * "CustOrder" into several things: a display name, the next document type, a function id,
 * counterparty and payment labels, and approval text. It also has helpers that read Y/N flags and
 * pick the first filled document number from an upper-order body. Every lookup is a switch on a
 * String. An unlisted code falls to an empty string, and a null code makes the switch throw
 * NullPointerException. The type-name constants here serve both as values callers pass in and as
 * case labels in getFunId, so the two must stay equal.
 */
package com.braralin.supplychain3.base;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;

/**
 * Every member is static and nothing is mutable, so the methods share no state and can be called
 * in any order.
 */
public class OrderConfig {
    /**
     * 父类型Id
     */
    public static final String ACT_PAY_FUN_ID = "0403";
    /**
     * getFunId returns these ids as they are, paired with their type names, so editing one changes
     * what getFunId gives for that type.
     */
    public static final String ACT_REC_FUN_ID = "0401";
    public static final String CASH_FUN_ID = "0402";
    public static final String PAYMENT_FUN_ID = "0404";
    public static final String PURCHASE_ORDER_FUN_ID = "0105";
    public static final String CUST_ORDER_FUN_ID = "0202";
    public static final String PO_RETURN_FUN_ID = "0108";
    public static final String PUR_RECEIPT_FUN_ID = "0107";
    public static final String PUR_TEMP_RECEIPT_FUN_ID = "0112";
    public static final String WO_RECEIPT_FUN_ID = "0310";//生产入库单
    public static final String SHIPPER_NOTICE_FUN_ID = "0213";
    public static final String SHIPPER_FUN_ID = "0204";
    public static final String CO_RETURN_FUN_ID = "0205";
    public static final String TEMP_SHIPPER_FUN_ID = "0214";



    /**
     * 单据类型常量
     */
    public static final String ActPayable = "ActPayable";
    /**
     * Several of these values are case labels in getFunId. If a value is renamed without matching
     * its callers, their lookups fall to the empty-string default.
     */
    public static final String ActReceivable = "ActReceivable";
    public static final String PurchaseOrder = "PurchaseOrder";
    public static final String CustOrder = "CustOrder";
    public static final String Cash = "Cash";
    public static final String Payment = "Payment";
    public static final String PoReturn = "PoReturn";
    public static final String CoReturn = "CoReturn";
    public static final String PurReceipt = "PurReceipt";
    public static final String PurTempReceipt = "PurTempReceipt";
    public static final String TempShipper = "TempShipper";
    public static final String WoReceipt = "WoReceipt";//生产入库单 WPR
    public static final String Shipper = "Shipper";
    public static final String ShipperNotice = "ShipperNotice";
    public static final String CustomerFollow = "CustomerFollow";
    public static final String Customer = "Customer";
    public static final String Item = "Item";
    public static final String Location = "Location";



    /**
     * body的类名
     */
    public static final String bodyClassNameKey = "bodyClassName";
    /**
     * The field is spelled uprderTypeKey but its value is "up_order_type", so callers should use
     * the constant rather than retype the text.
     */
    public static final String uprderTypeKey = "up_order_type";
    public static final String nextOrderType = "next_order_type";
    public static final String orderType = "orderType";
    public static final String cashPayType = "cashPayType";
    /**
     * getS_Or_P returns the label these comments attach to S for customer-side types and the one
     * attached to P for supplier-side types.
     */
    public static final String cashPay_S = "S";//发货/
    public static final String cashPay_P = "P";//收货

    public final static String getNull = "getNull";

    /**
     * Covers more codes than the constants above; for example "InvQr", "Quote" and "LABOR_PGD" are
     * matched as literals. Any code not listed yields an empty string.
     */
    public static String getOrderTypeName(String type) {
        String name = "";
        switch (type) {
            case "CustOrder":
                name = "销售单";
                break;
            case "PurchaseOrder":
                name = "采购单";
                break;
            case "Shipper":
                name = "发货单";
                break;
            case "PurReceipt":
                name = "收货单";
                break;
            case "Cash":
                name = "收款单";
                break;
            case "Payment":
                name = "付款单";
                break;
            case "ActPayable":
                name = "应付账单";
                break;
            case "ActReceivable":
                name = "应收账单";
                break;
            case "CoReturn":
                name = "销售退货单";
                break;
            case "PoReturn":
                name = "采购退货单";
                break;
            case "InvQr":
                name = "其他入库单";
                break;
            case "InvQc":
                name = "其他出库单";
                break;
            case "WoReceipt":
                name = "生产入库单";
                break;
            case "ShipperNotice":
                name = "发货通知单";
                break;
            case "ReceNotice":
                name = "收货通知单";
                break;
            case "CustCharge":
                name = "费用申请单";
                break;
            case "CustomerFollow":
                name = "客户联络单";
                break;
            case "TICKET":
                name = "工票单";//任务工单
                break;
            case "InvPy":
                name = "盘盈单";
                break;
            case "InvPk":
                name = "盘亏单";
                break;
            case "Requisition":
                name = "请购单";//采购申请单
                break;
            case "Quote":
                name = "销售报价单";
                break;
            case "Invoice":
                name = "销售发票单";
                break;
            case "PurInvoice":
                name = "采购发票单";
                break;

            case "SaleExpress":
                name = "销售物流执行单";
                break;
            case "PurcExpress":
                name = "采购物流执行单";
                break;

            case "SaleExpressNotice":
                name = "销售物流通知单";
                break;
            case "PurcExpressNotice":
                name = "采购物流通知单";
                break;
            case "CustVendFollow":
                name = "业务消息单";
                break;
            case "AskVacation":
                name = "请假单";
                break;
            case "PurQuote":
                name = "采购报价单";
                break;
            case "PurInquiry":
                name = "采购询价单";
                break;
            case "WorkOrder":
                name = "生产单";
                break;
            case "Payout":
                name = "其他收付款单";
                break;
            case "Currency":
                name = "货币";
                break;
            case "LABOR_PGD":
                name = "派工单";
                break;

        }
        return name;
    }


    /**
     * Only the exact value "Y" counts as approved. Null, empty, lowercase "y" or any other flag
     * returns false.
     */
    public static boolean isApproved(String isApproved) {
        if (TextUtils.isEmpty(isApproved))
            return false;
        return isApproved.equals(Y);
    }

    /**
     * Any non-empty value other than "N" returns true, so "Y", "V" or an unexpected letter all
     * count. Only null, empty or "N" return false.
     */
    public static boolean isScp(String scp) {
        if (TextUtils.isEmpty(scp))
            return false;
        return !scp.equals("N");
    }

    /**
     * Uses the same rule as isScp: only null, empty or exactly "N" give false.
     */
    public static boolean isClosed(String closed) {
        if (TextUtils.isEmpty(closed))
            return false;
        return !closed.equals("N");
    }


    /**
     * Follows two chains: CustOrder → Shipper → ActReceivable → Cash and PurchaseOrder →
     * PurReceipt → ActPayable → Payment. For example, "Shipper" returns "ActReceivable", and
     * calling again on that returns "Cash". Cash, Payment and every other type end the chain with
     * an empty string.
     */
    public static String getNextOrderType(String type) {
        String nextOrderType = "";
        switch (type) {
            case "CustOrder":
                nextOrderType = Shipper;//销售单->发货
                break;
            case "PurchaseOrder":
                nextOrderType = PurReceipt;//采购单->收货
                break;
            case "Shipper":
                nextOrderType = ActReceivable;//发货->应收账单
                break;
            case "PurReceipt":
                nextOrderType = ActPayable;//收货->应付账单
                break;
            case "ActReceivable":
                nextOrderType = Cash;//应收账单->收款
                break;
            case "ActPayable":
                nextOrderType = Payment;//应付账单->付款
                break;

        }
        return nextOrderType;
    }

    /**
     * Only the four order types get a transaction-type code. The account, cash and every other
     * type return an empty string.
     */
    public static String getTransType(String type) {
        String transType = "";
        switch (type) {
            case "CustOrder":
                transType = "CUST_ORDER";
                break;
            case "PurchaseOrder":
                transType = "PURC_ORDER";
                break;
            case "Shipper":
                transType = "SHIPPER";
                break;
            case "PurReceipt":
                transType = "PU_RECEIPT";
                break;
        }
        return transType;
    }

    /**
     * Classifies the counterparty as customer or supplier. ActReceivable and ActPayable are not
     * listed, so they return an empty string even though getCashPayType does classify them.
     */
    public static String getC_Or_V_Type(String type) {
        String c_or_v_type = "";
        switch (type) {
            case "Cash":
            case "CustOrder":
            case "Quote":
            case "Shipper":
                c_or_v_type = "客户";//客户
                break;
            case "Payment":
            case "PurchaseOrder":
            case "PurReceipt":
                c_or_v_type = "供应商";//供应商
                break;
        }
        return c_or_v_type;
    }

    /**
     * Splits eight types into a customer-side receipt group and a supplier-side payment group.
     * getPosType and getSPName repeat the same two groups, so adding a type to one usually calls
     * for the others too.
     */
    public static String getCashPayType(String type) {
        String c_or_v_type = "";
        switch (type) {
            case "Shipper":
            case "CustOrder":
            case "ActReceivable":
            case "Cash":
                c_or_v_type = "收款";//客户
                break;
            case "PurchaseOrder":
            case "PurReceipt":
            case "ActPayable":
            case "Payment":
                c_or_v_type = "付款";//供应商
                break;
        }
        return c_or_v_type;
    }

    /**
     * Uses the same grouping without the two account types, so ActReceivable and ActPayable give
     * an empty string here.
     */
    public static String getS_Or_P(String type) {
        String c_or_v_type = "";
        switch (type) {
            case "Shipper":
            case "CustOrder":
            case "Cash":
                c_or_v_type = "发货";//客户
                break;
            case "PurchaseOrder":
            case "PurReceipt":
            case "Payment":
                c_or_v_type = "收货";//供应商
                break;
        }
        return c_or_v_type;
    }

    /**
     * Same eight-type grouping as getCashPayType, returning one of two fixed position-type
     * strings.
     */
    public static String getPosType(String type) {
        String c_or_v_type = "";
        switch (type) {
            case "Shipper":
            case "CustOrder":
            case "ActReceivable":
            case "Cash":
                c_or_v_type = "Pos_Cash";//客户
                break;
            case "PurchaseOrder":
            case "PurReceipt":
            case "ActPayable":
            case "Payment":
                c_or_v_type = "Pos_Payment";//供应商
                break;
        }
        return c_or_v_type;
    }

    /**
     * Same grouping again, returning the advance-receipt label for the customer side and the
     * advance-payment label for the supplier side.
     */
    public static String getSPName(String type) {
        String c_or_v_type = "";
        switch (type) {
            case "Shipper":
            case "CustOrder":
            case "ActReceivable":
            case "Cash":
                c_or_v_type = "预收";//客户
                break;
            case "PurchaseOrder":
            case "PurReceipt":
            case "ActPayable":
            case "Payment":
                c_or_v_type = "预付";//供应商
                break;
        }
        return c_or_v_type;
    }


    /**
     * approved_N and Y can be case labels because they are compile-time constants. "V", "R" and
     * the empty approved_ALL value fall through to an empty string.
     */
    public static String getApprovedStatus(String isApproved) {
        String result = "";
        switch (isApproved) {
            case approved_N:
                result = "未审批";
                break;
            case Y:
                result = "已审批";
                break;

        }
        return result;
    }

    /**
     * 根据单据类型获取FunId
     */
    public static String getFunId(String type){
        // Most cases use the constants above on both sides. The express, notice, quote, inquiry
        // and payout types use literal ids inline, and CustomerFollow uses a constant type with a
        // literal id. Any unlisted type returns an empty string.
        String functionId = "";
        switch (type){
            case ActReceivable:
                functionId = ACT_REC_FUN_ID;
                break;
            case ActPayable:
                functionId = ACT_PAY_FUN_ID;
                break;
            case CustOrder:
                functionId = CUST_ORDER_FUN_ID;
                break;
            case PurchaseOrder:
                functionId = PURCHASE_ORDER_FUN_ID;
                break;
            case CoReturn:
                functionId = CO_RETURN_FUN_ID;
                break;
            case Shipper:
                functionId = SHIPPER_FUN_ID;
                break;
            case PurReceipt:
                functionId = PUR_RECEIPT_FUN_ID;
                break;
            case Cash:
                functionId = CASH_FUN_ID;
                break;
            case Payment:
                functionId = PAYMENT_FUN_ID;
                break;
            case PurTempReceipt:
                functionId = PUR_TEMP_RECEIPT_FUN_ID;
                break;
            case TempShipper:
                functionId = TEMP_SHIPPER_FUN_ID;
                break;
            case PoReturn:
                functionId = PO_RETURN_FUN_ID;
                break;
            case WoReceipt:
                functionId = WO_RECEIPT_FUN_ID;
                break;
            case "SaleExpress":
                functionId = "0221";
                break;
            case "PurcExpress":
                functionId = "0122";
                break;
            case "PurcExpressNotice":
                functionId = "0121";
                break;
            case ShipperNotice:
                functionId = SHIPPER_NOTICE_FUN_ID;
                break;
            case "ReceNotice":
                functionId = "0111";
                break;
            case CustomerFollow:
                functionId = "0209";
                break;
            case "Quote":
                functionId = "0201";
                break;
            case "PurQuote":
                functionId = "0104";
                break;
            case "PurInquiry":
                functionId = "0103";
                break;
            case "Payout":
                functionId = "04001";
                break;


        }
        return functionId;
    }

    /**
     * Returns the first non-empty number in this fixed priority: temp_receipt_no, temp_shipper_no,
     * receipt_no, ar_no, ap_no, po_no, inq_no, quote_no, shipper_no, notice_no, purc_no, rqt_no,
     * order_no. For example, with both temp numbers empty and receipt_no "R1", it returns "R1"
     * even if order_no is also set. If every field is empty, the result is an empty string. A null
     * body throws NullPointerException.
     */
    public static String getUpperOrderNo (UpperOrderBody upperOrderBody){
        return !isEmpty(upperOrderBody.getTemp_receipt_no()) ? upperOrderBody.getTemp_receipt_no():
                !isEmpty(upperOrderBody.getTemp_shipper_no()) ? upperOrderBody.getTemp_shipper_no():
                        !isEmpty(upperOrderBody.getReceipt_no()) ? upperOrderBody.getReceipt_no():
                                !isEmpty(upperOrderBody.getAr_no()) ? upperOrderBody.getAr_no():
                                        !isEmpty(upperOrderBody.getAp_no()) ? upperOrderBody.getAp_no():
                                                !isEmpty(upperOrderBody.getPo_no()) ? upperOrderBody.getPo_no():
                                                        !isEmpty(upperOrderBody.getInq_no()) ? upperOrderBody.getInq_no():
                                                                !isEmpty(upperOrderBody.getQuote_no()) ? upperOrderBody.getQuote_no():
                                                                        !isEmpty(upperOrderBody.getShipper_no()) ? upperOrderBody.getShipper_no():
                                                                                !isEmpty(upperOrderBody.getNotice_no()) ? upperOrderBody.getNotice_no():
                                                                                !isEmpty(upperOrderBody.getPurc_no()) ? upperOrderBody.getPurc_no():
                                                                                !isEmpty(upperOrderBody.getRqt_no()) ? upperOrderBody.getRqt_no():
                                                                                !isEmpty(upperOrderBody.getOrder_no()) ? upperOrderBody.getOrder_no():
                                                                                "";
    }

    /**
     * 是否为空
     */
    public static Boolean isEmpty(String string) {
        // Returns a boxed Boolean. The conditionals in getUpperOrderNo unbox it, which cannot fail
        // because TextUtils.isEmpty gives a primitive.
        return TextUtils.isEmpty(string);
    }


    /**
     * InvQr, InvQc, CustCharge, InvPy, InvPk, Requisition, TICKET and LABOR_PGD below have the
     * same values as codes that getOrderTypeName matches as literals.
     */
    public static final String Tax_Id = "Tax_Id";
    public static final String Po_Isser_Type = "Po_Isser_Type";
    public static final String EmpOutRec = "EmpOutRec";
    public static final String Cooperate_Man = "Cooperate_Man";
    public static final String CustLinkMan = "CustLinkMan";
    public static final String CustomerBankCard = "CustomerBankCard";
    public static final String BankCard = "BankCard";
    public static final String CustCharge = "CustCharge";
    public static final String InvQr = "InvQr";
    public static final String InvQc = "InvQc";
    public static final String Brand = "Brand";
    public static final String PartSno = "PartSno";
    public static final String PartLotno = "PartLotno";
    public static final String PaymentTerm = "PaymentTerm";
    public static final String ProgressStatus = "ProgressStatus";

    /**
     * head的类名
     */
    public static final String headClassNTameKey = "headClassName";

    public static final String InvPy = "InvPy";
    public static final String InvPk = "InvPk";
    public static final String Requisition = "Requisition";
    public static final String TICKET = "TICKET";
    public static final String SaleCue = "SaleCue";
    public static final String UserInfo = "UserInfo";
    public static final String LABOR_PGD = "LABOR_PGD";
    public static final String SYSTEM = "SYSTEM";
    /**
     * These two hold "VENDOR" and "CUST", not their own names.
     */
    public static final String Invite_Vend = "VENDOR";
    public static final String Invite_Cust = "CUST";
    public static final String approvedType = "approvedType";
    /**
     * approved_ALL is the empty string with approved_ALL_code 0. Each approval letter pairs with a
     * code: N with 1, Y with 2, V with 3, R with 4.
     */
    public static final String approved_ALL = "";
    public static final String approved_N = "N";
    public static final String approved_Y = "Y";
    /**
     * Y has the same value as approved_Y; isApproved and getApprovedStatus compare against this
     * one.
     */
    public static final String Y = "Y";
    public static final int approved_N_code = 1;
    public static final int approved_Y_code = 2;
    public static final int approved_V_code = 3;
    public static final int approved_R_code = 4;
    public static final int approved_ALL_code = 0;
    public static final String approved_V = "V";
    public static final String approved_R = "R";
    public static final String selectBeanKey = "rootBean";

    /**
     * 搜索类型key
     */
    public static final String SEARCH_CRITERIA_KEY = "searchCriteria";
    public static final String HEAD_KEY = "headKey";
    public static final String BODY_KEY = "bodyKey";
    public static final String VEND_OR_CUST_ID_KEY = "vendOrCustIdKey";
    public static final String VEND_OR_CUST_NAME_KEY = "vendOrCustNameKey";
    public static final String IS_APPROVED_KEY = "isApproved";
    public static final String APPROVED_STATE_KEY = "approvedState";
    public static final String FUN_ID_KEY = "funId";
    public static final String APP_MSG = "企业动力云APP";

}
