/*
 * Maps order-type constant names to Chinese text naming each kind of document. Every constant here
 * has a same-named constant in TransType holding its short code, so one identifier gives both the
 * name and the code. Members of an annotation type are implicitly public static final, and SOURCE
 * retention drops the annotation itself at compile time. The strings are compile-time constants,
 * so they are inlined where they are used.
 */
package com.braralin.supplychain3.base.order;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单类型名称
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OrderTypeName {

    //采购 ----------
    /**
     * 采购报价单
     */
    String PUR_QUO = "采购报价单";
    /**
     * 采购订单
     */
    String PURC_ORDER = "采购订单";
    /**
     * 采购变更单
     */
    String PUR_CHANG = "采购变更单";
    /**
     * 采购收货单
     */
    String PU_RECEIPT = "采购收货单";
    /**
     * 采购退货单
     */
    String RCPT_RTN = "采购退货单";
    /**
     * 采购发票单
     */
    String PUR_INVOIC = "采购发票单";
    /**
     * 采购暂收单
     */
    String PU_TE_REC = "采购暂收单";
    /**
     * 收货通知单
     */
    String PUR_NOTICE = "收货通知单";
    /**
     * 采购询价单
     */
    String PUR_INQ = "采购询价单";
    /**
     * 采购合同
     */
    String PURC_CTR = "采购合同";
    //采购 ----------

    //销售 ----------

    String CV_FOLLOW = "业务消息单";
    /**
     * Sales-section entries without their own doc comments. Pairing with TransType goes by name:
     * CUST_ORDER gives "销售订单" here and "CUST_ORDER" there.
     */
    String REQUIS = "请购单";
    String SHIP_NOTIC = "发货通知单";
    String QUOTE = "报价单";
    String SHIPPER = "销售发货单";
    String CO_RETURN = "销售退货单";
    String CUST_ORDER = "销售订单";
    String INVOICE = "销售发票单";
    String TE_SHIPPER = "销售暂发单";
    String CUST_FL = "客户联系单";
    String SALE_CTR = "销售合同";
    String PK = "盘亏单";
    String PY = "盘盈单";
    String DELISTING = "摘牌单";
    String LISTING = "挂牌单";
    /**
     * Spelled in mixed case, unlike its neighbours, so references must use Deposit exactly;
     * TransType uses the same spelling.
     */
    String Deposit = "押金单";
    String RECEIVABLE = "应收帐单";
    String CO_CHANG = "订单变更单";
    //销售 ----------

    //库存 ----------

    String QC = "其他出库单";

    String DISASSEMBL = "拆卸单";

    String DISCOUNT = "";
    String QR = "其他入库单";
    String RECEIPT = "生产入库单";
    String ASSEMBLY = "组装单";
    /**
     * TICKET sits under the inventory heading here but under the other heading in TransType; only
     * the name links the two.
     */
    String TICKET = "工票单";

    //库存 ----------

    //其他 ----------
    /**
     * POS
     */
    String POS = "POS单";
    String ACT_CHECK = "";

    String LABOR_PGD = "派工单";

    /**
     * 费用申请单
     */
    String CHARGE = "费用申请单";

    String PUR_ACT_CH = "";

    String BZ = "拨转单";

    /**
     * 付款单
     */
    String PAYMENT = "付款单";

    /**
     * 应付账单
     */
    String PAYABLE = "应付帐单";

    /**
     * 收款单
     */
    String CASH = "收款单";
    /**
     * cps order
     */
    String CPS_ORDER = "";
    //其他 ----------

}
