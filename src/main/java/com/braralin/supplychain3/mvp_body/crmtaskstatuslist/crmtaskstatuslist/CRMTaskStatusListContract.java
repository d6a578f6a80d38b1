/*
 * Declares the presenter and view pair for the status-filtered task line list; the fragment calls
 * initParam on the presenter, then forwards refresh and load-more to it, and the view adds nothing
 * to its base.
 */
package com.braralin.supplychain3.mvp_body.crmtaskstatuslist.crmtaskstatuslist;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CRMTaskStatusListContract {

    interface Presenter extends BasePresenter<CRMTaskStatusListContract.View> {

        void requestListData(int PULL_TYPE);
        void onRefresh();
        void onLoadMoreRequested();
        void initParam(RefreshUtils mRefreshUtils, String mTab);
    }

    interface View extends BaseView {

    }
}
