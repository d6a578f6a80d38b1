/*
 * Builds the paged query for one work-plan tab, sends it through ApiHelper, and passes each page
 * or failure to the RefreshUtils the fragment provides. The fragment sets shared state through
 * setters (trans_no, keyword and filters, period type), and initParam must run before any request
 * because requestListData uses mRefreshUtils. onRefresh sets the page back to 0.
 * onLoadMoreRequested moves to the next page only if the last request succeeded, so a failed page
 * is asked for again with the same index.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.WorkPlanTabList;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.bean.WorkPlanBean;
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

public class WorkPlanTabListPresenter extends BasePresenterImpl<WorkPlanTabListContract.View> implements
        WorkPlanTabListContract.Presenter {

    /**
     * 当前正在加载的页数
     */
    private int mPageIndex;
    private String mKeyWord = "";
    /**
     * Keyed by filter labels such as "计划日期" and "部门"; null means no filter conditions are added.
     */
    private Map<String, ScreenBean> mSearchData;
    private List<ScreenBean> mMultData;
    private String mPeriodType;

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    private String trans_no;
    private String mTab;
    private RefreshUtils mRefreshUtils;

    @Override
    public void requestListData(final int PULL_TYPE) {

        // 1399: pull to refresh
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            // Only a pull refresh shows the loading view; load-more does not.
            mRefreshUtils.showLoadingView();
        }
        //传参

        TreeMap<String, Object> objCondition = new TreeMap<>();
        objCondition.put("keyword", mKeyWord);

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userInfo", SPUtil.getUserInfo());
        map.put("orderType", "WorkPlan");
        map.put("orderByJson", "");

        TreeMap<String, Object> ec_map = new TreeMap<>();

        // The tab picks the scope: "部门计划" sends IsDeptPlan "Y", "我的计划" sends the current user as
        // CreatedBy, and any other tab sends neither.
        if ("部门计划".equals(mTab)) {
            ec_map.put("IsDeptPlan", "Y");
        } else if ("我的计划".equals(mTab)) {
            ec_map.put("CreatedBy", SPUtil.getUserID());
        }
        ec_map.put("bodyType", "plan");
        // Sent as a nested JSON string, not as a map.
        map.put("extendCondiction", GsonUtil.GsonString(ec_map));

        map.put("PageIndex", mPageIndex);
        // Page size is fixed at 10, so load-more asks for the next 10 rows.
        map.put("PageSize", 10);
        //objCondition
        if (mSearchData != null) {
            ScreenBean cratetime = mSearchData.get("按创建时间");
            ScreenBean planDate = mSearchData.get("计划日期");
            ScreenBean dept = mSearchData.get("部门");
            ScreenBean createMan = mSearchData.get("创建人");

            if (cratetime != null) {
                objCondition.put("trans_date_begin", cratetime.getStartTime());
                // The end date is sent moved one day on through DateUtil.getDayX; the plan-date
                // filter below does the same.
                objCondition.put("trans_date_end", DateUtil.getDayX(cratetime.getEndTime(), 1));

            }

            if (planDate != null) {
                objCondition.put("start_date_begin", planDate.getStartTime());
                objCondition.put("start_date_end", DateUtil.getDayX(planDate.getEndTime(), 1));
            }

            if (dept != null) {
                objCondition.put("dept_id", dept.getID());
            }

            if (createMan != null) {
                objCondition.put("user_id", createMan.getID());
            }

        }
        // A null, empty or "全部" period adds no period key, so all periods come back.
        if (!TextUtils.isEmpty(mPeriodType)) {
            if (!"全部".equals(mPeriodType)) {
                objCondition.put("period", mPeriodType);
            }
        }
        map.put("objCondition", GsonUtil.GsonString(objCondition));

        // mView is needed for the context below, so nothing is sent once the view is detached.
        if (isDetachView()) return;
        ApiHelper.getInstance(mView.getContext()).requestOrderSelectListPC(map, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                // The response can arrive after the view is gone; it is then dropped without
                // touching mRefreshUtils.
                if (isDetachView()) return;

                Result<List<WorkPlanBean>> bean = GsonType.fromJsonArray(resultStr, WorkPlanBean.class);
                // 是否加载完毕，mPageIndex是从0开始的所以总页数要减1
                if (!"0".equals(bean.getResState())) {

                    // A non-"0" resState goes through onError with the server message, so it gets
                    // the same error display and page-retry handling as a network failure.
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    // Example: mPageIndex 2 and getTotlePage() 3 give 3 == 3, so the list is
                    // marked fully loaded.
                    boolean isLoadOver = (mPageIndex + 1) == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLoadOver);
                    //刷新成功
                    isSuccess_Refresh = true;
                }

            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                NetException.showError(getContext(), t);
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                // Leaving this false makes the next load-more repeat the same page index instead
                // of skipping it.
                isSuccess_Refresh = false;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Starts again from the first page; the pull type tells RefreshUtils to replace the list.
        mPageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: page 0 loaded, so this becomes 1; if page 1 then fails, the flag is false and
        // the next call asks for page 1 again.
        if (isSuccess_Refresh) {
            mPageIndex++;
        }
        // 1499: load more
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils refreshUtils, String tab) {
        this.mRefreshUtils = refreshUtils;
        this.mTab = tab;
    }

    /**
     * Starts false and is set only by the request callbacks.
     */
    private boolean isSuccess_Refresh;


    //筛选
    public void setSearchData(String keyWord, Map<String, ScreenBean> mSearchResults) {
        // Only stored; the next request reads them, so a refresh is needed to apply them.
        mKeyWord = keyWord;
        mSearchData = mSearchResults;
    }


    /**
     * Receives the label tapped in the fragment's period row.
     */
    public void setPeriodType(String type) {
        mPeriodType = type;
    }

    public String getPeriodType() {
        return mPeriodType;
    }
}
