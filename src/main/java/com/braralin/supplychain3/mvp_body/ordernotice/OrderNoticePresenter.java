/*
 * Does the order notice screen's work: it builds parameter maps for detail, update and insert
 * requests, sends them through NetModel or ApiHelper, and hands results back to the view as a
 * detail render, a reload or an insert result. Row edits change the caller's head and body list in
 * place, after which the view is asked to recalculate totals. mOrderType, set through
 * setOrderType, is passed to every request and dialog. RESULT_TAG records the last successful
 * approve, update or insert.
 */
package com.braralin.supplychain3.mvp_body.ordernotice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.order.FormulaHelper;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.upperorder.ResultOrderDeatilBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.fragment.dialog.OrderBodyDetailDialog;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;

public class OrderNoticePresenter extends BasePresenterImpl<OrderNoticeContract.View> implements OrderNoticeContract.Presenter {
    //模型
    NetModel netModel = new NetModelImpl();
    /**
     * Empty until setOrderType runs; every request and dialog in this class passes this value on.
     */
    String mOrderType = "";
    /**
     * Stays -1 until a success: 100 after approval, 102 after an update, 103 after an insert; read
     * through getRESULT_TAG.
     */
    private int RESULT_TAG = -1;


    @Override
    public void onDeteleOrder(String trans_no) {
        // Casts the context to Activity, so the presenter must be attached to an Activity; the
        // order type comes from mOrderType, not from the caller.
        netModel.requestOrderDeleteOnePC(true,(Activity) getContext(), trans_no, mOrderType);
    }

    @Override
    public void requestInvoiceByTransNo(boolean isGetBarcode,String trans_no,String orderType, Intent intent) {
        // Skips the request entirely when the view is gone, so no loading dialog is shown for a
        // detached screen.
        if (isDetachView()) {
            return;
        }
        // TreeMap sends the keys in alphabetical order; the platform id is always sent empty.
        TreeMap<String, Object> objectMap = new TreeMap<>();
        objectMap.put("userInfo", SPUtil.getUserInfo());
        objectMap.put("trans_no", trans_no);
        objectMap.put("pStrV_or_C_PlatID", "");
        objectMap.put("orderType", orderType);
        // With isGetBarcode true the extra condition comes from the intent's objCondition extra,
        // so intent must be non-null then; otherwise an empty condition is sent.
        if(isGetBarcode){
            objectMap.put("extendCondiction",intent.getStringExtra("objCondition"));
        }else{
            objectMap.put("extendCondiction","");
        }


        LoadingDialog.getInstance().showLoading(getContext(), false);
        netModel.requestDetail(getContext(), objectMap, new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                // Checked again because the response arrives later, when the view may already be
                // detached.
                if (isDetachView()) {
                    return;
                }
                ResultOrderDeatilBean resultBean = GsonUtil.GsonToBean(resultjson, ResultOrderDeatilBean.class);
                mView.setViewByData(resultBean);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public void requestApprove(boolean isApprove, UpperOrderHead mDataListHead) {
        // Maps the flag to the Y or N code the approval dialog takes; the head's current approved
        // value is passed along with it.
        String strApprove = isApprove ? "Y" : "N";
        ApproveDialog.show((Activity) getContext(), mDataListHead.getTrans_no(), mOrderType,
                strApprove, mDataListHead.getApproved(),
                new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        RESULT_TAG=100;
                        // After a successful approval the screen reloads its detail without
                        // barcode conditions, so it shows the new approval state.
                        mView.requestDetail(false, mDataListHead.getTrans_no());
                    }
                });
    }

    public int getRESULT_TAG(){
        return RESULT_TAG;
    }

    @Override
    public void showDetailDialog(UpperOrderHead orderHead, List<UpperOrderBody> mDataList, int position) {
        // position must be a valid index into mDataList or get throws; the row's exchange rate is
        // overwritten with the head's rate, or the stored default, before the dialog sees it.
        UpperOrderBody order = mDataList.get(position);
        order.setExchange_rate(getCurrExchangeRateByHead(orderHead));

        // Editing in the dialog is allowed only when ApproveConfig accepts the head's approved
        // value; the callback ignores its row argument and only asks the view to recompute totals.
        OrderBodyDetailDialog.show((Activity) getContext(),
                order, mOrderType,
                ApproveConfig.isCanEdit(orderHead.getApproved()),
                new OrderBodyDetailDialog.OnConfirmListener() {
                    @Override
                    public void onUpdateData(UpperOrderBody order) {
                        mView.calculateAll();
                    }
                });
    }


    @Override
    public void requestUpdate(String transNo,UpperOrderHead dataListHead,List<UpperOrderBody> mDataList) {
        if (isDetachView()) {
            return;
        }
        TreeMap<String, Object> objectMap = new TreeMap<>();
        objectMap.put("userInfo", SPUtil.getUserInfo());
        // The head is serialized without its BodyList field and the rows go as their own JSON, so
        // the body lines are sent once.
        objectMap.put("objHeadJson", GsonUtil.GsonStringSkip(dataListHead, new String[]{"BodyList"}, null));
        objectMap.put("objLineListJson", GsonUtil.GsonString(mDataList));
        objectMap.put("orderType", mOrderType);
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(getContext()).requestOrderUpdateOnePC(objectMap, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (isDetachView()) {
                    return;
                }
                // A resState of 0 counts as success; the reload then passes isGetBarcode as true
                // to the view's requestDetail.
                if (bean.getResState() == 0) {
                    RESULT_TAG=102;
                    mView.requestDetail(true, transNo);
                }
                // The server's message is shown for success and failure alike, but only while the
                // view is attached.
                ToastUtil.show(getContext(), bean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }



    @Override
    public String getSuffixCurrencyByHead(UpperOrderHead head) {
        // TextUtils.isEmpty treats null and empty alike, so either falls back to the stored
        // currency; head itself must be non-null.
        return  TextUtils.isEmpty(head.getSuffix_currency())?SPUtil.getSuffixCurrency():head.getSuffix_currency();
    }
    @Override
    public String getCurrExchangeRateByHead(UpperOrderHead head) {
        return  TextUtils.isEmpty(head.getExchange_rate())?SPUtil.getExchange_rate():head.getExchange_rate();
    }


    @Override
    public void setOrderType(String orderType) {
        this.mOrderType = orderType;
    }



    /**
     * 设置货品信息
     */
    @Override
    public void setProductDatas(ProductSelectNewEvent productSelectNewEvent, UpperOrderHead mDataListHead,List<UpperOrderBody> mDataList) {
        // Each selected product becomes one new row appended to the caller's list in selection
        // order; existing rows are left as they are, so picking a product again adds a second row.
        List<ProductNewListBean> goodsSelectList = productSelectNewEvent.getSelectList();
        for (int i = 0; i < goodsSelectList.size(); i++) {
            UpperOrderBody UpperOrderBody = new UpperOrderBody();
            ProductNewListBean goodsBean = goodsSelectList.get(i);

            UpperOrderBody.setUnit_price(goodsBean.getUnit_sale_cost());
            UpperOrderBody.setDrawing_file(goodsBean.getDrawing_file());
            UpperOrderBody.setPart_description(goodsBean.getDescription());
            UpperOrderBody.setPart_id(goodsBean.getPart_id());
            UpperOrderBody.setPart_specification(goodsBean.getSpecification());
            UpperOrderBody.setUnit(goodsBean.getUom());
            UpperOrderBody.setUnit_name(goodsBean.getUnit_name());
            UpperOrderBody.setLocation_id(goodsBean.getLocation_id());
            UpperOrderBody.setLocation_name(goodsBean.getLocation_name());
            UpperOrderBody.setPart_specification(goodsBean.getSpecification());
            // The selected quantity fills both invoice_qty and quantity, and the derived fields
            // below read quantity back from the row.
            UpperOrderBody.setInvoice_qty(ConvertUtils.toString(goodsBean.getSelectQty()));
            UpperOrderBody.setCurrency_id(SPUtil.getCurrency_id());
            // Rows take the head's tax rate and exchange rate, while the currency id comes from
            // stored settings rather than the head.
            UpperOrderBody.setTax_rate(mDataListHead.getTax_rate());
            UpperOrderBody.setExchange_rate(getCurrExchangeRateByHead(mDataListHead));
            //计算的字段
            UpperOrderBody.setQuantity(ConvertUtils.toString(goodsBean.getSelectQty()));
            // Tax price, amount and total are each computed by FormulaHelper from the row's unit
            // price, tax rate and quantity, not from one another.
            UpperOrderBody.setTax_price(FormulaHelper.getTaxPrice(UpperOrderBody.getUnit_price(), UpperOrderBody.getTax_rate()));
            UpperOrderBody.setAmount(FormulaHelper.getAmount(UpperOrderBody.getUnit_price(), UpperOrderBody.getQuantity()));
            UpperOrderBody.setAll_amt(FormulaHelper.getAllAmt(UpperOrderBody.getUnit_price(), UpperOrderBody.getTax_rate(), UpperOrderBody.getQuantity()));
            mDataList.add(UpperOrderBody);
        }
        // Called once after the loop, even when the selection is empty.
        mView.calculateAll();

    }

    @Override
    public void updateBodyParam(UpperOrderHead dataList, UpperOrderBody order, boolean isTaxChange) {
        // Only a tax change does anything; with false the row is left unchanged.
        if (isTaxChange) {
            //同步所有税率
            order.setTax_rate(ConvertUtils.roundAmtStr(dataList.getTax_rate()));
            order.setTax_price(FormulaHelper.getTaxPriceTR(dataList.getTax_rate(), order.getUnit_price()));
            order.setAll_amt(FormulaHelper.getAllAmtTR(dataList.getTax_rate(), order.getAmount()));

            // The system-currency values use the stored exchange rate from SPUtil, not the head's,
            // and must come after tax price and total because they read them.
            order.setSys_tax_price(FormulaHelper.getSysTaxPrice(order.getTax_price(), SPUtil.getExchange_rate()));
            order.setSys_all_amt(FormulaHelper.getSysAllAmt(order.getAll_amt(), SPUtil.getExchange_rate()));
        }

    }

    /**
     * 选择相关单据
     * @param rqFrom 传入请求码
     */
    @Override
    public void fromOrder(int rqFrom) {
        // Delegates with the current order type; rqFrom is passed through as the request code for
        // the selection result.
        netModel.fromOrder(getContext(), mOrderType, rqFrom);
    }


    /**
     * Not part of the contract, so callers need the concrete presenter type; the head's
     * transaction date is overwritten with the system time before sending.
     */
    public void requestInsert(UpperOrderHead dataList,List<UpperOrderBody> mDataList) {
        if (isDetachView()) {
            return;
        }
        dataList.setTrans_date(DateUtil.getSystemTime());
        TreeMap<String, Object> objectMap = new TreeMap<>();
        objectMap.put("userInfo", SPUtil.getUserInfo());
        objectMap.put("objHeadJson", GsonUtil.GsonStringSkip(dataList, new String[]{"BodyList"}, null));
        objectMap.put("objLineListJson", GsonUtil.GsonString(mDataList));
        objectMap.put("orderType", mOrderType);
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        ApiHelper.getInstance(getContext()).requestOrderInsertPCOnePC(objectMap, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (isDetachView()) {
                    return;
                }
                // On success the server-assigned transaction number is handed to the view through
                // insertSuccess.
                if (bean.getResState() == 0) {
                    RESULT_TAG=103;
                    String trans_no = bean.getTrans_No();
                    mView.insertSuccess(trans_no);
                }
                ToastUtil.show(getContext(), bean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }
}
