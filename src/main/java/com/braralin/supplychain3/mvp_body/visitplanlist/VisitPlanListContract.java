/*
 * Defines the contract between the visit-plan list screen and its presenter. The view receives the
 * planned-days reply, and the presenter takes a RefreshUtils plus the selected day string for each
 * refresh and load-more request.
 */
package com.braralin.supplychain3.mvp_body.visitplanlist;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class VisitPlanListContract {

    interface View extends BaseView {
        void responseGetHavePlanDaySuccess(GetHavePlanDayBean getHavePlanDayBean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The activity calls this during setup, before requesting the planned days, whose reply
         * may trigger onRefresh.
         */
        void initParam(RefreshUtils refreshUtils);

        void requestGetHavePlanDay();

        void onRefresh(String FromTime);

        void onLoadMoreRequested(String FromTime);
    }
}
