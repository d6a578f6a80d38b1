/*
 * Loads the user log list ten rows per page. onRefresh resets pageIndex to 0. onLoadMoreRequested
 * advances it only after a successful request, so a failed load-more re-requests the same page.
 * requestListData sends the credentials, method name, a JSON filter built from setSearchData, and
 * the paging values through ApiHelper. It then passes rows or errors to the RefreshUtils from
 * initParam, which must be called before any request because mRefreshUtils is used without a null
 * check.
 */
package com.braralin.supplychain3.mvp_body.UserLogList;

import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class UserLogListPresenter extends BasePresenterImpl<UserLogListContract.View> implements UserLogListContract.Presenter {

    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    /**
     * Set true on a successful response and false on an error; onLoadMoreRequested uses it to
     * decide whether to advance the page.
     */
    private boolean isSuccess_Refresh;//是否请求成功了
    /**
     * Keyed by filter label; only the two keys looked up in requestListData have any effect.
     */
    private Map<String, ScreenBean> searchData;


    @Override
    public void requestListData(final int PULL_TYPE) {
        // Only a pull refresh shows the loading view; a load-more relies on the list's own footer
        // state.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
        }

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetSysUserLogList");

        TreeMap<String, Object> paramJson = new TreeMap<>();
        // With no search data the filter stays an empty map, and it is still sent as JSON.
        if (searchData != null) {
            ScreenBean cratetime = searchData.get("按创建时间");
            ScreenBean eyee = searchData.get("按员工");
            if (cratetime != null) {
                paramJson.put("operation_time_begin", cratetime.getStartTime());
                // The end time is passed through DateUtil.getDayX with 1 before being sent as the
                // upper bound.
                paramJson.put("operation_time_end", DateUtil.getDayX(cratetime.getEndTime(), 1));
            }

            if (eyee != null) {
                paramJson.put("user_id", eyee.getID());
            }
        }

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 10);

        // Skips the network call if the view is already detached, since the callbacks need the
        // view's context.
        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestExecuteRouteWithPage(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                // The response may arrive after the screen is gone, so detachment is checked again
                // before touching the UI.
                if (isDetachView()) return;

                LoadingDialog.getInstance().hide();
                UserLogListBean bean = GsonUtil.GsonToBean(resultStr, UserLogListBean.class);

                // A server-side failure is routed through the same onError path as a network
                // failure, with Msg as the error text.
                if (!bean.isSuccess()) {
                    onError(null, new Exception(bean.getMsg()));
                } else {
                    boolean isLastPage = (pageIndex + 1) == bean.getData().getPageInfo().getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getData().getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }

            }


            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(getContext(), t);

            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page, whatever state load-more left behind.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: page 1 fails, then load-more is retried; the flag is false, so pageIndex stays
        // 1 and page 1 is requested again.
        if (isSuccess_Refresh) pageIndex++;
        requestListData(RefreshUtils.Load_More);

    }

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        mRefreshUtils = refreshUtils;
    }

    public void setSearchData(Map<String, ScreenBean> searchData) {
        this.searchData = searchData;
    }


}
