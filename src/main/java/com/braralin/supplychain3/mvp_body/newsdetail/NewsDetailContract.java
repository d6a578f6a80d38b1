/*
 * Defines the two sides of the news detail screen's presenter pattern. The View interface receives
 * results from the presenter, such as a total string, the refresh outcome, an item position,
 * accept and refuse outcomes and a close request. The Presenter interface takes the notice and
 * party identifiers and starts the data, calculation and submit requests.
 */
package com.braralin.supplychain3.mvp_body.newsdetail;

import android.app.FragmentManager;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class NewsDetailContract {
    interface View extends BaseView {
        void setTotalView(String s);
        void setViewByData();
        void onRefreshResult(boolean isLoadSuccess);
        void closeActivity();
        void responseGetCustAdFileByPlatIDSuccess(int position);
        void AcceptOrderSuccess();
        void responseRefuseTheNotice();
    }

    interface Presenter extends BasePresenter<View> {
        void initData(String fnotice_id,String Fnotice_type,String fplat_id,String fcust_id,String fempl_id);
        void requestGetReceiveDataByNoticeID();
        void calculate();
        void requestGetCustAdFileByPlatID();
        void onItemClick(int position, FragmentManager fm);
        void requestAddCustAdFilePhone();
        /**
         * Unlike the other requests, this one takes its price, discount, vendor and remark values
         * from the caller as strings.
         */
        void requestSaveAndSubmitTTheNotice(String fprice_id,String fdiscount_percent,String fvendor_id,String fremark);
        void requestGetContentByNoticeID();
        void requestEndTheNotice();
        void requestRefuseTheNotice();
    }
}
