/*
 * Loads a paged order list and hands each page to a shared RefreshUtils helper, which owns the
 * list view, the loading view and the load-more footer. initParam must run before any request so
 * that mRefreshUtils is set, and setOrderType and setKeyWord shape the next request. onRefresh and
 * onLoadMoreRequested only move pageIndex and call requestListData. The request's callback decides
 * whether the page succeeded and stores that in isSuccess_Refresh, which the next load-more reads.
 */
package com.braralin.supplychain3.mvp_body.QuoteList;

import com.braralin.supplychain3.bean.OrderListBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.TreeMap;

import retrofit2.Call;

public class QuoteListPresenter extends BasePresenterImpl<QuoteListContract.View> implements QuoteListContract.Presenter {
    private RefreshUtils mRefreshUtils;
    /**
     * Result of the latest request; load-more advances pageIndex only after a success, so a failed
     * page is requested again.
     */
    private boolean isSuccess_Refresh;
    /**
     * Zero-based page number, sent as PageIndex with a fixed page size of 10.
     */
    private int pageIndex = 0;
    private String mKeyWord;
    private String orderType;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public void requestListData(final int PULL_TYPE) {
        // 点击下拉刷新才会显示 加载中 界面
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
        }

        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> objCondition = new TreeMap<>();
        objCondition.put("approved", "");
        objCondition.put("keyword", mKeyWord);
        // The filter map is serialized to a JSON string and sent as one parameter rather than as
        // nested fields.
        params.put("objCondition", GsonUtil.GsonString(objCondition));
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("orderType", orderType);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 10);
        params.put("extendCondiction", "");
        params.put("orderByJson", "");

        // Skips the request once the view is detached, and each callback checks again because the
        // response can arrive after detaching.
        if (!isDetachView())
            ApiHelper.getInstance(getContext()).requestOrderSelectListPC(params, new Json2BeanCallBack<OrderListBean>() {
                @Override
                public void onResultBean(OrderListBean bean, String jsonStr) {
                    if (!isDetachView()) {
                        if (bean.getResState() != 0) {
                            // A non-zero resState goes through the same failure path as a network
                            // error, so the helper shows its error state and the server's message
                            // is reported.
                            onFailure(null, new Exception(bean.getResMessage()));
                        } else {
                            // pageIndex is zero-based and getTotlePage counts pages, so with
                            // pageIndex 2 and 3 pages in total, 2 + 1 == 3 marks the last page.
                            boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                            mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                            isSuccess_Refresh = true;
                        }
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        isSuccess_Refresh = false;
                        mRefreshUtils.setOnRefreshError(PULL_TYPE);
                        NetException.showError(getContext(), t);
                    }
                }
            });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // For example, if loading page 1 failed, the next load-more asks for page 1 again instead
        // of moving on to page 2.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        this.mRefreshUtils = refreshUtils;
    }

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }
}
