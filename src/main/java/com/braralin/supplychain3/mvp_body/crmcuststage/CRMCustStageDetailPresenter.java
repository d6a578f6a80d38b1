/*
 * Sends a sales process to the server as a head JSON plus a stage-list JSON, under order type
 * CustStage. A successful insert takes the new trans_no from the reply and reloads that record
 * through requestDetail. The reloaded record reaches the view through responseInsertSuccess. An
 * update only shows the server message. Each request shows a loading dialog first and hides it in
 * both the result and failure callbacks.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SaleStepDataBean;
import com.braralin.supplychain3.bean.SaleStepDataListBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import retrofit2.Call;

public class CRMCustStageDetailPresenter extends BasePresenterImpl<CRMCustStageDetailContract.View>
        implements CRMCustStageDetailContract.Presenter {
    @Override
    public void requestInsert(SaleStepDataListBean dataList) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        // The head JSON skips the BodyList field, so the stages are sent only once, in
        // objLineListJson.
        params.put("objHeadJson", GsonUtil.GsonStringSkip(dataList, new String[]{"BodyList"}, null));
        params.put("objLineListJson", GsonUtil.GsonString(dataList.getBodyList()));
        params.put("orderType", "CustStage");

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestOrderInsertPCOnePC(params, new Json2BeanCallBack<ResCommBean>() {
                @Override
                public void onResultBean(ResCommBean bean, String jsonStr) {
                    LoadingDialog.getInstance().hide();
                    // A ResState of 0 means success. The reply's trans_no starts the reload, and
                    // the server message is shown after that reload request has been started.
                    if (bean.getResState() == 0) {
                        String trans_no = bean.getTrans_No();
                        requestDetail(trans_no);
                        ToastUtil.show(getContext(), bean.getResMessage());
                    } else {
                        // A non-zero state goes to onError with a null call and the server
                        // message.
                        onError(null, new Exception(bean.getResMessage()));
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LoadingDialog.getInstance().hide();
                    NetException.showError(getContext(), t);
                }
            });
        }
    }

    @Override
    public void requestUpdate(SaleStepDataListBean dataList) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonStringSkip(dataList, new String[]{"BodyList"}, null));
        params.put("objLineListJson", GsonUtil.GsonString(dataList.getBodyList()));
        params.put("orderType", "CustStage");

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestOrderUpdateOnePC(params, new Json2BeanCallBack<ResCommBean>() {
                @Override
                public void onResultBean(ResCommBean bean, String jsonStr) {
                    LoadingDialog.getInstance().hide();
                    // The server message is shown whether or not the state is 0; only a non-zero
                    // state also goes to onError.
                    if (bean.getResState() != 0) {
                        onError(null, new Exception(bean.getResMessage()));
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

    /**
     * Loads one record by trans_no, with empty platform and extra-condition values. A non-zero
     * state hides the dialog and is passed to onError.
     */
    public void requestDetail(String trans_no) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", trans_no);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "CustStage");
        params.put("extendCondiction","");

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(params, new Json2BeanCallBack<ResCommBean>() {
                @Override
                public void onResultBean(ResCommBean bean, String jsonStr) {
                    LoadingDialog.getInstance().hide();
                    if (bean.getResState() == 0) {
                        // The same reply text is parsed again as SaleStepDataBean to read its
                        // DataList, which is the single reloaded record.
                        SaleStepDataBean dataList = GsonUtil.GsonToBean(jsonStr, SaleStepDataBean.class);
                        // This is the only path that brings an inserted record back to the view;
                        // update never calls back.
                        mView.responseInsertSuccess(dataList.getDataList());
                    } else {
                        onError(null, new Exception(bean.getResMessage()));
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LoadingDialog.getInstance().hide();
                    NetException.showError(getContext(), t);
                }
            });
        }

    }
}
