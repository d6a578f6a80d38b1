/*
 * Loads work plans page by page for one tab and hands each page to the RefreshUtils that the
 * fragment supplies through initParam. onRefresh restarts at page zero, and onLoadMoreRequested
 * advances the page only after a successful request; both go through requestListData. That method
 * builds the query from the tab, the keyword and the filter map set by setSearchData, then sends
 * it through ApiHelper. It reports success or failure back to RefreshUtils. Each step checks
 * isDetachView, so a detached view receives no updates.
 */
package com.braralin.supplychain3.mvp_body.WorkPlanTabList;

import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class WorkPlanTabListPresenter extends BasePresenterImpl<WorkPlanTabListContract.View> implements WorkPlanTabListContract.Presenter {

    private RefreshUtils mRefreshUtils;
    private List<ScreenBean> mMultData;
    /**
     * Zero-based page sent as PageIndex; onRefresh resets it and onLoadMoreRequested advances it.
     */
    private int mPageIndex;
    /**
     * True after the latest response succeeded; it gates the page increment in
     * onLoadMoreRequested.
     */
    private boolean isSuccess_Refresh;
    private String trans_no;
    private String mTab;
    /**
     * Filters keyed by their screen labels; null means no filter is applied.
     */
    private Map<String, ScreenBean> mSearchData;
    private String mKeyWord = "";

    /**
     * PULL_TYPE is passed unchanged to RefreshUtils, so it can tell a pull-down from a load-more.
     */
    @Override
    public void requestListData(final int PULL_TYPE) {
        // 1399: 下拉刷新
        if (PULL_TYPE == RefreshUtils.Load_Pull)
            mRefreshUtils.showLoadingView();

        // map becomes the objCondition JSON (keyword and filters), while map_1 holds the top-level
        // request fields.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("keyword", mKeyWord);

        TreeMap<String, Object> map_1 = new TreeMap<>();
        map_1.put("userInfo", SPUtil.getUserInfo());
        map_1.put("orderType", "WorkPlan");
        map_1.put("orderByJson", "");
        TreeMap<String, Object> map_2 = new TreeMap<>();
        // The tab label picks extendCondiction: CC rows joined by the current user, rows created
        // by the current user, or an empty string for any other tab.
        if ("抄送给我".equals(mTab)) {
            map_2.put("HasJoined", SPUtil.getUserID());
            map_2.put("lineIf_Cc", "Y");
            map_1.put("extendCondiction", GsonUtil.GsonString(map_2));
        } else if ("我的计划".equals(mTab)) {
            map_2.put("CreatedBy", SPUtil.getUserID());
            map_1.put("extendCondiction", GsonUtil.GsonString(map_2));
        } else {
            map_1.put("extendCondiction", "");
        }
        map_1.put("PageIndex", mPageIndex);
        // Fixed page size of 10 rows.
        map_1.put("PageSize", 10);

        // Each filter is added only if its label is present, so a missing label leaves that
        // condition out.
        if (mSearchData != null) {
            ScreenBean cratetime = mSearchData.get("按创建时间");  // 创建时间
            ScreenBean planType = mSearchData.get("计划类型");    // 计划类型
            ScreenBean planDate = mSearchData.get("计划日期");     // 计划日期
            ScreenBean dept = mSearchData.get("部门");     // 部门
            ScreenBean createMan = mSearchData.get("创建人");   // 创建人

            if (cratetime != null) {
                map.put("trans_date_begin", cratetime.getStartTime());
                // The end bound is the chosen end time run through DateUtil.getDayX with 1, not
                // the raw end time.
                map.put("trans_date_end", DateUtil.getDayX(cratetime.getEndTime(), 1));
            }
            if (planType != null) {
                map.put("period", planType.getName());
            }
            if (planDate != null) {
                map.put("start_date_begin", planDate.getStartTime());
                map.put("start_date_end", DateUtil.getDayX(planDate.getEndTime(), 1));
            }
            if (dept != null) {
                map.put("dept_id",dept.getID());
            }
            if (createMan != null) {
                map.put("user_id",createMan.getID());
            }
        }


        // Serialized after the filters are added, so objCondition includes them.
        map_1.put("objCondition", GsonUtil.GsonString(map));
        // No request is sent once the view is detached, because both the request and its callback
        // use the view's context.
        if (!isDetachView()) {
            ApiHelper.getInstance(mView.getContext()).requestOrderSelectListPC(map_1, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        Result<List<TaskHeadBean>> bean = GsonType.fromJsonArray(resultStr, TaskHeadBean.class);
                        // Any result state other than "0" is routed into onError with the server
                        // message, so it is shown and counted as a failure.
                        if (!"0".equals(bean.getResState())) {
                            onError(null, new Exception(bean.getResMessage()));
                        } else {
                            // Pages are zero-based, so with getTotlePage 3 the page at index 2 is
                            // last (2 + 1 == 3), which lets RefreshUtils stop loading more.
                            boolean isLastPage = mPageIndex + 1 == bean.getTotlePage();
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
                        // Cleared so the next load-more repeats the same page index.
                        isSuccess_Refresh = false;
                    }
                }
            });
        }
    }

    /**
     * Restarts from the first page, and the Load_Pull type makes requestListData show the loading
     * view.
     */
    @Override
    public void onRefresh() {
        mPageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // After a failed request the index stays put, so the failed page is fetched again instead
        // of being skipped.
        if (isSuccess_Refresh) {
            mPageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    /**
     * Must run before any refresh, because requestListData dereferences mRefreshUtils and reads
     * mTab.
     */
    @Override
    public void initParam(RefreshUtils mRefreshUtils, String tab) {
        this.mRefreshUtils = mRefreshUtils;
        this.mTab = tab;
    }

    /**
     * Only stores the values; the next request picks them up, and the keyword is sent as given.
     */
    public void setSearchData(String text, Map<String, ScreenBean> search) {
        this.mKeyWord = text;
        this.mSearchData = search;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }
}
