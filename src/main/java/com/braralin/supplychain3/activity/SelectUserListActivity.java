/*
 * Searches colleagues by keyword in a paged, refreshable list built on BaseSelectListActivity. The
 * base class's refresh and load-more hooks call requestListData, and pageIndex tracks the
 * zero-based page. Each reply goes to mRefreshUtils, which receives the rows and whether that page
 * is the last one.
 */
package com.braralin.supplychain3.activity;

import com.braralin.supplychain3.adapter.SelectUserAdapter;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListActivity;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListAdapter;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class SelectUserListActivity extends BaseSelectListActivity<AccountBean> {
    /**
     * The zero-based page sent with each request, ten rows per page.
     */
    private int pageIndex = 0;
    /**
     * Records whether the last request succeeded, so a failed load-more retries the same page
     * instead of skipping one.
     */
    private boolean isSuccess_Refresh;

    @Override
    protected void initView() {
        mEtSearch.requestFocus();
        ViewUtils.setText(mTvTitle, "搜索同事");
        // Triggers the first load as soon as the view is set up, with whatever keyword the field
        // holds.
        onRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseSelectListAdapter setAdapter() {
        return new SelectUserAdapter();
    }

    @Override
    protected void onPageRefresh() {
        // A pull refresh always restarts from page 0.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    protected void onPageLoadMore() {
        // The page advances only after a success. If the previous load failed, the same pageIndex
        // is requested again.
        if(isSuccess_Refresh)
            pageIndex++;
        requestListData(RefreshUtils.Load_More);
    }

    public void requestListData(final int PULL_TYPE) {
        // The full loading view is shown only on pull refresh, and load-more relies on the list's
        // own indicator.
        if (PULL_TYPE == RefreshUtils.Load_Pull)
            mRefreshUtils.showLoadingView();
        TreeMap<String, Object> objCondition = new TreeMap<>();
        objCondition.put("keyword", ViewUtils.getText(mEtSearch));
        objCondition.put("Valid_Flag", true);
        TreeMap<String, Object> params = RequestMap.getOrderSelectListMap(GsonUtil.GsonString(objCondition), pageIndex + "", "10", "UserInfo", "{\"ID\":\"DESC\"}", "");
        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                Result<List<AccountBean>> bean = GsonType.fromJsonArray(resultStr, AccountBean.class);
                if ("0".equals(bean.getResState())) {
                    // pageIndex is zero-based, so with TotlePage 3 the request for pageIndex 2
                    // gives 3 == 3 and is marked last.
                    boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh=true;
                } else {
                    onError(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Clearing this makes the next load-more reuse the current pageIndex.
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(SelectUserListActivity.this, t);
            }
        });
    }
}
