/*
 * Defines the View and Presenter roles for the to-do list screen: the presenter loads data and
 * receives a RefreshUtils helper through which it reports results.
 */
package com.braralin.supplychain3.mvp_body.todowork;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

/**
 *  消息中心
 */

public class TodoWorkContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void requestListData(int PULL_TYPE);
        void onRefresh();
        void onLoadMoreRequested();
        void initParam(RefreshUtils refreshUtils);
    }
}
