/*
 * Runs a paged search over label values, using a condition map that the caller passes in the
 * intent extra "map". initData stores that map. onPageRefresh restarts at page 0, and
 * onPageLoadMore moves to the next page. Both call requestListData, which writes the search text
 * into the shared map, serializes it and requests pages of 10 rows. A successful response hands
 * the rows to mRefreshUtils and sets isSuccess_Refresh. That flag decides whether the next
 * load-more advances the page. initData must run before any request, because requestListData
 * writes into mObjCondition.
 */
package com.braralin.supplychain3.activity;

import com.braralin.supplychain3.adapter.SelectCustLableSearchAdapter;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.ParaValue2Bean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListActivity;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListAdapter;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 *      描述     搜索客户标签
 */
public class SelectCustLableListActivity extends BaseSelectListActivity<EmployeeBean> {


    //下拉刷新是否成功,用于上拉加载
    private boolean isSuccess_Refresh;
    /**
     * Zero-based page number sent as PageIndex: refresh resets it, and load-more advances it only
     * after a successful request.
     */
    private int       pageIndex = 0;//页码
    /**
     * Read from the intent in initData and reused by every request. If the extra is absent, this
     * is null and the first write into it throws.
     */
    private Map<String, Object> mObjCondition;

    @Override
    protected void initView() {
        mEtSearch.requestFocus();
        ViewUtils.setText(mTvTitle, "搜索标签");
        onRefresh();
    }

    @Override
    protected void initData() {
        mObjCondition = (Map<String, Object>) getIntent().getSerializableExtra("map");
    }

    @Override
    protected BaseSelectListAdapter setAdapter() {
        return new SelectCustLableSearchAdapter();
    }

    @Override
    protected void onPageRefresh() {
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    protected void onPageLoadMore() {
        // After a failed request the index stays put, so the same page is asked for again. For
        // example, if page 2 fails, the next load-more requests page 2 rather than 3.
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
        // This writes into the shared map, so each request replaces the earlier para_desc with the
        // current text.
        mObjCondition.put("para_desc", ViewUtils.getText(mEtSearch));//搜索
        //请求
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", GsonUtil.GsonString(mObjCondition));
        params.put("PageIndex", pageIndex);
        params.put("orderType", "Para_Values");
        params.put("orderByJson", "");
        params.put("PageSize", 10);
        params.put("extendCondiction", "");
        ApiHelper.getInstance(SelectCustLableListActivity.this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                Result<List<ParaValue2Bean>> bean = GsonType.fromJsonArray(resultStr, ParaValue2Bean.class);
                if (!"0".equals(bean.getResState())) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    // The last page is reached when the next index would equal the total page
                    // count. With pageIndex 2 and totlePage 3, 2 + 1 == 3, so loading stops.
                    boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Clearing the flag keeps the next load-more on the page that failed.
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(SelectCustLableListActivity.this, t);
            }
        });
    }
}
