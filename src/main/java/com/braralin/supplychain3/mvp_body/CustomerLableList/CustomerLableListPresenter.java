/*
 * Loads customer label data page by page from the "BasicDataParaValueSelectListPC2" route. The
 * keyword, customer id and optional parameter-group list are set through the setters before a
 * request. onRefresh resets to page 0, and onLoadMoreRequested moves to the next page only after a
 * successful load. Both go through requestListData, which hands each result or error to the shared
 * RefreshUtils. initParam must run first, because requestListData uses mRefreshUtils directly.
 */
package com.braralin.supplychain3.mvp_body.CustomerLableList;

import com.braralin.supplychain3.bean.CustLableResultBean;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerLableListPresenter extends BasePresenterImpl<CustomerLableListContract.View> implements CustomerLableListContract.Presenter {


    String keyword = "";
    String mCustId;
    /**
     * Zero-based page number sent with every request; 0 means a fresh list.
     */
    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    /**
     * Set true on each successful response and false on each error. Because onLoadMoreRequested
     * advances pageIndex only when this is true, a failed page is asked for again on the next
     * load-more.
     */
    private boolean isSuccess_Refresh;
    private List para_group_valueListJson;


    @Override
    public void requestListData(final int PULL_TYPE) {

        /*1399：下拉刷新*/
        if (PULL_TYPE == RefreshUtils.Load_Pull)
            mRefreshUtils.showLoadingView();
        if (isDetachView())
            return;
        TreeMap<String, Object> condiction = new TreeMap<>();
        condiction.put("data_name", keyword);
        condiction.put("data_type", "Customer");
        condiction.put("Accuratedata_id", mCustId);
        // The parameter-group filter is sent only when the list given to setSearchParamJson passes
        // isListEnable; otherwise the key is left out of the condition.
        if (CommonUtil.isListEnable(para_group_valueListJson)) {
            condiction.put("para_group_valueList", para_group_valueListJson);
        }
        // The condition map is turned into JSON and sent with the current page number and a fixed
        // page size of "10".
        TreeMap<String, Object> params = RequestMap.getExecuteRouteWithPageMap("BasicDataParaValueSelectListPC2", GsonUtil.GsonString(condiction), pageIndex + "", "10");
        ApiHelper.getInstance(getContext()).requestExecuteRouteWithPage(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                        if (isDetachView())
                            return;

                        CustLableResultBean bean = GsonUtil.GsonToBean(resultStr, CustLableResultBean.class);

                        // A nonzero resState goes through this callback's own onError with the
                        // server message. This resets the refresh state and shows the error the
                        // same way as a network failure.
                        if (bean.getResState() != 0) {
                            onError(null, new Exception(bean.getResMessage()));
                        } else {
                            List<CustLableResultBean.DicBean.DataBean> data = bean.getDic().getData();
                            CustLableResultBean.PageInfoBean pageInfo = bean.getPageInfo();
                            // The last page is reached when the next index equals the total. For
                            // example, pageIndex 2 with totlePage 3 gives 3 == 3, so isAllPage is
                            // true and no further page is offered.
                            boolean isAllPage = pageIndex + 1 == pageInfo.getTotlePage();//是否加载全部数据

                            mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, data, isAllPage);
                            isSuccess_Refresh = true;
                            // Only a first-page result, whether from a refresh or a new search,
                            // calls initSearchData on the view.
                            if (pageIndex == 0)
                                mView.initSearchData();
                        }

                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        if (isDetachView())
                            return;
                        isSuccess_Refresh = false;
                        mRefreshUtils.setOnRefreshError(PULL_TYPE);
                        NetException.showError(getContext(), t);
                    }

                });
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        /*下拉刷新*/
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        /*上拉加载*/
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        this.mRefreshUtils = refreshUtils;
    }

    public void setKeyWord(String keyWord) {
        keyword = keyWord;
    }

    public void setSearchParamJson(List list) {
        para_group_valueListJson = list;
    }

    public void setCustId(String custId) {
        this.mCustId = custId;
    }
}
