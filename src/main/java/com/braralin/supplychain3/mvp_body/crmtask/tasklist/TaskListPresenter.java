/*
 * Builds the paged work-task list request and feeds its results into a shared RefreshUtils that
 * drives pull-to-refresh and load-more. initParam must supply that RefreshUtils before any
 * request. The setters for query type, join status, keyword and search data must run before
 * onRefresh or onLoadMoreRequested for their filters to be included. Both entry points lead into
 * requestListData, which reads the current pageIndex and, on completion, records in
 * isSuccess_Refresh whether the next load-more may move to the following page.
 */
package com.braralin.supplychain3.mvp_body.crmtask.tasklist;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.ScreenBean;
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
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class TaskListPresenter extends BasePresenterImpl<TaskListContract.View> implements TaskListContract.Presenter {
    //当前页数
    private int pageIndex = 0;
    //关键字搜索
    private String mKeyWord = "";
    /*我创建的任务，我参与的任务*/
    private String mQueryType = "";
    /*任务状态*/
    private String mJoinStatus = "";
    /*上拉刷新、下拉刷新*/
    private RefreshUtils mRefreshUtils;
    /*多条件快捷搜索*/
    private Map<String, ScreenBean> mSearchData;
    /*刷新结果（刷新请求成功||刷新请求失败）*/
    private boolean isSuccess_Refresh;

    public void setQueryType(String queryType) {
        mQueryType = queryType;
    }

    public void setJoinStatus(String joinStatus) {
        mJoinStatus = joinStatus;
    }

    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }

    @Override
    public void requestListData(final int PULL_TYPE) {
        if(isDetachView()){
            return;
        }
        // Precondition: initParam must have set mRefreshUtils, otherwise this line throws a
        // NullPointerException.
        mRefreshUtils.showLoadingView(PULL_TYPE);
        // TreeMap iterates its keys in sorted order, so each map serializes its entries in a fixed
        // order.
        TreeMap<String, Object> search = new TreeMap<>();
        search.put("keyword", mKeyWord);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", GsonUtil.GsonString(search));
        params.put("orderType", "WorkTask");
        params.put("orderByJson", "");
        TreeMap<String, Object> ec_map = new TreeMap<>();
        // The participated-tasks view limits results to tasks the current user joined, filtered by
        // mJoinStatus, with lineIf_Cc fixed to N.
        if("我参与的任务".equals(mQueryType)){
            ec_map.put("HasJoined", SPUtil.getUserID());
            ec_map.put("lineStatus",mJoinStatus);
            ec_map.put("lineIf_Cc", "N");
        }
        // Quick-search entries are applied after the query type, so a join entry overwrites
        // lineStatus with its own ID, and a create entry adds a CreatedBy filter for the current
        // user; both entries may apply together.
        if (mSearchData != null) {
            ScreenBean join = mSearchData.get("我参与的任务");
            ScreenBean create = mSearchData.get("我创建的任务");
            if (join != null) {
                ec_map.put("HasJoined", SPUtil.getUserID());
                ec_map.put("lineStatus",join.getID());
                ec_map.put("lineIf_Cc", "N");
            }
            if (create != null) {
                ec_map.put("CreatedBy", SPUtil.getUserID());
            }
        }
        // When mQueryType is empty and no quick-search filter applies, extendCondiction is sent
        // as an empty string.
        params.put("extendCondiction", TextUtils.isEmpty(mQueryType) && ec_map.isEmpty() ? "" : GsonUtil.GsonString(ec_map));
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 10);
        if(isDetachView()){
            return;
        }
        // The callback may run after the view is gone, so each branch re-checks detachment before
        // touching the view or RefreshUtils.
        ApiHelper.getInstance(mView.getContext()).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if(isDetachView()){
                    return;
                }
                Result<List<TaskHeadBean>> bean = GsonType.fromJsonArray(resultStr, TaskHeadBean.class);
                // A resState other than "0" counts as failure: the server message becomes an
                // Exception passed to onError, so the user sees it and the next load-more does not
                // advance the page.
                if (!"0".equals(bean.getResState())) {
                    onError(null, new Exception(bean.getResMessage()));
                    return;
                }
                // pageIndex is zero-based, so with 3 total pages the last page is reached at
                // pageIndex 2. Reaching or passing the total ends paging.
                boolean isLastPage = pageIndex + 1 >= bean.getTotlePage();
                mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                isSuccess_Refresh = true;
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if(isDetachView()){
                    return;
                }
                NetException.showError(getContext(), t);
                // Recording failure stops onLoadMoreRequested from incrementing pageIndex, so the
                // next load-more retries the same page.
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                isSuccess_Refresh = false;
            }
        });
    }


    @Override
    public void onRefresh() {
        // Restarts paging at the first page before requesting with the pull type.
        this.pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances only after a successful request: once page 0 loads, load-more fetches page 1;
        // if that fails, the following load-more asks for page 1 again. The flag also starts
        // false, so a load-more before any success requests page 0.
        if (isSuccess_Refresh) {
            this.pageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        mRefreshUtils = refreshUtils;
    }

    public void setSearchData(Map<String, ScreenBean> searchData) {
        mSearchData = searchData;
    }
}
