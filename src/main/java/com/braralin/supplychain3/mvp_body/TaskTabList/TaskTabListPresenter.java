/*
 * Loads one tab's paged task list for a pull-to-refresh view and reports that tab's total record
 * count on the event bus. initParam must run first, because requestListData uses the RefreshUtils
 * it supplies and getParams switches on the tab string, which throws NullPointerException when
 * null. onRefresh resets the page index to 0, while onLoadMoreRequested advances it only after a
 * successful load, so a failed page is asked for again. The filter is built from the tab,
 * choosePosition and the news-page flag, all read fresh on each request.
 */
package com.braralin.supplychain3.mvp_body.TaskTabList;

import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class TaskTabListPresenter extends BasePresenterImpl<TaskTabListContract.View> implements TaskTabListContract.Presenter {

    private RefreshUtils mRefreshUtils;
    /**
     * Zero-based page sent as PageIndex; it is compared with the server's page count to detect the
     * last page.
     */
    private int mPageIndex;
    /**
     * Status filter choice, read by getParams and getLineStatus at request time; values 1 to 6 map
     * to status codes and any other value gives an empty string.
     */
    private int choosePosition = 1;
    private String mTab;
    private String trans_no;
    private boolean mIsNewsPageGo;
    /**
     * Set by each response; after a failed request the next load-more keeps the current page index
     * instead of advancing it.
     */
    private boolean isSuccess_Refresh;

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    @Override
    public void requestListData(int PULL_TYPE) {
        // The loading indicator is shown before the detach check, so it appears even when no
        // request is sent.
        mRefreshUtils.showLoadingView(PULL_TYPE);
        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestOrderSelectListPC(getParams(), new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                // The view may detach while the request is in flight, so both callbacks stop
                // before touching it.
                if (isDetachView()) return;
                Result<List<TaskHeadBean>> bean = GsonType.fromJsonArray(resultStr, TaskHeadBean.class);
                // Any result state other than "0" goes through onError with a null call, so error
                // display and refresh-error handling are shared.
                if (!"0".equals(bean.getResState())) {
                    onError(null, new Exception(bean.getResMessage()));
                    return;
                }
                Event event = new Event();
                event.setCode("" + bean.getTotleRecords());
                event.setTag(mTab);
                // The inner event carries the total record count as text in its code and the tab
                // string as its tag, wrapped under the key "ec_task_tab_qty".
                EventBusUtil.sendEvent(new Event<>("ec_task_tab_qty", event));
                // This is the last page when the next index equals the page count, e.g. index 2
                // with 3 pages; a page count of 0 never matches.
                boolean isFinishPage = mPageIndex + 1 == bean.getTotlePage();
                mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isFinishPage);
                isSuccess_Refresh = true;
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                NetException.showError(getContext(), t);
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                isSuccess_Refresh = false;
            }
        });
    }

    private Map<String, Object> getParams() {
        Map<String, Object> search = new TreeMap<>();
        search.put("keyword", "");
        Map<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("orderType", "WorkTask");
        params.put("orderByJson", "");

        Map<String, Object> ec_map = new TreeMap<>();
        // Each tab case fills a different extended condition, and a tab matching no case sends an
        // empty ec_map. In the first case, choosePosition 1 sends an empty status instead of the
        // combined codes.
        switch (mTab) {
            case "我创建的":
                search.put("status", choosePosition == 1 ? "" : getLineStatus());
                ec_map.put("CreatedBy", SPUtil.getUserID());
                break;
            case "我参与的":
                ec_map.put("HasJoined", SPUtil.getUserID());
                // Example: choosePosition 3 here gives lineStatus "Y" with lineIf_Cc "N"; the next
                // case differs only in sending "Y" for lineIf_Cc.
                ec_map.put("lineStatus", this.getLineStatus());
                ec_map.put("lineIf_Cc", "N");
                break;
            case "抄送给我":
                ec_map.put("HasJoined", SPUtil.getUserID());
                ec_map.put("lineStatus", this.getLineStatus());
                ec_map.put("lineIf_Cc", "Y");
                break;
        }
        // Both condition maps are sent to the server as JSON strings, not as nested objects.
        params.put("objCondition", GsonUtil.GsonString(search));
        params.put("extendCondiction", GsonUtil.GsonString(ec_map));
        params.put("PageIndex", mPageIndex);
        params.put("PageSize", 10);
        return params;
    }

    private String getLineStatus() {
        String temp = "";
        switch (choosePosition) {
            case 1:
                // Position 1 covers several codes, and a shorter set when the news-page flag is
                // set.
                temp = mIsNewsPageGo ? "N,E,A" : "Y,C,R,N,E,A";
                break;
            case 2:
                temp = "N";
                break;
            case 3:
                temp = "Y";
                break;
            case 4:
                temp = "R";
                break;
            case 5:
                temp = "E";
                break;
            case 6:
                temp = "A";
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
        // After a failed load the same index is requested again rather than skipping a page.
        if (isSuccess_Refresh) {
            mPageIndex++;
        }
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils refreshUtils, String tab) {
        mRefreshUtils = refreshUtils;
        mTab = tab;
    }

    /**
     * Both setters write the same flag, which only affects getLineStatus for choosePosition 1.
     */
    public void setIsNewsPageGo(boolean mIsNewsPageGo) {
        this.mIsNewsPageGo = mIsNewsPageGo;
    }

    public void setNewsPageGo(boolean mIsNewsPageGo) {
        this.mIsNewsPageGo = mIsNewsPageGo;
    }
}
