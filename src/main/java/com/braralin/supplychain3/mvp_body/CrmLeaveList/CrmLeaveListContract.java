/*
 * Declares the view and presenter roles for the leave list; the presenter exposes refresh,
 * load-more, setup with a RefreshUtils, and a page request by pull type.
 */
package com.braralin.supplychain3.mvp_body.CrmLeaveList;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CrmLeaveListContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

        void onRefresh();

        void onLoadMoreRequested();

        void initParam(RefreshUtils refreshUtils);

        void requestListData(int PULL_TYPE);
    }
}
