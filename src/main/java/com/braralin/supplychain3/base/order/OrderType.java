/*
 * String identifiers for document and record types, grouped as constants on a source-retention
 * annotation type. Members declared in an annotation interface are implicitly public static final,
 * so each value is a compile-time constant that OrderHelper can use as a switch case label. The
 * names often differ from the stored values (BZ is "InvBz", RECEIPT is "WoReceipt"). Comparisons
 * are case-sensitive, so callers must pass the value, not the name.
 */
package com.braralin.supplychain3.base.order;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderType {
    /**
     * Values mix case styles (Pos, CPSORDER, TICKET, brand), and each must be passed exactly as
     * written here to match in OrderHelper.
     */
    String POS             = "Pos";                  //pos单
    String ASSEMBLY        = "Assembly";			 //组拆单-组装
    String DISASSEMBL      = "Disassembly";	         //组拆单-拆卸
    String CUST_FL         = "CustomerFollow";       //客户联系单
    String DISCOUNT        = "DiscountBill";         //折扣单
    String LISTING         = "Listing";              //挂牌单
    String DELISTING       = "Delisting";            //摘牌单
    String CUST_ORDER      = "CustOrder";            //销售订单
    String CO_CHANG        = "CustOrderChang";       //订单变更单
    String PUR_CHANG       = "PurOrderChang";        //采购变更单
    String INVOICE         = "Invoice";              //销售发票单
    String SHIP_NOTIC      = "ShipperNotice";		 //发货通知单
    String PUR_NOTICE      = "ReceNotice"; 		     //收货通知单
    String SHIPPER         = "Shipper";   		     //销售发货单
    String PU_RECEIPT      = "PurReceipt";           //采购收货单
    String PU_TE_REC       = "PurTempReceipt"; 		 //采购暂收单
    String TE_SHIPPER      = "TempShipper";          //销售暂发单
    String RECEIPT         = "WoReceipt";         	 //生产入库单
    String CV_FOLLOW       = "CustVendFollow"; 		 //业务消息单
    String SALE_CTR        = "SaleContract";         //销售合同
    String PURC_CTR        = "PurcContract";         //采购合同
    String REQUIS          = "Requisition";          //请购单
    String CHARGE          = "CustCharge";           //费用申请单
    String CPS_ORDER       = "CPSORDER";             //赠品订单
    /**
     * The constants from here down to SaleRecord have no case in OrderHelper, so
     * getValueByOrderType returns "" for them.
     */
    String PURC_EXPRESS    = "PurcExpress";          //快递单
    String PURC_EXPRESSNOTICE = "PurcExpressNotice"; //快递通知单
    String Tax_Id          = "Tax_Id";               //纳税人识别号
    String Currency        = "Currency";             //币种
    String Document        = "Document";             //凭证单
    String WorkPlan        = "WorkPlan";             //工作计划
    String WorkTask        = "WorkTask";             //工作任务
    String Business        = "Business";             //业务类型
    String AskVacation     = "AskVacation";          //请假申请
    String Payout          = "Payout";               //其他应收
    String P_Cash          = "P_Cash";               //采购收款单
    String P_Payment       = "P_Payment";            //采购付款单
    String CustLinkMan     = "CustLinkMan";          //客户联系人
    String SaleCue         = "SaleCue";              //销售线索表
    String CustStage       = "CustStage";            //客户阶段配置
    String OverStock       = "OverStock";            //库存上限设置
    String UnderStock      = "UnderStock";           //库存下限设置
    String Customer_Repository= "Customer_Repository";//客户专属仓库
    String ShiptoAddr      = "ShiptoAddr";           //客户地址
    String VisitPlan       = "VisitPlan";            //周拜访计划
    String VisitCode       = "VisitCode";            //拜访目的码
    String VisitSum        = "VisitSum";             //拜访总结
    String PartLotNo       = "PartLotNo";            //零件序列号对应表
    String BRAND           = "brand";                //品牌
    String ProductOnShelves= "ProductOnShelves";     //上架商品
    String PROGRESS_STATUS = "ProgressStatus";       //进度状态
    String Pcash           = "Pcash";                //个人收款单
    String WorkOrder       = "WorkOrder";            //工作计划 单据用
    String WorkSchedule    = "WorkSchedule";         //绩效评分
    String EmpOutRec       = "EmpOutRec";            //每月外出地点
    String SaleRecord      = "SaleRecord";           //销售记录
    String CO_RETURN       = "CoReturn";			 //销售退货单
    String QUOTE           = "Quote";                //报价单
    /**
     * Cases in OrderHelper's switch need distinct values; two constants used there with the same
     * value would stop it compiling.
     */
    String BZ              = "InvBz";                //调拨单-拨转
    String CASH            = "Cash";                 // 收款单
    String PAYMENT         = "Payment";			     // 付款单
    String TICKET          = "TICKET";               //工票单
    String LABOR_PGD       = "LABOR_PGD";            //派工单
    String CUST_FL_BIZ     = "CustomerFollow2";      //客户联系单_商务
    String Deposit         = "Deposit";              //押金单
    String RECEIVABLE      = "ActReceivable";        //应收帐单
    String PAYABLE         = "ActPayable";           //应付帐单
    String RCPT_RTN        = "PoReturn";             //采购退货单
    String PURC_ORDER      = "PurchaseOrder";        //采购订单
    String QC              = "InvQc";                //其他出库单
    String QR              = "InvQr";                //其他入库单
    String ACT_CHECK       = "ActChecking";          //对账单
    String PUR_ACT_CH      = "PurActChecking";       //采购对账单
    String PUR_QUO         = "PurQuote";             //采购报价单
    String PUR_INQ         = "PurInquiry";           //采购询价单
    String PUR_INVOIC      = "PurInvoice";           //采购发票单
    String PY              = "InvPy";                //盘盈单
    String PK              = "InvPk";                //盘亏单


    /**
     * These lowercase identifiers, and the express types below, also have no case in OrderHelper.
     */
    String CUSTOMER_CATEGORY   = "customer_category";                 //客户类别
    String VENDOR_CATEGORY= "vendor_category";               //供应商类别
    String LOCATION_INFO   = "location_Info";            // 库位信息
    String UNIT   = "unit";            // 单位
    String DEPARTMENT   = "department";                 //部门
    String EMPLOYEE= "employee";               //员工
    String PART   = "part";            // 零件
    String PRODUCT_CATEGORY   = "product_category";            // 产品类别

    String SALE_EXPRESS = "SaleExpress";            //销售快递单
    String SALE_EXPRESSNOTICE = "SaleExpressNotice";//销售快递通知单
}
