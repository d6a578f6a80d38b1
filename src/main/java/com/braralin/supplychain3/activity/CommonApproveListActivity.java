/*
 * Chooses, for the order type in mOrderType, which list adapter shows the records, which screen
 * opens when a row is tapped or a record is added, and the screen title. The base approval list
 * calls setAdapterByOrderType, goDetailActivity, goAddActivity and getTitleValue. Each of these
 * switches on the same type strings, and the three switches fall back to the unavailable toast for
 * a type they do not name. Most launches build a Bundle with orderType, and most also add the
 * customer, object condition and sales context copied from this activity's own Intent through
 * setBundleParams. Detail screens start with mRequestCode_detail and add screens with
 * mRequestCode_add, so returning results can be told apart.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.adapter.CostListAdapter2;
import com.braralin.supplychain3.adapter.CustContactListAdapter2;
import com.braralin.supplychain3.adapter.CustVendFollowListAdapter2;
import com.braralin.supplychain3.adapter.InPyPkListAdapter2;
import com.braralin.supplychain3.adapter.OrderListAdapter2;
import com.braralin.supplychain3.adapter.PayOutListAdapter;
import com.braralin.supplychain3.adapter.SendJobAdapter;
import com.braralin.supplychain3.adapter.TicketListAdapter2;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.OrderItemBean;
import com.braralin.supplychain3.collector.ticket.TicketScanActivity;
import com.braralin.supplychain3.mvp_body.addpayout.AddPayOutActivity;
import com.braralin.supplychain3.mvp_body.orderexpress.OrderExpressActivity;
import com.braralin.supplychain3.mvp_body.orderinventory.OrderInventoryActivity;
import com.braralin.supplychain3.mvp_body.orderinvoice.OrderInvoiceActivity;
import com.braralin.supplychain3.mvp_body.ordernotice.OrderNoticeActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ToastUtil;

/**
 * Declares no fields of its own; mOrderType, the adapter listener, the customer fields, the object
 * condition and both request codes are inherited.
 */
public class CommonApproveListActivity extends BasicApproveListActivity {

    @Override
    protected BaseQuickAdapter setAdapterByOrderType() {
        // Stays null for an unknown type, since the default branch only shows a toast, so the
        // caller then receives null.
        BaseQuickAdapter adapter = null;
        switch (mOrderType) {
            case "CustCharge":
                adapter = new CostListAdapter2(this, mOnOrderAdapterListener);
                break;
            case "Payout":
                adapter = new PayOutListAdapter(this, mOnOrderAdapterListener);
                break;
            // All six stock-movement types share one adapter, which is given mOrderType to tell
            // them apart.
            case "InvPy":// 入库
            case "InvPk":// 出库
            case "InvQc":// 盘点
            case "InvQr":// 仓库调拨
            case "WoReceipt":
            case "Requisition":
                adapter = InPyPkAdapter();
                break;
            case "CustomerFollow":
                adapter = new CustContactListAdapter2(mOnOrderAdapterListener);
                break;
            // These sixteen types share OrderListAdapter2, which is also given mOrderType.
            case "Shipper":// 销售发货
            case "CustOrder":// 销售订单
            case "PurchaseOrder":// 采购订单
            case "PurReceipt":// 采购收货
            case "ActReceivable":// 应收账单
            case "ActPayable":// 应付账单
            case "Quote"://报价单
            case "Invoice"://销售开票
            case "PurInvoice"://采购收票
            case "SaleExpress"://销售物流
            case "PurcExpress"://采购物流
            case "SaleExpressNotice"://销售物流通知
            case "PurcExpressNotice"://采购物流通知
            case "ShipperNotice"://销售发货通知
            case "ReceNotice"://采购收货通知
            case "WorkOrder"://工单
                adapter = getBaseOrderAdapter();
                break;
            case "CustVendFollow":
                adapter = new CustVendFollowListAdapter2(mOnOrderAdapterListener);
                break;
            case "TICKET":
                adapter = new TicketListAdapter2(mOnOrderAdapterListener);
                break;
            case "LABOR_PGD":
                adapter = new SendJobAdapter(mOnOrderAdapterListener);
                break;
            default:
                ToastUnavailable();
                break;
        }
        return adapter;
    }

    /**
     * Fallback used by all three switches for order types they do not handle.
     */
    private void ToastUnavailable() {
        ToastUtil.show(this, "此功能暂不可用！");
    }

    @Override
    protected void goDetailActivity(int position, String transno) {
        // The record number goes under a different key per target screen: orderNo for cost,
        // customer follow and ticket, trans_no for payout, inventory and CustVendFollow, transNo
        // for orders, quotes, invoices, notices and express, and mId for receivable and payable
        // bills. A new branch should use the key the existing branches already use for that
        // screen.
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        switch (mOrderType) {
            case "CustCharge":
                bundle.putString("orderNo", transno);
                setBundleParams(bundle);
                LimitDialog.gotoActivity(this, AddCostActivity.class, bundle, mRequestCode_detail);
                break;
            case "Payout":
                bundle.putString("trans_no", transno);
                setBundleParams(bundle);
                LimitDialog.gotoActivity(this, AddPayOutActivity.class, bundle, mRequestCode_detail);
                break;
            case "InvPy":// 入库
            case "InvPk":// 出库
            case "InvQc":// 盘点
            case "InvQr":// 仓库调拨
            case "WoReceipt":
            case "Requisition":
                // The inventory, order and bill helpers build their own Bundle, so the one created
                // above goes unused on those paths.
                getPyPkDetailActivity(transno);
                break;
            case "CustomerFollow":
                bundle.putString("orderNo", transno);
                setBundleParams(bundle);
                setSalesBundle(bundle);
                // Forwards the is_cust_biz flag this list was opened with, defaulting to false;
                // the same flag also switches the title in getTitleValue.
                bundle.putBoolean("is_cust_biz", getIntent().getBooleanExtra("is_cust_biz", false));
                LimitDialog.gotoActivity(this, AddCustContactActivity.class, bundle, mRequestCode_detail);
                break;
            case "CustOrder":// 销售订单
            case "PurchaseOrder":// 采购订单
            case "Shipper":// 销售发货
            case "PurReceipt":// 采购收货
                getGoOrderDetailActivity(transno);
                break;
            case "Quote"://报价单
                bundle.putString("orderType", mOrderType);
                bundle.putString("transNo", transno);
                setBundleParams(bundle);
                LimitDialog.gotoActivity(this, OldOrderQuoteActivity.class, bundle, mRequestCode_detail);
                break;
            case "ActPayable":// 应付账单
            case "ActReceivable":// 应收账单
                getGoActRecDetailActivity(transno);
                break;
            case "Invoice":// 销售开票
            case "PurInvoice":// 采购收票
                getGoDetailInvoice(transno, bundle);
                break;
            case "ShipperNotice":// 销售发货通知
            case "ReceNotice":// 采购收货通知
                getGoDetailNotice(transno, bundle);
                break;
            case "SaleExpress":// 销售物流
            case "PurcExpress":// 采购物流
            case "SaleExpressNotice":// 销售物流通知
            case "PurcExpressNotice":// 采购物流通知
                getGoDetailExpress(transno, bundle);
                break;
            case "CustVendFollow":
                bundle.putString("trans_no", transno);
                setBundleParams(bundle);
                LimitDialog.gotoActivity(this,
                        com.braralin.supplychain3.mvp_body.custvendfollow.CustVendFollowActivity.class, bundle,
                        mRequestCode_detail);
                break;
            case "TICKET":
                // Ticket detail skips setBundleParams, so only orderType, the record number and
                // the object condition travel, and it opens through CommonUtil rather than
                // LimitDialog.
                bundle.putString("orderNo", transno);
                bundle.putString("objCondition", mObjCondition);
                CommonUtil.gotoActivity(this, AddTicketActivity.class, bundle, mRequestCode_detail);
                break;
            default:
                ToastUnavailable();
                break;
        }
    }

    @Override
    protected void goAddActivity() {
        // Mirrors goDetailActivity but sends no record number, and starts each screen with
        // mRequestCode_add.
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        switch (mOrderType) {
            case "CustCharge":
                setBundleParams(bundle);
                LimitDialog.gotoActivity(this, AddCostActivity.class, bundle, mRequestCode_add);
                break;
            case "Payout":
                setBundleParams(bundle);
                LimitDialog.gotoActivity(this, AddPayOutActivity.class, bundle, mRequestCode_add);
                break;
            case "InvPy":// 入库
            case "InvPk":// 出库
            case "InvQc":// 盘点
            case "InvQr":// 仓库调拨
            case "WoReceipt":
            case "Requisition":
                // The helper marks add mode with IS_ADD_STATUS; the detail path opens the same
                // OrderInventoryActivity with trans_no instead.
                goAddPyPkActivity();
                break;
            case "CustOrder":// 销售订单
            case "PurchaseOrder":// 采购订单
            case "Shipper":// 销售发货
            case "PurReceipt":// 采购收货
                setAddBaseActivity();
                break;
            case "Quote"://报价单
                bundle.putString("orderType", mOrderType);
                // Quote also passes the funId that OrderConfig maps from the order type.
                bundle.putString("funId", OrderConfig.getFunId(mOrderType));
                setBundleParams(bundle);
                LimitDialog.gotoActivity(this, OldOrderQuoteActivity.class, bundle, mRequestCode_add);
                break;
            case "ActPayable":// 应付账单
            case "ActReceivable":// 应收账单
                goAddActRecActivity();
                break;
            case "Invoice":// 销售开票
            case "PurInvoice":// 采购收票
                goAddInvoiceActivity(bundle);
                break;
            case "ShipperNotice":// 销售发货通知
            case "ReceNotice":// 采购收货通知
                goAddNoticeActivity(bundle);
                break;
            case "CustomerFollow":
                setBundleParams(bundle);
                bundle.putBoolean("is_cust_biz", getIntent().getBooleanExtra("is_cust_biz", false));
                LimitDialog.gotoActivity(this, AddCustContactActivity.class, bundle, mRequestCode_add);
                break;
            case "SaleExpress":// 销售物流
            case "PurcExpress":// 采购物流
            case "SaleExpressNotice":// 销售物流通知
            case "PurcExpressNotice":// 采购物流通知
                setBundleParams(bundle);
                LimitDialog.gotoActivity(this, OrderExpressActivity.class, bundle, mRequestCode_add);
                break;
            case "CustVendFollow":
                // Sends only orderType: no customer, object condition or sales context is added
                // for CustVendFollow.
                CommonUtil.gotoActivity(this,
                        com.braralin.supplychain3.mvp_body.custvendfollow.CustVendFollowActivity.class, bundle,
                        mRequestCode_add);
                break;
            case "TICKET":
                // Opens the scan screen with no bundle and no request code.
                CommonUtil.gotoActivity(this, TicketScanActivity.class);
                break;
            default:
                ToastUnavailable();
                break;
        }
    }

    /**
     * Fills the caller's bundle in place and opens OrderInvoiceActivity in detail mode. This
     * helper and the two after it differ only in the target activity.
     */
    private void getGoDetailInvoice(String transno, Bundle bundle) {
        bundle.putString("orderType", mOrderType);
        bundle.putString("transNo", transno);
        setBundleParams(bundle);
        LimitDialog.gotoActivity(this, OrderInvoiceActivity.class, bundle, mRequestCode_detail);
    }

    private void getGoDetailNotice(String transno, Bundle bundle) {
        bundle.putString("orderType", mOrderType);
        bundle.putString("transNo", transno);
        setBundleParams(bundle);
        LimitDialog.gotoActivity(this, OrderNoticeActivity.class, bundle, mRequestCode_detail);
    }

    private void getGoDetailExpress(String transno, Bundle bundle) {
        bundle.putString("orderType", mOrderType);
        bundle.putString("transNo", transno);
        setBundleParams(bundle);
        LimitDialog.gotoActivity(this, OrderExpressActivity.class, bundle, mRequestCode_detail);
    }

    /**
     * The add helpers differ from the detail ones only in leaving out transNo and using
     * mRequestCode_add.
     */
    private void goAddInvoiceActivity(Bundle bundle) {
        bundle.putString("orderType", mOrderType);
        setBundleParams(bundle);
        LimitDialog.gotoActivity(this, OrderInvoiceActivity.class, bundle, mRequestCode_add);
    }

    private void goAddNoticeActivity(Bundle bundle) {
        bundle.putString("orderType", mOrderType);
        setBundleParams(bundle);
        LimitDialog.gotoActivity(this, OrderNoticeActivity.class, bundle, mRequestCode_add);
    }

    @Override
    protected String getTitleValue() {
        // Starts from the configured name for the type, then gives six types a fixed title.
        String temp = OrderConfig.getOrderTypeName(mOrderType);

        switch (mOrderType) {
            case "CustOrder":// 销售订单
                temp = "订单录入";
                break;
            case "PurchaseOrder":// 采购订单
                temp = "采购订单";
                break;
            case "Shipper":// 销售发货
                temp = "销售发货";
                break;
            case "PurReceipt":// 采购收货
                temp = "采购收货";
                break;
            case "ActReceivable":// 应收账单
                temp = "应收账单";
                break;
            case "ActPayable":// 应付账单
                temp = "应付账单";
                break;
            default:
                break;
        }
        // Checked last, so it overrides every type: CustOrder alone gives 订单录入, but CustOrder with
        // is_cust_biz true gives 商机联络单.
        if (getIntent().getBooleanExtra("is_cust_biz", false)) {
            temp = "商机联络单";
        }
        return temp;
    }

    @NonNull
    private BaseQuickAdapter getBaseOrderAdapter() {
        BaseQuickAdapter<OrderItemBean, BaseViewHolder> adapter;
        // Rows are OrderItemBean; the adapter is returned as the raw type the base method
        // declares.
        adapter = new OrderListAdapter2(this, mOrderType, mOnOrderAdapterListener);
        return adapter;
    }

    private BaseQuickAdapter InPyPkAdapter() {
        BaseQuickAdapter adapter;
        adapter = new InPyPkListAdapter2(this, mOnOrderAdapterListener, mOrderType);
        return adapter;
    }

    private void goAddActRecActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        // funId is looked up from OrderConfig for ActPayable or ActReceivable. The launch goes
        // through CommonUtil, while the detail path for the same bills uses LimitDialog.
        bundle.putString("funId", OrderConfig.getFunId(mOrderType));
        setBundleParams(bundle);
        CommonUtil.gotoActivity(this, ActRecPayAddActivity.class, bundle, mRequestCode_add);
    }

    private void setAddBaseActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        // Add mode is signalled only by the absence of transNo; getGoOrderDetailActivity opens the
        // same OrderEditActivity with transNo and without funId.
        bundle.putString("funId", OrderConfig.getFunId(mOrderType));
        setBundleParams(bundle);
        LimitDialog.gotoActivity(this, OrderEditActivity.class, bundle, mRequestCode_add);
    }

    private void goAddPyPkActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        bundle.putBoolean("IS_ADD_STATUS", true);
        // Only WoReceipt sets IS_FROM, and getPyPkDetailActivity applies the same rule, so the
        // inventory screen sees the flag in both add and detail mode.
        if (mOrderType.equals("WoReceipt")) {
            bundle.putBoolean("IS_FROM", true);
        }
        setBundleParams(bundle);
        LimitDialog.gotoActivity(this, OrderInventoryActivity.class, bundle, mRequestCode_add);
    }

    private void getGoActRecDetailActivity(String transno) {
        Bundle bundle = new Bundle();
        // The bill id goes under mId rather than a transNo key.
        bundle.putString("mId", transno);
        bundle.putString("orderType", mOrderType);
        bundle.putString("funId", OrderConfig.getFunId(mOrderType));
        setBundleParams(bundle);
        LimitDialog.gotoActivity(this, ActRecPayAddActivity.class, bundle, mRequestCode_detail);
    }

    private void getGoOrderDetailActivity(String transno) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        bundle.putString("transNo", transno);

        setBundleParams(bundle);
        LimitDialog.gotoActivity(this, OrderEditActivity.class, bundle, mRequestCode_detail);
    }

    private void getPyPkDetailActivity(String transno) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        bundle.putString("trans_no", transno);
        if (mOrderType.equals("WoReceipt")) {
            bundle.putBoolean("IS_FROM", true);
        }
        setBundleParams(bundle);
        LimitDialog.gotoActivity(this, OrderInventoryActivity.class, bundle, mRequestCode_detail);
    }

    private void setBundleParams(Bundle bundle) {
        // Customer id, name and object condition come from inherited fields and may be null;
        // putString stores a null value under the key as given.
        bundle.putString("CUST_ID", mCust_id);
        bundle.putString("CUST_NAME", mCust_name);
        bundle.putString("objCondition", mObjCondition);
        setSalesBundle(bundle);
    }

    private void setSalesBundle(Bundle bundle) {
        // Each sales, department and business value is copied from this activity's Intent; a
        // missing extra arrives as null and is passed on as null.
        bundle.putString("salesId", getIntent().getStringExtra("salesId"));
        bundle.putString("salesName", getIntent().getStringExtra("salesName"));
        bundle.putString("deptId", getIntent().getStringExtra("deptId"));
        bundle.putString("deptName", getIntent().getStringExtra("deptName"));
        bundle.putString("bizId", getIntent().getStringExtra("bizId"));
        bundle.putString("bizName", getIntent().getStringExtra("bizName"));
    }
}
