/*
 * Declares the presenter calls the task list screen relies on: paging, refresh, load-more and the
 * RefreshUtils hand-off. The view side adds nothing beyond BaseView.
 */
package com.braralin.supplychain3.mvp_body.crmtask.tasklist;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

/**
 * crm任务
 */

public class TaskListContract {
    interface Presenter extends BasePresenter<View> {
        void requestListData(int pagesize);
        void onRefresh();
        void onLoadMoreRequested();
        void initParam(RefreshUtils refreshUtils);
    }
    interface View extends BaseView {

    }
}
