/*
 * Loads a visit plan's detail as a chain of up to three network calls: the plan order, then
 * related customer data for the same number, then the summary order, but only if that data names a
 * visit summary. Each success hands its result to the view and starts the next call, and any
 * failure hides the loading dialog and shows the error page. Every callback checks isDetachView
 * before touching mView. The plan and customer results are kept in fields for the getters.
 */
package com.braralin.supplychain3.mvp_body.visitplanlist.visitplandetail;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.bean.VisitSumDataBean;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoBean;
import com.braralin.supplychain3.mvp_body.visitplanlist.VisitDetailBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class VisitPlanDetailPresenter extends BasePresenterImpl<VisitPlanDetailContract.View> implements VisitPlanDetailContract.Presenter {

  private CRMCustInfoBean mBean;
  private SignRecordBean mSignRecordBean;

  public SignRecordBean getSignRecordBean() {
    return mSignRecordBean;
  }

  public CRMCustInfoBean getBean() {
    return mBean;
  }

  /**
   * Entry point for the full chain: it shows the loading dialog, which stays up through the later
   * requests until the last step or an error hides it.
   */
  public void requestVisitPlanDetail(final String vno) {
    // TreeMap keeps the request keys in sorted order; the empty strings are sent as values, not
    // left out.
    TreeMap<String, Object> params = new TreeMap<String, Object>();
    params.put("userInfo", SPUtil.getUserInfo());
    params.put("trans_no", vno);
    params.put("pStrV_or_C_PlatID", "");
    params.put("orderType", "VisitPlan");
    params.put("extendCondiction", "");
    LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
    if (!isDetachView()) {
      ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(params, new CallBackString() {
        @Override
        public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
          if (!isDetachView()) {
            VisitDetailBean bean = GsonUtil.GsonToBean(resultStr, VisitDetailBean.class);
            // A nonzero resState is handled like a network failure by calling this callback's own
            // onError with the server message, which hides the dialog and shows the error page.
            if (bean.getResState() != 0) {
              onError(null, new Exception(bean.getResMessage()));
            } else {
              mSignRecordBean = bean.getDataList();
              mView.responsePlanBean(mSignRecordBean);
              requestDetail(vno);
            }
          }
        }

        @Override
        public void onError(Call<String> call, Throwable t) {
          if (!isDetachView()) {
            LoadingDialog.getInstance().hide();
            mView.responseErrorPage(true);
          }
        }
      });
    }
  }

  @Override
  public void requestDetail(final String trans_no) {
    TreeMap<String, Object> paramJson = new TreeMap<String, Object>();
    TreeMap<String, Object> params = new TreeMap<String, Object>();
    paramJson.put("trans_no", trans_no);
    // paramJson is turned into a single JSON string by GsonUtil and nested under params, next to a
    // separate PageIndex of 0.
    paramJson.put("PageSize2", "1");
    params.put("methodType", "GetVisitPlanAboutData");
    params.put("userID", SPUtil.getUserID());
    params.put("userPWD", SPUtil.getUserPwd());
    params.put("paramJson", GsonUtil.GsonString(paramJson));
    params.put("PageIndex", 0);
    if (!isDetachView()) {
      ApiHelper.getInstance(getContext()).requestExecuteRouteWithPage(params, new CallBackString() {
        @Override
        public void onSuccess(Call<String> call, Response<String> response, String resultStr) {

          if (!isDetachView()) {
            mBean = GsonUtil.GsonToBean(resultStr, CRMCustInfoBean.class);
            // Here resState is compared as the string "0", unlike the numeric checks in the other
            // two callbacks, and the data list must also pass CommonUtil.isListEnable; either
            // failure goes to onError with the server message.
            if ("0".equals(mBean.getResState()) && CommonUtil.isListEnable(mBean.getDataList())) {
              mView.responseDetail(mBean);
              String visit_sum_no = mBean.getVisit_sum_no();
              // With no summary number the chain ends here, so this branch clears the error page
              // and hides the dialog itself; otherwise both are left to requestSumDetail.
              if (!TextUtils.isEmpty(visit_sum_no)) {
                requestSumDetail(visit_sum_no);
              } else {
                mView.responseErrorPage(false);
                LoadingDialog.getInstance().hide();
              }
            } else {
              onError(null, new Exception(mBean.getResMessage()));
            }
          }
        }

        @Override
        public void onError(Call<String> call, Throwable t) {
          if (!isDetachView()) {
            LoadingDialog.getInstance().hide();
            mView.responseErrorPage(true);
            NetException.showError(getContext(), t);
          }
        }
      });
    }
  }

  public void requestSumDetail(String trans_no) {
    TreeMap<String, Object> params = new TreeMap<>();
    params.put("userInfo", SPUtil.getUserInfo());
    params.put("trans_no", trans_no);
    params.put("pStrV_or_C_PlatID", "");
    params.put("orderType", "VisitSum");
    params.put("extendCondiction", "");
    if (!isDetachView()) {
      ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(params, new CallBackString() {
        @Override
        public void onSuccess(Call<String> call, Response<String> response, String resultStr) {

          if (!isDetachView()) {
            // This is the last call of the chain, so it hides the dialog first on every attached
            // response, before the result state is checked.
            LoadingDialog.getInstance().hide();
            VisitSumDataBean bean = GsonUtil.GsonToBean(resultStr, VisitSumDataBean.class);
            if (bean.getResState() != 0) {
              onError(null, new Exception(bean.getResMessage()));
            } else {
              mView.responseErrorPage(false);
              mView.responseSumDetail(bean.getDataList());
            }
          }
        }

        @Override
        public void onError(Call<String> call, Throwable t) {
          if (!isDetachView()) {
            LoadingDialog.getInstance().hide();
            NetException.showError(getContext(), t);
            mView.responseErrorPage(true);
          }
        }
      });
    }
  }
}
