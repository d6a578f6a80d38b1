/*
 * Declares the presenter and view roles for the work plan tab list: the presenter takes a
 * RefreshUtils and transNo, then serves refresh, load-more and list requests.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.WorkPlanTabList;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class WorkPlanTabListContract {

    interface Presenter extends BasePresenter<View> {

        void initParam(RefreshUtils refreshUtils, String transNo);

        void onRefresh();

        void onLoadMoreRequested();

        void requestListData(int refresh);


    }

    interface View extends BaseView {

    }


}
