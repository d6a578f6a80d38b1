/*
 * Loads a paged list of CRM to-do items from the server and hands each page to a RefreshUtils
 * helper that drives the list view. initParams must run before any request, because it supplies
 * the helper, the list type and the isDeal flag. onRefresh resets to the first page and
 * onLoadMoreRequested moves to the next one, and both go through requestListData, which builds its
 * request with getParams. The isSuccess_Refresh flag is set by the network callback and read by
 * onLoadMoreRequested to decide whether the page index may advance.
 */
package com.braralin.supplychain3.mvp_body.crmtodolist;

import com.braralin.supplychain3.bean.CommonListBean;
import com.braralin.supplychain3.bean.CrmSalesListBean;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：crm代办
 */

public class CrmToDoListPresenter extends BasePresenterImpl<CrmToDoListContract.View>
        implements CrmToDoListContract.Presenter {

    /**
     * Set only by initParams; requestListData dereferences it, so a request before initParams
     * fails.
     */
    private RefreshUtils mRefreshUtils;
    private boolean isSuccess_Refresh;
    /**
     * Zero-based page number sent as PageIndex; reset by onRefresh and advanced by
     * onLoadMoreRequested.
     */
    private int pageIndex = 0;
    private boolean isDeal;
    private int type;

    @Override
    public void requestListData(final int PULL_TYPE) {
        // Only a pull refresh shows the loading view; a load-more request does not.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
        }

        // No request is made once the view is detached, and each callback checks again because the
        // view may detach while the call is in flight.
        if (isDetachView()) {
            return;
        } else {
            ApiHelper.getInstance(getContext()).requestExecuteRouteWithPage(getParams(), new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        // The same JSON is parsed twice: once for the state, message and items,
                        // and once for the total page count.
                        CrmSalesListBean bean = GsonUtil.GsonToBean(resultStr, CrmSalesListBean.class);
                        CommonListBean commonListBean = GsonUtil.GsonToBean(resultStr, CommonListBean.class);
                        if (bean.getResState() != 0) {
                            // A non-zero resState goes through the same onError path as a network
                            // failure, with a null call, so refresh state and error display are
                            // handled in one place.
                            onError(null, new Exception(bean.getResMessage()));
                        } else {
                            //是否是最后一页了
                            boolean isLastPage = pageIndex + 1 == commonListBean.getTotlePage();
                            // pageIndex is zero-based, so with a total of 3 pages, index 2 gives 2
                            // + 1 == 3 and marks the last page.
                            mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                            // Lets the next load-more advance to the following page.
                            isSuccess_Refresh = true;
                        }
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        // A failure keeps the page index in place, so the next load-more asks for
                        // the same page again.
                        isSuccess_Refresh = false;
                        mRefreshUtils.setOnRefreshError(PULL_TYPE);
                        NetException.showError(getContext(), t);
                    }
                }
            });
        }
    }

    private Map<String, Object> getParams() {
        // TreeMap keeps the request keys in sorted order; paramJson becomes a nested JSON string,
        // not separate keys.
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetDealingList");
        String OrderType = "";
        // A type matching neither constant leaves OrderType at its initial value.
        switch (type) {
            case CRMListActivity.TYPE_SALE:
                OrderType = "SaleCue";
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
                OrderType = "Customer";
                break;
        }
        paramJson.put("OrderType", OrderType);
        paramJson.put("isDeal", isDeal ? "Y" : "N");

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", pageIndex);
        // The page size is fixed at 10 and sent as a string, while PageIndex is sent as an int.
        params.put("PageSize", "10");
        return params;
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: page 1 fails, the flag is false, so the retry requests page 1 again instead of
        // skipping to page 2.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParams(RefreshUtils mRefreshUtils, int type, boolean isDeal) {
        this.mRefreshUtils = mRefreshUtils;
        this.type = type;
        this.isDeal = isDeal;
    }
}
