/*
 * Sends the network requests for the progress-status screen and keeps the record being edited in
 * headBean. requestAutoCode reports whether ids are assigned automatically, and requestDetail
 * replaces headBean with the loaded record. requestInsert and requestUpdate serialise headBean as
 * JSON and post it. A resState of 0 counts as success in every response, and only then is the view
 * told; insert and update toast the server message either way. Each request shows a shared loading
 * dialog, which its callbacks hide.
 */
package com.braralin.supplychain3.mvp_body.addprogressstatus;

import android.content.Context;
import android.text.TextUtils;

import com.braralin.supplychain3.bean.ProgressStatusBean;
import com.braralin.supplychain3.bean.ProgressStatusListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class AddProgressStatusPresenter extends BasePresenterImpl<AddProgressStatusContract.View> implements AddProgressStatusContract.Presenter {

    /**
     * Starts empty so a new record can be filled field by field. The view writes into it through
     * getHeadBean, and requestDetail swaps in a fresh instance.
     */
    private ProgressStatusBean headBean=new ProgressStatusBean();
    @Override
    public void requestInsert(String mOrderType) {
        // The TreeMap keeps parameters ordered by key. Insert sends the whole bean as objHeadJson,
        // an empty line list, and the caller's orderType, which the activity passes as
        // ProgressStatus.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        String objHeadJson = GsonUtil.GsonString(headBean);
        params.put("objHeadJson", objHeadJson);
        params.put("objLineListJson", "");
        params.put("orderType", mOrderType);

        LoadingDialog.getInstance().show(mView.getContext(), "正在加载...", false);

        if (isDetachView()) return;
        ApiHelper.getInstance(mView.getContext()).requestOrderInsertPCOnePC(params, new Json2BeanCallBack<ResCommBean>() {

            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();

                // Success is the only case that ends the screen; the toast below runs for both
                // outcomes.
                if (bean.getResState()==0){

                    mView.insertSuccess();
                }

                ToastUtil.show(mView.getContext(), bean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                // Transport failures are shown through NetException and the view gets no callback,
                // so the screen stays open.
                NetException.showError(mView.getContext(), t);
            }
        });
    }

    @Override
    public void requestAutoCode(String dataID) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        // dataID selects which system argument is read; the activity passes progress_status.
        params.put("dataID", dataID);

        LoadingDialog.getInstance().show(mView.getContext(), "正在加载...", false);

        if (isDetachView()) return;

        ApiHelper.getInstance(mView.getContext()).requestGetSysArgumentPhone(params, new Json2BeanCallBack<StatusBean>() {

            @Override
            public void onResultBean(StatusBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();

                // On a nonzero resState, resultAutoCode is skipped, and so is the edit-mode detail
                // request chained from that callback.
                if (bean.getResState() == 0) {
                    // The message carries the setting: exactly "0" means manual ids, and any other
                    // value, including null, means auto-coding. For example, "1" yields true.
                    boolean isAutoCoding = !TextUtils.equals(bean.getResMessage(), "0");
                    mView.resultAutoCode(isAutoCoding);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(mView.getContext(), t);
            }
        });
    }

    @Override
    public void requestDetail(String id, String mOrderType) {
        final Context context = mView.getContext();
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        // The record id travels as trans_no; the platform id and the extra condition are sent
        // empty.
        params.put("trans_no",id);
        params.put("pStrV_or_C_PlatID","");
        params.put("orderType",mOrderType);
        params.put("extendCondiction","");

        ApiHelper.getInstance(context).requestOrderSelectOnePC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                // This callback checks for detachment before touching the dialog or the view,
                // since it may arrive after the screen is gone.
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                ProgressStatusListBean bean = GsonUtil.GsonToBean(resultStr, ProgressStatusListBean.class);

                if (bean.getResState() == 0) {
                   // Only the first row is used, and it becomes the bean that a later update
                   // sends.
                   headBean=bean.getDataList().get(0);
                   mView.responseData(headBean);
                } else {
                    // A server-side refusal reuses the error path, so its message is shown the
                    // same way as a network failure.
                    onError(null, new Exception(bean.getResMessage()));
                }

            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                NetException.showError(context, t);
            }
        });
    }

    @Override
    public void requestUpdate(String ordertype) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        // Same payload shape as insert; the record is identified by fields inside headBean, such
        // as the status_id that the activity sets.
        String objHeadJson = GsonUtil.GsonString(headBean);
        params.put("objHeadJson", objHeadJson);
        params.put("objLineListJson", "");
        params.put("orderType", ordertype);

        LoadingDialog.getInstance().show(mView.getContext(), "正在加载...", false);
        if (isDetachView()) return;
        ApiHelper.getInstance(mView.getContext()).requestOrderUpdateOnePC(params, new Json2BeanCallBack<ResCommBean>() {

            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (bean.getResState()==0){

                    mView.responseUpdateSuccess();
                }
                ToastUtil.show(mView.getContext(), bean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(mView.getContext(), t);
            }
        });
    }

    /**
     * Returns the live bean rather than a copy, so the activity's setters change what the next
     * insert or update sends.
     */
    public ProgressStatusBean getHeadBean() {
        return headBean;
    }

    public void setHeadBean(ProgressStatusBean headBean) {
        this.headBean = headBean;
    }
}
