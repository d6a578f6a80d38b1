/*
 * Declares the view and presenter interfaces for the tabbed task list; the view adds nothing to
 * BaseView, and the presenter runs paged loading that is set up through initParam.
 */
package com.braralin.supplychain3.mvp_body.TaskTabList;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

/**
 * 任务列表
 */
public class TaskTabListContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<TaskTabListContract.View> {
        /**
         * 请求显示列表数据
         */
        void requestListData(final int PULL_TYPE);

        /**
         * 1. 下拉刷新
         */
        void onRefresh();

        /**
         * 2. 上拉加载
         */
        void onLoadMoreRequested();

        void initParam(RefreshUtils refreshUtils, String tab);
    }
}
