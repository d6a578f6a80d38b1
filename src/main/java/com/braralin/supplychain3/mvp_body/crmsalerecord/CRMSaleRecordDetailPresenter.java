/*
 * Saves a sales record by sending it as JSON to the order insert or update endpoint and reporting
 * the outcome to the detail view. Both requests build the same parameter map: user info, the
 * record as objHeadJson, an empty line list and order type "SaleRecord". Each shows a loading
 * dialog that every callback hides. A response state of 0 counts as success; any other state goes
 * to onError with the server's message.
 */
package com.braralin.supplychain3.mvp_body.crmsalerecord;

import com.braralin.supplychain3.bean.ResCommBean;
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

public class CRMSaleRecordDetailPresenter extends BasePresenterImpl<CRMSaleRecordDetailContract.View> implements CRMSaleRecordDetailContract.Presenter {


    /**
     * Set by initParams from the activity's intent type.
     */
    private int mType;

    @Override
    public void requestInsert(final CRMSaleRecordBean.DataListBean bean) {
        // TreeMap keeps the parameter keys in sorted order when the map is handed to the request.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        String objHeadJson = GsonUtil.GsonString(bean);
        params.put("objHeadJson", objHeadJson);
        params.put("objLineListJson", "");
        params.put("orderType", "SaleRecord");

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        // Skips the network call when the view is already detached, since the callbacks use mView.
        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestOrderInsertPCOnePC(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // On success the screen is closed before the server message is toasted; a nonzero
                // state also tells the view, so it can drop the bean built for this attempt.
                if (bean.getResState() == 0) {
                    mView.responseInsertSuccess();
                    ToastUtil.show(getContext(), bean.getResMessage());
                } else {
                    mView.responseInsertError();
                    onError(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                // Guarded because the request may fail after the screen is gone; the error toast
                // is shown either way.
                if (!isDetachView()) mView.responseInsertError();
                NetException.showError(getContext(), t);
            }
        });
    }


    @Override
    public void requestUpdate(CRMSaleRecordBean.DataListBean bean) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        String objHeadJson = GsonUtil.GsonString(bean);
        params.put("objHeadJson", objHeadJson);
        params.put("objLineListJson", "");
        params.put("orderType", "SaleRecord");

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestOrderUpdateOnePC(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // A failed update is reported only through onError; the view keeps its bean, so a
                // retry sends another update.
                if (bean.getResState() != 0) {
                    onError(null, new Exception(bean.getResMessage()));
                    return;
                }
                mView.responseUpdateSuccess();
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
    public void initParams(int type) {
        mType = type;
    }


}
