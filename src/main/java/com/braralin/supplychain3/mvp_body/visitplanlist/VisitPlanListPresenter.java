/*
 * Drives a visit-plan list screen by building requests for the shared route endpoint. One request
 * asks which days have plans. Another asks for one page of the plans on a single day. Both
 * requests are filtered by a status and a customer id that callers set beforehand. Paging state is
 * held in pageIndex and isSuccess_Refresh, and list results and errors go to the RefreshUtils
 * passed to initParam, so initParam must run before onRefresh or onLoadMoreRequested. The day
 * query reports to the view, and every failure is shown through NetException.
 */
package com.braralin.supplychain3.mvp_body.visitplanlist;

import com.braralin.supplychain3.bean.VisitListBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import retrofit2.Call;

public class VisitPlanListPresenter extends BasePresenterImpl<VisitPlanListContract.View> implements VisitPlanListContract.Presenter {

    /**
     * Zero-based page number sent as PageIndex; onRefresh resets it to 0 and onLoadMoreRequested
     * advances it.
     */
    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    /**
     * True after a page loads and false after a failure, so a retried load-more asks for the same
     * page again instead of skipping one.
     */
    private boolean isSuccess_Refresh;//用于加载更多判断
    /**
     * Empty by default, so the status filter is sent as an empty string until setStatus is called;
     * mCustomer_id stays null until setCustomer_id.
     */
    private String mStatus = "";
    private String mCustomer_id;

    @Override
    public void requestGetHavePlanDay() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetHavePlanDay");
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("status", mStatus);
        paramJson.put("FromTime", "");
        paramJson.put("ToTime", "");
        paramJson.put("customer_id", mCustomer_id);

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);

        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new Json2BeanCallBack<GetHavePlanDayBean>() {
                @Override
                public void onResultBean(GetHavePlanDayBean bean, String jsonStr) {
                    LoadingDialog.getInstance().hide();
                    // A nonzero resState is routed through onFailure, so the loading dialog is
                    // hidden and the server message is shown the same way as a network error.
                    if (bean.getResState() != 0) {
                        onFailure(null, new Exception(bean.getResMessage()));
                    } else {
                        mView.responseGetHavePlanDaySuccess(bean);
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
    public void initParam(RefreshUtils refreshUtils) {
        mRefreshUtils = refreshUtils;
    }

    @Override
    public void onRefresh(String FromTime) {
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull, FromTime);//下拉刷新
    }

    @Override
    public void onLoadMoreRequested(String FromTime) {
        // Example: page 2 fails, so the flag turns false while pageIndex stays 2, and the next
        // load-more requests page 2 again rather than page 3.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestListData(RefreshUtils.Load_More, FromTime);//加载更多
    }

    public void requestListData(final int PULL_TYPE, final String FromTime) {
        // Only pull-to-refresh shows the full loading view; load-more relies on the list's own
        // footer.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetVisitPlanList");
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("keyword", "");
        paramJson.put("status", mStatus);
        paramJson.put("approved", "");
        paramJson.put("FromTime", FromTime);
        // FromTime is sent as both bounds, so each page covers plans of a single day.
        paramJson.put("ToTime", FromTime);
        paramJson.put("customer_id", mCustomer_id);

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", pageIndex);
        params.put("PageSize", "10");
        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestExecuteRouteWithPage(params, new Json2BeanCallBack<VisitListBean>() {
                @Override
                public void onResultBean(VisitListBean bean, String jsonStr) {
                    if (bean.getResState() != 0) {
                        onFailure(null, new Exception(bean.getResMessage()));
                    } else {
                        // pageIndex is zero-based and getTotlePage is a count, so pageIndex 2 with
                        // 3 total pages marks the last page; the field is read when the response
                        // arrives.
                        boolean isLastPage = (pageIndex + 1 == bean.getTotlePage());
                        mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                        isSuccess_Refresh = true;
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Clearing the flag stops the next onLoadMoreRequested from advancing
                    // pageIndex past the page that failed.
                    isSuccess_Refresh = false;
                    mRefreshUtils.setOnRefreshError(PULL_TYPE);
                    NetException.showError(getContext(), t);
                }
            });
        }
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setCustomer_id(String customer_id) {
        mCustomer_id = customer_id;
    }
}
