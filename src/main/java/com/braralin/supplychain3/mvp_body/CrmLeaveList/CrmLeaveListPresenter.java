/*
 * Loads pages of leave requests (orderType AskVacation, 10 per page, with HasJoined set to the
 * current user id) and reports them through the RefreshUtils the activity supplies. onRefresh
 * resets pageIndex to 0 and requests with Load_Pull; onLoadMoreRequested advances pageIndex only
 * after a successful request and asks with Load_More. initParam must run first, because
 * requestListData and both of its callbacks use mRefreshUtils.
 */
package com.braralin.supplychain3.mvp_body.CrmLeaveList;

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

public class CrmLeaveListPresenter extends BasePresenterImpl<CrmLeaveListContract.View> implements CrmLeaveListContract.Presenter {
    private RefreshUtils mRefreshUtils;
    /**
     * Zero-based page sent as PageIndex; it is shared by refresh, load-more and the last-page test
     * in the success callback.
     */
    private int pageIndex = 0;


    /**
     * Set by the outcome of the last request and false until the first success, so a load-more
     * after a failure asks for the same page again instead of skipping it.
     */
    private boolean isSuccess_Refresh;

    @Override
    public void requestListData(final int PULL_TYPE) {
        // Only a pull refresh shows the loading view.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
        }
        TreeMap<String, Object> extendCondiction = new TreeMap<>();
        // The condition map is sent serialized as JSON under extendCondiction.
        extendCondiction.put("HasJoined", SPUtil.getUserID());


        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());//用户信息
        params.put("objCondition", "");
        params.put("PageIndex", pageIndex);
        params.put("orderType", "AskVacation");
        params.put("orderByJson", "");
        params.put("PageSize", 10);
        params.put("extendCondiction", GsonUtil.GsonString(extendCondiction));

        // Skips the request if the view has already detached.
        if (isDetachView()) {
            return;
        }

        ApiHelper.getInstance(getContext()).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String result) {


                // The response can arrive after the view has detached, so the callback checks
                // again before touching mRefreshUtils or the context.
                if (isDetachView()) {
                    return;
                }
                Result<List<TaskHeadBean>> bean = GsonType.fromJsonArray(result, TaskHeadBean.class);
                // Any ResState other than "0" counts as failure and goes through onError with a
                // null call, so setOnRefreshError and NetException.showError run with the server's
                // message.
                if (!"0".equals(bean.getResState())) {
                    // 请求失败
                    onError(null, new Exception(bean.getResMessage()));
                    return;
                }

                // 请求成功
                boolean isLastPage = pageIndex + 1 == bean.getTotlePage();

                mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                isSuccess_Refresh = true;

            }


            @Override
            public void onError(Call<String> call, Throwable t) {

                if (isDetachView()) {
                    return;
                }

                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(getContext(), t);
            }

        });
    }

    @Override
    public void onRefresh() {
        // Reset before requesting, so a refresh always fetches page 0.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        if (isSuccess_Refresh) {
            // Example: after page 0 loads, load-more asks for page 1; if page 1 then fails, the
            // next load-more asks for page 1 again.
            pageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        mRefreshUtils = refreshUtils;
    }
}
