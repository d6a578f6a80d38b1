/*
 * Loads the message list page by page and marks single messages as read through the same paged
 * server route. onRefresh resets to page 0 and onLoadMoreRequested moves to the next page. Both
 * call requestGetMessageList, which posts the user's credentials, a method name and a JSON string
 * of extra parameters. Results and errors go to the RefreshUtils helper set by initParam, which
 * must be called first. pageIndex and isSuccess_Refresh persist between calls, so a failed
 * load-more retries the same page.
 */
package com.braralin.supplychain3.finance.news;

import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper3;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.TreeMap;

import retrofit2.Call;

public class FNewsListPresenter extends BasePresenterImpl<FNewsListContract.View>
        implements FNewsListContract.Presenter{

    /**
     * Zero-based index of the page most recently requested.
     */
    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    /**
     * Whether the latest list request succeeded. onLoadMoreRequested advances the page only when
     * this is true.
     */
    private boolean isSuccess_Refresh;

    @Override
    public void initParam(RefreshUtils mRefreshUtils) {
        this.mRefreshUtils = mRefreshUtils;
    }

    // 1399: pull to refresh, 1499: load more
    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestGetMessageList(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // After a failure the index is not advanced again, so the retry asks for the same page: if
        // loading page 2 fails, pageIndex stays 2 and the next load-more requests page 2 again.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestGetMessageList(RefreshUtils.Load_More);
    }

    private void requestGetMessageList(final int PULL_TYPE) {
        // Inner parameters are serialized to a JSON string and sent as the single paramJson value.
        // TreeMap keeps the keys in sorted order.
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("UserType", SPUtil.getUserType());

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetMessageList");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", pageIndex);
        params.put("PageSize", "10");

        // Only a pull refresh shows the loading view.
        if (PULL_TYPE == RefreshUtils.Load_Pull)
            mRefreshUtils.showLoadingView();

        ApiHelper3.getInstance(getContext()).requestExecuteRouteWithPage(params, new Json2BeanCallBack<FNewsBean>() {
            @Override
            public void onResultBean(FNewsBean bean, String jsonStr) {
                // A state other than "0" is routed through onFailure, so server errors get the
                // same handling as network errors.
                if (!bean.getResState().equals("0")) {
                    onFailure(null, new Exception(bean.getResMessage()));
                } else {
                    // With 3 total pages, pageIndex 2 gives 2 + 1 == 3, so the helper is told that
                    // this is the last page.
                    boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Cleared so that the next load-more does not skip the page that failed.
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * Both callbacks are empty, so neither success nor failure is reported. The list screen
     * reloads only when the detail screen returns RESULT_OK.
     */
    @Override
    public void requestChangeMessageStatus(int ID) {
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("ID", ID);

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "ChangeMessageStatus");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        // Paging fields are sent as in the list call, here with index 0 and size 1.
        params.put("PageIndex", 0);
        params.put("PageSize", 1);

        ApiHelper3.getInstance(getContext()).requestExecuteRouteWithPage(params, new Json2BeanCallBack<FNewsBean>() {
            @Override
            public void onResultBean(FNewsBean bean, String jsonStr) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
