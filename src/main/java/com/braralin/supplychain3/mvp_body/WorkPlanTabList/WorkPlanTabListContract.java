/*
 * Declares the view and presenter interfaces for the work plan tab list: the presenter takes a
 * RefreshUtils and type, loads pages, refreshes and loads more.
 */
package com.braralin.supplychain3.mvp_body.WorkPlanTabList;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class WorkPlanTabListContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        void initParam(RefreshUtils refreshUtils, String type);
        void requestListData(int page);
        void onRefresh();
        void onLoadMoreRequested();
    }
}
