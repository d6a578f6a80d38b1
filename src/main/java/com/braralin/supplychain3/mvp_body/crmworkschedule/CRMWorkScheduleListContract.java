/*
 * Defines the work schedule list contract. The view receives the marked plan days, and the
 * presenter takes the RefreshUtils, fetches those days, and refreshes or pages the list for a
 * given day string.
 */
package com.braralin.supplychain3.mvp_body.crmworkschedule;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.mvp_body.visitplanlist.GetHavePlanDayBean;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CRMWorkScheduleListContract {

    interface View extends BaseView {
        void responseGetWordScheduleListSuccess(GetHavePlanDayBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void initParam(RefreshUtils refreshUtils);

        void requestGetWordScheduleList();
        /**
         * The date is the activity's selected day, passed on every call instead of being held in
         * the presenter.
         */
        void onRefresh(String date);
        void onLoadMoreRequested(String date);
    }
}
