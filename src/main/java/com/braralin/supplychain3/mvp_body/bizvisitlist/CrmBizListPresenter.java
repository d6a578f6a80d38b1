/*
 * Loads a paged list through ApiHelper, deletes single records and supplies a fixed list of status
 * filters. initParam must run before any request. It stores the RefreshUtils that receives
 * results, the parameter map that each request writes paging and user fields into, and a template
 * bean whose class decides how the response JSON is parsed. onRefresh resets to the first page,
 * while onLoadMoreRequested moves forward only after a success. Both go through requestListData,
 * whose callbacks pass the data or the failure to RefreshUtils.
 */
package com.braralin.supplychain3.mvp_body.bizvisitlist;

import com.braralin.supplychain3.base.basic.BasicDataListBean;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class CrmBizListPresenter extends BasePresenterImpl<CrmBizListContract.View> implements CrmBizListContract.Presenter {
    /**
     * Zero-based page sent as PageIndex; it is compared with the response's page count to decide
     * whether this is the last page.
     */
    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    /**
     * Set after each completed request; a failure leaves it false so the next load-more asks for
     * the same page again.
     */
    private boolean isSuccess_Refresh;
    /**
     * This is the same map object the caller passed in, so the paging and user entries written
     * below also appear in the caller's map.
     */
    private Map<String, Object> mParamMap;
    private BasicDataListBean mListBean;
    private NetModel mNetModel = new NetModelImpl();

    @Override
    public void requestListData(final int PULL_TYPE) {
        // Nothing is sent once the view is detached; the callbacks check again because the view
        // may detach while the request is in flight.
        if (!isDetachView()) {
            // 1399: pull-to-refresh
            if (PULL_TYPE == RefreshUtils.Load_Pull) {
                LoadingDialog.getInstance().showLoading(getContext(), false);
            }
            // These four entries are rewritten on every call, overwriting any values the caller
            // stored under the same keys.
            mParamMap.put("userID", SPUtil.getUserID());
            mParamMap.put("userPWD", SPUtil.getUserPwd());
            mParamMap.put("PageIndex", pageIndex);
            mParamMap.put("PageSize", "10");

            ApiHelper.getInstance(mView.getContext()).requestExecuteRouteWithPage(mParamMap, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        LoadingDialog.getInstance().hide();
                        // The response is parsed into the runtime class of the template bean given
                        // to initParam, so a subclass template gets its own fields filled.
                        BasicDataListBean listBean = GsonUtil.GsonToBean(resultStr, mListBean.getClass());

                        // A non-zero resState is handled like a network failure: onError receives
                        // the server message, hides the dialog and reports the error to
                        // RefreshUtils.
                        if (listBean.getResState() != 0) {
                            onError(null, new Exception(listBean.getResMessage()));
                        } else {
                            // With pageIndex 2 and 3 total pages, 2 + 1 == 3 marks the last page;
                            // with pageIndex 0 and 1 page, the first load is already the last.
                            boolean isLast_Page = (pageIndex + 1 == listBean.getTotlePage());
                            mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, listBean.getDataList(), isLast_Page);
                            isSuccess_Refresh = true;
                        }
                    }
                }
                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(getContext(),t);
                        // The pull type tells RefreshUtils whether the failed request was a
                        // refresh or a load-more.
                        mRefreshUtils.setOnRefreshError(PULL_TYPE);
                        isSuccess_Refresh = false;
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again at page 0, whatever the result of the previous request.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // only advance the page once the previous request succeeded
        if (isSuccess_Refresh) {
            // Example: after page 0 succeeds, load-more asks for page 1; if that fails, the next
            // load-more asks for page 1 again instead of page 2.
            pageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    public void setParamMap(Map<String, Object> paramMap) {
        mParamMap = paramMap;
    }

    @Override
    public void initParam(RefreshUtils refreshUtils, Map<String, Object> param, BasicDataListBean listBean) {
        mRefreshUtils = refreshUtils;
        mParamMap = param;
        mListBean = listBean;
    }

    @Override
    public void requestDelete(String transNo, String execSrcVouType) {
        // On success the view is notified through responseDeleteSuccess.
        mNetModel.requestOrderDeleteOnePC(getContext(), transNo, execSrcVouType, new NetModelImpl.CallBack() {
            @Override
            public void onSuccess() {
                mView.responseDeleteSuccess();
            }
            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void setSearchTime(int position, String from_time, String to_time) {
    }

    /**
     * Builds a new list on each call, holding four default-type entries with the codes V, I, N and
     * Y, in that order.
     */
    public List<ScreenBean> getBizStatus() {
        List<ScreenBean> screenList = new ArrayList<>();
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "灭失", "V"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "进行中", "I"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "输单", "N"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "赢单", "Y"));
        return screenList;
    }


}
