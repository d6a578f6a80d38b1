/*
 * Loads pages of contact customers for one tab and passes them to RefreshUtils. onRefresh resets
 * the page to 0 and onLoadMoreRequested advances it, and both go through requestListData. The
 * request is built from the tab, chip day, keyword, BI jump and screen filters, held in fields set
 * earlier by initParam, setContactDay and setKeyWord. Each reply is parsed into
 * ContactCustomerTabListBean: day values go to the view, the total record count goes out as an
 * event tagged with the tab, and the rows go to RefreshUtils with a last-page flag. initParam must
 * come before any request, since both callbacks use mRefreshUtils.
 */
package com.braralin.supplychain3.mvp_body.ContactCustomerTabList;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.evvito.webservice.callback.CallBackString;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class ContactCustomerTabListPresenter extends BasePresenterImpl<ContactCustomerTabListContract.View> implements ContactCustomerTabListContract.Presenter {

    /**
     * The zero-based page number sent with each request; the page size is fixed at "10".
     */
    private int mPageIndex;
    private RefreshUtils mRefreshUtils;
    /**
     * Set true after a loaded page and false after an error. Load-more only advances the page when
     * the last load succeeded, so if page 1 fails, the next load-more asks for page 1 again.
     */
    private boolean isSuccess_Refresh;
    private String mTab;
    private String mKeyWord;
    JumpBiParam mJumpBiParam;
    Map<String, ScreenBean> mScreenBeanMap;

    private String mContactDay;

    @Override
    public void requestListData(final int PULL_TYPE) {
        // The callbacks check again, because the view can be detached while a request is still
        // pending.
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(mView.getContext()).requestExecuteRouteWithPage(getParams(), new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (!isDetachView()) {
                    ContactCustomerTabListBean result = GsonUtil.GsonToBean(resultStr, ContactCustomerTabListBean.class);
                    // A reply flagged as failed goes through onError with its Msg, so the error is
                    // shown and RefreshUtils gets its error call.
                    if (!result.isSuccess()) {
                        onError(null, new Exception(result.getMsg()));
                    } else {
                        ContactCustomerTabListBean.DataBean data = result.getData();
                        // Splits extendStr on ";", so "3;7" gives ["3","7"]. This runs before the
                        // null check on data.
                        if (data != null && !TextUtils.isEmpty(data.getExtendStr())) {

                            String[] split = data.getExtendStr().split(";");
                            List<String> strings = Arrays.asList(split);
                            mView.responseDays(strings);
                        }
                        if (data == null) {
                            onError(null, new Exception(result.getMsg()));
                            return;
                        }
                        // With TotlePage 3 and mPageIndex 2, 2 + 1 == 3, so this is the last page.
                        // This line expects PageInfo to be present.
                        boolean isLastPage = (mPageIndex + 1 == data.getPageInfo().getTotlePage()) ? true : false;
                        Event event = new Event();
                        // The total record count string is sent as the event code, tagged with the
                        // tab, under "ec_contcust_tab_qty".
                        event.setCode(data.getPageInfo().getTotleRecords());
                        event.setTag(mTab);
                        EventBusUtil.sendEvent(new Event("ec_contcust_tab_qty",event));
                        mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, data.getDataList(), isLastPage);
                        isSuccess_Refresh = true;
                    }
                }

            }

            @Override
            public void onError(Call<String> call, Throwable t) {

                if (!isDetachView()) {
                    // Shows the error and tells RefreshUtils that this pull type failed.
                    NetException.showError(getContext(), t);
                    mRefreshUtils.setOnRefreshError(PULL_TYPE);
                    isSuccess_Refresh = false;
                }
            }
        });
    }

    private Map<String, Object> getParams() {

        // A TreeMap serialises the JSON keys in sorted order.
        TreeMap<String, Object> paramJson = new TreeMap<>();
        String startTime = null;
        String endTime = null;
        // Empty or "全部" sends no contact_day. Otherwise "日" is stripped and the result stored
        // back, so "7日" becomes "7", and a later call finds "7" with nothing left to replace.
        if (!TextUtils.isEmpty(mContactDay) && !"全部".equals(mContactDay)) {
            mContactDay = mContactDay.replace("日", "");
            paramJson.put("contact_day", mContactDay);
        }
        // The "待联系" tab sends IsOverdue "N" plus a date range; every other tab sends "Y" and no
        // dates.
        if ("待联系".equals(mTab)) {
            paramJson.put("IsOverdue", "N");
            if (mScreenBeanMap != null) {
                ScreenBean cratetime = mScreenBeanMap.get("按联系时间");
                if (cratetime != null) {
                    // "本周" takes this week's first and last day; any other choice uses the
                    // ScreenBean's own start and end.
                    if ("本周".equals(cratetime.getName())) {
                        startTime = DateUtil.getWeekFristDay();
                        endTime = DateUtil.getWeekLastDay();
                    } else {
                        startTime = cratetime.getStartTime();
                        endTime = cratetime.getEndTime();
                    }
                }
            }
            // SearchDateStart is always today. SearchDateEnd is the filter's end, or null when no
            // time filter is set (a BI jump defaults it to this week's end below).
            paramJson.put("SearchDateStart", DateUtil.getTodayDate());
            paramJson.put("SearchDateEnd", endTime);
        } else {
            paramJson.put("IsOverdue", "Y");
        }

        // A BI jump adds the department and salesman. On the "待联系" tab with no time filter, it
        // also replaces the null SearchDateEnd with this week's last day. startTime is only used
        // in the emptiness test.
        if (mJumpBiParam != null) {
            paramJson.put("salesdept", mJumpBiParam.getSalesdept());
            paramJson.put("salesman", mJumpBiParam.getSalesman());
            if ("待联系".equals(mTab) && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                startTime = DateUtil.getWeekFristDay();
                endTime = DateUtil.getWeekLastDay();
                paramJson.put("SearchDateEnd", endTime);
            }

        }
        paramJson.put("customer_name", mKeyWord);

        // Sends the JSON under route "ContactCustomer" with the page index as a string and page
        // size "10".
        return RequestMap.getExecuteRouteWithPageMap("ContactCustomer", GsonUtil.GsonString(paramJson), mPageIndex + "", "10");
    }

    @Override
    public void onRefresh() {
        // Resets to page 0 before the request, so a refresh always starts from the first page.
        mPageIndex = 0;
        // pull type: refresh
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        if (isSuccess_Refresh) {
            mPageIndex++;
        }
        // pull type: load more
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils refreshUtils, String tab) {
        mRefreshUtils = refreshUtils;
        mTab = tab;
    }

    /**
     * Stores the chip label as shown; getParams strips it on the next request.
     */
    public void setContactDay(String contactDay) {
        mContactDay = contactDay;
    }

    /**
     * Stored for the next request only; nothing reloads here.
     */
    public void setKeyWord(String keyWord, JumpBiParam jumpBiParam, Map<String, ScreenBean> search) {
        mKeyWord = keyWord;
        mJumpBiParam = jumpBiParam;
        mScreenBeanMap = search;
    }

}
