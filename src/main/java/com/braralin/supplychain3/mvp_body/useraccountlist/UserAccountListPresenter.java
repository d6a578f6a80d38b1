/*
 * Fetches one page of valid user accounts filtered by a keyword and passes the rows to
 * RefreshUtils, which fills or extends the list. onRefresh resets to the first page, while
 * onLoadMoreRequested moves ahead only if the last request succeeded, so a failed page is
 * requested again. initParam must run before any request, since each request and its callbacks use
 * the stored RefreshUtils. Callbacks that arrive after the view has detached are ignored.
 */
package com.braralin.supplychain3.mvp_body.useraccountlist;

import com.braralin.supplychain3.bean.AccountListBean;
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

public class UserAccountListPresenter
        extends BasePresenterImpl<UserAccountListContract.View> implements UserAccountListContract.Presenter {

    // 下拉刷新保护
    private boolean isSuccess_Refresh;

    // 是否分页加载 0 默认从第一页
    private int pageIndex = 0;

    // 关键字
    private String mKeyWord = "";

    /**
     * Set once by initParam; requestListData dereferences it without a check.
     */
    private RefreshUtils mRefreshUtils;

    @Override
    public void requestListData(final int PULL_TYPE) {
        // 1399 刷新, 1499 加载更多
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            // Only a pull refresh shows the loading view; load-more requests skip it.
            mRefreshUtils.showLoadingView();
        }

        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> objCondition = new TreeMap<>();
        objCondition.put("keyword", mKeyWord);
        objCondition.put("Valid_Flag", true);
        params.put("userInfo", SPUtil.getUserInfo());
        // The filter is serialized into a JSON string and sent as one parameter value, unlike the
        // plain values around it.
        params.put("objCondition", GsonUtil.GsonString(objCondition));
        params.put("orderType", "UserInfo");
        params.put("orderByJson", "{\"ID\":\"DESC\"}");
        params.put("extendCondiction", "");
        // pageIndex is zero-based and each request asks for 10 rows.
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 10);

        // No request is sent once the view has detached, because the call needs the view's
        // context.
        if (!isDetachView()) {
            ApiHelper.getInstance(mView.getContext())
                    .requestOrderSelectListPC(params, new CallBackString() {
                        @Override
                        public void onSuccess(Call<String> call, Response<String> response,
                                String resultStr) {
                            if (!isDetachView()) {
                                AccountListBean bean =
                                        GsonUtil.GsonToBean(resultStr, AccountListBean.class);
                                // A non-zero resState counts as failure and goes through onError,
                                // so it gets the same error display, the same list error state and
                                // the same reset of the success flag.
                                if (bean.getResState() != 0) {
                                    onError(null, new Exception(bean.getResMessage()));
                                } else {
                                    // With totlePage 3, page index 2 gives 2 + 1 == 3, so the list
                                    // is told this was the last page and stops asking for more.
                                    boolean loadEnd =(pageIndex + 1) == bean.getTotlePage() ;

                                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), loadEnd);
                                    // Marks that the current page arrived, which lets the next
                                    // load-more move to the following page.
                                    isSuccess_Refresh = true;
                                }
                            }
                        }

                        @Override
                        public void onError(Call<String> call, Throwable t) {
                            if (!isDetachView()) {
                                NetException.showError(getContext(), t);
                                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                                // Leaving the flag false makes the next load-more ask for the same
                                // page again.
                                isSuccess_Refresh = false;
                            }
                        }
                    });
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 0, whatever page was loaded before.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        if (isSuccess_Refresh) {
            // For example, if page 0 loaded, this asks for page 1. If page 1 then fails, the index
            // stays 1 and the next attempt retries page 1 instead of skipping it.
            pageIndex ++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    /**
     * 初始化相关参数
     */
    @Override
    public void initParam(RefreshUtils refreshUtils) {
        this.mRefreshUtils = refreshUtils;
    }

    /**
     * 设置搜索关键字
     */
    public void setKeyWord(String keyWord) {
        // The new keyword applies only to the next request; callers follow it with onRefresh so
        // results start again from page 0.
        this.mKeyWord = keyWord;
    }
}
