/*
 * Runs a paged employee search. onPageRefresh restarts at page 0, and onPageLoadMore moves to the
 * next page only when the previous request succeeded. Both call requestListData, which builds a
 * fresh condition from the active flag and the search text and asks for 10 rows per page. Results
 * and errors go to mRefreshUtils together with the pull type, so it can tell a refresh from an
 * appended page.
 */
package com.braralin.supplychain3.activity;

import com.braralin.supplychain3.adapter.SelectEmployeeAdapter;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListActivity;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListAdapter;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 *      描述     搜索员工
 */
public class SelectEmployeeListActivity extends BaseSelectListActivity<EmployeeBean> {


    //下拉刷新是否成功,用于上拉加载
    private boolean isSuccess_Refresh;
    /**
     * Zero-based page number sent as PageIndex. It advances only while isSuccess_Refresh is true.
     */
    private int       pageIndex = 0;//页码

    @Override
    protected void initView() {
        mEtSearch.requestFocus();
        ViewUtils.setText(mTvTitle, "搜索员工");
        onRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseSelectListAdapter setAdapter() {
        return new SelectEmployeeAdapter();
    }

    @Override
    protected void onPageRefresh() {
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    protected void onPageLoadMore() {
        // A failed request leaves the index unchanged, so the next load-more retries the same
        // page.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    public void requestListData(final int PULL_TYPE) {
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
        }
        TreeMap<String, Object> params = new TreeMap<>();
        // Built fresh for each request, so no earlier search text carries over.
        TreeMap<String, Object> objCondition = new TreeMap<>();
        objCondition.put("active", "Y");
        // The keyword is read from the search box each time, so a refresh after editing searches
        // the new text from page 0.
        objCondition.put("keyword", ViewUtils.getText(mEtSearch));//搜索
        //请求
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", GsonUtil.GsonString(objCondition));
        params.put("PageIndex", pageIndex);
        params.put("orderType", "employee");
        params.put("orderByJson", "");
        params.put("PageSize", 10);
        params.put("extendCondiction", "");

        ApiHelper.getInstance(SelectEmployeeListActivity.this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                Result<List<EmployeeBean>> bean = GsonType.fromJsonArray(resultStr, EmployeeBean.class);
                if (!"0".equals(bean.getResState())) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    // Loading stops when the next index would equal the total page count. For
                    // example, page 0 of a single-page result gives 0 + 1 == 1.
                    boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Clearing the flag makes the next load-more request the same page again.
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(SelectEmployeeListActivity.this, t);
            }
        });
    }
}
