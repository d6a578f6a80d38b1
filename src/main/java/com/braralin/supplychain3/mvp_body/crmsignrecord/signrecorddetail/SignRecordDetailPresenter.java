/*
 * Loads one sign-out record for the detail screen and, when the record links to a visit summary,
 * loads that summary in a second request. requestDetail sends the record number to the route
 * endpoint. On success it hands the whole response to the view, then either chains
 * requestVisitSumDetail with the record's sum id or hides the loading dialog. Both requests share
 * one loading dialog and handle failures the same way: error page shown, dialog hidden, message
 * displayed. showPic opens the image viewer on a list of remote picture paths.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord.signrecorddetail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.activity.ImageDetailActivity;
import com.braralin.supplychain3.bean.CRMSignOutBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.bean.VisitSumDataBean;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class SignRecordDetailPresenter extends BasePresenterImpl<SignRecordDetailContract.View> implements SignRecordDetailContract.Presenter {
    @Override
    public void requestDetail(String trans_no) {
        // TreeMap keeps the request keys in sorted order; the record number is nested as a JSON
        // string under paramJson rather than sent as a top-level field.
        TreeMap<String    , Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetEmpOutRecAboutData");
        paramJson.put("transNo", trans_no);
        params.put("paramJson", GsonUtil.GsonString(paramJson));

        // The dialog is shown here and hidden only inside a callback, so when a summary follows it
        // stays up across both requests.
        LoadingDialog.getInstance().show(getContext(),"正在加载...",false);
        if (isDetachView()){
            return;
        }
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()){
                    return;
                }
                CRMSignOutBean bean = GsonUtil.GsonToBean(resultStr, CRMSignOutBean.class);
                // A resState of "0" marks success. Any other value becomes an error that carries
                // the server's message and takes the same path as a network failure.
                if (!"0".equals(bean.getResState())) {
                    onError(null, new Exception(bean.getResMessage()));
                    return;
                }
                // An empty list is also treated as an error, so the get(0) below always has an
                // element to return.
                if (bean.getDataList().isEmpty()) {
                    onError(null, new Exception(bean.getResMessage()));
                    return;
                }
                SignRecordBean signRecordBean = bean.getDataList().get(0);
                String sumId = signRecordBean.getSum_id();
                mView.responseDetail(bean);
                // When there is a sum id, hiding the dialog is left to the summary request; when
                // there is none, the detail is complete and the dialog is hidden here.
                if (!TextUtils.isEmpty(sumId)){
                    requestVisitSumDetail(sumId);
                }else {
                    LoadingDialog.getInstance().hide();
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()){
                    return;
                }
                mView.responseErrorPage(true);
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * Fetches a visit summary by its id through the single-order endpoint with order type
     * VisitSum; the platform and extra-condition parameters are sent as empty strings.
     */
    public void requestVisitSumDetail(String sumId){
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", sumId);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "VisitSum");
        params.put("extendCondiction", "");
        if (isDetachView()){
            return;
        }
        ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) {
                    return;
                }
                // The dialog is hidden before parsing, so when a failed resState is routed to
                // onError, that call hides an already hidden dialog.
                LoadingDialog.getInstance().hide();
                VisitSumDataBean bean = GsonUtil.GsonToBean(resultStr, VisitSumDataBean.class);
                // Here resState is read as a number, and 0 means success. On success the error
                // page is cleared before the single summary record is passed to the view.
                if (bean.getResState() != 0) {
                    onError(null,new Exception(bean.getResMessage()));
                }else {
                    mView.responseErrorPage(false);
                    SignRecordBean b = bean.getDataList();
                    mView.responseSum(b);
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()){
                    return;
                }

                mView.responseErrorPage(true);
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    @Override
    public void showPic(List<UploadPicBean> list, int position) {
        // Copies each picture's path in list order, so position still indexes the tapped image.
        // For example, a tap on the third of five pictures opens the viewer at that same index in
        // a five-path list. The flags tell the viewer that the paths are remote and are not
        // approval URLs.
        Bundle bundle = new Bundle();
        ArrayList<String> pathList = new ArrayList<>();
        for (UploadPicBean uploadPicBean : list) {
            pathList.add(uploadPicBean.getPath());
        }

        bundle.putBoolean("isLocalPath", false);
        bundle.putSerializable("imagePathList", pathList);
        bundle.putBoolean("isApproveUrl", false);
        bundle.putInt("currentPage", position);
        // getContext() must be an Activity here, because it is cast to one before the viewer is
        // started.
        CommonUtil.gotoActivity((Activity) getContext(), ImageDetailActivity.class, bundle);

    }

}
