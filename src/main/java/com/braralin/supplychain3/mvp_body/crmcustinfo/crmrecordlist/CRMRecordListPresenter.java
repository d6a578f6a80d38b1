/*
 * Requests one page of follow-up records through ApiHelper and feeds the result into the
 * RefreshUtils given by initParams, which must be called before any request. onRefresh resets to
 * page 0, onLoadMoreRequested advances the page, and both go through requestListData with a pull
 * type that tells RefreshUtils whether to replace or add rows. pageIndex, isSuccess_Refresh and
 * keyword are shared by calls and callbacks.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo.crmrecordlist;

import android.content.Context;

import com.braralin.supplychain3.bean.CrmRecordBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.TreeMap;

import retrofit2.Call;

public class CRMRecordListPresenter extends BasePresenterImpl<CRMRecordListContract.View> implements CRMRecordListContract.Presenter {

    private int mType;
    private String mId;
    private RefreshUtils mRefreshUtils;

    @Override
    public void requestListData(final int PULL_TYPE) {
        // 1399: pull-to-refresh, 1499: load more
        if (PULL_TYPE == RefreshUtils.Load_Pull) mRefreshUtils.showLoadingView();

        final Context context = mView.getContext();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetFollowRecordList");
        TreeMap<String, Object> paramJson = new TreeMap<>();
        // The request fields depend on mType: sale and clue-pool lists send mId as DataID with
        // type "SaleCue", high-seas and customer lists send it as CustomerID, business lists send
        // DataID with type "Business", and any other type sends only the keyword.
        switch (mType){
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
                paramJson.put("DataID", mId);
                paramJson.put("CustomerID", "");
                paramJson.put("type", "SaleCue");
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:
                paramJson.put("DataID", "");
                paramJson.put("CustomerID", mId);
                break;
            case CRMListActivity.TYPE_BIZ:
                paramJson.put("DataID", mId);
                paramJson.put("type", "Business");
                break;
            default:
                break;
        }
        paramJson.put("keyword", keyword);
        // The inner parameters travel as one JSON string inside the outer map.
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", pageIndex);
        params.put("PageSize", "10");
        ApiHelper.getInstance(context).requestExecuteRouteWithPage(params, new Json2BeanCallBack<CrmRecordBean>() {
            @Override
            public void onResultBean(CrmRecordBean bean, String jsonStr) {
                // A nonzero resState is handled like a network failure: its message is wrapped in
                // an exception and passed on with no Call.
                if (bean.getResState() != 0) {
                    onFailure(null, new Exception(bean.getResMessage()));
                }else{
                    // pageIndex counts from zero while the page total counts from one: with three
                    // pages, the response for pageIndex 2 gives 3 == 3 and ends load-more.
                    boolean isLastPage = (pageIndex + 1) == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(context, t);
            }
        });
    }

    private int pageIndex = 0;
    private boolean isSuccess_Refresh;
    private String keyword = "";
    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances only after a successful request, so a failed page is requested again
        // on the next load-more instead of being skipped; for example, if page 1 fails, pageIndex
        // stays at 1.
        if (isSuccess_Refresh) pageIndex++;
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParams(RefreshUtils mRefreshUtils, int type, String id) {
        this.mRefreshUtils = mRefreshUtils;
        this.mType = type;
        this.mId = id;
    }

    @Override
    public void setKeyWord(String keyword) {
        this.keyword = keyword;
    }
}
