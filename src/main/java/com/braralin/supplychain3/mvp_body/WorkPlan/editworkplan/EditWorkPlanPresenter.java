/*
 * Loads one work plan by transaction number, hands it to the attached view, and keeps it for later
 * reads through getDataList. requestDetail builds a sorted parameter map, shows a non-cancelable
 * loading dialog and calls the order lookup API. Each callback first checks that the view is still
 * attached, then hides the dialog. A failed response shows the server message or the network error
 * instead.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.editworkplan;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.WorkPlanBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class EditWorkPlanPresenter extends BasePresenterImpl<EditWorkPlanContract.View>
    implements EditWorkPlanContract.Presenter {

  /**
   * Null until the first successful response. The activity reads it before opening the summary
   * screen.
   */
  private WorkPlanBean mDataList;

  public WorkPlanBean getDataList() {
    return mDataList;
  }

  @Override
  public void requestDetail(String trans_no) {
    // Returns without a request or dialog when the view is detached or trans_no is null or empty.
    if (isDetachView()) {
      return;
    }
    if (TextUtils.isEmpty(trans_no)) {
      return;
    }
    TreeMap<String, Object> params = new TreeMap<>();
    params.put("userInfo", SPUtil.getUserInfo());
    params.put("trans_no", trans_no);
    params.put("pStrV_or_C_PlatID", "");
    params.put("orderType", "WorkPlan");
    params.put("extendCondiction", "{\"bodyType\":\"plan\"}");

    LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
    ApiHelper
        .getInstance(getContext())
        .requestOrderSelectOnePC(params, new CallBackString() {

          @Override
          public void onSuccess(Call<String> call, Response<String> response, String result) {
            if (isDetachView()) {
              return;
            }
            LoadingDialog.getInstance().hide();
            Result<WorkPlanBean> res = GsonType.fromJsonObject(result, WorkPlanBean.class);
            // On failure mDataList is left as it was, so it may still hold an earlier plan.
            if (res.isSuccess1()) {
              mDataList = res.getDataList();

              mView.setViewByData(mDataList);
            } else {
              ToastUtil.show(getContext(), res.getResMessage());
            }
          }

          @Override
          public void onError(Call<String> call, Throwable t) {
            if (isDetachView()) {
              return;
            }
            LoadingDialog.getInstance().hide();
            NetException.showError(getContext(), t);
          }
        });
  }
}
