/*
 * Loads the inventory list page by page for a keyword and hands each page to a RefreshUtils
 * helper, which initParam must set before any request. onRefresh restarts at page 0, and
 * onLoadMoreRequested moves forward one page only when the previous request succeeded. Each
 * request nests the condition map as a JSON string inside the route parameters. The callback sends
 * a non-zero result state down the same error path as a network failure.
 */
package com.braralin.supplychain3.mvp_body.inventory;

import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.TreeMap;

import retrofit2.Call;

public class InventoryListPresenter extends BasePresenterImpl<InventoryListContract.View> implements InventoryListContract.Presenter {
    private RefreshUtils mRefreshUtils;
    /**
     * Zero-based page number sent as PageIndex. It goes back to 0 on every refresh.
     */
    private int pageIndex = 0;
    private boolean isSuccess_Refresh;

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        this.mRefreshUtils = refreshUtils;
    }

    @Override
    public void onRefresh(String keyword) {
        pageIndex = 0;
        // 1399：下拉刷新
        requestGetInventoryList(RefreshUtils.Load_Pull, keyword);
    }

    @Override
    public void onLoadMoreRequested(String keyword) {
        // The page advances only after a success, so a failed page is asked for again. After a
        // successful refresh, the first load-more asks for page 1.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        // 1499：加载更多
        requestGetInventoryList(RefreshUtils.Load_More, keyword);
    }

    private void requestGetInventoryList(final int PULL_TYPE, String keyword) {
        TreeMap<String, Object> objCondition = new TreeMap<>();
        objCondition.put("isDetails", "N");
        objCondition.put("keyword", keyword);

        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("objCondition", GsonUtil.GsonString(objCondition));

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetInventoryList");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", pageIndex);
        params.put("PageSize", "10");
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
        }

        if (isDetachView()) {
            return;
        }

        Json2BeanCallBack<InventoryBean> listener = new Json2BeanCallBack<InventoryBean>() {
            @Override
            public void onResultBean(InventoryBean bean, String jsonStr) {
                if (bean.getResState() != 0) {
                    // A non-zero result state counts as a failure and reuses onFailure with a null
                    // call.
                    onFailure(null, new Exception(bean.getResMessage()));
                } else {
                    // Example: pageIndex 2 with 3 total pages gives 2 + 1 == 3, so this is the
                    // last page.
                    boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(getContext(), t);
            }
        };

        ApiHelper.getInstance(getContext()).requestExecuteRouteWithPage(params, listener);
    }

}
