/*
 * Loads the customer-stage list one page at a time for a list that supports pull-to-refresh and
 * load-more. onRefresh resets the page to 0, and onLoadMoreRequested moves to the next page only
 * if the last request succeeded, so a failed page is retried with the same index. Both paths go
 * through requestOrderSelectListPC, whose callback passes the data list and a last-page flag to
 * the RefreshUtils supplied by initParam. initParam must therefore run before any request.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class  CRMCustStageListPresenter extends BasePresenterImpl<CRMCustStageListContract.View> implements CRMCustStageListContract.Presenter {
    /**
     * Zero-based page number, sent as PageIndex with a fixed page size of 10.
     */
    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    /**
     * Starts false, so a load-more before any successful response asks for page 0 again; each
     * response sets it true and each error sets it false.
     */
    private boolean isSuccess_Refresh;

    @Override
    public void initParam(RefreshUtils mRefreshUtils) {
        this.mRefreshUtils = mRefreshUtils;
    }

    @Override
    public void onRefresh(String keyWord) {
        pageIndex = 0;
        requestOrderSelectListPC(keyWord, RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested(String keyWord) {
        // After a failure the index is not advanced, so the same page is requested again.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestOrderSelectListPC(keyWord, RefreshUtils.Load_More);
    }

    private void requestOrderSelectListPC(String keyword, final int PULL_TYPE) {
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("keyword", keyword);

        TreeMap<String, Object> paramsListMap = new TreeMap<>();
        paramsListMap.put("userInfo", SPUtil.getUserInfo());
        // The keyword is wrapped in a JSON object and sent as the string value of objCondition,
        // not as a separate parameter.
        paramsListMap.put("objCondition", GsonUtil.GsonString(Map));
        paramsListMap.put("PageIndex", pageIndex);
        paramsListMap.put("orderType", "CustStage");
        paramsListMap.put("orderByJson", "{\"ID\":\"DESC\"}");
        paramsListMap.put("PageSize", 10);
        paramsListMap.put("extendCondiction", "");

        // 1399: pull-to-refresh
        if (PULL_TYPE == RefreshUtils.Load_Pull)
            mRefreshUtils.showLoadingView();
        // Stops before the network call once the view is detached, because the call needs mView's
        // context.
        if (isDetachView()) return;
        ApiHelper.getInstance(mView.getContext()).requestOrderSelectListPC(paramsListMap, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) return;
                CRMCustStageBean infoBean = GsonUtil.GsonToBean(resultStr, CRMCustStageBean.class);
                // A non-zero resState is routed through this callback's own onError, so the error
                // toast, the list error state and the flag reset are the same as for a network
                // failure.
                if (infoBean.getResState() != 0) {
                    this.onError(null, new Exception(infoBean.getResMessage()));
                    return;
                }
                // With pageIndex 2 and TotlePage 3, 2 + 1 == 3 gives the last page; only an exact
                // match counts, so TotlePage 0 on page 0 is not treated as the last page.
                boolean isLastPage = pageIndex + 1 == infoBean.getTotlePage();
                mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, infoBean.getDataList(), isLastPage);
                isSuccess_Refresh = true;
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                NetException.showError(getContext(), t);
                mRefreshUtils.setOnRefreshError(PULL_TYPE);//加载失败更新界面
                isSuccess_Refresh = false;
            }
        });
    }
}
