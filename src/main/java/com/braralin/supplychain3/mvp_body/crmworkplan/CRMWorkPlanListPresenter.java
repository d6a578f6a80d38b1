/*
 * Runs the paged work-plan list query and feeds each page of task headers into the shared
 * RefreshUtils, which owns the list, refresh and load-more widgets. The view sets the keyword,
 * query type and join status, then calls initParam once before any request. onRefresh and
 * onLoadMoreRequested move pageIndex and call requestListData, which builds a nested parameter map
 * and posts it through ApiHelper. Results and errors come back on the callback and go to
 * RefreshUtils only while the view is still attached.
 */
package com.braralin.supplychain3.mvp_body.crmworkplan;

import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRMWorkPlanListPresenter extends BasePresenterImpl<CRMWorkPlanListContract.View> implements CRMWorkPlanListContract.Presenter {

    private RefreshUtils mRefreshUtils;
    /**
     * True after the last page request succeeded; onLoadMoreRequested uses it so a failed page is
     * requested again instead of being skipped.
     */
    private boolean isSuccess_Refresh;
    /**
     * Zero-based page number sent as PageIndex; reset to 0 by onRefresh.
     */
    private int pageIndex = 0;

    /**
     * Empty defaults keep every filter value non-null when a request runs before any setter.
     */
    private String mKeyWord = "";
    private String mQueryType = "";
    private String mJoinStatus = "";

    public void setQueryType(String queryType) {
        this.mQueryType = queryType;
    }

    public void setJoinStatus(String joinStatus) {
        this.mJoinStatus = joinStatus;
    }

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

    @Override
    public void requestListData(final int PULL_TYPE) {
        // 1399: pull to refresh, 1499: load more
        if (PULL_TYPE == RefreshUtils.Load_Pull) mRefreshUtils.showLoadingView();
        // The keyword filter is serialised to a JSON string and sent as a single parameter, not as
        // a nested object.
        TreeMap<String, Object> search = new TreeMap<>();
        search.put("keyword", mKeyWord);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", GsonUtil.GsonString(search));
        params.put("orderType", "WorkPlan");
        params.put("orderByJson", "");
        TreeMap<String, Object> ec_map = new TreeMap<>();
        // Only the two fixed labels are matched; any other query type, including the empty
        // default, takes the final branch.
        if ("我创建的任务".equals(mQueryType)) {
            ec_map.put("CreatedBy", SPUtil.getUserID());
        } else if ("我参与的任务".equals(mQueryType)) {
            ec_map.put("HasJoined", SPUtil.getUserID());
            ec_map.put("lineStatus",mJoinStatus);
            ec_map.put("lineIf_Cc","N");
        } else {
            ec_map.put("HasJoined", SPUtil.getUserID());
            ec_map.put("lineIf_Cc", "Y");
        }
        params.put("extendCondiction", GsonUtil.GsonString(ec_map));
        params.put("PageIndex", pageIndex);
        // Page size is fixed at 10 and must agree with the page count the server returns as
        // TotlePage.
        params.put("PageSize", 10);
        // Skips the request when the view is gone, because mView supplies the context.
        if (!isDetachView()) {
            ApiHelper.getInstance(mView.getContext()).requestOrderSelectListPC(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        Result<List<TaskHeadBean>> bean = GsonType.fromJsonArray(resultStr, TaskHeadBean.class);
                        // A resState other than "0" is sent through onError, so server-side
                        // failures get the same toast and list handling as network failures.
                        if (!"0".equals(bean.getResState())) {
                            onError(null, new Exception(bean.getResMessage()));
                        } else {
                            // pageIndex is zero-based and the total is a count: with pageIndex 2
                            // and TotlePage 3, 2 + 1 == 3 marks the last page.
                            boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                            mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                            isSuccess_Refresh = true;
                        }
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        NetException.showError(getContext(), t);
                        mRefreshUtils.setOnRefreshError(PULL_TYPE);
                        isSuccess_Refresh = false;
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // The index only advances after a successful page; after a failure the same page is
        // requested again.
        if (isSuccess_Refresh) pageIndex++;
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        this.mRefreshUtils = refreshUtils;
    }
}
