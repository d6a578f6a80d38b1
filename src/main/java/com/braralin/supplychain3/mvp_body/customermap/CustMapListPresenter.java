/*
 * Loads pages of 10 customers whose disable flag is "N" and who match a keyword, sorted by ID
 * descending. Each page goes to RefreshUtils, which receives the PULL_TYPE so it can tell a
 * refresh from a load-more. The network callback and the onRefresh and onLoadMoreRequested entry
 * points share pageIndex and isSuccess_Refresh. onRefresh resets to page 0, and
 * onLoadMoreRequested advances a page only after a success. initParam must run before any request,
 * and setKeyword only affects later requests.
 */
package com.braralin.supplychain3.mvp_body.customermap;

import com.braralin.supplychain3.bean.CustomerListBean;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CustMapListPresenter extends BasePresenterImpl<CustMapListContract.View> implements CustMapListContract.Presenter {

    /**
     * Null until initParam supplies it.
     */
    private RefreshUtils mRefreshUtils;
    private int pageIndex = 0;
    /**
     * Starts false, so a load-more before any successful load keeps pageIndex at 0.
     */
    private boolean isSuccess_Refresh;

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    private String mKeyword = "";

    @Override
    public void requestListData(final int PULL_TYPE) {
        // 1399: 刷新
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
            LoadingDialog.getInstance().showLoading(getContext(), false);
        }
        //search{}
        final TreeMap<String, Object> search = new TreeMap<>();
        search.put("keyword",mKeyword);
        search.put("disable","N");
        //参数主体
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", GsonUtil.GsonString(search));
        params.put("orderType", "Customer");
        //排序内容
        TreeMap<String, Object> orderByJson = new TreeMap<>();
        orderByJson.put("ID", "DESC");
        params.put("orderByJson", GsonUtil.GsonString(orderByJson));
        params.put("extendCondiction", "");
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 10);

        if (isDetachView()) return;
        ApiHelper.getInstance(mView.getContext()).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                CustomerListBean bean = GsonUtil.GsonToBean(resultStr, CustomerListBean.class);
                if (bean.getResState() != 0) {
                    // A nonzero resState goes through onError, so it also hides the dialog,
                    // reports a refresh error and clears the success flag.
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    // True only when the page just loaded is the last by the server's page count.
                    // For example, pageIndex 2 with totlePage 3 gives true, and pageIndex 0 with
                    // totlePage 3 gives false.
                    boolean enableLoadMore = ((pageIndex + 1) == bean.getTotlePage());
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE,bean.getDataList(),enableLoadMore);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
                // The error is reported with the same PULL_TYPE as the request, so RefreshUtils
                // can end the matching refresh or load-more state.
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                isSuccess_Refresh = false;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting before the request means a refresh always fetches the first page, whatever
        // isSuccess_Refresh holds.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // 上次请求成功才翻到下一页，失败时重试同一页
        if (isSuccess_Refresh) pageIndex++;
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        mRefreshUtils = refreshUtils;
    }
}
