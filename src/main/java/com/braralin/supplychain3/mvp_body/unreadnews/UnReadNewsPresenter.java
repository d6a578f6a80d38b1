/*
 * Loads pages of notice messages for the fragment and answers cooperation invites. initData must
 * be called first: it stores the bill type, send platform, classify and the RefreshUtils, which
 * requestListData uses both to show loading and to deliver results into the list. requestListData
 * builds a JSON search condition from those fields plus the zero-based pageIndex. onRefresh resets
 * that index, and onLoadMoreRequested advances it only after a successful load. An invite reply
 * posts the accept or refuse flag and, on success, reloads the list from the first page.
 */
package com.braralin.supplychain3.mvp_body.unreadnews;

import android.content.Context;
import android.text.TextUtils;

import com.braralin.supplychain3.bean.BaseResult1;
import com.braralin.supplychain3.bean.NewsMultiBean;
import com.braralin.supplychain3.bean.NewsRootBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class UnReadNewsPresenter extends BasePresenterImpl<UnReadNewsContract.View> implements UnReadNewsContract.Presenter {

    /**
     * Set by initData; selects the Bill_Status list in the search condition.
     */
    private int BillType;
    private String NoticClassify;
    private String SendPlatform;

    public void setNoticClassify(String noticClassify) {
        NoticClassify = noticClassify;
    }

    /**
     * The zero-based page sent as pIntPageIndex; onRefresh sets it to 0 and onLoadMoreRequested
     * increments it.
     */
    private int pageIndex = 0;
    private RefreshUtils refreshUtils;
    /**
     * True after the last list request succeeded. It starts false, so a load-more before any
     * success asks for page 0 again.
     */
    private boolean isSuccess_Refresh;

    @Override
    public void requestListData(int PULL_TYPE) {
        // Only a pull shows the loading view; a load-more does not call showLoadingView.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            refreshUtils.showLoadingView();
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.getUserID());
        params.put("UserPWD", SPUtil.getUserPwd());
        params.put("pIntPageIndex", pageIndex);
        params.put("pIntPageSize", 20);
        params.put("pKeyWord", "");
        params.put("pGroupBy", "");
        params.put("pOrderBy", "");
        // The condition is a hand-built JSON string: for BillType 1, SendPlatform "S1" and an
        // empty classify it becomes {"Bill_Status":"1","CurrentSendPlatform":"S1"}.
        String currentS = ",\"CurrentSendPlatform\":\"" + SendPlatform + "\"";
        // A non-empty classify appends a fixed use_product value and the NoticClassify field to
        // the same condition.
        if (!TextUtils.isEmpty(NoticClassify)){
            currentS += ",\"use_product\":\"企业动力云APP\",\"NoticClassify\":\"" + NoticClassify + "\"";
        }
        if (BillType == UnReadNewsFragment.BILL_TYPE_UNREAD) {
            params.put("pSearchCodition", "{\"Bill_Status\":\"1\""+ currentS + "}");
        } else if (BillType == UnReadNewsFragment.BILL_TYPE_FINISH) {
            params.put("pSearchCodition", "{\"Bill_Status\":\"2,4,6,7,9,10,11,12,13,15\""+ currentS + "}");
        } else if (BillType == UnReadNewsFragment.BILL_TYPE_TODO){
            params.put("pSearchCodition", "{\"Bill_Status\":\"3,5\""+ currentS + "}");
        }else {
            params.put("pSearchCodition", "{\"Bill_Status\":\"1,2,3,4,5,6,7,9,10,11,12,13,15\""+ currentS + "}");
        }
        // The context is taken when the request starts, and the failure callback reuses it for
        // error messages.
        Context context = mView.getContext();
        ApiHelper.getInstance(context).requestNoticeOrderSearch(params, new Json2BeanCallBack<NewsRootBean>() {
            @Override
            public void onResultBean(NewsRootBean bean, String jsonStr) {
                if (bean.getResState() != 0) {
                    // A nonzero ResState goes through the same failure path as a network error,
                    // with the server message as the exception text.
                    onFailure(null, new Exception(bean.getResMessage()));
                } else {
                    // Pages are zero-based while the total is a count: with TotlePage 3, pageIndex
                    // 2 gives 2 + 1 == 3 and marks the last page.
                    boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                    refreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                isSuccess_Refresh = false;
                refreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(context, t);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advancing only after a success makes a failed load-more retry the same page instead of
        // skipping it.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void onAcceptOrRefuseInvite(int position, boolean flag) {
        // The refresh-message flag is set before the request is sent, whether or not the request
        // later succeeds.
        CommonMethod.setRefreshMsg(mView.getContext(), true);
        NewsRootBean.DataListBean dataListBean = (NewsRootBean.DataListBean) refreshUtils.getAdapter().getData().get(position);
        String type = dataListBean.getExpandOrderID();
        String sendPlatform = dataListBean.getSendPlatform();
        String receivePlatform = dataListBean.getReceivePlatform();
        String noticeID = dataListBean.getNoticeID();
        // The send platform and the sender are joined as platform|sender, for example S1|U7.
        sendPlatform = sendPlatform + "|" + dataListBean.getSender();
        requestGetRegisterInfoByCondition(type, receivePlatform, sendPlatform, flag, noticeID);
    }

    @Override
    public boolean isPreType(int position, boolean isCash) {
        // Returns true only when the list is non-empty, the item has at least one head, and the
        // first head's cash type (when isCash) or payment type (otherwise) is "P"; every other
        // case returns false.
        boolean isTrue;
        List<NewsRootBean.DataListBean> list = refreshUtils.getAdapter().getData();
        if (CommonUtil.isListEnable(list)) {
            NewsRootBean.DataListBean dataListBean = list.get(position);
            isTrue = false;
            if (CommonUtil.isListEnable(dataListBean.getHead())) {
                NewsMultiBean.HeadBean headBean = dataListBean.getHead().get(0);
                if (isCash){
                    if (headBean.getCash_type().equals("P")) isTrue = true;
                }else {
                    if (headBean.getPayment_type().equals("P")) isTrue = true;
                }
            }
        } else {
            isTrue = false;
        }
        return isTrue;
    }

    private void requestGetRegisterInfoByCondition(String type, String sendPlatformId, String receivePlatformId, boolean isAccect, String noticeID) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfoStr", SPUtil.getUserInfo());
        params.put("sendPlatformId", sendPlatformId);
        params.put("receivePlatformId", receivePlatformId);
        params.put("entityType", type);
        // The accept flag is sent as "Y" or "N".
        params.put("operationFlag", isAccect?"Y":"N");
        params.put("NoticeID", noticeID);
        LoadingDialog.getInstance().showLoading(mView.getContext(), false);
        if (!isDetachView()) {
            ApiHelper.getInstance(mView.getContext()).requestExcuteBuildCooperateNotice(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    // Both callbacks check isDetachView before touching mView, so a response that
                    // arrives after the view is gone is dropped.
                    if (!UnReadNewsPresenter.this.isDetachView()) {
                        LoadingDialog.getInstance().hide();
                        BaseResult1 bean = GsonUtil.GsonToBean(resultStr, BaseResult1.class);
                        ToastUtil.show(mView.getContext(), bean.getMsg());
                        // A successful reply reloads the list from page 0 through onRefresh.
                        UnReadNewsPresenter.this.onRefresh();
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!UnReadNewsPresenter.this.isDetachView()) {
                        NetException.showError(mView.getContext(), t);
                        LoadingDialog.getInstance().hide();
                    }
                }
            });
        }

    }

    /**
     * Must run before any list request; the fragment calls it from onCreateView with the
     * RefreshUtils it has just built.
     */
    public void initData(int BillType, RefreshUtils refreshUtils, String SendPlatform,String noticClassify) {
        this.BillType = BillType;
        this.refreshUtils = refreshUtils;
        this.SendPlatform = SendPlatform;
        NoticClassify = noticClassify;
    }
}
