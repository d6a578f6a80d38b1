/*
 * Holds one order's head and line list for the order express screen and moves them between the
 * server and the view. initData sets the order type, the transaction number and an extra
 * condition. requestDetail then loads the head and lines, records the previous and next numbers,
 * and calls setViewByData. Insert, update and approval each end by reloading the detail and set
 * RESULT_TAG, so getRESULT_TAG tells which of them succeeded last. Product selection and the line
 * detail dialog change the lines locally and ask the view to recalculate totals.
 */
package com.braralin.supplychain3.mvp_body.orderexpress;

import android.app.Activity;
import android.content.Context;

import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.order.FormulaHelper;
import com.braralin.supplychain3.bean.CommonDicBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.upperorder.ResultOrderDeatilBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.fragment.dialog.OrderBodyDetailDialog;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class OrderExpressPresenter extends BasePresenterImpl<OrderExpressContract.View> implements OrderExpressContract.Presenter {

    String mOrderType;
    String mTransNo;

    NetModel netModel = new NetModelImpl();

    String objCondition;

    /**
     * Read once while a detail request is built. When true, the request sends objCondition and the
     * previous and next numbers are taken from the reply. When false, the request sends an empty
     * condition and those numbers are left as they were.
     */
    private boolean isGetDetails = true;  //发送网络访问的时候是否确认获取上一页
    private UpperOrderHead mHead;
    private List<UpperOrderBody> mBodyList;
    /**
     * Stays -1 until a save or approval succeeds, then holds 100 after approval, 102 after update
     * or 103 after insert.
     */
    private int RESULT_TAG = -1;
    /**
     * Neighbouring transaction numbers from the last detail reply that was requested with
     * isGetDetails true; both are empty until then.
     */
    private String PreviousNo = "";
    private String NextNo = "";

    /**
     * Serves detail, insert, update and delete. The separate netModel field is used only by
     * requestFromOrder.
     */
    private NetModel mNetModel;

    public String getPreviousNo() {
        return PreviousNo;
    }

    public void setPreviousNo(String previousNo) {
        PreviousNo = previousNo;
    }

    public String getNextNo() {
        return NextNo;
    }

    public void setNextNo(String nextNo) {
        NextNo = nextNo;
    }

    /**
     * Starts with an empty head and an empty line list, so the getters and setProductDatas work
     * before any detail has loaded.
     */
    public OrderExpressPresenter() {
        mNetModel = new NetModelImpl();
        mHead = new UpperOrderHead();
        mBodyList = new ArrayList<>();
    }

    public String getTransNo() {
        return mTransNo;
    }

    public void setTransNo(String transNo) {
        mTransNo = transNo;
    }

    @Override
    public void initData(String order,String Tag, String requestObj) {
        mOrderType = order;
        mTransNo = Tag;
        objCondition = requestObj;
    }


    @Override
    public void requestDetail(String trans_No) {
        // The context comes from the attached view, so this must run while a view is attached.
        Context context = mView.getContext();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", trans_No);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", mOrderType);
        // Copied into a final local, so the callback sees the value at request time rather than
        // whatever isGetDetails holds when the reply arrives.
        final boolean getDetails = isGetDetails;
        params.put("extendCondiction", getDetails ? objCondition: "");
            mNetModel.requestDetail(context, params, new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                // The reply's head replaces mHead and its line list replaces mBodyList, discarding
                // any lines that were only added locally. mTransNo follows the number the server
                // returns.
                ResultOrderDeatilBean resultBean = GsonUtil.GsonToBean(resultjson, ResultOrderDeatilBean.class);
                mHead = resultBean.getDataList();
                mTransNo = mHead.getTrans_no();
                mBodyList = mHead.getBodyList();
                CommonDicBean mCommonDic = resultBean.getCommonDic();
                if (getDetails) {
                    PreviousNo = mCommonDic.getPreviousNo();
                    NextNo = mCommonDic.getNextNo();
                }
                // Called only after the new head and lines are in place, so the view reads the
                // fresh data.
                mView.setViewByData();

            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void requestApprove(boolean approve) {
        // Sends Y when approving and N otherwise. The number and approved state come from mHead,
        // so a head must already be loaded or set.
        String approveResult = approve ? "Y" : "N";
        ApproveDialog.show((Activity) mView.getContext(), mHead.getTrans_no(), mOrderType, approveResult, mHead.getApproved(), new OnApproveListener() {
            @Override
            public void onSuccess() {
                RESULT_TAG = 100;
                // requestDetail reads the flag immediately, so false applies to this one reload
                // only: the condition is not sent and the previous and next numbers stay
                // unchanged. Setting the flag back to true right after makes later requests use it
                // again.
                isGetDetails = false;
                requestDetail(mHead.getTrans_no());
                isGetDetails = true;
            }
        });
    }

    @Override
    public void requestInsert() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        // The head is serialized without its BodyList, because the lines are sent separately as
        // objLineListJson.
        params.put("objHeadJson", GsonUtil.GsonStringSkip(mHead, new String[]{"BodyList"}, null));
        params.put("objLineListJson", GsonUtil.GsonString(mBodyList));
        params.put("orderType", mOrderType);
        mNetModel.requestInsert(mView.getContext(), params, new NetModelImpl.InsertCallBack() {
            @Override
            public void onSuccess(String trans_no) {
                RESULT_TAG = 103;
                // Takes on the server's new number, so a later update or delete targets the
                // inserted order.
                mTransNo = trans_no;
                requestDetail(trans_no);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void requestUpdate() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonStringSkip(mHead, new String[]{"BodyList"}, null));
        params.put("objLineListJson", GsonUtil.GsonString(mBodyList));
        params.put("orderType", mOrderType);
        mNetModel.requestUpdate(mView.getContext(), params, new NetModelImpl.CallBack() {
            @Override
            public void onSuccess() {
                RESULT_TAG = 102;
                // Reloads by mTransNo, which must already be set by initData, setTransNo, a
                // successful insert or the last loaded detail.
                requestDetail(mTransNo);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void onDeteleOrder() {
        // Deletes the order identified by mTransNo and the current order type.
        mNetModel.requestOrderDeleteOnePC(true, (Activity) mView.getContext(), mTransNo, mOrderType);
    }

    @Override
    public void setProductDatas(ProductSelectNewEvent event) {
        //选择产品后设置mBodyList的值
        List<ProductNewListBean> selectList = event.getSelectList();
        // Selected products are appended, so lines already in mBodyList stay, and picking the same
        // product again adds a second line.
        for (int i = 0; i < selectList.size(); i++) {
            UpperOrderBody body = new UpperOrderBody();
            ProductNewListBean goodsBean = selectList.get(i);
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
            // The selected quantity, converted to text, fills both the invoice quantity and the
            // quantity.
            body.setInvoice_qty(ConvertUtils.toString(goodsBean.getSelectQty()));
            body.setCurrency_id(SPUtil.getCurrency_id());
            body.setQuantity(ConvertUtils.toString(goodsBean.getSelectQty()));
            // These derived values are computed from fields already set on body, so they must come
            // after setUnit_price and setQuantity.
            body.setTax_price(FormulaHelper.getTaxPrice(body.getUnit_price(), body.getTax_rate()));
            body.setAmount(FormulaHelper.getAmount(body.getUnit_price(), body.getQuantity()));
            body.setAll_amt(FormulaHelper.getAllAmt(body.getUnit_price(), body.getTax_rate(), body.getQuantity()));
            mBodyList.add(body);
        }
        // Totals are recalculated once, after all selected items have been added.
        mView.calculateAll();
    }

    @Override
    public void showDetailDialog(int i) {
        //查看单个详情
        UpperOrderBody body = mBodyList.get(i);
        // i must be a valid index into mBodyList. Editing is allowed only when ApproveConfig
        // permits it for the head's approved state. The confirm listener ignores the body it
        // receives and only recalculates totals.
        OrderBodyDetailDialog.show((Activity) mView.getContext(), body, mOrderType, ApproveConfig.isCanEdit(mHead.getApproved()), new OrderBodyDetailDialog.OnConfirmListener() {
            @Override
            public void onUpdateData(UpperOrderBody body) {
                mView.calculateAll();
            }
        });
    }

    @Override
    public void requestFromOrder(int requestcodeFrom) {
        // Uses the separate netModel instance and passes the request code unchanged to fromOrder.
        netModel.fromOrder(mView.getContext(),mOrderType,requestcodeFrom);
    }

    public UpperOrderHead getHead() {
        return mHead;
    }

    public void setHead(UpperOrderHead head) {
        mHead = head;
    }

    public List<UpperOrderBody> getBodyList() {
        return mBodyList;
    }

    public void setBodyList(List<UpperOrderBody> bodyList) {
        mBodyList = bodyList;
    }

    /**
     * Returns -1 until one of the approve, update or insert flows succeeds.
     */
    public int getRESULT_TAG() {
        return RESULT_TAG;
    }
}
