/*
 * Loads the line list of one order number from the OrderSelectLinePC service, filtered by a status
 * code taken from the tab label. It feeds each result into a RefreshUtils, which shows the
 * loading, data and error states. The fragment calls setTrans_no and initParam before any request.
 * It then triggers onRefresh or onLoadMoreRequested, and both end in requestListData. The outcome
 * of the last request is kept in isSuccess_Refresh, which decides whether load-more advances the
 * page counter.
 */
package com.braralin.supplychain3.mvp_body.crmtaskstatuslist.crmtaskstatuslist;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.TaskBodyBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Res;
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

public class CRMTaskStatusListPresenter extends BasePresenterImpl<CRMTaskStatusListContract.View> implements CRMTaskStatusListContract.Presenter {

    /**
     * Page counter; onRefresh resets it to 0, and load-more advances it only when the previous
     * request succeeded.
     */
    private int mPageIndex;
    private RefreshUtils mRefreshUtils;
    private String mTab;
    private boolean isSuccess_Refresh;

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    private String trans_no;
    /**
     * @param PULL_TYPE
     * 请求原单号明细
     */
    @Override
    public void requestListData(int PULL_TYPE) {
        // PULL_TYPE is passed unchanged to every RefreshUtils call below, so the loading, success
        // and error states all refer to the same kind of load.
        mRefreshUtils.showLoadingView(PULL_TYPE);

        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> condiction = new TreeMap<>();
        TreeMap<String,Object> extendCondiction = new TreeMap<>();
        condiction.put("trans_no",trans_no);

        // A tab label outside the five known ones gives an empty status, so the lineStatus key is
        // left out. For tab "完成" the sorted map serializes lineIf_Cc with N first, then lineStatus
        // with Y.
        if(!TextUtils.isEmpty(getLineStatus())){
            extendCondiction.put("lineStatus",getLineStatus());
        }
        extendCondiction.put("lineIf_Cc","N");

        //参数
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("pStrV_or_C_PlatID","");
        params.put("orderType","WorkTask");
        params.put("condiction",GsonUtil.GsonString(condiction));
        params.put("extendCondiction",GsonUtil.GsonString(extendCondiction));

        // This check runs after the parameters are built and again in each callback. Once the view
        // is detached, no request starts and no result is applied.
        if (isDetachView()) return;

        ApiHelper.getInstance(getContext()).requestMethod("OrderSelectLinePC", params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) return;
                // The response names its list bodyList, but the parser reads DataList. This plain
                // replace renames every occurrence of that text anywhere in the body, not only the
                // key.
                String yourPojoStr = resultStr.replace("bodyList", "DataList");
                Result<List<TaskBodyBean>> result = GsonType.fromJsonArray(yourPojoStr, TaskBodyBean.class);
                Res resItem = result.getResComm();
                // A resState of "0" means success. Any other state goes through onError with the
                // server message, so both kinds of failure clear the flag and show the error the
                // same way.
                if ("0".equals(resItem.getResState())) {
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, result.getDataList(), true);
                    isSuccess_Refresh=true;
                }
                else {
                    onError(null,new Exception(resItem.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if(isDetachView()) return;

                isSuccess_Refresh=false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * Maps each of the five tab labels to a one-letter status code, and any other label returns an
     * empty string. initParam must set mTab first, since a switch on a null string throws.
     */
    private String getLineStatus() {
        String temp="";
        switch (mTab){
            case "未查看":
                temp="N";
                break;
            case "已查看":
                temp="E";
                break;
            case "已接收":
                temp="A";
                break;
            case "完成":
                temp="Y";
                break;
            case "拒绝":
                temp="R";
                break;
        }
       return temp;
    }

    @Override
    public void onRefresh() {
        mPageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // After a failed request the counter stays where it is, so the next load-more retries the
        // same page.
        if(isSuccess_Refresh){
            mPageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils mRefreshUtils, String tab) {
        this.mRefreshUtils=mRefreshUtils;
        this.mTab=tab;
    }
}
