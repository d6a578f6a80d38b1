/*
 * Builds fixed menu lists of FunBean entries, one builder per business area, and combines them
 * either as one flat list or as titled groups. Each builder returns a new ArrayList on every call,
 * so callers can append to the result without changing what later calls return.
 * gotoApproveByOrderType takes one entry and reads its web type id and fun id. It fills a Bundle
 * and opens the matching list Activity, mostly through LimitDialog.checkLimit. isInOrderType
 * separately tells whether an order type string is one of a fixed set of inbound document types.
 */
package com.braralin.supplychain3.config;

import android.app.Activity;
import android.os.Bundle;

import com.braralin.supplychain3.activity.BrandListActivity;
import com.braralin.supplychain3.activity.CashPayListActivity;
import com.braralin.supplychain3.activity.CommonApproveListActivity;
import com.braralin.supplychain3.activity.CrmWebBIActivity;
import com.braralin.supplychain3.activity.CustomerCategoryActivity;
import com.braralin.supplychain3.activity.DepartmentListActivity;
import com.braralin.supplychain3.activity.EmployeeListActivity;
import com.braralin.supplychain3.activity.GoodsCategoryListActivity;
import com.braralin.supplychain3.activity.LocationCategoryActivity;
import com.braralin.supplychain3.activity.PartListActivity;
import com.braralin.supplychain3.activity.ProductCategoryListActivity;
import com.braralin.supplychain3.activity.ProgressStatusListActivity;
import com.braralin.supplychain3.activity.ShippingAddressListActivity;
import com.braralin.supplychain3.activity.TaxListActivity;
import com.braralin.supplychain3.activity.UnitsListActivity;
import com.braralin.supplychain3.activity.VendorCategoryActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.CashPayListBean;
import com.braralin.supplychain3.bean.CostListBean;
import com.braralin.supplychain3.bean.CustcontactListBean2;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.bean.OrderListBean;
import com.braralin.supplychain3.bean.PayOutListBean;
import com.braralin.supplychain3.bean.PyPkListBean;
import com.braralin.supplychain3.bean.TicketListBean;
import com.braralin.supplychain3.mvp_body.QuoteList.QuoteListActivity;
import com.braralin.supplychain3.mvp_body.inventory.InventoryListActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; every member is static.
 */
public class FunConfig {

    /**
     * Flat list in this order: base data, purchase, sales, inventory, the ACT entries, production
     * and CRM. The customer follow-up entry therefore appears once, at the end.
     */
    public static List<FunBean> getApprAllFun(){
        List<FunBean> list = new ArrayList<>();

        list.addAll(getBaseDataFun());
        list.addAll(getPurFun());
        list.addAll(getSalFun());
        list.addAll(getInvFun());
        list.addAll(getPayFun());
        list.addAll(getSfcFun());
        list.addAll(getCRMFun());

        return list;
    }

    public static List<FunBean> getWorkRootFun(){
        List<FunBean> temp = new ArrayList<>();
        // Each group is a FunBean built from a heading and a child list. The groups are returned
        // in the order they are added here: purchase, sales, inventory, ACT, production, base
        // data.
        temp.add(new FunBean("采购",getPurFun()));

        // The CRM-tagged follow-up entry is appended to the sales children rather than getting its
        // own group, so getCRMFun is not called here. Because getSalFun returns a fresh list, the
        // extra entry does not reach other callers.
        List<FunBean> salFun = getSalFun();
        salFun.add(new FunBean("客户联络单","CustomerFollow",
                "0209","CRM", "ic_work_customer_follow"));
        temp.add(new FunBean("销售",salFun));
        temp.add(new FunBean("库存",getInvFun()));
        temp.add(new FunBean("应收应付",getPayFun()));
        temp.add(new FunBean("生产",getSfcFun()));
        temp.add(new FunBean("基础资料",getBaseDataFun()));
        return temp;
    }

    /**
     * Same entries as getWorkRootFun, in the same order but without group headings. The follow-up
     * entry sits right after the seven sales entries.
     */
    public static List<FunBean> getWorkAllFun(){
        List<FunBean> list = new ArrayList<>();

        list.addAll(getPurFun());
        List<FunBean> salFun = getSalFun();
        salFun.add(new FunBean("客户联络单","CustomerFollow",
                "0209","CRM", "ic_work_customer_follow"));

        list.addAll(salFun);
        list.addAll(getInvFun());
        list.addAll(getPayFun());
        list.addAll(getSfcFun());
        list.addAll(getBaseDataFun());

        return list;
    }
    /**
     * Fifteen entries tagged BASE, each with a second string that gotoApproveByOrderType has a
     * case for. Those cases pass their own literal fun ids rather than the entry's, except
     * ProgressStatus, which passes none.
     */
    public static List<FunBean> getBaseDataFun() {
        List<FunBean> list = new ArrayList<>();
        list.add(new FunBean("物料维护","part","0601",
                "BASE", "ic_work_goods"));
        list.add(new FunBean("员工","employee","0611",
                "BASE", "ic_work_staff"));
        list.add(new FunBean("部门","department","0612",
                "BASE", "ic_work_department"));
        list.add(new FunBean("税目明细","Tax_Id","0614",
                "BASE", "ic_work_tax"));
        list.add(new FunBean("收货地址","ShiptoAddr","0622",
                "BASE", "ic_work_address"));
        list.add(new FunBean("品牌","brand","0620",
                "BASE", "ic_brand"));
        list.add(new FunBean("计量单位", "unit","0603","BASE","ic_units"));
        list.add(new FunBean("物料类别","product_category", "0602","BASE","ic_work_producttype"));
        list.add(new FunBean("供应商类别","vendor_category", "0608","BASE","ic_work_vonder"));
        list.add(new FunBean("客户类别","customer_category", "0606","BASE","ic_work_customer"));
        list.add(new FunBean("物料仓库","location_Info", "0604","BASE","ic_work_warehouse"));
        list.add(new FunBean("进度状态","ProgressStatus", "0639","BASE","ic_work_warehouse"));
        list.add(new FunBean("上架商品","ProductOnShelves", "0619","BASE","ic_goods"));
        list.add(new FunBean("库存查询","UnderStock", "0546","BASE","ic_work_inventory"));
        list.add(new FunBean("知识库","Customer_Repository", "0670","BASE","ic_work_inv_qr"));
        return list;
    }
    /**
     * CRM
     */
    public static List<FunBean> getCRMFun() {
        // Single entry whose values are repeated inline in getWorkRootFun and getWorkAllFun, so a
        // change here must be made there too.
        List<FunBean> list = new ArrayList<>();
        list.add(new FunBean("客户联络单","CustomerFollow",
                "0209","CRM", "ic_work_customer_follow"));
        return list;
    }
    /**
     * 采购
     */
    public static List<FunBean> getPurFun() {
        // Nine entries. PurQuote and PurInquiry are routed to the quote list and Requisition to
        // the PyPkListBean path. The other six go to the common approval list with an
        // OrderListBean.
        List<FunBean> list = new ArrayList<>();
        list.add(new FunBean("请购单","Requisition","0114",
                "PUR", "ic_work_requisition"));
        list.add(new FunBean("采购订单","PurchaseOrder","0105",
                "PUR", "ic_work_purchase"));
        list.add(new FunBean("收货通知单","ReceNotice","0111",
                "PUR", "ic_logistics_notice"));
        list.add(new FunBean("采购物流通知单","PurcExpressNotice",
                "0121","PUR", "ic_logistics_notice"));
        list.add(new FunBean("采购物流执行单","PurcExpress",
                "0122","PUR", "ic_logistics"));
        list.add(new FunBean("采购收货","PurReceipt","0107",
                "PUR", "ic_work_goodsreceipt"));
        list.add(new FunBean("采购发票单","PurInvoice","0110",
                "PUR", "ic_quote"));
        list.add(new FunBean("采购报价","PurQuote","0104",
                "PUR", "ic_work_goodsreceipt"));
        list.add(new FunBean("采购询价","PurInquiry","0103",
                "PUR", "ic_work_goodsreceipt"));
        return list;
    }

    /**
     * 应收应付
     */
    public static List<FunBean> getPayFun() {
        // Payment and Cash open the cash/pay list with isPre false, and Payout and CustCharge
        // carry their own bean types. ActPayable and ActReceivable use the order list path.
        List<FunBean> list = new ArrayList<>();
        list.add(new FunBean("应付账单","ActPayable","0403",
                "ACT", "ic_work_act_payable"));
        list.add(new FunBean("付款单","Payment","0404",
                "ACT", "ic_work_payment"));
        list.add(new FunBean("应收账单","ActReceivable","0401",
                "ACT", "ic_work_offer"));
        list.add(new FunBean("收款单","Cash","0402",
                "ACT", "ic_work_receivables"));
        list.add(new FunBean("费用申请单","CustCharge","0409",
                "ACT", "ic_work_cust_charge"));
        list.add(new FunBean("其他收付款单","Payout","04001",
                "ACT", "ic_other_cash"));
        return list;
    }

    /**
     * 销售
     */
    public static List<FunBean> getSalFun() {
        // Quote routes to the quote list; the other six keys go to the common approval list with
        // an OrderListBean.
        List<FunBean> list = new ArrayList<>();
        list.add(new FunBean("销售报价","Quote","0201",
                "SAL", "ic_quote"));
        list.add(new FunBean("销售订单","CustOrder","0202",
                "SAL", "ic_work_sale"));
        list.add(new FunBean("发货通知单","ShipperNotice","0213",
                "SAL", "ic_logistics_notice"));
        list.add(new FunBean("销售物流通知单","SaleExpressNotice",
                "0220","SAL", "ic_sale_logistics_notice"));
        list.add(new FunBean("销售物流执行单","SaleExpress",
                "0221","SAL", "ic_sale_logistics"));
        list.add(new FunBean("销售发货","Shipper","0204",
                "SAL", "ic_work_delivergoods"));
        list.add(new FunBean("销售发票单","Invoice","0212",
                "SAL", "ic_quote"));

        return list;
    }
    /**
     * 库存
     */
    public static List<FunBean> getInvFun() {
        // All four keys route through goInvAct, so they share the PyPkListBean payload.
        List<FunBean> list = new ArrayList<>();
        list.add(new FunBean("其他入库单","InvQr","0301",
                "INV", "ic_work_inv_qr"));
        list.add(new FunBean("其他出库单","InvQc","0302",
                "INV", "ic_work_inv_qc"));
        list.add(new FunBean("盘盈单","InvPy","0304",
                "INV", "ic_work_overage"));
        list.add(new FunBean("盘亏单","InvPk","0305",
                "INV", "ic_work_loss"));
        return list;

    }
    /**
     * 生产
     */
    public static List<FunBean> getSfcFun() {
        // TICKET and LABOR_PGD both carry a TicketListBean, WoReceipt goes through goInvAct, and
        // WorkOrder takes the order list path.
        List<FunBean> list = new ArrayList<>();
        list.add(new FunBean("工票单","TICKET","1103",
                "SFC", "ic_work_ticket"));

        list.add(new FunBean("生产入库单","WoReceipt","0310",
                "SFC", "ic_work_wo_receipt"));

        list.add(new FunBean("生产单","WorkOrder", "1101",
                "SFC", "ic_work_wo_receipt"));
        list.add(new FunBean("派工单","LABOR_PGD", "1102",
                "SFC", "ic_work_wo_receipt"));

        return list;
    }

    /**
     * Dispatches on the entry's web type id. A null id makes the String switch throw
     * NullPointerException, and an unknown id falls to default and opens nothing.
     */
    public static void gotoApproveByOrderType(Activity activity, FunBean treeNode, boolean approved_state_key){
        String web_type_id = treeNode.getWeb_type_id();
        String fun_id = treeNode.getFun_id();

        // Every route starts from these two keys. Some cases put the same keys again below, and a
        // later put replaces the earlier value.
        Bundle bundle = new Bundle();
        bundle.putBoolean("approvedState",approved_state_key);
        bundle.putString("orderType",web_type_id);

        switch (web_type_id){

            case "Requisition":
                goInvAct(activity, fun_id, bundle);
                break;
            case "PurInvoice":
            case "PurchaseOrder":
            case "PurcExpressNotice":
            case "PurcExpress":
            case "PurReceipt":
            case "ActPayable":
            case "ReceNotice":
                goCommomApproveList(activity,fun_id,bundle);
                break;
            case "Payment":
                bundle.putBoolean("isPre",false);
                bundle.putSerializable("BasicDataListBean",new CashPayListBean());
                // Most routes hand the target Activity, the bundle, a fun id and the literal
                // "Select" to LimitDialog.checkLimit rather than starting the Activity directly.
                LimitDialog.checkLimit(activity, CashPayListActivity.class,bundle,fun_id,"Select");
                break;

            // The P_ keys reuse the Payment and Cash screens: orderType is replaced with the plain
            // name, isPre becomes true and approvedState is forced to true whatever the caller
            // passed. Here the fun id is fixed to 0404, the Payment entry's id, instead of the
            // node's.
            case "P_Payment":
                bundle.putString("orderType","Payment");
                bundle.putBoolean("isPre",true);
                bundle.putSerializable("BasicDataListBean",new CashPayListBean());
                bundle.putBoolean("approvedState",true);
                LimitDialog.checkLimit(activity, CashPayListActivity.class,bundle,"0404","Select");
                break;


            case "Quote":
            case "PurQuote":
            case "PurInquiry":
                // The fun id comes from OrderConfig.getFunId for the web type id rather than from
                // the node.
                LimitDialog.checkLimit(activity, QuoteListActivity.class,bundle, OrderConfig.getFunId(web_type_id),"Select");

                break;
            case "CustOrder":
            case "ShipperNotice":
            case "SaleExpressNotice":
            case "SaleExpress":
            case "Shipper":

            case "Invoice":
            case "ActReceivable":
                goCommomApproveList(activity, fun_id, bundle);
                break;
            case "Payout":
                // Like CustCharge below, this goes to the common approval list but carries its own
                // bean type instead of OrderListBean.
                bundle.putSerializable("BasicDataListBean",new PayOutListBean());
                LimitDialog.checkLimit(activity, CommonApproveListActivity.class,bundle, fun_id,"Select");
                break;

            case "Cash":
                // Unlike Payment, Cash ignores approved_state_key and always sends true.
                bundle.putBoolean("approvedState",true);
                bundle.putBoolean("isPre",false);
                bundle.putSerializable("BasicDataListBean",new CashPayListBean());
                LimitDialog.checkLimit(activity, CashPayListActivity.class,bundle, fun_id,"Select");
                break;
            case "P_Cash":
                bundle.putString("orderType","Cash");
                bundle.putBoolean("approvedState",true);
                bundle.putBoolean("isPre",true);
                bundle.putSerializable("BasicDataListBean",new CashPayListBean());
                LimitDialog.checkLimit(activity, CashPayListActivity.class,bundle, fun_id,"Select");
                break;


            case "CustCharge":
                bundle.putSerializable("BasicDataListBean",new CostListBean());
                LimitDialog.checkLimit(activity, CommonApproveListActivity.class,bundle, fun_id,"Select");

                break;
            case "TICKET":
                bundle.putSerializable("BasicDataListBean",new TicketListBean());
                LimitDialog.checkLimit(activity, CommonApproveListActivity.class,bundle, fun_id,"Select");
                break;
            case "LABOR_PGD":
                bundle.putSerializable("BasicDataListBean",new TicketListBean());
                LimitDialog.checkLimit(activity, CommonApproveListActivity.class,bundle, fun_id,"Select");
                break;
            case "WoReceipt":
                goInvAct(activity, fun_id, bundle);
                break;
            case "WorkOrder":
                goCommomApproveList(activity,fun_id,bundle);
                break;
            case "InvQr":
                goInvAct(activity, fun_id, bundle);
                break;
            case "InvQc":
                goInvAct(activity, fun_id, bundle);
                break;
            case "InvPy":
                goInvAct(activity, fun_id, bundle);
                break;
            case "InvPk":
                goInvAct(activity, fun_id, bundle);
                break;
            case "CustomerFollow":
                // Checked with the node's fun id, which is 0209 for the follow-up entries built in
                // this class.
                bundle.putSerializable("BasicDataListBean",new CustcontactListBean2());
                LimitDialog.checkLimit(activity, CommonApproveListActivity.class,bundle, fun_id,"Select");

                break;
            case "part":
                // Base-data routes pass literal fun ids, so editing an id in getBaseDataFun does
                // not change what is checked here.
                LimitDialog.checkLimit(activity, PartListActivity.class,bundle, "0601","Select");
                break;
            case "employee":
                LimitDialog.checkLimit(activity, EmployeeListActivity.class,bundle, "0611","Select");
                break;
            case "department":
                LimitDialog.checkLimit(activity, DepartmentListActivity.class,bundle,"0612","Select");
                break;
            case "Tax_Id":
                LimitDialog.checkLimit(activity, TaxListActivity.class,bundle,"0614","Select");

                break;
            case "ShiptoAddr":
                LimitDialog.checkLimit(activity, ShippingAddressListActivity.class,bundle,"0610","Select");
                break;
            case "brand":
                LimitDialog.checkLimit(activity, BrandListActivity.class,bundle,"0620","Select");
                break;
            case "unit":
                LimitDialog.checkLimit(activity, UnitsListActivity.class,bundle,"0603","Select");
                break;
            case "product_category":
                bundle.putString("select_mode","select_normal");
                LimitDialog.checkLimit(activity, ProductCategoryListActivity.class,bundle,"0602","Select");

                break;
            case "vendor_category":
                bundle.putBoolean("isSelectMode",false);
                bundle.putBoolean("isCustomerCategory",false);
                LimitDialog.checkLimit(activity, VendorCategoryActivity.class,bundle,"0608","Select");
                break;
            case "customer_category":
                bundle.putBoolean("isSelectMode",false);
                LimitDialog.checkLimit(activity, CustomerCategoryActivity.class,bundle,"0606","Select");
                break;
            case "location_Info":
                bundle.putBoolean("isSelectMode",false);
                LimitDialog.checkLimit(activity, LocationCategoryActivity.class,bundle,"0604","Select");
                break;
            case "ProgressStatus":
                bundle.putBoolean("isSelectMode",false);
                // The only route that bypasses LimitDialog: it starts the Activity through
                // CommonUtil.gotoActivity with a final argument of 0.
                CommonUtil.gotoActivity(activity, ProgressStatusListActivity.class,bundle,0);
                break;
            case "ProductOnShelves":
                LimitDialog.checkLimit(activity, GoodsCategoryListActivity.class,bundle,"0619","Select");
                break;
            case "UnderStock":
                LimitDialog.checkLimit(activity, InventoryListActivity.class,bundle, "0546","Select");
                break;
            case "Customer_Repository":
                bundle.putString("title","知识库");
                bundle.putString("funId","0670");
                // The page address is built by appending a fixed path to Config.WebIP. Title, fun
                // id and URL all travel in the bundle to CrmWebBIActivity.
                bundle.putString("url", Config.WebIP+"/Page/BasicData/KnowledgeBaseIndex.aspx?open_agent=app");

                LimitDialog.checkLimit(activity, CrmWebBIActivity.class,bundle,"0670","Select");
                break;

            default:
                break;

        }
    }

    /**
     * Shared route that sends a PyPkListBean to CommonApproveListActivity. It is used by
     * Requisition, WoReceipt and the four inventory keys.
     */
    private static void goInvAct(Activity activity, String fun_id, Bundle bundle) {
        bundle.putSerializable("BasicDataListBean",new PyPkListBean());
        LimitDialog.checkLimit(activity, CommonApproveListActivity.class,bundle, fun_id,"Select");
    }

    /**
     * Shared route that sends an OrderListBean to CommonApproveListActivity, using the node's fun
     * id.
     */
    private static void goCommomApproveList(Activity activity, String fun_id, Bundle bundle) {
        bundle.putSerializable("BasicDataListBean",new OrderListBean());
        LimitDialog.checkLimit(activity, CommonApproveListActivity.class,bundle, fun_id,"Select");

    }


    /**
     * 是否是入库类单据
     */
    public static boolean isInOrderType(String order_type) {
        // True only for the seven listed types; for example "InvQr" or "PurchaseOrder" give true,
        // while "InvQc" gives false.
        boolean result = false;
        // A switch on a null String throws NullPointerException, so the value goes through
        // StringUtil.ifNullToStr before the switch.
        switch (StringUtil.ifNullToStr(order_type)) {
            case "PurReceipt":
            case "WoReceipt":
            case "PurTempReceipt":
            case "CoReturn":
            case "InvQr":
            case "InvPy":
            case "PurchaseOrder":
                result = true;
                break;
            default:
                break;
        }
        return result;
    }


}
