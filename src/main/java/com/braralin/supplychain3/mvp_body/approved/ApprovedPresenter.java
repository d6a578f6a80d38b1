/*
 * Loads the approval-center data for the current user and hands it to the view. uPdataUi shows a
 * loading dialog, builds the request parameters from stored credentials and sends a
 * BillApprovedCenter request. On success the JSON reply is parsed into ApprovedBean and its row
 * list goes to resultBaseList; on error only the dialog is hidden.
 */
package com.braralin.supplychain3.mvp_body.approved;

import com.braralin.supplychain3.bean.ApprovedBean;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class ApprovedPresenter extends BasePresenterImpl<ApprovedContract.View> implements ApprovedContract.Presenter {
    private Map<String, Object> mParamMap;

    @Override
    public void uPdataUi() {
        LoadingDialog.getInstance().show(getContext(),"正在加载...",false);
        // A TreeMap keeps the parameters sorted by key, and each call builds a new map.
        mParamMap = new TreeMap<>();
        mParamMap.put("userId", SPUtil.getUserID());
        mParamMap.put("userPWD", SPUtil.getUserPwd());
        mParamMap.put("strCondition", "");
        if (isDetachView())
            return;
        ApiHelper.getInstance(getContext()).requestMethod("BillApprovedCenter", mParamMap, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                // The reply can arrive after the view has gone; returning here avoids calling into
                // a detached view.
                if (isDetachView())
                    return;
                LoadingDialog.getInstance().hide();
                ApprovedBean approvedBean = GsonUtil.GsonToBean(resultStr, ApprovedBean.class);
                List<ApprovedBean.DataListBean> dataList = approvedBean.getDataList();
                mView.resultBaseList(dataList);
            }


            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView())
                    return;
                LoadingDialog.getInstance().hide();
            }
        });
    }
}
