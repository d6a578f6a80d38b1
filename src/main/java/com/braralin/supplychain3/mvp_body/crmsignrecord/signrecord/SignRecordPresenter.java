/*
 * Builds and sends the paged GetEmpOutRecList request for a sign-record list and feeds each result
 * page into the fragment's RefreshUtils. The fragment must call setCustId and initParam before any
 * request, because requestListData reads the tab, type, customer id and RefreshUtils they store.
 * Keyword and search filters are plain fields read at request time. onRefresh restarts at page 0,
 * and onLoadMoreRequested moves to the next page only after a successful load, with
 * isSuccess_Refresh tracking the last outcome across both.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord.signrecord;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.crmsignrecord.CRMSignRecordListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class SignRecordPresenter extends BasePresenterImpl<SignRecordContract.View> implements SignRecordContract.Presenter {
    String keyword = "";

    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    private boolean isSuccess_Refresh;
    private String mTab;
    private String if_myself;
    private int mType;
    private Map<String, ScreenBean> mSearchData;
    private String mCustId;

    public SignRecordPresenter() {
    }

    public void setKeyword(String key) {
        keyword = key;
    }


    @Override
    public void requestListData(final int PULL_TYPE) {

        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
            if (!TextUtils.isEmpty(keyword)) {
                LoadingDialog.getInstance().showLoading(getContext(), true);
            }
        }
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("keyword", keyword);
        // Select mode lists only records with status "R" for the given customer. Otherwise the tab
        // code goes into status for record lists and into approved for every other type, with the
        // unused one sent empty.
        if (mType == CRMSignRecordListActivity.TYPE_SELECT) {
            paramJson.put("status", "R");
            paramJson.put("approved", "");
            paramJson.put("customer_id", mCustId);

        } else {
            paramJson.put("status", mType == CRMSignRecordListActivity.TYPE_RECORD ? getStatusByTab() : "");
            paramJson.put("approved", mType != CRMSignRecordListActivity.TYPE_RECORD ? getStatusByTab() : "");
        }

        // Filters come from the map set by onSearch: the "按签到日期" entry adds FromTime and ToTime,
        // and the "我的外勤记录" entry adds if_myself from its ID. Missing entries add nothing.
        if (mSearchData != null) {
            ScreenBean screenBean = mSearchData.get("按签到日期");
            ScreenBean if_myself_bean = mSearchData.get("我的外勤记录");
            if (screenBean != null) {
                paramJson.put("FromTime", screenBean.getStartTime());
                paramJson.put("ToTime", screenBean.getEndTime());
            }
            if (if_myself_bean != null) {
                paramJson.put("if_myself", if_myself_bean.getID());
            }
        }

        TreeMap<String, Object> params = new TreeMap<>();

        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetEmpOutRecList");
        // paramJson travels as a JSON string nested inside the outer parameters; because it is a
        // TreeMap, its keys serialize in sorted order.
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", pageIndex);
        // Each page holds 10 rows, and PageIndex counts from 0, which matches the isLastPage check
        // below.
        params.put("PageSize", 10);
        if (!isDetachView()) {
            ApiHelper.getInstance(mView.getContext()).requestExecuteRouteWithPage(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    // The view can detach while the call is in flight, so the result is dropped in
                    // that case.
                    if (isDetachView()) {
                        return;
                    }
                    LoadingDialog.getInstance().hide();
                    SignRecordListBean bean = GsonUtil.GsonToBean(resultStr, SignRecordListBean.class);
                    // A nonzero resState is routed through onError with the server message, so
                    // server-reported and network failures share one path.
                    if (bean.getResState() != 0) {
                        onError(null, new Exception(bean.getResMessage()));
                    } else {
                        // Pages count from 0: with TotlePage 3, pageIndex 2 gives 2 + 1 == 3 and
                        // marks the last page, while pageIndex 1 does not.
                        boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                        mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                        isSuccess_Refresh = true;
                    }

                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (isDetachView()) {
                        return;
                    }
                    LoadingDialog.getInstance().hide();
                    NetException.showError(getContext(), t);
                    mRefreshUtils.setOnRefreshError(PULL_TYPE);
                    // A failed load leaves isSuccess_Refresh false, so the next load-more retries
                    // the same page.
                    isSuccess_Refresh = false;
                }
            });
        }

    }

    /**
     * Maps the tab label to a one-letter code, and unmatched labels yield an empty string. mTab
     * must be non-null, because switching on a null String throws NullPointerException.
     */
    private String getStatusByTab() {
        String con = "";
        switch (mTab) {
            case "全部":
                con = "W";
                break;
            case "待审批":
                con = "N";
                break;
            case "审批中":
                con = "A";
                break;
            case "已完成":
                con = "Y";
                break;
            case "已退回":
                con = "R";
                break;
            case "已作废":
                con = "V";
                break;

            case "待签退":
                con = "O";
                break;
            case "待记录":
                con = "R";
                break;

        }
        return con;
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);

    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex advances only after a success: if loading page 1 failed, the next request asks
        // for page 1 again instead of skipping to 2.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils refreshUtils, String tab, int type, String if_myself) {
        this.mRefreshUtils = refreshUtils;
        this.mTab = tab;
        this.mType = type;
        this.if_myself = if_myself;
    }

    public void onSearch(Map<String, ScreenBean> data) {
        mSearchData = data;
    }

    public void setCustId(String cust_id) {
        mCustId = cust_id;
    }
}
