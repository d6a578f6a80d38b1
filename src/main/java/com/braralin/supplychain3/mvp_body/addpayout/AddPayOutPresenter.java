/*
 * Loads and saves a pay-out order through the network helper for the pay-out entry screen. A
 * single head bean is the shared state. requestDetail replaces it with the server's copy,
 * getHeadBean hands out that same instance, and requestSave serializes it together with the given
 * lines. After a successful save the presenter reloads the order through requestDetail, so the
 * view receives fresh data through responseData. Every callback first checks whether the view has
 * been detached and returns early if so.
 */
package com.braralin.supplychain3.mvp_body.addpayout;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.PayOutBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class AddPayOutPresenter extends BasePresenterImpl<AddPayOutContract.View> implements AddPayOutContract.Presenter {

    /**
     * Starts as an empty bean so it is non-null before the first load, and each successful
     * requestDetail replaces it.
     */
    private PayOutBean mHeadBean = new PayOutBean();

    public void requestDetail(final String transNo) {
        if (isDetachView()) return;
        LoadingDialog.getInstance().showLoading(getContext(), false);
        // Selects one order by its trans number with order type Payout, passing empty values for
        // the other two arguments.
        ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(RequestMap.getOrderSelectOnePCMap(transNo, "", "Payout", ""), new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                Result<PayOutBean> result = GsonType.fromJsonObject(resultStr, PayOutBean.class);
                // A failed result only shows the server's message. mHeadBean keeps its previous
                // value and the view gets no callback.
                if (!result.isSuccess1())
                    ToastUtil.show(getContext(), result.getResMessage());
                else {
                    mHeadBean = result.getDataList();
                    // The view receives the parsed head, the unparsed JSON text and the response's
                    // common dictionary together.
                    mView.responseData(mHeadBean, resultStr, result.getCommonDic());
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * Returns the live instance, not a copy, so changes made through it are what requestSave
     * sends. That holds until the next successful detail load replaces the instance.
     */
    public PayOutBean getHeadBean() {
        return mHeadBean;
    }

    /**
     * Sends mHeadBean and the given line list as JSON strings. The map is a TreeMap, so the keys
     * go out in sorted order.
     */
    public void requestSave(final String transNo, List<PayOutBean.BodyListBean> data) {
        if (isDetachView()) return;
        LoadingDialog.getInstance().showLoading(getContext(), false);

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(mHeadBean));
        params.put("objLineListJson", GsonUtil.GsonString(data));
        params.put("orderType", "Payout");

        LoadingDialog.getInstance().show(getContext(), "正在加载...",false);

        // For example, a null or empty transNo gives false and an insert request, while any
        // non-empty number gives an update of that order.
        final boolean isEditRequest = !TextUtils.isEmpty(transNo); //否则是添加

        ApiHelper.getInstance(getContext()).requestOrderInsertPCOrUpdate(isEditRequest, params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                String now_transNo = transNo;
                ResCommBean resComm = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                // A resState of 0 counts as success, and the view is then told result tag 102.
                if (resComm.getResState() == 0) {
                    mView.updateResultTag(102);

                    // Only an insert takes a new number from the response; an edit keeps the
                    // transNo it was called with.
                    if (!isEditRequest) {
                        //添加成功后拿到订单号
                        now_transNo = resComm.getTrans_No();
                        mView.insertSuccess(now_transNo);
                    }

                    // The reload replaces mHeadBean with the server's saved version and pushes it
                    // to the view through responseData.
                    requestDetail(now_transNo); //保存后刷新

                }
                // The server's message is shown for both success and failure states.
                ToastUtil.show(getContext(), resComm.getResMessage());
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });

    }
}
