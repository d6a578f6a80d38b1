/*
 * Drives an invoice order screen: it loads one order by transaction number, runs approval, delete,
 * insert and update requests, and builds or recalculates invoice line values for the view. The
 * order type stored by setOrderType is sent with the approve, delete, update and insert requests,
 * so it should be set before any of them runs; the load request takes its own order type argument
 * instead. RESULT_TAG starts at -1 and records a code for the most recent approve, update or
 * insert that succeeded, and the view can read it. Each network callback checks isDetachView
 * before touching the view or the loading dialog.
 */
package com.braralin.supplychain3.mvp_body.orderinvoice;

import android.app.Activity;
import android.content.Context;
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
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class OrderInvoicePresenter extends BasePresenterImpl<OrderInvoiceContract.View>
    implements OrderInvoiceContract.Presenter {

  NetModel netModel = new NetModelImpl();
  String mOrderType = "";
  /**
   * Holds -1 until an operation succeeds, then 100 after approval, 102 after update or 103 after
   * insert; the last success overwrites it.
   */
  private int RESULT_TAG = -1;

  @Override
  public void requestInvoiceByTransNo(boolean isGetDetails, final String transNo,
      final String orderType, Intent intent) {
    final Context context = mView.getContext();
    LoadingDialog.getInstance().show(context, "正在加载...", false);
    TreeMap<String,Object> params = new TreeMap<>();
    params.put("userInfo",SPUtil.getUserInfo());
    params.put("trans_no",transNo);
    params.put("pStrV_or_C_PlatID","");
    params.put("orderType",orderType);

    // When details are requested, the extra condition comes from the "objCondition" intent extra,
    // so intent must be non-null here; otherwise an empty condition is sent.
    if(isGetDetails){
      params.put("extendCondiction",intent.getStringExtra("objCondition"));
    }else {
      params.put("extendCondiction","");
    }
    ApiHelper.getInstance(context).requestOrderSelectOnePC(params, new CallBackString() {
      @Override
      public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
        if(!isDetachView()){

          LoadingDialog.getInstance().hide();

          ResultOrderDeatilBean resultBean = GsonUtil.GsonToBean(resultStr, ResultOrderDeatilBean.class);

          // A resState of 0 means success; any other state is routed through onError with the
          // server message, so the user sees the same error display as for a network failure.
          if(resultBean.getResState() == 0){
            mView.setViewByData(resultBean);
          }else{
            onError(null,new Exception(resultBean.getResMessage()));
          }
        }

      }

      @Override
      public void onError(Call<String> call, Throwable t) {
        if(!isDetachView()) {
          LoadingDialog.getInstance().hide();
          NetException.showError(context, t);
        }


      }
    });
  }


  @Override
  public void requestApprove(boolean isPass, final UpperOrderHead head) {
    // Maps the pass flag to the "Y"/"N" value expected by ApproveDialog; the view's context must
    // be an Activity for the casts in this class to work.
    String ifApprove = isPass ? "Y" : "N" ;
    ApproveDialog.show((Activity) mView.getContext(), head.getTrans_no(), mOrderType,ifApprove,head.getApproved(),
        new OnApproveListener() {
          @Override
          public void onSuccess() {
            // After a successful approval the detail is reloaded with the false flag, so no extra
            // condition is read from an intent.
            RESULT_TAG = 100;
            mView.requestDetail(false,head.getTrans_no());
          }
        });
  }


  @Override
  public void onDeteleOrder(String lstrlr_no) {
    // Uses the stored order type, so setOrderType must have been called first.
    netModel.requestOrderDeleteOnePC(true, (Activity) (mView.getContext()),lstrlr_no,mOrderType);
  }

  public int getRESULT_TAG() {
    return RESULT_TAG;
  }

  @Override
  public void showDetailDialog(final UpperOrderHead dataList, final List<UpperOrderBody> bodyList,
      int position) {
    // The detail dialog edits quantity and amount, so the invoice quantity and invoice amount are
    // copied into those fields before showing it and copied back in onUpdateData.
    UpperOrderBody body = bodyList.get(position);
    body.setQuantity(body.getInvoice_qty());
    body.setAmount(body.getInvoice_amt());
    body.setExchange_rate(getCurrExchangeRateByHead(dataList));

     // Editing is allowed only when ApproveConfig.isCanEdit accepts the head's approval state.
     OrderBodyDetailDialog.show((Activity) mView.getContext(), body,mOrderType, ApproveConfig.isCanEdit(dataList.getApproved()),new OrderBodyDetailDialog.OnConfirmListener() {
       @Override
       public void onUpdateData(UpperOrderBody body) {
         body.setInvoice_qty(body.getQuantity());
         body.setInvoice_amt(body.getAmount());
         // After the edited values are copied back, the view recalculates the totals across all
         // lines.
         mView.calculateAll();
       }
     });


  }

  @Override
  public void requestUpdate(final String transNo,  UpperOrderHead dataList,  List<UpperOrderBody> bodyList) {

    TreeMap<String,Object> params = new TreeMap<>();
    params.put("userInfo",SPUtil.getUserInfo());
    // The head is serialized without its BodyList field because the lines are sent separately as
    // objLineListJson.
    params.put("objHeadJson", GsonUtil.GsonStringSkip(dataList,new String[]{"BodyList"},null));
    params.put("objLineListJson",GsonUtil.GsonString(bodyList));
    params.put("orderType",mOrderType);

    LoadingDialog.getInstance().show(mView.getContext(), "正在加载...", false);

    if(!isDetachView()){
      ApiHelper.getInstance(mView.getContext()).requestOrderUpdateOnePC(params, new Json2BeanCallBack<ResCommBean>() {
        @Override
        public void onResultBean(ResCommBean bean, String jsonStr) {
          if(isDetachView()){
            return;
          }
          LoadingDialog.getInstance().hide();
          // On success the detail is reloaded with the true flag; the server message is shown
          // whether or not the update succeeded.
          if(bean.getResState() == 0){
            RESULT_TAG = 102;
            mView.requestDetail(true,transNo);
          }
          ToastUtil.show(mView.getContext(),bean.getResMessage());
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
          if(isDetachView()){
            return;
          }
          LoadingDialog.getInstance().hide();
          NetException.showError(mView.getContext(),t);
        }
      });
    }

  }


  @Override
  public String getSuffixCurrencyByHead(UpperOrderHead OrderBean) {
    // An empty suffix currency on the head falls back to the stored default, so a head with ""
    // returns the SPUtil value and a non-empty head value is returned as is.
    return TextUtils.isEmpty(OrderBean.getSuffix_currency()) ? SPUtil.getSuffixCurrency() : OrderBean.getSuffix_currency();
  }

  @Override
  public String getCurrExchangeRateByHead(UpperOrderHead OrderBean) {
    // Same fallback for the exchange rate: a head rate of "6.8" is returned unchanged, while an
    // empty one gives SPUtil's stored rate.
    return TextUtils.isEmpty(OrderBean.getExchange_rate()) ? SPUtil.getExchange_rate() : OrderBean.getExchange_rate();

  }

  @Override
  public void setOrderType(String orderType) {
    mOrderType = orderType;
  }

  @Override
  public void setProductDatas(ProductSelectNewEvent event, UpperOrderHead head, List<UpperOrderBody> bodyList) {
    List<ProductNewListBean> goodsList = event.getSelectList();
    // Each selected product becomes a new line appended to bodyList; existing lines are left
    // untouched, and an empty selection adds nothing but still triggers the totals recalculation
    // below.
    for (int i = 0; i < goodsList.size(); i++) {
      UpperOrderBody body = new UpperOrderBody();
      ProductNewListBean goodsBean = goodsList.get(i);

      body.setUnit_price(goodsBean.getUnit_sale_cost());
      body.setDrawing_file(goodsBean.getDrawing_file());
      body.setPart_description(goodsBean.getDescription());
      body.setPart_id(goodsBean.getPart_id());
      body.setPart_specification(goodsBean.getSpecification());
      body.setUnit(goodsBean.getUom());
      body.setUnit_name(goodsBean.getUnit_name());
      body.setLocation_id(goodsBean.getLocation_id());
      body.setLocation_name(goodsBean.getLocation_name());
      body.setPart_specification(goodsBean.getSpecification());

      // The selected quantity is written to both invoice_qty and quantity, so the two start equal.
      body.setInvoice_qty(ConvertUtils.toString(goodsBean.getSelectQty()));

      body.setCurrency_id(SPUtil.getCurrency_id());
      body.setTax_rate(head.getTax_rate());
      body.setExchange_rate(getCurrExchangeRateByHead(head));
      body.setQuantity(ConvertUtils.toString(goodsBean.getSelectQty()));

      // The derived values use fields set just above, so this order matters: tax price from unit
      // price and tax rate, amount from unit price and quantity, invoice amount equal to amount,
      // and total from all three.
      body.setTax_price(FormulaHelper.getTaxPrice(body.getUnit_price(), body.getTax_rate()));
      body.setAmount(FormulaHelper.getAmount(body.getUnit_price(), body.getQuantity()));
      body.setInvoice_amt(body.getAmount());
      body.setAll_amt(
          FormulaHelper.getAllAmt(body.getUnit_price(), body.getTax_rate(), body.getQuantity()));

      bodyList.add(body);
    }
    mView.calculateAll();
  }

  @Override
  public void updateBodyParam(UpperOrderHead head,
      UpperOrderBody body, boolean isTaxChange) {

    // Nothing changes unless the tax rate changed; the line then takes the head's rate, rounded,
    // and its tax price and total are recomputed from it.
    if (isTaxChange) {
      body.setTax_rate(ConvertUtils.roundAmtStr(head.getTax_rate()));
      body.setTax_price(FormulaHelper.getTaxPriceTR(head.getTax_rate(), body.getUnit_price()));
      // The total is based on the invoice amount, not the plain amount field.
      body.setAll_amt(FormulaHelper.getAllAmtTR(head.getTax_rate(), body.getInvoice_amt()));

      //----- 系统用字段 开始
      body.setSys_tax_price(FormulaHelper.getSysTaxPrice(body.getTax_price(),
          SPUtil.getExchange_rate()));
      // The system fields are computed after tax_price and all_amt because they read those new
      // values, converted with the stored exchange rate from SPUtil rather than the head's rate.
      body.setSys_all_amt(
          FormulaHelper.getSysAllAmt(body.getAll_amt(), SPUtil.getExchange_rate()));
      //----- 系统用字段 结束
    }
  }

  public void requestInsert(UpperOrderHead dataList, List<UpperOrderBody> bodyList) {
    // The transaction date is stamped with the current system time before the head is serialized,
    // so the sent JSON carries it.
    dataList.setTrans_date(DateUtil.getSystemTime());
    TreeMap<String,Object> params = new TreeMap<>();
    params.put("userInfo",SPUtil.getUserInfo());
    params.put("objHeadJson", GsonUtil.GsonStringSkip(dataList,new String[]{"BodyList"},null));
    params.put("objLineListJson",GsonUtil.GsonString(bodyList));
    params.put("orderType",mOrderType);

    LoadingDialog.getInstance().show(mView.getContext(), "正在加载...", false);

    if(!isDetachView()){
      ApiHelper.getInstance(mView.getContext()).requestOrderInsertPCOnePC(params, new Json2BeanCallBack<ResCommBean>() {
        @Override
        public void onResultBean(ResCommBean bean, String jsonStr) {
          if(isDetachView()){
            return;
          }
          LoadingDialog.getInstance().hide();
          // On success the server returns the new transaction number, which is handed to the view;
          // the server message is shown in both cases.
          if(bean.getResState() == 0){
            RESULT_TAG = 103;
            String trans_no = bean.getTrans_No();
            mView.insertSuccess(trans_no);
          }
          ToastUtil.show(mView.getContext(),bean.getResMessage());
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
          if(isDetachView()){
            return;
          }
          LoadingDialog.getInstance().hide();
          NetException.showError(mView.getContext(),t);
        }
      });
    }

  }

}
