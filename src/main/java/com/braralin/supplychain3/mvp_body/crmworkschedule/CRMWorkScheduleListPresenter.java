/*
 * Loads work-schedule data from the server in two ways: a single status-filtered request that
 * shows a loading dialog and passes the parsed result to the view, and a paged list request driven
 * by pull-to-refresh and load-more through RefreshUtils. initParam must be called before onRefresh
 * or onLoadMoreRequested, because requestListData uses mRefreshUtils unchecked. The paged requests
 * share pageIndex and isSuccess_Refresh. A load-more moves to the next page only if the previous
 * page request succeeded, so after a failure the same page is requested again.
 */
package com.braralin.supplychain3.mvp_body.crmworkschedule;

import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.visitplanlist.GetHavePlanDayBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRMWorkScheduleListPresenter extends BasePresenterImpl<CRMWorkScheduleListContract.View> implements CRMWorkScheduleListContract.Presenter {

    private RefreshUtils mRefreshUtils;
    /**
     * Zero-based page number sent as PageIndex. onRefresh resets it, and onLoadMoreRequested
     * advances it only after a successful response.
     */
    private int pageIndex = 0;
    /**
     * Status filter sent by requestGetWordScheduleList; set through setStatus and empty until
     * then.
     */
    private String mStatus = "";
    /**
     * True after the last paged request succeeded and false after it failed. It starts false, so a
     * load-more before any success stays on page 0.
     */
    private boolean isSuccess_Refresh;

    @Override
    public void requestGetWordScheduleList() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "getWordScheduleList");
        // Filter fields travel as one JSON string under paramJson. The time range is always sent
        // empty here.
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("status", mStatus);
        paramJson.put("FromTime", "");
        paramJson.put("ToTime", "");

        params.put("paramJson", GsonUtil.GsonString(paramJson));

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new Json2BeanCallBack<GetHavePlanDayBean>() {
                @Override
                public void onResultBean(GetHavePlanDayBean bean, String jsonStr) {
                    LoadingDialog.getInstance().hide();
                    // A non-zero resState is a server-side error. It goes through onFailure so the
                    // dialog is hidden and the server message is shown the same way as a network
                    // failure.
                    if (bean.getResState() != 0) {
                        onFailure(null, new Exception(bean.getResMessage()));
                    } else {
                        mView.responseGetWordScheduleListSuccess(bean);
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
        // Restarts from the first page, and Load_Pull tells RefreshUtils to replace the list
        // rather than append to it.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull, FromTime);
    }

    @Override
    public void onLoadMoreRequested(String FromTime) {
        // Example: page 0 succeeded, so pageIndex becomes 1; if page 1 then fails, the next
        // load-more asks for page 1 again.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestListData(RefreshUtils.Load_More, FromTime);
    }

    public void requestListData(final int PULL_TYPE, String FromTime) {
        // Only a pull refresh shows the full loading view; load-more relies on the adapter's own
        // footer state.
        if (PULL_TYPE == RefreshUtils.Load_Pull) mRefreshUtils.showLoadingView();

        TreeMap<String, Object> search = new TreeMap<>();
        search.put("keyword", "");
        TreeMap<String, Object> ec_map = new TreeMap<>();
        ec_map.put("start_date", FromTime);
        // The same user ID is sent as both HasJoined and CreatedBy, together with the start date
        // passed in by the caller.
        ec_map.put("HasJoined", SPUtil.getUserID());
        ec_map.put("CreatedBy", SPUtil.getUserID());


        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", GsonUtil.GsonString(search));
        params.put("orderType", "WorkSchedule");
        params.put("orderByJson", "");
        params.put("extendCondiction", GsonUtil.GsonString(ec_map));
        params.put("PageIndex", pageIndex);
        // Page size is fixed at 10 and must match how the server computes TotlePage.
        params.put("PageSize", 10);
        if (!isDetachView()) {
            ApiHelper.getInstance(mView.getContext()).requestOrderSelectListPC(params, new CallBackString() {

                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    // Drops the response once the view is gone, so no UI or refresh state is
                    // touched after detach.
                    if (isDetachView()) return;
                    Result<List<TaskHeadBean>> bean = GsonType.fromJsonArray(resultStr, TaskHeadBean.class);
                    // Here resState is compared as a string, unlike the numeric check in
                    // requestGetWordScheduleList.
                    if (!"0".equals(bean.getResState())) {
                        onError(null, new Exception(bean.getResMessage()));
                    } else {
                        // Example: with TotlePage 3, the page at index 2 is the last, because 2 +
                        // 1 == 3.
                        boolean noMoreData = pageIndex + 1 == bean.getTotlePage();
                        mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), noMoreData);
                        isSuccess_Refresh = true;
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (isDetachView()) return;
                    NetException.showError(getContext(), t);
                    mRefreshUtils.setOnRefreshError(PULL_TYPE);
                    isSuccess_Refresh = false;
                }
            });
        }
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }
}
