/*
 * Loads pages of sale records, ten per page with the highest ID first, and passes each result to
 * the shared RefreshUtils, which shows loading, appends or replaces the list and marks its end. A
 * refresh restarts at page zero. A load-more moves to the next page only if the previous request
 * succeeded. initParam must be called before any request, because every request uses mRefreshUtils
 * without a null check. Once a JumpBiParam is set, requests filter by its creation-time window
 * instead of by DataID.
 */
package com.braralin.supplychain3.mvp_body.crmsalerecord;

import com.braralin.supplychain3.bean.JumpBiParam;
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

public class CRMSaleRecordListPresenter extends BasePresenterImpl<CRMSaleRecordListContract.View> implements CRMSaleRecordListContract.Presenter {


    /**
     * Zero-based page number sent as PageIndex; refresh and load-more share it.
     */
    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    /**
     * Set by the last response; when it is false, load-more asks for the same page again instead
     * of skipping it, e.g. a failed page 2 is retried as page 2.
     */
    private boolean isSuccess_Refresh;
    private JumpBiParam mJumpBiParam;

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        mRefreshUtils = refreshUtils;
    }

    /**
     * Optional; after it is set, every later request ignores the DataID argument.
     */
    public void initJumpParam(JumpBiParam jumpBiParam) {
        mJumpBiParam = jumpBiParam;
    }

    @Override
    public void onRefresh(String DataID, String keyWord) {
        pageIndex = 0;
        requestOrderSelectListPC(DataID, keyWord, RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested(String DataID, String keyWord) {
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestOrderSelectListPC(DataID, keyWord, RefreshUtils.Load_More);
    }

    private void requestOrderSelectListPC(final String DataID, String keyword, final int PULL_TYPE) {

        TreeMap<String, Object> objCondition = new TreeMap<>();
        if (mJumpBiParam != null) {
            objCondition.put("create_time_begin", mJumpBiParam.getFromTime());
            objCondition.put("create_time_end", mJumpBiParam.getToTime());
            objCondition.put("addSaleRecordQty", "addSaleRecordQty");
        } else {
            objCondition.put("DataID", DataID);
        }
        objCondition.put("keyword", keyword);

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        // The condition map goes over the wire as JSON text inside the outer parameters, not as a
        // nested map.
        params.put("objCondition", GsonUtil.GsonString(objCondition));
        params.put("PageIndex", pageIndex);
        params.put("orderType", "SaleRecord");
        params.put("orderByJson", "{\"ID\":\"DESC\"}");
        params.put("PageSize", 10);
        params.put("extendCondiction", "");

        // Only a pull refresh shows the loading view; a load-more request does not.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
        }

        // No request is made once the view is detached, since the call needs mView's context.
        if (!isDetachView()) {
            ApiHelper.getInstance(mView.getContext()).requestOrderSelectListPC(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        CRMSaleRecordBean bean = GsonUtil.GsonToBean(resultStr, CRMSaleRecordBean.class);
                        // A non-zero resState is sent through onError, so failures from the server
                        // get the same error display and state reset as network errors.
                        if (bean.getResState() != 0) {
                            onError(null, new Exception(bean.getResMessage()));
                        } else {
                            // pageIndex is zero-based and totlePage is a count, e.g. pageIndex 2
                            // with totlePage 3 gives 3 == 3, which marks the last page.
                            boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                            mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                            isSuccess_Refresh = true;
                        }
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        NetException.showError(getContext(), t);
                        mRefreshUtils.setOnRefreshError(PULL_TYPE);
                        isSuccess_Refresh = false;
                    }
                }
            });
        }

    }


}
