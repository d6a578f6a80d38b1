/*
 * Short codes for each order type, where each string equals its own constant name; for example,
 * PURC_ORDER holds "PURC_ORDER". A code taken from here pairs with the Chinese name stored under
 * the same constant name in OrderTypeName. As an annotation type with SOURCE retention it serves
 * only as a constant holder, and its members are implicitly public static final.
 */
package com.braralin.supplychain3.base.order;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单类型缩写
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TransType {

    //采购 ----------
    /**
     * 采购报价单
     */
    String PUR_QUO = "PUR_QUO";
    /**
     * 采购订单
     */
    String PURC_ORDER = "PURC_ORDER";
    /**
     * 采购变更单
     */
    String PUR_CHANG = "PUR_CHANG";
    /**
     * 采购收货单
     */
    String PU_RECEIPT = "PU_RECEIPT";
    /**
     * 采购退货单
     */
    String RCPT_RTN = "RCPT_RTN";
    /**
     * 采购发票单
     */
    String PUR_INVOIC = "PUR_INVOIC";
    /**
     * 采购暂收单
     */
    String PU_TE_REC = "PU_TE_REC";
    /**
     * 收货通知单
     */
    String PUR_NOTICE = "PUR_NOTICE";
    /**
     * 采购询价单
     */
    String PUR_INQ = "PUR_INQ";
    /**
     * 采购合同
     */
    String PURC_CTR = "PURC_CTR";
    //采购 ----------

    //销售 ----------

    String CV_FOLLOW = "CV_FOLLOW";
    String REQUIS = "REQUIS";
    String SHIP_NOTIC = "SHIP_NOTIC";
    String QUOTE = "QUOTE";
    String SHIPPER = "SHIPPER";
    String CO_RETURN = "CO_RETURN";
    String CUST_ORDER = "CUST_ORDER";
    String INVOICE = "INVOICE";
    String TE_SHIPPER = "TE_SHIPPER";
    String CUST_FL = "CUST_FL";
    String SALE_CTR = "SALE_CTR";
    String PK = "PK";
    String PY = "PY";
    String DELISTING = "DELISTING";
    String LISTING = "LISTING";
    /**
     * The value keeps the mixed case "Deposit", so a case-sensitive comparison with an upper-cased
     * "DEPOSIT" will not match.
     */
    String Deposit = "Deposit";
    String RECEIVABLE = "RECEIVABLE";
    String CO_CHANG = "CO_CHANG";
    //销售 ----------

    //库存 ----------

    String QC = "QC";

    String DISASSEMBL = "DISASSEMBL";

    String DISCOUNT = "DISCOUNT";
    String QR = "QR";
    String RECEIPT = "RECEIPT";
    String ASSEMBLY = "ASSEMBLY";

    //库存 ----------

    //其他 ----------
    /**
     * POS
     */
    String POS = "POS";

    String ACT_CHECK = "ACT_CHECK";

    String LABOR_PGD = "LABOR_PGD";

    /**
     * 费用申请单
     */
    String CHARGE = "CHARGE";

    String PUR_ACT_CH = "PUR_ACT_CH";

    String BZ = "BZ";

    /**
     * 付款单
     */
    String PAYMENT = "PAYMENT";

    /**
     * 应付账单
     */
    String PAYABLE = "PAYABLE";

    /**
     * 收款单
     */
    String CASH = "CASH";

    /**
     * Declared under the other section here, while OrderTypeName lists TICKET under inventory.
     * Lookups go by name, so placement does not matter.
     */
    String TICKET = "TICKET";

    /**
     * cps order
     */
    String CPS_ORDER = "CPS_ORDER";
    //其他 ----------

}
