/*
 * Declares the presenter and view pair for the to-do list fragment; the fragment calls initParams
 * once with its RefreshUtils, type and deal flag before its first onRefresh.
 */
package com.braralin.supplychain3.mvp_body.crmtodolist;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CrmToDoListContract {

    interface Presenter extends BasePresenter<CrmToDoListContract.View> {

        void initParams(RefreshUtils mRefreshUtils, int type, boolean mIsDeal);
        void onRefresh();
        void onLoadMoreRequested();
        void requestListData(int PULL_TYPE);
    }

    interface View extends BaseView {

    }
}
