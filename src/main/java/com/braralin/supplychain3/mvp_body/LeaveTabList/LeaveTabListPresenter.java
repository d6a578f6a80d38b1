/*
 * Loads pages of leave requests for one tab and feeds them into a RefreshUtils. onRefresh resets
 * the page index to 0 and onLoadMoreRequested advances it; both call requestListData, which builds
 * the request map, adds a tab-specific filter and posts it through ApiHelper. The callback either
 * pushes the page into RefreshUtils or reports an error, and it records whether the request
 * succeeded so load-more knows whether to advance. initParam must be called before any request,
 * since every path uses mRefreshUtils.
 */
package com.braralin.supplychain3.mvp_body.LeaveTabList;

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

public class LeaveTabListPresenter extends BasePresenterImpl<LeaveTabListContract.View> implements LeaveTabListContract.Presenter {
    private RefreshUtils mRefreshUtils;
    private int mPageIndex;
    /**
     * True after the latest request succeeded; load-more only moves to the next page when it is
     * set, so a failed page is requested again with the same index.
     */
    private boolean isSuccess_Refresh;

    private String mTab;

    @Override
    public void requestListData(final int PULL_TYPE) {
        if (isDetachView()) return;

        // Only a pull refresh shows the loading view here; a load-more request does not.
        if (PULL_TYPE == RefreshUtils.Load_Pull)
            mRefreshUtils.showLoadingView();
        TreeMap<String, Object> extendCondiction = new TreeMap<>();

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", "");
        params.put("PageIndex", mPageIndex);
        params.put("orderType", "AskVacation");
        params.put("orderByJson", "");
        params.put("PageSize", 10);

		// Each known tab title adds one filter: the current user as HasJoined, the current user as
		// CreatedBy, or isApprovalPending "Y"; any other tab sends an empty filter map.
		if ("抄送给我".equals(mTab)) {
            extendCondiction.put("HasJoined", SPUtil.getUserID());
        } else if ("我的申请".equals(mTab)) {
            extendCondiction.put("CreatedBy", SPUtil.getUserID());
        } else if ("审批申请".equals(mTab)) {
            extendCondiction.put("isApprovalPending", "Y");
        }

        params.put("extendCondiction", GsonUtil.GsonString(extendCondiction));


        ApiHelper.getInstance(getContext()).requestOrderSelectListPC(params, new CallBackString() {


            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                // The response can arrive after the view has detached, so it is dropped in that
                // case.
                if (isDetachView()) return;
                Result<List<TaskHeadBean>> bean = GsonType.fromJsonArray(resultStr, TaskHeadBean.class);
                // A resState other than "0" is routed into this callback's own onError, so it is
                // handled the same way as a network failure.
                if (!"0".equals(bean.getResState())) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    // PageIndex is zero-based: with mPageIndex 2 and a total of 3 pages, 2 + 1 ==
                    // 3 marks the last page.
                    boolean isLastPage = mPageIndex + 1 == bean.getTotlePage();

                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(getContext(), t);
            }
        });
    }


    @Override
    public void onRefresh() {
        mPageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        if (isSuccess_Refresh) {
            mPageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils mRefreshUtils, String tab) {
        this.mRefreshUtils = mRefreshUtils;
        mTab = tab;
    }

}
