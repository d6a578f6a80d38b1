/*
 * Loads withdrawal periods for one asset, ten per page, from the AssetsPayList route and hands
 * each page to the screen's RefreshUtils. requestData builds the request and shows a loading
 * dialog, which both callback paths hide. onRefresh and onLoadMoreRequested reuse the tag from the
 * first call. They differ only in the page index they send and whether the result replaces or
 * extends the list. initParam must be called before any response is handled, since both callbacks
 * use the RefreshUtils it stores.
 */
package com.braralin.supplychain3.finance.assets.period;

import android.content.Context;

import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper3;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.TreeMap;

import retrofit2.Call;

public class FGetPeriodPresenter extends BasePresenterImpl<FGetPeriodContract.View> implements
        FGetPeriodContract.Presenter {

    private Context context;
    /**
     * Zero-based page number sent as PageIndex. Refresh resets it to 0 and load more advances it.
     */
    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    /**
     * Set by the most recent finished request. Load more advances the page only after a success.
     * For example, page 0 succeeds and load more asks for 1. If that fails, the next load more
     * asks for 1 again.
     */
    private boolean isSuccess_Refresh;
    private String mTag;

    public void initParam(RefreshUtils refreshUtils) {
        this.mRefreshUtils = refreshUtils;
    }

    public void setTitle() {
        mView.setTitle();
    }

    @Override
    public void repayment() {

    }

    /**
     * 提取期数
     *
     * @param assetId
     */
    @Override
    public void requestData(String assetId, final int type, String tag) {
        // Kept so that later refresh and load-more calls, which pass only the asset id, filter the
        // same way.
        mTag = tag;
        context = mView.getContext();
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        TreeMap<String, Object> map_paramJson = new TreeMap<>();
        TreeMap<String, Object> map_all = new TreeMap<>();
        map_paramJson.put("AssetID", assetId);
        map_paramJson.put("UserType", SPUtil.getUserType());
        // 0:待放款 1:待还款 2:已完成
        ArrayList<Integer> status = new ArrayList<>();
        // The "apply" tag limits the list to status 0. Any other tag, including null, asks for all
        // three statuses.
        if (tag != null && tag.equals("apply")) {
            status.add(0);
        } else {
            status.add(0);
            status.add(1);
            status.add(2);
        }
        map_paramJson.put("StatusList", status);

        // The inner parameters travel as one JSON string under paramJson. Credentials, the method
        // name and the paging values sit beside it in the outer map.
        map_all.put("paramJson", GsonUtil.GsonString(map_paramJson));
        map_all.put("userID", SPUtil.getUserID());
        map_all.put("userPWD", SPUtil.getUserPwd());
        map_all.put("methodType", "AssetsPayList");

        map_all.put("PageIndex", pageIndex);

        map_all.put("PageSize", 10);

        ApiHelper3.getInstance(context).requestExecuteRouteWithPage(map_all, new
                Json2BeanCallBack<GetPeriodBean>() {
                    @Override
                    public void onResultBean(GetPeriodBean getPeriodBean, String s) {
                        LoadingDialog.getInstance().hide();
                        if (getPeriodBean.getResState().equals("0")) {
                            if (getPeriodBean.getResState().equals("0")) {
                                // pageIndex is zero-based and TotlePage is a count. For example,
                                // pageIndex 2 with 3 total pages marks the last page.
                                boolean isLastPager = (pageIndex + 1) == getPeriodBean.getTotlePage();
                                mRefreshUtils.setOnRefreshSuccess(type, getPeriodBean.getDataList(), isLastPager);
                                isSuccess_Refresh = true;
                            } else {
                                onFailure(null, new Exception(getPeriodBean.getResMessage()));
                            }
                        } else onFailure(null, new Exception(getPeriodBean.getResMessage()));
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        // Clearing this keeps the next load more on the page that just failed.
                        isSuccess_Refresh = false;
                        mRefreshUtils.setOnRefreshError(type);
                        mView.dismissSwipRefresh();
                        NetException.showError(context, t);
                    }
                });
    }

    @Override
    public void onRefresh(String assetId) {
        // Refresh always restarts from the first page, and its result replaces the list.
        pageIndex = 0;
        requestData(assetId, RefreshUtils.Load_Pull, mTag);
    }

    @Override
    public void onLoadMoreRequested(String assetId) {
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestData(assetId, RefreshUtils.Load_More, mTag);
    }

}
