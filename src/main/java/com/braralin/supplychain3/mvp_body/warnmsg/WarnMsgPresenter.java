/*
 * Loads a paged list of warning items for a view. The caller sets the label with setType and any
 * day thresholds, hands in a RefreshUtils through initParam, then drives loading with onRefresh
 * and onLoadMoreRequested. Each request builds its parameters from the current label and page in
 * getParamByType, sends them through ApiHelper's ExecuteRouteWithPage call, and parses the reply
 * into OrderItemBean rows. Rows and failures go back to the RefreshUtils, which owns the list
 * display. The shared fields pageIndex and isSuccess_Refresh tie each load-more call to the
 * outcome of the previous request.
 */
package com.braralin.supplychain3.mvp_body.warnmsg;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.OrderItemBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class WarnMsgPresenter extends BasePresenterImpl<WarnMsgContract.View> implements WarnMsgContract.Presenter {

    /**
     * Label that selects the branch in getParamByType. It must be set before the first request,
     * because a switch on a null String throws NullPointerException.
     */
    private String mType;
    /**
     * Sent as yqDays only for the four labels that check it, and only when non-empty; the empty
     * default leaves the key out.
     */
    private String mYqDays = "";
    /**
     * Sent as noticeYqDays by the other four report labels without any emptiness check, so the
     * empty default reaches the server as "".
     */
    private String mNoticeYqDays = "";
    /**
     * Zero-based page number sent as PageIndex; onRefresh resets it and onLoadMoreRequested
     * advances it.
     */
    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    /**
     * Starts false, becomes true after a reply with ResState "0", and false again after any error;
     * onLoadMoreRequested reads it to decide whether to advance the page.
     */
    private boolean isSuccess_Refresh;

    public WarnMsgPresenter() {
    }

    public void setNoticeYqDays(String mNoticeYqDays) {
        this.mNoticeYqDays = mNoticeYqDays;
    }

    public void setYqDays(String mYqDays) {
        this.mYqDays = mYqDays;
    }

    /**
     * Builds the request in three layers: objCondition and pOtherCondition are each serialized to
     * JSON strings and stored in paramJson, which is serialized again into params under
     * "paramJson". The server therefore receives JSON nested as strings, not as objects. Report
     * labels put strType into paramJson and day filters into pOtherCondition, while inventory
     * labels put flags into objCondition. A label that matches no case falls to default, so no
     * methodType is sent.
     */
    private TreeMap<String, Object> getParamByType() {
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> pOtherCondition = new TreeMap<>();
        TreeMap<String, Object> objCondition = new TreeMap<>();
        // A String switch compares with equals, so setType must pass exactly one of these labels.
        switch (mType) {
            case "销售订单逾期":
                params.put("methodType", "GetReportsList");
                paramJson.put("strType", "CustOrderYQ");
                // Example: after setYqDays("7") pOtherCondition becomes {"yqDays":"7"}; with "" or
                // null, TextUtils.isEmpty is true and pOtherCondition serializes as an empty
                // object.
                if (!TextUtils.isEmpty(mYqDays)) {
                    pOtherCondition.put("yqDays", mYqDays);
                }
                break;
            case "采购订单逾期":
                params.put("methodType", "GetReportsList");
                paramJson.put("strType", "PurchaseOrderYQ");
                if (!TextUtils.isEmpty(mYqDays)) {
                    pOtherCondition.put("yqDays", mYqDays);
                }
                break;
            case "应付单逾期":
                params.put("methodType", "GetReportsList");
                paramJson.put("strType", "ActPayableYQ");
                if (!TextUtils.isEmpty(mYqDays)) {
                    pOtherCondition.put("yqDays", mYqDays);
                }
                break;
            case "应收单逾期":
                params.put("methodType", "GetReportsList");
                paramJson.put("strType", "ActReceivableYQ");
                if (!TextUtils.isEmpty(mYqDays)) {
                    pOtherCondition.put("yqDays", mYqDays);
                }
                break;

            case "低于安全库存":
                params.put("methodType", "GetInventoryList");
                // The two inventory branches differ only in warn_status, "1" here and "2" below;
                // the other four flags are the same.
                objCondition.put("warn_status", "1");
                objCondition.put("isDetails", "N");
                objCondition.put("isFromIndex", "Y");
                objCondition.put("isFromApp", "Y");
                objCondition.put("isFilterQty", "Y");
                break;

            case "高于安全库存":
                params.put("methodType", "GetInventoryList");
                objCondition.put("warn_status", "2");
                objCondition.put("isDetails", "N");
                objCondition.put("isFromIndex", "Y");
                objCondition.put("isFromApp", "Y");
                objCondition.put("isFilterQty", "Y");
                break;

            case "销售订单预警":
                params.put("methodType", "GetReportsList");
                paramJson.put("strType", "CustOrderYQ");
                // There is no emptiness check here, unlike the yqDays branches above.
                pOtherCondition.put("noticeYqDays", mNoticeYqDays);
                break;

            case "采购订单预警":
                params.put("methodType", "GetReportsList");
                paramJson.put("strType", "PurchaseOrderYQ");
                pOtherCondition.put("noticeYqDays", mNoticeYqDays);
                break;

            case "应付单预警":
                params.put("methodType", "GetReportsList");
                paramJson.put("strType", "ActPayableYQ");
                pOtherCondition.put("noticeYqDays", mNoticeYqDays);
                break;

            case "应收单预警":
                params.put("methodType", "GetReportsList");
                paramJson.put("strType", "ActReceivableYQ");
                pOtherCondition.put("noticeYqDays", mNoticeYqDays);
                break;
            default:
                break;
        }
        // Added for every label, so objCondition is never empty even for report labels that put
        // nothing else into it.
        objCondition.put("keyword", "");
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        // pageIndex is read when the map is built, so callers must update it before calling
        // requestListData.
        params.put("PageIndex", pageIndex);
        // Page size is fixed at 10; the isAllData check in onSuccess compares against the page
        // count the server reports for this size.
        params.put("PageSize", 10);
        paramJson.put("objCondition", GsonUtil.GsonString(objCondition));
        paramJson.put("pOtherCondition", GsonUtil.GsonString(pOtherCondition));
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        return params;
    }

    /**
     * 刷新，请求数据
     */
    @Override
    public void requestListData(final int PULL_TYPE) {
        // Returns before any work when the view is detached, so no request is sent and mView is
        // not dereferenced.
        if (isDetachView()) {
            return;
        }
        // 1399: pull to refresh
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            // Only a pull refresh shows the loading view; a load-more request is sent without it.
            mRefreshUtils.showLoadingView();
        }
        // mView's context is handed to ApiHelper.getInstance, which keeps only the context from
        // its first call.
        ApiHelper.getInstance(mView.getContext()).requestExecuteRouteWithPage(getParamByType(), new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                // The reply arrives after a network round trip, so the view may have detached
                // meanwhile; the check is repeated before touching it.
                if (isDetachView()) {
                    return;
                }
                Result<List<OrderItemBean>> bean = GsonType.fromJsonArray(resultStr, OrderItemBean.class);
                String ResState = bean.getResState();
                // Any ResState other than "0", including null, is routed through onError with the
                // server's message, so server failures share the display and state reset of
                // network failures; call is passed as null.
                if (!"0".equals(ResState)) {
                    onError(null, new Exception(bean.getResMessage()));
                    return;
                }
                List<OrderItemBean> setData = bean.getDataList();
                // pageIndex is zero-based and getTotlePage is a count. Example: with 3 pages,
                // pages 0 and 1 give false and page 2 gives 2 + 1 == 3, true. With 0 pages, page 0
                // gives 1 == 0, false.
                boolean isAllData = (pageIndex + 1) == bean.getTotlePage();
                mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, setData, isAllData);
                // Set only after the data is handed over, which lets the next load-more call move
                // to the following page.
                isSuccess_Refresh = true;
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) {
                    return;
                }
                NetException.showError(getContext(), t);
                // RefreshUtils is told which load type failed, so it can end the matching refresh
                // or load-more state.
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                // Leaving this false keeps pageIndex unchanged on the next load-more call, so the
                // failed page is requested again.
                isSuccess_Refresh = false;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reset before requestListData builds the map, so a refresh always starts from the first
        // page.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }


    @Override
    public void onLoadMoreRequested() {
        // Example: page 0 succeeds, so pageIndex becomes 1 and page 1 is requested; if page 1
        // fails, the next call skips the increment and asks for page 1 again instead of jumping to
        // 2.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        // 1499: load more
        requestListData(RefreshUtils.Load_More);
    }

    public void getPreDate() {
    }

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        // Must be called before any request, because requestListData and both callbacks
        // dereference mRefreshUtils without a null check.
        mRefreshUtils = refreshUtils;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }
}
