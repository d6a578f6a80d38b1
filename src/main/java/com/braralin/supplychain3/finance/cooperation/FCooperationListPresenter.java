/*
 * Loads the partner list page by page through ApiHelper3 and reports each result to the
 * RefreshUtils supplied by initParam, which must be called before any load. A refresh resets the
 * page index to 0. A load-more advances it only when the previous request succeeded, so a failed
 * page is asked for again. Every request carries the stored user credentials, the method name
 * GetPartnerList and the user type wrapped as JSON.
 */
package com.braralin.supplychain3.finance.cooperation;

import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper3;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.TreeMap;

import retrofit2.Call;

public class FCooperationListPresenter extends BasePresenterImpl<FCooperationListContract.View> implements FCooperationListContract.Presenter {

    /**
     * Zero-based page number, sent as PageIndex.
     */
    private int pageIndex = 0;
    /**
     * Set by the last reply. For example, page 0 succeeds and load-more asks for 1; if 1 fails,
     * the next load-more asks for 1 again instead of 2.
     */
    private boolean isSuccess_Refresh;
    private RefreshUtils mRefreshUtils;

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        mRefreshUtils = refreshUtils;
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        // 1399: pull-to-refresh
        requestGetPartnerList(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        // 1499: load more
        requestGetPartnerList(RefreshUtils.Load_More);
    }

    private void requestGetPartnerList(final int PULL_TYPE) {

        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("UserType", SPUtil.getUserType());

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetPartnerList");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        // PageIndex is sent as a number, while PageSize is the string "10".
        params.put("PageIndex", pageIndex);
        params.put("PageSize", "10");
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            // Only a pull shows the loading view; load-more requests show none here.
            mRefreshUtils.showLoadingView();
        }
        ApiHelper3.getInstance(getContext()).requestExecuteRouteWithPage(params, new Json2BeanCallBack<FCooperationBean>() {
            @Override
            public void onResultBean(FCooperationBean bean, String jsonStr) {
                if (bean.getResState().equals("0")) {
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), true);
                    isSuccess_Refresh = true;
                } else {
                    // A state other than "0" reuses the failure path, so the list enters its error
                    // state and ResMessage is displayed.
                    onFailure(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(getContext(), t);

            }
        });
    }
}
