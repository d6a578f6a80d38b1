/*
 * Presenter for a paged list of pay records for one asset, limited to statuses 0, 1 and 2.
 * Pull-to-refresh resets to page 0 and load-more moves a page on. Both go through one request that
 * sends the stored user credentials to the paged route. It hands results or errors to the
 * RefreshUtils from initParam, so initParam must run before any load.
 */
package com.braralin.supplychain3.finance.assets.assetspay;

import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.finance.assets.period.GetPeriodBean;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper3;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.TreeMap;

import retrofit2.Call;

public class FAssetsPayListPresenter extends BasePresenterImpl<FAssetsPayListContract.View> implements FAssetsPayListContract.Presenter {

    private RefreshUtils mRefreshUtils;
    /**
     * Zero-based page number sent as PageIndex; onRefresh resets it and load-more advances it.
     */
    private int pageIndex = 0;
    private String mAssetId;
    /**
     * True after the last request succeeded; load-more only advances the page then, so after a
     * failure the same page is requested again.
     */
    private boolean isSuccess_Refresh;


    @Override
    public void initParam(RefreshUtils mRefreshUtils) {
        this.mRefreshUtils = mRefreshUtils;
    }


    @Override
    public void onRefresh() {//下拉刷新
        pageIndex = 0;
        this.requestGetAssetsPayList(RefreshUtils.Load_Pull, mAssetId);
    }

    @Override
    public void onLoadMoreRequested() {//上拉
        if (isSuccess_Refresh) {
            this.pageIndex++;
        }
        this.requestGetAssetsPayList(RefreshUtils.Load_More, mAssetId);
    }

    private void requestGetAssetsPayList(final int PULL_TYPE, String assetId) {
        mAssetId = assetId;
        // Inner query; it is serialised to a JSON string with GsonUtil and sent as paramJson
        // inside the outer map.
        TreeMap<String, Object> paramJson = new TreeMap<String, Object>();
        paramJson.put("UserType", SPUtil.getUserType());
        paramJson.put("AssetID", assetId);
        paramJson.put("StatusList", new int[]{0, 1, 2});

        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AssetsPayList");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", pageIndex);
        params.put("PageSize", "10");
        // Only pull-to-refresh shows the loading view.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
        }
        ApiHelper3.getInstance(getContext()).requestExecuteRouteWithPage(params, new Json2BeanCallBack<GetPeriodBean>() {
            @Override
            public void onResultBean(GetPeriodBean bean, String jsonStr) {
                // A ResState other than "0" is routed into onFailure, so the list shows its error
                // state just as for a network error.
                if (!bean.getResState().equals("0")) {
                    onFailure(null, new Exception(bean.getResMessage()));//通知走错误
                } else {
                    //根据PageIndex+1和Totlepage的大小来判断是否是最后一页(Pageindex+1==Totlepage)
                    boolean isEndPage = FAssetsPayListPresenter.this.pageIndex + 1 == bean.getTotlePage();
                    // Last page when pageIndex + 1 equals TotlePage: with pageIndex 2 and
                    // TotlePage 3, page three of three was just loaded.
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isEndPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(getContext(), t);
            }
        });
    }
}
